/*
 * Wraps the ac_word_input layout and holds its two required children, an EditText and an
 * ImageButton, under a LinearLayout root. inflate builds the tree, then bind resolves both IDs and
 * either builds the binding or throws naming the absent view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWordInputBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root class throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibOk;

  private AcWordInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageButton ibOk) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ibOk = ibOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout's own root; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_word_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWordInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id changes before each lookup, so after a break it names the failing view.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ib_ok;
      ImageButton ibOk = ViewBindings.findChildViewById(rootView, id);
      if (ibOk == null) {
        break missingId;
      }

      return new AcWordInputBinding((LinearLayout) rootView, etInput, ibOk);
    }
    // Worked case: if ib_ok is missing, et_input resolves, id stays at R.id.ib_ok, and the message
    // ends in id/ib_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
