/*
 * Gives typed access to the views of the ac_share_screen layout: a LinearLayout root holding an
 * edit text, an image view, a linear layout and a TitleBarView2. The inflate overloads create the
 * tree and hand it to bind, which looks up all four children by id and throws if any lookup fails.
 * The object afterwards just exposes the fixed references.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * Generated
 */
public final class AcShareScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDescribe;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TitleBarView2 title;

  private AcShareScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText edDescribe,
      @NonNull ImageView imgScreen, @NonNull LinearLayout llShare, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.edDescribe = edDescribe;
    this.imgScreen = imgScreen;
    this.llShare = llShare;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; adding happens explicitly below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that child's id, so the message names the
    // first missing view in this order, e.g. llShare when edDescribe and imgScreen were found.
    missingId: {
      id = R.id.edDescribe;
      EditText edDescribe = ViewBindings.findChildViewById(rootView, id);
      if (edDescribe == null) {
        break missingId;
      }

      id = R.id.imgScreen;
      ImageView imgScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgScreen == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup is assigned to TitleBarView2, so a view with this id of another type
      // throws ClassCastException here.
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new AcShareScreenBinding((LinearLayout) rootView, edDescribe, imgScreen, llShare,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
