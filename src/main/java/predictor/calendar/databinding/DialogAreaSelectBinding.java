/*
 * Binds the area-selection dialog layout: three WheelPicker columns, cancel and confirm TextViews,
 * and a top View, all under a LinearLayout root. inflate builds the view tree from the layout and
 * hands it to bind. bind looks up the six children by ID in a fixed order and throws a
 * NullPointerException that names the first one absent. A successful bind returns one instance
 * whose fields stay fixed for its lifetime.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import predictor.calendar.R;

/**
 * View binding for the layout {@code dialog_area_select}.
 */
public final class DialogAreaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker mainWheelCenter;

  @NonNull
  public final WheelPicker mainWheelLeft;

  @NonNull
  public final WheelPicker mainWheelRight;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so a widget of any type with the ID view_top satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Called only from bind, after all six children have been found.
   */
  private DialogAreaSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker mainWheelCenter, @NonNull WheelPicker mainWheelLeft,
      @NonNull WheelPicker mainWheelRight, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.mainWheelRight = mainWheelRight;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens afterwards through
   * addView. That call needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static DialogAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAreaSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // id is reassigned before every lookup, so leaving the block early keeps the ID of the missing
    // view. In a layout without main_wheel_left, the main_wheel_center lookup succeeds and the
    // error names main_wheel_left.
    missingId: {
      id = R.id.main_wheel_center;
      WheelPicker mainWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelCenter == null) {
        break missingId;
      }

      id = R.id.main_wheel_left;
      WheelPicker mainWheelLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelLeft == null) {
        break missingId;
      }

      id = R.id.main_wheel_right;
      WheelPicker mainWheelRight = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelRight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new DialogAreaSelectBinding((LinearLayout) rootView, mainWheelCenter, mainWheelLeft,
          mainWheelRight, tvCancel, tvOk, viewTop);
    }
    // Converts the saved integer ID into its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
