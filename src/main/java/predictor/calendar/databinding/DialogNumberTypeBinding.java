/*
 * Maps the dialog_number_type layout to a LinearLayout root and three LinearLayout children,
 * llCat, llPhone and llQQ. inflate builds the tree and hands it to bind. bind resolves ll_cat,
 * ll_phone and ll_QQ in that order and constructs the holder only when every one is present;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogNumberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCat;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llQQ;

  private DialogNumberTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCat,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llQQ) {
    this.rootView = rootView;
    this.llCat = llCat;
    this.llPhone = llPhone;
    this.llQQ = llQQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params during inflation; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_number_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup records its id first, so a break leaves the missing id available below. For
    // example, a layout with ll_cat but no ll_phone reports ll_phone and never checks ll_QQ.
    missingId: {
      id = R.id.ll_cat;
      LinearLayout llCat = ViewBindings.findChildViewById(rootView, id);
      if (llCat == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_QQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      return new DialogNumberTypeBinding((LinearLayout) rootView, llCat, llPhone, llQQ);
    }
    // getResourceName converts the recorded integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
