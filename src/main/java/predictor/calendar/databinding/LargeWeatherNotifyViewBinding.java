/*
 * Binds the large_weather_notify_view layout, whose root must be a LinearLayout, to twenty-four
 * typed fields: seven ImageViews and seventeen TextViews. inflate creates the tree and forwards
 * its root to bind. bind checks every id in a fixed order and calls the private constructor only
 * when all of them are present; otherwise it throws naming the first absent id. Three numbered
 * sets of five fields (imgWeather, tvWeather, tvWeek) are each filled from ids ending 1 to 5.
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

public final class LargeWeatherNotifyViewBinding implements ViewBinding {
  /**
   * Holds the same view bind received, after a cast to LinearLayout, so a layout whose root is
   * another type fails in bind before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAirBg;

  @NonNull
  public final ImageView imgWeather;

  /**
   * imgWeather1 to imgWeather5 are five independent fields rather than an array. Code that fills
   * them by index has to map each index to its field itself.
   */
  @NonNull
  public final ImageView imgWeather1;

  @NonNull
  public final ImageView imgWeather2;

  @NonNull
  public final ImageView imgWeather3;

  @NonNull
  public final ImageView imgWeather4;

  @NonNull
  public final ImageView imgWeather5;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirHint;

  @NonNull
  public final TextView tvAirWidth;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCond;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final TextView tvNowTmp;

  @NonNull
  public final TextView tvWeather1;

  @NonNull
  public final TextView tvWeather2;

  @NonNull
  public final TextView tvWeather3;

  @NonNull
  public final TextView tvWeather4;

  @NonNull
  public final TextView tvWeather5;

  /**
   * tvWeek1 to tvWeek5 map one-to-one to the ids of the same names. bind resolves them last, so a
   * layout missing one of them passes every earlier lookup before it fails.
   */
  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Many parameters
   * share a type, so swapping two arguments in the call in bind would still compile but bind the
   * wrong views.
   */
  private LargeWeatherNotifyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAirBg, @NonNull ImageView imgWeather, @NonNull ImageView imgWeather1,
      @NonNull ImageView imgWeather2, @NonNull ImageView imgWeather3,
      @NonNull ImageView imgWeather4, @NonNull ImageView imgWeather5, @NonNull TextView tvAir,
      @NonNull TextView tvAirHint, @NonNull TextView tvAirWidth, @NonNull TextView tvCity,
      @NonNull TextView tvCond, @NonNull TextView tvLunal, @NonNull TextView tvNowTmp,
      @NonNull TextView tvWeather1, @NonNull TextView tvWeather2, @NonNull TextView tvWeather3,
      @NonNull TextView tvWeather4, @NonNull TextView tvWeather5, @NonNull TextView tvWeek1,
      @NonNull TextView tvWeek2, @NonNull TextView tvWeek3, @NonNull TextView tvWeek4,
      @NonNull TextView tvWeek5) {
    this.rootView = rootView;
    this.imgAirBg = imgAirBg;
    this.imgWeather = imgWeather;
    this.imgWeather1 = imgWeather1;
    this.imgWeather2 = imgWeather2;
    this.imgWeather3 = imgWeather3;
    this.imgWeather4 = imgWeather4;
    this.imgWeather5 = imgWeather5;
    this.tvAir = tvAir;
    this.tvAirHint = tvAirHint;
    this.tvAirWidth = tvAirWidth;
    this.tvCity = tvCity;
    this.tvCond = tvCond;
    this.tvLunal = tvLunal;
    this.tvNowTmp = tvNowTmp;
    this.tvWeather1 = tvWeather1;
    this.tvWeather2 = tvWeather2;
    this.tvWeather3 = tvWeather3;
    this.tvWeather4 = tvWeather4;
    this.tvWeather5 = tvWeather5;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
  }

  /**
   * Returns the LinearLayout root as the narrowed type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeWeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the inflater returns the new root rather than parent.
   * The root is added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LargeWeatherNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_weather_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass a tree inflated elsewhere, but it must be this layout's LinearLayout root
   * with all twenty-four ids beneath it.
   */
  @NonNull
  public static LargeWeatherNotifyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call. The return
    // inside the block runs only when no break happened.
    missingId: {
      id = R.id.imgAirBg;
      ImageView imgAirBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAirBg == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.imgWeather1;
      ImageView imgWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather1 == null) {
        break missingId;
      }

      id = R.id.imgWeather2;
      ImageView imgWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather2 == null) {
        break missingId;
      }

      id = R.id.imgWeather3;
      ImageView imgWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather3 == null) {
        break missingId;
      }

      id = R.id.imgWeather4;
      ImageView imgWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather4 == null) {
        break missingId;
      }

      id = R.id.imgWeather5;
      ImageView imgWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather5 == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvAirHint;
      TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHint == null) {
        break missingId;
      }

      id = R.id.tvAirWidth;
      TextView tvAirWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvAirWidth == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCond;
      TextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.tvNowTmp;
      TextView tvNowTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTmp == null) {
        break missingId;
      }

      id = R.id.tvWeather1;
      TextView tvWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather1 == null) {
        break missingId;
      }

      id = R.id.tvWeather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.tvWeather3;
      TextView tvWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3 == null) {
        break missingId;
      }

      id = R.id.tvWeather4;
      TextView tvWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather4 == null) {
        break missingId;
      }

      id = R.id.tvWeather5;
      TextView tvWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather5 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new LargeWeatherNotifyViewBinding((LinearLayout) rootView, imgAirBg, imgWeather,
          imgWeather1, imgWeather2, imgWeather3, imgWeather4, imgWeather5, tvAir, tvAirHint,
          tvAirWidth, tvCity, tvCond, tvLunal, tvNowTmp, tvWeather1, tvWeather2, tvWeather3,
          tvWeather4, tvWeather5, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5);
    }
    // id is the id whose lookup failed. For example, if every view up to tvWeek3 exists but
    // tvWeek4 does not, id is R.id.tvWeek4 and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
