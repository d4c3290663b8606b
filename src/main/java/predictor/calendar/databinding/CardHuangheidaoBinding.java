/*
 * Binds the card_huangheidao layout to typed fields: an image, a clickable linear layout, two text
 * views, and the CardView root exposed both through getRoot and as shapeBgLayout. inflate creates
 * the tree and bind resolves children in a fixed order, throwing at the first absent id. A
 * successful bind returns one object whose fields do not change afterwards.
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
 *  黄/黑
 */
public final class CardHuangheidaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvHuangheidao;

  @NonNull
  public final TextView tvTai;

  /**
   * Reached only from bind with every view non-null; rootView and shapeBgLayout are the same
   * CardView.
   */
  private CardHuangheidaoBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout,
      @NonNull TextView tvHuangheidao, @NonNull TextView tvTai) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvHuangheidao = tvHuangheidao;
    this.tvTai = tvTai;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHuangheidaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHuangheidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only shapes the layout params; attaching
    // happens in the addView call that follows. That call throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.card_huangheidao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHuangheidaoBinding bind(@NonNull View rootView) {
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

      // shapeBgLayout is the root itself, cast between the llClick and tvHuangheidao lookups; a
      // root that is not a CardView throws ClassCastException before either text view is checked.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvHuangheidao;
      TextView tvHuangheidao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangheidao == null) {
        break missingId;
      }

      id = R.id.tvTai;
      TextView tvTai = ViewBindings.findChildViewById(rootView, id);
      if (tvTai == null) {
        break missingId;
      }

      return new CardHuangheidaoBinding((CardView) rootView, imgYiji, llClick, shapeBgLayout,
          tvHuangheidao, tvTai);
    }
    // id names the view whose lookup broke out of the block. For example, if tvHuangheidao was
    // found but tvTai was not, id is R.id.tvTai and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
