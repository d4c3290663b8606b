/*
 * Binds the dialog_scroll_pop layout, a ScrollView root with one LinearLayout, llItem, found by
 * id. inflate builds the tree and passes the root to bind, which returns a binding only if that
 * view exists. Otherwise it throws a NullPointerException naming R.id.llItem.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogScrollPopBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only child field; the id resource is spelled llItem, in camel case, unlike the snake_case
   * ids elsewhere in this package.
   */
  @NonNull
  public final LinearLayout llItem;

  private DialogScrollPopBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrollPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrollPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ScrollView root, not parent.
    View root = inflater.inflate(R.layout.dialog_scroll_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrollPopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means llItem was not found under the root.
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ScrollView.
      return new DialogScrollPopBinding((ScrollView) rootView, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
