/*
 * Wraps the ac_good layout so callers reach its LinearLayout root, seven CheckBoxes, two
 * FrameLayouts and a ViewPager as typed fields. Both inflate overloads produce the detached layout
 * root and pass it to bind. bind looks up each child in order and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent id. No partial binding can
 * exist, because the private constructor is reachable only from bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBeasts;

  @NonNull
  public final CheckBox cbCake;

  @NonNull
  public final CheckBox cbFlower;

  @NonNull
  public final CheckBox cbFruit;

  @NonNull
  public final CheckBox cbMeal;

  @NonNull
  public final CheckBox cbUtensil;

  @NonNull
  public final CheckBox cbXiang;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final ViewPager vpView;

  private AcGoodBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBeasts,
      @NonNull CheckBox cbCake, @NonNull CheckBox cbFlower, @NonNull CheckBox cbFruit,
      @NonNull CheckBox cbMeal, @NonNull CheckBox cbUtensil, @NonNull CheckBox cbXiang,
      @NonNull FrameLayout flVip, @NonNull FrameLayout indicator, @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.cbBeasts = cbBeasts;
    this.cbCake = cbCake;
    this.cbFlower = cbFlower;
    this.cbFruit = cbFruit;
    this.cbMeal = cbMeal;
    this.cbUtensil = cbUtensil;
    this.cbXiang = cbXiang;
    this.flVip = flVip;
    this.indicator = indicator;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, because inflating with attach set to true would return the
    // parent and bind would search the wrong tree; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.ac_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGoodBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it on the absent view. Lookups stop at
    // the first failure: if cb_fruit is absent, cb_beasts, cb_cake and cb_flower are found, the
    // message names cb_fruit, and the remaining six ids are never checked.
    int id;
    missingId: {
      id = R.id.cb_beasts;
      CheckBox cbBeasts = ViewBindings.findChildViewById(rootView, id);
      if (cbBeasts == null) {
        break missingId;
      }

      id = R.id.cb_cake;
      CheckBox cbCake = ViewBindings.findChildViewById(rootView, id);
      if (cbCake == null) {
        break missingId;
      }

      id = R.id.cb_flower;
      CheckBox cbFlower = ViewBindings.findChildViewById(rootView, id);
      if (cbFlower == null) {
        break missingId;
      }

      id = R.id.cb_fruit;
      CheckBox cbFruit = ViewBindings.findChildViewById(rootView, id);
      if (cbFruit == null) {
        break missingId;
      }

      id = R.id.cb_meal;
      CheckBox cbMeal = ViewBindings.findChildViewById(rootView, id);
      if (cbMeal == null) {
        break missingId;
      }

      id = R.id.cb_utensil;
      CheckBox cbUtensil = ViewBindings.findChildViewById(rootView, id);
      if (cbUtensil == null) {
        break missingId;
      }

      id = R.id.cb_xiang;
      CheckBox cbXiang = ViewBindings.findChildViewById(rootView, id);
      if (cbXiang == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast requires the inflated root to be a
      // LinearLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new AcGoodBinding((LinearLayout) rootView, cbBeasts, cbCake, cbFlower, cbFruit, cbMeal,
          cbUtensil, cbXiang, flVip, indicator, vpView);
    }
    // Maps the failed id to its resource name so the exception identifies the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
