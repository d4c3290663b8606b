/*
 * Wraps the share_erweima layout, a LinearLayout root with a single text view. Inflation through
 * either overload ends in bind, which looks up text_erweima and either returns the binding or
 * throws a NullPointerException carrying that id's resource name.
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

public final class ShareErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textErweima;

  private ShareErweimaBinding(@NonNull LinearLayout rootView, @NonNull TextView textErweima) {
    this.rootView = rootView;
    this.textErweima = textErweima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching happens in the addView call, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.share_erweima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareErweimaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_erweima;
      TextView textErweima = ViewBindings.findChildViewById(rootView, id);
      if (textErweima == null) {
        break missingId;
      }

      // Reached only when text_erweima is found; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ShareErweimaBinding((LinearLayout) rootView, textErweima);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
