/*
 * Binds ac_forget_password, a LinearLayout root with two ImageButtons, a Button, two EditTexts,
 * two ImageViews and a TitleBarView2. The views are reached either through inflate, which creates
 * the tree and passes its root on, or through bind on an existing view. bind checks the eight
 * children in field order, so only the first missing one is reported. The binding holds final
 * references set once, which do not follow later changes to the view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnEmailClose;

  @NonNull
  public final Button btnEnsure;

  @NonNull
  public final ImageButton btnUserClose;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edUserName;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final ImageView nameImg;

  @NonNull
  public final TitleBarView2 title;

  /**
   * Private; bind is the only caller, and it calls only after every lookup succeeded, which is
   * what keeps each public field non-null.
   */
  private AcForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnEmailClose, @NonNull Button btnEnsure,
      @NonNull ImageButton btnUserClose, @NonNull EditText edEmail, @NonNull EditText edUserName,
      @NonNull ImageView emailImg, @NonNull ImageView nameImg, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.btnEmailClose = btnEmailClose;
    this.btnEnsure = btnEnsure;
    this.btnUserClose = btnUserClose;
    this.edEmail = edEmail;
    this.edUserName = edUserName;
    this.emailImg = emailImg;
    this.nameImg = nameImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, which bind needs; the parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.ac_forget_password, parent, false);
    if (attachToParent) {
      // addView is called on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view in progress; if btnEnsure is
      // missing, for example, the block exits with id equal to R.id.btnEnsure and the remaining
      // six views are never searched.
      id = R.id.btnEmailClose;
      ImageButton btnEmailClose = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailClose == null) {
        break missingId;
      }

      id = R.id.btnEnsure;
      Button btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.btnUserClose;
      ImageButton btnUserClose = ViewBindings.findChildViewById(rootView, id);
      if (btnUserClose == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edUserName;
      EditText edUserName = ViewBindings.findChildViewById(rootView, id);
      if (edUserName == null) {
        break missingId;
      }

      id = R.id.email_img;
      ImageView emailImg = ViewBindings.findChildViewById(rootView, id);
      if (emailImg == null) {
        break missingId;
      }

      id = R.id.name_img;
      ImageView nameImg = ViewBindings.findChildViewById(rootView, id);
      if (nameImg == null) {
        break missingId;
      }

      // A view with this id that is not a TitleBarView2 fails at this assignment with
      // ClassCastException, because the generic lookup casts to the declared type.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AcForgetPasswordBinding((LinearLayout) rootView, btnEmailClose, btnEnsure,
          btnUserClose, edEmail, edUserName, emailImg, nameImg, title);
    }
    // Reached only by a break, so id holds the first missing view, which getResourceName turns
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
