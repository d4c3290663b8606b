/*
 * Gives typed, non-null access to the children of the R.layout.ac_worship layout. Both inflate
 * methods inflate the layout and then call bind, and bind can also take a root inflated elsewhere.
 * bind looks up every required child by id and passes all of them to the private constructor. If
 * any lookup fails, no binding is built and a NullPointerException names the missing id. The
 * fields are final, so each keeps the view found when bind ran.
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
 * The constructor is private, so instances come only from bind, which has checked every child
 * before building one.
 */
public final class AcWorshipBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the inflated root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivComment;

  @NonNull
  public final FrameLayout ivCommentLayout;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout llConsecrateGod;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final ImageView tabBg;

  @NonNull
  public final FrameLayout verticalDanmuView;

  @NonNull
  public final View viewTouchBg;

  @NonNull
  public final ViewPager vpView;

  @NonNull
  public final RelativeLayout worshipGuide1;

  /**
   * Only stores the references, in the order bind passes them. It checks nothing, so bind is what
   * guarantees each argument is non-null.
   */
  private AcWorshipBinding(@NonNull LinearLayout rootView, @NonNull TextView commentSendImg,
      @NonNull DanmuView danmuView, @NonNull EditText editCommentText,
      @NonNull RelativeLayout editSendLayout, @NonNull ImageButton ibArrowLeft,
      @NonNull ImageButton ibArrowRight, @NonNull ImageButton ibPray, @NonNull ImageView ivComment,
      @NonNull FrameLayout ivCommentLayout, @NonNull ImageView ivHand,
      @NonNull LinearLayout llConsecrateGod, @NonNull LinearLayout llPreview,
      @NonNull FrameLayout sendLayout, @NonNull ImageView tabBg,
      @NonNull FrameLayout verticalDanmuView, @NonNull View viewTouchBg, @NonNull ViewPager vpView,
      @NonNull RelativeLayout worshipGuide1) {
    this.rootView = rootView;
    this.commentSendImg = commentSendImg;
    this.danmuView = danmuView;
    this.editCommentText = editCommentText;
    this.editSendLayout = editSendLayout;
    this.ibArrowLeft = ibArrowLeft;
    this.ibArrowRight = ibArrowRight;
    this.ibPray = ibPray;
    this.ivComment = ivComment;
    this.ivCommentLayout = ivCommentLayout;
    this.ivHand = ivHand;
    this.llConsecrateGod = llConsecrateGod;
    this.llPreview = llPreview;
    this.sendLayout = sendLayout;
    this.tabBg = tabBg;
    this.verticalDanmuView = verticalDanmuView;
    this.viewTouchBg = viewTouchBg;
    this.vpView = vpView;
    this.worshipGuide1 = worshipGuide1;
  }

  /**
   * Returns the root this binding was built from. The narrowed return type means callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach. The inflated root therefore gets no layout params from a
   * parent.
   */
  @NonNull
  public static AcWorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so this method does any attaching itself. The parent is still
   * passed so the root gets layout params suited to it. attachToParent may be true only with a
   * non-null parent; otherwise addView runs on null and throws NullPointerException.
   */
  @NonNull
  public static AcWorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_worship, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If bind then throws, the root is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains every required id, whether it came from inflate or was inflated
   * elsewhere.
   */
  @NonNull
  public static AcWorshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, so the
    // constructor runs only after all lookups succeed. The lookups stop at the first miss, so only
    // one id is ever reported. For example, if comment_send_img and danmu_view are both absent,
    // only comment_send_img is named.
    missingId: {
      id = R.id.comment_send_img;
      // The generic result is cast to the declared type at assignment. A view of another class
      // under this id therefore throws ClassCastException before the null check is reached.
      TextView commentSendImg = ViewBindings.findChildViewById(rootView, id);
      if (commentSendImg == null) {
        break missingId;
      }

      id = R.id.danmu_view;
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

      id = R.id.tab_bg;
      ImageView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.vertical_danmu_view;
      FrameLayout verticalDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (verticalDanmuView == null) {
        break missingId;
      }

      id = R.id.view_touch_bg;
      // Declared as plain View, so any view class under this id passes. Only a missing id fails
      // here.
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

      // Reached only when all eighteen children were found. The cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new AcWorshipBinding((LinearLayout) rootView, commentSendImg, danmuView, editCommentText,
          editSendLayout, ibArrowLeft, ibArrowRight, ibPray, ivComment, ivCommentLayout, ivHand,
          llConsecrateGod, llPreview, sendLayout, tabBg, verticalDanmuView, viewTouchBg, vpView,
          worshipGuide1);
    }
    // id still holds the lookup that failed, because every step sets it before searching.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
