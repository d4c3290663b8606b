/*
 * Binds the delete confirmation dialog layout, holding cancel and delete TextViews and a top View
 * under a LinearLayout root. Each inflate overload produces the view tree and passes it to bind.
 * bind resolves the three children by ID, in order, and throws with the name of the first one it
 * cannot find.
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

import predictor.calendar.R;

/**
 * View binding for the layout {@code dialog_delete_question}.
 */
public final class DialogDeleteQuestionBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts it to LinearLayout, so that must be the root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Declared as plain View, so a widget of any class carrying the view_top ID is accepted.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private; only bind creates instances, after confirming every argument is present.
   */
  private DialogDeleteQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params while inflating; addView runs afterwards only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogDeleteQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // id tracks the lookup in progress. If tv_cancel exists but tv_delete does not, the break
    // leaves id at tv_delete and the error names it.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new DialogDeleteQuestionBinding((LinearLayout) rootView, tvCancel, tvDelete, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
