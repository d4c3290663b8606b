/*
 * Binds calendar_day_item2, whose root is a RelativeLayout rather than a LinearLayout, so getRoot
 * returns that type. The inflate overloads inflate the layout and call bind. bind resolves six
 * children in a fixed order: two ImageViews, a nested RelativeLayout, a TextViewVertical and two
 * TextViews. It throws on the first one that is missing.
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

public final class CalendarDayItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanxiu;

  @NonNull
  public final ImageView imgDay;

  /**
   * rlContent is a separate RelativeLayout found by R.id.rl_content below the root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Declared as TextViewVertical, so the view inflated under tv_ganzhi must be that class or a
   * subclass. Otherwise, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewVertical tvGanzhi;

  @NonNull
  public final TextView tvJieri;

  @NonNull
  public final TextView tvLunar;

  private CalendarDayItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBanxiu,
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
  public static CalendarDayItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. It is attached to only when attachToParent is
   * true, which then requires it to be non-null.
   */
  @NonNull
  public static CalendarDayItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItem2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      // The root is cast to RelativeLayout only after all six lookups pass, so a LinearLayout root
      // would throw ClassCastException here.
      return new CalendarDayItem2Binding((RelativeLayout) rootView, imgBanxiu, imgDay, rlContent,
          tvGanzhi, tvJieri, tvLunar);
    }
    // For example, if rl_content is absent, id was last set to R.id.rl_content after img_banxiu
    // and img_day were found, so rl_content is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
