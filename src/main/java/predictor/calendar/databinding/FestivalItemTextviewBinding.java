/*
 * Binds the festival_item_textview layout, whose root is itself the single TextView. Because no
 * child has to be found, bind only checks for null and casts, and the tvFes field and the root
 * refer to the same view.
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

public final class FestivalItemTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFes;

  private FestivalItemTextviewBinding(@NonNull TextView rootView, @NonNull TextView tvFes) {
    this.rootView = rootView;
    this.tvFes = tvFes;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FestivalItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FestivalItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.festival_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FestivalItemTextviewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard, so a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; a root of another type throws ClassCastException here.
    TextView tvFes = (TextView) rootView;

    // Passes the same reference twice, so getRoot and tvFes return one object.
    return new FestivalItemTextviewBinding((TextView) rootView, tvFes);
  }
}
