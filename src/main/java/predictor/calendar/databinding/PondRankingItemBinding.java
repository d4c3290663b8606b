/*
 * Holds typed references to the views of the pond_ranking_item layout, including images, the text
 * views and inner containers. inflate loads the layout and passes it to bind. bind resolves each
 * child by ID in order and either builds the immutable binding or throws, naming the first missing
 * ID. Unlike the other fields, layoutPondTopBtn is not looked up: it is the root view itself.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PondRankingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBenediction1;

  @NonNull
  public final ImageView imgBenediction2;

  @NonNull
  public final ImageView imgBenediction3;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView imgTop;

  /**
   * Same object as rootView: bind assigns the root here, so getRoot and this field return one
   * view.
   */
  @NonNull
  public final RelativeLayout layoutPondTopBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBenediction;

  @NonNull
  public final TextView tvBenediction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWish;

  private PondRankingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBenediction1, @NonNull ImageView imgBenediction2,
      @NonNull ImageView imgBenediction3, @NonNull ImageView imgLove,
      @NonNull ImageView imgPortrait, @NonNull ImageView imgTop,
      @NonNull RelativeLayout layoutPondTopBtn, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlBenediction, @NonNull TextView tvBenediction,
      @NonNull TextView tvTime, @NonNull TextView tvTop, @NonNull TextView tvUsername,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgBenediction1 = imgBenediction1;
    this.imgBenediction2 = imgBenediction2;
    this.imgBenediction3 = imgBenediction3;
    this.imgLove = imgLove;
    this.imgPortrait = imgPortrait;
    this.imgTop = imgTop;
    this.layoutPondTopBtn = layoutPondTopBtn;
    this.llTop = llTop;
    this.rlBenediction = rlBenediction;
    this.tvBenediction = tvBenediction;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvUsername = tvUsername;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The optional attach below lets bind always receive
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.pond_ranking_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondRankingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id on the ID that failed, and the lookups stop
    // at the first missing view.
    missingId: {
      id = R.id.img_benediction1;
      ImageView imgBenediction1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenediction1 == null) {
        break missingId;
      }

      id = R.id.img_benediction2;
      ImageView imgBenediction2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenediction2 == null) {
        break missingId;
      }

      id = R.id.img_benediction3;
      ImageView imgBenediction3 = ViewBindings.findChildViewById(rootView, id);
      if (imgBenediction3 == null) {
        break missingId;
      }

      id = R.id.img_love;
      ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // Taken from rootView directly, with no lookup, because findChildViewById only searches
      // below the root. There is no null check, id keeps the previous value, and the cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutPondTopBtn = (RelativeLayout) rootView;

      id = R.id.ll_top;
      // Lookups resume after the root step, and a failure from here on reports ll_top or a later
      // ID.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_benediction;
      RelativeLayout rlBenediction = ViewBindings.findChildViewById(rootView, id);
      if (rlBenediction == null) {
        break missingId;
      }

      id = R.id.tv_benediction;
      TextView tvBenediction = ViewBindings.findChildViewById(rootView, id);
      if (tvBenediction == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and layoutPondTopBtn refer to the
      // same view.
      return new PondRankingItemBinding((RelativeLayout) rootView, imgBenediction1, imgBenediction2,
          imgBenediction3, imgLove, imgPortrait, imgTop, layoutPondTopBtn, llTop, rlBenediction,
          tvBenediction, tvTime, tvTop, tvUsername, tvWish);
    }
    // getResourceName converts the failed numeric ID into a package:id/name string for the
    // message, such as one ending in id/tv_wish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
