/*
 * Connects the pop_astro layout to typed fields. Either inflate overload builds the tree from
 * R.layout.pop_astro and hands the root to bind, which finds 16 descendant views by id: an
 * ImageButton, two ImageViews, a LinearLayout and twelve TextViews. bind then builds the object
 * with the root cast to RelativeLayout. Instances are made only in bind, so every public field is
 * non-null and never reassigned. If any id is absent, bind throws NullPointerException naming it
 * instead of returning.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopAstroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageButton, not plain ImageView, so the view with id btnClose in the layout must be an
   * ImageButton or subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imgAstro;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView tipPoint;

  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final TextView tvAstroTime;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvBoyFoible;

  @NonNull
  public final TextView tvBoyLove;

  @NonNull
  public final TextView tvBoyTrait;

  @NonNull
  public final TextView tvGilr;

  @NonNull
  public final TextView tvGirlFoible;

  @NonNull
  public final TextView tvGirlLove;

  @NonNull
  public final TextView tvGirlTrait;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind with every view found. Eleven TextView parameters sit next to each
   * other, so the call in bind must keep exactly this order.
   */
  private PopAstroBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView imgAstro, @NonNull LinearLayout llContent, @NonNull ImageView tipPoint,
      @NonNull TextView tvAstro, @NonNull TextView tvAstroTime, @NonNull TextView tvBoy,
      @NonNull TextView tvBoyFoible, @NonNull TextView tvBoyLove, @NonNull TextView tvBoyTrait,
      @NonNull TextView tvGilr, @NonNull TextView tvGirlFoible, @NonNull TextView tvGirlLove,
      @NonNull TextView tvGirlTrait, @NonNull TextView tvIntroduce, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgAstro = imgAstro;
    this.llContent = llContent;
    this.tipPoint = tipPoint;
    this.tvAstro = tvAstro;
    this.tvAstroTime = tvAstroTime;
    this.tvBoy = tvBoy;
    this.tvBoyFoible = tvBoyFoible;
    this.tvBoyLove = tvBoyLove;
    this.tvBoyTrait = tvBoyTrait;
    this.tvGilr = tvGilr;
    this.tvGirlFoible = tvGirlFoible;
    this.tvGirlLove = tvGirlLove;
    this.tvGirlTrait = tvGirlTrait;
    this.tvIntroduce = tvIntroduce;
    this.tvTip = tvTip;
  }

  /**
   * Returns the RelativeLayout passed to bind, typed narrowly for callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static PopAstroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAstroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told not to attach so it returns the layout root; parent is used only to
    // build LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.pop_astro, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's descendants in the order listed and end at the first one missing.
   * For example, if tvBoy is absent, tvBoyFoible and later ids are never looked up.
   */
  @NonNull
  public static PopAstroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAstro;
      ImageView imgAstro = ViewBindings.findChildViewById(rootView, id);
      if (imgAstro == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tipPoint;
      ImageView tipPoint = ViewBindings.findChildViewById(rootView, id);
      if (tipPoint == null) {
        break missingId;
      }

      id = R.id.tvAstro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      id = R.id.tvAstroTime;
      TextView tvAstroTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroTime == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvBoyFoible;
      TextView tvBoyFoible = ViewBindings.findChildViewById(rootView, id);
      if (tvBoyFoible == null) {
        break missingId;
      }

      id = R.id.tvBoyLove;
      TextView tvBoyLove = ViewBindings.findChildViewById(rootView, id);
      if (tvBoyLove == null) {
        break missingId;
      }

      id = R.id.tvBoyTrait;
      TextView tvBoyTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvBoyTrait == null) {
        break missingId;
      }

      id = R.id.tvGilr;
      TextView tvGilr = ViewBindings.findChildViewById(rootView, id);
      if (tvGilr == null) {
        break missingId;
      }

      id = R.id.tvGirlFoible;
      TextView tvGirlFoible = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlFoible == null) {
        break missingId;
      }

      id = R.id.tvGirlLove;
      TextView tvGirlLove = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlLove == null) {
        break missingId;
      }

      id = R.id.tvGirlTrait;
      TextView tvGirlTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvGirlTrait == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a root of another type passes all 16 lookups
      // and fails with ClassCastException here.
      return new PopAstroBinding((RelativeLayout) rootView, btnClose, imgAstro, llContent, tipPoint,
          tvAstro, tvAstroTime, tvBoy, tvBoyFoible, tvBoyLove, tvBoyTrait, tvGilr, tvGirlFoible,
          tvGirlLove, tvGirlTrait, tvIntroduce, tvTip);
    }
    // Turns the failed id into its full package:type/entry name for the message, e.g.
    // <package>:id/tvTip when tvTip is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
