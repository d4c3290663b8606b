/*
 * Binds the ac_dailyluck_widget layout: cancel and OK buttons, a seek bar and three text views.
 * inflate builds the view tree and hands it to bind, and bind can also be called on an existing
 * tree. bind resolves all six children by ID, checking each for null, before it constructs the
 * object. It either returns a fully filled binding or throws, naming the first view it could not
 * find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcDailyluckWidgetBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it so the caller can show or attach the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnOk;

  public final SeekBar sbAlpha;

  public final TextView tvAlpha;

  public final TextView tvBlack;

  public final TextView tvWhite;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private AcDailyluckWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull SeekBar sbAlpha, @NonNull TextView tvAlpha,
      @NonNull TextView tvBlack, @NonNull TextView tvWhite) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.sbAlpha = sbAlpha;
    this.tvAlpha = tvAlpha;
    this.tvBlack = tvBlack;
    this.tvWhite = tvWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDailyluckWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDailyluckWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attachment; parent only sets the layout parameters,
    // and any attaching happens through addView.
    View root = inflater.inflate(R.layout.ac_dailyluck_widget, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDailyluckWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still holds the ID that failed. For
    // example, if sb_alpha is absent, btn_cancel and btn_ok pass, id equals R.id.sb_alpha, and the
    // message names it.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_white;
      TextView tvWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AcDailyluckWidgetBinding((LinearLayout) rootView, btnCancel, btnOk, sbAlpha,
          tvAlpha, tvBlack, tvWhite);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
