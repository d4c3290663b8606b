/*
 * Binds the views of the lamp_wish_layout resource to typed public fields, and the root of that
 * layout must be a FrameLayout. Both inflate overloads inflate the layout and hand the new root to
 * bind. bind looks up twenty-six child views by id in a fixed order. It builds the binding through
 * the private constructor only when every id is found, and otherwise throws naming the first id it
 * could not find. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LampWishLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. bind casts the view it
   * receives to FrameLayout before it reaches this field, so the layout's root element has to be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three wave images are separate fields, each filled from its own id (iv_wave_1 to
   * iv_wave_3) rather than from a list. Adding a fourth needs a new field, a constructor parameter
   * and a lookup in bind.
   */
  @NonNull
  public final ImageView ivWave1;

  @NonNull
  public final ImageView ivWave2;

  @NonNull
  public final ImageView ivWave3;

  @NonNull
  public final ImageView lampAddWishBtn;

  /**
   * Declared as LinearLayout, so the view with id lamp_add_wish_btn_parent must be a LinearLayout
   * or a subclass. findChildViewById returns a generic type, so a mismatch shows up as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout lampAddWishBtnParent;

  @NonNull
  public final ImageView lampFlowerLeftBottom;

  @NonNull
  public final ImageView lampFlowerLeftCenter;

  @NonNull
  public final ImageView lampFlowerLeftTop;

  @NonNull
  public final ImageView lampFlowerRightBottom;

  @NonNull
  public final ImageView lampFlowerRightTop;

  @NonNull
  public final ImageView lampShareBtn;

  @NonNull
  public final ImageView lampWishBack;

  /**
   * Typed as a plain View, so any widget class in the layout fits this field, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View lampWishCloseBlank;

  @NonNull
  public final Button lampWishCloseLamp;

  @NonNull
  public final ImageView lampWishCloud;

  @NonNull
  public final TextView lampWishDate;

  @NonNull
  public final SeekBar lampWishDateProgress;

  @NonNull
  public final TextView lampWishFunction;

  @NonNull
  public final ImageView lampWishImg;

  @NonNull
  public final ImageView lampWishImgLightCircle;

  @NonNull
  public final ImageView lampWishImgLightLine;

  @NonNull
  public final ImageView lampWishImgLightShape;

  @NonNull
  public final TextView lampWishLampName;

  @NonNull
  public final Button lampWishOpenLamp;

  @NonNull
  public final FrameLayout lampWishTitleLayout;

  @NonNull
  public final ImageView moon;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a non-null
   * view. Every field therefore holds a non-null view and is never reassigned.
   */
  private LampWishLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWave1,
      @NonNull ImageView ivWave2, @NonNull ImageView ivWave3, @NonNull ImageView lampAddWishBtn,
      @NonNull LinearLayout lampAddWishBtnParent, @NonNull ImageView lampFlowerLeftBottom,
      @NonNull ImageView lampFlowerLeftCenter, @NonNull ImageView lampFlowerLeftTop,
      @NonNull ImageView lampFlowerRightBottom, @NonNull ImageView lampFlowerRightTop,
      @NonNull ImageView lampShareBtn, @NonNull ImageView lampWishBack,
      @NonNull View lampWishCloseBlank, @NonNull Button lampWishCloseLamp,
      @NonNull ImageView lampWishCloud, @NonNull TextView lampWishDate,
      @NonNull SeekBar lampWishDateProgress, @NonNull TextView lampWishFunction,
      @NonNull ImageView lampWishImg, @NonNull ImageView lampWishImgLightCircle,
      @NonNull ImageView lampWishImgLightLine, @NonNull ImageView lampWishImgLightShape,
      @NonNull TextView lampWishLampName, @NonNull Button lampWishOpenLamp,
      @NonNull FrameLayout lampWishTitleLayout, @NonNull ImageView moon) {
    this.rootView = rootView;
    this.ivWave1 = ivWave1;
    this.ivWave2 = ivWave2;
    this.ivWave3 = ivWave3;
    this.lampAddWishBtn = lampAddWishBtn;
    this.lampAddWishBtnParent = lampAddWishBtnParent;
    this.lampFlowerLeftBottom = lampFlowerLeftBottom;
    this.lampFlowerLeftCenter = lampFlowerLeftCenter;
    this.lampFlowerLeftTop = lampFlowerLeftTop;
    this.lampFlowerRightBottom = lampFlowerRightBottom;
    this.lampFlowerRightTop = lampFlowerRightTop;
    this.lampShareBtn = lampShareBtn;
    this.lampWishBack = lampWishBack;
    this.lampWishCloseBlank = lampWishCloseBlank;
    this.lampWishCloseLamp = lampWishCloseLamp;
    this.lampWishCloud = lampWishCloud;
    this.lampWishDate = lampWishDate;
    this.lampWishDateProgress = lampWishDateProgress;
    this.lampWishFunction = lampWishFunction;
    this.lampWishImg = lampWishImg;
    this.lampWishImgLightCircle = lampWishImgLightCircle;
    this.lampWishImgLightLine = lampWishImgLightLine;
    this.lampWishImgLightShape = lampWishImgLightShape;
    this.lampWishLampName = lampWishLampName;
    this.lampWishOpenLamp = lampWishOpenLamp;
    this.lampWishTitleLayout = lampWishTitleLayout;
    this.moon = moon;
  }

  /**
   * Returns the same FrameLayout that was passed to bind; the narrowed return type lets callers
   * use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element produce no layout params.
   * The caller must attach getRoot() to a window or container itself.
   */
  @NonNull
  public static LampWishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the new root, which bind
   * needs, and uses parent only to build that root's layout params. The root is then added by hand
   * when attachToParent is true, and in that case parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static LampWishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lamp_wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be the layout's root FrameLayout,
   * because the final step casts it, and all twenty-six ids must be present beneath it.
   */
  @NonNull
  public static LampWishLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below. Lookups run in declaration order and stop at the first miss, so only one absent id is
    // ever reported even when several are missing.
    missingId: {
      id = R.id.iv_wave_1;
      ImageView ivWave1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave1 == null) {
        break missingId;
      }

      id = R.id.iv_wave_2;
      ImageView ivWave2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave2 == null) {
        break missingId;
      }

      id = R.id.iv_wave_3;
      ImageView ivWave3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWave3 == null) {
        break missingId;
      }

      id = R.id.lamp_add_wish_btn;
      ImageView lampAddWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (lampAddWishBtn == null) {
        break missingId;
      }

      id = R.id.lamp_add_wish_btn_parent;
      LinearLayout lampAddWishBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (lampAddWishBtnParent == null) {
        break missingId;
      }

      id = R.id.lamp_flower_left_bottom;
      ImageView lampFlowerLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (lampFlowerLeftBottom == null) {
        break missingId;
      }

      id = R.id.lamp_flower_left_center;
      ImageView lampFlowerLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (lampFlowerLeftCenter == null) {
        break missingId;
      }

      id = R.id.lamp_flower_left_top;
      ImageView lampFlowerLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (lampFlowerLeftTop == null) {
        break missingId;
      }

      id = R.id.lamp_flower_right_bottom;
      ImageView lampFlowerRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (lampFlowerRightBottom == null) {
        break missingId;
      }

      id = R.id.lamp_flower_right_top;
      ImageView lampFlowerRightTop = ViewBindings.findChildViewById(rootView, id);
      if (lampFlowerRightTop == null) {
        break missingId;
      }

      id = R.id.lamp_share_btn;
      ImageView lampShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (lampShareBtn == null) {
        break missingId;
      }

      id = R.id.lamp_wish_back;
      ImageView lampWishBack = ViewBindings.findChildViewById(rootView, id);
      if (lampWishBack == null) {
        break missingId;
      }

      id = R.id.lamp_wish_close_blank;
      View lampWishCloseBlank = ViewBindings.findChildViewById(rootView, id);
      if (lampWishCloseBlank == null) {
        break missingId;
      }

      id = R.id.lamp_wish_close_lamp;
      Button lampWishCloseLamp = ViewBindings.findChildViewById(rootView, id);
      if (lampWishCloseLamp == null) {
        break missingId;
      }

      id = R.id.lamp_wish_cloud;
      ImageView lampWishCloud = ViewBindings.findChildViewById(rootView, id);
      if (lampWishCloud == null) {
        break missingId;
      }

      id = R.id.lamp_wish_date;
      TextView lampWishDate = ViewBindings.findChildViewById(rootView, id);
      if (lampWishDate == null) {
        break missingId;
      }

      id = R.id.lamp_wish_date_progress;
      SeekBar lampWishDateProgress = ViewBindings.findChildViewById(rootView, id);
      if (lampWishDateProgress == null) {
        break missingId;
      }

      id = R.id.lamp_wish_function;
      TextView lampWishFunction = ViewBindings.findChildViewById(rootView, id);
      if (lampWishFunction == null) {
        break missingId;
      }

      id = R.id.lamp_wish_img;
      ImageView lampWishImg = ViewBindings.findChildViewById(rootView, id);
      if (lampWishImg == null) {
        break missingId;
      }

      id = R.id.lamp_wish_img_light_circle;
      ImageView lampWishImgLightCircle = ViewBindings.findChildViewById(rootView, id);
      if (lampWishImgLightCircle == null) {
        break missingId;
      }

      id = R.id.lamp_wish_img_light_line;
      ImageView lampWishImgLightLine = ViewBindings.findChildViewById(rootView, id);
      if (lampWishImgLightLine == null) {
        break missingId;
      }

      id = R.id.lamp_wish_img_light_shape;
      ImageView lampWishImgLightShape = ViewBindings.findChildViewById(rootView, id);
      if (lampWishImgLightShape == null) {
        break missingId;
      }

      id = R.id.lamp_wish_lamp_name;
      TextView lampWishLampName = ViewBindings.findChildViewById(rootView, id);
      if (lampWishLampName == null) {
        break missingId;
      }

      id = R.id.lamp_wish_open_lamp;
      Button lampWishOpenLamp = ViewBindings.findChildViewById(rootView, id);
      if (lampWishOpenLamp == null) {
        break missingId;
      }

      id = R.id.lamp_wish_title_layout;
      FrameLayout lampWishTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTitleLayout == null) {
        break missingId;
      }

      id = R.id.moon;
      ImageView moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The FrameLayout cast throws
      // ClassCastException if rootView is another view type, which is a separate failure from the
      // missing-id exception below.
      return new LampWishLayoutBinding((FrameLayout) rootView, ivWave1, ivWave2, ivWave3,
          lampAddWishBtn, lampAddWishBtnParent, lampFlowerLeftBottom, lampFlowerLeftCenter,
          lampFlowerLeftTop, lampFlowerRightBottom, lampFlowerRightTop, lampShareBtn, lampWishBack,
          lampWishCloseBlank, lampWishCloseLamp, lampWishCloud, lampWishDate, lampWishDateProgress,
          lampWishFunction, lampWishImg, lampWishImgLightCircle, lampWishImgLightLine,
          lampWishImgLightShape, lampWishLampName, lampWishOpenLamp, lampWishTitleLayout, moon);
    }
    // id still holds the last id tried, which is the one that failed. For example, if iv_wave_1
    // and iv_wave_2 are found but iv_wave_3 is not, id is left at R.id.iv_wave_3, and
    // getResourceName returns its full name ending in id/iv_wave_3.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
