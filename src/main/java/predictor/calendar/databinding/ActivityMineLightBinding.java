/*
 * Wraps the inflated activity_mine_light layout and keeps direct references to its RelativeLayout
 * root and six required child views. Both inflate methods build the view tree and pass it to bind.
 * bind looks up each child by id and throws if any is absent, so a binding it returns never has a
 * null field. Callers show getRoot and reach the back image, title bar, empty-state layout, top
 * background and list through the public fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityMineLightBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the same object bind received. bind casts that view to
   * RelativeLayout, so a root of any other class fails with ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final ImageView lightTopBg;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  @NonNull
  public final RecyclerView rvMineLight;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMineLightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutNotData, @NonNull ImageView lightTopBg,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle,
      @NonNull RecyclerView rvMineLight) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutNotData = layoutNotData;
    this.lightTopBg = lightTopBg;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
    this.rvMineLight = rvMineLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params, and the call returns the
    // layout root rather than the parent. Attaching is then done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_not_data;
      LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.light_top_bg;
      ImageView lightTopBg = ViewBindings.findChildViewById(rootView, id);
      if (lightTopBg == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      id = R.id.rv_mine_light;
      RecyclerView rvMineLight = ViewBindings.findChildViewById(rootView, id);
      if (rvMineLight == null) {
        break missingId;
      }

      return new ActivityMineLightBinding((RelativeLayout) rootView, imgBack, layoutNotData,
          lightTopBg, mineLayoutTitle, mineLightTitle, rvMineLight);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout without
    // layout_not_data passes the img_back check, then breaks, and the message ends in
    // id/layout_not_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
