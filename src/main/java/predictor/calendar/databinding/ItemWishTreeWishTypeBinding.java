/*
 * Binds item_wish_tree_wish_type, a RelativeLayout root with three numbered sets of views, each a
 * FrameLayout container, an image and a text view, nine children in all. inflate builds the tree
 * without attaching it, optionally adds it to the parent, and hands it to bind. bind resolves the
 * nine children in a fixed sequence and constructs the binding only when all are present. The
 * fields are final references taken once, so they are not looked up again if the tree changes
 * later.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemWishTreeWishTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed FrameLayout here, while the my-wish binding declares a field of the same name as
   * RelativeLayout; the same R.id.fl_wish1 constant resolves to whichever view carries it in the
   * layout being bound.
   */
  @NonNull
  public final FrameLayout flWish1;

  @NonNull
  public final FrameLayout flWish2;

  @NonNull
  public final FrameLayout flWish3;

  @NonNull
  public final ImageView imgWish1;

  @NonNull
  public final ImageView imgWish2;

  @NonNull
  public final ImageView imgWish3;

  @NonNull
  public final TextView tvWish1;

  @NonNull
  public final TextView tvWish2;

  @NonNull
  public final TextView tvWish3;

  private ItemWishTreeWishTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flWish1, @NonNull FrameLayout flWish2, @NonNull FrameLayout flWish3,
      @NonNull ImageView imgWish1, @NonNull ImageView imgWish2, @NonNull ImageView imgWish3,
      @NonNull TextView tvWish1, @NonNull TextView tvWish2, @NonNull TextView tvWish3) {
    this.rootView = rootView;
    this.flWish1 = flWish1;
    this.flWish2 = flWish2;
    this.flWish3 = flWish3;
    this.imgWish1 = imgWish1;
    this.imgWish2 = imgWish2;
    this.imgWish3 = imgWish3;
    this.tvWish1 = tvWish1;
    this.tvWish2 = tvWish2;
    this.tvWish3 = tvWish3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishTreeWishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishTreeWishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach false keeps the inflated item as the returned root, which
    // bind needs for its RelativeLayout cast; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.item_wish_tree_wish_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishTreeWishTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Worked case: with fl_wish1 and fl_wish2 present but fl_wish3 absent, id ends at
      // R.id.fl_wish3. The block is then left before any image or text lookup, and the exception
      // names fl_wish3.
      id = R.id.fl_wish1;
      FrameLayout flWish1 = ViewBindings.findChildViewById(rootView, id);
      if (flWish1 == null) {
        break missingId;
      }

      id = R.id.fl_wish2;
      FrameLayout flWish2 = ViewBindings.findChildViewById(rootView, id);
      if (flWish2 == null) {
        break missingId;
      }

      id = R.id.fl_wish3;
      FrameLayout flWish3 = ViewBindings.findChildViewById(rootView, id);
      if (flWish3 == null) {
        break missingId;
      }

      id = R.id.img_wish1;
      ImageView imgWish1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWish1 == null) {
        break missingId;
      }

      id = R.id.img_wish2;
      ImageView imgWish2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWish2 == null) {
        break missingId;
      }

      id = R.id.img_wish3;
      ImageView imgWish3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWish3 == null) {
        break missingId;
      }

      id = R.id.tv_wish1;
      TextView tvWish1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish1 == null) {
        break missingId;
      }

      id = R.id.tv_wish2;
      TextView tvWish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish2 == null) {
        break missingId;
      }

      id = R.id.tv_wish3;
      TextView tvWish3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWish3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the item_wish_tree_wish_type root is not a
      // RelativeLayout.
      return new ItemWishTreeWishTypeBinding((RelativeLayout) rootView, flWish1, flWish2, flWish3,
          imgWish1, imgWish2, imgWish3, tvWish1, tvWish2, tvWish3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
