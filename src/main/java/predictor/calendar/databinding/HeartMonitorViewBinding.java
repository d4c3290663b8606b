/*
 * Gives typed access to the heart_monitor_view layout under a RelativeLayout root: 16 direct view
 * references, including a CircularProgressView and a SurfaceView, plus a nested binding for the
 * included title bar. bind is reached directly or from either inflate method. It resolves each
 * child by ID in a fixed order and hands the title-bar view to HeartTitleBarBinding.bind, so a
 * binding is returned only once every reference is set. The first of this layout's IDs that cannot
 * be found ends the lookup with a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.control.CircularProgressView;

/**
 * View Binding implementation for heart_monitor_view.xml.
 */
public final class HeartMonitorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkTextLinearGroup;

  /**
   * A view type from predictor.calendar.ui.heart.control. The lookup treats it like any built-in
   * view, so only its ID and class must match the layout.
   */
  @NonNull
  public final CircularProgressView circleProgress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView heartCurrentTv;

  @NonNull
  public final ImageView heartHeart;

  @NonNull
  public final Button heartLieStart;

  @NonNull
  public final TextView heartQuestion;

  @NonNull
  public final TextView heartQuestionTitle;

  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final ImageView popwindowGroupImg;

  @NonNull
  public final RelativeLayout relaCoverPart;

  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final TextView tipsPop;

  /**
   * Unlike the other fields, this holds a binding object built from the view found under
   * R.id.title_layout, not the view itself.
   */
  @NonNull
  public final HeartTitleBarBinding titleLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View touchView;

  @NonNull
  public final RelativeLayout upPart;

  @NonNull
  public final View viewLayout;

  private HeartMonitorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkTextLinearGroup,
      @NonNull CircularProgressView circleProgress, @NonNull FrameLayout frameLayout,
      @NonNull TextView heartCurrentTv, @NonNull ImageView heartHeart,
      @NonNull Button heartLieStart, @NonNull TextView heartQuestion,
      @NonNull TextView heartQuestionTitle, @NonNull FrameLayout ll,
      @NonNull ImageView popwindowGroupImg, @NonNull RelativeLayout relaCoverPart,
      @NonNull SurfaceView surfaceview, @NonNull TextView tipsPop,
      @NonNull HeartTitleBarBinding titleLayout, @NonNull View touchView,
      @NonNull RelativeLayout upPart, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.checkTextLinearGroup = checkTextLinearGroup;
    this.circleProgress = circleProgress;
    this.frameLayout = frameLayout;
    this.heartCurrentTv = heartCurrentTv;
    this.heartHeart = heartHeart;
    this.heartLieStart = heartLieStart;
    this.heartQuestion = heartQuestion;
    this.heartQuestionTitle = heartQuestionTitle;
    this.ll = ll;
    this.popwindowGroupImg = popwindowGroupImg;
    this.relaCoverPart = relaCoverPart;
    this.surfaceview = surfaceview;
    this.tipsPop = tipsPop;
    this.titleLayout = titleLayout;
    this.touchView = touchView;
    this.upPart = upPart;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartMonitorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is left detached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartMonitorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind must receive.
    // Attachment then happens through addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.heart_monitor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartMonitorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // All checks share one id variable, so the break leaves it at the resource that failed. For
    // example, if tips_pop is absent after the first twelve lookups succeed, the message names
    // tips_pop.
    missingId: {
      id = R.id.check_text_linear_group;
      LinearLayout checkTextLinearGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkTextLinearGroup == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircularProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.heart_current_tv;
      TextView heartCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (heartCurrentTv == null) {
        break missingId;
      }

      id = R.id.heart_heart;
      ImageView heartHeart = ViewBindings.findChildViewById(rootView, id);
      if (heartHeart == null) {
        break missingId;
      }

      id = R.id.heart_lie_start;
      Button heartLieStart = ViewBindings.findChildViewById(rootView, id);
      if (heartLieStart == null) {
        break missingId;
      }

      id = R.id.heart_question;
      TextView heartQuestion = ViewBindings.findChildViewById(rootView, id);
      if (heartQuestion == null) {
        break missingId;
      }

      id = R.id.heart_question_title;
      TextView heartQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartQuestionTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      FrameLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.popwindow_group_img;
      ImageView popwindowGroupImg = ViewBindings.findChildViewById(rootView, id);
      if (popwindowGroupImg == null) {
        break missingId;
      }

      id = R.id.rela_cover_part;
      RelativeLayout relaCoverPart = ViewBindings.findChildViewById(rootView, id);
      if (relaCoverPart == null) {
        break missingId;
      }

      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.tips_pop;
      TextView tipsPop = ViewBindings.findChildViewById(rootView, id);
      if (tipsPop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included title bar is fetched as a plain View, because the field stores the binding
      // built next rather than the view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before touch_view, up_part and view_layout are checked. Any exception
      // it throws for its own children therefore surfaces before those three are looked up.
      HeartTitleBarBinding binding_titleLayout = HeartTitleBarBinding.bind(titleLayout);

      id = R.id.touch_view;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.up_part;
      RelativeLayout upPart = ViewBindings.findChildViewById(rootView, id);
      if (upPart == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Receives binding_titleLayout, not the raw titleLayout view, in the title_layout position.
      // The remaining arguments keep the constructor's parameter order.
      return new HeartMonitorViewBinding((RelativeLayout) rootView, checkTextLinearGroup,
          circleProgress, frameLayout, heartCurrentTv, heartHeart, heartLieStart, heartQuestion,
          heartQuestionTitle, ll, popwindowGroupImg, relaCoverPart, surfaceview, tipsPop,
          binding_titleLayout, touchView, upPart, viewLayout);
    }
    // getResourceName maps the int back to a readable name such as
    // predictor.calendar:id/touch_view, so the message names the layout child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
