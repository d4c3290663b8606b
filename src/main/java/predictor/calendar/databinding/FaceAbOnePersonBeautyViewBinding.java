/*
 * Binds face_ab_one_person_beauty_view, a LinearLayout root with three text views and two
 * MyPositiveButton views. bind looks up the five children in order and, when all exist, reuses the
 * root as beautyView, so that field and getRoot() return the same object. The first child that
 * cannot be found makes bind throw with that child's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public final class FaceAbOnePersonBeautyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPositiveButton beautyClllect;

  @NonNull
  public final TextView beautyMore;

  @NonNull
  public final TextView beautyPer;

  @NonNull
  public final TextView beautyScore;

  @NonNull
  public final MyPositiveButton beautyShare;

  /**
   * Same object as rootView, not resolved by id.
   */
  @NonNull
  public final LinearLayout beautyView;

  /**
   * bind passes the same reference as both rootView and beautyView.
   */
  private FaceAbOnePersonBeautyViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyPositiveButton beautyClllect, @NonNull TextView beautyMore,
      @NonNull TextView beautyPer, @NonNull TextView beautyScore,
      @NonNull MyPositiveButton beautyShare, @NonNull LinearLayout beautyView) {
    this.rootView = rootView;
    this.beautyClllect = beautyClllect;
    this.beautyMore = beautyMore;
    this.beautyPer = beautyPer;
    this.beautyScore = beautyScore;
    this.beautyShare = beautyShare;
    this.beautyView = beautyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAbOnePersonBeautyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAbOnePersonBeautyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then attaches only on request; parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.face_ab_one_person_beauty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAbOnePersonBeautyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: beauty_clllect and beauty_more found but beauty_per missing leaves id at
    // R.id.beauty_per, so beauty_score and beauty_share are never searched.
    missingId: {
      id = R.id.beauty_clllect;
      MyPositiveButton beautyClllect = ViewBindings.findChildViewById(rootView, id);
      if (beautyClllect == null) {
        break missingId;
      }

      id = R.id.beauty_more;
      TextView beautyMore = ViewBindings.findChildViewById(rootView, id);
      if (beautyMore == null) {
        break missingId;
      }

      id = R.id.beauty_per;
      TextView beautyPer = ViewBindings.findChildViewById(rootView, id);
      if (beautyPer == null) {
        break missingId;
      }

      id = R.id.beauty_score;
      TextView beautyScore = ViewBindings.findChildViewById(rootView, id);
      if (beautyScore == null) {
        break missingId;
      }

      id = R.id.beauty_share;
      MyPositiveButton beautyShare = ViewBindings.findChildViewById(rootView, id);
      if (beautyShare == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is reached by casting rather than
      // lookup; a non-LinearLayout root throws ClassCastException here.
      LinearLayout beautyView = (LinearLayout) rootView;

      return new FaceAbOnePersonBeautyViewBinding((LinearLayout) rootView, beautyClllect, beautyMore,
          beautyPer, beautyScore, beautyShare, beautyView);
    }
    // id can only be one of the five child ids, never that of beautyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
