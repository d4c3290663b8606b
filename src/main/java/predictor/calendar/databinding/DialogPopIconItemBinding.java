/*
 * Binds the dialog_pop_icon_item layout: a LinearLayout row holding an ImageView, icon, and a
 * TextView, kind. inflate builds the row, and bind looks up both children, returning the binding
 * only when both exist and otherwise throwing with the missing ID's name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogPopIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView kind;

  private DialogPopIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView kind) {
    this.rootView = rootView;
    this.icon = icon;
    this.kind = kind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null and is used only for layout params. When it
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pop_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopIconItemBinding bind(@NonNull View rootView) {
    int id;
    // icon is searched before kind. Storing each ID in id before its search lets the error path
    // below report the first one that was not found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      return new DialogPopIconItemBinding((LinearLayout) rootView, icon, kind);
    }
    // The message is built from the resource name, so a missing kind reads as its package:id/entry
    // form rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
