/*
 * Binds a LinearLayout root with two image views and two text views, and exposes the root again as
 * chongshaLayout. Callers can inflate, which creates the view detached, adds it to parent only
 * when attachToParent is true, and then binds. They can also call bind directly on an existing
 * view. bind looks up the four children by id in a fixed order and stops at the first one absent,
 * so a returned binding always has every field non-null.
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

public final class HorizontalCalendarChongViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout chongshaLayout;

  @NonNull
  public final ImageView horizontalCalendarIvShengxiao1;

  @NonNull
  public final ImageView horizontalCalendarIvShengxiao2;

  @NonNull
  public final TextView horizontalCalendarTvSxIntroduce;

  @NonNull
  public final TextView horizontalCalendarTvSxSha;

  private HorizontalCalendarChongViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chongshaLayout, @NonNull ImageView horizontalCalendarIvShengxiao1,
      @NonNull ImageView horizontalCalendarIvShengxiao2,
      @NonNull TextView horizontalCalendarTvSxIntroduce,
      @NonNull TextView horizontalCalendarTvSxSha) {
    this.rootView = rootView;
    this.chongshaLayout = chongshaLayout;
    this.horizontalCalendarIvShengxiao1 = horizontalCalendarIvShengxiao1;
    this.horizontalCalendarIvShengxiao2 = horizontalCalendarIvShengxiao2;
    this.horizontalCalendarTvSxIntroduce = horizontalCalendarTvSxIntroduce;
    this.horizontalCalendarTvSxSha = horizontalCalendarTvSxSha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalendarChongViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalendarChongViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters here. The actual attach is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.horizontal_calendar_chong_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalendarChongViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Checks run shengxiao1, shengxiao2, sxIntroduce, then sxSha. If only sxSha is absent, the
    // first three succeed and the break leaves id at horizontal_calendar_tv_sxSha, which the
    // message then names.
    missingId: {
      id = R.id.horizontal_calendar_iv_shengxiao1;
      ImageView horizontalCalendarIvShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarIvShengxiao1 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_iv_shengxiao2;
      ImageView horizontalCalendarIvShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarIvShengxiao2 == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_sxIntroduce;
      TextView horizontalCalendarTvSxIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvSxIntroduce == null) {
        break missingId;
      }

      id = R.id.horizontal_calendar_tv_sxSha;
      TextView horizontalCalendarTvSxSha = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCalendarTvSxSha == null) {
        break missingId;
      }

      // The root itself is this layout, so it is obtained by cast and never checked as a child.
      LinearLayout chongshaLayout = (LinearLayout) rootView;

      return new HorizontalCalendarChongViewBinding((LinearLayout) rootView, chongshaLayout,
          horizontalCalendarIvShengxiao1, horizontalCalendarIvShengxiao2,
          horizontalCalendarTvSxIntroduce, horizontalCalendarTvSxSha);
    }
    // Converts the numeric id left by the failed check into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
