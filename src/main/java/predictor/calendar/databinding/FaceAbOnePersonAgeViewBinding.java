/*
 * Binds face_ab_one_person_age_view, a LinearLayout root with two MyPositiveButton views and two
 * text views. bind looks up the four children in order, then exposes the root a second time as
 * ageView, so getRoot() and ageView return the same object. A missing child stops bind with a
 * NullPointerException naming its id.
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

public final class FaceAbOnePersonAgeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPositiveButton ageClllect;

  @NonNull
  public final TextView ageMore;

  @NonNull
  public final TextView ageScore;

  @NonNull
  public final MyPositiveButton ageShare;

  /**
   * Same object as rootView; bind takes it by cast, not by id lookup.
   */
  @NonNull
  public final LinearLayout ageView;

  /**
   * rootView and ageView receive the same reference from bind.
   */
  private FaceAbOnePersonAgeViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyPositiveButton ageClllect, @NonNull TextView ageMore, @NonNull TextView ageScore,
      @NonNull MyPositiveButton ageShare, @NonNull LinearLayout ageView) {
    this.rootView = rootView;
    this.ageClllect = ageClllect;
    this.ageMore = ageMore;
    this.ageScore = ageScore;
    this.ageShare = ageShare;
    this.ageView = ageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAbOnePersonAgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAbOnePersonAgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.face_ab_one_person_age_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAbOnePersonAgeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: age_clllect and age_more found but age_score missing leaves id at R.id.age_score,
    // and age_share is never searched.
    missingId: {
      id = R.id.age_clllect;
      MyPositiveButton ageClllect = ViewBindings.findChildViewById(rootView, id);
      if (ageClllect == null) {
        break missingId;
      }

      id = R.id.age_more;
      TextView ageMore = ViewBindings.findChildViewById(rootView, id);
      if (ageMore == null) {
        break missingId;
      }

      id = R.id.age_score;
      TextView ageScore = ViewBindings.findChildViewById(rootView, id);
      if (ageScore == null) {
        break missingId;
      }

      id = R.id.age_share;
      MyPositiveButton ageShare = ViewBindings.findChildViewById(rootView, id);
      if (ageShare == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only inside the root's children and would
      // never match an id set on the root itself.
      LinearLayout ageView = (LinearLayout) rootView;

      return new FaceAbOnePersonAgeViewBinding((LinearLayout) rootView, ageClllect, ageMore,
          ageScore, ageShare, ageView);
    }
    // Only the four child lookups can break out, so the reported id is never that of ageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
