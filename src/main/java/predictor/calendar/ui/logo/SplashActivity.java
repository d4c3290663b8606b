/*
 * Runs the launch screen: after an optional agreement dialog and a permission step it starts
 * background setup of calendar data, holidays and location weather, may show a splash ad, and then
 * opens CalendarTab. Two flags gate the hand-off: splashProgressFinish is set by next() when the
 * splash or ad phase ends, and webProgressFinish is cleared when an http url arrives and set again
 * when the preloaded WebView finishes its page. next() only proceeds on a call made while canJump
 * is already true, and onPause clears that flag, so an ad closing in the background defers the
 * jump to the next resume. MyHandler follows each dispatched message with a jump runnable 1.5 s
 * later, which turns the ad timeout or the end of background init into a jump. jumpToMain runs at
 * most once, hands the preloaded web view to EventBus subscribers and finishes the activity.
 */
package predictor.calendar.ui.logo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.adview.NewHttpsAdUtil;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ParseHoliday;
import predictor.calendar.data.ParseHolidayList;
import predictor.calendar.data.ParseJieQi24;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.model.WebModel;
import predictor.calendar.notification.CalendarNotification;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.service.Alarm;
import predictor.calendar.share.AcShareLottery;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.farm.FarmUtils;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.paper.PaperUI;
import predictor.calendar.ui.sign.SignData;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.ui.CommonData;
import predictor.util.AreaBaiduLocationWeather;
import predictor.util.AreaSelectUtils;
import predictor.util.BlurUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.TimeUtil;
import predictor.util.Utilities;
import predictor.util.permission.PermissionUtils;
import predictor.utilies.Internet;

@SuppressWarnings({"unused", "RedundantCast"})
public class SplashActivity extends BaseActivity implements SplashADListener {
    // Gate read by next(): false until the first onResume and again while paused; a next() call
    // while it is false only sets it, so the jump happens on the following call or resume.
    public boolean canJump = false;
    private ImageView img_logo;
    private ImageView img_slogan_blur;

    private String cityWrather;
    private ViewGroup container;
    private TextView skipView;
    // Permissions checked before start(); as declared the array is empty, so getPermission skips
    // its loop and goes straight to PermissionUtils.requestPermissions.
    private static String[] permissions = {//权限
    };
    // Static, so it keeps its value across activity instances; refreshed in every onCreate and
    // read by start() to skip the ad when offline.
    private static boolean isNetConnect = true;
    private View webMainView;
    private String url;
    // Countdown label format; onADTick fills it with whole seconds.
    private static final String SKIP_TEXT = "点击跳过 %d";
    private RelativeLayout splashHolder;
    private TextView tv_tips;
    private AreaBaiduLocationWeather locationWeather;//百度定位
    // Used both as the delay of the fallback message 0 and as the load timeout handed to the ad
    // SDK calls.
    private final static int AD_TIME_OUT = 3500;//广告超时时间，单位ms
    private String umengChannel;//渠道名称
    // Reference time that onNoAD subtracts from the current time to measure how long the splash
    // has already been on screen.
    private long fetchSplashADTime = 0;

