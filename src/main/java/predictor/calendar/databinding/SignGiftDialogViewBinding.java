/*
 * Holds the sign_gift_dialog_view layout's LinearLayout root together with its Button, ImageView
 * and two TextViews. Both inflate paths end in bind, which checks for the four children in the
 * order btn_get, iv_close, tv_already_sign, tv_money. It builds the holder only if all exist and
 * otherwise throws with the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class SignGiftDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAlreadySign;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private; bind is the only caller, and only after every lookup returned non-null.
   */
  private SignGiftDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
      @NonNull ImageView ivClose, @NonNull TextView tvAlreadySign, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.tvAlreadySign = tvAlreadySign;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignGiftDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignGiftDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is added at most once, by the addView below when
    // attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.sign_gift_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignGiftDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Leaving the block by break skips the return and lands on the exception with id at the failed
    // lookup.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_already_sign;
      TextView tvAlreadySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySign == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new SignGiftDialogViewBinding((LinearLayout) rootView, btnGet, ivClose, tvAlreadySign,
          tvMoney);
    }
    // Builds the exception text from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
