/*
 * Wraps the dropdown list item layout, whose root view is itself the single TextView. The text
 * field and getRoot therefore return the same object, and bind needs no child lookup.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

/**
 * 一个item，构成列表
 */

public final class DropdownListviewItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private DropdownListviewItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownListviewItemBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is just rootView, instead
    // of passing through the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself. A root of any other type throws ClassCastException here,
    // so bind only accepts views from this layout or identical ones.
    TextView text = (TextView) rootView;

    return new DropdownListviewItemBinding((TextView) rootView, text);
  }
}
