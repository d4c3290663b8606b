/*
 * Binds the completion dialog layout, whose RelativeLayout root holds a background ImageView, a
 * confirm ImageView and a content TextView. inflate creates the view tree and passes it to bind.
 * bind finds the three children by ID and either constructs the binding or throws a
 * NullPointerException naming the missing ID.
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

/**
 * View binding for the layout {@code dialog_complete}.
 */
public final class DialogCompleteBinding implements ViewBinding {
  /**
   * Unlike most of the other bindings here, this root is a RelativeLayout, and bind casts to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; reached only through bind once all three children are known to be non-null.
   */
  private DialogCompleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgOk, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgOk = imgOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the layout params only; attachment is a separate addView call that needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing aborts with its ID.
    int id;
    // Lookups run in the order img_bg, img_ok, tv_content. The error names the first missing one,
    // because id is updated just before each lookup.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if bind is given a root of another type.
      return new DialogCompleteBinding((RelativeLayout) rootView, imgBg, imgOk, tvContent);
    }
    // Maps the failing integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
