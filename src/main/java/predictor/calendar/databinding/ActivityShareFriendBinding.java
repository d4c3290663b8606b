/*
 * Binds the views of the share-friend screen layout to typed fields in one pass. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind. Both routes end in bind, which looks up every required child by id, stops at the first one
 * that is absent, and otherwise passes all of them to the private constructor. The resulting
 * object holds only final references, so none of them change after bind returns. The root must be
 * a ConstraintLayout, because bind casts it twice: once for the root and once for layoutShare.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityShareFriendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that is stored in
   * layoutShare.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView iconBig;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final ImageView layoutImgThree;

  @NonNull
  public final ImageView layoutImgTwo;

  /**
   * Unlike the other fields, this one is not looked up among the children; bind assigns the root
   * view itself here.
   */
  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ImageView mainBg;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  @NonNull
  public final TextView shareYb1;

  @NonNull
  public final TextView shareYb2;

  @NonNull
  public final TextView shareYb3;

  @NonNull
  public final TextView textInviteCode;

  @NonNull
  public final TextView topLayoutTitle;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final LinearLayout topTowTitle;

  @NonNull
  public final TextView tvCode;

  /**
   * Only bind calls this constructor, after each argument has passed its null check, so every
   * field ends up non-null.
   */
  private ActivityShareFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnShare, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView iconBig, @NonNull ImageView imgBack, @NonNull RelativeLayout layoutCenter,
      @NonNull ImageView layoutImgThree, @NonNull ImageView layoutImgTwo,
      @NonNull ConstraintLayout layoutShare, @NonNull ImageView mainBg,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle,
      @NonNull TextView shareYb1, @NonNull TextView shareYb2, @NonNull TextView shareYb3,
      @NonNull TextView textInviteCode, @NonNull TextView topLayoutTitle,
      @NonNull TextView topTitle, @NonNull LinearLayout topTowTitle, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.constraintlayout = constraintlayout;
    this.iconBig = iconBig;
    this.imgBack = imgBack;
    this.layoutCenter = layoutCenter;
    this.layoutImgThree = layoutImgThree;
    this.layoutImgTwo = layoutImgTwo;
    this.layoutShare = layoutShare;
    this.mainBg = mainBg;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
    this.shareYb1 = shareYb1;
    this.shareYb2 = shareYb2;
    this.shareYb3 = shareYb3;
    this.textInviteCode = textInviteCode;
    this.topLayoutTitle = topLayoutTitle;
    this.topTitle = topTitle;
    this.topTowTitle = topTowTitle;
    this.tvCode = tvCode;
  }

  /**
   * Hands back the root that was supplied to bind, typed as ConstraintLayout, which is the view to
   * place into a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so the root's layout params can be built for it.
   * Attachment is always false there and is done by hand afterwards, which keeps bind receiving
   * the layout's own root rather than the parent. Passing attachToParent as true with a null
   * parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found, in the order written here; the code
    // after the block reports it.
    missingId: {
      id = R.id.btn_copy;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // raises ClassCastException here rather than the missing-id error.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.icon_big;
      ImageView iconBig = ViewBindings.findChildViewById(rootView, id);
      if (iconBig == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_center;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_img_three;
      ImageView layoutImgThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgThree == null) {
        break missingId;
      }

      id = R.id.layout_img_two;
      ImageView layoutImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgTwo == null) {
        break missingId;
      }

      // The root itself plays the role of layout_share, so no search is made; a root that is not a
      // ConstraintLayout fails with ClassCastException at this cast.
      ConstraintLayout layoutShare = (ConstraintLayout) rootView;

      id = R.id.main_bg;
      ImageView mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      id = R.id.share_yb_1;
      TextView shareYb1 = ViewBindings.findChildViewById(rootView, id);
      if (shareYb1 == null) {
        break missingId;
      }

      id = R.id.share_yb_2;
      TextView shareYb2 = ViewBindings.findChildViewById(rootView, id);
      if (shareYb2 == null) {
        break missingId;
      }

      id = R.id.share_yb_3;
      TextView shareYb3 = ViewBindings.findChildViewById(rootView, id);
      if (shareYb3 == null) {
        break missingId;
      }

      id = R.id.text_invite_code;
      TextView textInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCode == null) {
        break missingId;
      }

      id = R.id.top_layout_title;
      TextView topLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutTitle == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.top_tow_title;
      LinearLayout topTowTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTowTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded; rootView is cast again for the root
      // parameter, so root and layoutShare refer to one view.
      return new ActivityShareFriendBinding((ConstraintLayout) rootView, btnCopy, btnShare,
          constraintlayout, iconBig, imgBack, layoutCenter, layoutImgThree, layoutImgTwo,
          layoutShare, mainBg, mineLayoutTitle, mineLightTitle, shareYb1, shareYb2, shareYb3,
          textInviteCode, topLayoutTitle, topTitle, topTowTitle, tvCode);
    }
    // Turns the numeric id into its resource name for the message; if only tv_code is absent, all
    // eighteen earlier lookups pass, id holds R.id.tv_code, and the exception text ends with that
    // id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
