/*
 * Binds the dialog_pearl_introduce layout: a RelativeLayout holding a close image, three point
 * images and a ViewPager. inflate creates the tree, and bind resolves the five children in order,
 * storing each as a final field. The first missing child stops binding with an exception naming
 * its ID, so callers never get a binding whose fields are null.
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

public final class DialogPearlIntroduceBinding implements ViewBinding {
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

  @NonNull
  public final ViewPager viewpager;

  private DialogPearlIntroduceBinding(@NonNull RelativeLayout rootView,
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
  public static DialogPearlIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPearlIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind works on it alone. It joins parent only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_pearl_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPearlIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run img_close, img_point_1, img_point_2, img_point_3, viewpager. If, say,
    // img_point_2 and viewpager are both absent, the loop stops at img_point_2 and that is the
    // name reported.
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Binding a view of another type fails here with
      // ClassCastException after all five children were found.
      return new DialogPearlIntroduceBinding((RelativeLayout) rootView, imgClose, imgPoint1,
          imgPoint2, imgPoint3, viewpager);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
