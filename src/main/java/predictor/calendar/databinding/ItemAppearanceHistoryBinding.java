/*
 * Binds the appearance-history item, a LinearLayout holding a rounded picture, a selection image
 * and three TextViews for explanation, gender and time. Both inflate overloads build the view and
 * pass it to bind, which resolves the five children by id in the listed order and then hands them
 * to the private constructor.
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

public final class ItemAppearanceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundImageView, so the view with this id in the layout must be of that class for the
   * assignment in bind to succeed.
   */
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

  private ItemAppearanceHistoryBinding(@NonNull LinearLayout rootView,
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
  public static ItemAppearanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the new root without a parent, so the caller has to attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppearanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_appearance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppearanceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; with img_picture and img_select present but tv_explain
    // absent, the break leaves id at tv_explain, and tv_gender and tv_time are never looked up.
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

      return new ItemAppearanceHistoryBinding((LinearLayout) rootView, imgPicture, imgSelect,
          tvExplain, tvGender, tvTime);
    }
    // getResourceName turns the numeric id into its resource name so the NullPointerException
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
