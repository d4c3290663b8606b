/*
 * Wraps one inflated copy of the beijiao_each_test_layout resource, whose root is a ScrollView,
 * and keeps direct references to twenty-three views inside it so callers need no findViewById
 * calls. Either inflate overload builds the view tree, adds it to a parent when asked, then hands
 * it to bind. bind looks up every required child by id and throws if any is absent. All fields are
 * final and set once by the private constructor, so a binding always reflects the tree it was
 * bound to. The root view and beijiaoTestView refer to the same ScrollView.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BeijiaoEachTestLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; returned by getRoot and used as the starting point for every child
   * lookup in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final TextView beijiaoImgAnalyseBtn;

  @NonNull
  public final LinearLayout beijiaoResult1;

  @NonNull
  public final LinearLayout beijiaoResult2;

  @NonNull
  public final LinearLayout beijiaoResult3;

  @NonNull
  public final TextView beijiaoResultFirst;

  @NonNull
  public final TextView beijiaoResultFirstTip;

  @NonNull
  public final TextView beijiaoResultSecond;

  @NonNull
  public final TextView beijiaoResultSecondTip;

  @NonNull
  public final TextView beijiaoResultThird;

  @NonNull
  public final TextView beijiaoResultThirdTip;

  @NonNull
  public final TextView beijiaoSimpleResult;

  /**
   * Not looked up by id: bind fills it with the root view cast to ScrollView, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ScrollView beijiaoTestView;

  @NonNull
  public final ImageView clickBeijiao;

  @NonNull
  public final ImageView detailImg1;

  @NonNull
  public final ImageView detailImg2;

  @NonNull
  public final ImageView detailImg3;

  @NonNull
  public final ImageView imgBeijiaoTop;

  @NonNull
  public final ImageView imgShiping;

  @NonNull
  public final LinearLayout llBeijiaoTop;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlShiping;

  @NonNull
  public final TextView tvShiping;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; after rootView, the arguments follow the alphabetical order of the view ids.
   */
  private BeijiaoEachTestLayoutBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adContainer1, @NonNull TextView beijiaoImgAnalyseBtn,
      @NonNull LinearLayout beijiaoResult1, @NonNull LinearLayout beijiaoResult2,
      @NonNull LinearLayout beijiaoResult3, @NonNull TextView beijiaoResultFirst,
      @NonNull TextView beijiaoResultFirstTip, @NonNull TextView beijiaoResultSecond,
      @NonNull TextView beijiaoResultSecondTip, @NonNull TextView beijiaoResultThird,
      @NonNull TextView beijiaoResultThirdTip, @NonNull TextView beijiaoSimpleResult,
      @NonNull ScrollView beijiaoTestView, @NonNull ImageView clickBeijiao,
      @NonNull ImageView detailImg1, @NonNull ImageView detailImg2, @NonNull ImageView detailImg3,
      @NonNull ImageView imgBeijiaoTop, @NonNull ImageView imgShiping,
      @NonNull LinearLayout llBeijiaoTop, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlShiping, @NonNull TextView tvShiping) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.beijiaoImgAnalyseBtn = beijiaoImgAnalyseBtn;
    this.beijiaoResult1 = beijiaoResult1;
    this.beijiaoResult2 = beijiaoResult2;
    this.beijiaoResult3 = beijiaoResult3;
    this.beijiaoResultFirst = beijiaoResultFirst;
    this.beijiaoResultFirstTip = beijiaoResultFirstTip;
    this.beijiaoResultSecond = beijiaoResultSecond;
    this.beijiaoResultSecondTip = beijiaoResultSecondTip;
    this.beijiaoResultThird = beijiaoResultThird;
    this.beijiaoResultThirdTip = beijiaoResultThirdTip;
    this.beijiaoSimpleResult = beijiaoSimpleResult;
    this.beijiaoTestView = beijiaoTestView;
    this.clickBeijiao = clickBeijiao;
    this.detailImg1 = detailImg1;
    this.detailImg2 = detailImg2;
    this.detailImg3 = detailImg3;
    this.imgBeijiaoTop = imgBeijiaoTop;
    this.imgShiping = imgShiping;
    this.llBeijiaoTop = llBeijiaoTop;
    this.rlResult = rlResult;
    this.rlShiping = rlShiping;
    this.tvShiping = tvShiping;
  }

  /**
   * Returns the top-level ScrollView, the view to pass to setContentView or add to a container; it
   * is the same object as beijiaoTestView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  public static BeijiaoEachTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijiaoEachTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent. The parent only supplies the root's layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.beijiao_each_test_layout, parent, false);
    // When attachToParent is true the caller must pass a non-null parent; a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a given tree against the layout's required ids; it accepts any view whose children
   * carry these ids, not only one built by inflate, but the root must be a ScrollView.
   */
  @NonNull
  public static BeijiaoEachTestLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null and breaks
    // out, id names the missing view. Lookups run in id order and stop at the first gap: if
    // detail_img_2 and tv_shiping were both absent, only detail_img_2 is reported.
    missingId: {
      id = R.id.ad_container_1;
      // findChildViewById searches the children of rootView, not rootView itself.
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.beijiao_img_analyse_btn;
      TextView beijiaoImgAnalyseBtn = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoImgAnalyseBtn == null) {
        break missingId;
      }

      id = R.id.beijiao_result_1;
      LinearLayout beijiaoResult1 = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResult1 == null) {
        break missingId;
      }

      id = R.id.beijiao_result_2;
      LinearLayout beijiaoResult2 = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResult2 == null) {
        break missingId;
      }

      id = R.id.beijiao_result_3;
      LinearLayout beijiaoResult3 = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResult3 == null) {
        break missingId;
      }

      id = R.id.beijiao_result_first;
      TextView beijiaoResultFirst = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResultFirst == null) {
        break missingId;
      }

      id = R.id.beijiao_result_first_tip;
      TextView beijiaoResultFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResultFirstTip == null) {
        break missingId;
      }

      id = R.id.beijiao_result_second;
      TextView beijiaoResultSecond = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResultSecond == null) {
        break missingId;
      }

      id = R.id.beijiao_result_second_tip;
      TextView beijiaoResultSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResultSecondTip == null) {
        break missingId;
      }

      id = R.id.beijiao_result_third;
      TextView beijiaoResultThird = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResultThird == null) {
        break missingId;
      }

      id = R.id.beijiao_result_third_tip;
      TextView beijiaoResultThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoResultThirdTip == null) {
        break missingId;
      }

      id = R.id.beijiao_simple_result;
      TextView beijiaoSimpleResult = ViewBindings.findChildViewById(rootView, id);
      if (beijiaoSimpleResult == null) {
        break missingId;
      }

      // beijiaoTestView is the root view itself rather than a view found by id; a root that is not
      // a ScrollView throws ClassCastException here, before the remaining ids are checked.
      ScrollView beijiaoTestView = (ScrollView) rootView;

      id = R.id.click_beijiao;
      ImageView clickBeijiao = ViewBindings.findChildViewById(rootView, id);
      if (clickBeijiao == null) {
        break missingId;
      }

      id = R.id.detail_img_1;
      ImageView detailImg1 = ViewBindings.findChildViewById(rootView, id);
      if (detailImg1 == null) {
        break missingId;
      }

      id = R.id.detail_img_2;
      ImageView detailImg2 = ViewBindings.findChildViewById(rootView, id);
      if (detailImg2 == null) {
        break missingId;
      }

      id = R.id.detail_img_3;
      ImageView detailImg3 = ViewBindings.findChildViewById(rootView, id);
      if (detailImg3 == null) {
        break missingId;
      }

      id = R.id.img_beijiao_top;
      ImageView imgBeijiaoTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBeijiaoTop == null) {
        break missingId;
      }

      id = R.id.img_shiping;
      ImageView imgShiping = ViewBindings.findChildViewById(rootView, id);
      if (imgShiping == null) {
        break missingId;
      }

      id = R.id.ll_beijiao_top;
      LinearLayout llBeijiaoTop = ViewBindings.findChildViewById(rootView, id);
      if (llBeijiaoTop == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rl_shiping;
      RelativeLayout rlShiping = ViewBindings.findChildViewById(rootView, id);
      if (rlShiping == null) {
        break missingId;
      }

      id = R.id.tv_shiping;
      TextView tvShiping = ViewBindings.findChildViewById(rootView, id);
      if (tvShiping == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the same root object is passed both as
      // rootView and as beijiaoTestView.
      return new BeijiaoEachTestLayoutBinding((ScrollView) rootView, adContainer1,
          beijiaoImgAnalyseBtn, beijiaoResult1, beijiaoResult2, beijiaoResult3, beijiaoResultFirst,
          beijiaoResultFirstTip, beijiaoResultSecond, beijiaoResultSecondTip, beijiaoResultThird,
          beijiaoResultThirdTip, beijiaoSimpleResult, beijiaoTestView, clickBeijiao, detailImg1,
          detailImg2, detailImg3, imgBeijiaoTop, imgShiping, llBeijiaoTop, rlResult, rlShiping,
          tvShiping);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a layout that does not match this class. It fails at bind time
    // with a NullPointerException instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
