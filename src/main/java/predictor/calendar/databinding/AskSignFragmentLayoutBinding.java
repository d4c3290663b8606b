package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout {@code ask_sign_fragment_layout.xml}.
 */
public final class AskSignFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null after bind(). The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView askSignHistoryRv;

  private AskSignFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView askSignHistoryRv) {
    this.rootView = rootView;
    this.askSignHistoryRv = askSignHistoryRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AskSignFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind() needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.ask_sign_fragment_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link AskSignFragmentLayoutBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      // The only required child. If it is absent, bind() throws instead of returning a partial
      // binding.
      id = R.id.ask_sign_history_rv;
      RecyclerView askSignHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (askSignHistoryRv == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a non-FrameLayout root holding this child fails
      // with ClassCastException.
      return new AskSignFragmentLayoutBinding((FrameLayout) rootView, askSignHistoryRv);
    }
    // The message ends in predictor.calendar:id/ask_sign_history_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
