/*
 * Binds the activity_comprehensive2023_pay layout, a RelativeLayout root, to fifteen typed views.
 * These include a RecyclerView, several ShapeTextViews and a ShapeRelativeLayout. The inflate
 * overloads inflate the layout detached, attach it themselves when asked, and then call bind. bind
 * resolves the fifteen ids in a fixed alphabetical order and builds the instance only if all of
 * them are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id. The fields are final, so a binding always reflects the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.activity_comprehensive2023_pay: the root plus fifteen required child views, all non-null once bound.
 */
public final class ActivityComprehensive2023PayBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type comes from the cast in bind, not from a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as ShapeRelativeLayout, so the view with id rl_alipay must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout rlAlipay;

  /**
   * One of three ShapeTextView fields, with tvCoin and tvWechatPay; the others in this group are
   * plain TextViews, and each lookup must match its declared type.
   */
  @NonNull
  public final ShapeTextView tvAmount;

  @NonNull
  public final ShapeTextView tvCoin;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final ShapeTextView tvWechatPay;

  /**
   * Private; the sixteen arguments arrive from bind in lookup order, each already checked against
   * null.
   */
  private ActivityComprehensive2023PayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull LinearLayout llExplain, @NonNull RecyclerView recyclerView, @NonNull ShapeRelativeLayout rlAlipay, @NonNull ShapeTextView tvAmount, @NonNull ShapeTextView tvCoin, @NonNull TextView tvCountdown, @NonNull TextView tvCountdownTip, @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar, @NonNull TextView tvName, @NonNull TextView tvOriginal, @NonNull TextView tvSolar, @NonNull ShapeTextView tvWechatPay) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llExplain = llExplain;
    this.recyclerView = recyclerView;
    this.rlAlipay = rlAlipay;
    this.tvAmount = tvAmount;
    this.tvCoin = tvCoin;
    this.tvCountdown = tvCountdown;
    this.tvCountdownTip = tvCountdownTip;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvOriginal = tvOriginal;
    this.tvSolar = tvSolar;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensive2023PayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensive2023PayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind must search; the
    // parent only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_comprehensive2023_pay, parent, false);
    if (attachToParent) {
      // Attached here only if requested; parent must be non-null in that case, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensive2023PayBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      // Setting id before each search keeps it equal to the view being looked up, which the
      // failure path relies on after a break.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_explain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      // The generic lookup casts to ShapeRelativeLayout at this assignment, so a view of another
      // class under rl_alipay fails with ClassCastException, not as a missing view.
      ShapeRelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      ShapeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      ShapeTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tip;
      TextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      // The fifteenth and last lookup; the return below runs only when tv_wechat_pay and all
      // fourteen earlier ids were found.
      ShapeTextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityComprehensive2023PayBinding((RelativeLayout) rootView, imgBack, llExplain, recyclerView, rlAlipay, tvAmount, tvCoin, tvCountdown, tvCountdownTip, tvGender, tvLocation, tvLunar, tvName, tvOriginal, tvSolar, tvWechatPay);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_countdown is missing, lookups stop at the seventh id, the remaining eight are
    // skipped, and the message ends with tv_countdown's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
