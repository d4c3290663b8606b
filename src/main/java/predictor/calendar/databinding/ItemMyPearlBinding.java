/*
 * Exposes the item_my_pearl row's views as typed fields: an image, three RelativeLayouts and four
 * text views under a RelativeLayout root. inflate creates the view tree and passes it to bind.
 * bind resolves all eight children by id in order and stops at the first one that is absent,
 * throwing with that id's resource name. When all are found, the private constructor stores them
 * once, so the holder is only valid for that one tree.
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

public final class ItemMyPearlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBoxPearl;

  /**
   * Typed as RelativeLayout, so the layout must place that class, or a subclass, at rl_add.
   */
  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlContenet;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvVotive;

  private ItemMyPearlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBoxPearl,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlContenet,
      @NonNull RelativeLayout rlDelete, @NonNull TextView tvDate, @NonNull TextView tvTag,
      @NonNull TextView tvTotalCount, @NonNull TextView tvVotive) {
    this.rootView = rootView;
    this.imgBoxPearl = imgBoxPearl;
    this.rlAdd = rlAdd;
    this.rlContenet = rlContenet;
    this.rlDelete = rlDelete;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
    this.tvTotalCount = tvTotalCount;
    this.tvVotive = tvVotive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The returned row is not attached to anything, and its root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemMyPearlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPearlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the returned view is the row itself; attaching it, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_my_pearl, parent, false);
    // This requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the subtree under rootView, and a view whose class does not match its
   * field fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ItemMyPearlBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_box_pearl;
      ImageView imgBoxPearl = ViewBindings.findChildViewById(rootView, id);
      if (imgBoxPearl == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_contenet;
      RelativeLayout rlContenet = ViewBindings.findChildViewById(rootView, id);
      if (rlContenet == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The id name mixes case as tv_totalCount while the field is tvTotalCount; bind refers to
      // R.id.tv_totalCount, so renaming that id in the layout means changing this line too.
      id = R.id.tv_totalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_votive;
      TextView tvVotive = ViewBindings.findChildViewById(rootView, id);
      if (tvVotive == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      return new ItemMyPearlBinding((RelativeLayout) rootView, imgBoxPearl, rlAdd, rlContenet,
          rlDelete, tvDate, tvTag, tvTotalCount, tvVotive);
    }
    // Because only a break reaches this line, id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
