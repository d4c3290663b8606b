/*
 * Wraps the ac_lingfu_single_view layout tree so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the tree and passes it to
 * bind. bind can also be called directly on a tree that is already inflated. It resolves each
 * required child by id in a fixed order and hands the results to the private constructor. A view
 * missing from the tree stops binding with a NullPointerException naming the absent id, so a
 * binding that is returned has no null field. The root RelativeLayout is held twice, as rootView
 * for getRoot and as rlLingfuBg.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;

/**
 * Every field is final and set once in the constructor, so binding another tree needs a new
 * instance from bind.
 */
public final class AcLingfuSingleViewBinding implements ViewBinding {
    /**
     * Top view of the bound tree; getRoot returns it so the caller can show it or attach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLingfuBaguaBg;

    @NonNull
    public final ImageView imgLingfuShine;

    /**
     * Despite its name this is an ImageView, as are lingfuUseBtnText and lingfuUseText, so their
     * content is set as images rather than as text.
     */
    @NonNull
    public final ImageView lingfuHintText;

    /**
     * lingfuNumberFromNet and tvPrice are the only TextViews in this binding.
     */
    @NonNull
    public final TextView lingfuNumberFromNet;

    @NonNull
    public final ImageView lingfuUseAsk;

    @NonNull
    public final ImageView lingfuUseBack;

    @NonNull
    public final ImageView lingfuUseBirthday;

    @NonNull
    public final ImageView lingfuUseBox;

    @NonNull
    public final ImageView lingfuUseBoxGood;

    @NonNull
    public final ImageView lingfuUseBoxGoodShine;

    @NonNull
    public final ImageView lingfuUseBtnBgGood;

    @NonNull
    public final ImageView lingfuUseBtnText;

    @NonNull
    public final ImageView lingfuUseCancel;

    @NonNull
    public final ImageView lingfuUseGongxiao;

    /**
     * A FrameLayout container, not an image like its neighbours.
     */
    @NonNull
    public final FrameLayout lingfuUseGood;

    @NonNull
    public final ImageView lingfuUseHint;

    @NonNull
    public final ImageView lingfuUseLingfu;

    @NonNull
    public final ImageView lingfuUseSetting;

    @NonNull
    public final ImageView lingfuUseText;

    @NonNull
    public final ImageView lingfuUseWay;

    @NonNull
    public final LinearLayout llLingfuUseBox;

    /**
     * Not a separate child: this is the same object as rootView, because bind casts the root
     * instead of searching for it.
     */
    @NonNull
    public final RelativeLayout rlLingfuBg;

    /**
     * snowfallView and snowfallViewGood are SnowfallView instances from the snowfall library,
     * bound from ids snowfallView and snowfallView_good.
     */
    @NonNull
    public final SnowfallView snowfallView;

    @NonNull
    public final SnowfallView snowfallViewGood;

    @NonNull
    public final TextView tvPrice;

