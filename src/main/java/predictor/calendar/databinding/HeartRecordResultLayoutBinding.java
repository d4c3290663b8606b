/*
 * Binds the heart_record_result_layout tree: a RelativeLayout root holding text, image, seek bar,
 * rating bar and scroll views, plus an included title bar. inflate creates the tree and calls
 * bind. bind resolves eighteen children by id in a fixed order and hands the included subtree to
 * HeartTitleBarBinding.bind, which must succeed before the remaining lookups run. The first
 * missing id ends the process with a NullPointerException, so a returned binding has every field
 * set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.control.ShapeImageView;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.myview.HeartRatingBar;

public final class HeartRecordResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLinear;

  /**
   * The declared types here and below, such as CircleImageView and ShapeImageView, are the types
   * findChildViewById is asked to return. A view with the right id but a different class fails
   * with ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final CircleImageView checkLieRecordPlayImgBtn;

  @NonNull
  public final SeekBar ckeckLieSeekBar;

  @NonNull
  public final TextView currentTime;

  /**
   * This field holds a binding object, not a view. The included layout's root and its children are
   * reached through this object's own fields and getRoot.
   */
  @NonNull
  public final HeartTitleBarBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView recordHeartGua;

  @NonNull
  public final ImageView recordHeartGuaImg;

  @NonNull
  public final TextView recordHeartGuaName;

  @NonNull
  public final TextView recordHeartGuaResult;

  @NonNull
  public final TextView recordHeartGuaTv;

  @NonNull
  public final HeartRatingBar recordHeartRatingbar;

  @NonNull
  public final TextView recordHeartValue;

  @NonNull
  public final ShapeImageView recordResultImg;

  @NonNull
  public final TextView recordResultText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout seekBarGroup;

  /**
   * This field is typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View titleViewText;

  @NonNull
  public final TextView totalTime;

  private HeartRecordResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLinear, @NonNull CircleImageView checkLieRecordPlayImgBtn,
      @NonNull SeekBar ckeckLieSeekBar, @NonNull TextView currentTime,
      @NonNull HeartTitleBarBinding include, @NonNull LinearLayout linearLayout,
      @NonNull TextView recordHeartGua, @NonNull ImageView recordHeartGuaImg,
      @NonNull TextView recordHeartGuaName, @NonNull TextView recordHeartGuaResult,
      @NonNull TextView recordHeartGuaTv, @NonNull HeartRatingBar recordHeartRatingbar,
      @NonNull TextView recordHeartValue, @NonNull ShapeImageView recordResultImg,
      @NonNull TextView recordResultText, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout seekBarGroup, @NonNull View titleViewText,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.cardLinear = cardLinear;
    this.checkLieRecordPlayImgBtn = checkLieRecordPlayImgBtn;
    this.ckeckLieSeekBar = ckeckLieSeekBar;
    this.currentTime = currentTime;
    this.include = include;
    this.linearLayout = linearLayout;
    this.recordHeartGua = recordHeartGua;
    this.recordHeartGuaImg = recordHeartGuaImg;
    this.recordHeartGuaName = recordHeartGuaName;
    this.recordHeartGuaResult = recordHeartGuaResult;
    this.recordHeartGuaTv = recordHeartGuaTv;
    this.recordHeartRatingbar = recordHeartRatingbar;
    this.recordHeartValue = recordHeartValue;
    this.recordResultImg = recordResultImg;
    this.recordResultText = recordResultText;
    this.scrollView = scrollView;
    this.seekBarGroup = seekBarGroup;
    this.titleViewText = titleViewText;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRecordResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRecordResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but left detached. Attachment, if
    // requested, is done separately just below.
    View root = inflater.inflate(R.layout.heart_record_result_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call. The one-argument inflate
      // avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRecordResultLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order of the lookups below decides which id is reported when several are missing. For
    // example, if both current_time and total_time are absent, the message names current_time.
    missingId: {
      id = R.id.card_linear;
      RelativeLayout cardLinear = ViewBindings.findChildViewById(rootView, id);
      if (cardLinear == null) {
        break missingId;
      }

      id = R.id.check_lie_record_play_img_btn;
      CircleImageView checkLieRecordPlayImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkLieRecordPlayImgBtn == null) {
        break missingId;
      }

      id = R.id.ckeck_lie_seek_bar;
      SeekBar ckeckLieSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ckeckLieSeekBar == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is first found as a plain View, so its absence is reported here under
      // R.id.include with the outer message.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Nested binding runs before the remaining lookups. If the title bar lacks one of its
      // children, or its root is not a RelativeLayout, the exception comes from
      // HeartTitleBarBinding.bind, naming that inner id, and linearLayout onwards is never
      // checked.
      HeartTitleBarBinding binding_include = HeartTitleBarBinding.bind(include);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.record_heart_gua;
      TextView recordHeartGua = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGua == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_img;
      ImageView recordHeartGuaImg = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaImg == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_name;
      TextView recordHeartGuaName = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaName == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_result;
      TextView recordHeartGuaResult = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaResult == null) {
        break missingId;
      }

      id = R.id.record_heart_gua_tv;
      TextView recordHeartGuaTv = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartGuaTv == null) {
        break missingId;
      }

      id = R.id.record_heart_ratingbar;
      HeartRatingBar recordHeartRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartRatingbar == null) {
        break missingId;
      }

      id = R.id.record_heart_value;
      TextView recordHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (recordHeartValue == null) {
        break missingId;
      }

      id = R.id.record_result_img;
      ShapeImageView recordResultImg = ViewBindings.findChildViewById(rootView, id);
      if (recordResultImg == null) {
        break missingId;
      }

      id = R.id.record_result_text;
      TextView recordResultText = ViewBindings.findChildViewById(rootView, id);
      if (recordResultText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar_group;
      RelativeLayout seekBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGroup == null) {
        break missingId;
      }

      // Like include, this child is matched as a bare View, so only its presence under the root is
      // checked.
      id = R.id.title_view_text;
      View titleViewText = ViewBindings.findChildViewById(rootView, id);
      if (titleViewText == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The cast of the root comes last. A non-RelativeLayout root passes every child check and
      // only then throws ClassCastException.
      return new HeartRecordResultLayoutBinding((RelativeLayout) rootView, cardLinear,
          checkLieRecordPlayImgBtn, ckeckLieSeekBar, currentTime, binding_include, linearLayout,
          recordHeartGua, recordHeartGuaImg, recordHeartGuaName, recordHeartGuaResult,
          recordHeartGuaTv, recordHeartRatingbar, recordHeartValue, recordResultImg,
          recordResultText, scrollView, seekBarGroup, titleViewText, totalTime);
    }
    // id still holds the lookup that failed. getResourceName converts it to the resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
