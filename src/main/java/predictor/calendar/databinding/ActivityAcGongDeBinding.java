/*
 * Holds typed references to the views of the activity_ac_gong_de layout so callers can reach them
 * without repeated lookups. A caller gets an instance in one of two ways: by inflating the layout
 * through one of the inflate methods, or by passing an already inflated root to bind. Both paths
 * end in bind, which resolves fifteen child views by id and passes them, with the root, to the
 * private constructor. Every field is final and set once, so an instance always reflects the view
 * tree it was built from. If the layout lacks any of those ids, bind throws instead of returning a
 * partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcGongDeBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view; it is kept private and exposed through getRoot as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBgTop;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llPriceBottom;

  @NonNull
  public final LinearLayout llPriceTop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvPrice6;

  /**
   * Typed only as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewState;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null before calling here.
   */
  private ActivityAcGongDeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBgTop, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llPriceBottom, @NonNull LinearLayout llPriceTop,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvExplain, @NonNull TextView tvOk,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice4, @NonNull TextView tvPrice5, @NonNull TextView tvPrice6,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBgTop = imgBgTop;
    this.llGood = llGood;
    this.llPriceBottom = llPriceBottom;
    this.llPriceTop = llPriceTop;
    this.rlTitle = rlTitle;
    this.tvExplain = tvExplain;
    this.tvOk = tvOk;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvPrice6 = tvPrice6;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcGongDeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no
    // container-specific layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcGongDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container;
    // attachToRoot is false, so the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.activity_ac_gong_de, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation when asked; with attachToParent true, parent must be
      // non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcGongDeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a view is missing and the block
    // is left by break, id still names that view. For example, if ll_good is absent, the first two
    // lookups succeed, id holds R.id.ll_good, and that name ends up in the exception message.
    // Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg_top;
      ImageView imgBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTop == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_price_bottom;
      LinearLayout llPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBottom == null) {
        break missingId;
      }

      id = R.id.ll_price_top;
      LinearLayout llPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (llPriceTop == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_price5;
      TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_price6;
      TextView tvPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice6 == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast assumes the layout's root is
      // a RelativeLayout, and any other root type fails here with a ClassCastException.
      return new ActivityAcGongDeBinding((RelativeLayout) rootView, imgBack, imgBgTop, llGood,
          llPriceBottom, llPriceTop, rlTitle, tvExplain, tvOk, tvPrice1, tvPrice2, tvPrice3,
          tvPrice4, tvPrice5, tvPrice6, viewState);
    }
    // Turns the numeric id of the first missing view into its resource name, in the
    // package:type/entry form, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
