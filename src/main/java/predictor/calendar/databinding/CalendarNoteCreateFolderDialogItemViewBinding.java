/*
 * Wraps a dialog layout in typed, final references to its root and six named child views. Callers
 * either inflate the layout with one of the two inflate methods or pass an already inflated view
 * to bind, and both routes end in bind. bind looks up every child by id and calls the private
 * constructor only when all of them are found. A binding therefore never holds a null view: the
 * first absent id stops the lookups and throws a NullPointerException that names that id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarNoteCreateFolderDialogItemViewBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose top view is any other class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout DialogBottom;

  @NonNull
  public final Button FolderDialogBtnCancel;

  @NonNull
  public final Button FolderDialogBtnOk;

  @NonNull
  public final View line;

  @NonNull
  public final EditText messegeFolder;

  @NonNull
  public final TextView tipsFolder;

  private CalendarNoteCreateFolderDialogItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout DialogBottom, @NonNull Button FolderDialogBtnCancel,
      @NonNull Button FolderDialogBtnOk, @NonNull View line, @NonNull EditText messegeFolder,
      @NonNull TextView tipsFolder) {
    this.rootView = rootView;
    this.DialogBottom = DialogBottom;
    this.FolderDialogBtnCancel = FolderDialogBtnCancel;
    this.FolderDialogBtnOk = FolderDialogBtnOk;
    this.line = line;
    this.messegeFolder = messegeFolder;
    this.tipsFolder = tipsFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNoteCreateFolderDialogItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from a container and the new view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNoteCreateFolderDialogItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // stays false because attaching here would make inflate return the parent instead of the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.calendar_note_create_folder_dialog_item_view, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view while still
      // giving callers an attached view when they ask for one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNoteCreateFolderDialogItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each one; if DialogBottom is found but
      // FolderDialogBtnCancel is not, id still holds R.id.FolderDialogBtnCancel when the block is
      // left.
      id = R.id.DialogBottom;
      LinearLayout DialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (DialogBottom == null) {
        break missingId;
      }

      id = R.id.FolderDialogBtnCancel;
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

      id = R.id.messege_folder;
      EditText messegeFolder = ViewBindings.findChildViewById(rootView, id);
      if (messegeFolder == null) {
        break missingId;
      }

      id = R.id.tips_folder;
      TextView tipsFolder = ViewBindings.findChildViewById(rootView, id);
      if (tipsFolder == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every argument is non-null as the
      // field annotations require.
      return new CalendarNoteCreateFolderDialogItemViewBinding((RelativeLayout) rootView,
          DialogBottom, FolderDialogBtnCancel, FolderDialogBtnOk, line, messegeFolder, tipsFolder);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
