/*
 * Binds item_wish_tree_my_wish_type, a RelativeLayout root holding three numbered sets of views: a
 * RelativeLayout container, a FrameLayout, select, shadow and wish images, and benediction and
 * wish texts. inflate turns the layout into a view tree and passes it to bind. bind checks all
 * twenty-one children in one fixed sequence and passes them, in the same order, to the private
 * constructor. A missing child ends bind with an exception naming that child, so an instance
 * exists only with every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemWishTreeMyWishTypeBinding implements ViewBinding {
  /**
   * The root stays private; getRoot returns it as RelativeLayout, narrower than the View declared
   * by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared RelativeLayout here, while the binding for item_wish_tree_wish_type types a field of
   * the same name as FrameLayout. Each class follows its own layout, even though both look up the
   * same shared R.id.fl_wish1 constant.
   */
  @NonNull
  public final RelativeLayout flWish1;

  @NonNull
  public final RelativeLayout flWish2;

  @NonNull
  public final RelativeLayout flWish3;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final ImageView imgSelect1;

  @NonNull
  public final ImageView imgSelect2;

  @NonNull
  public final ImageView imgSelect3;

  @NonNull
  public final ImageView imgShadow1;

  @NonNull
  public final ImageView imgShadow2;

  @NonNull
  public final ImageView imgShadow3;

  @NonNull
  public final ImageView imgWish1;

  @NonNull
  public final ImageView imgWish2;

  @NonNull
  public final ImageView imgWish3;

  @NonNull
  public final TextView tvBenediction1;

  @NonNull
  public final TextView tvBenediction2;

  @NonNull
  public final TextView tvBenediction3;

  @NonNull
  public final TextView tvWish1;

  @NonNull
  public final TextView tvWish2;

  @NonNull
  public final TextView tvWish3;

  /**
   * Parameter order matches the constructor call in bind one for one; since many arguments share a
   * type, swapping two of them would still compile and silently cross-wire fields.
   */
  private ItemWishTreeMyWishTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flWish1, @NonNull RelativeLayout flWish2,
      @NonNull RelativeLayout flWish3, @NonNull FrameLayout frame1, @NonNull FrameLayout frame2,
      @NonNull FrameLayout frame3, @NonNull ImageView imgSelect1, @NonNull ImageView imgSelect2,
      @NonNull ImageView imgSelect3, @NonNull ImageView imgShadow1, @NonNull ImageView imgShadow2,
      @NonNull ImageView imgShadow3, @NonNull ImageView imgWish1, @NonNull ImageView imgWish2,
      @NonNull ImageView imgWish3, @NonNull TextView tvBenediction1,
      @NonNull TextView tvBenediction2, @NonNull TextView tvBenediction3,
      @NonNull TextView tvWish1, @NonNull TextView tvWish2, @NonNull TextView tvWish3) {
    this.rootView = rootView;
    this.flWish1 = flWish1;
    this.flWish2 = flWish2;
    this.flWish3 = flWish3;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.imgSelect1 = imgSelect1;
    this.imgSelect2 = imgSelect2;
    this.imgSelect3 = imgSelect3;
    this.imgShadow1 = imgShadow1;
    this.imgShadow2 = imgShadow2;
    this.imgShadow3 = imgShadow3;
    this.imgWish1 = imgWish1;
    this.imgWish2 = imgWish2;
    this.imgWish3 = imgWish3;
    this.tvBenediction1 = tvBenediction1;
    this.tvBenediction2 = tvBenediction2;
    this.tvBenediction3 = tvBenediction3;
    this.tvWish1 = tvWish1;
    this.tvWish2 = tvWish2;
    this.tvWish3 = tvWish3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishTreeMyWishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishTreeMyWishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view as the item root,
    // which bind must cast to RelativeLayout; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.item_wish_tree_my_wish_type, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent must be supplied
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishTreeMyWishTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which missing view is reported: if fl_wish2 and tv_wish3 are both
      // absent, only fl_wish2 is named, because the break fires at the first null.
      id = R.id.fl_wish1;
      RelativeLayout flWish1 = ViewBindings.findChildViewById(rootView, id);
      if (flWish1 == null) {
        break missingId;
      }

      id = R.id.fl_wish2;
      RelativeLayout flWish2 = ViewBindings.findChildViewById(rootView, id);
      if (flWish2 == null) {
        break missingId;
      }

      id = R.id.fl_wish3;
      RelativeLayout flWish3 = ViewBindings.findChildViewById(rootView, id);
      if (flWish3 == null) {
        break missingId;
      }

      // frame ids are looked up as FrameLayout; a view with the same id but a different class
      // throws ClassCastException at this assignment rather than producing null, so only absence
      // reaches the missing-id path.
      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.img_select1;
      ImageView imgSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect1 == null) {
        break missingId;
      }

      id = R.id.img_select2;
      ImageView imgSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect2 == null) {
        break missingId;
      }

      id = R.id.img_select3;
      ImageView imgSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect3 == null) {
        break missingId;
      }

      id = R.id.img_shadow1;
      ImageView imgShadow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow1 == null) {
        break missingId;
      }

      id = R.id.img_shadow2;
      ImageView imgShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow2 == null) {
        break missingId;
      }

      id = R.id.img_shadow3;
      ImageView imgShadow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow3 == null) {
        break missingId;
      }

      id = R.id.img_wish1;
      ImageView imgWish1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWish1 == null) {
        break missingId;
      }

      id = R.id.img_wish2;
      ImageView imgWish2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWish2 == null) {
        break missingId;
      }

      id = R.id.img_wish3;
      ImageView imgWish3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWish3 == null) {
        break missingId;
      }

      id = R.id.tv_benediction1;
      TextView tvBenediction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBenediction1 == null) {
        break missingId;
      }

      id = R.id.tv_benediction2;
      TextView tvBenediction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBenediction2 == null) {
        break missingId;
      }

      id = R.id.tv_benediction3;
      TextView tvBenediction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBenediction3 == null) {
        break missingId;
      }

      id = R.id.tv_wish1;
      TextView tvWish1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish1 == null) {
        break missingId;
      }

      id = R.id.tv_wish2;
      TextView tvWish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish2 == null) {
        break missingId;
      }

      id = R.id.tv_wish3;
      TextView tvWish3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish3 == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups return non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemWishTreeMyWishTypeBinding((RelativeLayout) rootView, flWish1, flWish2, flWish3,
          frame1, frame2, frame3, imgSelect1, imgSelect2, imgSelect3, imgShadow1, imgShadow2,
          imgShadow3, imgWish1, imgWish2, imgWish3, tvBenediction1, tvBenediction2, tvBenediction3,
          tvWish1, tvWish2, tvWish3);
    }
    // id still holds the last constant tried, which is the missing one; getResourceName gives its
    // full package:id/name form, for example ending in img_shadow2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
