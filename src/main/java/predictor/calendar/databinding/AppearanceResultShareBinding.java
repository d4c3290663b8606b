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

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.myview.NoPaddingTextView;

/**
 * A view binding class for the layout {@code appearance_result_share.xml}.
 */
public final class AppearanceResultShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is non-null once bind() returns. Any missing child aborts the whole binding.
   */
  @NonNull
  public final CircleImageView imgPicture;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvExceedPeople;

  @NonNull
  public final TextView tvFaceTitle;

  @NonNull
  public final ShapeTextView tvGender;

  @NonNull
  public final NoPaddingTextView tvScore;

  private AppearanceResultShareBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgPicture, @NonNull ShapeTextView tvAge,
      @NonNull TextView tvExceedPeople, @NonNull TextView tvFaceTitle,
      @NonNull ShapeTextView tvGender, @NonNull NoPaddingTextView tvScore) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.tvAge = tvAge;
    this.tvExceedPeople = tvExceedPeople;
    this.tvFaceTitle = tvFaceTitle;
    this.tvGender = tvGender;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AppearanceResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group onto which the inflated layout will be
   * attached as the parent, or {@code null} if layout params should not be
   * obtained from the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * {@code parent} parameter. If false, {@code parent} is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AppearanceResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, so bind() gets the right
    // view. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.appearance_result_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link AppearanceResultShareBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AppearanceResultShareBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in field order, img_picture first and tv_score last. When several views are
    // missing, only the first one is reported.
    missingId: {
      id = R.id.img_picture;
      // The lookup does not check the view class. A view of another type under this id fails with
      // ClassCastException on this assignment.
      CircleImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.tv_age;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_exceed_people;
      TextView tvExceedPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvExceedPeople == null) {
        break missingId;
      }

      id = R.id.tv_face_title;
      TextView tvFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      ShapeTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_score;
      NoPaddingTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new AppearanceResultShareBinding((LinearLayout) rootView, imgPicture, tvAge,
          tvExceedPeople, tvFaceTitle, tvGender, tvScore);
    }
    // The message carries the full resource name, e.g. predictor.calendar:id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
