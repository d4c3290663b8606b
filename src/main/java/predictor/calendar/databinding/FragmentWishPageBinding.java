/*
 * Binds the fragment_wish_page layout, whose root is a RelativeLayout, to its single required
 * child tvMore. Both inflate overloads inflate the layout and pass the root to bind. bind either
 * returns the binding or throws naming tv_more.
 */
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

public final class FragmentWishPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMore;

  private FragmentWishPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned rather than parent. Attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_wish_page, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one makes the bind fail.
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast only after tv_more has been found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentWishPageBinding((RelativeLayout) rootView, tvMore);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    // With a single lookup, the only name this message can carry is tv_more's, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
