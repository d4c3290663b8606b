/*
 * Gives typed access to the views of the face_recog_marriage_view layout, whose root is a
 * LinearLayout: fifteen named child views plus a nested binding for the progress-line section.
 * Either inflate overload builds the view tree and hands it to bind. A caller can also pass a tree
 * that already exists straight to bind. bind looks up every required child in a fixed order and
 * calls the private constructor only once all of them are found. As a result, a returned instance
 * never has a null field, and each field refers to a view inside the live hierarchy.
 */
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
 * Final, with a private constructor, so the only way to get an instance is through bind, directly
 * or through inflate.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class FaceRecogMarriageViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyPositiveButton chooseOkBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView faceChoose;

  @NonNull
  public final TextView faceFirstOne;

  @NonNull
  public final TextView faceFirstTwo;

  @NonNull
  public final ImageView faceMainImg;

  @NonNull
  public final TextView faceStartTest;

  @NonNull
  public final TextView getCamera;

  @NonNull
  public final TextView getPhoto;

  @NonNull
  public final TextView manInfor;

  /**
   * This is a binding object rather than a View. Its own fields reach the views inside the section
   * found under progress_line, and that section's root is the view that the lookup returned.
   */
  @NonNull
  public final FaceLineProgressViewBinding progressLine;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final FrameLayout transBmp;

  /**
   * Only stores the references it is given; bind has already checked that each one is non-null
   * before calling this.
   */
  private FaceRecogMarriageViewBinding(@NonNull LinearLayout rootView,
      @NonNull MyPositiveButton chooseOkBtn, @NonNull TextView date,
      @NonNull RelativeLayout dateLayout, @NonNull TextView faceChoose,
      @NonNull TextView faceFirstOne, @NonNull TextView faceFirstTwo,
      @NonNull ImageView faceMainImg, @NonNull TextView faceStartTest, @NonNull TextView getCamera,
      @NonNull TextView getPhoto, @NonNull TextView manInfor,
      @NonNull FaceLineProgressViewBinding progressLine, @NonNull MyScrollView scroll,
      @NonNull TextView sex, @NonNull RelativeLayout top, @NonNull FrameLayout transBmp) {
    this.rootView = rootView;
    this.chooseOkBtn = chooseOkBtn;
    this.date = date;
    this.dateLayout = dateLayout;
    this.faceChoose = faceChoose;
    this.faceFirstOne = faceFirstOne;
    this.faceFirstTwo = faceFirstTwo;
    this.faceMainImg = faceMainImg;
    this.faceStartTest = faceStartTest;
    this.getCamera = getCamera;
    this.getPhoto = getPhoto;
    this.manInfor = manInfor;
    this.progressLine = progressLine;
    this.scroll = scroll;
    this.sex = sex;
    this.top = top;
    this.transBmp = transBmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout params from the layout root's
   * layout_ attributes. The caller must set params when adding the returned root to a container.
   */
  @NonNull
  public static FaceRecogMarriageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceRecogMarriageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it.
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // layout root, and bind needs the root. If attachToParent is true, parent must be non-null or
    // the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.face_recog_marriage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceRecogMarriageViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path. id is set just before each
    // lookup, so after a break it still holds the ID that was not found. For example, if
    // choose_ok_btn and date exist but date_layout does not, id equals R.id.date_layout when the
    // break runs.
    missingId: {
      id = R.id.choose_ok_btn;
      MyPositiveButton chooseOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseOkBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.face_choose;
      TextView faceChoose = ViewBindings.findChildViewById(rootView, id);
      if (faceChoose == null) {
        break missingId;
      }

      id = R.id.face_first_one;
      TextView faceFirstOne = ViewBindings.findChildViewById(rootView, id);
      if (faceFirstOne == null) {
        break missingId;
      }

      id = R.id.face_first_two;
      TextView faceFirstTwo = ViewBindings.findChildViewById(rootView, id);
      if (faceFirstTwo == null) {
        break missingId;
      }

      id = R.id.face_main_img;
      ImageView faceMainImg = ViewBindings.findChildViewById(rootView, id);
      if (faceMainImg == null) {
        break missingId;
      }

      id = R.id.face_start_test;
      TextView faceStartTest = ViewBindings.findChildViewById(rootView, id);
      if (faceStartTest == null) {
        break missingId;
      }

      id = R.id.get_camera;
      TextView getCamera = ViewBindings.findChildViewById(rootView, id);
      if (getCamera == null) {
        break missingId;
      }

      id = R.id.get_photo;
      TextView getPhoto = ViewBindings.findChildViewById(rootView, id);
      if (getPhoto == null) {
        break missingId;
      }

      id = R.id.man_infor;
      TextView manInfor = ViewBindings.findChildViewById(rootView, id);
      if (manInfor == null) {
        break missingId;
      }

      id = R.id.progress_line;
      // Looked up as a plain View because the nested binding, not this class, decides the concrete
      // type of the section's root.
      View progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind is not caught here, so it reaches the caller.
      // That call runs before scroll, sex, top and trans_bmp are checked, so a problem inside the
      // section is reported ahead of any of those missing.
      FaceLineProgressViewBinding binding_progressLine = FaceLineProgressViewBinding.bind(progressLine);

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.trans_bmp;
      FrameLayout transBmp = ViewBindings.findChildViewById(rootView, id);
      if (transBmp == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree passed in does not have a LinearLayout root, even
      // when every child was found.
      return new FaceRecogMarriageViewBinding((LinearLayout) rootView, chooseOkBtn, date,
          dateLayout, faceChoose, faceFirstOne, faceFirstTwo, faceMainImg, faceStartTest,
          getCamera, getPhoto, manInfor, binding_progressLine, scroll, sex, top, transBmp);
    }
    // getResourceName gives the full package:type/entry form. In the date_layout case above, the
    // message ends in id/date_layout, which names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
