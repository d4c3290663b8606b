/*
 * Binds taort_check_cards_layout, exposing seven children of its RelativeLayout root: four
 * LinearLayouts, the checkCardsNum text view, the FrameLayout tarotCheckLayoutForCardsAnim and the
 * tarotCheckNextButton button. Inflating and binding are split, so a caller can either build the
 * tree fresh or wrap a tree it already holds. In both paths bind is the sole gate, checking the
 * seven IDs in order and throwing at the first absent one.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("unused")
public final class TaortCheckCardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardsBody;

  @NonNull
  public final LinearLayout checkArraysTransname;

  @NonNull
  public final TextView checkCardsNum;

  @NonNull
  public final LinearLayout tarotCheckLayoutForAdd;

  @NonNull
  public final LinearLayout tarotCheckLayoutForAddBottom;

  @NonNull
  public final FrameLayout tarotCheckLayoutForCardsAnim;

  @NonNull
  public final Button tarotCheckNextButton;

  /**
   * Takes the root and the seven children in the same order bind finds them; the fields are final,
   * so a binding always refers to the views it was built with.
   */
  private TaortCheckCardsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardsBody, @NonNull LinearLayout checkArraysTransname,
      @NonNull TextView checkCardsNum, @NonNull LinearLayout tarotCheckLayoutForAdd,
      @NonNull LinearLayout tarotCheckLayoutForAddBottom,
      @NonNull FrameLayout tarotCheckLayoutForCardsAnim, @NonNull Button tarotCheckNextButton) {
    this.rootView = rootView;
    this.cardsBody = cardsBody;
    this.checkArraysTransname = checkArraysTransname;
    this.checkCardsNum = checkCardsNum;
    this.tarotCheckLayoutForAdd = tarotCheckLayoutForAdd;
    this.tarotCheckLayoutForAddBottom = tarotCheckLayoutForAddBottom;
    this.tarotCheckLayoutForCardsAnim = tarotCheckLayoutForCardsAnim;
    this.tarotCheckNextButton = tarotCheckNextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast once, so callers get a RelativeLayout without casting again.
    return rootView;
  }

  @NonNull
  public static TaortCheckCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaortCheckCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against the parent so its layout_ attributes apply, but it is never
    // attached here; attaching during inflation as well as below would make addView throw, because
    // the view would already have a parent.
    View root = inflater.inflate(R.layout.taort_check_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaortCheckCardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failure on any of the seven lookups jumps past the return to the throw. The lookup order
    // decides which ID is reported when several are absent: with both cards_body and
    // check_cards_num missing, only cards_body is named.
    missingId: {
      id = R.id.cards_body;
      LinearLayout cardsBody = ViewBindings.findChildViewById(rootView, id);
      if (cardsBody == null) {
        break missingId;
      }

      id = R.id.check_arrays_transname;
      LinearLayout checkArraysTransname = ViewBindings.findChildViewById(rootView, id);
      if (checkArraysTransname == null) {
        break missingId;
      }

      id = R.id.check_cards_num;
      TextView checkCardsNum = ViewBindings.findChildViewById(rootView, id);
      if (checkCardsNum == null) {
        break missingId;
      }

      id = R.id.tarot_check_layout_for_add;
      LinearLayout tarotCheckLayoutForAdd = ViewBindings.findChildViewById(rootView, id);
      if (tarotCheckLayoutForAdd == null) {
        break missingId;
      }

      id = R.id.tarot_check_layout_for_add_bottom;
      LinearLayout tarotCheckLayoutForAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (tarotCheckLayoutForAddBottom == null) {
        break missingId;
      }

      id = R.id.tarot_check_layout_for_cards_anim;
      FrameLayout tarotCheckLayoutForCardsAnim = ViewBindings.findChildViewById(rootView, id);
      if (tarotCheckLayoutForCardsAnim == null) {
        break missingId;
      }

      id = R.id.tarot_check_next_button;
      // The view found under this ID must be a Button or a subclass of it, or the assignment fails
      // with ClassCastException.
      Button tarotCheckNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tarotCheckNextButton == null) {
        break missingId;
      }

      return new TaortCheckCardsLayoutBinding((RelativeLayout) rootView, cardsBody,
          checkArraysTransname, checkCardsNum, tarotCheckLayoutForAdd, tarotCheckLayoutForAddBottom,
          tarotCheckLayoutForCardsAnim, tarotCheckNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
