/*
 * Lets the user watch rewarded video ads to earn the in-app currency under duty id 11, rotating
 * between three ad SDKs (GDT, TT and Baidu). A click on the animation picks a provider by adNumber
 * % 3 and shows the ll_loading overlay. Each provider hides the overlay when its ad appears, calls
 * completeTask when the ad closes and playError when it fails. completeTask reports the view to
 * MoneyServer2 and, on success, lowers the remaining count and refreshes the counter text;
 * playError moves on to the next provider. The overlay's visibility also marks a request as in
 * flight, and both playError and onBackPressed rely on it.
 */
package predictor.calendar.ui.my_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.DialogGetYiBiSuccess;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.NetWorkErrorDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcGetYiBi extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private TextView tv_yibi;
    private LottieAnimationView animation_video;
    private NetWorkErrorDialog netWorkErrorDialog;
    /**
     * Last balance received from historyInfo.Integration; only getMoneyBalance writes it.
     */
    private int money;
    private TextView tv_times;
    private LinearLayout ll_loading;
    private TextView tv_tips;
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mIsLoaded;
    public RewardVideoAd mRewardVideoAd;
    private RewardVideoAD mRewardVideoAD;
    /**
     * Selects the provider in onClick through adNumber % 3. Both completeTask and playError
     * increment it, so each new attempt goes to the next provider, e.g. 0 (GDT) fails, giving 1
     * (TT).
     */
    private int adNumber = 0;
    /**
     * True only while the user waits on a Baidu ad that was not ready at click time; it keeps
     * download and failure callbacks from background preloads from showing or reporting anything.
     */
    private boolean isNeedShowBaidu = false;
    /**
     * Consecutive failures since the last completed view; completeTask resets it, and so does
     * playError after it shows the error dialog.
     */
    private int errorNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_av_get_yi_bi);
        initView();
        //初始化百度激励广告
        initBaiduVideo();
    }

    //初始化百度激励广告
    private void initBaiduVideo() {
        // The unit id depends on the package name. The ad is preloaded here and again after each
        // close, so a later Baidu turn can often show at once.
        mRewardVideoAd = new RewardVideoAd(this, getPackageName().equals("predictor.calendar") ? "7528778" : "7608480", new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose(float playScale) {
                // Every close is counted as a completed view; neither playScale nor onRewardVerify
                // is checked.
                completeTask();
                isNeedShowBaidu = false;
                // The flag is cleared before the preload, so the next ad arriving in the
                // background is cached rather than shown.
                mRewardVideoAd.load();
            }

            @Override
            public void onAdFailed(String reason) {
                if (isNeedShowBaidu) playError();
            }

            @Override
            public void onVideoDownloadSuccess() {
                if (isNeedShowBaidu) mRewardVideoAd.show();
            }

            @Override
            public void onVideoDownloadFailed() {
                if (isNeedShowBaidu) playError();
            }

            @Override
            public void playCompletion() {

            }

            @Override
            public void onAdSkip(float playScale) {

            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onAdLoaded() {

            }
        }, true);
        mRewardVideoAd.load();
    }

    //播放百度激励广告
    private void playBaiduVideo() {
        // The overlay must be visible before any loading starts, because playError ignores
        // failures while it is hidden.
        ll_loading.setVisibility(View.VISIBLE);
        if (mRewardVideoAd.isReady()) {
            mRewardVideoAd.show();
        } else {
            // Not ready yet: onVideoDownloadSuccess will show the ad because of this flag, and
            // onAdFailed or onVideoDownloadFailed will report an error.
            isNeedShowBaidu = true;
            mRewardVideoAd.load();
        }
    }

    private void showTTAd() {
        ll_loading.setVisibility(View.VISIBLE);
        // A fresh TT request is made on every TT turn, tagged with the logged-in user's id.
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(getPackageName().equals("predictor.calendar") ? "946079891" : "946103601")
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(UserLocal.ReadUser(this).User)
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                playError();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mIsLoaded = false;
                mttRewardVideoAd = ad;
                // The interaction listener is attached as soon as the ad object arrives, so the
                // show, close and error callbacks are wired before the ad is shown in
                // onRewardVideoCached.
                mttRewardVideoAd.setRewardAdInteractionListener(rewardAdInteractionListener);
            }

            @Override
            public void onRewardVideoCached() {
                mIsLoaded = true;
                if (null != mttRewardVideoAd && mIsLoaded) {
                    //在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd(AcGetYiBi.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // The reference is cleared once the ad is shown, so a later cache callback
                    // cannot show the same ad again.
                    mttRewardVideoAd = null;
                } else {
                    ToastUtil.makeText("请先加载广告");
                }
            }
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad){}

        });
    }

    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            ll_loading.setVisibility(View.GONE);
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
            // As with the other providers, the reward is claimed on close, not on onRewardVerify
            // or onRewardArrived.
            completeTask();
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoError() {
            playError();
        }

        @Override
        public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
        }

        @Override
        public void onSkippedVideo() {

        }

        @Override
        public void onRewardArrived(boolean b, int i, Bundle bundle) {

        }
    };

    //初始化广点通激励视频广告
    private void initRewardVideoAD() {
        // A new GDT ad object is built and loaded on every GDT turn; nothing is preloaded.
        ll_loading.setVisibility(View.VISIBLE);
        String id_Yibi = getPackageName().equalsIgnoreCase("predictor.calendar") ? "3011552258864370" : "8071652218196023";
        mRewardVideoAD = new RewardVideoAD(this, id_Yibi, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // Shown as soon as it loads, without waiting for onVideoCached.
                showRewardVideoAD();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {

            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                completeTask();
            }

            @Override
            public void onError(AdError adError) {
                playError();
            }
        });
        mRewardVideoAD.loadAD();
    }

    //播放广点通视频
    private void showRewardVideoAD() {
        mRewardVideoAD.showAD(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and again after each full-screen ad returns to this screen, so
        // the balance shown stays current.
        getMoneyBalance();
    }

    private void initView() {
        tv_times = (TextView) findViewById(R.id.tv_times);
        tv_tips = (TextView) findViewById(R.id.tv_tips);

        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        animation_video = (LottieAnimationView) findViewById(R.id.animation_video);
        animation_video.setOnClickListener(this);
        tv_yibi = (TextView) findViewById(R.id.tv_yibi);

        ll_loading = findViewById(R.id.ll_loading);
        ll_loading.setOnClickListener(this);

        // The reward amount shown in the tip comes from the duty settings for id 11.
        int yiBiNumber = SkuUtils2.getDutyMoneyForId(11);
        String tips = String.format("观看一个广告将获得" + yiBiNumber + "星币", this);
        tv_tips.setText(MyUtil.TranslateChar(tips, this));
        updateTimes();
    }

    private void updateTimes() {
        // Watched count = limit − remaining, e.g. limit 5 and remaining 3 fill the format with 2
        // and 5.
        String times = String.format(getString(R.string.play_video_get_yibi_tips), SkuUtils2.getDutyLimitTimesForId(11) - SkuUtils2.getDutySurplusTimesForId(11), SkuUtils2.getDutyLimitTimesForId(11));
        tv_times.setText(times);
    }

    private void getMoneyBalance() {
        // Guests get no request, and tv_yibi keeps its layout text.
        if (UserLocal.IsLogin(this)) {
            MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
                @Override
                public void historyInfo(UserHistoryInfo2 historyInfo) {
                    if (historyInfo != null) {
                        money = historyInfo.Integration;
                        tv_yibi.setText(money + "");
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.animation_video:
                // This check also guards the automatic retries in playError, because they go
                // through performClick.
                if (SkuUtils2.getDutySurplusTimesForId(11) == 0) {
                    ToastUtil.makeText("今天看广告获得星币的次数已达到上限");
                    return;
                }
                // adNumber 0, 3, 6… gives GDT; 1, 4… gives TT; 2, 5… gives Baidu.
                int i = adNumber % 3;
                if (i == 0) {
                    initRewardVideoAD();
                } else if (i == 1) {
                    showTTAd();
                } else if (i == 2) {
                    playBaiduVideo();
                }
                break;
        }
    }

    private void completeTask() {
        adNumber++;
        // A success ends the failure streak, so a later failure starts retrying again from
        // errorNum 1.
        errorNum = 0;
        MobclickAgent.onEvent(this, "my_video_play");
        NetWorkLoadDialog.show(this);
        MoneyServer2.MakeMoney(this, 1, 11, new MoneyServer2.OnTaskListener() {
            @Override
            public void onTask(boolean success, int yibi, String msg) {
                NetWorkLoadDialog.dis();
                if (success) {
                    // The local remaining count is lowered only after the server confirms, then
                    // the counter text is redrawn.
                    SkuUtils2.setDutySurplusTimesForId(11, SkuUtils2.getDutySurplusTimesForId(11) - 1);
                    updateTimes();
                    //展示增加星币的dialog
                    DialogGetYiBiSuccess.getInstance().showAllowingStateLoss(getSupportFragmentManager(), "");
                } else if ("0".equals(msg)) {
                    ToastUtil.makeText("网络连接错误");
                }
            }
        });
        // Called whatever the task result is.
        SkuUtils2.getAllDutyInfo(1,this);
    }

    private void playError() {
        // Skips failures once the user has left the screen or dismissed the overlay with back, so
        // late callbacks from abandoned requests do not start new ads.
        if (isFinishing() || ll_loading.getVisibility() != View.VISIBLE) return;
        adNumber++;
        errorNum++;
        // errorNum is 1 to 3 on the first three failures in a row, each retried at once with the
        // next provider; the fourth shows the error dialog instead.
        if (errorNum < 4) {
            animation_video.performClick();
        } else {
            errorNum = 0;
            netWorkErrorDialog = NetWorkErrorDialog.getInstance();
            netWorkErrorDialog.setOnRefreshListener(new NetWorkErrorDialog.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh starts a new attempt through the same click path, including the
                    // daily-limit check.
                    animation_video.performClick();
                }

                @Override
                public void onCancel() {
                    onBackPressed();
                }
            });
            netWorkErrorDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only dismisses the loading overlay, which also makes playError
        // ignore the pending request; a second press leaves the screen.
        if (ll_loading.getVisibility() == View.VISIBLE) {
            ll_loading.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
        if (mRewardVideoAD != null) {
            mRewardVideoAD = null;
        }
    }
}
