/*
 * Holds typed references to the views of the animal2017_month_item_view layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and passes its root to bind. bind finds
 * thirteen child views by ID in a fixed order and hands them, with the root, to the private
 * constructor; bind can also be called on a view inflated elsewhere. Every field is final and set
 * once, so a binding always points at the same view objects for its whole life.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2017MonthItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final ImageView ivMonthName;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvGanzhi;

  @NonNull
  public final TextView tvGanzhiMonth;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTaisuiyun;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTezheng;

  @NonNull
  public final TextView tvTiangan;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes it
   * only non-null views.
   */
  private Animal2017MonthItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull Button btnButton, @NonNull ImageView ivMonthName,
      @NonNull TextView tvDizhi, @NonNull TextView tvGanzhi, @NonNull TextView tvGanzhiMonth,
      @NonNull TextView tvLunar, @NonNull TextView tvOther, @NonNull TextView tvTaisuiyun,
      @NonNull TextView tvText, @NonNull TextView tvTezheng, @NonNull TextView tvTiangan,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.btnButton = btnButton;
    this.ivMonthName = ivMonthName;
    this.tvDizhi = tvDizhi;
    this.tvGanzhi = tvGanzhi;
    this.tvGanzhiMonth = tvGanzhiMonth;
    this.tvLunar = tvLunar;
    this.tvOther = tvOther;
    this.tvTaisuiyun = tvTaisuiyun;
    this.tvText = tvText;
    this.tvTezheng = tvTezheng;
    this.tvTiangan = tvTiangan;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017MonthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, and
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017MonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters
    // and returns the layout's own root. If the inflater attached the view, it would return parent
    // instead, and bind needs the LinearLayout root.
    View root = inflater.inflate(R.layout.animal2017_month_item_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017MonthItemViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step sets id before searching, and the checks run in this order, so only the first
      // missing view is reported. For example, if ad_container_1 through tv_dizhi are found but
      // tv_ganzhi is absent, the break leaves id at R.id.tv_ganzhi, and the remaining lookups
      // never run.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.btn_button;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.iv_monthName;
      ImageView ivMonthName = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthName == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_ganzhi;
      TextView tvGanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhi == null) {
        break missingId;
      }

      id = R.id.tv_ganzhiMonth;
      TextView tvGanzhiMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhiMonth == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_taisuiyun;
      TextView tvTaisuiyun = ViewBindings.findChildViewById(rootView, id);
      if (tvTaisuiyun == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tezheng;
      TextView tvTezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTezheng == null) {
        break missingId;
      }

      id = R.id.tv_tiangan;
      TextView tvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvTiangan == null) {
        break missingId;
      }

      id = R.id.tv_timeRange;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new Animal2017MonthItemViewBinding((LinearLayout) rootView, adContainer1, btnButton,
          ivMonthName, tvDizhi, tvGanzhi, tvGanzhiMonth, tvLunar, tvOther, tvTaisuiyun, tvText,
          tvTezheng, tvTiangan, tvTimeRange);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