    // Replaced by a MyHandler in onCreate before any message is queued, so every later post goes
    // through MyHandler.dispatchMessage.
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean webProgressFinish = true;//welcome页所有事件完成标志，默认完成，true为打开官网，结束此过程。
    private boolean splashProgressFinish = false;//闪屏页所有事件完成标志，默认未完成，true为广告展示完或者无广告，false为正在展示或者未展示，false后会hold住MainActivity不执行

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_splash);

        // An http url extra makes this launch preload a web page; the same url also selects the
        // web ad slot ids in getPosId and startTTAd and is passed on to CalendarTab.
        url = getIntent().getStringExtra("url");

        /** 判断url是否是网址，进入时加载web层，用于显示官网 */
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            // Holding webProgressFinish false makes jumpToMain wait until the WebView's
            // onPageFinished sets it back to true.
            webProgressFinish = false;
            initWebView();//预加载官网
        }

        img_logo = (ImageView) findViewById(R.id.img_logo);
        img_slogan_blur = (ImageView) findViewById(R.id.img_slogan_blur);
        container = (ViewGroup) this.findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        splashHolder = (RelativeLayout) findViewById(R.id.splash_holder);
        tv_tips = findViewById(R.id.tv_tips);

        // Must happen before any message is queued: the plain main-looper Handler from the field
        // initializer would dispatch messages without scheduling the jump runnable, and the launch
        // would then depend on ad callbacks alone.
        handler = new MyHandler(this);

        isNetConnect = NetworkDetectorUtil.isNetworkConnected(this);

        // 获取渠道号
        umengChannel = MyUtil.getUmengChannel(this);
        if (MyUtil.isHWChannel(this)) {
            img_logo.setImageResource(R.drawable.logo_start_2_icon);
        }
        // Runs after the isHWChannel check, so if both channel tests were true this logo would be
        // the one left.
        if (MyUtil.is360Channel(this)){
            img_logo.setImageResource(R.drawable.logo_start_3_icon);
        }

        /** 云服务配置数据拉取 */
        new Thread(new Runnable() {
            @Override
            public void run() {
                /*节约时间 新线程执行*/
                OnLineUtils onLineUtils = OnLineUtils.getInstance(SplashActivity.this);
                onLineUtils.getOnLineData();
            }
        }).start();

        // When the agreement dialog is due, permissions and start() wait for the user's answer;
        // declining finishes the activity with nothing started.
        if (DialogFragmentPermissions.getIsShow(this, "main")) {//是否显示协议弹窗
            // 给小程序初始化数据。
            try {
                // nextInt(60) gives 0 to 59, so the time falls between 08:00 and 08:59; a minute
                // below 10 yields a string such as "08:7", which the HH:mm parser still reads as
                // 08:07 because it does not enforce field width.
                String timeRand = "08:" + new Random().nextInt(60);
                Date time = new SimpleDateFormat("HH:mm").parse(timeRand);
                FarmUtils.setStartTime(time, WebModel.god_beast.name());
                FarmUtils.setStartTime(time, WebModel.koi.name());
                FarmUtils.setStartTime(time, WebModel.farm.name());
                FarmUtils.setStartTime(time, WebModel.cat.name());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            DialogFragmentPermissions dialogFragmentPermissions = DialogFragmentPermissions.getInstance("main");
            dialogFragmentPermissions.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                @Override
                public void onClick(boolean isAgree) {
                    if (isAgree) {
                        getPermission();
                    } else {
                        finish();
                    }
                }
            });
            // Not cancelable, so the click callback is the only way out of the dialog.
            dialogFragmentPermissions.setCancelable(false);
            dialogFragmentPermissions.show(getSupportFragmentManager(), "");
        } else {
            getPermission();
        }
    }

    private void getPermission() {
        //启动页需要权限
        //遍历权限判断
        for (String p : permissions) {
			// If IsShowPermissions returns false for any listed permission, start() runs at once
			// and no request is made.
			if (!PermissionUtils.IsShowPermissions(this, p)){
			    start();
			    return;
			}
		}
        // start() runs whatever ret is, so a denied permission does not block the launch.
        PermissionUtils.requestPermissions(this, permissions, true, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean ret) {
                start();
            }
        });
    }

    private void start() {
        Log.e("SplashActivity", "start");
        AcApp.getInstance().needAgreeInit();
        getPackageName();
        AreaSelectUtils.INSTANCE.getCityCacheFlag();

        boolean openCheckVersion = false;
        // Remote switch for the splash ad, read with a false default, so with no stored value the
        // ad path is never taken.
        openCheckVersion = (boolean) ValueSpUtils.getInstance().get(this, "isOpenCheckVersion", false);
        AcApp.isOpenAd = false;
        if (MyUtil.isHWChannel(this)) {//华为渠道不展示
            openCheckVersion = false;
        }

        boolean isVip = VIPUtils.getInstance(this).getIfVip();
        // VIP users, no network or the switch off: play the local slogan animation and let init
        // post message 0 when done, which MyHandler turns into a jump 1.5 s later. Otherwise the
        // ad drives the jump and init(false) posts nothing.
        if (isVip || !isNetConnect || !openCheckVersion) {
            showSloganAnimation();
            initStart(true);
        } else {
            container.setVisibility(View.VISIBLE);
            groMore();
            initStart(false);
        }
    }

    /**
     * 穿山甲广告
     */
    private void groMore() {
        //设置超时 展示应用默认名称
        handler.sendEmptyMessageDelayed(0, AD_TIME_OUT);

        // Release slot when the package name is predictor.calendar, local slot otherwise; the
        // isXiaomiChannel test runs afterwards and overrides both.
        String codeId;
        if (getPackageName().equals("predictor.calendar")) {
            codeId = "CSJ_SPLASH_CODE_ID_RELEASE";//正式包
        } else {
            codeId = "CSJ_SPLASH_CODE_ID_LOCAL";//本地包
        }

        if (MyUtil.isXiaomiChannel(this)) {
            codeId = "CSJ_SPLASH_CODE_ID_XIAOMI";
        }

        // The fallback message 0 queued above fires after AD_TIME_OUT (3500 ms) unless
        // onSplashAdShow removes it; MyHandler then schedules the jump 1.5 s later, about 5 s
        // after this call. Load failure, render failure and ad close each call next() directly.
        TTAdSdk.getAdManager().createAdNative(this)
                .loadSplashAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setImageAcceptedSize(DisplayUtil.getDisplaySize(this).width, DisplayUtil.getDisplaySize(this).height)
                        .build(), new TTAdNative.CSJSplashAdListener() {
                    // Nothing is done here; the view is attached only after rendering succeeds in
                    // onSplashRenderSuccess.
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        next();
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                                // The ad is on screen, so the pending fallback message and any
                                // queued jump runnable are dropped; from here only onSplashAdClose
                                // moves the flow on.
                                handler.removeCallbacksAndMessages(null);
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                                // Closing the ad ends the splash phase; if the activity is paused,
                                // next() only arms canJump and onResume completes the jump.
                                SplashActivity.this.next();
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                            }
                        });
                        // container is emptied first so the ad view is its only child.
                        View view = csjSplashAd.getSplashView();
                        container.removeAllViews();
                        container.addView(view);
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        // A render failure ends the ad phase straight away instead of waiting for
                        // the timeout.
                        SplashActivity.this.next();
                    }
                }, AD_TIME_OUT);
    }

    // Fades in a blurred splash image and sharpens it at the same time: both animators wait 500 ms
    // and run 1000 ms, so they end together about 1.5 s after the call.
    private void showSloganAnimation() {
        int splashImageId;
        if (MyUtil.isHWChannel(this)) {//华为
            splashImageId = R.drawable.icon_splash_2021_hw;
        } else {
            splashImageId = R.drawable.icon_splash_2021;
        }

        final int image = splashImageId;
        Bitmap blur = BitmapFactory.decodeResource(getResources(), image);
        // First frame uses BlurUtils.blur's default form before the animator starts changing the
        // value.
        blur = BlurUtils.blur(this, blur);
        img_slogan_blur.setImageBitmap(blur);

        //透明度渐变
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(img_slogan_blur, "alpha", 0, 1);
        alphaAnimator.setDuration(1000).setStartDelay(500);
        alphaAnimator.setInterpolator(new DecelerateInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view is made visible when the fade starts, after its 500 ms delay.
                img_slogan_blur.setVisibility(View.VISIBLE);
            }
        });
        alphaAnimator.start();

        //渐清晰化
        ValueAnimator blurAnimator = ValueAnimator.ofInt(25, 1).setDuration(1000);
        blurAnimator.setStartDelay(500);
        blurAnimator.setInterpolator(new DecelerateInterpolator());
        blurAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                Bitmap tmp_blur = BitmapFactory.decodeResource(getResources(), image);
                tmp_blur = BlurUtils.blur(SplashActivity.this, tmp_blur, value);
                img_slogan_blur.setImageBitmap(tmp_blur);

            }
        });
        blurAnimator.start();
    }

    // Chooses the logo text image by CommonData.isTrandition() and plays the bundled Lottie asset
    // once without looping.
    private void setLottie() {
        ImageView imgLogoText = findViewById(R.id.logo_text);
        if (CommonData.isTrandition()){
            imgLogoText.setImageResource(R.drawable.logo_anim_f);
        }else {
            imgLogoText.setImageResource(R.drawable.logo_anim_j);
        }

        LottieAnimationView lottieDrawable = findViewById(R.id.logo_animation_view);
        lottieDrawable.setAnimation("year_pig_data_json.json");
        lottieDrawable.loop(false);
        lottieDrawable.playAnimation();
    }

    /**
     * 获取对应环境的广告位id
     *
     * @return id
     */
    private String getPosId() {
        // Four cases from two tests: an empty url gives the plain slot and a url the web slot, and
        // a package name equal to predictor.calendar, ignoring case, gives release over local. For
        // example a url with package predictor.calendar returns GDT_POS_ID_WEB_RELEASE.
        String packageName = getPackageName();
        if (TextUtils.isEmpty(url)) {
            return packageName.equalsIgnoreCase("predictor.calendar") ? "GDT_POS_ID_RELEASE" : "GDT_POS_ID_LOCAL";
        } else {
            return packageName.equalsIgnoreCase("predictor.calendar") ? "GDT_POS_ID_WEB_RELEASE" : "GDT_POS_ID_WEB_LOCAL";
        }
    }

    /**
     * 拉取并展示广点通开屏广告
     *
     * @param activity       展示广告的activity
     * @param adContainer    展示广告的大容器
     * @param appId          应用ID
     * @param posId          广告位ID
     * @param adListener     广告状态监听器
     * @param fetchDelay     拉取广告的超时时长
     */
    @SuppressWarnings("SameParameterValue")
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, String appId, String posId, SplashADListener adListener, int fetchDelay) {
        //设置超时 展示应用默认名称
        handler.sendEmptyMessageDelayed(0, AD_TIME_OUT);
        // The SDK reports back through adListener; the timeout message queued just before lets
        // MyHandler schedule the jump if no callback cancels it.
        new SplashAD(activity, posId, adListener, fetchDelay).fetchAndShowIn(adContainer);
    }

    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
        // The placeholder is hidden so the ad drawn in the container shows through.
        splashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // Rounds to the nearest second: 2400 ms gives 2.4 and shows 2, 2600 ms gives 2.6 and shows
        // 3.
        skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        //展示广告 若不展示广告 展示应用默认Splash
        handler.removeCallbacksAndMessages(null);
    }

    // Cancels the fallback timeout so MyHandler does not schedule a jump while the loaded ad is
    // showing.
    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        // Dismissal ends the ad phase; next() jumps if canJump is set, otherwise it waits for the
        // next call or onResume.
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                adError.getErrorCode(),
                adError.getErrorMsg()));
        /* 如果加载广告失败，则等待2s后跳转至欢迎界面，继续后续流程 */
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;
        // Keeps the splash visible for at least 2000 ms in total. Example: failing 600 ms after
        // fetchSplashADTime waits 2000 - 600 = 1400 ms, and failing after 2500 ms waits 0.
        long minDelayMills = 2000;
        long shouldDelayMills = alreadyDelayMills > minDelayMills ? 0 : minDelayMills - alreadyDelayMills;//为防止加载广告失败后立即跳至|应用|让用户感觉类似于闪退，所以设置一个保底展示时间
        // This runnable passes through MyHandler, which after running next() also queues
        // jumpRunnable 1.5 s later as a backstop.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                next();
            }
        },shouldDelayMills);

    }

    // Two-call gate: a call while canJump is false only arms it; a call while armed marks the
    // splash phase done and tries jumpToMain, which still holds back if the web page has not
    // finished.
    private void next() {
        if (canJump) {
            splashProgressFinish = true;
            jumpToMain();
        } else {
            canJump = true;
        }
    }

    /**
     * 判断welcome页和splash页是否完成，完成后才能jumpToMain
     */
    private void jumpToMain() {
        // Both phases must be done; whichever of next() or onPageFinished finishes last triggers
        // the launch.
        if (splashProgressFinish && webProgressFinish) {
            //防止2次调用
            if (alreadyJump) {
                return;
            }
            // Set before any work so a second path, such as ad close, the jump runnable or another
            // onPageFinished, cannot start CalendarTab twice.
            alreadyJump = true;
            // The preloaded web view is detached from this layout before being posted to EventBus
            // subscribers, because a View can have only one parent.
            if (webMainView != null) {
                ((ViewGroup) webMainView.getParent()).removeView(webMainView);
                EventBus.getDefault().post(webMainView);
            }
            // CalendarTab is started unless it is already the base of a running task and an http
            // url came in; in that case only this activity finishes.
            if (!(isExistMainActivity(CalendarTab.class) && !TextUtils.isEmpty(url) && url.startsWith("http"))) {
                Intent intent = new Intent(SplashActivity.this, CalendarTab.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * 判断指定的Activity是否存在
     *
     * @param cls 指定的Activity
     * @return 是否存在
     */
    private boolean isExistMainActivity(Class<?> cls) {
        // First checks that the class resolves to an activity, then scans running tasks for one
        // whose base activity has the same package and class name; false when either step fails.
        Intent intent = new Intent(this, cls);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(Integer.MAX_VALUE);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.getPackageName().equals(cmpName.getPackageName()) &&
                        taskInfo.baseActivity.getClassName().equals(cmpName.getClassName())) {
                    flag = true;
                    break; // 说明它已经启动了
                }
            }
        }
        return flag;
    }

    // Guard used by jumpToMain; it is never reset, so one instance launches CalendarTab at most
    // once.
    private boolean alreadyJump = false;

    @Override
    public void onPause() {
        super.onPause();
        // Disarms the gate so an ad ending in the background does not start CalendarTab there;
        // next() then only re-arms it.
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // If next() armed the gate while paused, the deferred jump runs now. On the first resume
        // canJump is still false, so this only arms it.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the fallback message and any pending jumpRunnable so nothing calls next() after
        // destruction, and stops the location request started in initData.
        handler.removeCallbacksAndMessages(null);
        if (locationWeather != null)
            locationWeather.stopBaidu();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so the splash cannot be left while the flow is running.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //禁用back和home键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Starts the background work side by side: init on its own thread, VIP loading, two holiday
    // threads and the ad slot fetch; only init takes part in the jump, through its jump flag.
    private void initStart(boolean jump) {
        //初始化
        init(jump);
        //获取用户Vip
        VIPUtils.getInstance(this).loadVIP();
        //假期信息
        new LoadHolidayInfo().start();
        //节假日
        new HolidayThread().start();
        //获取广告位信息
        NewHttpsAdUtil.run(this);
    }

    // Runs on init's worker thread. Loads docket points, solar terms and festivals into AcApp,
    // sets notifications and then starts location, whose callback saves the city, fetches weather
    // and starts the alarm.
    private void initData() {
        //日程 系统、港台 节日 节气
        AcApp appGlobal = (AcApp) getApplication();
        // initDocket fills AcApp's point map before the festival data is set.
        initDocket(this);
        //加载系统、港台 节日
        List<MyFestival> listFes = DocketDataBaseUtil.getFestival(this);
        // Solar term dates come from the bundled raw jieqi24 resource, not from the network.
        appGlobal.setMapTerm(new ParseJieQi24(getResources().openRawResource(R.raw.jieqi24)).GetMap());
        // Festivals are stored twice: keyed by date through ListToDateMap for lookup, and as the
        // list itself through setSortListFes.
        appGlobal.setDateMapFes(ListToDateMap(listFes));
        appGlobal.setSortListFes(listFes);
        //初始化每日头彩的第一条
        try {
            // Each notification step has its own try so one failure does not stop the others or
            // the rest of initData.
            DailyLuckData.initFirstMember(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //是否显示天气通知
        try {
            if (ShareConfig.getWeatherCheck(this))
                NotifycationUtil.showWeatherNotifycation(this);
            else
                NotifycationUtil.cancelWeatherNotification(this);
        } catch (Exception e) {
        }

        //是否显示日历通知
        try {
            CalendarNotification.show(this);
        } catch (Exception e) {
        }

        SkuUtils2.GetAllSkuThread(1, this);
        SkuUtils2.LoadHistoryAndWirteThread(1, this);

        //初始化画报开关的控制
        PaperUI.startPaperState(context, false);

        SignData.loadSignData(context);
        AcShareLottery.initLotteryState(context);
        try {
            // Any exception while creating or starting the location request is swallowed, so
            // initData still returns and init can post its message.
            locationWeather = new AreaBaiduLocationWeather(context);
            locationWeather.startBaiduNew(context, new AreaBaiduLocationWeather.WeatherCityListner() {
                @Override
                public void hasGetCity(MyCity myCity) {
                    //保存定位的城市
                    SPUtils.getInstance().put("locationCity", myCity.weatherId);
                    //保存默认的城市ID
                    String cityID = SPUtils.getInstance().getString("isMyCityID");
                    // The first located city becomes the default isMyCityID only when none is
                    // stored; later launches keep the stored city and only update locationCity.
                    if (TextUtils.isEmpty(cityID)) {
                        cityID = myCity.weatherId;
                        SPUtils.getInstance().put("isMyCityID", myCity.weatherId);
                    }
                    WeatherDataUtils.weatherModel(context, cityID + "", new WeatherDataUtils.IweatherModel() {
                        @Override
                        public void getWeatherModel(WeatherModel weatherModel) {
                            //保存天气信息
                            Gson gson = new Gson();
                            cityWrather = gson.toJson(weatherModel);
                            // The weather JSON is written to SPUtils from the UI thread;
                            // cityWrather is the field that carries it from the callback into the
                            // posted runnable.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SPUtils.getInstance().put("WEATHER_CITY_TODAY", cityWrather);
                                }
                            });
                        }
                    });

                    //启动闹钟服务
                    Alarm.startAlarm(SplashActivity.this);
                }
            });
        } catch (Exception e) {
        }
    }

    // Suffix of a per-version flag key: the version number is prepended, so each new app version
    // starts with the flag unset.
    private static String KEY_HASADD = "hasAddShort";

    // Reads the flag from the addShortFile preferences; with a version number of 12 the key is
    // "12hasAddShort", false until AddShort writes it.
    public static boolean hasAddShort(Context context) {
        SharedPreferences sp = context.getSharedPreferences("addShortFile", MODE_PRIVATE);
        return sp.getBoolean(AppGetData.getVersionNum(context) + KEY_HASADD, false);
    }

    public static void AddShort(Context context) {
        SharedPreferences sp = context.getSharedPreferences("addShortFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(AppGetData.getVersionNum(context) + KEY_HASADD, true);
        // commit writes synchronously, so the flag is stored when AddShort returns.
        editor.commit();
    }

    // Groups stored points by dateStr, expands the recurring ones across later years, then
    // publishes the map on AcApp. With no points the map is null, everyYearHandle returns at once
    // and AcApp receives null.
    public static void initDocket(Context context) {
        List<CalendarCardPoint> list = DocketDataBaseUtil.getMyNotPoints(context);
        Map<String, List<CalendarCardPoint>> map = listPointsToMap(list);
        everyYearHandle(map);
        AcApp appGlobal = (AcApp) context.getApplicationContext();
        appGlobal.setMapPoint(map);
    }

    /**
     * 数据库中每年、每月数据处理
     *
     * @param map 日历点数据
     */
    private static void everyYearHandle(Map<String, List<CalendarCardPoint>> map) {
        if (map == null) {
            return;
        }
        // Pass one moves points of kind 1 or 2 out of their date lists into everyList; removal
        // waits until each inner loop ends because removing from the list being iterated would
        // throw ConcurrentModificationException. A date whose list held only such points stays in
        // the map with an empty list.
        List<CalendarCardPoint> everyList = new ArrayList<>();
        for (Map.Entry<String, List<CalendarCardPoint>> entry : map.entrySet()) {
            List<CalendarCardPoint> movedPoints = new ArrayList<>();
            for (CalendarCardPoint point : entry.getValue()) {
                if (point.kind == 1 || point.kind == 2) {
                    everyList.add(point);
                    movedPoints.add(point);
                }
            }
            entry.getValue().removeAll(movedPoints);
        }

        // Pass two adds a copy per year. Example: a solar point dated 15 March 2020 yields copies
        // on 15 March of every year from 2020 to 2045, 26 in all, the first taking the place of
        // the removed original.
        for (CalendarCardPoint stored : everyList) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(stored.date);
            int y = calendar.get(Calendar.YEAR);

            // The bound 2046 is exclusive, so 2045 is the last year filled and a start year after
            // 2045 adds nothing.
            for (int i = y; i < 2046; i++) {
                if (stored.isLunar) {
                    // Every date TimeUtil.getYearSolarByDate returns for year i gets its own copy;
                    // an empty array adds nothing for that year.
                    Date[] array = TimeUtil.getYearSolarByDate(i, stored.date);
                    for (int j = 0; j < array.length; j++) {
                        Date date = array[j];
                        CalendarCardPoint item = new CalendarCardPoint();
                        item.id = stored.id;
                        item.tip = stored.tip;
                        item.isLunar = stored.isLunar;
                        item.kind = stored.kind;
                        item.dateStr = DocketDataBaseUtil.sdf.format(date);
                        item.date = date;
                        // Copies join an existing list for that date or start a new one, so they
                        // sit alongside single-day points on the same key.
                        if (map.containsKey(item.dateStr)) {
                            map.get(item.dateStr).add(item);
                        } else {
                            List<CalendarCardPoint> list = new ArrayList<>();
                            list.add(item);
                            map.put(item.dateStr, list);
                        }
                    }
                } else {
                    // Reset from the stored date on each pass before setting YEAR; without it, a
                    // 29 February date that the lenient Calendar rolled to 1 March in a non-leap
                    // year would stay 1 March in the next leap year.
                    calendar.setTime(stored.date);
                    calendar.set(Calendar.YEAR, i);
                    CalendarCardPoint item = new CalendarCardPoint();
                    item.id = stored.id;
                    item.tip = stored.tip;
                    item.isLunar = stored.isLunar;
                    item.kind = stored.kind;
                    item.dateStr = DocketDataBaseUtil.sdf.format(calendar.getTime());
                    item.date = calendar.getTime();
                    if (map.containsKey(item.dateStr)) {
                        map.get(item.dateStr).add(item);
                    } else {
                        List<CalendarCardPoint> list = new ArrayList<>();
                        list.add(item);
                        map.put(item.dateStr, list);
                    }
                }
            }
        }
    }

    // Sends the launcher INSTALL_SHORTCUT broadcast for this activity, skipped when hasShortcut
    // finds an entry with the app name; any exception, including from the query, is swallowed.
    private void addShortcutToDesktop() {
        try {
            if (hasShortcut(getString(R.string.app_name))) {
                return;
            }

            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            //是否允许重复创建快捷方式
            intent.putExtra("duplicate", false);
            //快捷方式的标题
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            //快捷方式的图标
            Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon_jili);
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
            // The shortcut opens this activity again with ACTION_MAIN.
            Intent intentActivity = new Intent(this, getClass());
            intentActivity.setAction(Intent.ACTION_MAIN);
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intentActivity);

            sendBroadcast(intent);
        } catch (Exception e) {
        }
    }

    public boolean hasShortcut(String title) {
        // The provider is found by its READ_SETTINGS permission, and its favorites table is
        // queried for a row whose title equals the trimmed app name; any row found means true, and
        // the cursor is closed on both paths.
        String url = "content://" + getAuthorityFromPermission(this,
                "com.android.launcher.permission.READ_SETTINGS") + "/favorites?notify=true";
        ContentResolver mResolver = getContentResolver();
        Cursor cursor = mResolver.query(Uri.parse(url), new String[]{"title", "iconResource"},
                "title=?", new String[]{getString(R.string.app_name).trim()}, null);
        if (cursor != null && cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }

    // Scans the providers of every installed package and returns the authority of the first whose
    // read or write permission equals the given one; null when the permission is null or nothing
    // matches.
    private String getAuthorityFromPermission(Context context, String permission) {
        if (permission == null)
            return null;
        List<PackageInfo> packInfos = context.getPackageManager().getInstalledPackages(
                PackageManager.GET_PROVIDERS);
        if (packInfos != null) {
            for (PackageInfo info : packInfos) {
                ProviderInfo[] providers = info.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (permission.equals(provider.readPermission))
                            return provider.authority;
                        if (permission.equals(provider.writePermission))
                            return provider.authority;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 初始化所有
     *
     * @param jump 初始化完成后是否发送跳转消息
     */
    private void init(final boolean jump) {
        // Heavy setup off the main thread: copy the 13 raw calendar database parts, apply sort and
        // daily luck settings, then run initData. A copy failure is printed and setup carries on
        // with the next steps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Utilities.CopyDB(new int[]{R.raw.one_calendar1, R.raw.one_calendar2, R.raw.one_calendar3, R.raw.one_calendar4, R.raw.one_calendar5, R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8, R.raw.one_calendar9, R.raw.one_calendar10, R.raw.one_calendar11, R.raw.one_calendar12, R.raw.one_calendar13}, SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //初始化自定义排版配置
                ShareConfig.initSortProgram(SplashActivity.this);
                //初始化新需求：每日运势开启时间点
                AcDailyLuckNotificationSetting.initDailyLuckNotification(SplashActivity.this);
                initData();
                if (jump) {
                    // Sent from the worker thread to the main-looper handler, so next() and
                    // jumpToMain run on the UI thread; this is the jump trigger for the no-ad
                    // path, taking effect 1.5 s later through MyHandler.
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * 将集合转化成日历点Map格式
     */
    private static Map<String, List<CalendarCardPoint>> listPointsToMap(List<CalendarCardPoint> list) {
        // Null or empty input gives null rather than an empty map; points with the same dateStr
        // end up in one list in input order.
        if (list == null || list.size() <= 0)
            return null;
        Map<String, List<CalendarCardPoint>> map = new HashMap<>();
        for (CalendarCardPoint point : list) {
            if (map.containsKey(point.dateStr)) {
                map.get(point.dateStr).add(point);
            } else {
                List<CalendarCardPoint> li = new ArrayList<>();
                li.add(point);
                map.put(point.dateStr, li);
            }
        }
        return map;
    }

    /**
     * 自定义节日信息转化成规定格式HashMap
     *
     * @param list
     * @return Map<String, List<MyFestival>> 其中String 为"solar-"加公历日期或"lunar-"加农历日期
     */
    public static Map<String, List<MyFestival>> ListToDateMap(List<MyFestival> list) {
        // A non-empty solar value files the festival under "solar-" plus that value; otherwise it
        // goes under "lunar-" plus the lunar value, so one with neither set gets the key
        // "lunar-null". The list itself must not be null because it is iterated directly.
        Map<String, List<MyFestival>> map = new HashMap<String, List<MyFestival>>();
        for (MyFestival f : list) {
            if (f.solar != null && !"".equals(f.solar)) {
                if (map.containsKey("solar-" + f.solar)) {
                    map.get("solar-" + f.solar).add(f);
                } else {
                    List<MyFestival> l = new ArrayList<>();
                    l.add(f);
                    map.put("solar-" + f.solar, l);
                }
            } else {
                if (map.containsKey("lunar-" + f.lunar)) {
                    map.get("lunar-" + f.lunar).add(f);
                } else {
                    List<MyFestival> l = new ArrayList<>();
                    l.add(f);
                    map.put("lunar-" + f.lunar, l);
                }
            }
        }
        return map;
    }

    // Loads a TTSplashAd into the container with the same timeout scheme as groMore, asking for an
    // image the full screen width wide and the screen height minus 105 dp tall.
    private void startTTAd() {
        //设置超时 展示应用默认名称
        handler.sendEmptyMessageDelayed(0, AD_TIME_OUT);

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        String codeId;
        // Plain or web slot by whether a url came in, release or local by package name, as in
        // getPosId.
        if (TextUtils.isEmpty(url)) {
            codeId = getPackageName().equals("predictor.calendar") ? "TT_SPLASH_CODE_ID_RELEASE" : "TT_SPLASH_CODE_ID_LOCAL";//启动页
        } else {
            codeId = getPackageName().equals("predictor.calendar") ? "TT_SPLASH_CODE_ID_WEB_RELEASE" : "TT_SPLASH_CODE_ID_WEB_LOCAL";//启动页-官网
        }

        //App代码位ID
        mTTAdNative.loadSplashAd(new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setImageAcceptedSize(DisplayUtil.getDisplaySize(this).width, DisplayUtil.getDisplaySize(this).height - DisplayUtil.dip2px(this, 105))
                        .build()
                , new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e("穿山甲广告", s);
                        // Load errors and the SDK timeout both end the ad phase at once through
                        // next().
                        SplashActivity.this.next();
                    }

                    @Override
                    public void onTimeout() {
                        SplashActivity.this.next();
                        Log.e("穿山甲广告", "开屏超时");
                    }

                    // A loaded ad cancels the fallback message before anything else, so the null
                    // and no-view branches must call next() themselves.
                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        //设置超时 展示应用默认名称
                        handler.removeCallbacksAndMessages(null);

                        //判断安全，容错处理。
                        if (ad == null) {
                            SplashActivity.this.next();
                            return;
                        }

                        View view = ad.getSplashView();
                        // The view is attached only while the activity is not finishing; otherwise
                        // the ad phase ends at once. The interaction listener is still set on any
                        // non-null ad, in either branch.
                        if (view != null && container != null && !isFinishing()) {
                            container.removeAllViews();
                            //把SplashView添加到ViewGroup中
                            container.addView(view);
                            tv_tips.setVisibility(View.VISIBLE);
                            //隐藏原本的占位背景
                            splashHolder.setVisibility(View.INVISIBLE);
                        } else {
                            SplashActivity.this.next();
                        }

                        //设置SplashView的交互监听器
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                            }

                            @Override
                            public void onAdSkip() {
                                // Skipping and the countdown running out both end the ad phase
                                // through next().
                                SplashActivity.this.next();
                            }

                            @Override
                            public void onAdTimeOver() {
                                SplashActivity.this.next();
                            }
                        });
                    }

                }, AD_TIME_OUT);
    }

    /**
     * 加载Web主页
     */
    private void initWebView() {
        // Prepares the web layer for the incoming url: title bar shown, farm bar, service icon and
        // progress bar hidden, JavaScript and DOM storage on, zoom off. The page title fills both
        // title views, and onPageFinished releases the web gate in jumpToMain.
        webMainView = findViewById(R.id.ll_web);
        //顶部
        WebView wv_mainWeb = webMainView.findViewById(R.id.webView);
        ImageView img_kefu = webMainView.findViewById(R.id.img_kefu);
        LinearLayout ll_title = webMainView.findViewById(R.id.ll_title);
        LinearLayout ll_farm = webMainView.findViewById(R.id.ll_farm);
        TextView tv_farm_title = webMainView.findViewById(R.id.tv_farm_title);
        TextView tv_title = webMainView.findViewById(R.id.tv_title);
        ProgressBar pb_progress = webMainView.findViewById(R.id.pb_progress);

        pb_progress.setVisibility(View.GONE);
        ll_title.setVisibility(View.VISIBLE);
        ll_farm.setVisibility(View.GONE);
        img_kefu.setVisibility(View.GONE);//屏蔽客服

        pb_progress.setVisibility(View.GONE);

        WebSettings webSettings = wv_mainWeb.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setDomStorageEnabled(true); //设置适应Html5 重点是这个设置
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(false);
        setWebViewTextSize(webSettings);
        setDisplayZoomControls(webSettings, false);

        //设置WebChromeClient
        wv_mainWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tv_title.setText(title);
                tv_farm_title.setText(title);
            }
        });

        //监听网页是否加载完成
        wv_mainWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once for one load; the alreadyJump guard in
                // jumpToMain keeps the launch single.
                webProgressFinish = true;
                jumpToMain();
            }
        });

        try {
            // Until onPageFinished fires, webProgressFinish stays false and jumpToMain keeps
            // waiting.
            wv_mainWeb.loadUrl(url);
        } catch (Exception e) {
        }
    }

    /**
     * 设置WebView的字体大小(解决文字过小的问题)
     */
    private void setWebViewTextSize(WebSettings settings) {
        // Fixed at 100 percent so page text is not scaled.
        settings.setTextZoom(100);

    }

    private void setDisplayZoomControls(WebSettings settings, boolean enabled) {
        settings.setDisplayZoomControls(enabled);
    }

    // Adds a delayed jump to every dispatched message: after the normal dispatch, any message
    // other than jumpRunnable itself causes jumpRunnable to be posted 1500 ms later. Message 0 has
    // no handleMessage logic, so its only effect is this delayed jump.
    private class MyHandler extends Handler {
        private Activity activity;

        private final Runnable jumpRunnable = new Runnable() {
            @Override
            public void run() {
                // Forces the gate open before next(), so the jump happens even when no earlier
                // next() call armed it, including while paused.
                canJump = true;
                next();
            }
        };

        public MyHandler(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Excluding jumpRunnable by identity stops it from rescheduling itself after each run.
            if (msg.getCallback() != jumpRunnable) {
                postDelayed(jumpRunnable, 1500);
            }
        }
    }

    // 获取假日信息
    private class LoadHolidayInfo extends Thread {

        /**
         * When online, downloads the festival list and saves it only if the parse gives a
         * non-empty list, so a failed or empty download keeps the previous cache. The cached list
         * for the current area code is then loaded into AcApp.hList, unless an exception in the
         * download skipped that step.
         */
        @Override
        public void run() {
            super.run();
            try {
                // 先返回接口中的信息。
                if (FlipViewData.isNetworkConnected(getApplicationContext())) {
                    String stringServer = Internet
                            .GetStringFromServer(
                                    String.format("http://ol.calendar.example/XmlSource/GetFestivalImage.aspx"),
                                    getApplicationContext());
                    if (stringServer != null && !"".equals(stringServer)) {
                        // getBytes uses the platform default charset to turn the response into the
                        // parser's input stream.
                        ByteArrayInputStream stream = new ByteArrayInputStream(stringServer.getBytes());
                        List<HolidayInfo> lstHoliday = new ParseHolidayList(getApplicationContext(), stream).GetList();

                        if (lstHoliday != null && lstHoliday.size() > 0) {
                            ShareHoliday.saveHoliday(getApplicationContext(), lstHoliday);
                        }
                    }
                }
                AcApp acApp = (AcApp) getApplication();
                // 读取本地缓存的假日信息。
                AcApp.hList = ShareHoliday.getHolidays(getApplicationContext(),
                        ShareConfig.getAreaCode(getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 获取大陆放假信息。
    private class HolidayThread extends Thread {

        /**
         * Same download, parse and save steps for the list behind GET_ALL_FESTIVER, stored through
         * PreShareHoliday; nothing is read back here.
         */
        @Override
        public void run() {
            super.run();
            try {
                if (FlipViewData.isNetworkConnected(SplashActivity.this)) {
                    String strServer = Internet.GetStringFromServer(
                            String.format(GET_ALL_FESTIVER), getApplicationContext());
                    if (strServer != null && !"".equals(strServer)) {
                        ByteArrayInputStream stream = new ByteArrayInputStream(
                                strServer.getBytes());
                        List<Holiday> lst = new ParseHoliday(stream).GetList();
                        if (lst != null && lst.size() > 0) {
                            PreShareHoliday.saveHoliday(SplashActivity.this, lst);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Declared before GET_ALL_FESTIVER so it is already set when that initializer concatenates it;
    // both are assigned during construction, before any thread reads them.
    private String baseUrl = "http://ol.calendar.example/XmlSource/";
    private String GET_ALL_FESTIVER = baseUrl + "GetFestivalImage.aspx?Area=1";
}
