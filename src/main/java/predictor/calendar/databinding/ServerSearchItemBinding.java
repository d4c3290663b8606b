/*
 * Binds the server_search_item layout, a LinearLayout row with a NiceImageView, nick, time and
 * content text views, several image views, two Lottie animation views and collect and interest
 * text views. Inflation goes through the two inflate overloads into bind, or bind is called on a
 * row root inflated elsewhere. bind resolves all eleven child ids in a fixed order and constructs
 * the binding only once every lookup succeeds, so holders can use each public field without null
 * checks.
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
import predictor.myview.NiceImageView;

public final class ServerSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewCollect;

  @NonNull
  public final LottieAnimationView animationViewLove;

  @NonNull
  public final ImageView imgCollect;

  /**
   * Typed as NiceImageView rather than ImageView, so the lookup in bind returns that type
   * directly; a view of another type under img_head fails the assignment with ClassCastException.
   */
  @NonNull
  public final NiceImageView imgHead;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgInterest;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  private ServerSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationViewCollect,
      @NonNull LottieAnimationView animationViewLove, @NonNull ImageView imgCollect,
      @NonNull NiceImageView imgHead, @NonNull ImageView imgHot, @NonNull ImageView imgInterest,
      @NonNull TextView tvCollect, @NonNull TextView tvContent, @NonNull TextView tvInterest,
      @NonNull TextView tvNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.animationViewCollect = animationViewCollect;
    this.animationViewLove = animationViewLove;
    this.imgCollect = imgCollect;
    this.imgHead = imgHead;
    this.imgHot = imgHot;
    this.imgInterest = imgInterest;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvInterest = tvInterest;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single return path
    // through bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.server_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the failing resource; for example, if tv_content is missing, the lookups for
    // tv_interest, tv_nick and tv_time never run and the message names tv_content.
    missingId: {
      id = R.id.animation_view_collect;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself, and returns null when the root is not a ViewGroup, which also leads to the
      // missing-id error.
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

      id = R.id.img_head;
      NiceImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = ViewBindings.findChildViewById(rootView, id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_interest;
      ImageView imgInterest = ViewBindings.findChildViewById(rootView, id);
      if (imgInterest == null) {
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

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ServerSearchItemBinding((LinearLayout) rootView, animationViewCollect,
          animationViewLove, imgCollect, imgHead, imgHot, imgInterest, tvCollect, tvContent,
          tvInterest, tvNick, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
