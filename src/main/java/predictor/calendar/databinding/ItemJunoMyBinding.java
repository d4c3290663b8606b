/*
 * Gives typed access to two images, a ShapeLinearLayout and three text views in the item_juno_my
 * layout, whose root is a LinearLayout. inflate builds the view tree and passes its root to bind.
 * bind resolves the six IDs in declaration order and either returns a binding holding them or
 * throws naming the first missing one. The references are final and set once in the private
 * constructor.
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

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ItemJunoMyBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Typed as the com.hjq.shape ShapeLinearLayout; a plain LinearLayout under ll_content would fail
   * the type check in bind.
   */
  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  private ItemJunoMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPicture,
      @NonNull ImageView imgSelect, @NonNull ShapeLinearLayout llContent,
      @NonNull TextView tvAddTime, @NonNull TextView tvBirthday, @NonNull TextView tvGender) {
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
  public static ItemJunoMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params here, because attach is false. Attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_juno_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's descendants. A found view of the wrong class throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemJunoMyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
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
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemJunoMyBinding((LinearLayout) rootView, imgPicture, imgSelect, llContent,
          tvAddTime, tvBirthday, tvGender);
    }
    // The checks stop at the first null, so when tv_add_time and tv_gender are both absent,
    // tv_add_time is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
