/*
 * Binds the views of ac_face_cut_picture, a RelativeLayout root with seventeen required children,
 * including a SeniorCropImageView, five RadioButtons, image buttons, text and several layouts, to
 * final fields. Callers obtain an instance through either inflate overload or by passing an
 * inflated root to bind. bind checks the children one at a time in a fixed order and returns only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * No child field aliases the root, which is reachable only through getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.cut_custom.SeniorCropImageView;

public final class AcFaceCutPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonHorizontal;

  @NonNull
  public final ImageView buttonRotation;

  @NonNull
  public final ImageView buttonVertical;

  @NonNull
  public final Button faceCutCancel;

  @NonNull
  public final Button faceCutSave;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRotation;

  @NonNull
  public final SeniorCropImageView myCrop;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb169;

  @NonNull
  public final RadioButton rb34;

  @NonNull
  public final RadioButton rb43;

  @NonNull
  public final RadioButton rb916;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final FrameLayout setFrame;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have returned non-null
   * views.
   */
  private AcFaceCutPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonHorizontal, @NonNull ImageView buttonRotation,
      @NonNull ImageView buttonVertical, @NonNull Button faceCutCancel, @NonNull Button faceCutSave,
      @NonNull ImageView imgOval, @NonNull LinearLayout llBottom, @NonNull LinearLayout llRotation,
      @NonNull SeniorCropImageView myCrop, @NonNull RadioButton rb11, @NonNull RadioButton rb169,
      @NonNull RadioButton rb34, @NonNull RadioButton rb43, @NonNull RadioButton rb916,
      @NonNull LinearLayout rg, @NonNull FrameLayout setFrame, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.buttonHorizontal = buttonHorizontal;
    this.buttonRotation = buttonRotation;
    this.buttonVertical = buttonVertical;
    this.faceCutCancel = faceCutCancel;
    this.faceCutSave = faceCutSave;
    this.imgOval = imgOval;
    this.llBottom = llBottom;
    this.llRotation = llRotation;
    this.myCrop = myCrop;
    this.rb11 = rb11;
    this.rb169 = rb169;
    this.rb34 = rb34;
    this.rb43 = rb43;
    this.rb916 = rb916;
    this.rg = rg;
    this.setFrame = setFrame;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceCutPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built against a container and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceCutPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_face_cut_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceCutPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so the value left in id when a break happens is the
    // id of the first missing view in this order.
    missingId: {
      id = R.id.button_horizontal;
      ImageView buttonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontal == null) {
        break missingId;
      }

      id = R.id.button_rotation;
      ImageView buttonRotation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRotation == null) {
        break missingId;
      }

      id = R.id.button_vertical;
      ImageView buttonVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonVertical == null) {
        break missingId;
      }

      id = R.id.face_cut_cancel;
      Button faceCutCancel = ViewBindings.findChildViewById(rootView, id);
      if (faceCutCancel == null) {
        break missingId;
      }

      id = R.id.face_cut_save;
      Button faceCutSave = ViewBindings.findChildViewById(rootView, id);
      if (faceCutSave == null) {
        break missingId;
      }

      id = R.id.img_oval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_rotation;
      LinearLayout llRotation = ViewBindings.findChildViewById(rootView, id);
      if (llRotation == null) {
        break missingId;
      }

      id = R.id.my_crop;
      // The generic lookup is inferred to return SeniorCropImageView; a view of another class
      // under my_crop throws ClassCastException here rather than the missing-view exception.
      SeniorCropImageView myCrop = ViewBindings.findChildViewById(rootView, id);
      if (myCrop == null) {
        break missingId;
      }

      // The five RadioButton ids are checked in the order rb_11, rb_169, rb_34, rb_43, rb_916; if
      // rb_34 and rb_916 were both missing, the message would name rb_34.
      id = R.id.rb_11;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb_169;
      RadioButton rb169 = ViewBindings.findChildViewById(rootView, id);
      if (rb169 == null) {
        break missingId;
      }

      id = R.id.rb_34;
      RadioButton rb34 = ViewBindings.findChildViewById(rootView, id);
      if (rb34 == null) {
        break missingId;
      }

      id = R.id.rb_43;
      RadioButton rb43 = ViewBindings.findChildViewById(rootView, id);
      if (rb43 == null) {
        break missingId;
      }

      id = R.id.rb_916;
      RadioButton rb916 = ViewBindings.findChildViewById(rootView, id);
      if (rb916 == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, so the view carrying this id must be a LinearLayout or one of
      // its subclasses.
      id = R.id.rg;
      LinearLayout rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.set_frame;
      FrameLayout setFrame = ViewBindings.findChildViewById(rootView, id);
      if (setFrame == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen children are found, so a root that is not
      // a RelativeLayout throws ClassCastException only when the layout is otherwise complete.
      return new AcFaceCutPictureBinding((RelativeLayout) rootView, buttonHorizontal, buttonRotation,
          buttonVertical, faceCutCancel, faceCutSave, imgOval, llBottom, llRotation, myCrop, rb11,
          rb169, rb34, rb43, rb916, rg, setFrame, tvTips);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
