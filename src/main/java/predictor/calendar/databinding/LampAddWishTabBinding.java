/*
 * Binds the lamp_add_wish_tab layout, a FrameLayout root holding several views. These are two
 * RadioButtons inside a RadioGroup, an ImageView, three FrameLayouts and an androidx ViewPager.
 * The inflate overloads create the tree and pass it to bind, which resolves the eight IDs in field
 * order. bind constructs the binding only when all are found and throws NullPointerException for
 * the first one that is not. Every field of a returned binding therefore refers to a live view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class LampAddWishTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * lampRbForMe and lampRbForOther are looked up on their own IDs, independent of lampWishTabRg;
   * bind does not check that they sit inside that group.
   */
  @NonNull
  public final RadioButton lampRbForMe;

  @NonNull
  public final RadioButton lampRbForOther;

  @NonNull
  public final ImageView lampWishTabBack;

  @NonNull
  public final FrameLayout lampWishTabFrame;

  @NonNull
  public final FrameLayout lampWishTabIndicator;

  @NonNull
  public final RadioGroup lampWishTabRg;

  @NonNull
  public final FrameLayout lampWishTabTitleLayout;

  /**
   * Typed as the androidx ViewPager, so a view of another pager class under this ID fails bind
   * with ClassCastException.
   */
  @NonNull
  public final ViewPager lampWishTabViewPager;

  private LampAddWishTabBinding(@NonNull FrameLayout rootView, @NonNull RadioButton lampRbForMe,
      @NonNull RadioButton lampRbForOther, @NonNull ImageView lampWishTabBack,
      @NonNull FrameLayout lampWishTabFrame, @NonNull FrameLayout lampWishTabIndicator,
      @NonNull RadioGroup lampWishTabRg, @NonNull FrameLayout lampWishTabTitleLayout,
      @NonNull ViewPager lampWishTabViewPager) {
    this.rootView = rootView;
    this.lampRbForMe = lampRbForMe;
    this.lampRbForOther = lampRbForOther;
    this.lampWishTabBack = lampWishTabBack;
    this.lampWishTabFrame = lampWishTabFrame;
    this.lampWishTabIndicator = lampWishTabIndicator;
    this.lampWishTabRg = lampWishTabRg;
    this.lampWishTabTitleLayout = lampWishTabTitleLayout;
    this.lampWishTabViewPager = lampWishTabViewPager;
  }

  /**
   * Returns the FrameLayout given to bind, the same object whose descendants the fields point to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LampAddWishTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; attachment follows by addView, which throws
   * NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static LampAddWishTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lamp_add_wish_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampAddWishTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    // Lookups proceed from lamp_rb_for_me to lamp_wish_tab_viewPager. For example, if
    // lamp_wish_tab_rg is missing, id equals R.id.lamp_wish_tab_rg at the break, and the title
    // layout and ViewPager are not checked.
    missingId: {
      id = R.id.lamp_rb_for_me;
      RadioButton lampRbForMe = ViewBindings.findChildViewById(rootView, id);
      if (lampRbForMe == null) {
        break missingId;
      }

      id = R.id.lamp_rb_for_other;
      RadioButton lampRbForOther = ViewBindings.findChildViewById(rootView, id);
      if (lampRbForOther == null) {
        break missingId;
      }

      id = R.id.lamp_wish_tab_back;
      ImageView lampWishTabBack = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTabBack == null) {
        break missingId;
      }

      id = R.id.lamp_wish_tab_frame;
      FrameLayout lampWishTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTabFrame == null) {
        break missingId;
      }

      id = R.id.lamp_wish_tab_indicator;
      FrameLayout lampWishTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTabIndicator == null) {
        break missingId;
      }

      id = R.id.lamp_wish_tab_rg;
      RadioGroup lampWishTabRg = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTabRg == null) {
        break missingId;
      }

      id = R.id.lamp_wish_tab_title_layout;
      FrameLayout lampWishTabTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTabTitleLayout == null) {
        break missingId;
      }

      id = R.id.lamp_wish_tab_viewPager;
      // The generic lookup's cast to ViewPager happens here, so a wrong widget type throws
      // ClassCastException instead of taking the missing-view path.
      ViewPager lampWishTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTabViewPager == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's top view is another
      // type.
      return new LampAddWishTabBinding((FrameLayout) rootView, lampRbForMe, lampRbForOther,
          lampWishTabBack, lampWishTabFrame, lampWishTabIndicator, lampWishTabRg,
          lampWishTabTitleLayout, lampWishTabViewPager);
    }
    // getResourceName converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
