/*
 * Binds the heart_result_layout tree: a LinearLayout root with a FrameLayout, several TextViews,
 * an ImageView, a HeartRatingBar and a ShapeImageView. inflate builds the tree and calls bind.
 * bind resolves the nine children by id in field order, then casts the root. Any missing child
 * ends bind with a NullPointerException naming the first gap, so no partly filled binding is ever
 * returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.control.ShapeImageView;
import predictor.myview.HeartRatingBar;

public final class HeartResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as a FrameLayout. A view with the ad_container_1 id but another class
   * fails at the lookup's assignment with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final TextView heartGua;

  @NonNull
  public final ImageView heartGuaImg;

  @NonNull
  public final TextView heartGuaName;

  @NonNull
  public final TextView heartGuaResult;

  @NonNull
  public final TextView heartGuaTv;

  /**
   * The lookup must return a HeartRatingBar or one of its subclasses. A plain rating bar under
   * this id would not pass the assignment in bind.
   */
  @NonNull
  public final HeartRatingBar heartRatingbar;

  @NonNull
  public final TextView heartValue;

  @NonNull
  public final ShapeImageView resultImg;

  private HeartResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull TextView heartGua, @NonNull ImageView heartGuaImg,
      @NonNull TextView heartGuaName, @NonNull TextView heartGuaResult, @NonNull TextView heartGuaTv,
      @NonNull HeartRatingBar heartRatingbar, @NonNull TextView heartValue,
      @NonNull ShapeImageView resultImg) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.heartGua = heartGua;
    this.heartGuaImg = heartGuaImg;
    this.heartGuaName = heartGuaName;
    this.heartGuaResult = heartGuaResult;
    this.heartGuaTv = heartGuaTv;
    this.heartRatingbar = heartRatingbar;
    this.heartValue = heartValue;
    this.resultImg = resultImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is not attached. Attaching happens below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.heart_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartResultLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Nine lookups follow in a fixed order, and the first null wins. For example, with heart_value
    // and result_img both absent, the message names heart_value.
    missingId: {
      // findChildViewById searches the views beneath rootView, so a root that is not a ViewGroup
      // yields null here and the error names ad_container_1.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.heart_gua;
      TextView heartGua = ViewBindings.findChildViewById(rootView, id);
      if (heartGua == null) {
        break missingId;
      }

      id = R.id.heart_gua_img;
      ImageView heartGuaImg = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaImg == null) {
        break missingId;
      }

      id = R.id.heart_gua_name;
      TextView heartGuaName = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaName == null) {
        break missingId;
      }

      id = R.id.heart_gua_result;
      TextView heartGuaResult = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaResult == null) {
        break missingId;
      }

      id = R.id.heart_gua_tv;
      TextView heartGuaTv = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaTv == null) {
        break missingId;
      }

      id = R.id.heart_ratingbar;
      HeartRatingBar heartRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (heartRatingbar == null) {
        break missingId;
      }

      id = R.id.heart_value;
      TextView heartValue = ViewBindings.findChildViewById(rootView, id);
      if (heartValue == null) {
        break missingId;
      }

      id = R.id.result_img;
      ShapeImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine children are found. A different root
      // type throws ClassCastException at this point.
      return new HeartResultLayoutBinding((LinearLayout) rootView, adContainer1, heartGua,
          heartGuaImg, heartGuaName, heartGuaResult, heartGuaTv, heartRatingbar, heartValue,
          resultImg);
    }
    // The failed id from the last assignment is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
