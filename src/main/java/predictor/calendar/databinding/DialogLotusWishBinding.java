/*
 * Wraps the dialog_lotus_wish layout: a LinearLayout root containing a close image, a
 * CircleImageView avatar, six TextView labels and a ShapeTextView action. The static inflate
 * overloads produce the view tree and pass it to bind. bind resolves the nine child ids one after
 * another and builds the holder only if each one is present. Once built, the binding just holds
 * references; filling the labels and handling clicks happen through the public fields.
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

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class DialogLotusWishBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ShapeTextView tvMakeWish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeedName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWish;

  private DialogLotusWishBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull CircleImageView imgHead, @NonNull TextView tvAddTime, @NonNull TextView tvLike,
      @NonNull ShapeTextView tvMakeWish, @NonNull TextView tvName, @NonNull TextView tvSeedName,
      @NonNull TextView tvTitle, @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.tvAddTime = tvAddTime;
    this.tvLike = tvLike;
    this.tvMakeWish = tvMakeWish;
    this.tvName = tvName;
    this.tvSeedName = tvSeedName;
    this.tvTitle = tvTitle;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotusWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result is detached, and its root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotusWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout root itself rather
    // than the parent. That keeps bind working on the right view when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lotus_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotusWishBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Nine lookups run in the order the fields are declared, and the first null result jumps past
    // the constructor call with id naming that view. For instance, if tv_like is missing,
    // tv_make_wish through tv_wish are never searched and the message cites tv_like.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_make_wish;
      ShapeTextView tvMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeWish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seed_name;
      TextView tvSeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // Reached only when all nine views were found, which is what lets every field be declared
      // @NonNull.
      return new DialogLotusWishBinding((LinearLayout) rootView, imgClose, imgHead, tvAddTime,
          tvLike, tvMakeWish, tvName, tvSeedName, tvTitle, tvWish);
    }
    // Builds the error from the resource name of the id held at the break, giving a readable
    // message for a layout that lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
