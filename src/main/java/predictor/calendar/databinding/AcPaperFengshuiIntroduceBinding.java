/*
 * Binds the ac_paper_fengshui_introduce layout to a holder that exposes its LinearLayout root,
 * three ImageViews and three TextViews. The inflate overloads inflate the layout, optionally add
 * it to a parent, and then call bind. bind looks up six ids in a fixed order. It returns a binding
 * only if all six are found; otherwise it throws an exception naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPaperFengshuiIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fengshuiBottomText;

  @NonNull
  public final ImageView fengshuiImgOne;

  @NonNull
  public final ImageView fengshuiImgThree;

  @NonNull
  public final ImageView fengshuiImgTwo;

  @NonNull
  public final TextView fengshuiInfo;

  @NonNull
  public final TextView fengshuiTips;

  /**
   * Private, so the only instances are those bind creates after confirming all six views are
   * non-null.
   */
  private AcPaperFengshuiIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fengshuiBottomText, @NonNull ImageView fengshuiImgOne,
      @NonNull ImageView fengshuiImgThree, @NonNull ImageView fengshuiImgTwo,
      @NonNull TextView fengshuiInfo, @NonNull TextView fengshuiTips) {
    this.rootView = rootView;
    this.fengshuiBottomText = fengshuiBottomText;
    this.fengshuiImgOne = fengshuiImgOne;
    this.fengshuiImgThree = fengshuiImgThree;
    this.fengshuiImgTwo = fengshuiImgTwo;
    this.fengshuiInfo = fengshuiInfo;
    this.fengshuiTips = fengshuiTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperFengshuiIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaperFengshuiIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent is used only
    // for its LayoutParams.
    View root = inflater.inflate(R.layout.ac_paper_fengshui_introduce, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaperFengshuiIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fengshui_bottom_text;
      TextView fengshuiBottomText = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiBottomText == null) {
        break missingId;
      }

      // The lookups go in alphabetical order of id, so fengshui_img_three is checked before
      // fengshui_img_two. When both are absent, the error names fengshui_img_three.
      id = R.id.fengshui_img_one;
      ImageView fengshuiImgOne = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiImgOne == null) {
        break missingId;
      }

      id = R.id.fengshui_img_three;
      ImageView fengshuiImgThree = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiImgThree == null) {
        break missingId;
      }

      id = R.id.fengshui_img_two;
      ImageView fengshuiImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiImgTwo == null) {
        break missingId;
      }

      id = R.id.fengshui_info;
      TextView fengshuiInfo = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiInfo == null) {
        break missingId;
      }

      id = R.id.fengshui_tips;
      TextView fengshuiTips = ViewBindings.findChildViewById(rootView, id);
      if (fengshuiTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass. A root of another type
      // throws ClassCastException even though every child view was found.
      return new AcPaperFengshuiIntroduceBinding((LinearLayout) rootView, fengshuiBottomText,
          fengshuiImgOne, fengshuiImgThree, fengshuiImgTwo, fengshuiInfo, fengshuiTips);
    }
    // The id resolves to its full resource name, for example one ending in id/fengshui_tips if
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
