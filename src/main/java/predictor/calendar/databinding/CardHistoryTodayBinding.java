/*
 * Gives typed, final access to the views of the card_history_today layout: an image, two linear
 * layouts, a "more" text view and the CardView root. The inflate overloads create the view tree
 * and pass it to bind. bind resolves each required child in order and throws on the first missing
 * one, so a returned binding always has all six references set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 历史今日
 */
public final class CardHistoryTodayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llRowParent;

  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvMore;

  /**
   * Only bind calls this constructor, with non-null views; shapeBgLayout is the same object as
   * rootView.
   */
  private CardHistoryTodayBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llRowParent,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.llRowParent = llRowParent;
    this.shapeBgLayout = shapeBgLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHistoryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHistoryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, using the parent only for layout params, and is
    // then added by hand if requested. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.card_history_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHistoryTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.llRowParent;
      LinearLayout llRowParent = ViewBindings.findChildViewById(rootView, id);
      if (llRowParent == null) {
        break missingId;
      }

      // The root is cast here, before tvMore is looked up, so a root that is not a CardView fails
      // with ClassCastException even when tvMore is missing too.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new CardHistoryTodayBinding((CardView) rootView, imgYiji, llClick, llRowParent,
          shapeBgLayout, tvMore);
    }
    // id is the last identifier tried, which is the missing one. For example, if the first three
    // lookups pass and tvMore is absent, the exception names tvMore's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
