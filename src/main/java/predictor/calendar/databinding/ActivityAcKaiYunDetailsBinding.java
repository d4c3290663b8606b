/*
 * Binds the views of the activity_ac_kai_yun_details layout to typed fields so callers do not have
 * to look each one up by ID. Callers obtain an instance through either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a view tree that
 * is already inflated. bind looks up all 26 child IDs in a fixed order and hands them to the
 * private constructor. The first ID it cannot find aborts the binding with an exception naming
 * that ID. The object keeps references into the view tree and never re-queries it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;

/**
 * Every public field is final and is set once by bind, so a binding reflects the view tree as it
 * was at bind time; a replaced child view will not be picked up.
 */
public final class ActivityAcKaiYunDetailsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadCloud;

  @NonNull
  public final ImageView imgLeftCloud;

  @NonNull
  public final ImageView imgLeftCloudSmall;

  @NonNull
  public final ImageView imgRightCloud;

  @NonNull
  public final ImageView imgRightCloudSmall;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGongxiao;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llRepay;

  @NonNull
  public final ProgressBar progressTime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * SnowfallView comes from an external library, so bind's lookup for it depends only on the
   * layout declaring a view of that type under snowfallView.
   */
  @NonNull
  public final SnowfallView snowfallView;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvGongxiao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWidget;

  /**
   * Typed as plain View, so any widget under view_card satisfies the lookup; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View viewCard;

  private ActivityAcKaiYunDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgCard, @NonNull ImageView imgHead,
      @NonNull ImageView imgHeadCloud, @NonNull ImageView imgLeftCloud,
      @NonNull ImageView imgLeftCloudSmall, @NonNull ImageView imgRightCloud,
      @NonNull ImageView imgRightCloudSmall, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGongxiao, @NonNull LinearLayout llPayInfo,
      @NonNull LinearLayout llRepay, @NonNull ProgressBar progressTime,
      @NonNull RelativeLayout rlTitle, @NonNull SnowfallView snowfallView,
      @NonNull TextView tvAddTime, @NonNull TextView tvEffect, @NonNull TextView tvGongxiao,
      @NonNull TextView tvName, @NonNull TextView tvNotification, @NonNull TextView tvOk,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvWidget, @NonNull View viewCard) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCard = imgCard;
    this.imgHead = imgHead;
    this.imgHeadCloud = imgHeadCloud;
    this.imgLeftCloud = imgLeftCloud;
    this.imgLeftCloudSmall = imgLeftCloudSmall;
    this.imgRightCloud = imgRightCloud;
    this.imgRightCloudSmall = imgRightCloudSmall;
    this.llContent = llContent;
    this.llGongxiao = llGongxiao;
    this.llPayInfo = llPayInfo;
    this.llRepay = llRepay;
    this.progressTime = progressTime;
    this.rlTitle = rlTitle;
    this.snowfallView = snowfallView;
    this.tvAddTime = tvAddTime;
    this.tvEffect = tvEffect;
    this.tvGongxiao = tvGongxiao;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
    this.tvOk = tvOk;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWidget = tvWidget;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container;
   * suited to setContentView.
   */
  @NonNull
  public static ActivityAcKaiYunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcKaiYunDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_ac_kai_yun_details, parent, false);
    // Attachment is done by hand after inflation. So attachToParent true requires a non-null
    // parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcKaiYunDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the error message below needs.
    int id;
    // Each failed lookup breaks out of this block and falls through to the throw. Only a full run
    // of successful lookups reaches the return inside it.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches the root's descendants by ID, and the result type is inferred
      // from the assignment. Lookups run in field order, so if both img_card and tv_ok were
      // absent, only img_card would be reported.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_cloud;
      ImageView imgHeadCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadCloud == null) {
        break missingId;
      }

      id = R.id.img_left_cloud;
      ImageView imgLeftCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftCloud == null) {
        break missingId;
      }

      id = R.id.img_left_cloud_small;
      ImageView imgLeftCloudSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftCloudSmall == null) {
        break missingId;
      }

      id = R.id.img_right_cloud;
      ImageView imgRightCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgRightCloud == null) {
        break missingId;
      }

      id = R.id.img_right_cloud_small;
      ImageView imgRightCloudSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgRightCloudSmall == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_gongxiao;
      LinearLayout llGongxiao = ViewBindings.findChildViewById(rootView, id);
      if (llGongxiao == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_repay;
      LinearLayout llRepay = ViewBindings.findChildViewById(rootView, id);
      if (llRepay == null) {
        break missingId;
      }

      id = R.id.progress_time;
      ProgressBar progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.snowfallView;
      SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_gongxiao;
      TextView tvGongxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxiao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      TextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout. The cast happens only after all lookups succeed,
      // so a wrong root type with all children present fails here instead of at the throw.
      return new ActivityAcKaiYunDetailsBinding((RelativeLayout) rootView, imgBack, imgCard,
          imgHead, imgHeadCloud, imgLeftCloud, imgLeftCloudSmall, imgRightCloud, imgRightCloudSmall,
          llContent, llGongxiao, llPayInfo, llRepay, progressTime, rlTitle, snowfallView, tvAddTime,
          tvEffect, tvGongxiao, tvName, tvNotification, tvOk, tvShare, tvTime, tvTitle, tvWidget,
          viewCard);
    }
    // getResourceName yields the full name, e.g. "predictor.calendar:id/tv_ok", so the message
    // identifies the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so callers catching a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
