/*
 * Inflates the good_item_bottom layout, a RelativeLayout that holds one TextView with the id
 * tv_show_all_good, and returns both views as one binding. bind looks up the text view under the
 * root. If the view is found, bind casts the root and builds the binding; if not, it throws a
 * NullPointerException whose message carries the resource name of the id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/** Wrapper for the layout file `good_item_bottom.xml`. */
public final class GoodItemBottomBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView tvShowAllGood;

  private GoodItemBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvShowAllGood) {
    this.rootView = rootView;
    this.tvShowAllGood = tvShowAllGood;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodItemBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent lends only its layout params. The optional
    // addView below is the only place the view is attached.
    View root = inflater.inflate(R.layout.good_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodItemBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // There is only one lookup, so any failure here always reports tv_show_all_good.
    missingId: {
      id = R.id.tv_show_all_good;
      TextView tvShowAllGood = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllGood == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new GoodItemBottomBinding((RelativeLayout) rootView, tvShowAllGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
