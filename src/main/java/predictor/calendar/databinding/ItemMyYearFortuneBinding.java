/*
 * Holds direct references to the views of the item_my_year_fortune layout, a LinearLayout with two
 * images and three text views, so a caller looks them up only once. Both inflate overloads build
 * the view tree and hand its root to bind, which finds every required child before the private
 * constructor runs. bind is public, so it also accepts a root the caller inflated itself. The
 * fields never change after construction.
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

public final class ItemMyYearFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAstrolabe;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvTime;

  private ItemMyYearFortuneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAstrolabe,
      @NonNull ImageView imgSelect, @NonNull TextView tvBirthday, @NonNull TextView tvConstellation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAstrolabe = imgAstrolabe;
    this.imgSelect = imgSelect;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyYearFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyYearFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from parent,
    // while the manual add keeps root, not parent, as the view given to bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_year_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyYearFortuneBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_astrolabe;
      ImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrolabe == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyYearFortuneBinding((LinearLayout) rootView, imgAstrolabe, imgSelect,
          tvBirthday, tvConstellation, tvTime);
    }
    // id holds the first absent view's id: if img_select is missing, the search stops there
    // without checking tv_birthday onward, and the message ends with its resource name in
    // package:id/img_select form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
