/*
 * Binds the ac_appearance_main layout to typed references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up twenty-one child views by id and passes them,
 * with the root cast to RelativeLayout, to the private constructor. Lookups run in a fixed order
 * and stop at the first id that finds nothing, after which bind throws instead of returning a
 * partial binding. Every public field is final and checked before construction, so each is
 * non-null for the binding's life and points into the one tree returned by getRoot.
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

import predictor.calendar.R;
import predictor.calendar.ui.appearance.view.LineView;
import predictor.myview.StrokeTextView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class AcAppearanceMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final StrokeTextView tvBottomPore;

  @NonNull
  public final StrokeTextView tvCrowFeet;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvFreeTimes;

  @NonNull
  public final StrokeTextView tvFrown;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHistory;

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

  @NonNull
  public final TextView tvStart;

  private AcAppearanceMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgPicture, @NonNull LineView lineView, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAge, @NonNull StrokeTextView tvBottomPore,
      @NonNull StrokeTextView tvCrowFeet, @NonNull TextView tvExample, @NonNull TextView tvFreeTimes,
      @NonNull StrokeTextView tvFrown, @NonNull TextView tvGender, @NonNull TextView tvHistory,
      @NonNull StrokeTextView tvLeftEyeBag, @NonNull StrokeTextView tvLeftEyelid,
      @NonNull StrokeTextView tvLegalStripe, @NonNull StrokeTextView tvRightEyeBag,
      @NonNull StrokeTextView tvRightEyelid, @NonNull StrokeTextView tvRightPore,
      @NonNull StrokeTextView tvRightSkin, @NonNull TextView tvStart) {
    // Stores each reference as given and checks nothing itself; the non-null promise rests on bind
    // having rejected every missing view before calling here.
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPicture = imgPicture;
    this.lineView = lineView;
    this.llVip = llVip;
    this.rlTitle = rlTitle;
    this.tvAge = tvAge;
    this.tvBottomPore = tvBottomPore;
    this.tvCrowFeet = tvCrowFeet;
    this.tvExample = tvExample;
    this.tvFreeTimes = tvFreeTimes;
    this.tvFrown = tvFrown;
    this.tvGender = tvGender;
    this.tvHistory = tvHistory;
    this.tvLeftEyeBag = tvLeftEyeBag;
    this.tvLeftEyelid = tvLeftEyelid;
    this.tvLegalStripe = tvLegalStripe;
    this.tvRightEyeBag = tvRightEyeBag;
    this.tvRightEyelid = tvRightEyelid;
    this.tvRightPore = tvRightPore;
    this.tvRightSkin = tvRightSkin;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, and the covariant return type spares callers a
    // cast.
    return rootView;
  }

  @NonNull
  public static AcAppearanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppearanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from parent without adding it, and it makes inflate return the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.ac_appearance_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * bind accepts any view whose subtree came from this layout, not only one made by inflate;
   * rootView itself must be a RelativeLayout or the cast before the return throws
   * ClassCastException.
   */
  @NonNull
  public static AcAppearanceMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the failed lookup, skipping the return
    // and falling through to the throw below. The block ends only by return or break.
    missingId: {
      id = R.id.img_back;
      // The assignment casts the found view to ImageView, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.line_view;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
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

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_free_times;
      TextView tvFreeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimes == null) {
        break missingId;
      }

      id = R.id.tv_frown;
      StrokeTextView tvFrown = ViewBindings.findChildViewById(rootView, id);
      // For example, if tv_frown were absent, the ten lookups above succeed, this break leaves id
      // equal to R.id.tv_frown, and the message names that entry; tv_gender and later ids are
      // never looked up.
      if (tvFrown == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. Argument order must match the
      // constructor's parameter list exactly, because many neighbours share a type and a swap
      // would still compile.
      return new AcAppearanceMainBinding((RelativeLayout) rootView, imgBack, imgPicture, lineView,
          llVip, rlTitle, tvAge, tvBottomPore, tvCrowFeet, tvExample, tvFreeTimes, tvFrown, tvGender,
          tvHistory, tvLeftEyeBag, tvLeftEyelid, tvLegalStripe, tvRightEyeBag, tvRightEyelid,
          tvRightPore, tvRightSkin, tvStart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
