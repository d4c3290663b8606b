/*
 * Binds the activity_ceres_main layout to sixteen typed, non-null fields so that callers can work
 * with its controls directly. Callers start with inflate, or call bind on a tree that already
 * exists. bind finds each required child by ID in a fixed order and throws a NullPointerException
 * naming the first ID that is absent. Only a complete set of children reaches the private
 * constructor, and getRoot returns the RelativeLayout root the binding was made from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityCeresMainBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Typed as TextView even though the neighbouring img_ fields are ImageViews; bind looks it up
   * with the same type, so callers get TextView methods here.
   */
  @NonNull
  public final TextView imgHistory;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView imgVip;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager, so the code that
   * uses the binding has to configure the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Exposed so callers can scroll or listen to the scrolling content directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMale;

  /**
   * tv_ok and tv_ok2 are separate IDs, both required; if either is missing from the layout, bind
   * throws rather than leaving a field null.
   */
  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final ShapeTextView tvOk2;

  /**
   * Private, so a binding cannot be built with missing or mismatched views; bind is the only path
   * in.
   */
  private ActivityCeresMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBanner, @NonNull TextView imgHistory, @NonNull ImageView imgStar,
      @NonNull ImageView imgVip, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBirthday,
      @NonNull TextView tvExample, @NonNull TextView tvFemale, @NonNull TextView tvLocation,
      @NonNull TextView tvMale, @NonNull ShapeTextView tvOk, @NonNull ShapeTextView tvOk2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.imgHistory = imgHistory;
    this.imgStar = imgStar;
    this.imgVip = imgVip;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvBirthday = tvBirthday;
    this.tvExample = tvExample;
    this.tvFemale = tvFemale;
    this.tvLocation = tvLocation;
    this.tvMale = tvMale;
    this.tvOk = tvOk;
    this.tvOk2 = tvOk2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeresMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeresMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's root even when a
    // parent is given, which is the view bind expects; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ceres_main, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and parent null, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeresMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so its value at the break is the ID that failed.
    int id;
    // Every lookup must succeed to reach the return; the first failure breaks out with id still
    // set. For example, if tv_male and tv_ok2 are both missing, tv_male is reported, since it is
    // checked first.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_history;
      TextView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      ShapeTextView tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      // Casting assumes the inflated root element is a RelativeLayout; a layout whose root is
      // another type throws ClassCastException.
      return new ActivityCeresMainBinding((RelativeLayout) rootView, imgBack, imgBanner, imgHistory,
          imgStar, imgVip, recyclerView, rlBottom, rlTitle, scrollView, tvBirthday, tvExample,
          tvFemale, tvLocation, tvMale, tvOk, tvOk2);
    }
    // getResourceName turns the integer ID into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
