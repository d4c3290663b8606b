/*
 * Binds the views of the activity_ac_repent_release layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate methods inflate that layout and then call bind, and
 * callers holding an already inflated tree call bind directly. bind looks up each required child
 * by ID and throws on the first one it cannot find. The result holds a LinearLayout root, two
 * image views, two linear layouts and nine text views, and none of these references change after
 * construction.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * The constructor is private, so instances come only from bind, and bind has already checked every
 * field for null.
 */
public final class ActivityAcRepentReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llPriceBottom;

  @NonNull
  public final LinearLayout llPriceTop;

  @NonNull
  public final TextView tvNoYibi;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvPrice6;

  @NonNull
  public final TextView tvTips;

  private ActivityAcRepentReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgTop, @NonNull LinearLayout llPriceBottom,
      @NonNull LinearLayout llPriceTop, @NonNull TextView tvNoYibi, @NonNull TextView tvOk,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice4, @NonNull TextView tvPrice5, @NonNull TextView tvPrice6,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.llPriceBottom = llPriceBottom;
    this.llPriceTop = llPriceTop;
    this.tvNoYibi = tvNoYibi;
    this.tvOk = tvOk;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvPrice6 = tvPrice6;
    this.tvTips = tvTips;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to, so callers need no cast of their
   * own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcRepentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcRepentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attach even when attachToParent is true. The parent still
    // supplies layout parameters, and the inflater returns the inflated view rather than the
    // parent, so bind receives the right root.
    View root = inflater.inflate(R.layout.activity_ac_repent_release, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcRepentReleaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Each lookup stores its ID before searching, so after a break the variable still holds the
    // failing one. For example, if img_back is found but img_top is not, id is left as img_top and
    // the message names that resource. Lookups run in a fixed order and stop at the first absence,
    // so a single exception names one view even when several are missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_price_bottom;
      LinearLayout llPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBottom == null) {
        break missingId;
      }

      id = R.id.ll_price_top;
      LinearLayout llPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTop == null) {
        break missingId;
      }

      id = R.id.tv_no_yibi;
      TextView tvNoYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoYibi == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_price5;
      TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_price6;
      TextView tvPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice6 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeed. The cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new ActivityAcRepentReleaseBinding((LinearLayout) rootView, imgBack, imgTop,
          llPriceBottom, llPriceTop, tvNoYibi, tvOk, tvPrice1, tvPrice2, tvPrice3, tvPrice4,
          tvPrice5, tvPrice6, tvTips);
    }
    // getResourceName converts the numeric ID into its full resource name for a readable message.
    // It throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
