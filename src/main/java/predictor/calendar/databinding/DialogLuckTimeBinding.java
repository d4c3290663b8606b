/*
 * Binds the dialog_luck_time layout, whose LinearLayout root holds a close ImageButton, a
 * GrapeGridview, a ScrollView and a tip TextView. inflate builds the tree and hands it to bind.
 * bind resolves the child ids and returns the holder, or throws a NullPointerException naming the
 * first id it could not find. llContent is the root itself rather than a searched child, so it and
 * getRoot() refer to one object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public final class DialogLuckTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final GrapeGridview gvTime;

  /**
   * Alias of rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final TextView tvTip;

  private DialogLuckTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull GrapeGridview gvTime, @NonNull LinearLayout llContent, @NonNull ScrollView slMain,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gvTime = gvTime;
    this.llContent = llContent;
    this.slMain = slMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added below, and
    // a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.dialog_luck_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup so the code after this block knows which view was missing when
    // a break occurs.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      // No lookup for ll_content because the root is reused. This step skips the null check and
      // leaves id unchanged, so a later failure still reports the id of the lookup that failed.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.slMain;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogLuckTimeBinding((LinearLayout) rootView, btnClose, gvTime, llContent, slMain,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
