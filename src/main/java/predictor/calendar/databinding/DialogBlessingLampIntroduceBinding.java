/*
 * Binds the lamp introduction dialog layout: a close ImageView, four ImageViews named imgPoint1 to
 * imgPoint4, and a ViewPagerForScrollView, under a LinearLayout root. Both inflate overloads
 * create the view tree and pass it to bind. bind fetches the six children by ID and either returns
 * a populated instance or throws, naming the first ID it failed to find. The fields are final and
 * public, so callers read the views directly once binding succeeds.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.view.ViewPagerForScrollView;

/**
 * View binding for the layout {@code dialog_blessing_lamp_introduce}.
 */
public final class DialogBlessingLampIntroduceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so it must really be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPoint1;

  @NonNull
  public final ImageView imgPoint2;

  @NonNull
  public final ImageView imgPoint3;

  @NonNull
  public final ImageView imgPoint4;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Private; bind is the only caller and has checked each view for null first.
   */
  private DialogBlessingLampIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgPoint1, @NonNull ImageView imgPoint2,
      @NonNull ImageView imgPoint3, @NonNull ImageView imgPoint4,
      @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPoint1 = imgPoint1;
    this.imgPoint2 = imgPoint2;
    this.imgPoint3 = imgPoint3;
    this.imgPoint4 = imgPoint4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlessingLampIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater compute layout params without attaching. When
   * attachToParent is true, addView is then called on the parent, so it must not be null.
   */
  @NonNull
  public static DialogBlessingLampIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_blessing_lamp_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlessingLampIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // Setting id before each lookup means a break always reports the view that was just looked
    // for. If img_point_3 and view_pager are both missing, only img_point_3 appears in the error,
    // because the lookups stop at the first failure.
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

      id = R.id.img_point_4;
      ImageView imgPoint4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all six lookups, from img_close through view_pager, found their views.
      return new DialogBlessingLampIntroduceBinding((LinearLayout) rootView, imgClose, imgPoint1,
          imgPoint2, imgPoint3, imgPoint4, viewPager);
    }
    // Resolves the saved ID to its name; the NullPointerException below carries that name in its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
