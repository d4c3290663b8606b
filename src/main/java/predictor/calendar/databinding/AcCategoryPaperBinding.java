/*
 * Binds the ac_category_paper layout, whose root is a LinearLayout, to five child views: a
 * ListView, a LinearLayout, a Button, an ImageView and a FrameLayout. inflate creates the view
 * tree and delegates to bind. bind resolves every ID in a fixed order and builds the binding only
 * if none is missing; otherwise it throws an exception naming the first absent ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcCategoryPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPaper;

  @NonNull
  public final LinearLayout paperHint;

  @NonNull
  public final Button paperHintOk;

  @NonNull
  public final ImageView paperWidget;

  @NonNull
  public final FrameLayout top;

  private AcCategoryPaperBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPaper,
      @NonNull LinearLayout paperHint, @NonNull Button paperHintOk, @NonNull ImageView paperWidget,
      @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.lvPaper = lvPaper;
    this.paperHint = paperHint;
    this.paperHintOk = paperHintOk;
    this.paperWidget = paperWidget;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCategoryPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout attributes that need a parent are not applied, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCategoryPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the inflated root itself, which bind
    // needs. Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_category_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCategoryPaperBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    // With lvPaper and paper_hint found but paper_hint_ok missing, the break leaves id at
    // R.id.paper_hint_ok, and the exception message names that resource.
    missingId: {
      id = R.id.lvPaper;
      ListView lvPaper = ViewBindings.findChildViewById(rootView, id);
      if (lvPaper == null) {
        break missingId;
      }

      id = R.id.paper_hint;
      LinearLayout paperHint = ViewBindings.findChildViewById(rootView, id);
      if (paperHint == null) {
        break missingId;
      }

      id = R.id.paper_hint_ok;
      Button paperHintOk = ViewBindings.findChildViewById(rootView, id);
      if (paperHintOk == null) {
        break missingId;
      }

      id = R.id.paper_widget;
      ImageView paperWidget = ViewBindings.findChildViewById(rootView, id);
      if (paperWidget == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the layout's root to be a
      // LinearLayout.
      return new AcCategoryPaperBinding((LinearLayout) rootView, lvPaper, paperHint, paperHintOk,
          paperWidget, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
