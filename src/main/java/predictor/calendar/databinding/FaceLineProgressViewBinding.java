/*
 * Binds face_line_progress_view, a RelativeLayout root whose six required children include two
 * custom classes, FaceLineView and MyPositiveButton. inflate builds the tree, attaches it only on
 * request, and passes the root to bind. bind resolves each child by id and throws with the id's
 * resource name when one is absent. Fields are fixed at construction, so a binding always refers
 * to the views of the tree it was made from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.FaceLineView;
import predictor.calendar.ui.faceRecognition.myview.MyPositiveButton;

public final class FaceLineProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView faceChoose;

  /**
   * Typed as the custom FaceLineView, so the layout must declare that class or a subclass under
   * face_result_progress, or the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final FaceLineView faceResultProgress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView screat;

  /**
   * Same rule for MyPositiveButton under startBtn: a different class in the layout makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final MyPositiveButton startBtn;

  /**
   * Held as plain View, so the layout may use any view type under viewHeight.
   */
  @NonNull
  public final View viewHeight;

  private FaceLineProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView faceChoose, @NonNull FaceLineView faceResultProgress,
      @NonNull TextView progressTv, @NonNull TextView screat, @NonNull MyPositiveButton startBtn,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.faceChoose = faceChoose;
    this.faceResultProgress = faceResultProgress;
    this.progressTv = progressTv;
    this.screat = screat;
    this.startBtn = startBtn;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceLineProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceLineProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below does the attaching.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.face_line_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceLineProgressViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Lookups follow the constructor order. A layout lacking both progress_tv and startBtn reports
    // progress_tv, because the chain stops at the first miss.
    missingId: {
      id = R.id.face_choose;
      TextView faceChoose = ViewBindings.findChildViewById(rootView, id);
      if (faceChoose == null) {
        break missingId;
      }

      id = R.id.face_result_progress;
      FaceLineView faceResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (faceResultProgress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.screat;
      TextView screat = ViewBindings.findChildViewById(rootView, id);
      if (screat == null) {
        break missingId;
      }

      id = R.id.startBtn;
      MyPositiveButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A mismatched root type
      // therefore shows up as ClassCastException, not as a missing-view message.
      return new FaceLineProgressViewBinding((RelativeLayout) rootView, faceChoose,
          faceResultProgress, progressTv, screat, startBtn, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
