/*
 * A full-screen dialog offers a user who lacks a coin amount three ways forward: open VIP, go to
 * recharge, or earn coins by watching rewarded video ads. From needMoney it works out how many ads
 * are needed. Each ad request picks one of three ad SDKs by adNumber % 3, and the SDKs' callbacks
 * share the isReward flag, so a close credits coins only if a reward callback fired first.
 * completeTask credits coins through MoneyServer2 and calls startNextTask, which starts the next
 * ad or, once alreadyTimes reaches needTimes, dismisses and reports success. Failures go through
 * playError, which moves to the next network or shows NetWorkErrorDialog.
 */
package predictor.calendar.ui.money;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.my_tab.AcGetYiBi;
import predictor.calendar.ui.my_tab.AcRechargeNew;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class RechargeDialog extends BaseDialogFragment implements View.OnClickListener {

    private LinearLayout ll_content;
    private RelativeLayout rl_main;
    private TextView tv_receive_yibi, tv_lacking_yibi;
    private ImageView img_play_video, img_close, img_open_vip;
    /**
     * Coin shortfall shown to the user, read from the arguments bundle.
     */
    private int needMoney;
    /**
     * Number of credited ads needed, rounded up in initView.
     */
    private int needTimes;
    private RelativeLayout rl_play_video;
    /**
     * Ads credited during this dialog's life; startNextTask compares it with needTimes.
     */
    private int alreadyTimes;
    private RelativeLayout rl_recharge;

    private RewardVideoAD mRewardVideoAD;
    /**
     * Set by whichever network reports a reward or a finished video, and cleared on close so one
     * close credits at most once.
     */
    private boolean isReward = false;
    private LinearLayout ll_loading;
    /**
     * Picks the network as adNumber % 3. It advances after each credited ad and each handled
     * failure, so the next request goes to the next network.
     */
    private int adNumber = 0;


    private com.bytedance.sdk.openadsdk.TTRewardVideoAd mttRewardVideoAd;
    private boolean mIsLoaded = false;

    public RewardVideoAd mRewardVideoAd;
    /**
     * True only while a tap is waiting for a Baidu ad to load. Background preloads therefore
     * neither pop up an ad nor trigger playError.
     */
    private boolean isNeedShowBaidu = false;

    /**
     * Consecutive failures since the last credited ad or error dialog.
     */
    private int errorNum = 0;
    private NetWorkErrorDialog netWorkErrorDialog;
    private OnPlayListener onPlayListener; // 看广告监听
    private boolean isWeb;
    /**
     * Set before the success dismissal so onDismiss does not also report false.
     */
    private boolean isFinished = false;


    /**
     * Values go through the arguments bundle so they survive fragment recreation and are read back
     * in onCreate.
     */
    public static RechargeDialog getInstance(int needMoney) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        Bundle args = new Bundle();
        args.putInt("needMoney", needMoney);
        rechargeDialog.setArguments(args);
        return rechargeDialog;
    }

    /**
     * With isWeb true, the play button opens AcGetYiBi instead of playing ads here.
     */
    public static RechargeDialog getInstance(int needMoney, boolean isWeb) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        Bundle args = new Bundle();
        args.putInt("needMoney", needMoney);
        args.putBoolean("isWeb", isWeb);
        rechargeDialog.setArguments(args);
        return rechargeDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, needMoney stays 0. needTimes is then 0, so the first
            // startNextTask succeeds at once.
            needMoney = arguments.getInt("needMoney");
            isWeb = arguments.getBoolean("isWeb");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background and the missing title leave only the inflated layout
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return LayoutInflater.from(mActivity).inflate(R.layout.recharge_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog宽度
        Window window = getDialog().getWindow();
        // The dialog covers the whole screen; taps on the outer rl_main dismiss it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // Preloads a Baidu ad as soon as the views exist, so it may be ready when the rotation
        // reaches it.
        initBaiduVideo();
    }

    private void initBaiduVideo() {
        // The placement id depends on the app package this runs in.
        mRewardVideoAd = new RewardVideoAd(mActivity, mActivity.getPackageName().equals("predictor.calendar") ? "7528778" : "7608480", new RewardVideoAd.RewardVideoAdListener() {

            //视频加载完成
            @Override
            public void onVideoDownloadSuccess() {
                // Preload completions also arrive here; the ad is shown only when a tap is waiting
                // for it.
                if (isNeedShowBaidu) {
                    mRewardVideoAd.show();
                }
            }

            // 视频素材下载失败
            @Override
            public void onVideoDownloadFailed() {
                // Failures of a background preload are ignored; only a waiting request reports
                // them.
                if (isNeedShowBaidu) {
                    playError();
                }
            }

            // 获取广告素材失败
            @Override
            public void onAdFailed(String i) {
                if (isNeedShowBaidu) {
                    playError();
                }
            }

            @Override
            public void onAdShow() {
                ll_loading.setVisibility(View.GONE);
            }

            // 激励视频播放完毕
            @Override
            public void playCompletion() {
                // Either this or onRewardVerify(true) marks the reward; one of them is enough for
                // the close to credit.
                isReward = true;
            }

            @Override
            public void onAdClose(float v) {
                if (isReward) {
                    isReward = false;
                    completeTask();
                }
                // Clears the waiting flag and preloads the next Baidu ad for a later turn in the
                // rotation.
                isNeedShowBaidu = false;
                mRewardVideoAd.load();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onRewardVerify(boolean b) {
                if (b) {
                    isReward = true;
                }
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdSkip(float v) {

            }
        }, true);
        mRewardVideoAd.load();
    }

    private void playBaiduVideo() {
        ll_loading.setVisibility(View.VISIBLE);
        // A ready ad shows at once; otherwise the flag makes onVideoDownloadSuccess show it after
        // loading.
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.show();
        } else {
            isNeedShowBaidu = true;
            mRewardVideoAd.load();
        }
    }

    /**
     * Unlike Baidu, the TTAdSdk ad is loaded fresh on each request and shown as soon as its video
     * is cached.
     */
    private void showTTAd() {
        ll_loading.setVisibility(View.VISIBLE);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mActivity.getPackageName().equals("predictor.calendar") ? "946079891" : "946103601") //广告位id946079891  946103601
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(UserLocal.ReadUser(mActivity).User)//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        TTAdSdk.getAdManager().createAdNative(mActivity).loadRewardVideoAd(adSlot, new com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                playError();
            }

            @Override
            public void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd ad) {
                // Keeps the ad and attaches the shared interaction listener, whose onAdClose does
                // the crediting.
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
            }

            @Override
            public void onRewardVideoCached(com.bytedance.sdk.openadsdk.TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                if (mttRewardVideoAd != null && mIsLoaded) {
                    // The reference is dropped after showing, so each loaded ad object is shown
                    // only once.
                    mttRewardVideoAd.showRewardVideoAd(mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                } else {
                    ToastUtil.makeText("请先加载广告");
                }
            }
        });
    }

    /**
     * Builds and loads a new RewardVideoAD on each request; onADLoad shows it straight away.
     */
    private void initRewardVideoAD() {
        String tverId = mActivity.getPackageName().equalsIgnoreCase("predictor.calendar") ? "3011552258864370" : "8071652218196023";
        ll_loading.setVisibility(View.VISIBLE);
        mRewardVideoAD = new RewardVideoAD(mActivity, tverId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                showRewardVideoAD();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onADShow() {
                // Hides the spinner and tells the user how many ads remain.
                openVideoTips();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                isReward = true;
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                // Same crediting rule as the other networks: credit only after a reward callback,
                // and clear the flag first.
                if (isReward) {
                    isReward = false;
                    completeTask();
                }
            }

            @Override
            public void onError(AdError adError) {
                playError();
            }
        });
        mRewardVideoAD.loadAD();
    }

    private void initView(View view) {
        tv_lacking_yibi = (TextView) view.findViewById(R.id.tv_lacking_yibi);
        img_play_video = (ImageView) view.findViewById(R.id.img_play_video);

        img_close = (ImageView) view.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);

        ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        ll_content.setOnClickListener(this);

        rl_main = (RelativeLayout) view.findViewById(R.id.rl_main);
        rl_main.setOnClickListener(this);

        ll_loading = (LinearLayout) view.findViewById(R.id.ll_loading);
        ll_loading.setOnClickListener(this);

        img_open_vip = (ImageView) view.findViewById(R.id.img_open_vip);
        tv_receive_yibi = (TextView) view.findViewById(R.id.tv_receive_yibi);
        rl_recharge = (RelativeLayout) view.findViewById(R.id.rl_recharge);
        rl_play_video = (RelativeLayout) view.findViewById(R.id.rl_play_video);
        rl_play_video.setOnClickListener(this);

        // The per-ad coin amount for task 11 sets the ad count. A 0 falls back to 50 so the
        // division cannot divide by zero. Example: needMoney 120 at 50 per ad gives 120 / 50 = 2
        // with remainder 20, so needTimes is 3.
        int dutyMoneyForId = SkuUtils2.getDutyMoneyForId(11);
        if (dutyMoneyForId == 0) dutyMoneyForId = 50;
        needTimes = needMoney / dutyMoneyForId;
        if (needMoney%dutyMoneyForId != 0){
            needTimes++;
        }
        tv_lacking_yibi.setText(needMoney + "星币");
        img_open_vip.setOnClickListener(this);
        rl_recharge.setOnClickListener(this);
        // VIP users do not see the VIP button.
        if (VIPUtils.getInstance(mActivity).getIfVip()) {
            img_open_vip.setVisibility(View.GONE);
        } else {
            img_open_vip.setVisibility(View.VISIBLE);
        }
        // With no plays left today the icon is hidden; onClick checks the count again.
        if (SkuUtils2.getDutySurplusTimesForId(11) == 0) {
            img_play_video.setVisibility(View.INVISIBLE);
        }

        // Remaining coins are the per-ad amount times the plays left, e.g. 50 × 4 = 200.
        tv_receive_yibi.setText(String.format("今天剩%s星币可领",SkuUtils2.getDutyMoneyForId(11)*SkuUtils2.getDutySurplusTimesForId(11)));
    }

    @Override
    public void onClick(View v) {
        // ll_content and ll_loading also use this listener but have no case. Taps on them do
        // nothing instead of reaching rl_main and dismissing.
        switch (v.getId()) {
            case R.id.img_close://关闭
            case R.id.rl_main:
                dismissAllowingStateLoss();
                break;
            case R.id.img_open_vip:
                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));//vip会员
                dismissAllowingStateLoss();
                break;
            case R.id.rl_play_video://跳转
                // With no plays left the tap is ignored, with no message.
                if (SkuUtils2.getDutySurplusTimesForId(11) == 0) {
                    return;
                }
                if (isWeb) {
                    startActivity(new Intent(mActivity, AcGetYiBi.class));
                    dismissAllowingStateLoss();
                    return;
                }
                startNextTask();
                break;
            case R.id.rl_recharge://充值
                startActivity(new Intent(mActivity, AcRechargeNew.class));
                dismissAllowingStateLoss();
                break;
        }
    }


    private void showRewardVideoAD() {
        mRewardVideoAD.showAD(mActivity);
    }

    private void startNextTask() {
        // Success path. For example, with needTimes 3 this runs after the third credited ad.
        if (alreadyTimes >= needTimes) {
            isFinished = true;
            // Any exception from dismissing is ignored so the success callback still runs.
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
            }
            if (onPlayListener != null) {
                onPlayListener.onSuccess(true);
            }
        } else {
            // If the daily plays run out partway through, the icon is hidden and no ad starts; the
            // dialog stays open.
            if (SkuUtils2.getDutySurplusTimesForId(11) == 0) {
                img_play_video.setVisibility(View.INVISIBLE);
            } else {
                // Example: adNumber 4 gives 4 % 3 = 1, so the TTAdSdk network plays next.
                int i = adNumber % 3;
                if (i == 0) {
                    // 广点通
                    initRewardVideoAD();
                } else if (i == 1) {
                    //头条
                    showTTAd();
                } else if (i == 2) {
                    //百度
                    playBaiduVideo();
                }
            }
        }
    }

    private void openVideoTips() {
        ll_loading.setVisibility(View.GONE);

        // Example: alreadyTimes 1 and needTimes 3 report the 2nd ad with 1 left; with alreadyTimes
        // 2 the last-ad message is shown instead.
        if (alreadyTimes + 1 == needTimes) {
            ToastUtil.makeText(String.format("正在看第%d个广告，即将解锁该功能", alreadyTimes + 1), Toast.LENGTH_LONG);
        } else {
            ToastUtil.makeText(String.format("正在看第%d个广告，剩%d个广告未看", alreadyTimes + 1, needTimes - alreadyTimes - 1), Toast.LENGTH_LONG);
        }
    }

    private void completeTask() {
        // Moves the next ad to the next network and ends the failure streak.
        adNumber++;
        errorNum = 0;
        MobclickAgent.onEvent(mActivity, "my_video_play");
        // A loading dialog covers the server call; the callback closes it before handling the
        // result.
        NetWorkLoadDialog.show((FragmentActivity) mActivity);
        MoneyServer2.MakeMoney(mActivity, 1, 11, new MoneyServer2.OnTaskListener() {
            @Override
            public void onTask(boolean isSuccess, int money, String err) {
                NetWorkLoadDialog.dis();
                if (isSuccess) {
                    // The local count of plays left drops by one so the checks in this dialog
                    // match the credited play.
                    SkuUtils2.setDutySurplusTimesForId(11, SkuUtils2.getDutySurplusTimesForId(11) - 1);
                    alreadyTimes++;
                    String msg = String.format("已获取%d星币", money);
                    MoneyUI.ShowImageToast(msg, R.drawable.fate_time_money, mActivity);
                    // Chains straight into the next ad, or into finishing, without another tap.
                    startNextTask();
                    Log.e("completeTask", msg);
                } else if ("0".equals(err)) {
                    // err is the result code; "0" means no reply was read, and any other code has
                    // its server message shown by MakeMoney.
                    ToastUtil.makeText("网络连接错误");
                }
            }
        });
    }

    private void playError() {
        // Reacts only while the dialog is visible and an ad request is showing its spinner; other
        // failure callbacks are ignored.
        if (isVisible() && ll_loading.getVisibility() == View.VISIBLE) {
            // Moving adNumber on makes the retry use a different network.
            adNumber++;
            errorNum++;
            // The first two failures in a row retry silently on the next network; the third shows
            // the error dialog and resets the count, as does a credited ad.
            if (errorNum < 3) {
                startNextTask();
                return;
            }
            errorNum = 0;
            netWorkErrorDialog = NetWorkErrorDialog.getInstance();
            netWorkErrorDialog.setOnRefreshListener(new NetWorkErrorDialog.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    startNextTask();
                }

                @Override
                public void onCancel() {
                    // Hiding the spinner on cancel also makes the guard above ignore later
                    // failures.
                    ll_loading.setVisibility(View.GONE);
                }
            });
            netWorkErrorDialog.showAllowingStateLoss(getFragmentManager(), "");
        }
    }

    /**
     * Shared by every TTAdSdk ad. A finished video sets the reward and a close credits it; the
     * verify and arrival callbacks do nothing.
     */
    private com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            openVideoTips();
        }

        @Override
        public void onAdVideoBarClick() {

        }

        @Override
        public void onAdClose() {
            if (isReward) {
                isReward = false;
                completeTask();
            }
        }

        @Override
        public void onVideoComplete() {
            // A finished video is the only thing that marks a TTAdSdk reward.
            isReward = true;
        }

        @Override
        public void onVideoError() {
            playError();
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal; the one startNextTask makes after all ads are watched has
        // already reported success, so false is sent only for the other dismissals.
        super.onDismiss(dialog);
        if (onPlayListener != null && !isFinished) {
            onPlayListener.onSuccess(false);
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    /**
     * Receives true once after all needed ads are credited, or false when the dialog is dismissed
     * any other way.
     */
    public interface OnPlayListener {
        void onSuccess(boolean isSuccess);
    }
}
