/*
 * Inflates the god_introduce_viewpager_item_new layout and binds its RelativeLayout root, one
 * ImageView and one LinearLayout. bind looks up the god image first and then the group container.
 * It throws an exception naming the first id that is not under the root, so a binding is only ever
 * built with both children present.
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

/** Wrapper for the layout file `god_introduce_viewpager_item_new.xml`. */
public final class GodIntroduceViewpagerItemNewBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @Nullable public final ImageView ivGod;

  @Nullable public final LinearLayout llGroupItem;

  private GodIntroduceViewpagerItemNewBinding(
      @NonNull RelativeLayout rootView,
      @Nullable ImageView ivGod,
      @Nullable LinearLayout llGroupItem) {
    this.rootView = rootView;
    this.ivGod = ivGod;
    this.llGroupItem = llGroupItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodIntroduceViewpagerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodIntroduceViewpagerItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent only for layout params and never attaches. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.god_introduce_viewpager_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodIntroduceViewpagerItemNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // On a failed lookup, control jumps past the return, and id still holds the view that was
    // missing.
    missingId: {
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

      return new GodIntroduceViewpagerItemNewBinding((RelativeLayout) rootView, ivGod, llGroupItem);
    }
    // If both views are absent, only iv_god is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
