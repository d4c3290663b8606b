/*
 * Gives typed access to the seven named children of the exit_tip_dialog layout. Both inflate
 * overloads inflate the layout and then call bind. bind resolves every child by ID and either
 * returns a complete instance or throws, naming the first ID it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ExitTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeLinearLayout llAd;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvExit;

  @NonNull
  public final TextView tvExitTipTitle;

  /**
   * Only bind calls this, and only after all seven lookups succeeded, so no field is ever null.
   */
  private ExitTipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ShapeLinearLayout llAd, @NonNull LinearLayout llTop,
      @NonNull FrameLayout splashContainer, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvExit, @NonNull TextView tvExitTipTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llAd = llAd;
    this.llTop = llTop;
    this.splashContainer = splashContainer;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvExitTipTitle = tvExitTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. With attachment on, it would return the
    // parent, and bind needs the inflated LinearLayout root. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.exit_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id set to the child that was not found. A full set of
    // lookups instead returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      ShapeLinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      ShapeTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_tip_title;
      TextView tvExitTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTipTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws ClassCastException for any
      // other root.
      return new ExitTipDialogBinding((LinearLayout) rootView, imgClose, llAd, llTop,
          splashContainer, tvCancel, tvExit, tvExitTipTitle);
    }
    // If, say, ll_ad is absent, the search stops after img_close and id stays R.id.ll_ad. Its full
    // resource name is what ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
