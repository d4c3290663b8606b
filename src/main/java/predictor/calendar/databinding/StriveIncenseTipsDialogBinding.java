/*
 * Binds the strive_incense_tips_dialog layout: a LinearLayout root holding a tips checkbox and its
 * row, cancel and confirm text views, and a content text view. Both inflate overloads funnel into
 * bind. bind resolves five children in a fixed order and stops at the first one that is absent,
 * throwing instead of building an object with gaps.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("unused")
public final class StriveIncenseTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTips;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private StriveIncenseTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTips,
      @NonNull LinearLayout llTips, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cbTips = cbTips;
    this.llTips = llTips;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StriveIncenseTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StriveIncenseTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.strive_incense_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StriveIncenseTipsDialogBinding bind(@NonNull View rootView) {
    // The labeled block acts as a single exit: any failed lookup breaks out with id still set to
    // that view, and only a full set reaches the return inside.
    int id;
    missingId: {
      id = R.id.cb_tips;
      CheckBox cbTips = ViewBindings.findChildViewById(rootView, id);
      if (cbTips == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; any other root type
      // throws ClassCastException here rather than a missing-ID error.
      return new StriveIncenseTipsDialogBinding((LinearLayout) rootView, cbTips, llTips, tvCancel,
          tvConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
