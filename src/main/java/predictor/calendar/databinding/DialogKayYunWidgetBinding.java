/*
 * Gives typed access to the dialog_kay_yun_widget layout, a LinearLayout root with a close
 * ImageView, four point ImageViews and a ViewPagerForScrollView. Both inflate overloads end in
 * bind, which fetches the six children one after another and builds the instance only when none is
 * null. A caller holding an inflated root can call bind directly, but that root must be a
 * LinearLayout and contain all six IDs.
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

public final class DialogKayYunWidgetBinding implements ViewBinding {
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

    private DialogKayYunWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
        @NonNull ImageView imgPoint1, @NonNull ImageView imgPoint2, @NonNull ImageView imgPoint3,
        @NonNull ImageView imgPoint4, @NonNull ViewPagerForScrollView viewPager) {
      this.rootView = rootView;
      this.imgClose = imgClose;
      this.imgPoint1 = imgPoint1;
      this.imgPoint2 = imgPoint2;
      this.imgPoint3 = imgPoint3;
      this.imgPoint4 = imgPoint4;
      this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogKayYunWidgetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKayYunWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent supplies layout parameters only. It may be null, as in the one-argument overload,
      // when attachToParent is false.
      View root = inflater.inflate(R.layout.dialog_kay_yun_widget, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogKayYunWidgetBinding bind(@NonNull View rootView) {
      int id;
      // Every failed check breaks out of this labeled block, so the constructor below runs only
      // when all six views exist.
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

        // Checked after the first three points, so a layout missing several views reports the
        // first in lookup order, for example img_point_2 before img_point_4.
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

        // The root is cast to LinearLayout here; a root of another type throws ClassCastException.
        return new DialogKayYunWidgetBinding((LinearLayout) rootView, imgClose, imgPoint1, imgPoint2,
            imgPoint3, imgPoint4, viewPager);
      }
      // getResourceName maps the ID still held in id to its name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
