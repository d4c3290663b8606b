/*
 * Inflates the my_dream_item layout and holds typed references to its LinearLayout root and eleven
 * child views, two of them Lottie animation views. inflate inflates the layout and, if asked,
 * attaches the root before handing it to bind. bind checks the ids one after another and
 * constructs the binding only when none is missing. Each reference is final, so one instance
 * always describes the same view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import predictor.calendar.R;

public final class MyDreamItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the only way callers reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewCollect;

  @NonNull
  public final LottieAnimationView animationViewLove;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgInterest;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null once
   * built.
   */
  private MyDreamItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewCollect,
      @NonNull LottieAnimationView animationViewLove, @NonNull ImageView imgCollect,
      @NonNull ImageView imgInterest, @NonNull ImageView imgSelect, @NonNull TextView tvCollect,
      @NonNull TextView tvContent, @NonNull TextView tvInterest, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.animationViewCollect = animationViewCollect;
    this.animationViewLove = animationViewLove;
    this.imgCollect = imgCollect;
    this.imgInterest = imgInterest;
    this.imgSelect = imgSelect;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvInterest = tvInterest;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters, since attachToRoot is
    // false. addView performs the attachment and requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.my_dream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDreamItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in declaration order, animation_view_collect first and tv_year last. If both
    // img_select and tv_time are missing, the block is left at img_select, and that is the id
    // named in the exception.
    missingId: {
      id = R.id.animation_view_collect;
      LottieAnimationView animationViewCollect = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCollect == null) {
        break missingId;
      }

      id = R.id.animation_view_love;
      LottieAnimationView animationViewLove = ViewBindings.findChildViewById(rootView, id);
      if (animationViewLove == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_interest;
      ImageView imgInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgInterest == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all eleven children were found.
      return new MyDreamItemBinding((LinearLayout) rootView, animationViewCollect, animationViewLove,
          imgCollect, imgInterest, imgSelect, tvCollect, tvContent, tvInterest, tvState, tvTime,
          tvYear);
    }
    // Reached only through a break, with id holding the absent view's id; getResourceName renders
    // it as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
