/*
 * Binds a tip item layout whose RelativeLayout root holds the tipTitle and tipText text views.
 * inflate builds the tree from R.layout.bugua_tip_item_view and hands it to bind, which finds both
 * texts and builds the binding. The root is reachable both through getRoot and through the public
 * root field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class BuguaTipItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts rootView itself and stores it here.
   * Reading root and calling getRoot return identical references.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTitle;

  private BuguaTipItemViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView tipText, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tipText = tipText;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuguaTipItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuguaTipItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached later by addView, so bind gets the layout root. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.bugua_tip_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuguaTipItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when tip_text and tip_title exist.
      RelativeLayout root = (RelativeLayout) rootView;

      // tip_text is checked before tip_title, so if both are missing the message names tip_text.
      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // rootView and root refer to one object, passed twice to fill both fields.
      return new BuguaTipItemViewBinding((RelativeLayout) rootView, root, tipText, tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
