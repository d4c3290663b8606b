/*
 * Gives typed access to the card_jishen_direction layout: an image, a clickable linear layout, a
 * relative layout, ten text views in two numbered series of five, and the CardView root. The
 * inflate overloads create the tree and pass it to bind. bind checks all thirteen child ids in a
 * fixed order and throws at the first missing one. On success it hands the views to the private
 * constructor in field order to build the binding.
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

public final class CardJishenDirectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  /**
   * 罗盘
   */
  @NonNull
  public final RelativeLayout rlCompass;

  @NonNull
  public final CardView shapeBgLayout;

  /**
   * tvExplain1 to tvExplain5 and tvGod1 to tvGod5 are two numbered series of text views; bind
   * requires all ten, so a layout without any one of them cannot be bound.
   */
  @NonNull
  public final TextView tvExplain1;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvExplain3;

  @NonNull
  public final TextView tvExplain4;

  @NonNull
  public final TextView tvExplain5;

  @NonNull
  public final TextView tvGod1;

  @NonNull
  public final TextView tvGod2;

  @NonNull
  public final TextView tvGod3;

  @NonNull
  public final TextView tvGod4;

  @NonNull
  public final TextView tvGod5;

  /**
   * bind is the only caller and passes fifteen arguments in this exact order; the ten text views
   * share one type, so swapping two of them compiles but would wire the wrong view to a field.
   */
  private CardJishenDirectionBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull RelativeLayout rlCompass,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvExplain1, @NonNull TextView tvExplain2,
      @NonNull TextView tvExplain3, @NonNull TextView tvExplain4, @NonNull TextView tvExplain5,
      @NonNull TextView tvGod1, @NonNull TextView tvGod2, @NonNull TextView tvGod3,
      @NonNull TextView tvGod4, @NonNull TextView tvGod5) {
    // Each assignment copies one argument to the field of the same name; shapeBgLayout arrives as
    // the same object as rootView.
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.rlCompass = rlCompass;
    this.shapeBgLayout = shapeBgLayout;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvExplain3 = tvExplain3;
    this.tvExplain4 = tvExplain4;
    this.tvExplain5 = tvExplain5;
    this.tvGod1 = tvGod1;
    this.tvGod2 = tvGod2;
    this.tvGod3 = tvGod3;
    this.tvGod4 = tvGod4;
    this.tvGod5 = tvGod5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJishenDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJishenDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent, when present, is used for layout params
    // only. The addView call below attaches when asked, and it throws if parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_jishen_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJishenDirectionBinding bind(@NonNull View rootView) {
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

      // The compass container is found like any other child; its absence stops binding before any
      // text view is checked.
      id = R.id.rlCompass;
      RelativeLayout rlCompass = ViewBindings.findChildViewById(rootView, id);
      if (rlCompass == null) {
        break missingId;
      }

      // The root is cast to CardView for shapeBgLayout at this point, after rlCompass and before
      // the text views; a root of another type throws ClassCastException.
      CardView shapeBgLayout = (CardView) rootView;

      // All five tvExplain views are checked before any tvGod view, so when views from both series
      // are missing, the error names the lowest-numbered missing tvExplain.
      id = R.id.tvExplain1;
      TextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tvExplain2;
      TextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tvExplain3;
      TextView tvExplain3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain3 == null) {
        break missingId;
      }

      id = R.id.tvExplain4;
      TextView tvExplain4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain4 == null) {
        break missingId;
      }

      id = R.id.tvExplain5;
      TextView tvExplain5 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain5 == null) {
        break missingId;
      }

      // The tvGod views are checked after every tvExplain view. For example, if tvGod3 is absent,
      // binding stops after tvGod1 and tvGod2 succeed, leaving id set to R.id.tvGod3.
      id = R.id.tvGod1;
      TextView tvGod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod1 == null) {
        break missingId;
      }

      id = R.id.tvGod2;
      TextView tvGod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod2 == null) {
        break missingId;
      }

      id = R.id.tvGod3;
      TextView tvGod3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod3 == null) {
        break missingId;
      }

      id = R.id.tvGod4;
      TextView tvGod4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod4 == null) {
        break missingId;
      }

      id = R.id.tvGod5;
      TextView tvGod5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod5 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly, interleaving shapeBgLayout
      // after rlCompass to match it.
      return new CardJishenDirectionBinding((CardView) rootView, imgYiji, llClick, rlCompass,
          shapeBgLayout, tvExplain1, tvExplain2, tvExplain3, tvExplain4, tvExplain5, tvGod1, tvGod2,
          tvGod3, tvGod4, tvGod5);
    }
    // id names the first view in lookup order that was not found; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
