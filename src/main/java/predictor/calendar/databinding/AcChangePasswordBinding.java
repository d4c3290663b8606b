/*
 * Inflates or wraps the ac_change_password layout and exposes its root LinearLayout plus six child
 * views as final fields: a finish button, two close image buttons, two text fields and a
 * TitleBarView2. Callers either use an inflate method, which inflates the layout and hands the
 * view to bind, or call bind directly on a view that is already inflated. bind looks up each child
 * by id and builds the object only once all six are found. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageButton btnOldClose;

  @NonNull
  public final ImageButton btnPwdClose;

  @NonNull
  public final EditText edOldPwd;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final TitleBarView2 title;

  /**
   * Private, so instances come only from bind, which null-checks every view before calling this;
   * each field therefore holds a non-null view for the object's lifetime.
   */
  private AcChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull ImageButton btnOldClose, @NonNull ImageButton btnPwdClose,
      @NonNull EditText edOldPwd, @NonNull EditText edPassword, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnOldClose = btnOldClose;
    this.btnPwdClose = btnPwdClose;
    this.edOldPwd = edOldPwd;
    this.edPassword = edPassword;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind expects; a given parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ac_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnOldClose;
      ImageButton btnOldClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOldClose == null) {
        break missingId;
      }

      id = R.id.btnPwdClose;
      ImageButton btnPwdClose = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdClose == null) {
        break missingId;
      }

      id = R.id.edOldPwd;
      EditText edOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edOldPwd == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new AcChangePasswordBinding((LinearLayout) rootView, btnFinish, btnOldClose,
          btnPwdClose, edOldPwd, edPassword, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
