/*
 * Gives typed access to the fans_fragment layout: a NestedScrollView root holding a RecyclerView
 * and a text view named tvProposal. inflate creates the tree and bind finds both children. bind
 * throws NullPointerException if either child is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("SpellCheckingInspection")
public final class FansFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this typed as NestedScrollView, so callers can use scrolling methods without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This class only holds the reference; it does not set a layout manager or an adapter.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvProposal;

  private FansFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvProposal) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvProposal = tvProposal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the NestedScrollView root itself. attachToParent true
    // with a null parent throws NullPointerException on the next lines.
    View root = inflater.inflate(R.layout.fans_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the ID being looked up, so a break leaves the missing one. If recycle_view is
    // present but tv_proposal is absent, the message names tv_proposal.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_proposal;
      TextView tvProposal = ViewBindings.findChildViewById(rootView, id);
      if (tvProposal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FansFragmentBinding((NestedScrollView) rootView, recycleView, tvProposal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
