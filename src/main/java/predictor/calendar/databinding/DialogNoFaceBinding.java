/*
 * Holds typed references for the dialog_no_face layout: a LinearLayout root with a face image, a
 * retest TextView and a tips TextView. inflate creates the tree and calls bind, which checks the
 * three ids in order and constructs the binding only after all are found. A missing child yields a
 * NullPointerException whose message carries that id's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogNoFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final TextView tvRetest;

  @NonNull
  public final TextView tvTips;

  private DialogNoFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFace,
      @NonNull TextView tvRetest, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgFace = imgFace;
    this.tvRetest = tvRetest;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches via addView only on request, so the view passed to bind is
    // always the layout root.
    View root = inflater.inflate(R.layout.dialog_no_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoFaceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id on the failed lookup. Because checks stop at the first miss, only one
    // missing id is named even if several are absent.
    missingId: {
      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.tv_retest;
      TextView tvRetest = ViewBindings.findChildViewById(rootView, id);
      if (tvRetest == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a LinearLayout; getRoot relies on that type.
      return new DialogNoFaceBinding((LinearLayout) rootView, imgFace, tvRetest, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
