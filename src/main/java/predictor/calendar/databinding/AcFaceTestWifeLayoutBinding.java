/*
 * Binds the views of the ac_face_test_wife_layout resource to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. bind finds each of the
 * 38 required child views by id and passes them, with the root, to the private constructor. Every
 * lookup must succeed: the first id not found stops binding and throws a NullPointerException
 * naming that id, so the layout and this class must change together.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.CustomHorizontalProgres;

/**
 * All fields are final and are set only by the private constructor, which only bind calls, so an
 * instance exists only when every view was found.
 */
public final class AcFaceTestWifeLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout because bind casts it to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CustomHorizontalProgres rather than a platform widget. A view of another
   * class under id ac_face_progress fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final CustomHorizontalProgres acFaceProgress;

  @NonNull
  public final TextView acFaceProgressTv;

  /**
   * Declared as a plain View, so any view class carrying id bg binds here.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  /**
   * Bound from id bottom_button_layout_. An id's trailing underscore becomes the suffix 1 in the
   * field name; collect1, share1 and tips1 follow the same rule.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout1;

  @NonNull
  public final LinearLayout child;

  @NonNull
  public final Button collect;

  @NonNull
  public final Button collect1;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ellipseBg;

  @NonNull
  public final Button faceGetResultBtn;

  @NonNull
  public final RelativeLayout faceShapeLayout;

  @NonNull
  public final FrameLayout femaleFrame;

  @NonNull
  public final ImageView femaleImg;

  @NonNull
  public final TextView femaleResult;

  @NonNull
  public final FrameLayout femaleTransBmp;

  @NonNull
  public final FrameLayout femaleTvFrame;

  @NonNull
  public final FrameLayout finishAnimLayout;

  /**
   * Declared as ImageView, so the element with id gif_view must be an ImageView or a subclass of
   * it, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView gifView;

  @NonNull
  public final LinearLayout layoutWife;

  @NonNull
  public final FrameLayout maleFrame;

  @NonNull
  public final ImageView maleImg;

  @NonNull
  public final TextView maleResult;

  @NonNull
  public final FrameLayout maleTransBmp;

  @NonNull
  public final FrameLayout maleTvFrame;

  @NonNull
  public final TextView screat;

  /**
   * Bound from id screat_scrollView; the part after the underscore keeps its own casing in the
   * field name.
   */
  @NonNull
  public final ScrollView screatScrollView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shapeLayout;

  @NonNull
  public final Button share;

  @NonNull
  public final Button share1;

  @NonNull
  public final TextView tipman;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tipwoman;

  @NonNull
  public final LinearLayout topDataLayout;

  @NonNull
  public final TextView wifeContentTv;

  @NonNull
  public final TextView wifePercent;

  /**
   * The many same-typed parameters are matched by position only. Swapping two TextView arguments
   * in bind's call would compile but bind the wrong views, so keep the call's order equal to this
   * list.
   */
  private AcFaceTestWifeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHorizontalProgres acFaceProgress, @NonNull TextView acFaceProgressTv,
      @NonNull View bg, @NonNull LinearLayout bottomButtonLayout,
      @NonNull LinearLayout bottomButtonLayout1, @NonNull LinearLayout child,
      @NonNull Button collect, @NonNull Button collect1, @NonNull RelativeLayout content,
      @NonNull ImageView ellipseBg, @NonNull Button faceGetResultBtn,
      @NonNull RelativeLayout faceShapeLayout, @NonNull FrameLayout femaleFrame,
      @NonNull ImageView femaleImg, @NonNull TextView femaleResult,
      @NonNull FrameLayout femaleTransBmp, @NonNull FrameLayout femaleTvFrame,
      @NonNull FrameLayout finishAnimLayout, @NonNull ImageView gifView,
      @NonNull LinearLayout layoutWife, @NonNull FrameLayout maleFrame,
      @NonNull ImageView maleImg, @NonNull TextView maleResult,
      @NonNull FrameLayout maleTransBmp, @NonNull FrameLayout maleTvFrame,
      @NonNull TextView screat, @NonNull ScrollView screatScrollView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout shapeLayout, @NonNull Button share,
      @NonNull Button share1, @NonNull TextView tipman, @NonNull TextView tips,
      @NonNull TextView tips1, @NonNull TextView tipwoman, @NonNull LinearLayout topDataLayout,
      @NonNull TextView wifeContentTv, @NonNull TextView wifePercent) {
    this.rootView = rootView;
    this.acFaceProgress = acFaceProgress;
    this.acFaceProgressTv = acFaceProgressTv;
    this.bg = bg;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomButtonLayout1 = bottomButtonLayout1;
    this.child = child;
    this.collect = collect;
    this.collect1 = collect1;
    this.content = content;
    this.ellipseBg = ellipseBg;
    this.faceGetResultBtn = faceGetResultBtn;
    this.faceShapeLayout = faceShapeLayout;
    this.femaleFrame = femaleFrame;
    this.femaleImg = femaleImg;
    this.femaleResult = femaleResult;
    this.femaleTransBmp = femaleTransBmp;
    this.femaleTvFrame = femaleTvFrame;
    this.finishAnimLayout = finishAnimLayout;
    this.gifView = gifView;
    this.layoutWife = layoutWife;
    this.maleFrame = maleFrame;
    this.maleImg = maleImg;
    this.maleResult = maleResult;
    this.maleTransBmp = maleTransBmp;
    this.maleTvFrame = maleTvFrame;
    this.screat = screat;
    this.screatScrollView = screatScrollView;
    this.scrollView = scrollView;
    this.shapeLayout = shapeLayout;
    this.share = share;
    this.share1 = share1;
    this.tipman = tipman;
    this.tips = tips;
    this.tips1 = tips1;
    this.tipwoman = tipwoman;
    this.topDataLayout = topDataLayout;
    this.wifeContentTv = wifeContentTv;
    this.wifePercent = wifePercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind; no new view is created.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the root element are not resolved against any
   * container and nothing is attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static AcFaceTestWifeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build the root's layout params. The inflater is
   * always told not to attach, so it returns the layout root itself rather than the parent.
   */
  @NonNull
  public static AcFaceTestWifeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_face_test_wife_layout, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here, before any binding
    // takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception propagates while
    // the new root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and that holds every required id.
   * Lookups search beneath rootView, and only the first missing id is reported even when several
   * are absent.
   */
  @NonNull
  public static AcFaceTestWifeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both tips_ and wife_percent are absent, the
      // message names only tips_, because it is checked first.
      id = R.id.ac_face_progress;
      // findChildViewById returns a generic type, so a view of a different class under this id
      // throws ClassCastException at this assignment instead of reaching the null check.
      CustomHorizontalProgres acFaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgress == null) {
        break missingId;
      }

      id = R.id.ac_face_progress_tv;
      TextView acFaceProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (acFaceProgressTv == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.bottom_button_layout_;
      LinearLayout bottomButtonLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout1 == null) {
        break missingId;
      }

      id = R.id.child;
      LinearLayout child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.collect;
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collect_;
      Button collect1 = ViewBindings.findChildViewById(rootView, id);
      if (collect1 == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ellipse_bg;
      ImageView ellipseBg = ViewBindings.findChildViewById(rootView, id);
      if (ellipseBg == null) {
        break missingId;
      }

      id = R.id.face_get_result_btn;
      Button faceGetResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (faceGetResultBtn == null) {
        break missingId;
      }

      id = R.id.face_shape_layout;
      RelativeLayout faceShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceShapeLayout == null) {
        break missingId;
      }

      id = R.id.female_frame;
      FrameLayout femaleFrame = ViewBindings.findChildViewById(rootView, id);
      if (femaleFrame == null) {
        break missingId;
      }

      id = R.id.female_img;
      ImageView femaleImg = ViewBindings.findChildViewById(rootView, id);
      if (femaleImg == null) {
        break missingId;
      }

      id = R.id.female_result;
      TextView femaleResult = ViewBindings.findChildViewById(rootView, id);
      if (femaleResult == null) {
        break missingId;
      }

      id = R.id.female_trans_bmp;
      FrameLayout femaleTransBmp = ViewBindings.findChildViewById(rootView, id);
      if (femaleTransBmp == null) {
        break missingId;
      }

      id = R.id.female_tv_frame;
      FrameLayout femaleTvFrame = ViewBindings.findChildViewById(rootView, id);
      if (femaleTvFrame == null) {
        break missingId;
      }

      id = R.id.finish_anim_layout;
      FrameLayout finishAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishAnimLayout == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.layout_wife;
      LinearLayout layoutWife = ViewBindings.findChildViewById(rootView, id);
      if (layoutWife == null) {
        break missingId;
      }

      id = R.id.male_frame;
      FrameLayout maleFrame = ViewBindings.findChildViewById(rootView, id);
      if (maleFrame == null) {
        break missingId;
      }

      id = R.id.male_img;
      ImageView maleImg = ViewBindings.findChildViewById(rootView, id);
      if (maleImg == null) {
        break missingId;
      }

      id = R.id.male_result;
      TextView maleResult = ViewBindings.findChildViewById(rootView, id);
      if (maleResult == null) {
        break missingId;
      }

      id = R.id.male_trans_bmp;
      FrameLayout maleTransBmp = ViewBindings.findChildViewById(rootView, id);
      if (maleTransBmp == null) {
        break missingId;
      }

      id = R.id.male_tv_frame;
      FrameLayout maleTvFrame = ViewBindings.findChildViewById(rootView, id);
      if (maleTvFrame == null) {
        break missingId;
      }

      id = R.id.screat;
      TextView screat = ViewBindings.findChildViewById(rootView, id);
      if (screat == null) {
        break missingId;
      }

      id = R.id.screat_scrollView;
      ScrollView screatScrollView = ViewBindings.findChildViewById(rootView, id);
      if (screatScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_layout;
      LinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_;
      Button share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.tipman;
      TextView tipman = ViewBindings.findChildViewById(rootView, id);
      if (tipman == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tipwoman;
      TextView tipwoman = ViewBindings.findChildViewById(rootView, id);
      if (tipwoman == null) {
        break missingId;
      }

      id = R.id.top_data_layout;
      LinearLayout topDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDataLayout == null) {
        break missingId;
      }

      id = R.id.wife_content_tv;
      TextView wifeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (wifeContentTv == null) {
        break missingId;
      }

      id = R.id.wife_percent;
      TextView wifePercent = ViewBindings.findChildViewById(rootView, id);
      if (wifePercent == null) {
        break missingId;
      }

      // The root cast runs only after all 38 child lookups pass. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      return new AcFaceTestWifeLayoutBinding((RelativeLayout) rootView, acFaceProgress,
          acFaceProgressTv, bg, bottomButtonLayout, bottomButtonLayout1, child, collect, collect1,
          content, ellipseBg, faceGetResultBtn, faceShapeLayout, femaleFrame, femaleImg,
          femaleResult, femaleTransBmp, femaleTvFrame, finishAnimLayout, gifView, layoutWife,
          maleFrame, maleImg, maleResult, maleTransBmp, maleTvFrame, screat, screatScrollView,
          scrollView, shapeLayout, share, share1, tipman, tips, tips1, tipwoman, topDataLayout,
          wifeContentTv, wifePercent);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed.
    // getResourceName turns it into a package:type/entry string, ending in id/ and the entry name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
