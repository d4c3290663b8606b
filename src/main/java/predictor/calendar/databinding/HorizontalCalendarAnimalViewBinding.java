/*
 * Exposes a LinearLayout-rooted layout with two text views, and exposes the root itself under a
 * second name. inflate builds the view detached, adds it to parent if asked, and calls bind. bind
 * resolves the two text views by id and throws on the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class HorizontalCalendarAnimalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one cast root.
   */
  @NonNull
  public final LinearLayout animalLayout;

  @NonNull
  public final TextView horizontalCalendarTvShengxiao;

  @NonNull
  public final TextView horizontalCalendarTvShengxiaoHint;

  private HorizontalCalendarAnimalViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animalLayout, @NonNull TextView horizontalCalendarTvShengxiao,
      @NonNull TextView horizontalCalendarTvShengxiaoHint) {
    this.rootView = rootView;
    this.animalLayout = animalLayout;
    this.horizontalCalendarTvShengxiao = horizontalCalendarTvShengxiao;
    this.horizontalCalendarTvShengxiaoHint = horizontalCalendarTvShengxiaoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarAnimalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarAnimalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because a true value adds the inflated
    // root to parent below.
    View root = inflater.inflate(R.layout.horizontal_calendar_animal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarAnimalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The lookup order fixes which id the error names. If both text views are absent, the message
    // reports horizontal_calendar_tv_shengxiao, the first one checked.
    missingId: {
      id = R.id.horizontal_calendar_tv_shengxiao;
      TextView horizontalCalendarTvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvShengxiao == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_shengxiao_hint;
      TextView horizontalCalendarTvShengxiaoHint = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvShengxiaoHint == null) {
        break missingId;
      }

      // The layout named animalLayout is the root itself, not a child. It is therefore taken by
      // casting rootView instead of a child lookup, and no missing-id check covers it.
      LinearLayout animalLayout = (LinearLayout) rootView;

      return new HorizontalCalendarAnimalViewBinding((LinearLayout) rootView, animalLayout,
          horizontalCalendarTvShengxiao, horizontalCalendarTvShengxiaoHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
