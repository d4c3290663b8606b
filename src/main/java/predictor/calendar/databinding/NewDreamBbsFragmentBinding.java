/*
 * Binds the new_dream_bbs_fragment tree: a RelativeLayout root with fourteen required child views,
 * including an AppBarLayout, two SlidingTabLayouts, a ViewPager and several image and text views.
 * inflate creates the tree and defers to bind, which looks each view up by id in sequence. The
 * binding is built only when all are found; otherwise bind throws, naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import predictor.calendar.R;

public final class NewDreamBbsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as a TextView, so the view with id img_back must be a TextView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final TextView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final RelativeLayout rlScroll;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tabLayout and tabLayout2 are separate SlidingTabLayouts, bound from the ids tab_layout and
   * tab_layout2.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayout2;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as a plain View, so any view class with id view_top satisfies the binding.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private and called only from bind, after each argument has been checked non-null.
   */
  private NewDreamBbsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView imgBack, @NonNull ImageView imgBg,
      @NonNull ImageView imgSearch, @NonNull ImageView imgTopBg, @NonNull RelativeLayout rlScroll,
      @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull SlidingTabLayout tabLayout2, @NonNull TextView tvCommonQuestion,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgSearch = imgSearch;
    this.imgTopBg = imgTopBg;
    this.rlScroll = rlScroll;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDreamBbsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDreamBbsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. If attachToParent is true, the parent passed must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.new_dream_bbs_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDreamBbsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, and a null result breaks out with id naming that view. The
    // first gap in the order app_bar_layout through view_top is therefore the one reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      // The types of these locals decide the casts. A view found under an expected id but of an
      // incompatible class throws ClassCastException instead of the missing-view error.
      TextView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.rl_scroll;
      RelativeLayout rlScroll = ViewBindings.findChildViewById(rootView, id);
      if (rlScroll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      SlidingTabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_common_question;
      TextView tvCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several arguments share a type, so a swap would
      // compile yet wire the wrong views.
      return new NewDreamBbsFragmentBinding((RelativeLayout) rootView, appBarLayout, imgBack, imgBg,
          imgSearch, imgTopBg, rlScroll, rlTitle, tabLayout, tabLayout2, tvCommonQuestion, tvSend,
          tvTitle, viewPager, viewTop);
    }
    // Only reached by break. The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
