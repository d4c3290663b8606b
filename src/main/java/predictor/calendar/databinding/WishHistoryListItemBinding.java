/*
 * Binds one row of the wish_history_list_item layout to typed fields: three ImageViews, a
 * LinearLayout and four TextViews under a LinearLayout root. inflate builds the row and passes its
 * root to bind. bind resolves the eight children by ID and returns a holder whose fields never
 * change, and throws with the ID of the first child it cannot find.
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

public final class WishHistoryListItemBinding implements ViewBinding {
  /**
   * Root of the row, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGod1;

  @NonNull
  public final ImageView ivGod2;

  @NonNull
  public final ImageView ivGod3;

  @NonNull
  public final LinearLayout llGods;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGod;

  @NonNull
  public final TextView tvWish;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private WishHistoryListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGod1,
      @NonNull ImageView ivGod2, @NonNull ImageView ivGod3, @NonNull LinearLayout llGods,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvGod,
      @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.ivGod1 = ivGod1;
    this.ivGod2 = ivGod2;
    this.ivGod3 = ivGod3;
    this.llGods = llGods;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvGod = tvGod;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the row itself. When parent
    // is non-null it only supplies layout params. If attaching were left to the inflater, the
    // returned view would be parent instead.
    View root = inflater.inflate(R.layout.wish_history_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishHistoryListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // The eight lookups run in a fixed order from iv_god1 to tv_wish. If, say, iv_god2 and tv_day
    // are both absent, the break at iv_god2 fires first, and only iv_god2 is reported.
    missingId: {
      id = R.id.iv_god1;
      // Generic lookup: a view with this ID that is not an ImageView throws ClassCastException on
      // assignment rather than giving null.
      ImageView ivGod1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod1 == null) {
        break missingId;
      }

      id = R.id.iv_god2;
      ImageView ivGod2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod2 == null) {
        break missingId;
      }

      id = R.id.iv_god3;
      ImageView ivGod3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod3 == null) {
        break missingId;
      }

      id = R.id.ll_gods;
      LinearLayout llGods = ViewBindings.findChildViewById(rootView, id);
      if (llGods == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_god;
      TextView tvGod = ViewBindings.findChildViewById(rootView, id);
      if (tvGod == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WishHistoryListItemBinding((LinearLayout) rootView, ivGod1, ivGod2, ivGod3, llGods,
          tvDate, tvDay, tvGod, tvWish);
    }
    // id is the ID whose lookup returned null, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
