/*
 * Gives typed access to seven views of the item_fulu_list layout, whose root is a FrameLayout: one
 * LinearLayout, two RelativeLayouts, three TextViews and one NoPaddingTextView. Both inflate
 * methods funnel into bind. bind resolves every child by ID in declaration order and either builds
 * an immutable binding or throws naming the first ID it could not find. No state exists beyond the
 * final view references.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ItemFuluListBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout before storing it here, so the layout's root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final NoPaddingTextView tvFuluName;

  @NonNull
  public final TextView tvIsexpire;

  @NonNull
  public final TextView tvName;

  private ItemFuluListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHot,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTop, @NonNull TextView tvBuy,
      @NonNull NoPaddingTextView tvFuluName, @NonNull TextView tvIsexpire,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llHot = llHot;
    this.rlContent = rlContent;
    this.rlTop = rlTop;
    this.tvBuy = tvBuy;
    this.tvFuluName = tvFuluName;
    this.tvIsexpire = tvIsexpire;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuluListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuluListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params sized for that
    // parent. addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fulu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for among rootView's descendants. A view under a listed ID with the
   * wrong class fails by ClassCastException rather than by the missing-view message.
   */
  @NonNull
  public static ItemFuluListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_fulu_name;
      // The assignment checks the found view against NoPaddingTextView, so a plain TextView under
      // tv_fulu_name would throw here.
      NoPaddingTextView tvFuluName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuluName == null) {
        break missingId;
      }

      id = R.id.tv_isexpire;
      TextView tvIsexpire = ViewBindings.findChildViewById(rootView, id);
      if (tvIsexpire == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFuluListBinding((FrameLayout) rootView, llHot, rlContent, rlTop, tvBuy,
          tvFuluName, tvIsexpire, tvName);
    }
    // getResourceName turns the failing int ID into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
