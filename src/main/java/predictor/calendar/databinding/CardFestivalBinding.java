/*
 * Wraps the inflated card_festival layout so callers reach its image, its two linear layouts and
 * its CardView root through final fields instead of repeated id lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required child in a fixed order
 * and stops at the first one that is missing, reporting its id. When every lookup succeeds, bind
 * builds one instance whose fields do not change afterwards.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 节日
 */
public final class CardFestivalBinding implements ViewBinding {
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

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * null; rootView and shapeBgLayout receive the same CardView object.
   */
  private CardFestivalBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llRowParent,
      @NonNull CardView shapeBgLayout) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.llRowParent = llRowParent;
    this.shapeBgLayout = shapeBgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false for attaching, so the parent only supplies layout params. The
    // addView call below does the attaching when it is asked for; if attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.card_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFestivalBinding bind(@NonNull View rootView) {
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

      // The card root itself serves as shapeBgLayout rather than being found by a lookup; a root
      // that is not a CardView throws ClassCastException here.
      CardView shapeBgLayout = (CardView) rootView;

      return new CardFestivalBinding((CardView) rootView, imgYiji, llClick, llRowParent,
          shapeBgLayout);
    }
    // id still holds the identifier whose lookup failed. For example, if imgYiji was found but
    // llClick was not, id is R.id.llClick, so the message names llClick by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
