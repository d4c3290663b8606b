/*
 * Binds the item_lotus_ranking_list row to a LinearLayout root and five children: a round avatar,
 * a number image and three text views. inflate builds the layout and hands the root to bind. bind
 * resolves img_head, img_number, tv_name, tv_number and tv_water in that order and stops at the
 * first that is absent. Only a full set reaches the private constructor, so every field of a
 * returned binding is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemLotusRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView, so the view found under img_head must be that class.
   * The generic lookup result is cast on assignment, and a different view class there fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final ImageView imgNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvWater;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemLotusRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHead, @NonNull ImageView imgNumber, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgNumber = imgNumber;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotusRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotusRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the row view and not the parent that LayoutInflater
    // would return on attach.
    View root = inflater.inflate(R.layout.item_lotus_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotusRankingListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated just before every lookup, so on a break it names the view that failed. For
    // example, a layout lacking only tv_number gives a message ending in id/tv_number.
    missingId: {
      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_number;
      ImageView imgNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass.
      return new ItemLotusRankingListBinding((LinearLayout) rootView, imgHead, imgNumber, tvName,
          tvNumber, tvWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
