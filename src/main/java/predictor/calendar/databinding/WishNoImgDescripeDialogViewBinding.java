/*
 * Binds the wish_no_img_descripe_dialog_view layout, whose root is a RelativeLayout, to two
 * TextViews and an ImageView. inflate builds the tree and hands its root to bind. bind looks up
 * the three children by ID and returns them with the root in a holder whose fields never change,
 * or throws naming the first absent child.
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

public final class WishNoImgDescripeDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wishDescDialogDesc;

  @NonNull
  public final TextView wishDescDialogTitle;

  @NonNull
  public final ImageView wishDescripeDialogCancel;

  /**
   * Private, so an instance is made only by bind, once every lookup has returned a view.
   */
  private WishNoImgDescripeDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wishDescDialogDesc, @NonNull TextView wishDescDialogTitle,
      @NonNull ImageView wishDescripeDialogCancel) {
    this.rootView = rootView;
    this.wishDescDialogDesc = wishDescDialogDesc;
    this.wishDescDialogTitle = wishDescDialogTitle;
    this.wishDescripeDialogCancel = wishDescripeDialogCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishNoImgDescripeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishNoImgDescripeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is this layout's own root; parent,
    // if non-null, only supplies layout params.
    View root = inflater.inflate(R.layout.wish_no_img_descripe_dialog_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishNoImgDescripeDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is desc, title, cancel, and only the first absent ID in that order is reported.
    missingId: {
      id = R.id.wish_desc_dialog_desc;
      TextView wishDescDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (wishDescDialogDesc == null) {
        break missingId;
      }

      id = R.id.wish_desc_dialog_title;
      TextView wishDescDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishDescDialogTitle == null) {
        break missingId;
      }

      id = R.id.wish_descripe_dialog_cancel;
      ImageView wishDescripeDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (wishDescripeDialogCancel == null) {
        break missingId;
      }

      // bind throws ClassCastException here if the top view of the tree is not a RelativeLayout.
      return new WishNoImgDescripeDialogViewBinding((RelativeLayout) rootView, wishDescDialogDesc,
          wishDescDialogTitle, wishDescripeDialogCancel);
    }
    // id still holds the ID of the failed lookup, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
