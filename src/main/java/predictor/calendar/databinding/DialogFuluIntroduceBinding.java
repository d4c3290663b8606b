/*
 * Binds the dialog_fulu_introduce layout to typed fields: a close image, three point images and a
 * WrapContentHeightViewPager under a RelativeLayout root. Each inflate overload inflates the
 * layout and passes the root to bind. bind looks up the five views in order and throws
 * NullPointerException naming the first missing id. Only bind calls the private constructor, so
 * each field is non-null once the binding is built.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.WrapContentHeightViewPager;

public final class DialogFuluIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPoint1;

  @NonNull
  public final ImageView imgPoint2;

  @NonNull
  public final ImageView imgPoint3;

  /**
   * bind's lookup casts the view under id viewpager to this type, so a view of any other class
   * there throws ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager viewpager;

  private DialogFuluIntroduceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPoint1, @NonNull ImageView imgPoint2, @NonNull ImageView imgPoint3,
      @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPoint1 = imgPoint1;
    this.imgPoint2 = imgPoint2;
    this.imgPoint3 = imgPoint3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuluIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuluIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root rather than parent. Attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fulu_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuluIntroduceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The three point images use separate ids, img_point_1 to img_point_3, and bind requires all
      // three.
      id = R.id.img_point_1;
      ImageView imgPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint1 == null) {
        break missingId;
      }

      id = R.id.img_point_2;
      ImageView imgPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint2 == null) {
        break missingId;
      }

      id = R.id.img_point_3;
      ImageView imgPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires a RelativeLayout root.
      return new DialogFuluIntroduceBinding((RelativeLayout) rootView, imgClose, imgPoint1,
          imgPoint2, imgPoint3, viewpager);
    }
    // For instance, a missing img_point_2 stops the block there, so img_point_3 and viewpager go
    // unchecked and the message ends in id/img_point_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
