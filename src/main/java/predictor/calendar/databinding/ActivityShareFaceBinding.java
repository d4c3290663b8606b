/*
 * Binds the share-face screen to an object holding its ConstraintLayout root and eleven typed
 * child references, with faceLayout being the root itself. The inflate methods build the tree from
 * R.layout.activity_share_face and pass it to bind. bind finds each child by ID in a fixed order;
 * the first one absent ends the search and raises a NullPointerException naming it, and otherwise
 * the private constructor stores them all. No field is reassigned after construction.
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

public final class ActivityShareFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faceBtnShare;

  @NonNull
  public final TextView faceCode;

  @NonNull
  public final ImageView faceCodeImg;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout faceLayout;

  @NonNull
  public final LinearLayout faceShareBuzou;

  @NonNull
  public final RelativeLayout faceTopLayout;

  @NonNull
  public final TextView faceTopTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed RelativeLayout here, while the other bindings type their layout_title as FrameLayout;
   * each follows its own layout, so the same ID holds different view classes on different screens.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private ActivityShareFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faceBtnShare, @NonNull TextView faceCode, @NonNull ImageView faceCodeImg,
      @NonNull ConstraintLayout faceLayout, @NonNull LinearLayout faceShareBuzou,
      @NonNull RelativeLayout faceTopLayout, @NonNull TextView faceTopTitle,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layoutTitle,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle) {
    this.rootView = rootView;
    this.faceBtnShare = faceBtnShare;
    this.faceCode = faceCode;
    this.faceCodeImg = faceCodeImg;
    this.faceLayout = faceLayout;
    this.faceShareBuzou = faceShareBuzou;
    this.faceTopLayout = faceTopLayout;
    this.faceTopTitle = faceTopTitle;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_share_face, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to that type for both rootView and
   * faceLayout.
   */
  @NonNull
  public static ActivityShareFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that was missing.
    missingId: {
      id = R.id.face_btn_share;
      TextView faceBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (faceBtnShare == null) {
        break missingId;
      }

      id = R.id.face_code;
      TextView faceCode = ViewBindings.findChildViewById(rootView, id);
      if (faceCode == null) {
        break missingId;
      }

      id = R.id.face_code_img;
      ImageView faceCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (faceCodeImg == null) {
        break missingId;
      }

      // No lookup and no change to id: the root is reused, and id keeps R.id.face_code_img, whose
      // lookup has already succeeded.
      ConstraintLayout faceLayout = (ConstraintLayout) rootView;

      id = R.id.face_share_buzou;
      LinearLayout faceShareBuzou = ViewBindings.findChildViewById(rootView, id);
      if (faceShareBuzou == null) {
        break missingId;
      }

      id = R.id.face_top_layout;
      RelativeLayout faceTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceTopLayout == null) {
        break missingId;
      }

      id = R.id.face_top_title;
      TextView faceTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (faceTopTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Assigned as RelativeLayout, so a layout_title of another class in this layout throws
      // ClassCastException here rather than breaking out.
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      // Example: if every view up to layout_title is found but mine_layout_title is not, id holds
      // R.id.mine_layout_title at the break, and the message names that view.
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups returned non-null views.
      return new ActivityShareFaceBinding((ConstraintLayout) rootView, faceBtnShare, faceCode,
          faceCodeImg, faceLayout, faceShareBuzou, faceTopLayout, faceTopTitle, imgBack,
          layoutTitle, mineLayoutTitle, mineLightTitle);
    }
    // Runs only after a break, turning the failed lookup's ID into its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
