/*
 * Holds the twenty child views of the activity_ac_mei_hua_main layout under a RelativeLayout root:
 * two FrameLayouts, nine ImageViews, a LinearLayout, a nested RelativeLayout, an
 * ObservableScrollView, two TextViews, two NoPaddingTextViews and two plain Views. inflate builds
 * the view tree and passes it to bind, which resolves the ids one by one in field order and hands
 * the results to a private constructor. An instance has no mutable state: a caller inflates or
 * binds once and then reads the public fields. Any id absent from the tree makes bind throw before
 * an instance exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.myview.NoPaddingTextView;

public final class ActivityAcMeiHuaMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAnimation1;

  @NonNull
  public final FrameLayout flAnimation2;

  @NonNull
  public final ImageView imgAnimation0;

  @NonNull
  public final ImageView imgAnimation1;

  @NonNull
  public final ImageView imgAnimation2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgEx;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as ObservableScrollView, so the view under scrollview in the layout must be that class
   * or a subclass; a plain ScrollView there makes bind fail with ClassCastException.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed NoPaddingTextView rather than TextView, as is tvStart; each lookup's assignment casts to
   * the declared type.
   */
  @NonNull
  public final NoPaddingTextView tvMoney;

  @NonNull
  public final NoPaddingTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class under view_fill satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewFill;

  @NonNull
  public final View viewGray;

  /**
   * Receives the root and the twenty resolved children in field order; it is private so no
   * instance can ever hold a null view.
   */
  private ActivityAcMeiHuaMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAnimation1, @NonNull FrameLayout flAnimation2,
      @NonNull ImageView imgAnimation0, @NonNull ImageView imgAnimation1,
      @NonNull ImageView imgAnimation2, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull ImageView imgEx, @NonNull ImageView imgGender, @NonNull ImageView imgHistory,
      @NonNull ImageView imgTitle, @NonNull LinearLayout llStart, @NonNull RelativeLayout rlTitle,
      @NonNull ObservableScrollView scrollview, @NonNull TextView tvDate,
      @NonNull NoPaddingTextView tvMoney, @NonNull NoPaddingTextView tvStart,
      @NonNull TextView tvTitle, @NonNull View viewFill, @NonNull View viewGray) {
    this.rootView = rootView;
    this.flAnimation1 = flAnimation1;
    this.flAnimation2 = flAnimation2;
    this.imgAnimation0 = imgAnimation0;
    this.imgAnimation1 = imgAnimation1;
    this.imgAnimation2 = imgAnimation2;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgEx = imgEx;
    this.imgGender = imgGender;
    this.imgHistory = imgHistory;
    this.imgTitle = imgTitle;
    this.llStart = llStart;
    this.rlTitle = rlTitle;
    this.scrollview = scrollview;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewFill = viewFill;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that bind received, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAcMeiHuaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcMeiHuaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent turns the root's layout_ attributes into LayoutParams for that container,
    // while attach stays false so inflate returns the layout root, not the parent, for bind to
    // search; the caller's flag then adds the root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_mei_hua_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcMeiHuaMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // With twenty ids, the labeled block stands in for nested null checks: any null breaks out
    // once, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.fl_animation_1;
      FrameLayout flAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (flAnimation1 == null) {
        break missingId;
      }

      id = R.id.fl_animation_2;
      FrameLayout flAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (flAnimation2 == null) {
        break missingId;
      }

      id = R.id.img_animation_0;
      ImageView imgAnimation0 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation0 == null) {
        break missingId;
      }

      id = R.id.img_animation_1;
      ImageView imgAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation1 == null) {
        break missingId;
      }

      id = R.id.img_animation_2;
      ImageView imgAnimation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_ex;
      ImageView imgEx = ViewBindings.findChildViewById(rootView, id);
      if (imgEx == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The search covers the root's children and everything below them but not the root itself,
      // so scrollview is found at any depth under the root but never as the root.
      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoPaddingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_start;
      NoPaddingTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      id = R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      // The root is cast last, after every lookup; if the inflated root is not a RelativeLayout,
      // this throws ClassCastException instead of the missing-view error.
      return new ActivityAcMeiHuaMainBinding((RelativeLayout) rootView, flAnimation1, flAnimation2,
          imgAnimation0, imgAnimation1, imgAnimation2, imgBack, imgBg, imgEx, imgGender, imgHistory,
          imgTitle, llStart, rlTitle, scrollview, tvDate, tvMoney, tvStart, tvTitle, viewFill,
          viewGray);
    }
    // Example: a layout missing both img_bg and view_fill breaks at img_bg, the seventh lookup, so
    // the message names img_bg and view_fill is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
