package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.floatbutton.RayLayout;

/**
 * A view binding class for the layout {@code arc_menu_ray_menu.xml}.
 */
public final class ArcMenuRayMenuBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate(), not a view from the layout, because the layout's
   * children are inflated straight into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView controlHint;

  @NonNull
  public final FrameLayout controlLayout;

  @NonNull
  public final RayLayout itemLayout;

  private ArcMenuRayMenuBinding(@NonNull View rootView, @NonNull ImageView controlHint,
      @NonNull FrameLayout controlLayout, @NonNull RayLayout itemLayout) {
    this.rootView = rootView;
    this.controlHint = controlHint;
    this.controlLayout = controlLayout;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource into the given parent.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group into which the layout is inflated; a {@code null}
   * parent throws a {@link NullPointerException}.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ArcMenuRayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated into parent and bound from it, so there is no detached form. Null is
    // rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating twice into one parent adds a second set of children, and bind() then picks up
    // whichever match each lookup finds first.
    inflater.inflate(R.layout.arc_menu_ray_menu, parent);
    return bind(parent);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ArcMenuRayMenuBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ArcMenuRayMenuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.control_hint;
      ImageView controlHint = ViewBindings.findChildViewById(rootView, id);
      if (controlHint == null) {
        break missingId;
      }

      id = R.id.control_layout;
      FrameLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RayLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, so any View whose children carry these ids can be
      // bound.
      return new ArcMenuRayMenuBinding(rootView, controlHint, controlLayout, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
