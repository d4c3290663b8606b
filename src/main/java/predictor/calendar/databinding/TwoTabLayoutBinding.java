/*
 * Binds the two_tab_layout resource: a LinearLayout holding two Buttons, a RelativeLayout and a
 * ViewPager. inflate builds the tree and delegates to bind. bind resolves each child in a fixed
 * order and fails on the first absent one, so an instance exists only with all four views present.
 * Pager adapters or click handling are not set here; callers wire them through the public fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class TwoTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final RelativeLayout rlCursor;

  @NonNull
  public final ViewPager vpTwoTab;

  private TwoTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnFirst,
      @NonNull Button btnSecond, @NonNull RelativeLayout rlCursor, @NonNull ViewPager vpTwoTab) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.rlCursor = rlCursor;
    this.vpTwoTab = vpTwoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout params. It also keeps the
    // value handed to bind as the inflated LinearLayout.
    View root = inflater.inflate(R.layout.two_tab_layout, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order is btnFirst, btnSecond, rlCursor, vpTwoTab. If both rlCursor and vpTwoTab
    // are missing, the message names rlCursor, because id is set just before each lookup.
    missingId: {
      id = R.id.btnFirst;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.rlCursor;
      RelativeLayout rlCursor = ViewBindings.findChildViewById(rootView, id);
      if (rlCursor == null) {
        break missingId;
      }

      id = R.id.vpTwoTab;
      // The ViewPager comes from androidx.viewpager, so the layout's element must be that class or
      // a subclass for this assignment's cast to hold.
      ViewPager vpTwoTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTwoTab == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new TwoTabLayoutBinding((LinearLayout) rootView, btnFirst, btnSecond, rlCursor,
          vpTwoTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
