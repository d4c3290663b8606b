/*
 * Turns the constellation introduction dialog layout into typed view handles: inflate inflates the
 * layout and passes its root to bind, which looks up recycle_view and then view_top and throws
 * when either is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.constellation_introduction_dialog: the root plus two required child views, all non-null once bound.
 */
public final class ConstellationIntroductionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has already
   * checked for null.
   */
  private ConstellationIntroductionDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleView, @NonNull View viewTop) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstellationIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstellationIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the view returned is the layout's own root, which is the view
    // bind needs; attaching to parent is done by hand next.
    View root = inflater.inflate(R.layout.constellation_introduction_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstellationIntroductionDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id looked up last, so a break leaves the id of the first missing view.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ConstellationIntroductionDialogBinding((LinearLayout) rootView, recycleView, viewTop);
    }
    // Example: recycle_view is found and view_top is missing, so id is R.id.view_top and the
    // message names it in the form package:id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
