/*
 * Binds the activity_ac_benediction_top layout: two ImageViews, a TextView, a SlidingTabLayout and
 * a ViewPager under a RelativeLayout root. inflate creates the tree and bind collects the five
 * children, failing with the first missing id. Nothing here links the tab layout to the pager or
 * gives the pager an adapter; this class only locates them.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import predictor.calendar.R;

public final class ActivityAcBenedictionTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  /**
   * Typed as the library class, so the view with id tablayout must be a SlidingTabLayout; any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAcBenedictionTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgTop, @NonNull SlidingTabLayout tablayout,
      @NonNull TextView tvExplain, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.tablayout = tablayout;
    this.tvExplain = tvExplain;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcBenedictionTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcBenedictionTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to parent is the separate
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_benediction_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcBenedictionTopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the message: if img_top and viewpager are both absent, the pass stops at
      // img_top and viewpager is never checked.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five children exist; the RelativeLayout cast is the last check on
      // the root's type.
      return new ActivityAcBenedictionTopBinding((RelativeLayout) rootView, imgBack, imgTop,
          tablayout, tvExplain, viewpager);
    }
    // The name from getResourceName has the package:id/entry form, e.g. ending in id/img_top for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
