/*
 * Ties R.layout.activity_analysis_constellation to typed fields. inflate creates the view tree and
 * passes it to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The first missing id ends the search and is reported by
 * resource name in a NullPointerException.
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

/**
 * Typed handles to R.layout.activity_analysis_constellation: the root plus eight required child views, all non-null once bound.
 */
public final class ActivityAnalysisConstellationBinding implements ViewBinding {
  /**
   * The root exactly as passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgConstellation;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private ActivityAnalysisConstellationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgConstellation, @NonNull ImageView imgIcon, @NonNull ImageView imgShare, @NonNull TextView tvConstellation, @NonNull TextView tvContent, @NonNull TextView tvTips, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgConstellation = imgConstellation;
    this.imgIcon = imgIcon;
    this.imgShare = imgShare;
    this.tvConstellation = tvConstellation;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so that any attaching happens through the
    // explicit addView before binding.
    View root = inflater.inflate(R.layout.activity_analysis_constellation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisConstellationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    // The labeled block acts as a set of early exits. Any break skips the return at its end and
    // falls through to the exception below.
    missingId: {
      id = R.id.img_back;
      // The search runs under rootView. A null result ends binding at once, so the remaining views
      // are never looked up.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_constellation;
      ImageView imgConstellation = ViewBindings.findChildViewById(rootView, id);
      if (imgConstellation == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tv_type is the last required view. Passing this check means all eight were found and the
      // binding is built.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAnalysisConstellationBinding((LinearLayout) rootView, imgBack, imgConstellation, imgIcon, imgShare, tvConstellation, tvContent, tvTips, tvType);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, in getResourceName's
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
