/*
 * Holds the views of layout a_lead_page3: the RelativeLayout root, the ImageView imgB and the view
 * screen. inflate creates the tree and hands its root to bind, which looks up both children in a
 * fixed order, imgB then screen, and creates the binding only when both exist.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ALeadPage3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgB;

  /**
   * Typed as a plain View, so the lookup accepts any widget class that carries this ID.
   */
  @NonNull
  public final View screen;

  private ALeadPage3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgB,
      @NonNull View screen) {
    this.rootView = rootView;
    this.imgB = imgB;
    this.screen = screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALeadPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALeadPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached here; adding it by hand keeps
    // the returned root usable by bind.
    View root = inflater.inflate(R.layout.a_lead_page3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALeadPage3Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgB;
      ImageView imgB = ViewBindings.findChildViewById(rootView, id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.screen;
      View screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      return new ALeadPage3Binding((RelativeLayout) rootView, imgB, screen);
    }
    // getResourceName gives the full resource name of the ID in id, which is the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
