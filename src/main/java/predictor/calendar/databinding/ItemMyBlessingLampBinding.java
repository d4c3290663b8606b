/*
 * Wraps the item_my_blessing_lamp layout, exposing its LinearLayout root and twelve required
 * children: two images, a LinearLayout, a RelativeLayout and eight text views. inflate creates the
 * tree from the layout resource, optionally adds it to a parent, and always finishes in bind. bind
 * looks the children up by id in a fixed order and builds the binding only when all twelve are
 * present. The instance is immutable once built, so the fields keep pointing at the same views for
 * the life of the tree.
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

public final class ItemMyBlessingLampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgLamp;

  /**
   * A nested LinearLayout found by id under the root; it is a child, distinct from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTime;

  /**
   * A RelativeLayout child located by id; the lookup is typed by the variable it is assigned to,
   * so a different widget type under rl_parent fails with a cast error.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVotive;

  @NonNull
  public final TextView tvWish;

  private ItemMyBlessingLampBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgLamp, @NonNull LinearLayout llTime, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvBottom, @NonNull TextView tvCheck, @NonNull TextView tvExpire,
      @NonNull TextView tvPassed, @NonNull TextView tvSurplus, @NonNull TextView tvUser,
      @NonNull TextView tvVotive, @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgLamp = imgLamp;
    this.llTime = llTime;
    this.rlParent = rlParent;
    this.tvBottom = tvBottom;
    this.tvCheck = tvCheck;
    this.tvExpire = tvExpire;
    this.tvPassed = tvPassed;
    this.tvSurplus = tvSurplus;
    this.tvUser = tvUser;
    this.tvVotive = tvVotive;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBlessingLampBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBlessingLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attach is forced to false so the value
    // returned is the item root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_my_blessing_lamp, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attachToParent with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBlessingLampBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    // The twelve lookups run in declaration order and stop at the first miss. For example, if
    // tv_surplus is absent, nine views were already found, id holds R.id.tv_surplus, and the three
    // later ids are never checked.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_passed;
      TextView tvPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_votive;
      TextView tvVotive = ViewBindings.findChildViewById(rootView, id);
      if (tvVotive == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemMyBlessingLampBinding((LinearLayout) rootView, imgDelete, imgLamp, llTime,
          rlParent, tvBottom, tvCheck, tvExpire, tvPassed, tvSurplus, tvUser, tvVotive, tvWish);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
