/*
 * Holds typed references to the views of the card_jgfx layout, including a CalTabJGFXView, an
 * image, two linear layouts and the CardView root. The inflate overloads build the tree and
 * delegate to bind. bind resolves each child in order and throws at the first missing id, so a
 * returned binding has every reference set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CalTabJGFXView;

public final class CardJgfxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CalTabJGFXView calTabJgfx;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout rlJgfx;

  @NonNull
  public final CardView shapeBgLayout;

  /**
   * Called only by bind once every lookup has passed; rootView and shapeBgLayout point to the same
   * CardView.
   */
  private CardJgfxBinding(@NonNull CardView rootView, @NonNull CalTabJGFXView calTabJgfx,
      @NonNull ImageView imgYiji, @NonNull LinearLayout llClick, @NonNull LinearLayout rlJgfx,
      @NonNull CardView shapeBgLayout) {
    this.rootView = rootView;
    this.calTabJgfx = calTabJgfx;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.rlJgfx = rlJgfx;
    this.shapeBgLayout = shapeBgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJgfxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJgfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a given parent contributes only layout params, and
    // addView below attaches when asked. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.card_jgfx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJgfxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calTabJgfx;
      // calTabJgfx is checked first, so a missing calTabJgfx is reported even if later views are
      // also absent.
      CalTabJGFXView calTabJgfx = ViewBindings.findChildViewById(rootView, id);
      if (calTabJgfx == null) {
        break missingId;
      }

      id = R.id.imgYiji;
      ImageView imgYiji = ViewBindings.findChildViewById(rootView, id);
      if (imgYiji == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.rlJgfx;
      // rlJgfx is looked up and typed as a LinearLayout; a view with this id of another type would
      // fail the generic assignment with ClassCastException.
      LinearLayout rlJgfx = ViewBindings.findChildViewById(rootView, id);
      if (rlJgfx == null) {
        break missingId;
      }

      // The root becomes shapeBgLayout by a cast rather than a lookup; a root that is not a
      // CardView throws ClassCastException.
      CardView shapeBgLayout = (CardView) rootView;

      return new CardJgfxBinding((CardView) rootView, calTabJgfx, imgYiji, llClick, rlJgfx,
          shapeBgLayout);
    }
    // id holds the identifier whose lookup failed. For example, if the first three lookups passed
    // and rlJgfx did not, id is R.id.rlJgfx and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
