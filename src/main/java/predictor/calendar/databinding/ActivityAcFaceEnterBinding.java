/*
 * Resolves the activity_ac_face_enter layout into typed references to its root RelativeLayout and
 * twenty-seven child views: seven ImageViews, two LinearLayouts, a nested RelativeLayout, a
 * ShadowContainer and sixteen TextViews. The inflate overloads create the tree and pass it to
 * bind, which looks up every child in a fixed order and builds the binding through the private
 * constructor only when all are present. If any lookup fails, the first failing id in that order
 * is reported through a NullPointerException, so a binding never holds a null view. Callers then
 * read the final fields or getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.util.ShadowContainer;

/**
 * All fields are final and, apart from rootView, public; they are set once by the private
 * constructor, which only bind calls.
 */
public final class ActivityAcFaceEnterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * imgIcon1 to imgIcon4 come from ids img_icon_1 to img_icon_4; the field name drops the
   * underscore before each digit.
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
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llWhat;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as the project's ShadowContainer, so the layout view with id shadowContainer has to
   * be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShadowContainer shadowContainer;

  /**
   * tvCareful1 to tvCareful5 form the largest numbered group; each must exist in the layout, since
   * bind treats every one as required.
   */
  @NonNull
  public final TextView tvCareful1;

  @NonNull
  public final TextView tvCareful2;

  @NonNull
  public final TextView tvCareful3;

  @NonNull
  public final TextView tvCareful4;

  @NonNull
  public final TextView tvCareful5;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Takes the root and the 27 children in field order without checking them; adding or removing a
   * view means changing a field, a parameter here, a lookup in bind and the argument list of its
   * final new call together.
   */
  private ActivityAcFaceEnterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2, @NonNull ImageView imgIcon3,
      @NonNull ImageView imgIcon4, @NonNull ImageView imgPic, @NonNull ImageView imgTopBg,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llWhat,
      @NonNull RelativeLayout rlTitle, @NonNull ShadowContainer shadowContainer,
      @NonNull TextView tvCareful1, @NonNull TextView tvCareful2, @NonNull TextView tvCareful3,
      @NonNull TextView tvCareful4, @NonNull TextView tvCareful5, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvFreeTime, @NonNull TextView tvStart, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgPic = imgPic;
    this.imgTopBg = imgTopBg;
    this.llQuestion = llQuestion;
    this.llWhat = llWhat;
    this.rlTitle = rlTitle;
    this.shadowContainer = shadowContainer;
    this.tvCareful1 = tvCareful1;
    this.tvCareful2 = tvCareful2;
    this.tvCareful3 = tvCareful3;
    this.tvCareful4 = tvCareful4;
    this.tvCareful5 = tvCareful5;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvFreeTime = tvFreeTime;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  /**
   * Narrows the ViewBinding return type so the root needs no cast at the call site.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached for the caller to place.
   */
  @NonNull
  public static ActivityAcFaceEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcFaceEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params here, and the
    // flag is applied by addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.activity_ac_face_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the result is a full binding or an exception,
   * never null.
   */
  @NonNull
  public static ActivityAcFaceEnterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: with img_back and
      // tv_title_4 both removed, the message names img_back, because its break happens first.
      id = R.id.img_back;
      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // of a different type throws ClassCastException here instead of the missing-view exception.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_what;
      LinearLayout llWhat = ViewBindings.findChildViewById(rootView, id);
      if (llWhat == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Unlike the snake-case ids around it, this id is camel case, and R.id.shadowContainer has
      // to match the layout id exactly.
      id = R.id.shadowContainer;
      ShadowContainer shadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = R.id.tv_careful_1;
      TextView tvCareful1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful1 == null) {
        break missingId;
      }

      id = R.id.tv_careful_2;
      TextView tvCareful2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful2 == null) {
        break missingId;
      }

      id = R.id.tv_careful_3;
      TextView tvCareful3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful3 == null) {
        break missingId;
      }

      id = R.id.tv_careful_4;
      TextView tvCareful4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful4 == null) {
        break missingId;
      }

      id = R.id.tv_careful_5;
      TextView tvCareful5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCareful5 == null) {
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

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // tv_title and tv_title_1 are separate ids, so both views must exist even though their field
      // names differ only by the digit.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Every one of the 27 children is non-null here; only the cast of the root to RelativeLayout
      // can still fail.
      return new ActivityAcFaceEnterBinding((RelativeLayout) rootView, imgBack, imgIcon1, imgIcon2,
          imgIcon3, imgIcon4, imgPic, imgTopBg, llQuestion, llWhat, rlTitle, shadowContainer,
          tvCareful1, tvCareful2, tvCareful3, tvCareful4, tvCareful5, tvContent1, tvContent2,
          tvContent3, tvContent4, tvFreeTime, tvStart, tvTitle, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4);
    }
    // Reached only through a break, with id holding the id that failed; getResourceName expands it
    // to its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException keeps the @NonNull contract of bind and both inflate overloads
    // rather than handing back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
