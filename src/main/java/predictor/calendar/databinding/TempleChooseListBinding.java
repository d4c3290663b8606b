/*
 * Holds the temple_choose_list layout's LinearLayout root and the ListView lvTemples found inside
 * it. Each inflate path passes its root to bind, which is also usable on an already-inflated view,
 * and which throws rather than return a binding without the list.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TempleChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvTemples;

  private TempleChooseListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvTemples) {
    this.rootView = rootView;
    this.lvTemples = lvTemples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempleChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempleChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout parameters
    // and addView attaches it, so a null parent with true throws.
    View root = inflater.inflate(R.layout.temple_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempleChooseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.lvTemples;
      ListView lvTemples = ViewBindings.findChildViewById(rootView, id);
      if (lvTemples == null) {
        break missingId;
      }

      return new TempleChooseListBinding((LinearLayout) rootView, lvTemples);
    }
    // Reached only through the break above, with id still set to lvTemples.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
