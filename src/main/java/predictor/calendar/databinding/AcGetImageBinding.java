/*
 * Wraps the ac_get_image layout so callers reach its root and its nested views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required child by resource id and throws a NullPointerException naming
 * the first id it cannot find.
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

public final class AcGetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AcGetImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llMain, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.llMain = llMain;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root rather than the parent, and
    // bind needs that root; the root is then added by hand, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_get_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcGetImageBinding bind(@NonNull View rootView) {
    // The root doubles as llBackground, so llBackground and rootView always refer to the same
    // LinearLayout; a root of any other type fails here with ClassCastException.
    LinearLayout llBackground = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new AcGetImageBinding((LinearLayout) rootView, llBackground, llMain, text1, text2);
    }
    // id still holds the id that failed the lookup, so the message gives its resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
