/*
 * Gives typed access to the views of the fragment_my_fulu_list layout, whose root must be a
 * FrameLayout. inflate creates the tree and hands its root to bind. bind resolves ll_empty,
 * recycle_view and tv_start by ID and throws on the first one it cannot find. The constructor only
 * stores the results.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentMyFuluListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvStart;

  /**
   * Receives only views that bind has already found non-null, so none of the public fields can be
   * null.
   */
  private FragmentMyFuluListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycleView, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFuluListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFuluListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching happens separately below, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_fulu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFuluListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ll_empty, recycle_view, tv_start. When only tv_start is missing, id
    // still holds R.id.tv_start after the break, and the message names it.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the inflated layout is not a FrameLayout.
      return new FragmentMyFuluListBinding((FrameLayout) rootView, llEmpty, recycleView, tvStart);
    }
    // getResourceName gives the readable name of the ID held in id, the one lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
