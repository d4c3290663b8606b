/*
 * Binds R.layout.ac_weather_setting. inflate builds the tree, then bind finds four required
 * children by id and wraps them together with the RelativeLayout root. A binding exists only when
 * all four were found; otherwise bind throws, naming the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleWeatherSetView;

public final class AcWeatherSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RelativeLayout rlAddCity;

  /**
   * Bound from id test_bed; the other three ids match their field names.
   */
  @NonNull
  public final FrameLayout testBed;

  @NonNull
  public final TitleWeatherSetView title;

  /**
   * Reached only from bind, after every lookup succeeded.
   */
  private AcWeatherSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RelativeLayout rlAddCity, @NonNull FrameLayout testBed,
      @NonNull TitleWeatherSetView title) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.rlAddCity = rlAddCity;
    this.testBed = testBed;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_weather_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWeatherSettingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view id.
    int id;
    // Lookups run in the order imgAdd, rlAddCity, test_bed, title. If only title were absent, id
    // would hold R.id.title when the block exits.
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rlAddCity;
      RelativeLayout rlAddCity = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCity == null) {
        break missingId;
      }

      id = R.id.test_bed;
      FrameLayout testBed = ViewBindings.findChildViewById(rootView, id);
      if (testBed == null) {
        break missingId;
      }

      id = R.id.title;
      TitleWeatherSetView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new AcWeatherSettingBinding((RelativeLayout) rootView, imgAdd, rlAddCity, testBed,
          title);
    }
    // Only reached through a break, so id identifies the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
