/*
 * Holds typed references to the views of the activity_ac_dream_details layout, so callers can
 * reach each one without repeated lookups. The static inflate methods build the layout from its
 * resource and pass its root to bind. bind looks up each of the thirty-five child views by id and
 * passes them, with the root cast to LinearLayout, to the private constructor. bind either returns
 * a fully populated instance or throws NullPointerException naming the first id it could not find,
 * so every public field of a returned instance refers to a view. Instances keep no other state,
 * and getRoot returns the root for the caller to display.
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
import com.google.android.flexbox.FlexboxLayout;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.myview.NiceImageView;

public final class ActivityAcDreamDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to LinearLayout, so binding a view whose root
   * is any other type throws ClassCastException instead of producing an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both Lottie views are held as LottieAnimationView, not as plain View, so callers can use that
   * class's methods on them without a cast.
   */
  @NonNull
  public final LottieAnimationView animationViewCollect;

  @NonNull
  public final LottieAnimationView animationViewLove;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCollect;

  /**
   * Kept as NiceImageView and not widened to ImageView, so a view under img_head must be of that
   * class or bind fails on the assignment.
   */
  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgInterest;

  /**
   * imgMasterHead and imgMasterHead2 are separate views under separate ids, as are the two
   * tvMasterNick and tvAnswerTime fields. Each member of every pair must exist in the layout.
   */
  @NonNull
  public final CircleImageView imgMasterHead;

  @NonNull
  public final CircleImageView imgMasterHead2;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgToMaster;

  /**
   * The five LinearLayout fields are child containers, separate from rootView even though rootView
   * is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llDetailsAnswer;

  @NonNull
  public final LinearLayout llDetailsHead;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvAnswerTime2;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailsAnswer;

  @NonNull
  public final TextView tvEmptyReply;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvMasterNick;

  @NonNull
  public final TextView tvMasterNick2;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvViolation;

  /**
   * Private, so only bind can call it, and only after all lookups have succeeded. It stores
   * references and does no checking of its own.
   */
  private ActivityAcDreamDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewCollect,
      @NonNull LottieAnimationView animationViewLove, @NonNull FlexboxLayout flexBox,
      @NonNull ImageView imgClose, @NonNull ImageView imgCollect, @NonNull NiceImageView imgHead,
      @NonNull ImageView imgInterest, @NonNull CircleImageView imgMasterHead,
      @NonNull CircleImageView imgMasterHead2, @NonNull ImageView imgReport,
      @NonNull ImageView imgShare, @NonNull ImageView imgToMaster, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llDetailsAnswer, @NonNull LinearLayout llDetailsHead,
      @NonNull LinearLayout llReply, @NonNull LinearLayout llScreen,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAnswer, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvAnswerTime2, @NonNull TextView tvCollect, @NonNull TextView tvContent,
      @NonNull TextView tvDetailsAnswer, @NonNull TextView tvEmptyReply,
      @NonNull TextView tvInterest, @NonNull TextView tvMasterNick, @NonNull TextView tvMasterNick2,
      @NonNull TextView tvNickName, @NonNull TextView tvPrivate, @NonNull TextView tvRemark,
      @NonNull TextView tvReport, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvViolation) {
    this.rootView = rootView;
    this.animationViewCollect = animationViewCollect;
    this.animationViewLove = animationViewLove;
    this.flexBox = flexBox;
    this.imgClose = imgClose;
    this.imgCollect = imgCollect;
    this.imgHead = imgHead;
    this.imgInterest = imgInterest;
    this.imgMasterHead = imgMasterHead;
    this.imgMasterHead2 = imgMasterHead2;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.imgToMaster = imgToMaster;
    this.llAction = llAction;
    this.llDetailsAnswer = llDetailsAnswer;
    this.llDetailsHead = llDetailsHead;
    this.llReply = llReply;
    this.llScreen = llScreen;
    this.rlTitle = rlTitle;
    this.tvAnswer = tvAnswer;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTime2 = tvAnswerTime2;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvDetailsAnswer = tvDetailsAnswer;
    this.tvEmptyReply = tvEmptyReply;
    this.tvInterest = tvInterest;
    this.tvMasterNick = tvMasterNick;
    this.tvMasterNick2 = tvMasterNick2;
    this.tvNickName = tvNickName;
    this.tvPrivate = tvPrivate;
    this.tvRemark = tvRemark;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvViolation = tvViolation;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not resolved against a
   * container, and the caller must put getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityAcDreamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcDreamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so the inflater returns the layout's own root instead
    // of parent. Passing parent still lets the root get layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_ac_dream_details, parent, false);
    // Attaching by hand keeps root pointing at the layout root that bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in the fixed order below. Any failed lookup leaves the labelled
   * block and skips the constructor call, with id still holding the id just searched. A view found
   * under the right id but of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityAcDreamDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup because the throw after the block reads it. Assigning it
      // after the call would report the previous, already-found id.
      id = R.id.animation_view_collect;
      LottieAnimationView animationViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCollect == null) {
        break missingId;
      }

      id = R.id.animation_view_love;
      LottieAnimationView animationViewLove = ViewBindings.findChildViewById(rootView, id);
      if (animationViewLove == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_head;
      NiceImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_interest;
      ImageView imgInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgInterest == null) {
        break missingId;
      }

      id = R.id.img_master_head;
      CircleImageView imgMasterHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMasterHead == null) {
        break missingId;
      }

      // img_master_head2 is looked up on its own. A layout that has img_master_head but not
      // img_master_head2 still fails at this step.
      id = R.id.img_master_head2;
      CircleImageView imgMasterHead2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMasterHead2 == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_to_master;
      ImageView imgToMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgToMaster == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_details_answer;
      LinearLayout llDetailsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsAnswer == null) {
        break missingId;
      }

      id = R.id.ll_details_head;
      LinearLayout llDetailsHead = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsHead == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      // As with the other numbered pair, tv_answer_time2 is required in its own right, independent
      // of tv_answer_time.
      id = R.id.tv_answer_time2;
      TextView tvAnswerTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime2 == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_details_answer;
      TextView tvDetailsAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsAnswer == null) {
        break missingId;
      }

      id = R.id.tv_empty_reply;
      TextView tvEmptyReply = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyReply == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_master_nick;
      TextView tvMasterNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterNick == null) {
        break missingId;
      }

      id = R.id.tv_master_nick2;
      TextView tvMasterNick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterNick2 == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Last lookup. If only tv_violation is absent, all thirty-four earlier lookups have already
      // run and succeeded before the failure is reported.
      id = R.id.tv_violation;
      TextView tvViolation = ViewBindings.findChildViewById(rootView, id);
      if (tvViolation == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The cast assumes the layout root
      // is a LinearLayout, matching the type of the rootView field.
      return new ActivityAcDreamDetailsBinding((LinearLayout) rootView, animationViewCollect,
          animationViewLove, flexBox, imgClose, imgCollect, imgHead, imgInterest, imgMasterHead,
          imgMasterHead2, imgReport, imgShare, imgToMaster, llAction, llDetailsAnswer,
          llDetailsHead, llReply, llScreen, rlTitle, tvAnswer, tvAnswerTime, tvAnswerTime2,
          tvCollect, tvContent, tvDetailsAnswer, tvEmptyReply, tvInterest, tvMasterNick,
          tvMasterNick2, tvNickName, tvPrivate, tvRemark, tvReport, tvTime, tvTips, tvViolation);
    }
    // Runs only after a break. getResourceName turns the int id into a readable name of the form
    // package:id/entry, so with tv_tips absent the name ends in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always surfaces here as an exception carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
