/*
 * Binds the card_luck_time layout to typed fields: two images, a clickable linear layout, five
 * text views and the CardView root, which is exposed both by getRoot and as shapeBgLayout. The
 * inflate overloads produce the view tree and forward it to bind. bind resolves the eight child
 * ids in a fixed order and throws at the first missing one. A successful bind returns one instance
 * with every reference set.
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

public final class CardLuckTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvLuckDirection;

  @NonNull
  public final TextView tvNayin;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXingshen;

  /**
   * Only bind calls this constructor, passing ten non-null arguments in parameter order; rootView
   * and shapeBgLayout are the same CardView. Five of the arguments are TextViews in a row, so
   * reordering them would still compile while wiring the wrong views.
   */
  private CardLuckTimeBinding(@NonNull CardView rootView, @NonNull ImageView imgHand,
      @NonNull ImageView imgYiji, @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout,
      @NonNull TextView tvLuckDirection, @NonNull TextView tvNayin, @NonNull TextView tvShengxiao,
      @NonNull TextView tvTime, @NonNull TextView tvXingshen) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvLuckDirection = tvLuckDirection;
    this.tvNayin = tvNayin;
    this.tvShengxiao = tvShengxiao;
    this.tvTime = tvTime;
    this.tvXingshen = tvXingshen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLuckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLuckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is used only for layout params. The
    // addView call after it attaches when requested, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_luck_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLuckTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imgHand is the first lookup, so its absence is reported before any other missing view is
      // checked.
      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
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

      // shapeBgLayout is the root cast to CardView, taken after llClick and before the text views;
      // a root of another type throws ClassCastException at this point.
      CardView shapeBgLayout = (CardView) rootView;

      // The five text views are resolved in the order tvLuckDirection, tvNayin, tvShengxiao,
      // tvTime, tvXingshen. The first missing one in that order is the one reported.
      id = R.id.tvLuckDirection;
      TextView tvLuckDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDirection == null) {
        break missingId;
      }

      id = R.id.tvNayin;
      TextView tvNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvNayin == null) {
        break missingId;
      }

      id = R.id.tvShengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXingshen;
      TextView tvXingshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingshen == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order, with shapeBgLayout placed between llClick
      // and the text views to match it.
      return new CardLuckTimeBinding((CardView) rootView, imgHand, imgYiji, llClick, shapeBgLayout,
          tvLuckDirection, tvNayin, tvShengxiao, tvTime, tvXingshen);
    }
    // id is the identifier of the failed lookup. For example, if every view through tvShengxiao is
    // found but tvTime is not, id is R.id.tvTime and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
