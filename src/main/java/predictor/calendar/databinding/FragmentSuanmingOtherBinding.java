/*
 * Binds the fragment_suanming_other layout, whose root is a NestedScrollView, to eighteen typed
 * child fields. Both inflate overloads produce the root view and pass it to bind, which can also
 * be called directly on an inflated view. bind looks up the children one by one and stops at the
 * first ID it cannot find, reporting that ID in an exception. The root is cast to NestedScrollView
 * only after every lookup has passed, and then the private constructor stores all the references
 * in final fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentSuanmingOtherBinding implements ViewBinding {
  /**
   * bind casts the root only at construction, after all eighteen lookups. A root of another type
   * therefore fails there with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer1;

  /**
   * imgIcon1 to imgIcon4 are numbered like tvTitle1 to tvTitle4 and tvContent1 to tvContent4. Each
   * is still its own view found by its own ID, and nothing in this class links one index to
   * another.
   */
  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final ImageView imgIcon4;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Parameters follow the alphabetical order of the fields. Many share a type, such as the
   * TextViews and the LinearLayouts, so a reordering here that is not mirrored in the call at the
   * end of bind would compile and silently swap views.
   */
  private FragmentSuanmingOtherBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer1, @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2,
      @NonNull ImageView imgIcon3, @NonNull ImageView imgIcon4, @NonNull ImageView imgResult,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llResult, @NonNull LinearLayout llShare,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvResult, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgResult = imgResult;
    this.llQuestion = llQuestion;
    this.llResult = llResult;
    this.llShare = llShare;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvResult = tvResult;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuanmingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no layout params from a container and attaches the
    // root nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuanmingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent. parent is
    // still passed so the inflater can build layout params for it.
    View root = inflater.inflate(R.layout.fragment_suanming_other, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuanmingOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one makes the bind fail.
    int id;
    // Each break leaves this block with id set to the ID that was being searched, and skips the
    // return.
    missingId: {
      id = R.id.ad_container_1;
      // The generic return is cast implicitly on assignment, so a view of another class under this
      // ID throws ClassCastException instead of taking the break.
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.img_icon_1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon_2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.img_icon_3;
      ImageView imgIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon3 == null) {
        break missingId;
      }

      id = R.id.img_icon_4;
      ImageView imgIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon4 == null) {
        break missingId;
      }

      id = R.id.img_result;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // R.id constants are shared across the app by name, so ll_share, ad_container_1 and
      // tv_content_1 to tv_content_4 hold the same values as in the base binding. Each lookup
      // still searches only below this rootView.
      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups returned null. The arguments must stay in
      // the constructor's parameter order.
      return new FragmentSuanmingOtherBinding((NestedScrollView) rootView, adContainer1, imgIcon1,
          imgIcon2, imgIcon3, imgIcon4, imgResult, llQuestion, llResult, llShare, tvContent1,
          tvContent2, tvContent3, tvContent4, tvResult, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName gives package:type/entry form, for example a name ending in ":id/tv_result".
    String missingId1 = rootView.getResources().getResourceName(id);
    // Lookups run in source order, so if both img_result and tv_title_4 are absent, only
    // img_result appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
