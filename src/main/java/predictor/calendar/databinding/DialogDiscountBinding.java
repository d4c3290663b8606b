/*
 * Binds the discount dialog layout, whose RelativeLayout root holds two ImageViews, a LinearLayout
 * content area and ten TextViews. Among the TextViews are two numbered groups of four, tvDisYibi1
 * to tvDisYibi4 and tvYibi1 to tvYibi4. inflate builds the view tree and hands it to bind. bind
 * looks up all thirteen children by ID in a fixed order and either builds the binding or throws
 * naming the first missing ID. All references are public and final, so they are set once here and
 * read directly by callers.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * View binding for the layout {@code dialog_discount}.
 */
public final class DialogDiscountBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout; bind casts to it after every child lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTop;

  /**
   * A LinearLayout child. Only the root is cast in bind; this field is typed by the lookup
   * assignment itself.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDisYibi1;

  @NonNull
  public final TextView tvDisYibi2;

  @NonNull
  public final TextView tvDisYibi3;

  /**
   * The last of the four tvDisYibi fields; each one is looked up separately under its own numbered
   * ID.
   */
  @NonNull
  public final TextView tvDisYibi4;

  @NonNull
  public final TextView tvOk;

  /**
   * Bound to the ID tv_totalCoin, which uses mixed case, unlike the other IDs in this layout.
   */
  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvYibi1;

  @NonNull
  public final TextView tvYibi2;

  @NonNull
  public final TextView tvYibi3;

  /**
   * The last of the four tvYibi fields, matched to the tv_yibi_1 to tv_yibi_4 IDs in numeric
   * order.
   */
  @NonNull
  public final TextView tvYibi4;

  /**
   * Private, so every instance comes from bind with all thirteen views already confirmed non-null.
   */
  private DialogDiscountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTop, @NonNull LinearLayout llContent, @NonNull TextView tvDisYibi1,
      @NonNull TextView tvDisYibi2, @NonNull TextView tvDisYibi3, @NonNull TextView tvDisYibi4,
      @NonNull TextView tvOk, @NonNull TextView tvTotalCoin, @NonNull TextView tvYibi1,
      @NonNull TextView tvYibi2, @NonNull TextView tvYibi3, @NonNull TextView tvYibi4) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.llContent = llContent;
    this.tvDisYibi1 = tvDisYibi1;
    this.tvDisYibi2 = tvDisYibi2;
    this.tvDisYibi3 = tvDisYibi3;
    this.tvDisYibi4 = tvDisYibi4;
    this.tvOk = tvOk;
    this.tvTotalCoin = tvTotalCoin;
    this.tvYibi1 = tvYibi1;
    this.tvYibi2 = tvYibi2;
    this.tvYibi3 = tvYibi3;
    this.tvYibi4 = tvYibi4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. Attachment is a separate addView
   * that runs when attachToParent is true, and that call requires a non-null parent.
   */
  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // With thirteen lookups, the order sets which ID the error reports. If tv_ok and tv_yibi_2 are
    // both missing, the search stops at tv_ok and the message names it, because id was set to
    // tv_ok just before its lookup.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_dis_yibi_1;
      TextView tvDisYibi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisYibi1 == null) {
        break missingId;
      }

      id = R.id.tv_dis_yibi_2;
      TextView tvDisYibi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisYibi2 == null) {
        break missingId;
      }

      id = R.id.tv_dis_yibi_3;
      TextView tvDisYibi3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisYibi3 == null) {
        break missingId;
      }

      id = R.id.tv_dis_yibi_4;
      TextView tvDisYibi4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisYibi4 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The ID name here is case-sensitive, so tv_totalCoin must appear in the layout exactly as
      // written.
      id = R.id.tv_totalCoin;
      TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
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

      // The cast applies only to the root; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new DialogDiscountBinding((RelativeLayout) rootView, imgClose, imgTop, llContent,
          tvDisYibi1, tvDisYibi2, tvDisYibi3, tvDisYibi4, tvOk, tvTotalCoin, tvYibi1, tvYibi2,
          tvYibi3, tvYibi4);
    }
    // Converts the last ID tried, which is the missing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
