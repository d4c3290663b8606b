/*
 * Binds the title_bar_view resource, whose root is a FrameLayout, to typed fields: a title image,
 * back and right-hand containers, and two title TextViews (centre and left). inflate builds the
 * view tree and delegates to bind. bind finds each child by id in a fixed order and fails on the
 * first one absent, so a built instance always has every field set. getRoot exposes the
 * FrameLayout for adding to a screen or setting as content.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TitleBarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTitleBarTitle;

  @NonNull
  public final LinearLayout llTitleBarBack;

  @NonNull
  public final LinearLayout llTitleBarRight;

  @NonNull
  public final TextView tvTitleBarTitleCenter;

  @NonNull
  public final TextView tvTitleBarTitleLeft;

  private TitleBarViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTitleBarTitle,
      @NonNull LinearLayout llTitleBarBack, @NonNull LinearLayout llTitleBarRight,
      @NonNull TextView tvTitleBarTitleCenter, @NonNull TextView tvTitleBarTitleLeft) {
    this.rootView = rootView;
    this.ivTitleBarTitle = ivTitleBarTitle;
    this.llTitleBarBack = llTitleBarBack;
    this.llTitleBarRight = llTitleBarRight;
    this.tvTitleBarTitleCenter = tvTitleBarTitleCenter;
    this.tvTitleBarTitleLeft = tvTitleBarTitleLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root takes its layout params from the parent.
    // Attaching separately keeps root pointing at the inflated view that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.title_bar_view, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of lookups decides which id is reported. For example, if the back container and
    // the right container are both absent, the break happens at the back container first, so only
    // its name appears in the message.
    missingId: {
      id = R.id.iv_TitleBar_title;
      ImageView ivTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarTitle == null) {
        break missingId;
      }

      id = R.id.ll_TitleBar_back;
      LinearLayout llTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ll_TitleBar_right;
      LinearLayout llTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarRight == null) {
        break missingId;
      }

      id = R.id.tv_TitleBar_title_center;
      TextView tvTitleBarTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_TitleBar_title_left;
      TextView tvTitleBarTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitleLeft == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level element must be one or this
      // throws ClassCastException.
      return new TitleBarViewBinding((FrameLayout) rootView, ivTitleBarTitle, llTitleBarBack,
          llTitleBarRight, tvTitleBarTitleCenter, tvTitleBarTitleLeft);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
