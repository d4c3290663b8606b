package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.custom.MyScrollView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

/**
 * A view binding class for the layout file {@code face_recog_husband_wife_view.xml}.
 *
 * <p>The layout contains the single root element {@code <RelativeLayout>},
 * and the view binding class name is formed from the file name
 * converted from snake case to Pascal case, plus the {@code Binding} suffix:
 * {@code face_recog_husband_wife_view.xml} &rarr; {@code FaceRecogHusbandWifeViewBinding}.
 *
 * <p>The binding contains {@code public final} references to all
 * of the views in the layout that have {@code android:id} attributes.
 * The binding field names are formed by converting the view IDs from snake case to camel
 * case; e.g. {@code android:id="@+id/btn_submit"} &rarr; {@code btnSubmit}.
 *
 * <p>To create a binding object, use one of the {@code inflate} methods.
 *
 * <p>To get a binding object for views traversable from a parent view, call
 * the {@code bind} method.
 */
public final class FaceRecogHusbandWifeViewBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to RelativeLayout; getRoot returns this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null, because the private constructor runs only after all
   * fourteen lookups have found their views.
   */
  @NonNull
  public final ImageView faceHusbandWifeMan;

  @NonNull
  public final ImageView faceHusbandWifeWoman;

  @NonNull
  public final MyPositiveButton husWifeClllect;

  @NonNull
  public final TextView manInfor;

  /**
   * Found by searching each child of the root with findViewById, which looks at any depth. Nested
   * views such as this container are therefore reachable, but the root's own ID is not.
   */
  @NonNull
  public final RelativeLayout manLayout;

  @NonNull
  public final TextView result;

  @NonNull
  public final MyPositiveButton resultBtn;

  @NonNull
  public final TextView resultPercent;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final FrameLayout transBmpM;

  @NonNull
  public final FrameLayout transBmpW;

  @NonNull
  public final TextView womanInfor;

  @NonNull
  public final RelativeLayout womanLayout;

  /**
   * Several parameters share a type, such as the ImageView, TextView, RelativeLayout and
   * FrameLayout pairs for man and woman. Swapped arguments here or in bind still compile and
   * silently cross the fields.
   */
  private FaceRecogHusbandWifeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView faceHusbandWifeMan, @NonNull ImageView faceHusbandWifeWoman,
      @NonNull MyPositiveButton husWifeClllect, @NonNull TextView manInfor,
      @NonNull RelativeLayout manLayout, @NonNull TextView result,
      @NonNull MyPositiveButton resultBtn, @NonNull TextView resultPercent,
      @NonNull MyScrollView scroll, @NonNull LinearLayout top, @NonNull FrameLayout transBmpM,
      @NonNull FrameLayout transBmpW, @NonNull TextView womanInfor,
      @NonNull RelativeLayout womanLayout) {
    this.rootView = rootView;
    this.faceHusbandWifeMan = faceHusbandWifeMan;
    this.faceHusbandWifeWoman = faceHusbandWifeWoman;
    this.husWifeClllect = husWifeClllect;
    this.manInfor = manInfor;
    this.manLayout = manLayout;
    this.result = result;
    this.resultBtn = resultBtn;
    this.resultPercent = resultPercent;
    this.scroll = scroll;
    this.top = top;
    this.transBmpM = transBmpM;
    this.transBmpW = transBmpW;
    this.womanInfor = womanInfor;
    this.womanLayout = womanLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new binding object from the specified {@link LayoutInflater}
   * without attaching it to a parent.
   *
   * @param inflater
   *     a non-null layout inflater.
   * @return A new binding object for the root view of the inflated hierarchy.
   */
  @NonNull
  public static FaceRecogHusbandWifeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new binding object from the specified {@link LayoutInflater},
   * attaches it to the parent passed to {@code parent},
   * or does not attach it (if {@code attachToParent} equals false).
   *
   * <p class="note">A non-null {@code parent} is required when
   * {@code attachToParent} equals {@code true}.
   *
   * @param inflater
   *     a non-null layout inflater.
   * @param parent
   *     an optional parent to be bound to the inflated views.
   * @param attachToParent
   *     a boolean to indicate whether the inflated hierarchy
   *     should be attached to the {@code parent}.
   * @return A new binding object for the root view of the inflated hierarchy.
   */
  @NonNull
  public static FaceRecogHusbandWifeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs. parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.face_recog_husband_wife_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views found under the given root view.
   *
   * @param rootView
   *     Root layout for this binding.
   * @return A new binding object.
   * @throws NullPointerException
   *     naming the first required view that is missing.
   */
  @NonNull
  public static FaceRecogHusbandWifeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a failure can name the missing view.
    int id;
    // id is reassigned before each lookup, so a break reports the failed one. Lookups follow
    // alphabetical ID order, and that order decides which ID is named when several are missing.
    missingId: {
      id = R.id.face_husband_wife_man;
      ImageView faceHusbandWifeMan = ViewBindings.findChildViewById(rootView, id);
      if (faceHusbandWifeMan == null) {
        break missingId;
      }

      id = R.id.face_husband_wife_woman;
      ImageView faceHusbandWifeWoman = ViewBindings.findChildViewById(rootView, id);
      if (faceHusbandWifeWoman == null) {
        break missingId;
      }

      id = R.id.hus_wife_clllect;
      MyPositiveButton husWifeClllect = ViewBindings.findChildViewById(rootView, id);
      if (husWifeClllect == null) {
        break missingId;
      }

      id = R.id.man_infor;
      TextView manInfor = ViewBindings.findChildViewById(rootView, id);
      if (manInfor == null) {
        break missingId;
      }

      id = R.id.man_layout;
      RelativeLayout manLayout = ViewBindings.findChildViewById(rootView, id);
      if (manLayout == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.result_btn;
      MyPositiveButton resultBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.result_percent;
      TextView resultPercent = ViewBindings.findChildViewById(rootView, id);
      if (resultPercent == null) {
        break missingId;
      }

      id = R.id.scroll;
      // A view with this ID that is not a MyScrollView throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.trans_bmp_m;
      FrameLayout transBmpM = ViewBindings.findChildViewById(rootView, id);
      if (transBmpM == null) {
        break missingId;
      }

      id = R.id.trans_bmp_w;
      FrameLayout transBmpW = ViewBindings.findChildViewById(rootView, id);
      if (transBmpW == null) {
        break missingId;
      }

      id = R.id.woman_infor;
      TextView womanInfor = ViewBindings.findChildViewById(rootView, id);
      if (womanInfor == null) {
        break missingId;
      }

      id = R.id.woman_layout;
      RelativeLayout womanLayout = ViewBindings.findChildViewById(rootView, id);
      if (womanLayout == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FaceRecogHusbandWifeViewBinding((RelativeLayout) rootView, faceHusbandWifeMan,
          faceHusbandWifeWoman, husWifeClllect, manInfor, manLayout, result, resultBtn,
          resultPercent, scroll, top, transBmpM, transBmpW, womanInfor, womanLayout);
    }
    // Only a break leads here; the ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
