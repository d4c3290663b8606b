/*
 * Inflates the header_footer layout, a single TextView, and exposes it both as the root and as the
 * text field. bind checks for null and casts; it does no id lookup.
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

/** Wrapper for the layout file `header_footer.xml`. */
public final class HeaderFooterBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; both fields are set from the one view passed to bind.
   */
  @NonNull public final TextView text;

  private HeaderFooterBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params, and leaves attaching to the
    // addView step below.
    View root = inflater.inflate(R.layout.header_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so a root of any other type throws ClassCastException
    // here.
    TextView text = (TextView) rootView;

    return new HeaderFooterBinding((TextView) rootView, text);
  }
}
