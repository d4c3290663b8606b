/*
 * Holds typed references to the child views of the calendar_set_time_dialog_view layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through an inflate overload, which
 * ends in bind, or pass an already inflated root straight to bind. bind looks up nine child IDs in
 * a fixed order and builds the instance only when every one is found, so the public fields of a
 * returned binding are never null. Otherwise it throws, naming the first ID it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarSetTimeDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout singleBottom;

  @NonNull
  public final Button singleCancel;

  @NonNull
  public final Button singleOk;

  @NonNull
  public final RelativeLayout tip;

  @NonNull
  public final TextView tipsBelow;

  @NonNull
  public final TextView tipsSingle;

  /**
   * Private, and called only from bind after each view has been checked, so no instance can exist
   * with a missing child.
   */
  private CalendarSetTimeDialogViewBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull View lineTop, @NonNull ListView list, @NonNull LinearLayout singleBottom,
      @NonNull Button singleCancel, @NonNull Button singleOk, @NonNull RelativeLayout tip,
      @NonNull TextView tipsBelow, @NonNull TextView tipsSingle) {
    this.rootView = rootView;
    this.line = line;
    this.lineTop = lineTop;
    this.list = list;
    this.singleBottom = singleBottom;
    this.singleCancel = singleCancel;
    this.singleOk = singleOk;
    this.tip = tip;
    this.tipsBelow = tipsBelow;
    this.tipsSingle = tipsSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static CalendarSetTimeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSetTimeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get matching layout params. Attaching is left to
    // addView below because an inflate call that attaches returns the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.calendar_set_time_dialog_view, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout. The root must be a RelativeLayout,
   * or the cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static CalendarSetTimeDialogViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID whose lookup returned
      // null.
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

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.single_bottom;
      LinearLayout singleBottom = ViewBindings.findChildViewById(rootView, id);
      if (singleBottom == null) {
        break missingId;
      }

      id = R.id.singleCancel;
      Button singleCancel = ViewBindings.findChildViewById(rootView, id);
      if (singleCancel == null) {
        break missingId;
      }

      id = R.id.singleOk;
      Button singleOk = ViewBindings.findChildViewById(rootView, id);
      if (singleOk == null) {
        break missingId;
      }

      id = R.id.tip;
      RelativeLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tips_below;
      TextView tipsBelow = ViewBindings.findChildViewById(rootView, id);
      if (tipsBelow == null) {
        break missingId;
      }

      id = R.id.tips_single;
      TextView tipsSingle = ViewBindings.findChildViewById(rootView, id);
      if (tipsSingle == null) {
        break missingId;
      }

      return new CalendarSetTimeDialogViewBinding((RelativeLayout) rootView, line, lineTop, list,
          singleBottom, singleCancel, singleOk, tip, tipsBelow, tipsSingle);
    }
    // getResourceName turns the int ID into its full package:id/entry name. Because the lookups
    // stop at the first null, only that view is named; for example, if both list and singleOk are
    // absent, the message names list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
