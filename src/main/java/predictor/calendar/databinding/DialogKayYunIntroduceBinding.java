/*
 * Gives typed access to the dialog_kay_yun_introduce layout, a LinearLayout root with a close
 * ImageView, three point ImageViews and a ViewPagerForScrollView. Either inflate overload creates
 * the tree and passes it to bind, which fetches the five children in order and throws on the first
 * that is absent. The fields are final and set once in the private constructor, so an instance
 * always holds all five views.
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

public final class DialogKayYunIntroduceBinding implements ViewBinding {
    /**
     * Held as LinearLayout so getRoot can return that type; bind casts the given root to it.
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
    public final ViewPagerForScrollView viewPager;

    private DialogKayYunIntroduceBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView imgClose, @NonNull ImageView imgPoint1, @NonNull ImageView imgPoint2,
        @NonNull ImageView imgPoint3, @NonNull ViewPagerForScrollView viewPager) {
      this.rootView = rootView;
      this.imgClose = imgClose;
      this.imgPoint1 = imgPoint1;
      this.imgPoint2 = imgPoint2;
      this.imgPoint3 = imgPoint3;
      this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogKayYunIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKayYunIntroduceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_kay_yun_introduce, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogKayYunIntroduceBinding bind(@NonNull View rootView) {
      // id always holds the ID being searched for, so the message after the block reports the one
      // that failed.
      int id;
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

        id = R.id.view_pager;
        // The generic findChildViewById returns the type of the variable, so a view of another
        // class under view_pager fails here with ClassCastException.
        ViewPagerForScrollView viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        return new DialogKayYunIntroduceBinding((LinearLayout) rootView, imgClose, imgPoint1,
            imgPoint2, imgPoint3, viewPager);
      }
      // For example, if img_point_2 is missing, imgClose and imgPoint1 are found, the third lookup
      // breaks out, and the message names img_point_2.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
