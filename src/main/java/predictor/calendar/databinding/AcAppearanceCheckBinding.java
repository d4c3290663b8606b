/*
 * Binds ac_appearance_check, a RelativeLayout screen with a back image, a circular picture, a
 * LineView, and plain TextViews for age, gender and a check label. It also has StrokeTextView
 * labels named for regions such as eyelids, eye bags, pores, frown, crow feet and skin. Inflation
 * always passes through bind. bind resolves all sixteen children and builds the binding in one
 * constructor call, or throws naming the first absent ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.appearance.view.LineView;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.myview.StrokeTextView;

public final class AcAppearanceCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The field is typed as the app's CircleImageView, so the view with img_picture must be of that
   * class. A plain ImageView under that ID fails with ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView imgPicture;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final TextView tvAge;

  /**
   * Each region label keeps the exact StrokeTextView type, so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final StrokeTextView tvBottomPore;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final StrokeTextView tvCrowFeet;

  @NonNull
  public final StrokeTextView tvFrown;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final StrokeTextView tvLeftEyeBag;

  @NonNull
  public final StrokeTextView tvLeftEyelid;

  @NonNull
  public final StrokeTextView tvLegalStripe;

  @NonNull
  public final StrokeTextView tvRightEyeBag;

  @NonNull
  public final StrokeTextView tvRightEyelid;

  @NonNull
  public final StrokeTextView tvRightPore;

  @NonNull
  public final StrokeTextView tvRightSkin;

  /**
   * Only bind calls this private constructor, and only after every reference has been found. Many
   * parameters share the StrokeTextView type, so arguments passed in the wrong order would still
   * compile and bind the wrong labels.
   */
  private AcAppearanceCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull CircleImageView imgPicture, @NonNull LineView lineView, @NonNull TextView tvAge,
      @NonNull StrokeTextView tvBottomPore, @NonNull TextView tvCheck,
      @NonNull StrokeTextView tvCrowFeet, @NonNull StrokeTextView tvFrown,
      @NonNull TextView tvGender, @NonNull StrokeTextView tvLeftEyeBag,
      @NonNull StrokeTextView tvLeftEyelid, @NonNull StrokeTextView tvLegalStripe,
      @NonNull StrokeTextView tvRightEyeBag, @NonNull StrokeTextView tvRightEyelid,
      @NonNull StrokeTextView tvRightPore, @NonNull StrokeTextView tvRightSkin) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPicture = imgPicture;
    this.lineView = lineView;
    this.tvAge = tvAge;
    this.tvBottomPore = tvBottomPore;
    this.tvCheck = tvCheck;
    this.tvCrowFeet = tvCrowFeet;
    this.tvFrown = tvFrown;
    this.tvGender = tvGender;
    this.tvLeftEyeBag = tvLeftEyeBag;
    this.tvLeftEyelid = tvLeftEyelid;
    this.tvLegalStripe = tvLegalStripe;
    this.tvRightEyeBag = tvRightEyeBag;
    this.tvRightEyelid = tvRightEyelid;
    this.tvRightPore = tvRightPore;
    this.tvRightSkin = tvRightSkin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppearanceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppearanceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's LayoutParams. When attachToParent is true it must also be
    // non-null, for the addView call.
    View root = inflater.inflate(R.layout.ac_appearance_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppearanceCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_picture;
      CircleImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.line_view;
      // LineView is the app's own view type. A view with line_view of any other class fails the
      // implicit cast here instead of the null check.
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // Custom-typed and plain TextView lookups are mixed together. The sequence follows
      // alphabetical ID order, not view type.
      id = R.id.tv_bottom_pore;
      StrokeTextView tvBottomPore = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPore == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_crow_feet;
      StrokeTextView tvCrowFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowFeet == null) {
        break missingId;
      }

      id = R.id.tv_frown;
      StrokeTextView tvFrown = ViewBindings.findChildViewById(rootView, id);
      if (tvFrown == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_left_eye_bag;
      StrokeTextView tvLeftEyeBag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftEyeBag == null) {
        break missingId;
      }

      // tv_left_eyelid comes after tv_left_eye_bag because the underscore sorts before the letter
      // l. This order decides which ID an error names.
      id = R.id.tv_left_eyelid;
      StrokeTextView tvLeftEyelid = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftEyelid == null) {
        break missingId;
      }

      id = R.id.tv_legal_stripe;
      StrokeTextView tvLegalStripe = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalStripe == null) {
        break missingId;
      }

      id = R.id.tv_right_eye_bag;
      StrokeTextView tvRightEyeBag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightEyeBag == null) {
        break missingId;
      }

      id = R.id.tv_right_eyelid;
      StrokeTextView tvRightEyelid = ViewBindings.findChildViewById(rootView, id);
      if (tvRightEyelid == null) {
        break missingId;
      }

      id = R.id.tv_right_pore;
      StrokeTextView tvRightPore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPore == null) {
        break missingId;
      }

      id = R.id.tv_right_skin;
      StrokeTextView tvRightSkin = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSkin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The argument order must match
      // the constructor's parameter order exactly, because nothing but position ties each view to
      // its field.
      return new AcAppearanceCheckBinding((RelativeLayout) rootView, imgBack, imgPicture, lineView,
          tvAge, tvBottomPore, tvCheck, tvCrowFeet, tvFrown, tvGender, tvLeftEyeBag, tvLeftEyelid,
          tvLegalStripe, tvRightEyeBag, tvRightEyelid, tvRightPore, tvRightSkin);
    }
    // The ID reported is the first missing one in lookup order. For example, if both tv_age and
    // tv_right_skin are absent, the break happens at tv_age, so the message names tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
