/*
 * Wraps the views of the activity_ac_face_parse layout in one object with typed public final
 * fields, including two Lottie animation views and the custom CircleImageView and LineView types.
 * inflate builds the layout and passes its root to bind, and bind can also be called on a tree
 * built elsewhere. bind looks up each required ID in order and creates the object only after every
 * lookup has returned a view. The first missing ID aborts with a NullPointerException that names
 * it. The top view must be a LinearLayout, and that one object fills both the private root field
 * and the public llMain field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.new_face.view.LineView;

public final class ActivityAcFaceParseBinding implements ViewBinding {
  /**
   * Holds the same object as llMain; getRoot reads this field, while callers may also reach the
   * root through llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationCircle;

  @NonNull
  public final LottieAnimationView animationScan;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgDiscern;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgParse;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Refers to the root itself, not a child, so llMain and getRoot return the same LinearLayout,
   * and a change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvChin;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvEyebrow;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvNose;

  @NonNull
  public final TextView tvPhysique;

  /**
   * Private and called only from bind once every child lookup has succeeded. It receives the root
   * twice, as rootView and as llMain, and stores each reference without checks.
   */
  private ActivityAcFaceParseBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationCircle, @NonNull LottieAnimationView animationScan,
      @NonNull ImageView imgBack, @NonNull ImageView imgCreate, @NonNull ImageView imgDiscern,
      @NonNull ImageView imgFrame, @NonNull CircleImageView imgHead, @NonNull ImageView imgParse,
      @NonNull ImageView imgUpload, @NonNull LineView lineView, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMain, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llState, @NonNull LinearLayout llThree, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAge, @NonNull TextView tvCheck,
      @NonNull TextView tvChin, @NonNull TextView tvEye, @NonNull TextView tvEyebrow,
      @NonNull TextView tvGender, @NonNull TextView tvMouth, @NonNull TextView tvNose,
      @NonNull TextView tvPhysique) {
    this.rootView = rootView;
    this.animationCircle = animationCircle;
    this.animationScan = animationScan;
    this.imgBack = imgBack;
    this.imgCreate = imgCreate;
    this.imgDiscern = imgDiscern;
    this.imgFrame = imgFrame;
    this.imgHead = imgHead;
    this.imgParse = imgParse;
    this.imgUpload = imgUpload;
    this.lineView = lineView;
    this.llBaseInfo = llBaseInfo;
    this.llLocation = llLocation;
    this.llMain = llMain;
    this.llResult = llResult;
    this.llState = llState;
    this.llThree = llThree;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.tvAge = tvAge;
    this.tvCheck = tvCheck;
    this.tvChin = tvChin;
    this.tvEye = tvEye;
    this.tvEyebrow = tvEyebrow;
    this.tvGender = tvGender;
    this.tvMouth = tvMouth;
    this.tvNose = tvNose;
    this.tvPhysique = tvPhysique;
  }

  /**
   * Returns the top view bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be resolved and are dropped.
   * The view comes back detached for the caller to place.
   */
  @NonNull
  public static ActivityAcFaceParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called on it.
   * With attachToParent false, a non-null parent only provides layout params for the root.
   */
  @NonNull
  public static ActivityAcFaceParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_ac_face_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcFaceParseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the error path, and id, declared outside, still
    // holds the ID being looked up. Order matters for the message: if img_head and tv_nose were
    // both absent, img_head would be named because it is checked first.
    missingId: {
      id = R.id.animation_circle;
      // findChildViewById searches only below rootView, and the result is cast to
      // LottieAnimationView at this assignment. A view with this ID of another class throws
      // ClassCastException here instead of breaking to the error path.
      LottieAnimationView animationCircle = ViewBindings.findChildViewById(rootView, id);
      if (animationCircle == null) {
        break missingId;
      }

      id = R.id.animation_scan;
      LottieAnimationView animationScan = ViewBindings.findChildViewById(rootView, id);
      if (animationScan == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_create;
      ImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.img_discern;
      ImageView imgDiscern = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscern == null) {
        break missingId;
      }

      id = R.id.img_frame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The CircleImageView type is enforced by this assignment, as LineView is further on, so a
      // view of another class with this ID fails with ClassCastException rather than a missing-ID
      // error.
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_parse;
      ImageView imgParse = ViewBindings.findChildViewById(rootView, id);
      if (imgParse == null) {
        break missingId;
      }

      id = R.id.img_upload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // Taken from rootView itself instead of a lookup, so it cannot be null and needs no check.
      // If the top view is not a LinearLayout, the cast throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_chin;
      TextView tvChin = ViewBindings.findChildViewById(rootView, id);
      if (tvChin == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_eyebrow;
      TextView tvEyebrow = ViewBindings.findChildViewById(rootView, id);
      if (tvEyebrow == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_nose;
      TextView tvNose = ViewBindings.findChildViewById(rootView, id);
      if (tvNose == null) {
        break missingId;
      }

      id = R.id.tv_physique;
      TextView tvPhysique = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysique == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view. The root is cast again for the
      // rootView parameter and passed a second time as llMain.
      return new ActivityAcFaceParseBinding((LinearLayout) rootView, animationCircle, animationScan,
          imgBack, imgCreate, imgDiscern, imgFrame, imgHead, imgParse, imgUpload, lineView,
          llBaseInfo, llLocation, llMain, llResult, llState, llThree, rlHead, rlTitle, tvAge,
          tvCheck, tvChin, tvEye, tvEyebrow, tvGender, tvMouth, tvNose, tvPhysique);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    // It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
