/*
 * Gives typed, final access to a dialog layout with a bottom bar, cancel and OK buttons, a divider
 * view and two text views. Both inflate methods inflate the same layout resource and then hand the
 * result to bind, which can also be called directly on a view inflated elsewhere. bind finds each
 * child under the root in a fixed order and builds the binding only if every one exists. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteExitDialogItemViewBinding implements ViewBinding {
  /**
   * Top view of the layout as passed to bind; it must be a RelativeLayout, because bind casts it
   * without a check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout DialogBottom;

  @NonNull
  public final Button DialogBtnCancel;

  @NonNull
  public final Button DialogBtnOk;

  @NonNull
  public final View line;

  @NonNull
  public final TextView messege;

  @NonNull
  public final TextView tips;

  private CalendarNoteExitDialogItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout DialogBottom, @NonNull Button DialogBtnCancel,
      @NonNull Button DialogBtnOk, @NonNull View line, @NonNull TextView messege,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.DialogBottom = DialogBottom;
    this.DialogBtnCancel = DialogBtnCancel;
    this.DialogBtnOk = DialogBtnOk;
    this.line = line;
    this.messege = messege;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteExitDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no container layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteExitDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent so that root remains the layout's top view; the
    // parent is still used to build fitting layout params.
    View root = inflater.inflate(R.layout.calendar_note_exit_dialog_item_view, parent, false);
    if (attachToParent) {
      // Attachment happens only on request and after inflation, so bind receives the same top view
      // either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteExitDialogItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both tips and messege were
      // absent, messege is checked first, so its name appears in the exception.
      id = R.id.DialogBottom;
      LinearLayout DialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (DialogBottom == null) {
        break missingId;
      }

      id = R.id.DialogBtnCancel;
      Button DialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (DialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.DialogBtnOk;
      Button DialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (DialogBtnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messege;
      TextView messege = ViewBindings.findChildViewById(rootView, id);
      if (messege == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // All six children were found; the unchecked cast to RelativeLayout is the one remaining way
      // for bind to fail here.
      return new CalendarNoteExitDialogItemViewBinding((RelativeLayout) rootView, DialogBottom,
          DialogBtnCancel, DialogBtnOk, line, messege, tips);
    }
    // getResourceName gives the package-qualified name of the id that failed, which is clearer in
    // a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
