/*
 * Holds typed references to the views of the calendar_day_item layout, whose root is a
 * RelativeLayout. The two inflate overloads build that view tree and pass it to bind. bind looks
 * up six child views by id in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanxiu;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextViewVertical tvGanzhi;

  @NonNull
  public final TextView tvJieri;

  @NonNull
  public final TextView tvLunar;

  /**
   * Private, so every instance comes from bind, after each view it receives has been found
   * non-null.
   */
  private CalendarDayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBanxiu,
      @NonNull ImageView imgDay, @NonNull RelativeLayout rlContent,
      @NonNull TextViewVertical tvGanzhi, @NonNull TextView tvJieri, @NonNull TextView tvLunar) {
    this.rootView = rootView;
    this.imgBanxiu = imgBanxiu;
    this.imgDay = imgDay;
    this.rlContent = rlContent;
    this.tvGanzhi = tvGanzhi;
    this.tvJieri = tvJieri;
    this.tvLunar = tvLunar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attaching is
    // left to addView below, so calling with attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the missing view's id.
    // If img_day were absent, control would leave the block with id equal to R.id.img_day.
    missingId: {
      id = R.id.img_banxiu;
      ImageView imgBanxiu = ViewBindings.findChildViewById(rootView, id);
      if (imgBanxiu == null) {
        break missingId;
      }

      id = R.id.img_day;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_ganzhi;
      TextViewVertical tvGanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhi == null) {
        break missingId;
      }

      id = R.id.tv_jieri;
      TextView tvJieri = ViewBindings.findChildViewById(rootView, id);
      if (tvJieri == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise a ClassCastException is
      // thrown even though every child was found.
      return new CalendarDayItemBinding((RelativeLayout) rootView, imgBanxiu, imgDay, rlContent,
          tvGanzhi, tvJieri, tvLunar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
