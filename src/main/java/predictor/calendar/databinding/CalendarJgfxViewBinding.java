/*
 * Holds the views of the calendar_jgfx_view layout under a LinearLayout root: the inner
 * LinearLayout llJgfx and nine TextViews, tvStar1 to tvStar9. inflate creates the tree and hands
 * it to bind, which checks ll_jgfx first and then the stars in numeric order. bind returns a
 * binding only if all ten are found; otherwise it throws naming the first missing id.
 * CalendarFlipItemBinding calls bind on its rlNumber view and exposes the result as rlNumber.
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

public final class CalendarJgfxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJgfx;

  /**
   * tvStar1 to tvStar9 each come from the id spelled the same way; for example, tvStar4 is looked
   * up under R.id.tvStar4. They are passed to the constructor in numeric order.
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

  /**
   * Private, so every instance comes from bind with all ten views already found non-null.
   */
  private CalendarJgfxViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJgfx,
      @NonNull TextView tvStar1, @NonNull TextView tvStar2, @NonNull TextView tvStar3,
      @NonNull TextView tvStar4, @NonNull TextView tvStar5, @NonNull TextView tvStar6,
      @NonNull TextView tvStar7, @NonNull TextView tvStar8, @NonNull TextView tvStar9) {
    this.rootView = rootView;
    this.llJgfx = llJgfx;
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

  @NonNull
  public static CalendarJgfxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJgfxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_jgfx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJgfxViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // ll_jgfx is checked before any star, so if it and tvStar7 are both missing, id still equals
      // R.id.ll_jgfx when the block is left, and that is the name reported.
      id = R.id.ll_jgfx;
      LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
      if (llJgfx == null) {
        break missingId;
      }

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

      // Reached only after all ten lookups succeed. The cast needs the root to be a LinearLayout,
      // or a ClassCastException is thrown instead.
      return new CalendarJgfxViewBinding((LinearLayout) rootView, llJgfx, tvStar1, tvStar2, tvStar3,
          tvStar4, tvStar5, tvStar6, tvStar7, tvStar8, tvStar9);
    }
    // id here is whichever lookup failed first. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
