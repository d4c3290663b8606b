/*
 * Binds the fragment_pray_main layout, a LinearLayout root, to seven typed child views: three
 * TextViews, two FrameLayouts and two RelativeLayouts. Callers either use an inflate overload or
 * call bind on an existing root; both paths build the binding only in bind. bind checks each view
 * in turn and stops at the first one missing. A returned binding holds non-null final references
 * for its whole life.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentPrayMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToEveryday;

  @NonNull
  public final TextView btnToMeritsTop;

  @NonNull
  public final TextView btnXiuxing;

  @NonNull
  public final FrameLayout prayContainer;

  @NonNull
  public final FrameLayout prayContainerTop;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private so that instances come only from bind, which has already made sure no argument is
   * null.
   */
  private FragmentPrayMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToEveryday, @NonNull TextView btnToMeritsTop,
      @NonNull TextView btnXiuxing, @NonNull FrameLayout prayContainer,
      @NonNull FrameLayout prayContainerTop, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnToEveryday = btnToEveryday;
    this.btnToMeritsTop = btnToMeritsTop;
    this.btnXiuxing = btnXiuxing;
    this.prayContainer = prayContainer;
    this.prayContainerTop = prayContainerTop;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the code below controls attaching, which keeps
    // the root from being added twice.
    View root = inflater.inflate(R.layout.fragment_pray_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up beneath the given view, and the view is cast to LinearLayout at the
   * end, so it must be the root of this layout's tree.
   */
  @NonNull
  public static FragmentPrayMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: with btn_xiuxing and top_layout both missing, the block
      // breaks at btn_xiuxing and reports that id.
      id = R.id.btn_to_everyday;
      TextView btnToEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnToEveryday == null) {
        break missingId;
      }

      id = R.id.btn_to_merits_top;
      TextView btnToMeritsTop = ViewBindings.findChildViewById(rootView, id);
      if (btnToMeritsTop == null) {
        break missingId;
      }

      id = R.id.btn_xiuxing;
      TextView btnXiuxing = ViewBindings.findChildViewById(rootView, id);
      if (btnXiuxing == null) {
        break missingId;
      }

      id = R.id.pray_container;
      FrameLayout prayContainer = ViewBindings.findChildViewById(rootView, id);
      if (prayContainer == null) {
        break missingId;
      }

      id = R.id.pray_container_top;
      FrameLayout prayContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (prayContainerTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentPrayMainBinding((LinearLayout) rootView, btnToEveryday, btnToMeritsTop,
          btnXiuxing, prayContainer, prayContainerTop, titleLayout, topLayout);
    }
    // id holds the missing view's id, because each break follows right after the lookup that set
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
