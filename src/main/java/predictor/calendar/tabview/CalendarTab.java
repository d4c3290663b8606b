/*
 * Hosts the main screen: a view pager of fragment pages driven by a bottom tab bar, plus ad
 * loading and exit handling. onCreate binds views, reads the notification and url extras, then
 * builds the pager. The pager is built either at once or after a user-history request, which
 * decides through xiaomiSho whether the star page is added. Which optional pages exist fixes the
 * page indices that onRbClick computes. setCurrentViewPager stores the chosen page index so the
 * next launch reopens it, and logs a Umeng event. A feed ad is preloaded for the exit dialog shown
 * on back, and a full-screen video ad may play at start for non-VIP users.
 */
package predictor.calendar.tabview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.ui.AcAppMain;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.StarFragment;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.blessing_lamp.BlessingLampUtils;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.main_tab.KaiYunFragment;
import predictor.calendar.ui.main_tab.NewAlmanacMainFragment;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.my_tab.GuideConfig;
import predictor.calendar.ui.my_tab.VIPSettingFragment;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.pray_tab.PrayMianFragmentNew;
import predictor.calendar.ui.share_friend.GetDeviceId;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.myview.BaseFragment;
import predictor.myview.CalendarCustomNoScrollViewPager;
import predictor.user.UserLocal;
import predictor.util.CommentExitUtil;
import predictor.util.DisplayUtil;
import predictor.util.FitStateUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;
import predictor.util.UpdateUtil;

