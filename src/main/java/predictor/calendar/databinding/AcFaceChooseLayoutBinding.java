/*
 * Provides typed references to the views of ac_face_choose_layout, a RelativeLayout root holding
 * two ImageViews, a Button, a TextView and a plain View. Both inflate overloads hand the new root
 * to bind, which looks up the five children by id and throws, naming the first absent one, unless
 * all are found. Unlike some layouts, no field here aliases the root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final Button faceMeasurePost;

  @NonNull
  public final ImageView imgVip;

  /**
   * Typed as plain View, so any view class carrying view_empty satisfies the lookup.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final TextView vipForFaceTime;

  /**
   * Private constructor: bind is the only place that builds an instance, and it does so only after
   * every lookup succeeds.
   */
  private AcFaceChooseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomBg, @NonNull Button faceMeasurePost, @NonNull ImageView imgVip,
      @NonNull View viewEmpty, @NonNull TextView vipForFaceTime) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.faceMeasurePost = faceMeasurePost;
    this.imgVip = imgVip;
    this.viewEmpty = viewEmpty;
    this.vipForFaceTime = vipForFaceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the view is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_face_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceChooseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, bottomBg first; if both bottomBg and img_vip are missing,
      // only bottomBg is reported.
      id = R.id.bottomBg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.face_measure_post;
      Button faceMeasurePost = ViewBindings.findChildViewById(rootView, id);
      if (faceMeasurePost == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.vip_for_face_time;
      TextView vipForFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (vipForFaceTime == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root of the wrong class is
      // noticed only once every child is found.
      return new AcFaceChooseLayoutBinding((RelativeLayout) rootView, bottomBg, faceMeasurePost,
          imgVip, viewEmpty, vipForFaceTime);
    }
    // getResourceName converts the last assigned id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
