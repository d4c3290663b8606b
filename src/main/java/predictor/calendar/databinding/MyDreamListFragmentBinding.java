/*
 * Inflates the my_dream_list_fragment layout and exposes its LinearLayout root, a RecyclerView and
 * two TextViews as final fields. inflate passes the new root to bind, which finds the three
 * children in order and throws if any is absent, naming the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MyDreamListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyCollect;

  @NonNull
  public final TextView tvEmptyDream;

  private MyDreamListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyCollect,
      @NonNull TextView tvEmptyDream) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEmptyCollect = tvEmptyCollect;
    this.tvEmptyDream = tvEmptyDream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDreamListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDreamListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view twice. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.my_dream_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDreamListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both TextViews are required; a layout that defines only one of them cannot be bound.
      id = R.id.tv_empty_collect;
      TextView tvEmptyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCollect == null) {
        break missingId;
      }

      id = R.id.tv_empty_dream;
      TextView tvEmptyDream = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDream == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MyDreamListFragmentBinding((LinearLayout) rootView, recyclerView, tvEmptyCollect,
          tvEmptyDream);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
