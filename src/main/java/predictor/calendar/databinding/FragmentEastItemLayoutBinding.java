/*
 * Binds the fragment_east_item_layout layout, whose root is a FrameLayout, to a RecyclerView, a
 * SwipeRefreshLayout and the tv_loading TextView, each held in a non-null field. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the three children by id in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentEastItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView eastRecyclerview;

  @NonNull
  public final SwipeRefreshLayout eastRefresh;

  @NonNull
  public final TextView tvLoading;

  private FragmentEastItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView eastRecyclerview, @NonNull SwipeRefreshLayout eastRefresh,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.eastRecyclerview = eastRecyclerview;
    this.eastRefresh = eastRefresh;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEastItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEastItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this returns the layout root even when a parent is given; the
    // view is added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_east_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEastItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run east_recyclerview, east_refresh, tv_loading; if both east_refresh and tv_loading
    // were absent, the message names east_refresh, because the block is left at the first null.
    missingId: {
      id = R.id.east_recyclerview;
      RecyclerView eastRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (eastRecyclerview == null) {
        break missingId;
      }

      id = R.id.east_refresh;
      SwipeRefreshLayout eastRefresh = ViewBindings.findChildViewById(rootView, id);
      if (eastRefresh == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEastItemLayoutBinding((FrameLayout) rootView, eastRecyclerview,
          eastRefresh, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
