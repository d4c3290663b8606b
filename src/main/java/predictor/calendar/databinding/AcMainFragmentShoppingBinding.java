/*
 * Wraps the ac_main_fragment_shopping layout: a title area with a browser button and two
 * checkboxes, two top tab containers, a status bar spacer, a WebView and a pager. inflate inflates
 * the layout and passes its top view to bind. bind looks up all nine children in order; the first
 * one missing ends construction with a NullPointerException naming its ID. The binding keeps the
 * references only and does not configure the WebView or the pager.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NoScrollViewPager;

public final class AcMainFragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBrowser;

  @NonNull
  public final CheckBox btnLeft;

  @NonNull
  public final CheckBox btnRight;

  /**
   * A WebView held among the ordinary widgets; this binding only stores the reference.
   */
  @NonNull
  public final WebView cacheWeb;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout oneTopTab;

  @NonNull
  public final LinearLayout showTopTab;

  /**
   * Typed as a plain View, so any view class placed under v_statusBar is accepted without a cast.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final NoScrollViewPager vpPager;

  private AcMainFragmentShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBrowser, @NonNull CheckBox btnLeft, @NonNull CheckBox btnRight,
      @NonNull WebView cacheWeb, @NonNull FrameLayout flTitle, @NonNull LinearLayout oneTopTab,
      @NonNull LinearLayout showTopTab, @NonNull View vStatusBar, @NonNull NoScrollViewPager vpPager) {
    this.rootView = rootView;
    this.btnBrowser = btnBrowser;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cacheWeb = cacheWeb;
    this.flTitle = flTitle;
    this.oneTopTab = oneTopTab;
    this.showTopTab = showTopTab;
    this.vStatusBar = vStatusBar;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's own root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.ac_main_fragment_shopping, parent, false);
    // Attaching only after inflation means parent cannot be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainFragmentShoppingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run from btn_browser down to vp_pager. A break leaves id at the failing entry; for
    // example, a layout without fl_title stops here with id equal to R.id.fl_title, and the views
    // after it are never searched.
    missingId: {
      id = R.id.btn_browser;
      ImageView btnBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowser == null) {
        break missingId;
      }

      id = R.id.btn_left;
      CheckBox btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      CheckBox btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cacheWeb;
      WebView cacheWeb = ViewBindings.findChildViewById(rootView, id);
      if (cacheWeb == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.one_top_tab;
      LinearLayout oneTopTab = ViewBindings.findChildViewById(rootView, id);
      if (oneTopTab == null) {
        break missingId;
      }

      id = R.id.show_top_tab;
      LinearLayout showTopTab = ViewBindings.findChildViewById(rootView, id);
      if (showTopTab == null) {
        break missingId;
      }

      id = R.id.v_statusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NoScrollViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must be a LinearLayout for this
      // cast.
      return new AcMainFragmentShoppingBinding((LinearLayout) rootView, btnBrowser, btnLeft,
          btnRight, cacheWeb, flTitle, oneTopTab, showTopTab, vStatusBar, vpPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
