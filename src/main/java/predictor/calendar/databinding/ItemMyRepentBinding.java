/*
 * Binds the item_my_repent row to typed fields: an image, RelativeLayouts and three text views
 * under a RelativeLayout root. The root is also exposed as rlMain, so one object is reachable
 * through two names. inflate creates the tree and hands it to bind. bind looks up the other
 * children by id in order and throws, naming the first one absent, or builds the holder once with
 * all of them.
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

import predictor.calendar.R;

public final class ItemMyRepentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStone;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * Holds the same object as rootView, so getRoot() and rlMain are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlStone;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  private ItemMyRepentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStone,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlStone, @NonNull TextView tvNumber, @NonNull TextView tvOk,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgStone = imgStone;
    this.rlDelete = rlDelete;
    this.rlMain = rlMain;
    this.rlStone = rlStone;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached, and no parent supplies its layout params.
   */
  @NonNull
  public static ItemMyRepentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRepentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens by hand below and throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_my_repent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rl_main is taken by casting rootView instead of by lookup, because findChildViewById searches
   * only below the root and would never match it; so that step cannot raise the missing-view
   * error, and a root that is not a RelativeLayout fails at that cast, before rl_stone is checked.
   */
  @NonNull
  public static ItemMyRepentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_stone;
      ImageView imgStone = ViewBindings.findChildViewById(rootView, id);
      if (imgStone == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      // rl_main is the root view itself
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // Example: if rl_delete is found but rl_stone is absent, id holds R.id.rl_stone at the
      // break, and the message names it.
      id = R.id.rl_stone;
      RelativeLayout rlStone = ViewBindings.findChildViewById(rootView, id);
      if (rlStone == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlMain, as a field; both refer to the
      // same object.
      return new ItemMyRepentBinding((RelativeLayout) rootView, imgStone, rlDelete, rlMain, rlStone,
          tvNumber, tvOk, tvTime);
    }
    // id keeps the last assigned value, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
