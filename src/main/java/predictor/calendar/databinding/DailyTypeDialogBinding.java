/*
 * Binds the views of a dialog layout rooted at a ConstraintLayout: a dismiss text, a content text,
 * a type image and name, and two RelativeLayouts. The inflate overloads create the tree and pass
 * it to bind, which finds each child by id in a fixed order. It builds the binding only when all
 * six are found, and the first missing one aborts with a NullPointerException naming its resource.
 * The fields are final, so a binding keeps the same view references for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DailyTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final ImageView dialogTypeImg;

  @NonNull
  public final TextView dialogTypeName;

  @NonNull
  public final RelativeLayout topImg;

  @NonNull
  public final RelativeLayout topLayout;

  private DailyTypeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDismiss,
      @NonNull TextView dialogContent, @NonNull ImageView dialogTypeImg,
      @NonNull TextView dialogTypeName, @NonNull RelativeLayout topImg,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.dialogContent = dialogContent;
    this.dialogTypeImg = dialogTypeImg;
    this.dialogTypeName = dialogTypeName;
    this.topImg = topImg;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, possibly null, only provides layout params. The root is attached afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.daily_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labeled block with id still naming that view, which
    // skips the constructor. Later lookups never run, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_type_img;
      ImageView dialogTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypeImg == null) {
        break missingId;
      }

      id = R.id.dialog_type_name;
      TextView dialogTypeName = ViewBindings.findChildViewById(rootView, id);
      if (dialogTypeName == null) {
        break missingId;
      }

      id = R.id.top_img;
      RelativeLayout topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DailyTypeDialogBinding((ConstraintLayout) rootView, btnDismiss, dialogContent,
          dialogTypeImg, dialogTypeName, topImg, topLayout);
    }
    // If dialog_type_img were absent, id would still hold R.id.dialog_type_img, and its full
    // resource name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
