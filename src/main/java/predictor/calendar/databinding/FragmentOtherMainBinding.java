/*
 * Binds the fragment_other_main layout: a LinearLayout root holding an ImageView and a
 * RecyclerView that are found by ID. inflate builds the tree and defers to bind. bind either
 * returns a binding with both views set or throws an exception naming the missing ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentOtherMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Called only from bind, once both lookups have returned non-null views.
   */
  private FragmentOtherMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVip,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is done below, and only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_vip is found but recycle_view is not, id holds R.id.recycle_view at the break, and
    // the exception names that ID.
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // The same recycle_view ID is used by FragmentMyFuluListBinding. The lookup searches only
      // under this binding's root, so the two layouts do not interfere.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentOtherMainBinding((LinearLayout) rootView, imgVip, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
