/*
 * Binds the dialog_repent_release_success layout to three typed child views under a RelativeLayout
 * root. inflate builds the tree from that resource and passes the root to bind. bind finds img_bg,
 * tv_content and tv_ok in that order and builds the instance only when all three are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogRepentReleaseSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Private: instances are built only by bind, after every lookup has returned a view.
   */
  private DialogRepentReleaseSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepentReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepentReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent; the separate
    // addView handles attaching before bind runs.
    View root = inflater.inflate(R.layout.dialog_repent_release_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepentReleaseSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the error path, with id left on the
    // lookup that failed.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If both tv_content and tv_ok are absent, the message names tv_content, since that lookup
      // runs first.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogRepentReleaseSuccessBinding((RelativeLayout) rootView, imgBg, tvContent,
          tvOk);
    }
    // getResourceName expands the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
