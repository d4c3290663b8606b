/*
 * Binds the activity_juno_main layout to public final fields: a RelativeLayout root holding
 * sixteen required views, among them a Lottie animation view, a RecyclerView and three
 * ShapeTextView controls. Both inflate overloads inflate the layout and pass the root to bind,
 * which is also the entry point for a root inflated elsewhere. bind resolves the views one by one
 * in a fixed order and calls the private constructor only when all sixteen exist, so every field
 * of a returned binding is non-null. Otherwise it throws an exception naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityJunoMainBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a RelativeLayout and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a view that bind has already
   * found.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final ShapeTextView tvHistory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final ShapeTextView tvOk2;

  /**
   * Private, so instances come only from bind. It stores its arguments with no checks of its own.
   */
  private ActivityJunoMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFemale, @NonNull ImageView imgMale, @NonNull ImageView imgVip,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBirthday, @NonNull TextView tvExample, @NonNull ShapeTextView tvHistory,
      @NonNull TextView tvLocation, @NonNull ShapeTextView tvOk, @NonNull ShapeTextView tvOk2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.imgVip = imgVip;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvBirthday = tvBirthday;
    this.tvExample = tvExample;
    this.tvHistory = tvHistory;
    this.tvLocation = tvLocation;
    this.tvOk = tvOk;
    this.tvOk2 = tvOk2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJunoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no layout params
    // from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView attaches the root at most once,
    // while still letting the parent shape its layout params. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_juno_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJunoMainBinding bind(@NonNull View rootView) {
    // Every view is required; on the first missing one, id holds its resource id.
    int id;
    // The checks run in this order and the first null breaks out of the block, so if both img_vip
    // and tv_ok2 are missing the message names img_vip.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_female;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // lottie_animation_view must be a LottieAnimationView. The lookup's result is cast to the
      // declared type, so any other view class under this id throws ClassCastException instead of
      // returning null.
      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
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

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This layout's scroll view id is scrollView, not scroll_view as in the detail layout, and
      // the view must be a NestedScrollView.
      id = R.id.scrollView;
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

      id = R.id.tv_history;
      ShapeTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // The RelativeLayout cast happens only after all sixteen lookups pass; a root of another
      // type fails here with ClassCastException.
      return new ActivityJunoMainBinding((RelativeLayout) rootView, imgBack, imgFemale, imgMale,
          imgVip, lottieAnimationView, recyclerView, rlBottom, rlHead, rlTitle, scrollView,
          tvBirthday, tvExample, tvHistory, tvLocation, tvOk, tvOk2);
    }
    // Reached only by break, with id left at the failed lookup. getResourceName gives its
    // package:id/name form, for example one ending in id/tv_ok2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
