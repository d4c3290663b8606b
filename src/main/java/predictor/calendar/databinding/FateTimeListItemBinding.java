/*
 * Holds the views of the fate_time_list_item layout as final fields, so callers reach its eight
 * child views without looking them up again. Both inflate overloads end in bind, which finds each
 * child by ID in a fixed order and then either builds the object through the private constructor
 * or throws at the first ID it cannot find. getRoot returns the top FrameLayout, which the caller
 * places in its container.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FateTimeListItemBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, reached from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWang;

  @NonNull
  public final LinearLayout llCareer;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vBar;

  /**
   * Private, so instances come only from bind, which stores a view here only after finding it.
   */
  private FateTimeListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWang,
      @NonNull LinearLayout llCareer, @NonNull LinearLayout llLove,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llPosition, @NonNull TextView tvAge,
      @NonNull TextView tvYear, @NonNull View vBar) {
    this.rootView = rootView;
    this.ivWang = ivWang;
    this.llCareer = llCareer;
    this.llLove = llLove;
    this.llMoney = llMoney;
    this.llPosition = llPosition;
    this.tvAge = tvAge;
    this.tvYear = tvYear;
    this.vBar = vBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container until the caller adds the view.
   */
  @NonNull
  public static FateTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached (false) and attaches by hand below, so the returned root is the layout's
    // own top view rather than the parent.
    View root = inflater.inflate(R.layout.fate_time_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateTimeListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.iv_wang;
      ImageView ivWang = ViewBindings.findChildViewById(rootView, id);
      if (ivWang == null) {
        break missingId;
      }

      id = R.id.ll_career;
      LinearLayout llCareer = ViewBindings.findChildViewById(rootView, id);
      if (llCareer == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_bar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new FateTimeListItemBinding((FrameLayout) rootView, ivWang, llCareer, llLove, llMoney,
          llPosition, tvAge, tvYear, vBar);
    }
    // Turns the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
