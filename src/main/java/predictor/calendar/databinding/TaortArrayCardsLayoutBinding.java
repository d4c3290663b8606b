/*
 * Binds taort_array_cards_layout: a RelativeLayout root with two LinearLayout card rows, a
 * FrameLayout parent layout and a tips text view. The single-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches, and then calls bind. bind fetches the
 * four children in the order of the constructor's parameters and builds the binding only when all
 * are found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class TaortArrayCardsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tarotArraysBottomCards;

  @NonNull
  public final LinearLayout tarotArraysBottomCardsBottom;

  @NonNull
  public final FrameLayout tarotArraysParentsLayout;

  @NonNull
  public final TextView tarotsTips;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private TaortArrayCardsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tarotArraysBottomCards,
      @NonNull LinearLayout tarotArraysBottomCardsBottom,
      @NonNull FrameLayout tarotArraysParentsLayout, @NonNull TextView tarotsTips) {
    this.rootView = rootView;
    this.tarotArraysBottomCards = tarotArraysBottomCards;
    this.tarotArraysBottomCardsBottom = tarotArraysBottomCardsBottom;
    this.tarotArraysParentsLayout = tarotArraysParentsLayout;
    this.tarotsTips = tarotsTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaortArrayCardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaortArrayCardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the check below, so a caller asking for attachToParent gets
    // the root added exactly once and still receives the binding for it.
    View root = inflater.inflate(R.layout.taort_array_cards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaortArrayCardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tarot_arrays_bottom_cards;
      LinearLayout tarotArraysBottomCards = ViewBindings.findChildViewById(rootView, id);
      if (tarotArraysBottomCards == null) {
        break missingId;
      }

      // Looked up separately from tarot_arrays_bottom_cards, so a layout that keeps one row but
      // drops the other still fails, reporting the dropped one.
      id = R.id.tarot_arrays_bottom_cards_bottom;
      LinearLayout tarotArraysBottomCardsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tarotArraysBottomCardsBottom == null) {
        break missingId;
      }

      id = R.id.tarot_arrays_parents_layout;
      FrameLayout tarotArraysParentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tarotArraysParentsLayout == null) {
        break missingId;
      }

      id = R.id.tarots_tips;
      TextView tarotsTips = ViewBindings.findChildViewById(rootView, id);
      if (tarotsTips == null) {
        break missingId;
      }

      return new TaortArrayCardsLayoutBinding((RelativeLayout) rootView, tarotArraysBottomCards,
          tarotArraysBottomCardsBottom, tarotArraysParentsLayout, tarotsTips);
    }
    // Reached only through a break, so id here always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
