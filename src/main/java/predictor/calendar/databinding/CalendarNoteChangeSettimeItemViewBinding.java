/*
 * Binds the calendar_note_change_settime_item_view layout, rooted in a RelativeLayout, to six
 * child views: a LinearLayout, two Buttons, a plain View and two TextViews. inflate creates the
 * tree, and bind looks up each child in order. It returns a binding only when all six exist;
 * otherwise it throws a NullPointerException that names the first missing ID.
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

public final class CalendarNoteChangeSettimeItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match their layout IDs exactly, including the capitalised DialogBottom and the
   * spelling warring, so renaming a field alone does not change which view is bound.
   */
  @NonNull
  public final LinearLayout DialogBottom;

  @NonNull
  public final Button FolderDialogBtnCancel;

  @NonNull
  public final Button FolderDialogBtnOk;

  /**
   * Typed as the base View, so any widget under this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tipsFolder;

  @NonNull
  public final TextView warring;

  private CalendarNoteChangeSettimeItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout DialogBottom, @NonNull Button FolderDialogBtnCancel,
      @NonNull Button FolderDialogBtnOk, @NonNull View line, @NonNull TextView tipsFolder,
      @NonNull TextView warring) {
    this.rootView = rootView;
    this.DialogBottom = DialogBottom;
    this.FolderDialogBtnCancel = FolderDialogBtnCancel;
    this.FolderDialogBtnOk = FolderDialogBtnOk;
    this.line = line;
    this.tipsFolder = tipsFolder;
    this.warring = warring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteChangeSettimeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteChangeSettimeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_note_change_settime_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteChangeSettimeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DialogBottom;
      LinearLayout DialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (DialogBottom == null) {
        break missingId;
      }

      id = R.id.FolderDialogBtnCancel;
      // The view under this ID must be a Button or a subclass of it for the assignment to succeed;
      // a plain TextView would throw a ClassCastException.
      Button FolderDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (FolderDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.FolderDialogBtnOk;
      Button FolderDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (FolderDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tips_folder;
      TextView tipsFolder = ViewBindings.findChildViewById(rootView, id);
      if (tipsFolder == null) {
        break missingId;
      }

      id = R.id.warring;
      TextView warring = ViewBindings.findChildViewById(rootView, id);
      if (warring == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a RelativeLayout or this
      // cast throws.
      return new CalendarNoteChangeSettimeItemViewBinding((RelativeLayout) rootView, DialogBottom,
          FolderDialogBtnCancel, FolderDialogBtnOk, line, tipsFolder, warring);
    }
    // If FolderDialogBtnOk is absent, for example, id was last set to R.id.FolderDialogBtnOk. The
    // message then ends with that entry name, and the line, tips_folder and warring lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
