/*
 * Wraps item_weather_24: a LinearLayout root holding a weather image, an inner LinearLayout, and
 * time, temperature and weather text views. inflate builds the tree, and bind gathers the children
 * by id. The llRoot field is the root itself, so it needs no lookup and cannot be reported
 * missing. If any of the five looked-up views is absent, bind throws a NullPointerException naming
 * the first one in lookup order.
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

public final class ItemWeather24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  /**
   * The same object as rootView and getRoot, cast to LinearLayout, rather than a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  private ItemWeather24Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgWeather,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llWeather, @NonNull TextView tvTemp,
      @NonNull TextView tvTime, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.llRoot = llRoot;
    this.llWeather = llWeather;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeather24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeather24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added with addView only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_weather_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeather24Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // id is set before each lookup, and the root assignment inside the block sets no id, so a
    // reported failure is always one of img_weather, ll_weather, tv_temp, tv_time or tv_weather.
    missingId: {
      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      // ll_root is the layout's own root view.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot, so both fields refer to the
      // one view.
      return new ItemWeather24Binding((LinearLayout) rootView, imgWeather, llRoot, llWeather, tvTemp,
          tvTime, tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