    /**
     * Only bind calls this, after every lookup has succeeded. The parameter order must match the
     * argument list in bind exactly: many parameters share the type ImageView, so a swap would
     * still compile but put the wrong view in a field.
     */
    private AcLingfuSingleViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgLingfuBaguaBg, @NonNull ImageView imgLingfuShine,
            @NonNull ImageView lingfuHintText, @NonNull TextView lingfuNumberFromNet,
            @NonNull ImageView lingfuUseAsk, @NonNull ImageView lingfuUseBack,
            @NonNull ImageView lingfuUseBirthday, @NonNull ImageView lingfuUseBox,
            @NonNull ImageView lingfuUseBoxGood, @NonNull ImageView lingfuUseBoxGoodShine,
            @NonNull ImageView lingfuUseBtnBgGood, @NonNull ImageView lingfuUseBtnText,
            @NonNull ImageView lingfuUseCancel, @NonNull ImageView lingfuUseGongxiao,
            @NonNull FrameLayout lingfuUseGood, @NonNull ImageView lingfuUseHint,
            @NonNull ImageView lingfuUseLingfu, @NonNull ImageView lingfuUseSetting,
            @NonNull ImageView lingfuUseText, @NonNull ImageView lingfuUseWay,
            @NonNull LinearLayout llLingfuUseBox, @NonNull RelativeLayout rlLingfuBg,
            @NonNull SnowfallView snowfallView, @NonNull SnowfallView snowfallViewGood,
            @NonNull TextView tvPrice) {
      this.rootView = rootView;
      this.imgLingfuBaguaBg = imgLingfuBaguaBg;
      this.imgLingfuShine = imgLingfuShine;
      this.lingfuHintText = lingfuHintText;
      this.lingfuNumberFromNet = lingfuNumberFromNet;
      this.lingfuUseAsk = lingfuUseAsk;
      this.lingfuUseBack = lingfuUseBack;
      this.lingfuUseBirthday = lingfuUseBirthday;
      this.lingfuUseBox = lingfuUseBox;
      this.lingfuUseBoxGood = lingfuUseBoxGood;
      this.lingfuUseBoxGoodShine = lingfuUseBoxGoodShine;
      this.lingfuUseBtnBgGood = lingfuUseBtnBgGood;
      this.lingfuUseBtnText = lingfuUseBtnText;
      this.lingfuUseCancel = lingfuUseCancel;
      this.lingfuUseGongxiao = lingfuUseGongxiao;
      this.lingfuUseGood = lingfuUseGood;
      this.lingfuUseHint = lingfuUseHint;
      this.lingfuUseLingfu = lingfuUseLingfu;
      this.lingfuUseSetting = lingfuUseSetting;
      this.lingfuUseText = lingfuUseText;
      this.lingfuUseWay = lingfuUseWay;
      this.llLingfuUseBox = llLingfuUseBox;
      this.rlLingfuBg = rlLingfuBg;
      this.snowfallView = snowfallView;
      this.snowfallViewGood = snowfallViewGood;
      this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * Builds a detached tree with no parent, so the root gets no layout params from a container
     * and is attached nowhere.
     */
    @NonNull
    public static AcLingfuSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLingfuSingleViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the inflater uses parent only to build the root's
      // layout params and returns the layout root. Passing true would make it return parent
      // instead, and bind would then search the wrong view.
      View root = inflater.inflate(R.layout.ac_lingfu_single_view, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException; with false a null parent is fine.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Lookups run in the same order as the fields. id is reassigned before each lookup, so on a
     * break it still holds the id that failed. For example, if every view up to lingfu_use_way
     * exists but ll_lingfu_use_box does not, the break leaves id as R.id.ll_lingfu_use_box and no
     * later lookup runs.
     */
    @NonNull
    public static AcLingfuSingleViewBinding bind(@NonNull View rootView) {
      // Leaves the block at the first missing view; its id is reported below.
      int id;
      missingId: {
        id = R.id.img_lingfu_bagua_bg;
        // findChildViewById searches the root's descendants, not the root itself, and gives null
        // when no descendant carries the id.
        ImageView imgLingfuBaguaBg = ViewBindings.findChildViewById(rootView, id);
        if (imgLingfuBaguaBg == null) {
          break missingId;
        }

        id = R.id.img_lingfu_shine;
        ImageView imgLingfuShine = ViewBindings.findChildViewById(rootView, id);
        if (imgLingfuShine == null) {
          break missingId;
        }

        id = R.id.lingfu_hint_text;
        ImageView lingfuHintText = ViewBindings.findChildViewById(rootView, id);
        if (lingfuHintText == null) {
          break missingId;
        }

        id = R.id.lingfu_number_from_net;
        TextView lingfuNumberFromNet = ViewBindings.findChildViewById(rootView, id);
        if (lingfuNumberFromNet == null) {
          break missingId;
        }

        id = R.id.lingfu_use_ask;
        ImageView lingfuUseAsk = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseAsk == null) {
          break missingId;
        }

        id = R.id.lingfu_use_back;
        ImageView lingfuUseBack = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseBack == null) {
          break missingId;
        }

        id = R.id.lingfu_use_birthday;
        ImageView lingfuUseBirthday = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseBirthday == null) {
          break missingId;
        }

        id = R.id.lingfu_use_box;
        ImageView lingfuUseBox = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseBox == null) {
          break missingId;
        }

        id = R.id.lingfu_use_box_good;
        ImageView lingfuUseBoxGood = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseBoxGood == null) {
          break missingId;
        }

        id = R.id.lingfu_use_box_good_shine;
        ImageView lingfuUseBoxGoodShine = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseBoxGoodShine == null) {
          break missingId;
        }

        id = R.id.lingfu_use_btn_bg_good;
        ImageView lingfuUseBtnBgGood = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseBtnBgGood == null) {
          break missingId;
        }

        id = R.id.lingfu_use_btn_text;
        ImageView lingfuUseBtnText = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseBtnText == null) {
          break missingId;
        }

        id = R.id.lingfu_use_cancel;
        ImageView lingfuUseCancel = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseCancel == null) {
          break missingId;
        }

        id = R.id.lingfu_use_gongxiao;
        ImageView lingfuUseGongxiao = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseGongxiao == null) {
          break missingId;
        }

        id = R.id.lingfu_use_good;
        FrameLayout lingfuUseGood = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseGood == null) {
          break missingId;
        }

        id = R.id.lingfu_use_hint;
        ImageView lingfuUseHint = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseHint == null) {
          break missingId;
        }

        id = R.id.lingfu_use_lingfu;
        ImageView lingfuUseLingfu = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseLingfu == null) {
          break missingId;
        }

        id = R.id.lingfu_use_setting;
        ImageView lingfuUseSetting = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseSetting == null) {
          break missingId;
        }

        id = R.id.lingfu_use_text;
        ImageView lingfuUseText = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseText == null) {
          break missingId;
        }

        id = R.id.lingfu_use_way;
        ImageView lingfuUseWay = ViewBindings.findChildViewById(rootView, id);
        if (lingfuUseWay == null) {
          break missingId;
        }

        id = R.id.ll_lingfu_use_box;
        LinearLayout llLingfuUseBox = ViewBindings.findChildViewById(rootView, id);
        if (llLingfuUseBox == null) {
          break missingId;
        }

        // No lookup for this field; it is the root cast to RelativeLayout. A root of another class
        // fails here with ClassCastException instead of the missing-id error, and only after the
        // 21 lookups above have passed.
        RelativeLayout rlLingfuBg = (RelativeLayout) rootView;

        id = R.id.snowfallView;
        // The three remaining lookups run after the root cast, so their absence is reported only
        // when the root is a RelativeLayout.
        SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
        if (snowfallView == null) {
          break missingId;
        }

        id = R.id.snowfallView_good;
        SnowfallView snowfallViewGood = ViewBindings.findChildViewById(rootView, id);
        if (snowfallViewGood == null) {
          break missingId;
        }

        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) {
          break missingId;
        }

        // Reached only when every lookup returned non-null. The root is cast again and stored as
        // rootView, so rootView and rlLingfuBg are one object.
        return new AcLingfuSingleViewBinding((RelativeLayout) rootView, imgLingfuBaguaBg,
            imgLingfuShine, lingfuHintText, lingfuNumberFromNet, lingfuUseAsk, lingfuUseBack,
            lingfuUseBirthday, lingfuUseBox, lingfuUseBoxGood, lingfuUseBoxGoodShine,
            lingfuUseBtnBgGood, lingfuUseBtnText, lingfuUseCancel, lingfuUseGongxiao,
            lingfuUseGood, lingfuUseHint, lingfuUseLingfu, lingfuUseSetting, lingfuUseText,
            lingfuUseWay, llLingfuUseBox, rlLingfuBg, snowfallView, snowfallViewGood, tvPrice);
      }
      // getResourceName turns the numeric id into a name of the form package:id/entry, for example
      // ending in id/tv_price when tv_price is the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      // Binding either completes or throws, so a caller never receives a partly filled instance.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
