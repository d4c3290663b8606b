/*
 * Maps the dialog_lucky_sign layout to typed fields: a RelativeLayout root and five TextView
 * children, tvContent, tvJieqian, tvNumber, tvShare and tvTitle. inflate passes the new tree to
 * bind. bind first treats the root as rlMain, then looks up each TextView id, failing with a
 * NullPointerException that names the first id not found.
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

public final class DialogLuckySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJieqian;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private DialogLuckySignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvContent, @NonNull TextView tvJieqian,
      @NonNull TextView tvNumber, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvContent = tvContent;
    this.tvJieqian = tvJieqian;
    this.tvNumber = tvNumber;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The addView below attaches the view, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lucky_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckySignBinding bind(@NonNull View rootView) {
    // The cast comes before any id lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before a missing child could be reported.
    RelativeLayout rlMain = (RelativeLayout) rootView;
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is recorded before its lookup, and a null result breaks here with id on the missing
    // TextView. For example, a layout without tv_share is reported as tv_share even if tv_title is
    // also missing.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jieqian;
      TextView tvJieqian = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqian == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rlMain and the cast rootView are the same object, so getRoot and rlMain stay
      // interchangeable.
      return new DialogLuckySignBinding((RelativeLayout) rootView, rlMain, tvContent, tvJieqian,
          tvNumber, tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
