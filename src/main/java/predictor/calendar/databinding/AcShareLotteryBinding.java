/*
 * Gives typed access to the views of the ac_share_lottery layout: a LinearLayout root and twelve
 * required children spanning frame layouts, image views, a text view, an edit text and plain
 * views. Both inflate overloads build the tree and pass it to bind, which resolves the twelve
 * children in a fixed order and only constructs the object once every one is found. A single
 * missing child aborts the whole bind with an exception naming that child. The constructed object
 * simply exposes the stored references and does no further work.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Generated
 */
public final class AcShareLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout all;

  @NonNull
  public final View background;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout flLotteryFinish;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llStartlottoResult;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private AcShareLotteryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout all,
      @NonNull View background, @NonNull TextView btnContinue, @NonNull EditText etPhone,
      @NonNull FrameLayout flLottery, @NonNull FrameLayout flLotteryFinish,
      @NonNull FrameLayout flShare, @NonNull ImageView ivClose, @NonNull ImageView ivLottery,
      @NonNull ImageView ivShare, @NonNull LinearLayout llRule,
      @NonNull LinearLayout llStartlottoResult) {
    this.rootView = rootView;
    this.all = all;
    this.background = background;
    this.btnContinue = btnContinue;
    this.etPhone = etPhone;
    this.flLottery = flLottery;
    this.flLotteryFinish = flLotteryFinish;
    this.flShare = flShare;
    this.ivClose = ivClose;
    this.ivLottery = ivLottery;
    this.ivShare = ivShare;
    this.llRule = llRule;
    this.llStartlottoResult = llStartlottoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params; the add itself happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_share_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve lookups writes its id first, so a break leaves id at the child that
    // failed and later children are never looked up. For example, with all found and background
    // absent, the exception names id/background and nothing after it is checked.
    missingId: {
      id = R.id.all;
      FrameLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.background;
      // Declared as a plain View, so any view type with this id is accepted here.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The lookup is generic; a view with this id that is not an EditText throws
      // ClassCastException at this assignment rather than returning null.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_lottery;
      FrameLayout flLottery = ViewBindings.findChildViewById(rootView, id);
      if (flLottery == null) {
        break missingId;
      }

      id = R.id.fl_lottery_finish;
      FrameLayout flLotteryFinish = ViewBindings.findChildViewById(rootView, id);
      if (flLotteryFinish == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lottery;
      ImageView ivLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivLottery == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_startlotto_result;
      LinearLayout llStartlottoResult = ViewBindings.findChildViewById(rootView, id);
      if (llStartlottoResult == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new AcShareLotteryBinding((LinearLayout) rootView, all, background, btnContinue,
          etPhone, flLottery, flLotteryFinish, flShare, ivClose, ivLottery, ivShare, llRule,
          llStartlottoResult);
    }
    // The numeric id is turned into its resource name, of the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
