/*
 * Binds the weather_feel_layout layout, a FrameLayout root holding five required children: four
 * TextViews and the needle ImageView. inflate creates the tree and hands its root to bind. bind
 * looks up each child beneath the root and calls the private constructor only after all five are
 * found, so every public field is set and non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * @noinspection ALL
 */
public final class WeatherFeelLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView humNum;

  @NonNull
  public final TextView humTxt;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final TextView tvNowHum;

  @NonNull
  public final TextView tvYestHum;

  private WeatherFeelLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView humNum,
      @NonNull TextView humTxt, @NonNull ImageView needle, @NonNull TextView tvNowHum,
      @NonNull TextView tvYestHum) {
    this.rootView = rootView;
    this.humNum = humNum;
    this.humTxt = humTxt;
    this.needle = needle;
    this.tvNowHum = tvNowHum;
    this.tvYestHum = tvYestHum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFeelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFeelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only supplies layout parameters; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.weather_feel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFeelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in constructor order, so when several ids are missing the exception names the
      // earliest: if both hum_txt and needle are absent, the message names hum_txt.
      id = R.id.hum_num;
      TextView humNum = ViewBindings.findChildViewById(rootView, id);
      if (humNum == null) {
        break missingId;
      }

      id = R.id.hum_txt;
      TextView humTxt = ViewBindings.findChildViewById(rootView, id);
      if (humTxt == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.tv_now_hum;
      TextView tvNowHum = ViewBindings.findChildViewById(rootView, id);
      if (tvNowHum == null) {
        break missingId;
      }

      id = R.id.tv_yest_hum;
      TextView tvYestHum = ViewBindings.findChildViewById(rootView, id);
      if (tvYestHum == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new WeatherFeelLayoutBinding((FrameLayout) rootView, humNum, humTxt, needle, tvNowHum,
          tvYestHum);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
