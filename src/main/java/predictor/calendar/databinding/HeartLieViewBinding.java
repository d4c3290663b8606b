/*
 * Gives typed access to the 25 named children of the heart_lie_view layout, from layout groups and
 * text labels to a LineChart and a SurfaceView, all under one RelativeLayout root. Instances exist
 * only through bind, which is called directly or from either inflate method, so each public field
 * refers to a view found beneath that root. bind checks the children one at a time and throws a
 * NullPointerException naming the first ID it cannot resolve. A layout edit that drops or renames
 * any one of these IDs therefore makes every inflate of the layout fail.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import predictor.calendar.R;

/**
 * View Binding implementation for heart_lie_view.xml.
 */
public final class HeartLieViewBinding implements ViewBinding {
  /**
   * The layout's root itself, kept private and exposed only through getRoot. It is not looked up
   * by ID, because findChildViewById searches only below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLayout;

  @NonNull
  public final RelativeLayout checkLieGuideRelaGroup;

  @NonNull
  public final ImageView checkLiePopPopwindowGroupImg;

  @NonNull
  public final RelativeLayout checkLiePopRelaCoverPart;

  @NonNull
  public final TextView checkLiePopTipsPop;

  @NonNull
  public final TextView checkLieTipsText;

  @NonNull
  public final TextView currentBpm;

  @NonNull
  public final TextView downTipsStr;

  @NonNull
  public final TextView getResult;

  @NonNull
  public final ImageView heartAttention;

  /**
   * A chart view from the MPAndroidChart library (com.github.mikephil.charting). It is bound like
   * any other child, so that library class must be available for the layout to inflate.
   */
  @NonNull
  public final LineChart heartChart;

  @NonNull
  public final TextView heartLieBtnText;

  @NonNull
  public final RelativeLayout heartQuestionStart;

  @NonNull
  public final TextView heartReplay;

  @NonNull
  public final ImageView heartVoice;

  @NonNull
  public final TextView moneyTip;

  @NonNull
  public final LinearLayout noHeartLayout;

  @NonNull
  public final TextView normalHeart;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final SurfaceView surfaceview;

  /**
   * R.id.tips is also used in heart_dialog_item_view. Because each lookup is confined to its own
   * root, the two bindings resolve different TextViews with the same ID.
   */
  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView titleAvg;

  @NonNull
  public final LinearLayout upPart;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final RelativeLayout valueRela;

