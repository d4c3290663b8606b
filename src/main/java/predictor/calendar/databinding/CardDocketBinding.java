/*
 * Binds R.layout.card_docket, a LinearLayout root holding a Button, an ImageView and a nested
 * LinearLayout. inflate creates the root and passes it to bind, which requires btnAdd, imgYiji and
 * llRowParent in that order and builds the binding only when all three exist; the first missing
 * one is named in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CardDocketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView imgYiji;

  /**
   * Declared as LinearLayout, like the root, but it is a separate child found by R.id.llRowParent.
   */
  @NonNull
  public final LinearLayout llRowParent;

  private CardDocketBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView imgYiji, @NonNull LinearLayout llRowParent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imgYiji = imgYiji;
    this.llRowParent = llRowParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. When attachToParent is true the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.card_docket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDocketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.imgYiji;
      ImageView imgYiji = ViewBindings.findChildViewById(rootView, id);
      if (imgYiji == null) {
        break missingId;
      }

      id = R.id.llRowParent;
      LinearLayout llRowParent = ViewBindings.findChildViewById(rootView, id);
      if (llRowParent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a CardView or other root throws ClassCastException
      // here.
      return new CardDocketBinding((LinearLayout) rootView, btnAdd, imgYiji, llRowParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
