/*
 * Gives typed access to one item_marriage_object_mood layout: a LinearLayout root containing a
 * RoundImageView and a TextView. Callers inflate, which delegates to bind. bind checks img_picture
 * before tv_title, and an error therefore always reports img_picture when both are missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class ItemMarriageObjectMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgPicture;

  @NonNull
  public final TextView tvTitle;

  private ItemMarriageObjectMoodBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgPicture, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarriageObjectMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarriageObjectMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view; with true, LayoutInflater
    // would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_marriage_object_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarriageObjectMoodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_picture;
      RoundImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's outer element must be one for the
      // binding to be built.
      return new ItemMarriageObjectMoodBinding((LinearLayout) rootView, imgPicture, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
