/*
 * Binds the today_yi_ji_item resource, a LinearLayout with a single TextView child tv_action.
 * inflate creates the tree and bind checks that the child exists, then wraps both views. This
 * makes the type suitable for inflating one row at a time, for example inside a list or a
 * container built in code.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TodayYiJiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  private TodayYiJiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayYiJiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayYiJiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is attached manually. This lets bind receive the row's
    // own root rather than the parent. Pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.today_yi_ji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayYiJiItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With only one lookup, reaching the code after this block means tv_action was not found under
    // the root. The exception message then carries that id's resource name.
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level element in the layout throws
      // ClassCastException on this cast.
      return new TodayYiJiItemBinding((LinearLayout) rootView, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
