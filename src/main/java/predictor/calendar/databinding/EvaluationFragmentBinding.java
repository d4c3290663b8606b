/*
 * Wraps the evaluation_fragment layout so callers get typed references to its 24 child views
 * instead of searching for them by ID. Callers obtain an instance through either inflate overload,
 * which inflates the layout and hands the new root to bind, or by calling bind directly on a view
 * they already have. bind looks each child up by ID in a fixed order and returns an instance only
 * if every one is present. Otherwise it throws, naming the first absent ID. Once built, an
 * instance only holds the references and never looks anything up again.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.appearance.view.LineView;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.myview.NoPaddingTextView;
import predictor.myview.StrokeTextView;

public final class EvaluationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot narrows the return type from View to
   * NestedScrollView, so callers can use scroll-view methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * imgPicture and imgPicture2 are separate lookups of img_picture and img_picture2. Both must be
   * present for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgPicture;

  @NonNull
  public final CircleImageView imgPicture2;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAdviseContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAge2;

  /**
   * The StrokeTextView fields hold the eleven labels bound to the pore, eye, frown, crow_feet,
   * legal_stripe and skin IDs. They are typed as StrokeTextView, so the layout must declare that
   * class for each of those IDs.
   */
  @NonNull
  public final StrokeTextView tvBottomPore;

  @NonNull
  public final StrokeTextView tvCrowFeet;

  @NonNull
  public final TextView tvExceedPeople;

  @NonNull
  public final TextView tvFaceTitle;

  @NonNull
  public final StrokeTextView tvFrown;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGender2;

  @NonNull
  public final StrokeTextView tvLeftEyeBag;

  @NonNull
  public final StrokeTextView tvLeftEyelid;

  @NonNull
  public final StrokeTextView tvLegalStripe;

  @NonNull
  public final TextView tvProposal;

  @NonNull
  public final StrokeTextView tvRightEyeBag;

  @NonNull
  public final StrokeTextView tvRightEyelid;

  @NonNull
  public final StrokeTextView tvRightPore;

  @NonNull
  public final StrokeTextView tvRightSkin;

  /**
   * The only field typed as NoPaddingTextView; bound to tv_score.
   */
  @NonNull
  public final NoPaddingTextView tvScore;

  private EvaluationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView imgPicture, @NonNull CircleImageView imgPicture2,
      @NonNull LineView lineView, @NonNull LinearLayout llScore, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAdviseContent, @NonNull TextView tvAge, @NonNull TextView tvAge2,
      @NonNull StrokeTextView tvBottomPore, @NonNull StrokeTextView tvCrowFeet,
      @NonNull TextView tvExceedPeople, @NonNull TextView tvFaceTitle,
      @NonNull StrokeTextView tvFrown, @NonNull TextView tvGender, @NonNull TextView tvGender2,
      @NonNull StrokeTextView tvLeftEyeBag, @NonNull StrokeTextView tvLeftEyelid,
      @NonNull StrokeTextView tvLegalStripe, @NonNull TextView tvProposal,
      @NonNull StrokeTextView tvRightEyeBag, @NonNull StrokeTextView tvRightEyelid,
      @NonNull StrokeTextView tvRightPore, @NonNull StrokeTextView tvRightSkin,
      @NonNull NoPaddingTextView tvScore) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.imgPicture2 = imgPicture2;
    this.lineView = lineView;
    this.llScore = llScore;
    this.recycleView = recycleView;
    this.tvAdviseContent = tvAdviseContent;
    this.tvAge = tvAge;
    this.tvAge2 = tvAge2;
    this.tvBottomPore = tvBottomPore;
    this.tvCrowFeet = tvCrowFeet;
    this.tvExceedPeople = tvExceedPeople;
    this.tvFaceTitle = tvFaceTitle;
    this.tvFrown = tvFrown;
    this.tvGender = tvGender;
    this.tvGender2 = tvGender2;
    this.tvLeftEyeBag = tvLeftEyeBag;
    this.tvLeftEyelid = tvLeftEyelid;
    this.tvLegalStripe = tvLegalStripe;
    this.tvProposal = tvProposal;
    this.tvRightEyeBag = tvRightEyeBag;
    this.tvRightEyelid = tvRightEyelid;
    this.tvRightPore = tvRightPore;
    this.tvRightSkin = tvRightSkin;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without layout params
    // from any parent. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment. With
    // attachment on, LayoutInflater returns the parent rather than the new layout root, and bind
    // would then search the wrong tree. The parent is still passed so that the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.evaluation_fragment, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call below
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return. Because id is
    // assigned just before each lookup, it still holds the ID of the view that was not found when
    // the code after the block runs.
    missingId: {
      id = R.id.img_picture;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // nothing has this ID. A null result sends control straight to the exception path.
      CircleImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_picture2;
      CircleImageView imgPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture2 == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_advise_content;
      TextView tvAdviseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviseContent == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age2;
      TextView tvAge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_pore;
      StrokeTextView tvBottomPore = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPore == null) {
        break missingId;
      }

      id = R.id.tv_crow_feet;
      StrokeTextView tvCrowFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowFeet == null) {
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

      id = R.id.tv_gender2;
      TextView tvGender2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender2 == null) {
        break missingId;
      }

      id = R.id.tv_left_eye_bag;
      StrokeTextView tvLeftEyeBag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftEyeBag == null) {
        break missingId;
      }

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

      id = R.id.tv_proposal;
      TextView tvProposal = ViewBindings.findChildViewById(rootView, id);
      if (tvProposal == null) {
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

      id = R.id.tv_score;
      NoPaddingTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast requires the layout root to be a
      // NestedScrollView; any other root type throws ClassCastException here.
      return new EvaluationFragmentBinding((NestedScrollView) rootView, imgPicture, imgPicture2,
          lineView, llScore, recycleView, tvAdviseContent, tvAge, tvAge2, tvBottomPore, tvCrowFeet,
          tvExceedPeople, tvFaceTitle, tvFrown, tvGender, tvGender2, tvLeftEyeBag, tvLeftEyelid,
          tvLegalStripe, tvProposal, tvRightEyeBag, tvRightEyelid, tvRightPore, tvRightSkin,
          tvScore);
    }
    // getResourceName turns the numeric ID into its full name in "package:type/entry" form. For
    // example, if img_picture, img_picture2 and line_view are found but ll_score is not, id still
    // equals R.id.ll_score, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
