/*
 * Binds the virtues dialog layout: a LinearLayout root holding the tvConfirm and tvTips text
 * views. Both inflate overloads produce the tree and route it through bind. bind finds the two
 * children, or throws naming the first one absent, and then stores them in final fields.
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

public final class BlessingLampVirtuesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private BlessingLampVirtuesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessingLampVirtuesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and its layout params unresolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessingLampVirtuesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after a detached inflate means bind receives the layout root, not the
    // parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.blessing_lamp_virtues_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessingLampVirtuesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_confirm is resolved before tv_tips. If tv_confirm is present but tv_tips is not, id holds
    // R.id.tv_tips at the break, and the message names it.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new BlessingLampVirtuesDialogBinding((LinearLayout) rootView, tvConfirm, tvTips);
    }
    // Only the break path reaches here; the int id becomes a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
