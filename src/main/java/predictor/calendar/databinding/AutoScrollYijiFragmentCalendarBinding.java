/*
 * Binds the auto_scroll_yiji_fragment_calendar layout with the same steps as the yiji binding
 * above, except that the fourth required child is tv_name, exposed as tvName, in place of tv_yi.
 * img_lamp, tv_explain and tv_go use the same R.id constants in both classes, because Android
 * resource ids are keyed by name across the app. Each class still needs those names present in its
 * own layout file.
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

public final class AutoScrollYijiFragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLamp;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  private AutoScrollYijiFragmentCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLamp, @NonNull TextView tvExplain, @NonNull TextView tvGo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgLamp = imgLamp;
    this.tvExplain = tvExplain;
    this.tvGo = tvGo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoScrollYijiFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoScrollYijiFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attach is always false, so bind receives this
    // layout's root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.auto_scroll_yiji_fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing. With both tv_go and
   * tv_name absent, the block is left at tv_go and only tv_go appears in the message.
   */
  @NonNull
  public static AutoScrollYijiFragmentCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type passes the lookups and throws
      // ClassCastException here.
      return new AutoScrollYijiFragmentCalendarBinding((LinearLayout) rootView, imgLamp, tvExplain,
          tvGo, tvName);
    }
    // Reached only through a break. id still holds the failed lookup's value, which
    // getResourceName turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
