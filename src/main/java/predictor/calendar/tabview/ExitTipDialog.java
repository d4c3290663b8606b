/*
 * Exit confirmation dialog that can carry a feed ad and reports the user's choice through
 * OnClickListener. initView wires the close, cancel and exit views. It shows the ad only when the
 * stored showInterstitial flag is true, the HW channel check is false and the user is not VIP;
 * otherwise it hides the ad area. The ad object must be passed in with setmTTFeedAd before the
 * view is created, because showFeedAd reads it only once, during initView. Rendering is
 * asynchronous: the ad view is placed in splash_container only when the render listener reports
 * success. Every dismissal through dismiss() also notifies the listener.
 */
package predictor.calendar.tabview;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.MyUtil;

public class ExitTipDialog extends BaseDialogFragment implements View.OnClickListener {

    private ImageView img_close;
    private TextView tv_exit;
    private TextView tv_cancel;
    /**
     * Set directly by the caller and may be null. In that case the exit view does nothing at all,
     * while close and cancel still dismiss.
     */
    public ExitTipDialog.OnClickListener onClickListener;
    private LinearLayout ll_ad;
    private LinearLayout ll_top;
    private FrameLayout splash_container;
    /**
     * Read once, when the view is created. Setting it afterwards has no effect on a dialog that is
     * already showing.
     */
    private TTFeedAd mTTFeedAd;
    private TextView tv_exit_tip_title;

    public void setmTTFeedAd(TTFeedAd mTTFeedAd) {
        this.mTTFeedAd = mTTFeedAd;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fully transparent window background lets the layout's own drawable shapes define the
        // dialog's look. The no-title feature is requested before the content view is attached.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.exit_tip_dialog, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ll_ad = view.findViewById(R.id.ll_ad);
        ll_top = view.findViewById(R.id.ll_top);
        splash_container = view.findViewById(R.id.splash_container);
        tv_exit = view.findViewById(R.id.tv_exit);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        img_close = view.findViewById(R.id.img_close);
        tv_exit_tip_title = view.findViewById(R.id.tv_exit_tip_title);

        img_close.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        Boolean ifShow = (Boolean) ValueSpUtils.getInstance().get(getContext(), "showInterstitial", false);
        boolean isHw = MyUtil.isHWChannel(getContext());

        // The HW channel overrides the stored preference, so no ad is shown there whatever the
        // flag says.
        if (isHw) {
            ifShow = false;
        }

        if (ifShow && !VIPUtils.getInstance(getContext()).getIfVip()) {
            showFeedAd();
        } else {
            // Without an ad, the ad block is removed from layout and the top area switches to a
            // second background drawable.
            ll_ad.setVisibility(View.GONE);
            ll_top.setBackgroundResource(R.drawable.shape_exit_tip_dialog_bg_2);
        }

        if (MyUtil.isHWChannel(getContext())) {
            tv_exit_tip_title.setText("是否退出顺年历");
        }

        // Checked after the HW title, so if both channel checks are true this title is the one
        // that shows.
        if (MyUtil.is360Channel(getContext())) {
            tv_exit_tip_title.setText("是否退出简道万年历");
        }
    }

    @Override
    public void dismiss() {
        // The dialog closes before the listener hears about it. Because onClick's exit branch goes
        // through here, the listener receives dismiss() before exit().
        super.dismiss();
        if (onClickListener != null) {
            onClickListener.dismiss();
        }
    }

    private void showFeedAd() {

        // Without a loaded ad it only logs and returns, so nothing is rendered and no listeners
        // are attached.
        if (mTTFeedAd == null) {
            Log.i("mTTFeedAd", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        /** 设置不感兴趣回调 */
        mTTFeedAd.setDislikeCallback(getActivity(), getDislikeCallback());

        // render() starts asynchronous rendering. Its outcome arrives through the listener set
        // just above, so the listener must be installed before render is called.
        if (mTTFeedAd.getMediationManager() != null) {
            mTTFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
            /** 调用render方法开始渲染广告 */
            mTTFeedAd.render();
        }

    }

    /** 渲染监听回调 */
    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("mTTFeedAd", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {
                Log.d("mTTFeedAd", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("mTTFeedAd", "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean b) {
                Log.d("mTTFeedAd", "feed express render success");
                // The null check covers the field being cleared between render and callback.
                // removeAllViews keeps a repeated success from stacking a second ad view in the
                // container.
                if (mTTFeedAd != null) {
                    View feedView = mTTFeedAd.getAdView();
                    splash_container.removeAllViews();
                    splash_container.addView(feedView);
                }
            }
        };
    }

    /** مستمع التفاعل للإعلانات الأصلية */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("showFeedAd", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("showFeedAd", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("showFeedAd", "feed show");
            }
        };
    }

    /** استدعاء رد عدم الإعجاب بالإعلان */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        // Every callback is empty, so a dislike choice causes no change in this dialog.
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Close and cancel behave the same: both simply dismiss, which also calls the listener's
        // dismiss().
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_exit:
                // Exit is handled only when a listener exists: the dialog dismisses first and then
                // asks the listener to exit.
                if (onClickListener != null) {
                    dismiss();
                    onClickListener.exit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The caller implements both methods. dismiss() fires on every dismissal through this dialog's
     * dismiss(), and exit() fires only from the exit view, right after dismiss().
     */
    public interface OnClickListener {
        void exit();

        void dismiss();
    }

}
