/*
 * Holds the root RelativeLayout of the ac_sign_new layout and 28 of its descendant views in one
 * object, so callers reach each child through a final field instead of looking it up again. Either
 * inflate overload builds the view tree from R.layout.ac_sign_new and passes it to bind. bind
 * finds every child by id and only then calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Nothing is reassigned after construction, so each field
 * points at the same view for the life of the binding.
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

public final class AcSignNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same object bind received, after bind
   * cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgDay1 to imgDay7 and llDay1 to llDay7 are bound from img_day_1 to img_day_7 and ll_day_1 to
   * ll_day_7, with the same numbers. No array holds them, so code that picks a day by index must
   * map the number to the matching field itself.
   */
  @NonNull
  public final ImageView imgDay1;

  @NonNull
  public final ImageView imgDay2;

  @NonNull
  public final ImageView imgDay3;

  @NonNull
  public final ImageView imgDay4;

  @NonNull
  public final ImageView imgDay5;

  @NonNull
  public final ImageView imgDay6;

  @NonNull
  public final ImageView imgDay7;

  @NonNull
  public final LinearLayout llDay1;

  @NonNull
  public final LinearLayout llDay2;

  @NonNull
  public final LinearLayout llDay3;

  @NonNull
  public final LinearLayout llDay4;

  @NonNull
  public final LinearLayout llDay5;

  @NonNull
  public final LinearLayout llDay6;

  @NonNull
  public final LinearLayout llDay7;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Each field name is its id in camel case, for example tv_account_yibi becomes tvAccountYibi,
   * which is how to find the view a field refers to.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountYibi;

  @NonNull
  public final TextView tvContinuation;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodYibi;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterYibi;

  @NonNull
  public final TextView tvShareYibi;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignAlert;

  /**
   * Only bind calls this private constructor, and bind calls it after all 28 lookups have returned
   * non-null, so no instance ever holds a null child.
   */
  private AcSignNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDay1, @NonNull ImageView imgDay2, @NonNull ImageView imgDay3,
      @NonNull ImageView imgDay4, @NonNull ImageView imgDay5, @NonNull ImageView imgDay6,
      @NonNull ImageView imgDay7, @NonNull LinearLayout llDay1, @NonNull LinearLayout llDay2,
      @NonNull LinearLayout llDay3, @NonNull LinearLayout llDay4, @NonNull LinearLayout llDay5,
      @NonNull LinearLayout llDay6, @NonNull LinearLayout llDay7, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccount, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountYibi, @NonNull TextView tvContinuation, @NonNull TextView tvGood,
      @NonNull TextView tvGoodYibi, @NonNull TextView tvRegister, @NonNull TextView tvRegisterYibi,
      @NonNull TextView tvShareYibi, @NonNull TextView tvSign, @NonNull TextView tvSignAlert) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDay1 = imgDay1;
    this.imgDay2 = imgDay2;
    this.imgDay3 = imgDay3;
    this.imgDay4 = imgDay4;
    this.imgDay5 = imgDay5;
    this.imgDay6 = imgDay6;
    this.imgDay7 = imgDay7;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llDay4 = llDay4;
    this.llDay5 = llDay5;
    this.llDay6 = llDay6;
    this.llDay7 = llDay7;
    this.rlShare = rlShare;
    this.rlTitle = rlTitle;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccountYibi = tvAccountYibi;
    this.tvContinuation = tvContinuation;
    this.tvGood = tvGood;
    this.tvGoodYibi = tvGoodYibi;
    this.tvRegister = tvRegister;
    this.tvRegisterYibi = tvRegisterYibi;
    this.tvShareYibi = tvShareYibi;
    this.tvSign = tvSign;
    this.tvSignAlert = tvSignAlert;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and stays detached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AcSignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static AcSignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind needs that root. A non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.ac_sign_new, parent, false);
    // Adding the root after inflation gives the same attached result while keeping a reference to
    // the layout root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView with ViewBindings.findChildViewById in the order the fields are
   * declared, and stops at the first lookup that returns null. A complete tree yields a binding
   * with every child set. Otherwise no binding is returned and an exception names the first absent
   * id.
   */
  @NonNull
  public static AcSignNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // For example, if img_back, img_day_1 and img_day_2 are found but img_day_3 is not, the
      // block exits on the fourth check with id equal to R.id.img_day_3. The message then ends
      // with id/img_day_3, and the later ids are never searched.
      id = R.id.img_back;
      // The declared type fixes the cast. A view that has this id but is of another class throws
      // ClassCastException here, not the missing-view error.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_day_1;
      ImageView imgDay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay1 == null) {
        break missingId;
      }

      id = R.id.img_day_2;
      ImageView imgDay2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay2 == null) {
        break missingId;
      }

      id = R.id.img_day_3;
      ImageView imgDay3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay3 == null) {
        break missingId;
      }

      id = R.id.img_day_4;
      ImageView imgDay4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay4 == null) {
        break missingId;
      }

      id = R.id.img_day_5;
      ImageView imgDay5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay5 == null) {
        break missingId;
      }

      id = R.id.img_day_6;
      ImageView imgDay6 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay6 == null) {
        break missingId;
      }

      id = R.id.img_day_7;
      ImageView imgDay7 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7 == null) {
        break missingId;
      }

      id = R.id.ll_day_1;
      LinearLayout llDay1 = ViewBindings.findChildViewById(rootView, id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.ll_day_2;
      LinearLayout llDay2 = ViewBindings.findChildViewById(rootView, id);
      if (llDay2 == null) {
        break missingId;
      }

      id = R.id.ll_day_3;
      LinearLayout llDay3 = ViewBindings.findChildViewById(rootView, id);
      if (llDay3 == null) {
        break missingId;
      }

      id = R.id.ll_day_4;
      LinearLayout llDay4 = ViewBindings.findChildViewById(rootView, id);
      if (llDay4 == null) {
        break missingId;
      }

      id = R.id.ll_day_5;
      LinearLayout llDay5 = ViewBindings.findChildViewById(rootView, id);
      if (llDay5 == null) {
        break missingId;
      }

      id = R.id.ll_day_6;
      LinearLayout llDay6 = ViewBindings.findChildViewById(rootView, id);
      if (llDay6 == null) {
        break missingId;
      }

      id = R.id.ll_day_7;
      LinearLayout llDay7 = ViewBindings.findChildViewById(rootView, id);
      if (llDay7 == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_yibi;
      TextView tvAccountYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountYibi == null) {
        break missingId;
      }

      id = R.id.tv_continuation;
      TextView tvContinuation = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuation == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_yibi;
      TextView tvGoodYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodYibi == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register_yibi;
      TextView tvRegisterYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterYibi == null) {
        break missingId;
      }

      id = R.id.tv_share_yibi;
      TextView tvShareYibi = ViewBindings.findChildViewById(rootView, id);
      if (tvShareYibi == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_alert;
      TextView tvSignAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAlert == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A tree that lacks a
      // child therefore reports the missing id even when its root has another class.
      return new AcSignNewBinding((RelativeLayout) rootView, imgBack, imgDay1, imgDay2, imgDay3,
          imgDay4, imgDay5, imgDay6, imgDay7, llDay1, llDay2, llDay3, llDay4, llDay5, llDay6, llDay7,
          rlShare, rlTitle, tvAccount, tvAccountName, tvAccountYibi, tvContinuation, tvGood,
          tvGoodYibi, tvRegister, tvRegisterYibi, tvShareYibi, tvSign, tvSignAlert);
    }
    // getResourceName returns the full package:type/entry form, which the message uses instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of both inflate overloads as well as
    // callers of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
