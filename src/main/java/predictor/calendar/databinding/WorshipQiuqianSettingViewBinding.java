/*
 * Holds typed references to the views of the worship_qiuqian_setting_view layout: a LinearLayout
 * root holding four ImageViews, two Buttons and a Spinner. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or call bind on a view tree they already
 * have. bind looks up each required child by id and either returns a binding with every field
 * non-null or throws, so code that uses the fields needs no null checks of its own.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WorshipQiuqianSettingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowBlackRight;

  @NonNull
  public final ImageView godBg;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final Button prayNne;

  @NonNull
  public final Button prayWithGoods;

  @NonNull
  public final ImageView qiuqianSetGod;

  @NonNull
  public final Spinner spinnerSimple;

  private WorshipQiuqianSettingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowBlackRight, @NonNull ImageView godBg, @NonNull ImageView imgVip,
      @NonNull Button prayNne, @NonNull Button prayWithGoods, @NonNull ImageView qiuqianSetGod,
      @NonNull Spinner spinnerSimple) {
    this.rootView = rootView;
    this.arrowBlackRight = arrowBlackRight;
    this.godBg = godBg;
    this.imgVip = imgVip;
    this.prayNne = prayNne;
    this.prayWithGoods = prayWithGoods;
    this.qiuqianSetGod = qiuqianSetGod;
    this.spinnerSimple = spinnerSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorshipQiuqianSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorshipQiuqianSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachToRoot true it would return parent
    // instead of the layout root, and bind would then search and cast the wrong view. parent is
    // still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.worship_qiuqian_setting_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorshipQiuqianSettingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and the lookups stop at the first miss. A
    // break out of this block therefore leaves id naming the first view that was not found.
    missingId: {
      id = R.id.arrow_black_right;
      ImageView arrowBlackRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowBlackRight == null) {
        break missingId;
      }

      id = R.id.god_bg;
      ImageView godBg = ViewBindings.findChildViewById(rootView, id);
      if (godBg == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.pray_nne;
      Button prayNne = ViewBindings.findChildViewById(rootView, id);
      if (prayNne == null) {
        break missingId;
      }

      id = R.id.pray_with_goods;
      Button prayWithGoods = ViewBindings.findChildViewById(rootView, id);
      if (prayWithGoods == null) {
        break missingId;
      }

      id = R.id.qiuqian_set_god;
      ImageView qiuqianSetGod = ViewBindings.findChildViewById(rootView, id);
      if (qiuqianSetGod == null) {
        break missingId;
      }

      id = R.id.spinner_simple;
      Spinner spinnerSimple = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSimple == null) {
        break missingId;
      }

      return new WorshipQiuqianSettingViewBinding((LinearLayout) rootView, arrowBlackRight, godBg,
          imgVip, prayNne, prayWithGoods, qiuqianSetGod, spinnerSimple);
    }
    // Example: if arrow_black_right and god_bg are found but img_vip is not, id still holds the
    // img_vip id here. The message then ends with that resource's full name, and the last four
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