  /**
   * Private, so bind is the only way to build an instance, and each field is set from a lookup
   * that has already been null-checked.
   */
  private HeartLieViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLayout,
      @NonNull RelativeLayout checkLieGuideRelaGroup,
      @NonNull ImageView checkLiePopPopwindowGroupImg,
      @NonNull RelativeLayout checkLiePopRelaCoverPart, @NonNull TextView checkLiePopTipsPop,
      @NonNull TextView checkLieTipsText, @NonNull TextView currentBpm,
      @NonNull TextView downTipsStr, @NonNull TextView getResult, @NonNull ImageView heartAttention,
      @NonNull LineChart heartChart, @NonNull TextView heartLieBtnText,
      @NonNull RelativeLayout heartQuestionStart, @NonNull TextView heartReplay,
      @NonNull ImageView heartVoice, @NonNull TextView moneyTip,
      @NonNull LinearLayout noHeartLayout, @NonNull TextView normalHeart,
      @NonNull FrameLayout resultLayout, @NonNull SurfaceView surfaceview, @NonNull TextView tips,
      @NonNull TextView titleAvg, @NonNull LinearLayout upPart,
      @NonNull LinearLayout valueLayout, @NonNull RelativeLayout valueRela) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.checkLieGuideRelaGroup = checkLieGuideRelaGroup;
    this.checkLiePopPopwindowGroupImg = checkLiePopPopwindowGroupImg;
    this.checkLiePopRelaCoverPart = checkLiePopRelaCoverPart;
    this.checkLiePopTipsPop = checkLiePopTipsPop;
    this.checkLieTipsText = checkLieTipsText;
    this.currentBpm = currentBpm;
    this.downTipsStr = downTipsStr;
    this.getResult = getResult;
    this.heartAttention = heartAttention;
    this.heartChart = heartChart;
    this.heartLieBtnText = heartLieBtnText;
    this.heartQuestionStart = heartQuestionStart;
    this.heartReplay = heartReplay;
    this.heartVoice = heartVoice;
    this.moneyTip = moneyTip;
    this.noHeartLayout = noHeartLayout;
    this.normalHeart = normalHeart;
    this.resultLayout = resultLayout;
    this.surfaceview = surfaceview;
    this.tips = tips;
    this.titleAvg = titleAvg;
    this.upPart = upPart;
    this.valueLayout = valueLayout;
    this.valueRela = valueRela;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartLieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartLieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root instead of parent. parent,
    // when given, still supplies LayoutParams. The manual addView that follows needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.heart_lie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartLieViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The labeled block lets every failed lookup jump to the same error path after the block, with
    // id still holding the resource that was not found. Reaching the return inside the block means
    // all 25 lookups succeeded.
    missingId: {
      id = R.id.btn_layout;
      RelativeLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.check_lie_guide_rela_group;
      RelativeLayout checkLieGuideRelaGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkLieGuideRelaGroup == null) {
        break missingId;
      }

      id = R.id.check_lie_pop_popwindow_group_img;
      ImageView checkLiePopPopwindowGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (checkLiePopPopwindowGroupImg == null) {
        break missingId;
      }

      id = R.id.check_lie_pop_rela_cover_part;
      RelativeLayout checkLiePopRelaCoverPart = ViewBindings.findChildViewById(rootView, id);
      if (checkLiePopRelaCoverPart == null) {
        break missingId;
      }

      id = R.id.check_lie_pop_tips_pop;
      TextView checkLiePopTipsPop = ViewBindings.findChildViewById(rootView, id);
      if (checkLiePopTipsPop == null) {
        break missingId;
      }

      id = R.id.check_lie_tips_text;
      TextView checkLieTipsText = ViewBindings.findChildViewById(rootView, id);
      if (checkLieTipsText == null) {
        break missingId;
      }

      id = R.id.current_bpm;
      TextView currentBpm = ViewBindings.findChildViewById(rootView, id);
      if (currentBpm == null) {
        break missingId;
      }

      id = R.id.down_tips_str;
      TextView downTipsStr = ViewBindings.findChildViewById(rootView, id);
      if (downTipsStr == null) {
        break missingId;
      }

      id = R.id.get_result;
      TextView getResult = ViewBindings.findChildViewById(rootView, id);
      if (getResult == null) {
        break missingId;
      }

      id = R.id.heart_attention;
      ImageView heartAttention = ViewBindings.findChildViewById(rootView, id);
      if (heartAttention == null) {
        break missingId;
      }

      id = R.id.heart_chart;
      // findChildViewById infers its result type from the assignment. A view with this ID that is
      // not a LineChart therefore fails with ClassCastException here rather than taking the null
      // branch.
      LineChart heartChart = ViewBindings.findChildViewById(rootView, id);
      if (heartChart == null) {
        break missingId;
      }

      id = R.id.heart_lie_btn_text;
      TextView heartLieBtnText = ViewBindings.findChildViewById(rootView, id);
      if (heartLieBtnText == null) {
        break missingId;
      }

      id = R.id.heart_question_start;
      RelativeLayout heartQuestionStart = ViewBindings.findChildViewById(rootView, id);
      if (heartQuestionStart == null) {
        break missingId;
      }

      id = R.id.heart_replay;
      TextView heartReplay = ViewBindings.findChildViewById(rootView, id);
      if (heartReplay == null) {
        break missingId;
      }

      id = R.id.heart_voice;
      ImageView heartVoice = ViewBindings.findChildViewById(rootView, id);
      if (heartVoice == null) {
        break missingId;
      }

      id = R.id.money_tip;
      TextView moneyTip = ViewBindings.findChildViewById(rootView, id);
      if (moneyTip == null) {
        break missingId;
      }

      id = R.id.no_heart_layout;
      LinearLayout noHeartLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHeartLayout == null) {
        break missingId;
      }

      id = R.id.normal_heart;
      TextView normalHeart = ViewBindings.findChildViewById(rootView, id);
      if (normalHeart == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_avg;
      TextView titleAvg = ViewBindings.findChildViewById(rootView, id);
      if (titleAvg == null) {
        break missingId;
      }

      id = R.id.up_part;
      LinearLayout upPart = ViewBindings.findChildViewById(rootView, id);
      if (upPart == null) {
        break missingId;
      }

      id = R.id.value_layout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.value_rela;
      RelativeLayout valueRela = ViewBindings.findChildViewById(rootView, id);
      if (valueRela == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them are TextView or
      // RelativeLayout, so swapping two of the same type still compiles but binds each field to
      // the other view.
      return new HeartLieViewBinding((RelativeLayout) rootView, btnLayout,
          checkLieGuideRelaGroup, checkLiePopPopwindowGroupImg, checkLiePopRelaCoverPart,
          checkLiePopTipsPop, checkLieTipsText, currentBpm, downTipsStr, getResult, heartAttention,
          heartChart, heartLieBtnText, heartQuestionStart, heartReplay, heartVoice, moneyTip,
          noHeartLayout, normalHeart, resultLayout, surfaceview, tips, titleAvg, upPart,
          valueLayout, valueRela);
    }
    // getResourceName turns the integer ID back into its full resource name. For example, if
    // up_part is missing after all earlier checks have passed, the message ends in
    // predictor.calendar:id/up_part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
