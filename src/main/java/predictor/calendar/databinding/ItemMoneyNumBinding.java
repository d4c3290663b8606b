/*
 * Wraps one item_money_num layout: a FrameLayout root holding a CheckBox and a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind resolves isCheckBox_money before item_btn
 * and returns a binding only when both exist; otherwise it throws, naming the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemMoneyNumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name drops the ID's underscore and capitalizes the next letter, turning
   * isCheckBox_money into isCheckBoxMoney.
   */
  @NonNull
  public final CheckBox isCheckBoxMoney;

  /**
   * Typed as ConstraintLayout, so the element with ID item_btn must be one for the lookup to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout itemBtn;

  private ItemMoneyNumBinding(@NonNull FrameLayout rootView, @NonNull CheckBox isCheckBoxMoney,
      @NonNull ConstraintLayout itemBtn) {
    this.rootView = rootView;
    this.isCheckBoxMoney = isCheckBoxMoney;
    this.itemBtn = itemBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_money_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyNumBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If neither child exists, only isCheckBox_money is reported, because its check runs first.
    missingId: {
      id = R.id.isCheckBox_money;
      CheckBox isCheckBoxMoney = ViewBindings.findChildViewById(rootView, id);
      if (isCheckBoxMoney == null) {
        break missingId;
      }

      id = R.id.item_btn;
      ConstraintLayout itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemMoneyNumBinding((FrameLayout) rootView, isCheckBoxMoney, itemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
