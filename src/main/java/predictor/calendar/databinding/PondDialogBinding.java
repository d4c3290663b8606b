/*
 * Binds the pond_dialog layout, a ConstraintLayout root holding twenty-two required child views
 * (image views, text views, linear, relative and card layouts), to typed final fields. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves each child by id in
 * alphabetical order and builds the binding only when all of them exist; the first missing id
 * stops the search and is reported in a NullPointerException. Every field is set once in the
 * private constructor, so a returned binding always has every view in place.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PondDialogBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; getRoot returns this same object, the one a dialog or parent
   * displays.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is final and non-null once bind returns, so callers can skip null checks on
   * these views.
   */
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final LinearLayout btnLayoutLock;

  @NonNull
  public final TextView coinContext;

  @NonNull
  public final ImageView coinImg;

  @NonNull
  public final TextView coinName;

  /**
   * Typed as a CardView from the androidx cardview library; the view at dialog_cardview must be
   * that class or a subclass.
   */
  @NonNull
  public final CardView dialogCardview;

  /**
   * Three image views with numbered ids, each looked up and checked separately in bind.
   */
  @NonNull
  public final ImageView imgBenediction1;

  @NonNull
  public final ImageView imgBenediction2;

  @NonNull
  public final ImageView imgBenediction3;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgVotive;

  @NonNull
  public final RelativeLayout layoutPick;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView pondBtnBule;

  @NonNull
  public final TextView pondBtnLeft;

  /**
   * Unlike the neighbouring pond_btn_* fields, which are TextViews, this one is a RelativeLayout;
   * the declared type decides the cast in bind.
   */
  @NonNull
  public final RelativeLayout pondBtnRed;

  @NonNull
  public final TextView pondBtnRight;

  @NonNull
  public final ImageView redLove;

  @NonNull
  public final TextView redTextLoveNum;

  @NonNull
  public final RelativeLayout rlBenediction;

  @NonNull
  public final TextView textLock;

  @NonNull
  public final TextView tvBenediction;

  /**
   * Twenty-three parameters in the order bind finds them. Several share a type, so a swapped pair
   * of TextViews would still compile, and matching the order by hand is what keeps each field tied
   * to the right view.
   */
  private PondDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogClose, @NonNull LinearLayout btnLayoutLock,
      @NonNull TextView coinContext, @NonNull ImageView coinImg, @NonNull TextView coinName,
      @NonNull CardView dialogCardview, @NonNull ImageView imgBenediction1,
      @NonNull ImageView imgBenediction2, @NonNull ImageView imgBenediction3,
      @NonNull ImageView imgLock, @NonNull ImageView imgVotive, @NonNull RelativeLayout layoutPick,
      @NonNull LinearLayout layoutShare, @NonNull TextView pondBtnBule,
      @NonNull TextView pondBtnLeft, @NonNull RelativeLayout pondBtnRed,
      @NonNull TextView pondBtnRight, @NonNull ImageView redLove, @NonNull TextView redTextLoveNum,
      @NonNull RelativeLayout rlBenediction, @NonNull TextView textLock,
      @NonNull TextView tvBenediction) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnLayoutLock = btnLayoutLock;
    this.coinContext = coinContext;
    this.coinImg = coinImg;
    this.coinName = coinName;
    this.dialogCardview = dialogCardview;
    this.imgBenediction1 = imgBenediction1;
    this.imgBenediction2 = imgBenediction2;
    this.imgBenediction3 = imgBenediction3;
    this.imgLock = imgLock;
    this.imgVotive = imgVotive;
    this.layoutPick = layoutPick;
    this.layoutShare = layoutShare;
    this.pondBtnBule = pondBtnBule;
    this.pondBtnLeft = pondBtnLeft;
    this.pondBtnRed = pondBtnRed;
    this.pondBtnRight = pondBtnRight;
    this.redLove = redLove;
    this.redTextLoveNum = redTextLoveNum;
    this.rlBenediction = rlBenediction;
    this.textLock = textLock;
    this.tvBenediction = tvBenediction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved from a container when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attaching is done below, and it needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pond_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twenty-two lookups share one id variable and one exit. Whichever lookup fails first
    // leaves its id there, so if both coin_img and img_lock are absent, only coin_img is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageView btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_layout_lock;
      // The generic lookup casts to the variable's type; if the layout uses another widget class
      // at this id, the assignment throws ClassCastException instead of breaking to the missing-id
      // error.
      LinearLayout btnLayoutLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutLock == null) {
        break missingId;
      }

      id = R.id.coin_context;
      TextView coinContext = ViewBindings.findChildViewById(rootView, id);
      if (coinContext == null) {
        break missingId;
      }

      id = R.id.coin_img;
      ImageView coinImg = ViewBindings.findChildViewById(rootView, id);
      if (coinImg == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.dialog_cardview;
      CardView dialogCardview = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardview == null) {
        break missingId;
      }

      // The three numbered ids are checked in order 1, 2, 3, so a gap in the layout is reported at
      // the lowest missing number.
      id = R.id.img_benediction1;
      ImageView imgBenediction1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenediction1 == null) {
        break missingId;
      }

      id = R.id.img_benediction2;
      ImageView imgBenediction2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenediction2 == null) {
        break missingId;
      }

      id = R.id.img_benediction3;
      ImageView imgBenediction3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenediction3 == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_votive;
      ImageView imgVotive = ViewBindings.findChildViewById(rootView, id);
      if (imgVotive == null) {
        break missingId;
      }

      id = R.id.layout_pick;
      RelativeLayout layoutPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutPick == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.pond_btn_bule;
      TextView pondBtnBule = ViewBindings.findChildViewById(rootView, id);
      if (pondBtnBule == null) {
        break missingId;
      }

      id = R.id.pond_btn_left;
      TextView pondBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (pondBtnLeft == null) {
        break missingId;
      }

      id = R.id.pond_btn_red;
      // This variable is a RelativeLayout even though the two surrounding ids are TextViews, so
      // the layout element for pond_btn_red must match this type.
      RelativeLayout pondBtnRed = ViewBindings.findChildViewById(rootView, id);
      if (pondBtnRed == null) {
        break missingId;
      }

      id = R.id.pond_btn_right;
      TextView pondBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (pondBtnRight == null) {
        break missingId;
      }

      id = R.id.red_love;
      ImageView redLove = ViewBindings.findChildViewById(rootView, id);
      if (redLove == null) {
        break missingId;
      }

      id = R.id.red_text_love_num;
      TextView redTextLoveNum = ViewBindings.findChildViewById(rootView, id);
      if (redTextLoveNum == null) {
        break missingId;
      }

      id = R.id.rl_benediction;
      RelativeLayout rlBenediction = ViewBindings.findChildViewById(rootView, id);
      if (rlBenediction == null) {
        break missingId;
      }

      id = R.id.text_lock;
      TextView textLock = ViewBindings.findChildViewById(rootView, id);
      if (textLock == null) {
        break missingId;
      }

      // tv_benediction is checked last, so it is reported only when all twenty-one earlier
      // children were found.
      id = R.id.tv_benediction;
      TextView tvBenediction = ViewBindings.findChildViewById(rootView, id);
      if (tvBenediction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to ConstraintLayout needs the layout's
      // root element to be a ConstraintLayout.
      return new PondDialogBinding((ConstraintLayout) rootView, btnDialogClose, btnLayoutLock,
          coinContext, coinImg, coinName, dialogCardview, imgBenediction1, imgBenediction2,
          imgBenediction3, imgLock, imgVotive, layoutPick, layoutShare, pondBtnBule, pondBtnLeft,
          pondBtnRed, pondBtnRight, redLove, redTextLoveNum, rlBenediction, textLock, tvBenediction);
    }
    // Only a break from the labelled block reaches here; getResourceName turns the stored int id
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
