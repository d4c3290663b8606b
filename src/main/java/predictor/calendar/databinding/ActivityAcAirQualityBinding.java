/*
 * Binds the activity_ac_air_quality layout: a LinearLayout root with a title bar, a back image, a
 * frame container, a list and four text views. Both inflate overloads inflate the layout and pass
 * the root to bind. bind fetches the nine views by id in a fixed order and returns a binding only
 * when all are present; otherwise it throws, naming the first missing id. Callers fill the views
 * through the public fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcAirQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout that the caller fills at run time; the binding only holds the reference.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llAir;

  /**
   * A RecyclerView with no adapter or layout manager set here; the caller must supply both before
   * it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Private, so instances come only from bind, after each of the nine views has been found.
   */
  private ActivityAcAirQualityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull ImageView imgBack, @NonNull LinearLayout llAir,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAqi,
      @NonNull TextView tvCity, @NonNull TextView tvLevel, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.imgBack = imgBack;
    this.llAir = llAir;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvAqi = tvAqi;
    this.tvCity = tvCity;
    this.tvLevel = tvLevel;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching happens separately below; attachToParent
    // true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ac_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the root must be a LinearLayout containing all nine ids; a missing id or a wrong
   * root type makes this throw.
   */
  @NonNull
  public static ActivityAcAirQualityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // ad_container_1 is checked first, so a layout lacking several views always reports the
      // earliest one in this order.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_air;
      LinearLayout llAir = ViewBindings.findChildViewById(rootView, id);
      if (llAir == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every lookup, so a wrong root type shows up as a
      // ClassCastException, not a missing-view error.
      return new ActivityAcAirQualityBinding((LinearLayout) rootView, adContainer1, imgBack,
          llAir, recyclerView, rlTitle, tvAqi, tvCity, tvLevel, tvSuggest);
    }
    // For example, if tv_level is the first id not found, id is R.id.tv_level, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
