/*
 * Inflates the my_lamp_fragment_item layout, a FrameLayout root holding a FrameLayout and a
 * RecyclerView, and keeps both children as final fields. bind finds my_lamp_empty and then
 * my_lamp_recycle_view, and throws with the name of the first id it cannot find.
 */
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

public final class MyLampFragmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout myLampEmpty;

  @NonNull
  public final RecyclerView myLampRecycleView;

  private MyLampFragmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout myLampEmpty, @NonNull RecyclerView myLampRecycleView) {
    this.rootView = rootView;
    this.myLampEmpty = myLampEmpty;
    this.myLampRecycleView = myLampRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLampFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLampFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout parameters without
    // attaching it; only the addView below attaches it.
    View root = inflater.inflate(R.layout.my_lamp_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLampFragmentItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.my_lamp_empty;
      FrameLayout myLampEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myLampEmpty == null) {
        break missingId;
      }

      id = R.id.my_lamp_recycle_view;
      RecyclerView myLampRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myLampRecycleView == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new MyLampFragmentItemBinding((FrameLayout) rootView, myLampEmpty, myLampRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
