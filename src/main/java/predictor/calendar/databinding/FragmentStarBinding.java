/*
 * Binds the fragment_star layout, exposing an HttpsAdView, seven ImageViews, a ShapeLinearLayout,
 * a RecyclerView and a RelativeLayout under a RelativeLayout root. inflate builds the tree, and
 * bind fetches the ten views in the order their fields are declared. bind builds the immutable
 * binding only when none is missing. Each lookup is by id, with the type taken from the receiving
 * variable. An id placed on a view of a different class therefore fails with ClassCastException
 * rather than the missing-view exception.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;
import predictor.myview.HttpsAdView;

public final class FragmentStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HttpsAdView, so the element carrying ad_view must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final HttpsAdView adView;

  @NonNull
  public final ImageView comprehensive2023;

  @NonNull
  public final ImageView lifetimeComprehensive;

  @NonNull
  public final ImageView lifetimeMarriage;

  @NonNull
  public final ImageView lifetimeMoney;

  @NonNull
  public final ShapeLinearLayout llVip;

  @NonNull
  public final ImageView love2023;

  @NonNull
  public final ImageView money2023;

  /**
   * Shares its name and id with the list in FragmentRepentTopBinding, but each binding reads
   * recycle_view from its own layout.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Ten views follow the root, and seven of them are ImageView parameters side by side, so the
   * order here and in the call at the end of bind must stay aligned.
   */
  private FragmentStarBinding(@NonNull RelativeLayout rootView, @NonNull HttpsAdView adView,
      @NonNull ImageView comprehensive2023, @NonNull ImageView lifetimeComprehensive,
      @NonNull ImageView lifetimeMarriage, @NonNull ImageView lifetimeMoney,
      @NonNull ShapeLinearLayout llVip, @NonNull ImageView love2023, @NonNull ImageView money2023,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.comprehensive2023 = comprehensive2023;
    this.lifetimeComprehensive = lifetimeComprehensive;
    this.lifetimeMarriage = lifetimeMarriage;
    this.lifetimeMoney = lifetimeMoney;
    this.llVip = llVip;
    this.love2023 = love2023;
    this.money2023 = money2023;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the first check, so a layout lacking ad_view fails before any image lookup runs.
      HttpsAdView adView = ViewBindings.findChildViewById(rootView, R.id.ad_view);
      if (adView == null) {
        id = R.id.ad_view;
        break missingId;
      }
      ImageView comprehensive2023 = ViewBindings.findChildViewById(rootView, R.id.comprehensive_2023);
      if (comprehensive2023 == null) {
        id = R.id.comprehensive_2023;
        break missingId;
      }
      ImageView lifetimeComprehensive = ViewBindings.findChildViewById(rootView, R.id.lifetime_comprehensive);
      if (lifetimeComprehensive == null) {
        id = R.id.lifetime_comprehensive;
        break missingId;
      }
      ImageView lifetimeMarriage = ViewBindings.findChildViewById(rootView, R.id.lifetime_marriage);
      if (lifetimeMarriage == null) {
        id = R.id.lifetime_marriage;
        break missingId;
      }
      ImageView lifetimeMoney = ViewBindings.findChildViewById(rootView, R.id.lifetime_money);
      if (lifetimeMoney == null) {
        id = R.id.lifetime_money;
        break missingId;
      }
      ShapeLinearLayout llVip = ViewBindings.findChildViewById(rootView, R.id.ll_vip);
      if (llVip == null) {
        id = R.id.ll_vip;
        break missingId;
      }
      ImageView love2023 = ViewBindings.findChildViewById(rootView, R.id.love_2023);
      if (love2023 == null) {
        id = R.id.love_2023;
        break missingId;
      }
      ImageView money2023 = ViewBindings.findChildViewById(rootView, R.id.money_2023);
      if (money2023 == null) {
        id = R.id.money_2023;
        break missingId;
      }
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
      if (recycleView == null) {
        id = R.id.recycle_view;
        break missingId;
      }
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }
      // Reached only after all ten checks pass. The root is cast to RelativeLayout, so binding a
      // view of another class throws ClassCastException instead of returning.
      return new FragmentStarBinding((RelativeLayout) rootView, adView, comprehensive2023,
          lifetimeComprehensive, lifetimeMarriage, lifetimeMoney, llVip, love2023, money2023,
          recycleView, rlTitle);
    }
    // Converts the int id into a package:type/name string for the message, so a missing rl_title
    // ends with id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
