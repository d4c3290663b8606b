/*
 * Wraps the four_button_docket_dialog layout: a RelativeLayout root containing four LinearLayouts,
 * named for birth, countdown, memo and schedule. inflate delegates to bind. bind looks up the four
 * children in that order, throws on the first one missing, and otherwise builds a binding. The
 * root is exposed twice, as getRoot and as rlParent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FourButtonDocketDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final LinearLayout llSchedule;

  /**
   * Holds the same RelativeLayout object that getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  private FourButtonDocketDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBirth, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llMemo, @NonNull LinearLayout llSchedule,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.llBirth = llBirth;
    this.llCountdown = llCountdown;
    this.llMemo = llMemo;
    this.llSchedule = llSchedule;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourButtonDocketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourButtonDocketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.four_button_docket_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourButtonDocketDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup. A break after, say, llMemo is found missing
    // reports llMemo, and llSchedule is never searched.
    missingId: {
      id = R.id.llBirth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.llMemo;
      LinearLayout llMemo = ViewBindings.findChildViewById(rootView, id);
      if (llMemo == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the root-level view is
      // obtained by cast rather than by lookup and needs no null check. A root of any other type
      // throws ClassCastException at this line.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new FourButtonDocketDialogBinding((RelativeLayout) rootView, llBirth, llCountdown,
          llMemo, llSchedule, rlParent);
    }
    // Reached only through a break, so id always names a layout ID that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
