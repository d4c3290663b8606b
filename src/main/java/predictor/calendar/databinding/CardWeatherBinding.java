/*
 * Gives typed access to the views of the card_weather layout, whose root is a CardView, through 25
 * public fields. inflate builds the tree and calls bind. bind resolves 24 children by ID in a
 * fixed order and fills the remaining field, shapeBgLayout, with the root itself. The first
 * missing child stops the lookups and raises a NullPointerException naming its resource. Otherwise
 * every field is set once through the private constructor. The numbered views form three parallel
 * sets, imgWeather1..5, tvWeather1..5 and tvWeek1..5, and each view is resolved under its own ID.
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

public final class CardWeatherBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind stores the same object in shapeBgLayout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Separate from the numbered image views: it has its own ID and is looked up first.
   */
  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView imgWeather1;

  @NonNull
  public final ImageView imgWeather2;

  @NonNull
  public final ImageView imgWeather3;

  @NonNull
  public final ImageView imgWeather4;

  @NonNull
  public final ImageView imgWeather5;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llWeather;

  /**
   * Not found by ID: it is the root itself, so changes through it affect the whole card.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirHint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCond;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final TextView tvNowTmp;

  @NonNull
  public final TextView tvWeather1;

  @NonNull
  public final TextView tvWeather2;

  @NonNull
  public final TextView tvWeather3;

  @NonNull
  public final TextView tvWeather4;

  @NonNull
  public final TextView tvWeather5;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  /**
   * Takes 26 views in field order. The call in bind must list them in exactly this order, since 16
   * of them are TextView and a swapped pair would compile and bind the wrong view.
   */
  private CardWeatherBinding(@NonNull CardView rootView, @NonNull ImageView imgWeather,
      @NonNull ImageView imgWeather1, @NonNull ImageView imgWeather2,
      @NonNull ImageView imgWeather3, @NonNull ImageView imgWeather4,
      @NonNull ImageView imgWeather5, @NonNull LinearLayout llClick, @NonNull LinearLayout llWeather,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvAir, @NonNull TextView tvAirHint,
      @NonNull TextView tvCity, @NonNull TextView tvCond, @NonNull TextView tvLunal,
      @NonNull TextView tvNowTmp, @NonNull TextView tvWeather1, @NonNull TextView tvWeather2,
      @NonNull TextView tvWeather3, @NonNull TextView tvWeather4, @NonNull TextView tvWeather5,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.imgWeather1 = imgWeather1;
    this.imgWeather2 = imgWeather2;
    this.imgWeather3 = imgWeather3;
    this.imgWeather4 = imgWeather4;
    this.imgWeather5 = imgWeather5;
    this.llClick = llClick;
    this.llWeather = llWeather;
    this.shapeBgLayout = shapeBgLayout;
    this.tvAir = tvAir;
    this.tvAirHint = tvAirHint;
    this.tvCity = tvCity;
    this.tvCond = tvCond;
    this.tvLunal = tvLunal;
    this.tvNowTmp = tvNowTmp;
    this.tvWeather1 = tvWeather1;
    this.tvWeather2 = tvWeather2;
    this.tvWeather3 = tvWeather3;
    this.tvWeather4 = tvWeather4;
    this.tvWeather5 = tvWeather5;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout params come from it. Adding happens
   * below, and only when attachToParent is true, which then needs a non-null parent or addView
   * throws NullPointerException.
   */
  @NonNull
  public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView that contains all 24 IDs below, not counting itself. Each
   * lookup either assigns a local or breaks to the throw, so no half-filled binding is ever
   * returned.
   */
  @NonNull
  public static CardWeatherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgWeather;
      // findChildViewById searches only below the root and gives null for an absent ID. A view of
      // another type under the ID fails here with ClassCastException.
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      // Each numbered view uses a distinct ID, so removing one of them from the layout fails the
      // whole bind, not just that slot.
      id = R.id.imgWeather1;
      ImageView imgWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather1 == null) {
        break missingId;
      }

      id = R.id.imgWeather2;
      ImageView imgWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather2 == null) {
        break missingId;
      }

      id = R.id.imgWeather3;
      ImageView imgWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather3 == null) {
        break missingId;
      }

      id = R.id.imgWeather4;
      ImageView imgWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather4 == null) {
        break missingId;
      }

      id = R.id.imgWeather5;
      ImageView imgWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather5 == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      // The cast comes after eight successful lookups. A non-CardView root that also lacks
      // imgWeather therefore reports the missing view, not a ClassCastException.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvAirHint;
      TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHint == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCond;
      TextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.tvNowTmp;
      TextView tvNowTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTmp == null) {
        break missingId;
      }

      // The text rows repeat the image rows' numbering. A view with index n in one set has no link
      // in code to index n in another; callers pair them by field name.
      id = R.id.tvWeather1;
      TextView tvWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather1 == null) {
        break missingId;
      }

      id = R.id.tvWeather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.tvWeather3;
      TextView tvWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3 == null) {
        break missingId;
      }

      id = R.id.tvWeather4;
      TextView tvWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather4 == null) {
        break missingId;
      }

      id = R.id.tvWeather5;
      TextView tvWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather5 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as shapeBgLayout, so both constructor slots
      // hold the same CardView.
      return new CardWeatherBinding((CardView) rootView, imgWeather, imgWeather1, imgWeather2,
          imgWeather3, imgWeather4, imgWeather5, llClick, llWeather, shapeBgLayout, tvAir, tvAirHint,
          tvCity, tvCond, tvLunal, tvNowTmp, tvWeather1, tvWeather2, tvWeather3, tvWeather4,
          tvWeather5, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5);
    }
    // id still holds the ID of the failed lookup. For example, with tvWeather3 and tvWeek1 both
    // missing, only tvWeather3 is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
