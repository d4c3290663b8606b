/*
 * Binds the shengbei_choose_god_view layout, whose LinearLayout root must contain one child
 * LinearLayout with id llGods. Because there is only one id, bind checks it directly instead of
 * tracking the last id through a labeled block. It throws NullPointerException with that id's
 * resource name when the child is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShengbeiChooseGodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGods;

  private ShengbeiChooseGodViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGods) {
    this.rootView = rootView;
    this.llGods = llGods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiChooseGodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiChooseGodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengbei_choose_god_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiChooseGodViewBinding bind(@NonNull View rootView) {
    // The search skips the root, so the root's own id cannot satisfy llGods; the view must sit
    // somewhere beneath it.
    LinearLayout llGods = ViewBindings.findChildViewById(rootView, R.id.llGods);
    if (llGods == null) {
      String missingId = rootView.getResources().getResourceName(R.id.llGods);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child check, so a wrong root type shows up as
    // ClassCastException here.
    return new ShengbeiChooseGodViewBinding((LinearLayout) rootView, llGods);
  }
}
