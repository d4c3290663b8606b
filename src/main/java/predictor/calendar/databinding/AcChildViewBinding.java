/*
 * Binds the ac_child_view layout to its root LinearLayout and three looked-up children: one
 * LinearLayout and two RelativeLayouts. inflate inflates the layout detached and passes it to
 * bind, which resolves the children in order and throws a NullPointerException naming the first id
 * it cannot find. llParent is not looked up; it is the root view itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcChildViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentView;

  /**
   * Holds the same object as rootView and getRoot(), so a change made through either reference
   * affects one view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlZeRi;

  private AcChildViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContentView,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout llTitle,
      @NonNull RelativeLayout rlZeRi) {
    this.rootView = rootView;
    this.llContentView = llContentView;
    this.llParent = llParent;
    this.llTitle = llTitle;
    this.rlZeRi = rlZeRi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ac_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChildViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step has no id and no null check; the
      // cast requires the root to be a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlZeRi;
      RelativeLayout rlZeRi = ViewBindings.findChildViewById(rootView, id);
      if (rlZeRi == null) {
        break missingId;
      }

      return new AcChildViewBinding((LinearLayout) rootView, llContentView, llParent, llTitle,
          rlZeRi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
