/*
 * Binds the dialog_repent_details layout to typed fields. The inflate methods build the view tree
 * from that resource and pass its root to bind. bind looks up eighteen child views by resource id
 * in a fixed order and passes them, with the root cast to LinearLayout, to the private
 * constructor. Only bind calls that constructor, and only after every lookup has returned a view,
 * so each public field of a built instance refers to a view inside the root's tree. The first
 * absent id stops the search and is reported in a NullPointerException, so a layout missing
 * several ids names only the earliest one.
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
import predictor.calendar.ui.heart.model.CircleImageView;

public final class DialogRepentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; the cast in bind is what makes that type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDialogBg;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgLock;

  /**
   * The five portrait slots are typed as CircleImageView. If the view under one of these ids has
   * another class, bind fails at the assignment with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CircleImageView imgPortrait1;

  @NonNull
  public final CircleImageView imgPortrait2;

  @NonNull
  public final CircleImageView imgPortrait3;

  @NonNull
  public final CircleImageView imgPortrait4;

  @NonNull
  public final CircleImageView imgPortrait5;

  @NonNull
  public final ImageView imgRelease;

  @NonNull
  public final ImageView imgStone;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The field name and its resource id differ in case: the id is R.id.ll_Forgive with a capital F,
   * so search for that spelling when tracing this view in the layout.
   */
  @NonNull
  public final LinearLayout llForgive;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRepentContent;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind or the inflate methods that call it, and every
   * argument arrives already checked for null.
   */
  private DialogRepentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDialogBg, @NonNull ImageView imgHeart, @NonNull ImageView imgLock,
      @NonNull CircleImageView imgPortrait1, @NonNull CircleImageView imgPortrait2,
      @NonNull CircleImageView imgPortrait3, @NonNull CircleImageView imgPortrait4,
      @NonNull CircleImageView imgPortrait5, @NonNull ImageView imgRelease,
      @NonNull ImageView imgStone, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llForgive, @NonNull LinearLayout llHeart,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvNumber,
      @NonNull TextView tvRepentContent, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDialogBg = imgDialogBg;
    this.imgHeart = imgHeart;
    this.imgLock = imgLock;
    this.imgPortrait1 = imgPortrait1;
    this.imgPortrait2 = imgPortrait2;
    this.imgPortrait3 = imgPortrait3;
    this.imgPortrait4 = imgPortrait4;
    this.imgPortrait5 = imgPortrait5;
    this.imgRelease = imgRelease;
    this.imgStone = imgStone;
    this.llBottom = llBottom;
    this.llForgive = llForgive;
    this.llHeart = llHeart;
    this.rlContent = rlContent;
    this.tvNumber = tvNumber;
    this.tvRepentContent = tvRepentContent;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and stays
   * detached until the caller places it.
   */
  @NonNull
  public static DialogRepentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params are generated for that container.
   * attachToRoot stays false so that the inflater returns the layout's own root, which is what
   * bind needs, not parent; attaching is done by the explicit addView below.
   */
  @NonNull
  public static DialogRepentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_repent_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and uses parent directly, so that call needs a
      // non-null parent. The view is attached before bind runs, so it stays in parent even if bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the labelled block, it still
    // names the view that came back null, and the error path reports that id.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out to the error path after
    // the block, and reaching the return inside means every view was found.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself, so an id carried only by the root would count as missing.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      ImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.img_heart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // Portraits are checked in order 1 to 5. If img_portrait_3 and img_portrait_5 are both
      // absent, the message names only img_portrait_3.
      id = R.id.img_portrait_1;
      CircleImageView imgPortrait1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait1 == null) {
        break missingId;
      }

      id = R.id.img_portrait_2;
      CircleImageView imgPortrait2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait2 == null) {
        break missingId;
      }

      id = R.id.img_portrait_3;
      CircleImageView imgPortrait3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait3 == null) {
        break missingId;
      }

      id = R.id.img_portrait_4;
      CircleImageView imgPortrait4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait4 == null) {
        break missingId;
      }

      id = R.id.img_portrait_5;
      CircleImageView imgPortrait5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait5 == null) {
        break missingId;
      }

      id = R.id.img_release;
      ImageView imgRelease = ViewBindings.findChildViewById(rootView, id);
      if (imgRelease == null) {
        break missingId;
      }

      id = R.id.img_stone;
      ImageView imgStone = ViewBindings.findChildViewById(rootView, id);
      if (imgStone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_Forgive;
      LinearLayout llForgive = ViewBindings.findChildViewById(rootView, id);
      if (llForgive == null) {
        break missingId;
      }

      id = R.id.ll_heart;
      LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
      if (llHeart == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_repent_content;
      TextView tvRepentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepentContent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The lookups never check the root's class, so a layout whose root is another ViewGroup
      // fails here with ClassCastException, after all eighteen children were found.
      return new DialogRepentDetailsBinding((LinearLayout) rootView, imgClose, imgDialogBg,
          imgHeart, imgLock, imgPortrait1, imgPortrait2, imgPortrait3, imgPortrait4, imgPortrait5,
          imgRelease, imgStone, llBottom, llForgive, llHeart, rlContent, tvNumber,
          tvRepentContent, tvUsername);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, for example
    // one ending in id/img_heart, so the message identifies the layout entry rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches it, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
