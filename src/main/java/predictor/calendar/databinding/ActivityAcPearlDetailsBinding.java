/*
 * Inflates the activity_ac_pearl_details layout and binds six child views: an ImageView, two
 * LinearLayouts and three TextViews. The inflate overloads build the tree and pass it to bind.
 * bind looks up each ID in a fixed order and either creates the holder or throws, naming the first
 * ID it could not find. The root is cast to LinearLayout, so the layout must start with one.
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
 * Instances are obtained only from inflate or bind; every field is final and set once.
 */
public final class ActivityAcPearlDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPearlBox;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llPearlName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMoral;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, after all six views have been found, so every argument is non-null.
   */
  private ActivityAcPearlDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPearlBox, @NonNull LinearLayout llNull,
      @NonNull LinearLayout llPearlName, @NonNull TextView tvBuy, @NonNull TextView tvMoral,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imgPearlBox = imgPearlBox;
    this.llNull = llNull;
    this.llPearlName = llPearlName;
    this.tvBuy = tvBuy;
    this.tvMoral = tvMoral;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcPearlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcPearlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root below only when asked. Passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ac_pearl_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcPearlDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. If only tv_tag
    // is absent, the five earlier lookups pass and tv_tag is reported.
    missingId: {
      id = R.id.img_pearlBox;
      ImageView imgPearlBox = ViewBindings.findChildViewById(rootView, id);
      if (imgPearlBox == null) {
        break missingId;
      }

      id = R.id.ll_null;
      // llNull is required like every other view; if the layout does not contain it, bind throws.
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_pearl_name;
      LinearLayout llPearlName = ViewBindings.findChildViewById(rootView, id);
      if (llPearlName == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_moral;
      TextView tvMoral = ViewBindings.findChildViewById(rootView, id);
      if (tvMoral == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Runs only after all six lookups have returned views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAcPearlDetailsBinding((LinearLayout) rootView, imgPearlBox, llNull,
          llPearlName, tvBuy, tvMoral, tvTag);
    }
    // Turns the missing numeric ID into its resource name, so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
