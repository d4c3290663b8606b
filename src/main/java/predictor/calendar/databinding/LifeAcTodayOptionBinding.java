/*
 * Binds the views of the life_ac_today_option layout to typed fields. Both inflate overloads build
 * the root and pass it to bind. bind looks up eight children (a checkbox, five images, a row
 * layout and a text view) in a fixed order. The first missing child aborts binding with a
 * NullPointerException naming its id. The binding then holds those children and the root
 * LinearLayout in final fields set once by the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LifeAcTodayOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPush;

  @NonNull
  public final ImageView ivAfternoon;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivMorning;

  /**
   * The field name follows its resource id iv_nigh as it stands.
   */
  @NonNull
  public final ImageView ivNigh;

  @NonNull
  public final ImageView ivNoon;

  @NonNull
  public final LinearLayout llRg;

  @NonNull
  public final TextView tvCustom;

  private LifeAcTodayOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPush,
      @NonNull ImageView ivAfternoon, @NonNull ImageView ivCustom, @NonNull ImageView ivMorning,
      @NonNull ImageView ivNigh, @NonNull ImageView ivNoon, @NonNull LinearLayout llRg,
      @NonNull TextView tvCustom) {
    this.rootView = rootView;
    this.cbPush = cbPush;
    this.ivAfternoon = ivAfternoon;
    this.ivCustom = ivCustom;
    this.ivMorning = ivMorning;
    this.ivNigh = ivNigh;
    this.ivNoon = ivNoon;
    this.llRg = llRg;
    this.tvCustom = tvCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeAcTodayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeAcTodayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so that attaching is done only by addView below. That step requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.life_ac_today_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeAcTodayOptionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id. A break therefore leaves id on the first view that was
    // not found; for example, a missing iv_morning stops the search before iv_nigh, iv_noon, ll_rg
    // and tv_custom.
    missingId: {
      // This id is camelCase (cbPush), unlike the snake_case ids that follow, so the id and field
      // names match exactly.
      id = R.id.cbPush;
      CheckBox cbPush = ViewBindings.findChildViewById(rootView, id);
      if (cbPush == null) {
        break missingId;
      }

      id = R.id.iv_afternoon;
      ImageView ivAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (ivAfternoon == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_morning;
      ImageView ivMorning = ViewBindings.findChildViewById(rootView, id);
      if (ivMorning == null) {
        break missingId;
      }

      id = R.id.iv_nigh;
      ImageView ivNigh = ViewBindings.findChildViewById(rootView, id);
      if (ivNigh == null) {
        break missingId;
      }

      id = R.id.iv_noon;
      ImageView ivNoon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoon == null) {
        break missingId;
      }

      id = R.id.ll_rg;
      LinearLayout llRg = ViewBindings.findChildViewById(rootView, id);
      if (llRg == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed. A root of another
      // type throws ClassCastException here.
      return new LifeAcTodayOptionBinding((LinearLayout) rootView, cbPush, ivAfternoon, ivCustom,
          ivMorning, ivNigh, ivNoon, llRg, tvCustom);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
