/*
 * Inflates the my_dream_more_item layout, whose root is a RelativeLayout, and exposes an ImageView
 * and a TextView found under it. bind resolves imgKind before tvKind and builds the binding only
 * when both exist.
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

public final class MyDreamMoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgKind;

  @NonNull
  public final TextView tvKind;

  private MyDreamMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgKind,
      @NonNull TextView tvKind) {
    this.rootView = rootView;
    this.imgKind = imgKind;
    this.tvKind = tvKind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDreamMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDreamMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dream_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDreamMoreItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // If imgKind is missing, tvKind is never looked up, and the exception names imgKind.
      id = R.id.imgKind;
      ImageView imgKind = ViewBindings.findChildViewById(rootView, id);
      if (imgKind == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      return new MyDreamMoreItemBinding((RelativeLayout) rootView, imgKind, tvKind);
    }
    // id still holds whichever lookup failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
