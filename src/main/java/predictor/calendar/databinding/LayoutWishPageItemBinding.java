/*
 * Binds the views of the layout_wish_page_item layout to typed fields. Both inflate overloads
 * produce the root view and hand it to bind. bind looks up five required children in a fixed order
 * and throws, naming the id, at the first one missing. Besides the five lookups, bind also reuses
 * the root as rlWish. The constructor therefore receives the same RelativeLayout twice, once as
 * the private root and once as the public rlWish field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutWishPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flWish;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgMy;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final ImageView imgWish;

  /**
   * rlWish is the same object that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rlWish;

  @NonNull
  public final View viewWish;

  private LayoutWishPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flWish, @NonNull ImageView imgLight, @NonNull ImageView imgMy,
      @NonNull ImageView imgShadow, @NonNull ImageView imgWish, @NonNull RelativeLayout rlWish,
      @NonNull View viewWish) {
    this.rootView = rootView;
    this.flWish = flWish;
    this.imgLight = imgLight;
    this.imgMy = imgMy;
    this.imgShadow = imgShadow;
    this.imgWish = imgWish;
    this.rlWish = rlWish;
    this.viewWish = viewWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by addView
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wish_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishPageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still identifies the view
    // that was not found. The error path below depends on that.
    missingId: {
      id = R.id.fl_wish;
      FrameLayout flWish = ViewBindings.findChildViewById(rootView, id);
      if (flWish == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_my;
      ImageView imgMy = ViewBindings.findChildViewById(rootView, id);
      if (imgMy == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.img_wish;
      ImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      // rlWish is the root cast to RelativeLayout, so it needs no lookup and no null check. This
      // cast happens before view_wish is searched, so a root of the wrong type throws
      // ClassCastException even when view_wish is missing.
      RelativeLayout rlWish = (RelativeLayout) rootView;

      id = R.id.view_wish;
      // viewWish is typed as a plain View, so any view class carrying the view_wish id satisfies
      // this binding.
      View viewWish = ViewBindings.findChildViewById(rootView, id);
      if (viewWish == null) {
        break missingId;
      }

      return new LayoutWishPageItemBinding((RelativeLayout) rootView, flWish, imgLight, imgMy,
          imgShadow, imgWish, rlWish, viewWish);
    }
    // This is reached only through a break. getResourceName converts the last id tried into a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
