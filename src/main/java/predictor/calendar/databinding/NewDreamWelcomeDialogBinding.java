/*
 * Binds the new_dream_welcome_dialog layout. inflate builds the LinearLayout root and calls bind,
 * which finds the tvGo and tvTips TextViews by id. bind returns them with the root, or throws if
 * either is missing.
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

public final class NewDreamWelcomeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTips;

  private NewDreamWelcomeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGo,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvGo = tvGo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDreamWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDreamWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.new_dream_welcome_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDreamWelcomeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If tv_go is present but tv_tips is not, the break leaves id at
    // tv_tips and the exception names it.
    missingId: {
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NewDreamWelcomeDialogBinding((LinearLayout) rootView, tvGo, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
