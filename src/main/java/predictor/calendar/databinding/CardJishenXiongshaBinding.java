/*
 * Wraps the card_jishen_xiongsha layout in typed fields for an image, a clickable linear layout
 * and two text views, plus the CardView root. The inflate overloads build the tree and call bind.
 * bind checks the four children in order and throws at the first absent one. Unlike the sibling
 * cards, it keeps no separate field for the root and exposes it only through getRoot.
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

public final class CardJishenXiongshaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvXiongsha;

  /**
   * Only bind calls this constructor, and only after all four lookups succeed, so no field is
   * null.
   */
  private CardJishenXiongshaBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull TextView tvJishen, @NonNull TextView tvXiongsha) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.tvJishen = tvJishen;
    this.tvXiongsha = tvXiongsha;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJishenXiongshaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for adding getRoot() to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJishenXiongshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // does the attaching when requested. addView throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.card_jishen_xiongsha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJishenXiongshaBinding bind(@NonNull View rootView) {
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

      // tvJishen is checked before tvXiongsha, so if both are missing, the error names tvJishen.
      id = R.id.tvJishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tvXiongsha;
      TextView tvXiongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongsha == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup has passed; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new CardJishenXiongshaBinding((CardView) rootView, imgYiji, llClick, tvJishen,
          tvXiongsha);
    }
    // id holds the identifier whose lookup failed. For example, if tvXiongsha alone is absent, id
    // is R.id.tvXiongsha and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
