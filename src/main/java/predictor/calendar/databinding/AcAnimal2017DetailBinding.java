/*
 * Wraps the inflated ac_animal2017_detail layout and holds typed references to its root
 * LinearLayout, indicator image, tab strip and ViewPager, so callers do no repeated lookups. Both
 * inflate overloads end in bind. bind resolves every child once and either returns a complete
 * binding or throws, so it never returns a half-filled binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcAnimal2017DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicate;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager vpViewpager;

  private AcAnimal2017DetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndicate,
      @NonNull LinearLayout llTab, @NonNull ViewPager vpViewpager) {
    this.rootView = rootView;
    this.ivIndicate = ivIndicate;
    this.llTab = llTab;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAnimal2017DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAnimal2017DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by hand below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.ac_animal2017_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAnimal2017DetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_indicate;
      ImageView ivIndicate = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicate == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.vp_viewpager;
      ViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here rather than the missing-view error.
      return new AcAnimal2017DetailBinding((LinearLayout) rootView, ivIndicate, llTab, vpViewpager);
    }
    // This is reached only through a break, and id still holds the ID that failed. For example, if
    // iv_indicate is found but ll_tab is not, the message names ll_tab and vp_viewpager is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
