/*
 * Wraps one item_mine_light layout, a FrameLayout root with seven typed children: a
 * ConstraintLayout, an ImageView, a LinearLayout, a RelativeLayout, a Button and two TextViews.
 * Both inflate overloads end in bind, the one place the children are resolved. bind looks them up
 * in the order btn_item, img_lamp, layout_pick, mine_light_bg, mine_light_btn,
 * mine_light_pick_num, mine_light_time. Any gap aborts construction, so every public field of a
 * returned binding refers to a found view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemMineLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout although the name suggests a button; the lookup casts to this type,
   * so the element with ID btn_item must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout btnItem;

  @NonNull
  public final ImageView imgLamp;

  @NonNull
  public final LinearLayout layoutPick;

  /**
   * A RelativeLayout under the FrameLayout root, distinct from getRoot().
   */
  @NonNull
  public final RelativeLayout mineLightBg;

  /**
   * A Button, unlike btnItem, which is a container.
   */
  @NonNull
  public final Button mineLightBtn;

  @NonNull
  public final TextView mineLightPickNum;

  @NonNull
  public final TextView mineLightTime;

  private ItemMineLightBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout btnItem,
      @NonNull ImageView imgLamp, @NonNull LinearLayout layoutPick,
      @NonNull RelativeLayout mineLightBg, @NonNull Button mineLightBtn,
      @NonNull TextView mineLightPickNum, @NonNull TextView mineLightTime) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.imgLamp = imgLamp;
    this.layoutPick = layoutPick;
    this.mineLightBg = mineLightBg;
    this.mineLightBtn = mineLightBtn;
    this.mineLightPickNum = mineLightPickNum;
    this.mineLightTime = mineLightTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing resolves the root's layout attributes, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the FrameLayout root; attachment, when requested,
    // is done by addView.
    View root = inflater.inflate(R.layout.item_mine_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineLightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Seven lookups share the single id variable, so whichever check breaks first decides the
    // reported name. Example: if the first four resolve and mine_light_btn does not, the message
    // names mine_light_btn, and the two TextView lookups are skipped.
    missingId: {
      id = R.id.btn_item;
      ConstraintLayout btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.layout_pick;
      LinearLayout layoutPick = ViewBindings.findChildViewById(rootView, id);
      if (layoutPick == null) {
        break missingId;
      }

      id = R.id.mine_light_bg;
      RelativeLayout mineLightBg = ViewBindings.findChildViewById(rootView, id);
      if (mineLightBg == null) {
        break missingId;
      }

      id = R.id.mine_light_btn;
      // The result is assigned to a Button variable, so the element with this ID is expected to be
      // a Button or a subclass.
      Button mineLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineLightBtn == null) {
        break missingId;
      }

      id = R.id.mine_light_pick_num;
      TextView mineLightPickNum = ViewBindings.findChildViewById(rootView, id);
      if (mineLightPickNum == null) {
        break missingId;
      }

      id = R.id.mine_light_time;
      TextView mineLightTime = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs last; a different root type throws ClassCastException even
      // though every child was found.
      return new ItemMineLightBinding((FrameLayout) rootView, btnItem, imgLamp, layoutPick,
          mineLightBg, mineLightBtn, mineLightPickNum, mineLightTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
