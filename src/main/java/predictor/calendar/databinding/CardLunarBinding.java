/*
 * Gives typed access to the views of the card_lunar layout, whose root is a CardView. An inflate
 * overload builds the view tree and hands its root to bind. bind looks up eight children by ID in
 * a fixed order and either returns a fully set instance or throws on the first one missing. The
 * root also fills shapeBgLayout, so that field and getRoot() are the same object.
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

public final class CardLunarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Not looked up: bind assigns the root itself here, so this is always the object getRoot()
   * returns.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvChineseDate;

  @NonNull
  public final TextView tvCurrentTerm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunalDate;

  @NonNull
  public final TextView tvNextTerm;

  @NonNull
  public final TextView tvWeek;

  /**
   * Resolved from the ID url_link, whose spelling differs from this field's name.
   */
  @NonNull
  public final ImageView urlLink;

  /**
   * Argument order must match the call in bind position by position; most parameters are TextView,
   * so a swapped pair would still compile.
   */
  private CardLunarBinding(@NonNull CardView rootView, @NonNull LinearLayout llClick,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvChineseDate,
      @NonNull TextView tvCurrentTerm, @NonNull TextView tvDay, @NonNull TextView tvLunalDate,
      @NonNull TextView tvNextTerm, @NonNull TextView tvWeek, @NonNull ImageView urlLink) {
    this.rootView = rootView;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvChineseDate = tvChineseDate;
    this.tvCurrentTerm = tvCurrentTerm;
    this.tvDay = tvDay;
    this.tvLunalDate = tvLunalDate;
    this.tvNextTerm = tvNextTerm;
    this.tvWeek = tvWeek;
    this.urlLink = urlLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params generated from a parent and stays detached.
   */
  @NonNull
  public static CardLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding it. Attaching happens only below, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLunarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.llClick;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID.
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // This cast runs after the llClick check, so a root lacking llClick reports the missing view
      // even if it is not a CardView.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvChineseDate;
      TextView tvChineseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseDate == null) {
        break missingId;
      }

      id = R.id.tvCurrentTerm;
      TextView tvCurrentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTerm == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLunalDate;
      TextView tvLunalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDate == null) {
        break missingId;
      }

      id = R.id.tvNextTerm;
      TextView tvNextTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTerm == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.url_link;
      ImageView urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      return new CardLunarBinding((CardView) rootView, llClick, shapeBgLayout, tvChineseDate,
          tvCurrentTerm, tvDay, tvLunalDate, tvNextTerm, tvWeek, urlLink);
    }
    // Reached only by a break, with id still holding the failed lookup. If tvDay and tvWeek were
    // both absent, the message would name tvDay, since it comes first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
