/*
 * Binds the list_item_handle_left layout, a RelativeLayout with Icon, click_remove and drag_handle
 * ImageViews and a text TextView. inflate creates the layout and calls bind. bind fills every
 * field or throws a NullPointerException naming the first missing id. It matches
 * ListItemClickRemoveBinding member for member, and only the layout resource differs.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ListItemHandleLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Icon;

  @NonNull
  public final ImageView clickRemove;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView text;

  private ListItemHandleLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Icon,
      @NonNull ImageView clickRemove, @NonNull ImageView dragHandle, @NonNull TextView text) {
    this.rootView = rootView;
    this.Icon = Icon;
    this.clickRemove = clickRemove;
    this.dragHandle = dragHandle;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHandleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHandleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.list_item_handle_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHandleLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The same ids as in list_item_click_remove are required here, in the same order, so the
      // first missing one in that order is reported.
      id = R.id.Icon;
      ImageView Icon = ViewBindings.findChildViewById(rootView, id);
      if (Icon == null) {
        break missingId;
      }

      id = R.id.click_remove;
      ImageView clickRemove = ViewBindings.findChildViewById(rootView, id);
      if (clickRemove == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root of another type throws
      // ClassCastException.
      return new ListItemHandleLeftBinding((RelativeLayout) rootView, Icon, clickRemove, dragHandle,
          text);
    }
    // id still holds the failed lookup's value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
