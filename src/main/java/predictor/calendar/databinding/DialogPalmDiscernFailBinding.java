/*
 * Binds the dialog_palm_discern_fail layout: a LinearLayout root with a single required TextView,
 * tv_rescan. inflate builds the tree and hands it to bind, which either returns the binding or
 * throws, naming the ID it could not find.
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

public final class DialogPalmDiscernFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRescan;

  private DialogPalmDiscernFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRescan) {
    this.rootView = rootView;
    this.tvRescan = tvRescan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPalmDiscernFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPalmDiscernFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below, and only when asked, so
    // a null parent combined with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.dialog_palm_discern_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPalmDiscernFailBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit to the error path. Adding views means
    // setting id before each new search so the message stays accurate.
    missingId: {
      id = R.id.tv_rescan;
      TextView tvRescan = ViewBindings.findChildViewById(rootView, id);
      if (tvRescan == null) {
        break missingId;
      }

      return new DialogPalmDiscernFailBinding((LinearLayout) rootView, tvRescan);
    }
    // If getResourceName cannot resolve the ID it throws its own NotFoundException instead of this
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
