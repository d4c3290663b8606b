/*
 * Wraps the inflated pay dialog layout and gives typed, non-null references to its close and VIP
 * images, four price rows with their text fields, the tvPay text and a top view. Both inflate
 * overloads turn R.layout.blessing_lamp_dialog_pay into a view tree and pass it to bind. bind
 * resolves every child id once and builds the instance. bind can also be called directly on a tree
 * that was inflated elsewhere. All fields are final, so after construction callers read views
 * through the fields instead of repeating lookups.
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

public final class BlessingLampDialogPayBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, cast and stored as is; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVip;

  /**
   * The llPrice containers, together with the tvEconomize, tvLabel, tvTime and tvYibi fields that
   * share a suffix, form four parallel slots numbered 1 to 4. To change one slot, use the fields
   * with that slot's suffix.
   */
  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice3;

  @NonNull
  public final LinearLayout llPrice4;

  @NonNull
  public final TextView tvEconomize1;

  @NonNull
  public final TextView tvEconomize2;

  @NonNull
  public final TextView tvEconomize3;

  @NonNull
  public final TextView tvEconomize4;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  @NonNull
  public final TextView tvYibi1;

  @NonNull
  public final TextView tvYibi2;

  @NonNull
  public final TextView tvYibi3;

  @NonNull
  public final TextView tvYibi4;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * has returned non-null.
   */
  private BlessingLampDialogPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgVip, @NonNull LinearLayout llPrice1, @NonNull LinearLayout llPrice2,
      @NonNull LinearLayout llPrice3, @NonNull LinearLayout llPrice4,
      @NonNull TextView tvEconomize1, @NonNull TextView tvEconomize2,
      @NonNull TextView tvEconomize3, @NonNull TextView tvEconomize4, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvPay, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime4, @NonNull TextView tvYibi1,
      @NonNull TextView tvYibi2, @NonNull TextView tvYibi3, @NonNull TextView tvYibi4,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgVip = imgVip;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.tvEconomize1 = tvEconomize1;
    this.tvEconomize2 = tvEconomize2;
    this.tvEconomize3 = tvEconomize3;
    this.tvEconomize4 = tvEconomize4;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvPay = tvPay;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvYibi1 = tvYibi1;
    this.tvYibi2 = tvYibi2;
    this.tvYibi3 = tvYibi3;
    this.tvYibi4 = tvYibi4;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   * The returned tree is detached, and the caller must add or show it.
   */
  @NonNull
  public static BlessingLampDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessingLampDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand. Inflating with attach set to true would
    // return the parent, but this way bind receives the layout's own LinearLayout root.
    View root = inflater.inflate(R.layout.blessing_lamp_dialog_pay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessingLampDialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required id is looked up beneath rootView in a fixed order. The first lookup that
    // returns null breaks out of the block, and id keeps that child's id. For example, if
    // img_close is found but img_vip is absent, id equals R.id.img_vip at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_price_1;
      LinearLayout llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.ll_price_2;
      LinearLayout llPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.ll_price_3;
      LinearLayout llPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice3 == null) {
        break missingId;
      }

      id = R.id.ll_price_4;
      LinearLayout llPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_economize_1;
      TextView tvEconomize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomize1 == null) {
        break missingId;
      }

      id = R.id.tv_economize_2;
      TextView tvEconomize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomize2 == null) {
        break missingId;
      }

      id = R.id.tv_economize_3;
      TextView tvEconomize3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomize3 == null) {
        break missingId;
      }

      id = R.id.tv_economize_4;
      TextView tvEconomize4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomize4 == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      id = R.id.tv_yibi_1;
      TextView tvYibi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi1 == null) {
        break missingId;
      }

      id = R.id.tv_yibi_2;
      TextView tvYibi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi2 == null) {
        break missingId;
      }

      id = R.id.tv_yibi_3;
      TextView tvYibi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi3 == null) {
        break missingId;
      }

      id = R.id.tv_yibi_4;
      TextView tvYibi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvYibi4 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new BlessingLampDialogPayBinding((LinearLayout) rootView, imgClose, imgVip, llPrice1,
          llPrice2, llPrice3, llPrice4, tvEconomize1, tvEconomize2, tvEconomize3, tvEconomize4,
          tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvPay, tvTime1, tvTime2, tvTime3, tvTime4,
          tvYibi1, tvYibi2, tvYibi3, tvYibi4, viewTop);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so a layout that lacks any
    // of these ids fails at bind time and not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
