/*
 * Binds layout activity_ac_send_dream to final fields for its edit field, its bottom and title
 * containers and five text views. The tree comes either from an inflate method or from a caller
 * passing it to bind. bind looks up each child by id in field order and calls the private
 * constructor only when all are found; a missing one stops the lookups and raises an exception
 * naming its id. The root must be a RelativeLayout, since bind casts it, and getRoot returns that
 * same view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcSendDreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDream;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNan;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNv;

  @NonNull
  public final TextView tvSend;

  /**
   * The five TextView parameters share a type, so a reordered argument would compile yet bind the
   * wrong view. The order in bind's return call must match this signature.
   */
  private ActivityAcSendDreamBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDream, @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvNan, @NonNull TextView tvNumber,
      @NonNull TextView tvNv, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtDream = edtDream;
    this.llBottom = llBottom;
    this.rlTitle = rlTitle;
    this.tvCancel = tvCancel;
    this.tvNan = tvNan;
    this.tvNumber = tvNumber;
    this.tvNv = tvNv;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcSendDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcSendDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own top view, which bind expects. Attaching is
    // done by addView instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac_send_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcSendDreamBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    // Example: if edt_dream is found but ll_bottom is not, id holds R.id.ll_bottom when the break
    // leaves the block, and rl_title onward are never searched.
    missingId: {
      id = R.id.edt_dream;
      EditText edtDream = ViewBindings.findChildViewById(rootView, id);
      if (edtDream == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nan;
      TextView tvNan = ViewBindings.findChildViewById(rootView, id);
      if (tvNan == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_nv;
      TextView tvNv = ViewBindings.findChildViewById(rootView, id);
      if (tvNv == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityAcSendDreamBinding((RelativeLayout) rootView, edtDream, llBottom, rlTitle,
          tvCancel, tvNan, tvNumber, tvNv, tvSend);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
