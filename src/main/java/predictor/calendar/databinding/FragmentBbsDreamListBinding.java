/*
 * Wraps the fragment_bbs_dream_list layout, whose root is a SmartRefreshLayout from the
 * smart-refresh library. The root holds a ClassicsFooter and a RecyclerView. bind looks up the
 * footer and then the list, throwing on the first one missing. The root is exposed both through
 * getRoot and as swipeFresh.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import predictor.calendar.R;

public final class FragmentBbsDreamListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * Named recycleView to match the recycle_view layout ID; it is separate from any recyclerView
   * field in other bindings.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Same object as rootView; it has no separate lookup.
   */
  @NonNull
  public final SmartRefreshLayout swipeFresh;

  private FragmentBbsDreamListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeFresh) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.recycleView = recycleView;
    this.swipeFresh = swipeFresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBbsDreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBbsDreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_bbs_dream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBbsDreamListBinding bind(@NonNull View rootView) {
    int id;
    // The order is classics_footer, then recycle_view. If the footer is missing, the exception
    // names classics_footer even when the list is missing too.
    missingId: {
      id = R.id.classics_footer;
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since child lookup never returns the root. A
      // non-SmartRefreshLayout root throws ClassCastException here.
      SmartRefreshLayout swipeFresh = (SmartRefreshLayout) rootView;

      return new FragmentBbsDreamListBinding((SmartRefreshLayout) rootView, classicsFooter,
          recycleView, swipeFresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
