/*
 * Inflates the god_introduce_viewpager_item layout and binds its RelativeLayout root plus three
 * children: two ImageViews and a LinearLayout. inflate builds the view tree and passes it to bind.
 * bind looks up each child by id in a fixed order, then either returns a binding that holds all of
 * them or throws an exception naming the first id it could not find. The binding only keeps
 * references; the views stay in the tree under rootView.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/** Wrapper for the layout file `god_introduce_viewpager_item.xml`. */
public final class GodIntroduceViewpagerItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @Nullable public final ImageView ivFoguang;

  @Nullable public final ImageView ivGod;

  @Nullable public final LinearLayout llGroupItem;

  private GodIntroduceViewpagerItemBinding(
      @NonNull RelativeLayout rootView,
      @Nullable ImageView ivFoguang,
      @Nullable ImageView ivGod,
      @Nullable LinearLayout llGroupItem) {
    this.rootView = rootView;
    this.ivFoguang = ivFoguang;
    this.ivGod = ivGod;
    this.llGroupItem = llGroupItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodIntroduceViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodIntroduceViewpagerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.god_introduce_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodIntroduceViewpagerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it was looking for.
    // Reaching the return means all three views were found.
    missingId: {
      id = R.id.iv_foguang;
      ImageView ivFoguang = ViewBindings.findChildViewById(rootView, id);
      if (ivFoguang == null) {
        break missingId;
      }

      id = R.id.iv_god;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      id = R.id.ll_group_item;
      LinearLayout llGroupItem = ViewBindings.findChildViewById(rootView, id);
      if (llGroupItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GodIntroduceViewpagerItemBinding(
          (RelativeLayout) rootView, ivFoguang, ivGod, llGroupItem);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing iv_god makes the message end in predictor.calendar:id/iv_god.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
