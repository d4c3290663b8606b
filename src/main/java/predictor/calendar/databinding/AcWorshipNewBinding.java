/*
 * Gives typed, non-null access to the children of the R.layout.ac_worship_new layout, whose top
 * element is a RelativeLayout. Both inflate methods end in bind, and bind can also take a root
 * inflated elsewhere. bind searches the root for each of thirty-two required ids in a fixed order,
 * then passes the views to the private constructor. If any id is absent, bind throws a
 * NullPointerException that names it, and no binding is built. All references are final and are
 * set once at bind time.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.ui.custom.danmu.DanmuView;

/**
 * The constructor is private, so bind is the only way to get an instance. That makes every public
 * field a view that was actually found under the root.
 */
public final class AcWorshipNewBinding implements ViewBinding {
  /**
   * bind produces this with a cast. ac_worship_new must therefore keep a RelativeLayout as its top
   * element, or bind fails even when all children exist.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentSendImg;

  @NonNull
  public final DanmuView danmuView;

  @NonNull
  public final EditText editCommentText;

  @NonNull
  public final RelativeLayout editSendLayout;

  @NonNull
  public final ImageButton ibArrowLeft;

  @NonNull
  public final ImageButton ibArrowRight;

  @NonNull
  public final ImageButton ibPray;

  @NonNull
  public final ImageView imgAddGod1;

  @NonNull
  public final ImageView imgAddGod3;

  @NonNull
  public final ImageView imgGod2;

  @NonNull
  public final ImageView imgGuide11;

  @NonNull
  public final ImageView imgGuide12;

  @NonNull
  public final ImageView imgGuide7;

  @NonNull
  public final ImageView imgGuide8;

  @NonNull
  public final ImageView imgVipClose;

  @NonNull
  public final ImageView imgVipFloat;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final FrameLayout ivCommentLayout;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout llConsecrateGod;

  @NonNull
  public final LinearLayout llGuide11;

  @NonNull
  public final LinearLayout llGuide12;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout verticalDanmuView;

  @NonNull
  public final View viewTouchBg;

  @NonNull
  public final ViewPager vpView;

  @NonNull
  public final RelativeLayout worshipGuide1;

  @NonNull
  public final RelativeLayout worshipGuide11;

  @NonNull
  public final RelativeLayout worshipGuide12;

  @NonNull
  public final RelativeLayout worshipGuide7;

  @NonNull
  public final RelativeLayout worshipGuide8;

  /**
   * Stores the thirty-two child references plus the root without checking them. Argument order
   * must match the call at the end of bind; swapping two arguments of the same type, such as two
   * ImageViews, would still compile but bind the wrong views.
   */
  private AcWorshipNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentSendImg,
      @NonNull DanmuView danmuView, @NonNull EditText editCommentText,
      @NonNull RelativeLayout editSendLayout, @NonNull ImageButton ibArrowLeft,
      @NonNull ImageButton ibArrowRight, @NonNull ImageButton ibPray,
      @NonNull ImageView imgAddGod1, @NonNull ImageView imgAddGod3, @NonNull ImageView imgGod2,
      @NonNull ImageView imgGuide11, @NonNull ImageView imgGuide12, @NonNull ImageView imgGuide7,
      @NonNull ImageView imgGuide8, @NonNull ImageView imgVipClose, @NonNull ImageView imgVipFloat,
      @NonNull ImageView ivComment, @NonNull FrameLayout ivCommentLayout, @NonNull ImageView ivHand,
      @NonNull LinearLayout llConsecrateGod, @NonNull LinearLayout llGuide11,
      @NonNull LinearLayout llGuide12, @NonNull LinearLayout llPreview,
      @NonNull FrameLayout sendLayout, @NonNull FrameLayout verticalDanmuView,
      @NonNull View viewTouchBg, @NonNull ViewPager vpView, @NonNull RelativeLayout worshipGuide1,
      @NonNull RelativeLayout worshipGuide11, @NonNull RelativeLayout worshipGuide12,
      @NonNull RelativeLayout worshipGuide7, @NonNull RelativeLayout worshipGuide8) {
    this.rootView = rootView;
    this.commentSendImg = commentSendImg;
    this.danmuView = danmuView;
    this.editCommentText = editCommentText;
    this.editSendLayout = editSendLayout;
    this.ibArrowLeft = ibArrowLeft;
    this.ibArrowRight = ibArrowRight;
    this.ibPray = ibPray;
    this.imgAddGod1 = imgAddGod1;
    this.imgAddGod3 = imgAddGod3;
    this.imgGod2 = imgGod2;
    this.imgGuide11 = imgGuide11;
    this.imgGuide12 = imgGuide12;
    this.imgGuide7 = imgGuide7;
    this.imgGuide8 = imgGuide8;
    this.imgVipClose = imgVipClose;
    this.imgVipFloat = imgVipFloat;
    this.ivComment = ivComment;
    this.ivCommentLayout = ivCommentLayout;
    this.ivHand = ivHand;
    this.llConsecrateGod = llConsecrateGod;
    this.llGuide11 = llGuide11;
    this.llGuide12 = llGuide12;
    this.llPreview = llPreview;
    this.sendLayout = sendLayout;
    this.verticalDanmuView = verticalDanmuView;
    this.viewTouchBg = viewTouchBg;
    this.vpView = vpView;
    this.worshipGuide1 = worshipGuide1;
    this.worshipGuide11 = worshipGuide11;
    this.worshipGuide12 = worshipGuide12;
    this.worshipGuide7 = worshipGuide7;
    this.worshipGuide8 = worshipGuide8;
  }

  /**
   * Returns the same root the binding was built from, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The root gets no layout params from a
   * parent, and the caller must attach it.
   */
  @NonNull
  public static AcWorshipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater derive layout params from
   * that parent. Passing true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static AcWorshipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching here instead means the returned root is
    // always the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.ac_worship_new, parent, false);
    if (attachToParent) {
      // Attaching comes before bind. A bind failure therefore leaves the root already inside the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id. The views are looked up once, so
   * views added or replaced later are not reflected in the fields.
   */
  @NonNull
  public static AcWorshipNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // Breaking out of this block jumps past the return to the code that builds the exception. The
    // constructor runs only if all thirty-two lookups succeed in order. When several ids are
    // missing, only the first in this order is reported. For example, if both img_guide7 and
    // worship_guide8 are absent, only img_guide7 is named.
    missingId: {
      id = R.id.comment_send_img;
      // findChildViewById searches the root's descendants by id. Its generic result is cast to
      // TextView at assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the null check.
      TextView commentSendImg = ViewBindings.findChildViewById(rootView, id);
      if (commentSendImg == null) {
        break missingId;
      }

      id = R.id.danmu_view;
      // The element under danmu_view must be a DanmuView or a subclass of it. Any other class
      // fails the implicit cast at assignment.
      DanmuView danmuView = ViewBindings.findChildViewById(rootView, id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.edit_comment_text;
      EditText editCommentText = ViewBindings.findChildViewById(rootView, id);
      if (editCommentText == null) {
        break missingId;
      }

      id = R.id.edit_send_layout;
      RelativeLayout editSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSendLayout == null) {
        break missingId;
      }

      id = R.id.ib_arrow_left;
      ImageButton ibArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowLeft == null) {
        break missingId;
      }

      id = R.id.ib_arrow_right;
      ImageButton ibArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ibArrowRight == null) {
        break missingId;
      }

      id = R.id.ib_pray;
      ImageButton ibPray = ViewBindings.findChildViewById(rootView, id);
      if (ibPray == null) {
        break missingId;
      }

      id = R.id.img_add_god1;
      ImageView imgAddGod1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGod1 == null) {
        break missingId;
      }

      id = R.id.img_add_god3;
      ImageView imgAddGod3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAddGod3 == null) {
        break missingId;
      }

      id = R.id.img_god2;
      ImageView imgGod2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGod2 == null) {
        break missingId;
      }

      id = R.id.img_guide11;
      ImageView imgGuide11 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide11 == null) {
        break missingId;
      }

      id = R.id.img_guide12;
      ImageView imgGuide12 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide12 == null) {
        break missingId;
      }

      id = R.id.img_guide7;
      ImageView imgGuide7 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide7 == null) {
        break missingId;
      }

      id = R.id.img_guide8;
      ImageView imgGuide8 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide8 == null) {
        break missingId;
      }

      id = R.id.img_vip_close;
      ImageView imgVipClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVipClose == null) {
        break missingId;
      }

      id = R.id.img_vip_float;
      ImageView imgVipFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgVipFloat == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_layout;
      FrameLayout ivCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLayout == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ll_consecrate_god;
      LinearLayout llConsecrateGod = ViewBindings.findChildViewById(rootView, id);
      if (llConsecrateGod == null) {
        break missingId;
      }

      id = R.id.ll_guide11;
      LinearLayout llGuide11 = ViewBindings.findChildViewById(rootView, id);
      if (llGuide11 == null) {
        break missingId;
      }

      id = R.id.ll_guide12;
      LinearLayout llGuide12 = ViewBindings.findChildViewById(rootView, id);
      if (llGuide12 == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.send_layout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.vertical_danmu_view;
      FrameLayout verticalDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (verticalDanmuView == null) {
        break missingId;
      }

      id = R.id.view_touch_bg;
      // Typed as plain View, so any class of view under this id is accepted. Only absence stops
      // the binding here.
      View viewTouchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchBg == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      id = R.id.worship_guide1;
      RelativeLayout worshipGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide1 == null) {
        break missingId;
      }

      id = R.id.worship_guide11;
      RelativeLayout worshipGuide11 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide11 == null) {
        break missingId;
      }

      id = R.id.worship_guide12;
      RelativeLayout worshipGuide12 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide12 == null) {
        break missingId;
      }

      id = R.id.worship_guide7;
      RelativeLayout worshipGuide7 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide7 == null) {
        break missingId;
      }

      id = R.id.worship_guide8;
      RelativeLayout worshipGuide8 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide8 == null) {
        break missingId;
      }

      // The cast covers the root only; the children were already typed at each lookup. A root of
      // another class throws ClassCastException here even after every child was found.
      return new AcWorshipNewBinding((RelativeLayout) rootView, commentSendImg, danmuView,
          editCommentText, editSendLayout, ibArrowLeft, ibArrowRight, ibPray, imgAddGod1, imgAddGod3,
          imgGod2, imgGuide11, imgGuide12, imgGuide7, imgGuide8, imgVipClose, imgVipFloat, ivComment,
          ivCommentLayout, ivHand, llConsecrateGod, llGuide11, llGuide12, llPreview, sendLayout,
          verticalDanmuView, viewTouchBg, vpView, worshipGuide1, worshipGuide11, worshipGuide12,
          worshipGuide7, worshipGuide8);
    }
    // id holds the value set just before the failed lookup, so the message names the view that was
    // actually missing. getResourceName returns the full resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller never holds a binding with a null field
    // despite the NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
