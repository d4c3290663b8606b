/*
 * Binds the wish_descripe_dialog_view layout, whose root is a RelativeLayout, to three typed
 * children: a LinearLayout, an ImageView and a ViewPager. Both inflate methods build the view tree
 * and finish in bind. bind resolves the children by ID and wraps them with the root, and throws if
 * any child is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class WishDescripeDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout wishDescIndoctorParent;

  @NonNull
  public final ImageView wishDescripeDialogCancel;

  @NonNull
  public final ViewPager wishDescripeDialogVp;

  /**
   * Private, so the only way to get an instance is through bind, which checks each argument first.
   */
  private WishDescripeDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout wishDescIndoctorParent, @NonNull ImageView wishDescripeDialogCancel,
      @NonNull ViewPager wishDescripeDialogVp) {
    this.rootView = rootView;
    this.wishDescIndoctorParent = wishDescIndoctorParent;
    this.wishDescripeDialogCancel = wishDescripeDialogCancel;
    this.wishDescripeDialogVp = wishDescripeDialogVp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishDescripeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishDescripeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a non-null parent only
    // lends its layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.wish_descripe_dialog_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishDescripeDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.wish_desc_indoctor_parent;
      LinearLayout wishDescIndoctorParent = ViewBindings.findChildViewById(rootView, id);
      if (wishDescIndoctorParent == null) {
        break missingId;
      }

      id = R.id.wish_descripe_dialog_cancel;
      ImageView wishDescripeDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (wishDescripeDialogCancel == null) {
        break missingId;
      }

      id = R.id.wish_descripe_dialog_vp;
      // The assignment is checked against androidx's ViewPager, so a child with this ID of any
      // other class throws ClassCastException.
      ViewPager wishDescripeDialogVp = ViewBindings.findChildViewById(rootView, id);
      if (wishDescripeDialogVp == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the tree's top view is of another
      // class.
      return new WishDescripeDialogViewBinding((RelativeLayout) rootView, wishDescIndoctorParent,
          wishDescripeDialogCancel, wishDescripeDialogVp);
    }
    // Only a break reaches this line, so id names the first child in lookup order that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
