/*
 * Binds the lamp_main_layout resource to typed references for its nine named child views and its
 * FrameLayout root. Both inflate overloads end in bind, and bind can also be handed a view that
 * was inflated elsewhere. bind finds every required view by id and either builds the holder or
 * throws naming the first id it could not find, so a returned holder never has a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class LampMainLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, and bind searches beneath it for every other
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lampMainBack;

  @NonNull
  public final FrameLayout lampMainIndicator;

  @NonNull
  public final RadioGroup lampMainLlTab;

  @NonNull
  public final FrameLayout lampMainTabFrame;

  @NonNull
  public final TextView lampMainTipsBtn;

  @NonNull
  public final ViewPager lampMainViewPager;

  @NonNull
  public final RadioButton lampRbLamp;

  @NonNull
  public final RadioButton lampRbMylamp;

  @NonNull
  public final FrameLayout lampTitleLayout;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private LampMainLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView lampMainBack,
      @NonNull FrameLayout lampMainIndicator, @NonNull RadioGroup lampMainLlTab,
      @NonNull FrameLayout lampMainTabFrame, @NonNull TextView lampMainTipsBtn,
      @NonNull ViewPager lampMainViewPager, @NonNull RadioButton lampRbLamp,
      @NonNull RadioButton lampRbMylamp, @NonNull FrameLayout lampTitleLayout) {
    this.rootView = rootView;
    this.lampMainBack = lampMainBack;
    this.lampMainIndicator = lampMainIndicator;
    this.lampMainLlTab = lampMainLlTab;
    this.lampMainTabFrame = lampMainTabFrame;
    this.lampMainTipsBtn = lampMainTipsBtn;
    this.lampMainViewPager = lampMainViewPager;
    this.lampRbLamp = lampRbLamp;
    this.lampRbMylamp = lampRbMylamp;
    this.lampTitleLayout = lampTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LampMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.lamp_main_layout, parent, false);
    if (attachToParent) {
      // parent is marked nullable but must be non-null when attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found, in the order listed below.
    missingId: {
      id = R.id.lamp_main_back;
      ImageView lampMainBack = ViewBindings.findChildViewById(rootView, id);
      if (lampMainBack == null) {
        break missingId;
      }

      id = R.id.lamp_main_indicator;
      FrameLayout lampMainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lampMainIndicator == null) {
        break missingId;
      }

      id = R.id.lamp_main_ll_tab;
      RadioGroup lampMainLlTab = ViewBindings.findChildViewById(rootView, id);
      if (lampMainLlTab == null) {
        break missingId;
      }

      id = R.id.lamp_main_tab_frame;
      FrameLayout lampMainTabFrame = ViewBindings.findChildViewById(rootView, id);
      if (lampMainTabFrame == null) {
        break missingId;
      }

      id = R.id.lamp_main_tips_btn;
      TextView lampMainTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lampMainTipsBtn == null) {
        break missingId;
      }

      id = R.id.lamp_main_viewPager;
      ViewPager lampMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lampMainViewPager == null) {
        break missingId;
      }

      id = R.id.lamp_rb_lamp;
      RadioButton lampRbLamp = ViewBindings.findChildViewById(rootView, id);
      if (lampRbLamp == null) {
        break missingId;
      }

      id = R.id.lamp_rb_mylamp;
      RadioButton lampRbMylamp = ViewBindings.findChildViewById(rootView, id);
      if (lampRbMylamp == null) {
        break missingId;
      }

      id = R.id.lamp_title_layout;
      FrameLayout lampTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lampTitleLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new LampMainLayoutBinding((FrameLayout) rootView, lampMainBack, lampMainIndicator,
          lampMainLlTab, lampMainTabFrame, lampMainTipsBtn, lampMainViewPager, lampRbLamp,
          lampRbMylamp, lampTitleLayout);
    }
    // Turns the saved id into its full resource name: if lamp_main_indicator is absent and
    // lamp_main_back is present, the name ends in id/lamp_main_indicator and is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
