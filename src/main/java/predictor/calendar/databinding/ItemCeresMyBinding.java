/*
 * Gives typed access to the six views of the item_ceres_my layout, including the nested llContent
 * container. inflate inflates the layout, optionally attaches it, and passes the root to bind.
 * bind resolves each child id in turn and aborts on the first that is absent with a
 * NullPointerException carrying its resource name. Otherwise it wraps the LinearLayout root and
 * the children in a new binding whose fields are all final.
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

/**
 * Typed handles to R.layout.item_ceres_my: the root plus six required child views, all non-null once bound.
 */
public final class ItemCeresMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and only after all
   * six lookups succeed.
   */
  private ItemCeresMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPicture, @NonNull ImageView imgSelect, @NonNull LinearLayout llContent, @NonNull TextView tvAddTime, @NonNull TextView tvBirthday, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.imgSelect = imgSelect;
    this.llContent = llContent;
    this.tvAddTime = tvAddTime;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeresMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeresMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag takes the parent's layout params without attaching; the add happens below
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_ceres_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeresMyBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // With six required views, a layout missing both img_select and tv_gender reports only
      // img_select, the earlier lookup.
      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The generic lookup returns whatever view has this id, and the assignment to LinearLayout
      // adds a cast. A view of another class with id ll_content therefore throws
      // ClassCastException here instead of taking the missing-view path.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCeresMyBinding((LinearLayout) rootView, imgPicture, imgSelect, llContent, tvAddTime, tvBirthday, tvGender);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
