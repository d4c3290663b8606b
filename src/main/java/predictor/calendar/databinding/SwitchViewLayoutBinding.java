/*
 * Binds switch_view_layout, exposing a bottom image, close and open icons, and a top icon frame
 * under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind looks up
 * the four children in declaration order and either returns a binding holding all of them or
 * throws, naming the first one that is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("unused")
public final class SwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icOpen;

  @NonNull
  public final FrameLayout topIcon;

  private SwitchViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bottom,
      @NonNull ImageView icClose, @NonNull ImageView icOpen, @NonNull FrameLayout topIcon) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.icClose = icClose;
    this.icOpen = icOpen;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the root is added to the parent at most
    // once, by the explicit addView below.
    View root = inflater.inflate(R.layout.switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below the root by ID; assigning the result to a typed local throws
      // ClassCastException if the view found has another type.
      id = R.id.bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icOpen;
      ImageView icOpen = ViewBindings.findChildViewById(rootView, id);
      if (icOpen == null) {
        break missingId;
      }

      id = R.id.topIcon;
      FrameLayout topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      return new SwitchViewLayoutBinding((RelativeLayout) rootView, bottom, icClose, icOpen,
          topIcon);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so a
    // missing icOpen is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
