/*
 * Binds R.layout.card_bazi, whose root is a CardView, to seven fields: six children found by id
 * and shapeBgLayout, which is the root itself. bind checks imgYiji, llClick, tvNianzhu, tvRizhu,
 * tvShizhu and tvYuezhu in that order and constructs the binding only when all six are present;
 * the first absent one is named in a NullPointerException. Both inflate overloads inflate the
 * layout without attaching it and then rely on bind.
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

public final class CardBaziBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as shapeBgLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Not looked up: bind assigns it from rootView, so it can never be the missing view, and
   * getRoot() == shapeBgLayout.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvNianzhu;

  @NonNull
  public final TextView tvRizhu;

  @NonNull
  public final TextView tvShizhu;

  @NonNull
  public final TextView tvYuezhu;

  private CardBaziBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout, @NonNull TextView tvNianzhu,
      @NonNull TextView tvRizhu, @NonNull TextView tvShizhu, @NonNull TextView tvYuezhu) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvNianzhu = tvNianzhu;
    this.tvRizhu = tvRizhu;
    this.tvShizhu = tvShizhu;
    this.tvYuezhu = tvYuezhu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBaziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams suited to parent while
    // inflate still returns the card, not parent.
    View root = inflater.inflate(R.layout.card_bazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBaziBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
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

      // Needs no null check. id is still R.id.llClick here, but no break follows before id is
      // reassigned, so the reported id stays accurate.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvNianzhu;
      TextView tvNianzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvNianzhu == null) {
        break missingId;
      }

      id = R.id.tvRizhu;
      TextView tvRizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvRizhu == null) {
        break missingId;
      }

      id = R.id.tvShizhu;
      TextView tvShizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvShizhu == null) {
        break missingId;
      }

      id = R.id.tvYuezhu;
      TextView tvYuezhu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuezhu == null) {
        break missingId;
      }

      // A root that is not a CardView already fails at the shapeBgLayout cast above, before
      // tvNianzhu is looked up.
      return new CardBaziBinding((CardView) rootView, imgYiji, llClick, shapeBgLayout, tvNianzhu,
          tvRizhu, tvShizhu, tvYuezhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
