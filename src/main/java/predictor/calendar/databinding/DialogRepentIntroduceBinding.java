/*
 * Binds the dialog_repent_introduce layout, whose root is a RelativeLayout. inflate builds the
 * tree and passes the root to bind. bind resolves a close image, three point images and a
 * ViewPager by id, in that order, and hands them to the private constructor. If any id is absent,
 * bind stops at the first one and throws a NullPointerException carrying its resource name, so a
 * returned binding has every field set.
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
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class DialogRepentIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The three point images are separate fields, not an array, so code that treats them as a
   * sequence must map positions 0, 1 and 2 to imgPoint1, imgPoint2 and imgPoint3 itself.
   */
  @NonNull
  public final ImageView imgPoint1;

  @NonNull
  public final ImageView imgPoint2;

  @NonNull
  public final ImageView imgPoint3;

  /**
   * Typed as the androidx ViewPager. If the view under R.id.viewpager is of another class, such as
   * ViewPager2, which does not extend it, bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private DialogRepentIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgPoint1, @NonNull ImageView imgPoint2,
      @NonNull ImageView imgPoint3, @NonNull ViewPager viewpager) {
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
  public static DialogRepentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the RelativeLayout root itself, not
    // parent; attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_repent_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepentIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block. id keeps the value of the lookup
    // that failed, so the message names that view.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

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

      // Checked last, so when both a point image and the pager are absent, the message names the
      // point image.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root's class is first checked here; a different root type fails with
      // ClassCastException only after all five children were found.
      return new DialogRepentIntroduceBinding((RelativeLayout) rootView, imgClose, imgPoint1,
          imgPoint2, imgPoint3, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
