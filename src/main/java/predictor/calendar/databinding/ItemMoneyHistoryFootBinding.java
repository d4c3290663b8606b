/*
 * Binds the item_money_history_foot layout, which exposes no children, only its LinearLayout root.
 * inflate creates the view and bind wraps it after checking for null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class ItemMoneyHistoryFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMoneyHistoryFootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyHistoryFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyHistoryFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_money_history_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs no child lookups here, so the binding's only check is the one on the root
    // itself.
    return bind(root);
  }

  @NonNull
  public static ItemMoneyHistoryFootBinding bind(@NonNull View rootView) {
    // Without children to look up, nothing else would touch rootView; this check makes a null root
    // fail at once with the message "rootView" instead of yielding a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root; a null root never reaches it.
    return new ItemMoneyHistoryFootBinding((LinearLayout) rootView);
  }
}
