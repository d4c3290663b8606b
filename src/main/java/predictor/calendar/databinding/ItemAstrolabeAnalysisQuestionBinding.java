/*
 * Binds the astrolabe-analysis question item, a RelativeLayout with an icon, a coin LinearLayout,
 * buy, coin, content, free and VIP-free TextViews, and a title of the custom NoPaddingTextView
 * type. The inflate overloads create the view from its layout and hand it to bind. bind resolves
 * all eight children by id in a fixed order and either passes them to the private constructor or
 * throws naming the first id it could not find.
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
import predictor.myview.NoPaddingTextView;

public final class ItemAstrolabeAnalysisQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFree;

  /**
   * Declared as NoPaddingTextView, so the view with id tv_title in the layout has to be of that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final TextView tvVipFree;

  private ItemAstrolabeAnalysisQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llCoin, @NonNull TextView tvBuy,
      @NonNull TextView tvCoin, @NonNull TextView tvContent, @NonNull TextView tvFree,
      @NonNull NoPaddingTextView tvTitle, @NonNull TextView tvVipFree) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llCoin = llCoin;
    this.tvBuy = tvBuy;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvFree = tvFree;
    this.tvTitle = tvTitle;
    this.tvVipFree = tvVipFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAstrolabeAnalysisQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unattached and inflated without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAstrolabeAnalysisQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is not added twice; when attachToParent is
    // set, addView below attaches it once, and a null parent then fails there.
    View root = inflater.inflate(R.layout.item_astrolabe_analysis_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAstrolabeAnalysisQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with img_icon and ll_coin present but
    // both tv_buy and tv_coin missing, the break happens at tv_buy, id keeps R.id.tv_buy, and
    // tv_coin is not reported.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_free;
      TextView tvVipFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVipFree == null) {
        break missingId;
      }

      return new ItemAstrolabeAnalysisQuestionBinding((RelativeLayout) rootView, imgIcon, llCoin,
          tvBuy, tvCoin, tvContent, tvFree, tvTitle, tvVipFree);
    }
    // The id is turned into its resource name so the message names the view instead of showing a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
