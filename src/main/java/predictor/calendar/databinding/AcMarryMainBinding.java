/*
 * Wraps the views of the ac_marry_main layout in one object of typed, non-null references, so
 * callers need no lookups of their own. inflate builds the tree from R.layout.ac_marry_main and
 * passes its root to bind; a tree that already exists can go straight to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name. When every child is found, bind passes them all to the private
 * constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.marry.MyListView;
import predictor.myview.RatingBar;

public final class AcMarryMainBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed from the View declared by ViewBinding to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acFaceResultLayout;

  @NonNull
  public final ImageView acMarryMainBack;

  @NonNull
  public final ImageView acMarryMainImg;

  @NonNull
  public final MyListView acMarryMainListview;

  @NonNull
  public final ImageView acMarryMainText;

  @NonNull
  public final RelativeLayout acMarryMainTitleLayout;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final View bgView;

  @NonNull
  public final RelativeLayout botEd;

  @NonNull
  public final CardView checkLayout;

  @NonNull
  public final TextView dataPercent;

  @NonNull
  public final TextView dataResult;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView marryCheckImgLeft;

  @NonNull
  public final ImageView marryCheckImgLove;

  @NonNull
  public final ImageView marryCheckImgRight;

  @NonNull
  public final TextView marryCheckLeftText;

  @NonNull
  public final TextView marryCheckRightText;

  @NonNull
  public final EditText marryNameLeft;

  @NonNull
  public final EditText marryNameRight;

  @NonNull
  public final RatingBar marryRatingbar;

  @NonNull
  public final ObservableScrollView observableScrollView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final RelativeLayout topEd;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up argument
   * for null; the constructor just stores them in the final fields.
   */
  private AcMarryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acFaceResultLayout, @NonNull ImageView acMarryMainBack,
      @NonNull ImageView acMarryMainImg, @NonNull MyListView acMarryMainListview,
      @NonNull ImageView acMarryMainText, @NonNull RelativeLayout acMarryMainTitleLayout,
      @NonNull FrameLayout adContainer1, @NonNull View bgView, @NonNull RelativeLayout botEd,
      @NonNull CardView checkLayout, @NonNull TextView dataPercent, @NonNull TextView dataResult,
      @NonNull View line, @NonNull View lineTop, @NonNull ImageView marryCheckImgLeft,
      @NonNull ImageView marryCheckImgLove, @NonNull ImageView marryCheckImgRight,
      @NonNull TextView marryCheckLeftText, @NonNull TextView marryCheckRightText,
      @NonNull EditText marryNameLeft, @NonNull EditText marryNameRight,
      @NonNull RatingBar marryRatingbar, @NonNull ObservableScrollView observableScrollView,
      @NonNull RelativeLayout parentLayout, @NonNull CardView shapeBgLayout,
      @NonNull Button startBtn, @NonNull RelativeLayout topEd) {
    this.rootView = rootView;
    this.acFaceResultLayout = acFaceResultLayout;
    this.acMarryMainBack = acMarryMainBack;
    this.acMarryMainImg = acMarryMainImg;
    this.acMarryMainListview = acMarryMainListview;
    this.acMarryMainText = acMarryMainText;
    this.acMarryMainTitleLayout = acMarryMainTitleLayout;
    this.adContainer1 = adContainer1;
    this.bgView = bgView;
    this.botEd = botEd;
    this.checkLayout = checkLayout;
    this.dataPercent = dataPercent;
    this.dataResult = dataResult;
    this.line = line;
    this.lineTop = lineTop;
    this.marryCheckImgLeft = marryCheckImgLeft;
    this.marryCheckImgLove = marryCheckImgLove;
    this.marryCheckImgRight = marryCheckImgRight;
    this.marryCheckLeftText = marryCheckLeftText;
    this.marryCheckRightText = marryCheckRightText;
    this.marryNameLeft = marryNameLeft;
    this.marryNameRight = marryNameRight;
    this.marryRatingbar = marryRatingbar;
    this.observableScrollView = observableScrollView;
    this.parentLayout = parentLayout;
    this.shapeBgLayout = shapeBgLayout;
    this.startBtn = startBtn;
    this.topEd = topEd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to build layout
   * params from and the root is not attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AcMarryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it and a null parent throws NullPointerException before bind runs.
   */
  @NonNull
  public static AcMarryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching
    // stays false here and is done by hand below, so inflate returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.ac_marry_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached. If an id is missing, the root has
    // already been added to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Takes a root from any source, including a view inflated elsewhere. The root must be a
   * RelativeLayout, or the parentLayout cast throws ClassCastException.
   */
  @NonNull
  public static AcMarryMainBinding bind(@NonNull View rootView) {
    // Each step sets this before its search, so after a break it holds the id of the view that was
    // not found.
    int id;
    // Any break skips construction and lands on the throw below; success returns from inside, so
    // code after the block runs only for a missing view.
    missingId: {
      id = R.id.ac_face_result_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null if
      // nothing has the id. A view of another class with this id fails with ClassCastException at
      // this assignment instead.
      RelativeLayout acFaceResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (acFaceResultLayout == null) {
        break missingId;
      }

      // Example: if ac_face_result_layout is present but ac_marry_main_back is not, id now holds
      // R.id.ac_marry_main_back, the break exits, the message names that entry, and no later
      // lookup runs.
      id = R.id.ac_marry_main_back;
      ImageView acMarryMainBack = ViewBindings.findChildViewById(rootView, id);
      if (acMarryMainBack == null) {
        break missingId;
      }

      id = R.id.ac_marry_main_img;
      ImageView acMarryMainImg = ViewBindings.findChildViewById(rootView, id);
      if (acMarryMainImg == null) {
        break missingId;
      }

      id = R.id.ac_marry_main_listview;
      MyListView acMarryMainListview = ViewBindings.findChildViewById(rootView, id);
      if (acMarryMainListview == null) {
        break missingId;
      }

      id = R.id.ac_marry_main_text;
      ImageView acMarryMainText = ViewBindings.findChildViewById(rootView, id);
      if (acMarryMainText == null) {
        break missingId;
      }

      id = R.id.ac_marry_main_title_layout;
      RelativeLayout acMarryMainTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (acMarryMainTitleLayout == null) {
        break missingId;
      }

      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bot_ed;
      RelativeLayout botEd = ViewBindings.findChildViewById(rootView, id);
      if (botEd == null) {
        break missingId;
      }

      id = R.id.check_layout;
      CardView checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.data_percent;
      TextView dataPercent = ViewBindings.findChildViewById(rootView, id);
      if (dataPercent == null) {
        break missingId;
      }

      id = R.id.data_result;
      TextView dataResult = ViewBindings.findChildViewById(rootView, id);
      if (dataResult == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.marry_check_img_left;
      ImageView marryCheckImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (marryCheckImgLeft == null) {
        break missingId;
      }

      id = R.id.marry_check_img_love;
      ImageView marryCheckImgLove = ViewBindings.findChildViewById(rootView, id);
      if (marryCheckImgLove == null) {
        break missingId;
      }

      id = R.id.marry_check_img_right;
      ImageView marryCheckImgRight = ViewBindings.findChildViewById(rootView, id);
      if (marryCheckImgRight == null) {
        break missingId;
      }

      id = R.id.marry_check_left_text;
      TextView marryCheckLeftText = ViewBindings.findChildViewById(rootView, id);
      if (marryCheckLeftText == null) {
        break missingId;
      }

      id = R.id.marry_check_right_text;
      TextView marryCheckRightText = ViewBindings.findChildViewById(rootView, id);
      if (marryCheckRightText == null) {
        break missingId;
      }

      id = R.id.marry_name_left;
      EditText marryNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (marryNameLeft == null) {
        break missingId;
      }

      id = R.id.marry_name_right;
      EditText marryNameRight = ViewBindings.findChildViewById(rootView, id);
      if (marryNameRight == null) {
        break missingId;
      }

      id = R.id.marry_ratingbar;
      RatingBar marryRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (marryRatingbar == null) {
        break missingId;
      }

      id = R.id.observableScrollView;
      ObservableScrollView observableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (observableScrollView == null) {
        break missingId;
      }

      // Taken directly from the root with no search, so it cannot be missing; only the cast can
      // fail.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.shape_bg_layout;
      CardView shapeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeBgLayout == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.top_ed;
      RelativeLayout topEd = ViewBindings.findChildViewById(rootView, id);
      if (topEd == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The constructor receives the root twice,
      // once as rootView and once as parentLayout.
      return new AcMarryMainBinding((RelativeLayout) rootView, acFaceResultLayout, acMarryMainBack,
          acMarryMainImg, acMarryMainListview, acMarryMainText, acMarryMainTitleLayout,
          adContainer1, bgView, botEd, checkLayout, dataPercent, dataResult, line, lineTop,
          marryCheckImgLeft, marryCheckImgLove, marryCheckImgRight, marryCheckLeftText,
          marryCheckRightText, marryNameLeft, marryNameRight, marryRatingbar, observableScrollView,
          parentLayout, shapeBgLayout, startBtn, topEd);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what lets every public field be declared
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
