/*
 * Holds typed references to the views of the activity_comprehensive_fortune_pay layout, so callers
 * use fields instead of repeated id lookups. A caller either calls inflate, which builds the
 * layout and then hands its root to bind, or calls bind on a root view that already holds this
 * layout. bind resolves nineteen child ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when every lookup succeeds does it pass the
 * views to the private constructor. Every field is final and set once, and getRoot returns that
 * same root on each call.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ActivityComprehensiveFortunePayBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the view bind received, cast to RelativeLayout,
     * so the layout's outermost element must be a RelativeLayout.
     */
    private final @NonNull RelativeLayout rootView;

    /**
     * Each public field is non-null once an instance exists, because bind never calls the
     * constructor while any lookup has returned null.
     */
    public final @NonNull ImageView imgBack;

    public final @NonNull LinearLayout llExplain;

    public final @NonNull ShapeLinearLayout llInfo;

    public final @NonNull ShapeRelativeLayout rlAlipay;

    public final @NonNull ShapeRelativeLayout rlPrice;

    public final @NonNull RelativeLayout rlTitle;

    public final @NonNull NestedScrollView scrollView;

    public final @NonNull NoPaddingTextView tvAlipay;

    public final @NonNull ShapeTextView tvAmount;

    public final @NonNull ShapeTextView tvCoin;

    public final @NonNull TextView tvCountdown;

    public final @NonNull TextView tvCountdownTip;

    public final @NonNull TextView tvGender;

    public final @NonNull TextView tvLocation;

    public final @NonNull TextView tvLunar;

    public final @NonNull TextView tvName;

    public final @NonNull TextView tvOriginal;

    public final @NonNull TextView tvSolar;

    public final @NonNull ShapeTextView tvWechatPay;

    /**
     * Private so every instance comes through bind. The parameter order must match the argument
     * list in bind exactly: several neighbouring parameters share a type, such as the run of
     * TextViews, so a swap would still compile but wire the wrong view to a field.
     */
    private ActivityComprehensiveFortunePayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBack, @NonNull LinearLayout llExplain,
            @NonNull ShapeLinearLayout llInfo, @NonNull ShapeRelativeLayout rlAlipay,
            @NonNull ShapeRelativeLayout rlPrice, @NonNull RelativeLayout rlTitle,
            @NonNull NestedScrollView scrollView, @NonNull NoPaddingTextView tvAlipay,
            @NonNull ShapeTextView tvAmount, @NonNull ShapeTextView tvCoin,
            @NonNull TextView tvCountdown, @NonNull TextView tvCountdownTip,
            @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar,
            @NonNull TextView tvName, @NonNull TextView tvOriginal, @NonNull TextView tvSolar,
            @NonNull ShapeTextView tvWechatPay) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llExplain = llExplain;
        this.llInfo = llInfo;
        this.rlAlipay = rlAlipay;
        this.rlPrice = rlPrice;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.tvAlipay = tvAlipay;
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
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater builds no layout params for the root and the root
     * element's layout_ attributes are dropped.
     */
    public static @NonNull ActivityComprehensiveFortunePayBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since it is dereferenced to add the
     * view. The inflater is always told not to attach, so it returns the inflated root rather than
     * the parent; a non-null parent still supplies layout params, which addView then uses.
     */
    public static @NonNull ActivityComprehensiveFortunePayBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comprehensive_fortune_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a lookup fails the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    public static @NonNull ActivityComprehensiveFortunePayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // The labelled block works like early returns. A failed lookup breaks out of it, skips the
        // constructor call and lands on the throw, with id still holding the id that failed.
        // Lookups follow field order, so only the first absent view is reported: if both tv_name
        // and tv_solar are missing, the message names tv_name.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_explain;
            LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
            if (llExplain == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.rl_alipay;
            ShapeRelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rlAlipay == null) {
                break missingId;
            }

            id = R.id.rl_price;
            ShapeRelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            NoPaddingTextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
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
            ShapeTextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatPay == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups returned views. If the root is not a
            // RelativeLayout, the cast throws ClassCastException here instead of the missing-view
            // error.
            return new ActivityComprehensiveFortunePayBinding((RelativeLayout) rootView, imgBack,
                    llExplain, llInfo, rlAlipay, rlPrice, rlTitle, scrollView, tvAlipay, tvAmount,
                    tvCoin, tvCountdown, tvCountdownTip, tvGender, tvLocation, tvLunar, tvName,
                    tvOriginal, tvSolar, tvWechatPay);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // names the view as the layout names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
