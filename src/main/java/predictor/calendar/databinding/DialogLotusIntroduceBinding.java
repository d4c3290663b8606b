/*
 * Binds the dialog_lotus_introduce layout to typed view references: a close image, three ShapeView
 * children and a ViewPagerForScrollView, all under a LinearLayout root. Both inflate overloads end
 * in bind. bind looks up each child id and builds the holder only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. Callers use getRoot for
 * the dialog content and the public fields to reach the individual views.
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

import com.hjq.shape.view.ShapeView;

import predictor.calendar.R;
import predictor.myview.ViewPagerForScrollView;

public final class DialogLotusIntroduceBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned unchanged by getRoot so callers can hand it to a
   * dialog as its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeView view1;

  @NonNull
  public final ShapeView view2;

  @NonNull
  public final ShapeView view3;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  private DialogLotusIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ShapeView view1, @NonNull ShapeView view2,
      @NonNull ShapeView view3, @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotusIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container supplies layout params, so the root's own layout_*
    // attributes in the XML are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotusIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params. The addView below does the attaching, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lotus_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotusIntroduceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup writes id first, so breaking out of this block leaves id holding the view that
    // was not found. Lookups run in field order and stop at the first miss; for example, if view_2
    // is absent, view_3 and view_pager are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_1;
      ShapeView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      ShapeView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      ShapeView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogLotusIntroduceBinding((LinearLayout) rootView, imgClose, view1, view2, view3,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
