package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout {@code app_no_net_view.xml}.
 */
public final class AppNoNetViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noNet;

  /**
   * Same object as rootView. The no_net_layout id sits on the root, so bind() takes the root
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView refreshBtn;

  private AppNoNetViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView noNet,
      @NonNull RelativeLayout noNetLayout, @NonNull TextView refreshBtn) {
    this.rootView = rootView;
    this.noNet = noNet;
    this.noNetLayout = noNetLayout;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AppNoNetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group onto which the inflated layout will be
   * attached as the parent, or {@code null} if layout params should not be
   * obtained from the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * {@code parent} parameter. If false, {@code parent} is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AppNoNetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind()
    // needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_no_net_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link AppNoNetViewBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AppNoNetViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.no_net;
      TextView noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }

      // Cast, not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout noNetLayout = (RelativeLayout) rootView;

      id = R.id.refreshBtn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      return new AppNoNetViewBinding((RelativeLayout) rootView, noNet, noNetLayout, refreshBtn);
    }
    // For a missing refreshBtn the message ends in a name like predictor.calendar:id/refreshBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
