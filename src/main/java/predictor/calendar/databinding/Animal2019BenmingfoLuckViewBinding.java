/*
 * Binds the animal_2019_benmingfo_luck_view layout, a LinearLayout root, to five views: two
 * TextViews, a Button, an ImageView and a FrameLayout. Control runs from either inflate overload
 * to bind, which searches the children in declaration order. bind reaches the private constructor
 * only when all five are found and otherwise throws a NullPointerException carrying the name of
 * the first absent ID. The public fields are final, so they keep referring to the views found at
 * bind time.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2019BenmingfoLuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animal2019BmfText;

  @NonNull
  public final Button animal2019ShipinBtn;

  @NonNull
  public final ImageView bmfImgImg;

  @NonNull
  public final TextView bmfImgText;

  @NonNull
  public final FrameLayout icon;

  /**
   * The constructor is private, so instances come only from bind, with every argument already
   * checked for null.
   */
  private Animal2019BenmingfoLuckViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView animal2019BmfText, @NonNull Button animal2019ShipinBtn,
      @NonNull ImageView bmfImgImg, @NonNull TextView bmfImgText, @NonNull FrameLayout icon) {
    this.rootView = rootView;
    this.animal2019BmfText = animal2019BmfText;
    this.animal2019ShipinBtn = animal2019ShipinBtn;
    this.bmfImgImg = bmfImgImg;
    this.bmfImgText = bmfImgText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2019BenmingfoLuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2019BenmingfoLuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's LinearLayout root rather than
    // parent. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.animal_2019_benmingfo_luck_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2019BenmingfoLuckViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search lets the code after the block report exactly which lookup
      // broke out. For example, a missing bmf_img_img leaves id at R.id.bmf_img_img.
      id = R.id.animal_2019_bmf_text;
      TextView animal2019BmfText = ViewBindings.findChildViewById(rootView, id);
      if (animal2019BmfText == null) {
        break missingId;
      }

      id = R.id.animal_2019_shipin_btn;
      Button animal2019ShipinBtn = ViewBindings.findChildViewById(rootView, id);
      if (animal2019ShipinBtn == null) {
        break missingId;
      }

      id = R.id.bmf_img_img;
      ImageView bmfImgImg = ViewBindings.findChildViewById(rootView, id);
      if (bmfImgImg == null) {
        break missingId;
      }

      id = R.id.bmf_img_text;
      TextView bmfImgText = ViewBindings.findChildViewById(rootView, id);
      if (bmfImgText == null) {
        break missingId;
      }

      // The view with ID icon is stored as a FrameLayout. If the layout holds another view type
      // under that ID, the assignment throws ClassCastException instead of returning null.
      id = R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, so bind on another root type throws
      // ClassCastException.
      return new Animal2019BenmingfoLuckViewBinding((LinearLayout) rootView, animal2019BmfText,
          animal2019ShipinBtn, bmfImgImg, bmfImgText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
