/*
 * Binds R.layout.card_daily_luck, a CardView root with three CircleProgress views, an ImageView
 * and a LinearLayout as required children, plus shapeBgLayout, which is the root itself. inflate
 * creates the root and passes it to bind. bind looks up the five ids in order, takes shapeBgLayout
 * from rootView, and constructs the binding only when no lookup returned null, otherwise throwing
 * a NullPointerException naming the first missing id.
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
import predictor.myview.CircleProgress;

public final class CardDailyLuckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The three CircleProgress fields map to cp_circleProgress1, 2 and 3 and are checked in that
   * numeric order.
   */
  @NonNull
  public final CircleProgress cpCircleProgress1;

  @NonNull
  public final CircleProgress cpCircleProgress2;

  @NonNull
  public final CircleProgress cpCircleProgress3;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Same object as getRoot(); not looked up by id.
   */
  @NonNull
  public final CardView shapeBgLayout;

  private CardDailyLuckBinding(@NonNull CardView rootView,
      @NonNull CircleProgress cpCircleProgress1, @NonNull CircleProgress cpCircleProgress2,
      @NonNull CircleProgress cpCircleProgress3, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout) {
    this.rootView = rootView;
    this.cpCircleProgress1 = cpCircleProgress1;
    this.cpCircleProgress2 = cpCircleProgress2;
    this.cpCircleProgress3 = cpCircleProgress3;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDailyLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDailyLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView below throws. inflate itself
    // never attaches, so it returns the card root.
    View root = inflater.inflate(R.layout.card_daily_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDailyLuckBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    // For example, with cp_circleProgress1 present and cp_circleProgress2 absent, id is
    // R.id.cp_circleProgress2 at the break, and cp_circleProgress3 is never looked up.
    missingId: {
      id = R.id.cp_circleProgress1;
      CircleProgress cpCircleProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress1 == null) {
        break missingId;
      }

      id = R.id.cp_circleProgress2;
      CircleProgress cpCircleProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress2 == null) {
        break missingId;
      }

      id = R.id.cp_circleProgress3;
      CircleProgress cpCircleProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress3 == null) {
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

      // Taken after all lookups, so a wrong root type fails here with ClassCastException only once
      // every child has been found.
      CardView shapeBgLayout = (CardView) rootView;

      return new CardDailyLuckBinding((CardView) rootView, cpCircleProgress1, cpCircleProgress2,
          cpCircleProgress3, imgYiji, llClick, shapeBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
