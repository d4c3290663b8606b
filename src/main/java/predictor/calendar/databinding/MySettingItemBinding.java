/*
 * Binds the my_setting_item layout, whose root is a FrameLayout, to twelve typed child views:
 * icons, titles, a description, an arrow, an update text view and three containers named
 * layoutList, layoutGrid3 and layoutGrid4. inflate builds the tree and hands the root to bind,
 * which requires every one of the twelve views to be present whichever of them a caller goes on to
 * use. All references are final and set once through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MySettingItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gridItem4Icon;

  @NonNull
  public final TextView gridItem4Title;

  @NonNull
  public final ImageView gridItemIcon;

  @NonNull
  public final TextView gridItemTitle;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout layoutGrid3;

  @NonNull
  public final LinearLayout layoutGrid4;

  @NonNull
  public final RelativeLayout layoutList;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Only stores the views that bind has already resolved; every argument has been checked for null
   * before this is called.
   */
  private MySettingItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView gridItem4Icon,
      @NonNull TextView gridItem4Title, @NonNull ImageView gridItemIcon,
      @NonNull TextView gridItemTitle, @NonNull ImageView itemArrow,
      @NonNull TextView itemDescription, @NonNull ImageView itemIcon, @NonNull TextView itemTitle,
      @NonNull LinearLayout layoutGrid3, @NonNull LinearLayout layoutGrid4,
      @NonNull RelativeLayout layoutList, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.gridItem4Icon = gridItem4Icon;
    this.gridItem4Title = gridItem4Title;
    this.gridItemIcon = gridItemIcon;
    this.gridItemTitle = gridItemTitle;
    this.itemArrow = itemArrow;
    this.itemDescription = itemDescription;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.layoutGrid3 = layoutGrid3;
    this.layoutGrid4 = layoutGrid4;
    this.layoutList = layoutList;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; addView then
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySettingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out to the code after this block, where id still holds the id of the
    // view that was not found.
    missingId: {
      // The order of these steps decides which id is reported: if several views are missing, the
      // first one checked here is the one named in the exception.
      id = R.id.grid_item_4_icon;
      ImageView gridItem4Icon = ViewBindings.findChildViewById(rootView, id);
      if (gridItem4Icon == null) {
        break missingId;
      }

      id = R.id.grid_item_4_title;
      TextView gridItem4Title = ViewBindings.findChildViewById(rootView, id);
      if (gridItem4Title == null) {
        break missingId;
      }

      id = R.id.grid_item_icon;
      ImageView gridItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridItemIcon == null) {
        break missingId;
      }

      id = R.id.grid_item_title;
      TextView gridItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridItemTitle == null) {
        break missingId;
      }

      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.layout_grid_3;
      LinearLayout layoutGrid3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid3 == null) {
        break missingId;
      }

      id = R.id.layout_grid_4;
      LinearLayout layoutGrid4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid4 == null) {
        break missingId;
      }

      id = R.id.layout_list;
      // The generic lookup casts to the declared type on assignment, so a view with this id that
      // is not a RelativeLayout raises ClassCastException here rather than the missing-view error.
      RelativeLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root's own type is checked only by this cast, which throws ClassCastException for a
      // root that is not a FrameLayout.
      return new MySettingItemBinding((FrameLayout) rootView, gridItem4Icon, gridItem4Title,
          gridItemIcon, gridItemTitle, itemArrow, itemDescription, itemIcon, itemTitle, layoutGrid3,
          layoutGrid4, layoutList, tvUpdate);
    }
    // The resource name is the full package:type/entry form, so a missing tv_update would be
    // reported as predictor.calendar:id/tv_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
