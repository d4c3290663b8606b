/*
 * Wraps the fragment_cause layout: a RelativeLayout root with a TextView and a RecyclerView.
 * inflate builds the tree and delegates to bind. bind resolves btn_not_net and then rv_cause,
 * returning a binding only when both exist.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentCauseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView although its ID names a button, so callers get TextView methods only.
   */
  @NonNull
  public final TextView btnNotNet;

  @NonNull
  public final RecyclerView rvCause;

  private FragmentCauseBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNotNet,
      @NonNull RecyclerView rvCause) {
    this.rootView = rootView;
    this.btnNotNet = btnNotNet;
    this.rvCause = rvCause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView after inflation; true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_cause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCauseBinding bind(@NonNull View rootView) {
    int id;
    // If btn_not_net is absent, the break happens before rv_cause is searched, so the exception
    // names btn_not_net.
    missingId: {
      id = R.id.btn_not_net;
      TextView btnNotNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNet == null) {
        break missingId;
      }

      id = R.id.rv_cause;
      RecyclerView rvCause = ViewBindings.findChildViewById(rootView, id);
      if (rvCause == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentCauseBinding((RelativeLayout) rootView, btnNotNet, rvCause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
