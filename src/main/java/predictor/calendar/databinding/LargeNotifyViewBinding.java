/*
 * Binds the large_notify_view layout, whose root must be a RelativeLayout, to one ImageView and
 * one TextView. inflate builds the tree and passes its root to bind, which resolves both ids in
 * order and throws on the first one missing.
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

public final class LargeNotifyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFes;

  @NonNull
  public final TextView tvFesExplain;

  private LargeNotifyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFes,
      @NonNull TextView tvFesExplain) {
    this.rootView = rootView;
    this.imgFes = imgFes;
    this.tvFesExplain = tvFesExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNotifyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNotifyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root. parent only supplies layout
    // params, and when attachToParent is true it must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.large_notify_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNotifyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.tvFesExplain;
      TextView tvFesExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvFesExplain == null) {
        break missingId;
      }

      return new LargeNotifyViewBinding((RelativeLayout) rootView, imgFes, tvFesExplain);
    }
    // If imgFes is found but tvFesExplain is not, id is left at R.id.tvFesExplain and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
