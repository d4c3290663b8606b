/*
 * Binds R.layout.card_chongsha, a CardView root with three ImageViews, one LinearLayout and three
 * TextViews as required children. Both inflate overloads create the root and call bind, which
 * looks up the seven ids in a fixed order and passes them to the private constructor only when
 * none is null. Unlike CardBaziBinding, the card root is reachable only through getRoot, with no
 * separate field for it.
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

public final class CardChongshaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * imgShengxiao1 and imgShengxiao2 are separate views with separate ids. bind checks
   * imgShengxiao1 first, so if both are absent only imgShengxiao1 is reported.
   */
  @NonNull
  public final ImageView imgShengxiao1;

  @NonNull
  public final ImageView imgShengxiao2;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvShengxiao;

  private CardChongshaBinding(@NonNull CardView rootView, @NonNull ImageView imgShengxiao1,
      @NonNull ImageView imgShengxiao2, @NonNull ImageView imgYiji, @NonNull LinearLayout llClick,
      @NonNull TextView tvDirection, @NonNull TextView tvIntroduce, @NonNull TextView tvShengxiao) {
    this.rootView = rootView;
    this.imgShengxiao1 = imgShengxiao1;
    this.imgShengxiao2 = imgShengxiao2;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.tvDirection = tvDirection;
    this.tvIntroduce = tvIntroduce;
    this.tvShengxiao = tvShengxiao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChongshaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no LayoutParams are
    // built for the card and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChongshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card root that bind casts; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.card_chongsha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChongshaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.imgShengxiao1;
      ImageView imgShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao1 == null) {
        break missingId;
      }

      id = R.id.imgShengxiao2;
      ImageView imgShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao2 == null) {
        break missingId;
      }

      // R.id.imgYiji and R.id.llClick are also used by other card layouts. The search is confined
      // to this rootView, so a view with the same id elsewhere in the window is not picked up.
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

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvShengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a non-CardView root throws
      // ClassCastException here, after the lookups have run.
      return new CardChongshaBinding((CardView) rootView, imgShengxiao1, imgShengxiao2, imgYiji,
          llClick, tvDirection, tvIntroduce, tvShengxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
