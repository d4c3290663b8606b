/*
 * Binds ac_find_frag_one_view, a LinearLayout root with two CustomeGridView children, webGridOne
 * and webGridTwo. inflate always routes through bind, which checks webGridOne first and then
 * webGridTwo, so a layout missing both reports only webGridOne.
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
import predictor.calendar.ui.find.CustomeGridView;

public final class AcFindFragOneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomeGridView webGridOne;

  @NonNull
  public final CustomeGridView webGridTwo;

  private AcFindFragOneViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomeGridView webGridOne, @NonNull CustomeGridView webGridTwo) {
    this.rootView = rootView;
    this.webGridOne = webGridOne;
    this.webGridTwo = webGridTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFindFragOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFindFragOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is left to the optional addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_find_frag_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFindFragOneViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      CustomeGridView webGridOne = ViewBindings.findChildViewById(rootView, R.id.webGridOne);
      if (webGridOne == null) {
        // Here id is set only inside the failing branch; that satisfies definite assignment,
        // because the code after the block can be reached only through a break.
        id = R.id.webGridOne;
        break missingId;
      }

      CustomeGridView webGridTwo = ViewBindings.findChildViewById(rootView, R.id.webGridTwo);
      if (webGridTwo == null) {
        id = R.id.webGridTwo;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AcFindFragOneViewBinding((LinearLayout) rootView, webGridOne, webGridTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
