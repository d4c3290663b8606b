/*
 * Holds typed references to the views of the pond_more_activty layout: a back image, two cloud
 * images, a no-data panel, a title bar, a ViewPager and two text views. inflate loads the layout
 * and passes the root to bind. bind resolves each child by ID in a fixed order and builds the
 * immutable binding. If any child is absent, bind throws instead.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class PondMoreActivtyBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top-level view must be one, or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLightIntroduce;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBigCloud;

  @NonNull
  public final ImageView imgSmallCloud;

  @NonNull
  public final RelativeLayout layoutNodata;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final ViewPager pondViewpager;

  @NonNull
  public final TextView userBroadcast;

  private PondMoreActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLightIntroduce, @NonNull ImageView imgBack,
      @NonNull ImageView imgBigCloud, @NonNull ImageView imgSmallCloud,
      @NonNull RelativeLayout layoutNodata, @NonNull FrameLayout layoutTitle,
      @NonNull ViewPager pondViewpager, @NonNull TextView userBroadcast) {
    this.rootView = rootView;
    this.btnLightIntroduce = btnLightIntroduce;
    this.imgBack = imgBack;
    this.imgBigCloud = imgBigCloud;
    this.imgSmallCloud = imgSmallCloud;
    this.layoutNodata = layoutNodata;
    this.layoutTitle = layoutTitle;
    this.pondViewpager = pondViewpager;
    this.userBroadcast = userBroadcast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondMoreActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a view
    // hierarchy itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondMoreActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always attaches with false here. A non-null parent only supplies layout params,
    // and the real attach happens below only on request.
    View root = inflater.inflate(R.layout.pond_more_activty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondMoreActivtyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID kept for the error message.
    int id;
    // Each failed lookup breaks out with id set to the ID just tried, so the exception below names
    // exactly the first missing view.
    missingId: {
      id = R.id.btn_light_introduce;
      TextView btnLightIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnLightIntroduce == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_big_cloud;
      ImageView imgBigCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgBigCloud == null) {
        break missingId;
      }

      id = R.id.img_small_cloud;
      ImageView imgSmallCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgSmallCloud == null) {
        break missingId;
      }

      id = R.id.layout_nodata;
      RelativeLayout layoutNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodata == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.pond_viewpager;
      // The lookup result is typed as ViewPager by inference, so a view with this ID of another
      // class throws a ClassCastException here rather than breaking out.
      ViewPager pondViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pondViewpager == null) {
        break missingId;
      }

      id = R.id.user_broadcast;
      TextView userBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (userBroadcast == null) {
        break missingId;
      }

      return new PondMoreActivtyBinding((RelativeLayout) rootView, btnLightIntroduce, imgBack,
          imgBigCloud, imgSmallCloud, layoutNodata, layoutTitle, pondViewpager, userBroadcast);
    }
    // getResourceName maps the numeric ID back to its package:id/name string. It only runs on the
    // failure path, so successful binds pay no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
