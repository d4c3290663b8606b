/*
 * Gives typed access to the four children of the heart_dialog_item_view layout under its
 * RelativeLayout root. Both inflate methods end in bind. bind looks each child up by ID beneath
 * the root, then either returns a binding with every field set or throws for the first child it
 * cannot find.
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

/**
 * View Binding implementation for heart_dialog_item_view.xml.
 */
public final class HeartDialogItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView heartDialogOk;

  @NonNull
  public final View line;

  @NonNull
  public final TextView messege;

  @NonNull
  public final TextView tips;

  private HeartDialogItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView heartDialogOk, @NonNull View line, @NonNull TextView messege,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.heartDialogOk = heartDialogOk;
    this.line = line;
    this.messege = messege;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, and bind needs that root. parent still supplies layout params, and attaching is
    // done by hand below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.heart_dialog_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartDialogItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Checks run in a fixed order, so when several children are absent only the first one's ID is
    // reported. findChildViewById searches only the root's descendants, so a root that is not a
    // ViewGroup fails at heart_dialog_ok.
    missingId: {
      id = R.id.heart_dialog_ok;
      TextView heartDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (heartDialogOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messege;
      TextView messege = ViewBindings.findChildViewById(rootView, id);
      if (messege == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new HeartDialogItemViewBinding((RelativeLayout) rootView, heartDialogOk, line, messege,
          tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
