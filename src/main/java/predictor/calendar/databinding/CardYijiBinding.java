/*
 * Gives typed access to the views of the card_yiji layout, whose root is a CardView. inflate
 * builds the tree and passes its root to bind. bind resolves five children by ID in a fixed order
 * and returns a binding only if all are found, else it throws on the first absent one.
 * shapeBgLayout is the root itself, so it always equals getRoot().
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CardYijiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final RelativeLayout rlZeri;

  /**
   * Set from the root in bind rather than found by ID.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  /**
   * bind passes arguments in this exact order. tvJi and tvYi share a type, so swapping them would
   * compile and bind the wrong view.
   */
  private CardYijiBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull RelativeLayout rlZeri,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvJi, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.rlZeri = rlZeri;
    this.shapeBgLayout = shapeBgLayout;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardYijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent. It is added only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.card_yiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardYijiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgYiji;
      // findChildViewById looks only below the root and returns null when the ID is absent, which
      // sends control to the throw after the block.
      ImageView imgYiji = ViewBindings.findChildViewById(rootView, id);
      if (imgYiji == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.rlZeri;
      RelativeLayout rlZeri = ViewBindings.findChildViewById(rootView, id);
      if (rlZeri == null) {
        break missingId;
      }

      // Cast after three lookups, so a root missing imgYiji, llClick or rlZeri reports that
      // missing view before the root's type is checked.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      return new CardYijiBinding((CardView) rootView, imgYiji, llClick, rlZeri, shapeBgLayout, tvJi,
          tvYi);
    }
    // id names the first failed lookup. With both tvJi and tvYi absent, the message names tvJi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
