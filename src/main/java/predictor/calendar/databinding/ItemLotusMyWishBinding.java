/*
 * Binds the item_lotus_my_wish row layout to typed fields: ten child views plus the
 * ShapeLinearLayout root. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child id in a fixed order and builds the object through the private
 * constructor only after every lookup succeeds. Because of this, every public field is non-null
 * once a binding exists. Callers read views straight from the fields, and getRoot returns the top
 * view to place in a list or container.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ItemLotusMyWishBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ShapeLinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ShapeImageView imgLotus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ShapeTextView tvLotusName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already null-checked each view; the
   * constructor itself checks nothing.
   */
  private ItemLotusMyWishBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView imgDrag,
      @NonNull ShapeImageView imgLotus, @NonNull ProgressBar progressBar,
      @NonNull ShapeTextView tvAdd, @NonNull TextView tvDay, @NonNull ShapeTextView tvDelete,
      @NonNull TextView tvLike, @NonNull ShapeTextView tvLotusName, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgDrag = imgDrag;
    this.imgLotus = imgLotus;
    this.progressBar = progressBar;
    this.tvAdd = tvAdd;
    this.tvDay = tvDay;
    this.tvDelete = tvDelete;
    this.tvLike = tvLike;
    this.tvLotusName = tvLotusName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static ItemLotusMyWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotusMyWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, which lets parent supply layout params.
    // LayoutInflater returns the parent instead of the new view when it attaches, so any
    // attachment is done afterwards with addView, and root stays the item's own view for bind.
    View root = inflater.inflate(R.layout.item_lotus_my_wish, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotusMyWishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores the id it is about to look up before the lookup, so after a break, id still
    // names the missing view. For example, if both tv_like and tv_time are absent, the break
    // happens at tv_like and only that name is reported.
    missingId: {
      id = R.id.img_drag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.img_lotus;
      ShapeImageView imgLotus = ViewBindings.findChildViewById(rootView, id);
      if (imgLotus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_lotus_name;
      ShapeTextView tvLotusName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotusName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root of another type ends in
      // ClassCastException instead of the missing-view message.
      return new ItemLotusMyWishBinding((ShapeLinearLayout) rootView, imgDrag, imgLotus,
          progressBar, tvAdd, tvDay, tvDelete, tvLike, tvLotusName, tvName, tvTime);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message ends
    // in something like id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
