/*
 * Holds the views of one item_marriage_object_history row under a LinearLayout root: a
 * RoundImageView, a selection ImageView and three TextViews. Either inflate overload hands the new
 * root to bind. bind looks the children up in the fixed order img_picture, img_select, tv_explain,
 * tv_gender, tv_time and stops at the first gap, so only a complete set yields an instance.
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
import predictor.myview.RoundImageView;

public final class ItemMarriageObjectHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgPicture;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTime;

  private ItemMarriageObjectHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgPicture, @NonNull ImageView imgSelect,
      @NonNull TextView tvExplain, @NonNull TextView tvGender, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.imgSelect = imgSelect;
    this.tvExplain = tvExplain;
    this.tvGender = tvGender;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarriageObjectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarriageObjectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through the addView below, so parent is where the row ends up
    // when that flag is true.
    View root = inflater.inflate(R.layout.item_marriage_object_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarriageObjectHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if img_picture and img_select resolve but tv_explain does not, the break leaves id
    // at R.id.tv_explain, so the message names that entry even when tv_gender and tv_time are also
    // absent.
    missingId: {
      id = R.id.img_picture;
      RoundImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMarriageObjectHistoryBinding((LinearLayout) rootView, imgPicture, imgSelect,
          tvExplain, tvGender, tvTime);
    }
    // getResourceName returns the full package:type/entry name, and it is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
