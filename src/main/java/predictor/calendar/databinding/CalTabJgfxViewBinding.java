/*
 * Binds the cal_tab_jgfx_view layout to a holder that exposes its LinearLayout root and nine
 * TextViews. Callers either use one of the two inflate overloads, which both end in bind, or pass
 * an already inflated view straight to bind. bind resolves each child by id once, so later code
 * reads the public final fields instead of searching the tree again.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalTabJgfxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llParent is not a child view: bind assigns it from the cast root, so llParent and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * tvStar1 through tvStar9 are each found by their own id below the root, and none is null once
   * the binding exists.
   */
  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStar6;

  @NonNull
  public final TextView tvStar7;

  @NonNull
  public final TextView tvStar8;

  @NonNull
  public final TextView tvStar9;

  private CalTabJgfxViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvStar1, @NonNull TextView tvStar2, @NonNull TextView tvStar3,
      @NonNull TextView tvStar4, @NonNull TextView tvStar5, @NonNull TextView tvStar6,
      @NonNull TextView tvStar7, @NonNull TextView tvStar8, @NonNull TextView tvStar9) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
    this.tvStar7 = tvStar7;
    this.tvStar8 = tvStar8;
    this.tvStar9 = tvStar9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it somewhere.
   */
  @NonNull
  public static CalTabJgfxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is then added by hand. parent
   * therefore only supplies layout params, and the same root is returned either way. parent must
   * be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static CalTabJgfxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_tab_jgfx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalTabJgfxViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-ID error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tvStar3;
      TextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tvStar4;
      TextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tvStar6;
      TextView tvStar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar6 == null) {
        break missingId;
      }

      id = R.id.tvStar7;
      TextView tvStar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar7 == null) {
        break missingId;
      }

      id = R.id.tvStar8;
      TextView tvStar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar8 == null) {
        break missingId;
      }

      id = R.id.tvStar9;
      TextView tvStar9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar9 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new CalTabJgfxViewBinding((LinearLayout) rootView, llParent, tvStar1, tvStar2, tvStar3,
          tvStar4, tvStar5, tvStar6, tvStar7, tvStar8, tvStar9);
    }
    // id still holds the value set just before the failed lookup. For example, if tvStar4 is
    // absent, the block exits right after id = R.id.tvStar4, and getResourceName turns that id
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
