/*
 * Binds the item_dictionary_list layout, a LinearLayout root with one text view. Either inflate
 * overload creates it and passes the root to bind. bind checks that the text view exists and
 * returns the holder, or throws naming it.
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

/**
 * Holds one TextView besides the root, both fixed at construction.
 */
public final class ItemDictionaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemDictionaryListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches automatically; with attachToParent true the root is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_dictionary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryListBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // tv_name is the only required child, so it is the only id the error below can report.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemDictionaryListBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
