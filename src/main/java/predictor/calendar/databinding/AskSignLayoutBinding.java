/*
 * Wraps the view tree of the ask_sign_layout resource so callers reach its fourteen child views
 * through typed final fields rather than repeated ID lookups. Callers either inflate the layout
 * through an inflate method, which funnels into bind, or pass an already inflated tree to bind
 * directly. bind resolves every child in a fixed order and calls the private constructor only once
 * all of them are found, so no instance ever holds a null view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.blog.www.guideview.CoverView;

import predictor.calendar.R;

/**
 * A view binding class for the layout R.layout.ask_sign_layout.
 */
public final class AskSignLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, handed back by getRoot; bind fills it by casting the passed view, which must
   * therefore be a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final CoverView askSignCoverView;

  @NonNull
  public final CoverView askSignCoverView2;

  @NonNull
  public final CoverView askSignCoverView3;

  @NonNull
  public final ImageView askSignGodLeft;

  @NonNull
  public final ImageView askSignGodRight;

  @NonNull
  public final ImageView askSignHistory;

  @NonNull
  public final ViewPager askSignVp;

  @NonNull
  public final ImageView imgKaiyun;

  @NonNull
  public final ImageView imgLuckySign2;

  @NonNull
  public final ImageView imgLuckySignGuide;

  @NonNull
  public final RelativeLayout rlLuckyGuide;

  @NonNull
  public final ImageView signCoverBeijiao;

  @NonNull
  public final ImageView signCoverPray;

  @NonNull
  public final FrameLayout title;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private AskSignLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CoverView askSignCoverView, @NonNull CoverView askSignCoverView2,
      @NonNull CoverView askSignCoverView3, @NonNull ImageView askSignGodLeft,
      @NonNull ImageView askSignGodRight, @NonNull ImageView askSignHistory,
      @NonNull ViewPager askSignVp, @NonNull ImageView imgKaiyun, @NonNull ImageView imgLuckySign2,
      @NonNull ImageView imgLuckySignGuide, @NonNull RelativeLayout rlLuckyGuide,
      @NonNull ImageView signCoverBeijiao, @NonNull ImageView signCoverPray,
      @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.askSignCoverView = askSignCoverView;
    this.askSignCoverView2 = askSignCoverView2;
    this.askSignCoverView3 = askSignCoverView3;
    this.askSignGodLeft = askSignGodLeft;
    this.askSignGodRight = askSignGodRight;
    this.askSignHistory = askSignHistory;
    this.askSignVp = askSignVp;
    this.imgKaiyun = imgKaiyun;
    this.imgLuckySign2 = imgLuckySign2;
    this.imgLuckySignGuide = imgLuckySignGuide;
    this.rlLuckyGuide = rlLuckyGuide;
    this.signCoverBeijiao = signCoverBeijiao;
    this.signCoverPray = signCoverPray;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout parameters from a container and stays detached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AskSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout parameters and returns
    // the inflated root rather than parent, which is what bind needs; attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.ask_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskSignLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step writes id before its lookup, so on a break id names the view that failed; moving
      // an assignment after its lookup would report the wrong view.
      id = R.id.ask_sign_cover_view;
      CoverView askSignCoverView = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverView == null) {
        break missingId;
      }

      id = R.id.ask_sign_cover_view2;
      CoverView askSignCoverView2 = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverView2 == null) {
        break missingId;
      }

      id = R.id.ask_sign_cover_view3;
      CoverView askSignCoverView3 = ViewBindings.findChildViewById(rootView, id);
      if (askSignCoverView3 == null) {
        break missingId;
      }

      // Example: if the layout lacks ask_sign_god_left, the three cover-view lookups succeed, id
      // becomes R.id.ask_sign_god_left, and the break skips every later lookup.
      id = R.id.ask_sign_god_left;
      ImageView askSignGodLeft = ViewBindings.findChildViewById(rootView, id);
      if (askSignGodLeft == null) {
        break missingId;
      }

      id = R.id.ask_sign_god_right;
      ImageView askSignGodRight = ViewBindings.findChildViewById(rootView, id);
      if (askSignGodRight == null) {
        break missingId;
      }

      id = R.id.ask_sign_history;
      ImageView askSignHistory = ViewBindings.findChildViewById(rootView, id);
      if (askSignHistory == null) {
        break missingId;
      }

      id = R.id.ask_sign_vp;
      ViewPager askSignVp = ViewBindings.findChildViewById(rootView, id);
      if (askSignVp == null) {
        break missingId;
      }

      id = R.id.img_kaiyun;
      ImageView imgKaiyun = ViewBindings.findChildViewById(rootView, id);
      if (imgKaiyun == null) {
        break missingId;
      }

      id = R.id.img_lucky_sign_2;
      ImageView imgLuckySign2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckySign2 == null) {
        break missingId;
      }

      id = R.id.img_lucky_sign_guide;
      ImageView imgLuckySignGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckySignGuide == null) {
        break missingId;
      }

      id = R.id.rl_lucky_guide;
      RelativeLayout rlLuckyGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlLuckyGuide == null) {
        break missingId;
      }

      id = R.id.sign_cover_beijiao;
      ImageView signCoverBeijiao = ViewBindings.findChildViewById(rootView, id);
      if (signCoverBeijiao == null) {
        break missingId;
      }

      id = R.id.sign_cover_pray;
      ImageView signCoverPray = ViewBindings.findChildViewById(rootView, id);
      if (signCoverPray == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new AskSignLayoutBinding((RelativeLayout) rootView, askSignCoverView,
          askSignCoverView2, askSignCoverView3, askSignGodLeft, askSignGodRight, askSignHistory,
          askSignVp, imgKaiyun, imgLuckySign2, imgLuckySignGuide, rlLuckyGuide, signCoverBeijiao,
          signCoverPray, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, so in the example above the message ends with id/ask_sign_god_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