public class CalendarTab extends BaseFragmentActivity implements UnifiedInterstitialMediaListener,
        UnifiedInterstitialADListener {
    Context context = null;
    /**
     * Set to the most recently created instance in onCreate, so other code can reach the running
     * tab activity statically.
     */
    public static CalendarTab instence;

    public boolean isUpdCalendar = true;
    private boolean isFromNotification = false;
    /**
     * Filled from the "fromNotiData" parcelable extra only when the launching intent carries
     * fromNoti=true; otherwise stays null.
     */
    public CalendarNoteDataBean notificationBean = null;
    private ArrayList<BaseFragment> list;
    private NewAlmanacMainFragment newAlmanacMainFragment;
    private AcAppMain acAppMain;
    private PrayMianFragmentNew prayMianFragmentNew;

    @BindView(R.id.rgBottom)
    LinearLayout rgBottom;
    @BindView(R.id.rb_rl)
    LinearLayout rbRl;
    @BindView(R.id.rb_hl)
    LinearLayout rbHl;
    @BindView(R.id.rb_my)
    LinearLayout rb_my;
    @BindView(R.id.rb_star)
    LinearLayout rb_star;
    @BindView(R.id.rb_shop)
    LinearLayout rb_shop;
    @BindView(R.id.line)
    View line;
    /**
     * The tab currently shown as selected; null until setSelectedTab first runs, so the first call
     * has nothing to deselect.
     */
    private LinearLayout selectedTab = null;
    @BindView(R.id.view_pager)
    CalendarCustomNoScrollViewPager viewPager;
    private CommentExitUtil commentExitUtil;
    @BindView(R.id.ll_video_tips)
    LinearLayout ll_video_tips;
    @BindView(R.id.tv_calendar)
    TextView tv_calendar;
    @BindView(R.id.today)
    TextView today;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The registered listener sees every event before the view hierarchy, but its return value
        // is ignored, so it cannot consume the event; any exception during dispatch reports the
        // event as not handled instead of crashing.
        try {
            if (myTouchListener != null) {
                myTouchListener.onTouch(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    public interface MyTouchListener {
        public boolean onTouch(MotionEvent ev);
    }

    private MyTouchListener myTouchListener;

    // 注册后每次触摸事件都会先转发给该监听器
    public void registerMyTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        Log.e("CalendarTab","onCreate");
        FitStateUI.setImmersionStateMode(this);
        setContentView(R.layout.calendar_tab_layout_main_new);
        if (!MyUtil.isAnZhiChannel(this)) {
            new UpdateUtil(this, true);
        }
        // Views must be bound before setDateBtn and initViewPager touch today, rgBottom and the
        // tab buttons.
        ButterKnife.bind(this);
        context = this;
        instence = this;
        commentExitUtil = new CommentExitUtil(this);
        // The notification flag has to be read before initViewPager, which checks
        // isFromNotification to decide whether to open the note screen instead of restoring a tab.
        Intent it = getIntent();
        if (it.getBooleanExtra("fromNoti", false)) {
            isFromNotification = true;
            notificationBean = getIntent().getParcelableExtra("fromNotiData");
        }
        Log.e("CalendarTab","onCreate"+PreferenceUtils.getInstance(this).getClickId());

        // On the isXiaomiChannel path xiaomiSho starts false and may only become true after an
        // asynchronous history request, so the pager can be built after onCreate returns; every
        // other channel sets it true and builds the pager immediately.
        if(MyUtil.isXiaomiChannel(AcApp.getInstance())){
            XiaomiInitViewPager();
        }else {
            xiaomiSho = true;
            initViewPager();
        }

        setDateBtn();
        // The "url" extra routes to the weather screen when it equals the literal
        // "NewWeatherMainActivity"; any other non-empty value is opened as a web page.
        String url = getIntent().getStringExtra("url");
        if(!TextUtils.isEmpty(url)){
            if(url.equals("NewWeatherMainActivity")){
                startActivity(new Intent(this,NewWeatherMainActivity.class));
            }else {
                Intent intent = new Intent(this, AcWebView.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        }
        // The interstitial flag defaults to false, is ignored entirely on the isHWChannel channel,
        // and even when set the video ad is requested only for non-VIP users.
        boolean showInterstitial = (boolean) ValueSpUtils.getInstance().get(this, "showInterstitial", false);
        if (!MyUtil.isHWChannel(this) ? showInterstitial : false) {
            if (!VIPUtils.getInstance(this).getIfVip()) {
                groMore();
            }
        }
        // Preloads a feed ad now so the exit dialog already has one to show when back is first
        // pressed.
        loadNativeAd(this);
    }

    private void groMore() {
        // The code id is chosen in two steps: a package name other than predictor.calendar
        // switches to the alternate id, and the isXiaomiChannel check runs last, so it overrides
        // both.
        String id = "YOUR_FULLSCREEN_CODE_ID";
        String packageName = getPackageName();
        if (!packageName.equals("predictor.calendar")) {
            id = "YOUR_FULLSCREEN_CODE_ID_ALT";
        }
        if(MyUtil.isXiaomiChannel(this)){
            id = "YOUR_FULLSCREEN_CODE_ID_XIAOMI";
        }
        // The ad is played from onFullScreenVideoCached(ad), not from the load callback, so it
        // appears only once its video is cached; load errors are silently dropped.
        TTAdSdk.getAdManager().createAdNative(this).loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(id)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //缓存完成后展示全屏视频广告
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ad.showFullScreenVideoAd(CalendarTab.this);

            }
        });
    }

    private void initShareDialog() {
        // Offers the share reward only when GetDeviceId.isExist is false and a share code is
        // present; any exception just skips the dialog.
        try {
            if (!GetDeviceId.isExist(this)) {
                if (CommonUtils.isShareCode(this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(MyUtil.TranslateChar("提示", this));
                    // The reward amount is the absolute value of the duty money configured for id
                    // 6, so a negative configured value still displays as a positive coin count.
                    int jinbi = Math.abs(SkuUtils2.getDutyMoneyForId(6));
                    builder.setMessage(MyUtil.TranslateChar(String.format("恭喜您获得%d星币，现在注册可立刻获得！",
                            jinbi), this));
                    builder.setPositiveButton(MyUtil.TranslateChar("确定", this),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Intent it = new Intent(CalendarTab.this, AcUserLogin.class);
                                    startActivity(it);
                                }
                            });
                    builder.show();
                }
            }
        } catch (Exception e) {

        }
    }


    private void setDateBtn() {
        Calendar calendar = Calendar.getInstance();
        // The today badge shows only the day of month, for example 7 on the 7th, taken from the
        // device clock when the activity is created.
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        today.setText(String.valueOf(date));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("CalendarTab","onResume");
        // Runs on every resume, so the service start and the blessing-lamp history request repeat
        // each time the screen returns to the foreground.
        ServiceUtils.start(this);
        BlessingLampUtils.requestHistory(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls, such as the "from" lookup in
        // initViewPager, see the new extras; the pager itself is not rebuilt here.
        setIntent(intent);
        String url = intent.getStringExtra("url");
        if(!TextUtils.isEmpty(url)){
            if(url.equals("NewWeatherMainActivity")){
                startActivity(new Intent(this,NewWeatherMainActivity.class));
            }else {
                Intent i = new Intent(this, AcWebView.class);
                i.putExtra("url", url);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        }
    }

    public void XiaomiInitViewPager(){
        // Logged-in users first have the star and shop tabs hidden; initViewPager later sets them
        // again according to its own checks.
        if(UserLocal.IsLogin(this)){
            rb_star.setVisibility(View.GONE);
            rb_shop.setVisibility(View.GONE);
            // The pager is built only inside this callback, so the tab pages exist only after the
            // history request answers.
            MoneyServer2.GetUserHistoryInfo(1, true,1,100,this, new MoneyServer2.OnYiBiNumberListener() {
                @Override
                public void historyInfo(UserHistoryInfo2 userHistory) {
                    if(userHistory.IsVip){
                        xiaomiSho = true;
                    }else {
                        Gson gson = new Gson();
                        String json = gson.toJson(userHistory);
                        // A non-VIP user still gets the star page if the serialized history
                        // contains the character 充 or lists at least 10 entries.
                        if(json.contains("充") || userHistory.Historys.size() >= 10){
                            xiaomiSho = true;
                        }
                    }
                    initViewPager();
                }
            });
        }else {
            // Signed-out users keep xiaomiSho false, so the star page is never added for them on
            // this channel.
            initViewPager();
        }
    }

    private void initViewPager() {
        // Page order is calendar (0), almanac (1), optional star page, optional shop page, VIP
        // settings, then the pray page (no tab; jumpPray shows it). The tab click handler's index
        // arithmetic depends on this order.
        list = new ArrayList<>();
        acAppMain = new AcAppMain();
        list.add(acAppMain);
        newAlmanacMainFragment = NewAlmanacMainFragment.getInstance();
        list.add(newAlmanacMainFragment);
        // The star page is added only when online content is open and xiaomiSho is true; this same
        // condition is repeated in onRbClick to work out where the later pages sit.
        if(OnLineUtils.isOpenContent() && xiaomiSho){
            rb_star.setVisibility(View.VISIBLE);
            list.add(StarFragment.Companion.newInstance());
        }else {
            rb_star.setVisibility(View.GONE);
        }
        // This check hides only the tab button; it does not change which pages were added to the
        // list.
        if(MyUtil.isHWChannel(this)){
            rb_star.setVisibility(View.GONE);
        }

        if (isShowShop()) {
            rb_shop.setVisibility(View.VISIBLE);
            KaiYunFragment kaiYunFragment = new KaiYunFragment();
            kaiYunFragment.setOnMainBottomListener(onMainBottomListener);
            list.add(kaiYunFragment);
        }else {
            rb_shop.setVisibility(View.GONE);
        }
            list.add(new VIPSettingFragment());
            prayMianFragmentNew = new PrayMianFragmentNew();
            list.add(prayMianFragmentNew);

            // Posted so the pager has been laid out and reports a real height before the almanac
            // fragment receives it.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    newAlmanacMainFragment.setViPagerHeight(viewPager.getHeight());
                }
            });

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // With at most six pages, a limit of 5 keeps every page alive when switching tabs.
        viewPager.setOffscreenPageLimit(5);

        String from = getIntent().getStringExtra("from");
        // 从通知进入时打开记事页面
        if (isFromNotification) {
            Intent it = new Intent(this, CalendarNoteActivity.class);
            startActivity(it);
        } else if (from != null) {
            // A "from" value of widget_calender selects the first tab button, widget the second,
            // and any other value falls back to the first; indices here are child positions in
            // rgBottom.
            int index = 0;
            if (from.equalsIgnoreCase("widget_calender")) {
                index = 0;
            } else if (from.equalsIgnoreCase("widget")) {
                index = 1;
            }
            rgBottom.getChildAt(index).performClick();
        } else {
            // Restores the page index saved by the last setCurrentViewPager call, using it both as
            // the rgBottom child to highlight and as the pager page to show.
            int clickId = Integer.parseInt(PreferenceUtils.getInstance(this).getClickId());
            setSelectedTab(rgBottom.getChildAt(clickId));
            setCurrentViewPager(clickId);
        }


    }

    /**
     * Slides the bottom bar with a negative bottom margin as the shop page scrolls, returning true
     * only when the margin actually changed.
     */
    private KaiYunFragment.OnMainBottomListener onMainBottomListener = new KaiYunFragment.OnMainBottomListener() {
        @Override
        public boolean onBottomOffset(float distance, boolean animalUp) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rgBottom.getLayoutParams();
            // Moving up reveals the bar. With a bar height of 150 and distance 50, the margin
            // becomes -(150-50) = -100, and it is clamped so it never goes above 0. Nothing
            // happens once the margin is already 0.
            if (animalUp) {
                if (lp.bottomMargin != 0) {
                    lp.bottomMargin = (int) (0 - (rgBottom.getHeight() - distance));
                    if (lp.bottomMargin > 0) {
                        lp.bottomMargin = 0;
                    }
                    rgBottom.setLayoutParams(lp);
                    return true;
                }
            } else {
                // Moving down hides the bar. With distance 200 and height 150, the margin -200 is
                // clamped to -150, fully hidden. Nothing happens once it is already at -height.
                if (lp.bottomMargin != 0 - rgBottom.getHeight()) {
                    lp.bottomMargin = (int) (0-distance);
                    if (lp.bottomMargin < 0-rgBottom.getHeight()) {
                        lp.bottomMargin = 0-rgBottom.getHeight();
                    }
                    rgBottom.setLayoutParams(lp);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Set true on every channel except the isXiaomiChannel one, or there after a qualifying
     * history result. Read both when pages are added and when tab clicks compute indices.
     */
    private boolean xiaomiSho = false;
    private boolean isShowShop() {
        // The shop page is shown only when online content is open and the channel is neither the
        // isHWChannel nor the isOPPOChannel one.
        return OnLineUtils.isOpenContent() && !MyUtil.isHWChannel(this) && !MyUtil.isOPPOChannel(this);
    }



    @OnClick({R.id.rb_rl, R.id.rb_hl, R.id.rb_star, R.id.rb_shop, R.id.rb_my, R.id.tv_know})
    public void onRbClick(View v) {
        switch (v.getId()) {
            case R.id.rb_star:
                // The star page, when present, always sits at index 2, right after the calendar
                // and almanac pages.
                if(viewPager.getCurrentItem() != 2){
                    setSelectedTab(v);
                    setCurrentViewPager(2);
                }
                break;
            case R.id.rb_shop:
                // The shop page follows the star page, so it is at 3 when the star page exists and
                // 2 otherwise.
                int currentItem = (OnLineUtils.isOpenContent() && xiaomiSho) ? 3 : 2;
                if(viewPager.getCurrentItem() != currentItem){
                    setSelectedTab(v);
                    currentItem = (OnLineUtils.isOpenContent() && xiaomiSho) ? 3 : 2;
                    setCurrentViewPager(currentItem);
                }
                break;
            case R.id.rb_my:
                // VIP settings start at index 4 and lose one position for each missing optional
                // page; for example with no star page but a shop page it is 3, and with neither it
                // is 2.
                currentItem = 4;
                if(!isShowShop()){
                    currentItem -= 1;
                }
                if(!(OnLineUtils.isOpenContent() && xiaomiSho)){
                    currentItem -= 1;
                }
                if (viewPager.getCurrentItem() != currentItem) {
                    setSelectedTab(v);
                    setCurrentViewPager(currentItem);
                }
                break;
            case R.id.rb_hl:
                // Here the page is switched before the tab is highlighted, and returning to the
                // almanac through its tab clears needBackRiLi, which jumpHuangli sets.
                if (viewPager.getCurrentItem() == 1) {
                    return;
                }
                setCurrentViewPager(1);
                setSelectedTab(v);
                newAlmanacMainFragment.needBackRiLi = false;
                break;
            case R.id.rb_rl:
                // Tapping the already-selected calendar tab scrolls the calendar to the top
                // instead of switching pages; an exception, for example before the fragment is
                // ready, is ignored.
                if (rbRl.isSelected()) {
                    try {
                        acAppMain.calendarFragment.setTop();
                    } catch (Exception e) {
                    }
                } else {
                    setCurrentViewPager(0);
                    setSelectedTab(v);
                }
                break;
            case R.id.tv_know:
                // Dismissing the guide also clears its stored flag through GuideConfig.
                ll_video_tips.setVisibility(View.GONE);
                GuideConfig.setVideoKaiYunGuide(false);
                break;
        }
    }

    private void setSelectedTab(View v) {
        // Reselecting the same tab returns early so the pulse animation does not replay.
        if (selectedTab == v) {
            return;
        }

        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        // The cast requires every tab view passed in to be a LinearLayout; its first child is
        // taken as the icon that gets animated.
        selectedTab = (LinearLayout) v;
        selectedTab.setSelected(true);

        View imageView = selectedTab.getChildAt(0);
        // The icon shrinks to 80% and springs back on both axes over 400 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "ScaleX", new float[]{1f, 0.8f, 1f});
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(imageView, "ScaleY", new float[]{1f, 0.8f, 1f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator1);
        animatorSet.setDuration(400);
        animatorSet.start();
    }

    /**
     * Umeng event names indexed by the page index that setCurrentViewPager receives. Pages reached
     * through it go up to index 4. The pray page is reached only through jumpPray, which bypasses
     * this array.
     */
    private String[] umStrs = {"tab_rili", "tab_huangli", "tab_pray", "tab_video", "tab_my"};

    private void setCurrentViewPager(int i) {

        Log.e("CalendarTab","setCurrentViewPager: "+i);
        // The day number on the calendar tab is white only while page 0 is shown, and grey on
        // every other page.
        if (i == 0) {
            today.setTextColor(getResources().getColor(R.color.white));
        } else {
            today.setTextColor(getResources().getColor(R.color.calendar_tab_note_tab_grey_color));
        }

        viewPager.setCurrentItem(i);

        // Saved as a string and parsed back by initViewPager on the next launch to reopen the same
        // page.
        PreferenceUtils.getInstance(this).setClickId("" + i);
        MobclickAgent.onEvent(this, umStrs[i]);
    }

    public void jumpPray() {
        // The pray page's index depends on which optional pages were added, so it is looked up in
        // the list. This bypasses setCurrentViewPager, so nothing is saved or logged and the
        // highlighted tab stays the same.
        viewPager.setCurrentItem(list.indexOf(prayMianFragmentNew));
        prayMianFragmentNew.needBackRiLi = true;
    }

    public void jumpHuangli(Date date) {
        // Unlike a tab tap, this sets needBackRiLi to true after passing the date to the almanac
        // page.
        setCurrentViewPager(1);
        setSelectedTab(rbHl);
        newAlmanacMainFragment.jumpHuangli(date);
        newAlmanacMainFragment.needBackRiLi = true;
    }

    public void jumpRiLi() {
        // Posting defers the click until current event handling finishes; the click then runs the
        // rb_rl branch of onRbClick.
        rbHl.post(new Runnable() {
            @Override
            public void run() {
                rbRl.performClick();
            }
        });
    }

    public void clickBtn(int index) {
        // index is a child position in rgBottom, not a pager page index, and the click goes
        // through onRbClick like a real tap.
        rgBottom.getChildAt(index).performClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The visible fragment gets the key first; list is null until initViewPager has run, for
        // example while the history request is still pending.
        if (list != null && list.get(viewPager.getCurrentItem()).onKeyDown(keyCode, event)) {
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Before the exit dialog appears, the bottom bar is fully shown again by resetting
                // its margin to 0.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rgBottom.getLayoutParams();
                if (lp.bottomMargin != 0) {
                    lp.bottomMargin = 0;
                    rgBottom.setLayoutParams(lp);
                }
                showExitTipDialog();
                // Back returns here without calling super, so closing the activity is left to the
                // exit dialog's exit callback.
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static, so it is shared by all instances. It marks a first back press that is waiting for a
     * second one, and mHandler resets it 2 seconds later.
     */
    private static boolean isExit = false;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private void exit() {
        // The stored count plus one. For example, a stored 5 gives 6, which exceeds 5 and shows
        // the comment view when ShareConfig allows it.
        int exitCount = PreferenceUtils.getInstance(this).getExitCount() + 1;
        if (exitCount > 5 && ShareConfig.getExitShowComment(this)) {
            commentExitUtil.showCommentView();
            commentExitUtil.setOnBtnNextClickListener(new CommentExitUtil.OnBtnNextClickListener() {
                @Override
                public void onClick() {
                    setSave();
                }
            });
        } else {
            // The first press shows a toast and arms the 2-second window. A second press inside it
            // stores the new count and saves, so the count grows only on confirmed exits through
            // this branch.
            if (!isExit) {
                isExit = true;
                ToastUtil.makeText(this, getResources().getString(R.string.app_exit), Toast.LENGTH_SHORT);
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                PreferenceUtils.getInstance(this).setExitCount(exitCount);
                setSave();
            }
        }
    }

    private void setSave() {
        // Records the time through OnLineUtils and pushes local data through DataWithServerUtils.
        OnLineUtils.getInstance(this).setTaobaoTime();
        DataWithServerUtils.SendDataToServer(this, false, true);
    }

    private ExitTipDialog exitTipDialog;

    public void showExitTipDialog() {
        // Acts as a toggle: pressing back while the dialog is showing closes it instead of opening
        // another.
        if (exitTipDialog != null && exitTipDialog.isVisible()) {
            exitTipDialog.dismiss();
        } else {
            exitTipDialog = new ExitTipDialog();
            // Hands over whatever feed ad has loaded so far; it is null if no load has succeeded
            // yet.
            exitTipDialog.setmTTFeedAd(mTTFeedAd);
            exitTipDialog.onClickListener = new ExitTipDialog.OnClickListener() {
                @Override
                public void exit() {
                    OnLineUtils.getInstance(CalendarTab.this).setTaobaoTime();
                    // Notifies Umeng that the process is ending before the activity finishes.
                    MobclickAgent.onKillProcess(CalendarTab.this);
                    CalendarTab.this.finish();
                }

                @Override
                public void dismiss() {
                    // Each dismissal starts a new feed ad load, so the next dialog gets a fresh
                    // ad.
                    loadNativeAd(CalendarTab.this);
                }
            };
            exitTipDialog.show(getSupportFragmentManager(), "");
        }
    }

    public void showGuideView() {
        ll_video_tips.setVisibility(View.VISIBLE);
        // Posted so the tips layout has been measured; the bitmap needs its real width and height.
        ll_video_tips.post(new Runnable() {
            @Override
            public void run() {
                int sc = Color.parseColor("#99000000");

                Bitmap resultBmp = Bitmap.createBitmap(ll_video_tips.getWidth(), ll_video_tips.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas mCanvas = new Canvas(resultBmp);
                Paint mPaint = new Paint();
                mPaint.setAntiAlias(true);
                // DST_OUT clears whatever is drawn next, so the round rect punches a transparent
                // hole in the translucent dark overlay.
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                mCanvas.drawColor(sc);
                // The width is split into tenths and the hole is centred at 9/10, the middle of
                // the fifth of five equal slots. With a width of 1000, wid is 100 and the hole
                // spans 820 to 980. Vertically it covers the bottom bar's height at the bottom,
                // with 6dp corners.
                float wid = ll_video_tips.getWidth() / 10f;
                mCanvas.drawRoundRect(new RectF(wid * 9 - (wid * 0.8f),
                        ll_video_tips.getHeight() - rgBottom.getHeight(),
                        wid * 9 + (wid * 0.8f),
                        ll_video_tips.getHeight()),
                        DisplayUtil.dip2px(CalendarTab.this, 6f),
                        DisplayUtil.dip2px(CalendarTab.this, 6f),
                        mPaint);
                Drawable background = new BitmapDrawable(getResources(), resultBmp);
                ll_video_tips.setBackground(background);
            }
        });
    }

    private UnifiedInterstitialAD iad;

    private void showGDTInterstitial() {
        iad = getIAD();
        iad.loadAD();
    }

    private UnifiedInterstitialAD getIAD() {
        // Any previous interstitial is closed and destroyed before a new one replaces it, so only
        // one instance is held at a time.
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
        }
        String packageName = getPackageName();
        if (packageName.equals("predictor.calendar")) {
            this.iad = new UnifiedInterstitialAD(this, "YOUR_GDT_INTERSTITIAL_ID", this);
        } else {
            this.iad = new UnifiedInterstitialAD(this, "YOUR_GDT_INTERSTITIAL_ID_ALT", this);
        }
        // This activity is both the ad listener and the media listener, so onRenderSuccess and the
        // video callbacks below receive its events.
        this.iad.setMediaListener(this);
        return this.iad;
    }

    private AdSlot buildNativeAdslot() {
        // Requests a single muted feed ad whose accepted size is a square with the dialog width as
        // both sides.
        return new AdSlot.Builder()
                .setCodeId("YOUR_FEED_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(DisplayUtil.getDisplayDialogDpSize(this).width, DisplayUtil.getDisplayDialogDpSize(this).width)
                .setAdCount(1) //请求广告数量为1条
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .build()
                )
                .build();
    }

    /**
     * The first ad from the latest successful feed load. An error or an empty result leaves the
     * previous value in place.
     */
    private TTFeedAd mTTFeedAd;

    private void loadNativeAd(Activity mContext) {
        Log.e("mTTFeedAd", "loadNativeAd");
        TTAdSdk.getAdManager().createAdNative(mContext).loadFeedAd(this.buildNativeAdslot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("mTTFeedAd", "errorCode:" + i + "--errorMsg:" + s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    Log.e("mTTFeedAd", "list:" + list.size());
                    mTTFeedAd = list.get(0);
                }
            }
        });
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e("showGDTInterstitial", adError.toString());
    }

    @Override
    public void onRenderSuccess() {
        // The interstitial is shown only once it has rendered and still reports valid; otherwise a
        // toast asks for a load and render first.
        if (iad != null && iad.isValid()) {
            iad.show();
        } else {
            Toast.makeText(this, "请加载广告并渲染成功后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Like the other empty interstitial and video callbacks that follow, render failure takes no
     * action; only load failure is logged and render success acted on.
     */
    @Override
    public void onRenderFail() {

    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
