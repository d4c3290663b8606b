/*
 * Builds the top card of the calendar screen. It is a LinearLayout that inflates its layout, binds
 * views with ButterKnife, shows a day's lunar date, week, Chinese year, month and day text and
 * Yi/Ji lists, and sends taps to activities or the in-app web view. While the view is attached,
 * two handlers rotate server-supplied banners. The two-argument constructor also asks the native
 * express ad SDK for ads and places three of them into frame containers. setData fills the texts
 * and sets GuanggaoType, and onViewClicked reads that type together with the banner state the
 * rotations keep.
 */
package predictor.myview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adview.HttpsAdInfo;
import predictor.calendar.adview.NewHttpsAdUtil;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampMain;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.calendar.ui.lingfu.AcLingfuListClass;
import predictor.calendar.ui.main_tab.ItemMainMoreActivity;
import predictor.calendar.ui.main_tab.model.NewCalendarOneModel;
import predictor.calendar.ui.main_tab.model.NewCalendarTwoModel;
import predictor.calendar.ui.new_face.activity.AcFaceMain;
import predictor.calendar.ui.pray_tab.adapter.PrayItemAdapter;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.calendar.ui.prophecy.AcProphecyMain;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.worship.AcWorship;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

/**
 * Implements CardViewInterface so a host can push a SuperDay through setData. It is also its own
 * NativeExpressADListener, so every ad callback for the request made in refreshAd arrives in this
 * class.
 */
public class NewCardLunalView extends LinearLayout implements CardViewInterface, NativeExpressAD.NativeExpressADListener {
    @BindView(R.id.btn_guanggao_img_top)
    ImageView btnGuanggaoImgTop;
    @BindView(R.id.advertising_img)
    ImageView advertisingImg;
    @BindView(R.id.advertising_title)
    TextView advertisingTitle;
    @BindView(R.id.advertising_hiti)
    TextView advertisingHiti;
    @BindView(R.id.btn_layout_advertising)
    RelativeLayout btnLayoutAdvertising;
    @BindView(R.id.btn_guanggao_2)
    RelativeLayout btnGuanggao2;
    @BindView(R.id.shape_bg_layout)
    CardView shapeBgLayout;
    @BindView(R.id.pray_container_top)
    FrameLayout prayContainerTop;
    @BindView(R.id.tv_week_new)
    TextView tvWeekNew;
    @BindView(R.id.new_img_nong)
    ImageView newImgNong;
    @BindView(R.id.tv_new_today_old)
    TextView tvNewTodayOld;
    @BindView(R.id.tv_new_currentTerm)
    TextView tvNewCurrentTerm;
    @BindView(R.id.tvYi)
    TextView tvYi;
    @BindView(R.id.tvJi)
    TextView tvJi;
    @BindView(R.id.new_type_tv)
    TextView newTypeTv;
    @BindView(R.id.llClick)
    LinearLayout llClick;
    @BindView(R.id.btn_new_to_day)
    LinearLayout btnNewToDay;
    @BindView(R.id.new_type_content)
    TextView newTypeContent;
    @BindView(R.id.rv_qifu)
    RecyclerView rvQifu;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.btn_qifu_more)
    RelativeLayout btnQifuMore;
    @BindView(R.id.btn_hot_more)
    RelativeLayout btnHotMore;
    @BindView(R.id.title_qifu)
    TextView titleQifu;
    @BindView(R.id.title_hot)
    TextView titleHot;
    @BindView(R.id.pray_container_two)
    FrameLayout prayContainerTwo;
    @BindView(R.id.pray_container_three)
    FrameLayout prayContainerThree;
    /**
     * Public so the host can reach the Yi/Ji detail view. It is created in initAdapter, refilled
     * by setData, and shown inside myDialog when llClick is tapped.
     */
    public CardYiJiShowDialogView cardShowDialogView;
    private Context context;
    private SuperDay sd;
    private MyDialog myDialog;
    /**
     * Set by setData from the Yi text. 0 hides btnGuanggao2, and 1 to 3 choose which screen that
     * button opens in onViewClicked.
     */
    private int GuanggaoType;
    /**
     * Fallback target for the top image, read from online config only when NewYearTestOpen is
     * true; it stays null otherwise.
     */
    private String url = null;
    /**
     * Target of the top banner now shown, replaced on each rotation step; null until the first
     * step succeeds.
     */
    private String webUrl_1;
    private List<HttpsAdInfo> infos_1;
    private List<HttpsAdInfo> infos_2;
    /**
     * Entry now shown in the advertising block. Once both durations parse, it becomes a fresh
     * HttpsAdInfo before rotation starts, so the null check in onViewClicked passes even when
     * infos_2 is empty.
     */
    private HttpsAdInfo info2;
    /**
     * Index of the last shown entry of infos_1, starting at -1 so the first step lands on 0. It
     * wraps back to 0 after the last entry: with 3 entries it goes 0, 1, 2, 0.
     */
    private int infoPosition = -1;
    private int infoPosition_2 = -1;
    private PrayItemAdapter oneAdapter, twoAdapter;
    private List<ItemModel> oneLists, twoLists;
    /**
     * Drives the top banner rotation. Within this class only runnables posted by initAdInfo reach
     * it, and onDetachedFromWindow clears them.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int msgId = msg.what;

        }
    };
    /**
     * Separate handler for the advertising block, so each rotation keeps its own delay; the
     * no-argument Handler binds to the looper of the thread that builds the view.
     */
    private Handler mHandler2 = new Handler() {
    };

    public NewCardLunalView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Used when inflated from XML. Unlike the one-argument constructor, it also requests native
     * ads, but only for non-VIP users while AcApp.isOpenAd is true.
     */
    public NewCardLunalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        if (!VIPUtils.getInstance(context).getIfVip() && AcApp.isOpenAd)
            refreshAd();
    }

    /**
     * Binding must run before the rest because every later step touches bound views. After it, the
     * method sets up the top image, the dialog, the two grids and the banner rotation in that
     * order.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.new_layout_calendar_top, this);
        ButterKnife.bind(this, view);
        OnLineUtils.getInstance(context);
        // When the online flag NewYearTestOpen is true, the top image shows the configured image
        // and its target becomes the fallback url; otherwise the image is hidden. In both cases
        // initAdInfo may later load rotating banners into it.
        if (OnLineUtils.getValueByKey("NewYearTestOpen").equalsIgnoreCase("true")) {
            OnLineUtils.getInstance(context);
            url = OnLineUtils.getValueByKey("NewYearTestTarget");
            OnLineUtils.getInstance(context);
            String imgUrl = OnLineUtils.getValueByKey("NewYearTestImage");
            if (imgUrl != null) {
                Glide.with(context).load(imgUrl).into(btnGuanggaoImgTop);
            }
        } else
            btnGuanggaoImgTop.setVisibility(GONE);
        myDialog = new MyDialog(context);
        initAdapter();
        // Runs last, after myDialog and the adapters exist. It starts the two rotations, which
        // keep reposting until the view is detached.
        initAdInfo();

    }


    /**
     * Splits the ad list by weight: "2" feeds the top image banner, "3" feeds the text-and-image
     * advertising block. Each banner swaps at half the first entry's duration, e.g. a duration of
     * "6000" gives a swap every 3000 ms for every entry in that list. If either list's first
     * duration is not a number, parseLong throws before anything is posted, so neither banner
     * rotates. An empty list leaves only its own banner idle.
     */
    private void initAdInfo() {
        infos_1 = new ArrayList<>();
        infos_2 = new ArrayList<>();
        List<HttpsAdInfo> infos = new ArrayList<>();
        infos.addAll(NewHttpsAdUtil.getAdInfo(context));

        for (HttpsAdInfo adInfo : infos) {
            // Only weights "2" and "3" are kept; entries with any other weight are ignored by both
            // banners.
            if (adInfo.getWeight().equals("2")) {
                infos_1.add(adInfo);
            }
            if (adInfo.getWeight().equals("3")) {
                infos_2.add(adInfo);
            }
        }
        try {
            long delayMills_1 = infos_1.isEmpty() ? 0 : Long.parseLong(infos_1.get(0).getDuration()) / 2;
            long delayMills_2 = infos_2.isEmpty() ? 0 : Long.parseLong(infos_2.get(0).getDuration()) / 2;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (infoPosition + 1 < infos_1.size()) {
                            infoPosition++;
                        } else {
                            infoPosition = 0;
                        }
                        HttpsAdInfo adInfo = infos_1.get(infoPosition);
                        webUrl_1 = adInfo.getTargetUrl();
                        Glide.with(context).load(adInfo.getImageUrl()).into(btnGuanggaoImgTop);
                        // The runnable reposts only after a successful step, so any exception,
                        // such as a missing entry, stops this banner's rotation.
                        mHandler.postDelayed(this, delayMills_1);
                    } catch (Exception e) {

                    }
                }
            });
            info2 = new HttpsAdInfo();
            mHandler2.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        if (infoPosition_2 + 1 < infos_2.size()) {
                            infoPosition_2++;
                        } else {
                            infoPosition_2 = 0;
                        }
                        info2 = infos_2.get(infoPosition_2);
                        Glide.with(context).load(info2.getImageUrl()).into(advertisingImg);
                        String adName = info2.getAdName();
                        // adName holds the title and hint split at the first '#': "Sale#Today
                        // only" gives title "Sale" and hint "Today only". Without '#', indexOf
                        // returns -1 and substring(0, -1) throws. The image above has already
                        // changed, but the texts do not, and this rotation stops.
                        String title = adName.substring(0, adName.indexOf("#"));
                        String hiti = adName.substring(adName.indexOf("#") + 1, adName.length());
                        advertisingTitle.setText(title);
                        advertisingHiti.setText(hiti);
                        mHandler2.postDelayed(this, delayMills_2);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
            Log.e("异常", e.getMessage());
        }

    }

    //移除定时器
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending rotation runnable so neither loop keeps loading images into a
        // detached view. Nothing in this class restarts them when the view is attached again.
        mHandler.removeCallbacksAndMessages(null);
        mHandler2.removeCallbacksAndMessages(null);
    }

    /**
     * Fills both four-column grids from their models, creates the Yi/Ji dialog view, then wires
     * item clicks. The click setup must follow adapter creation because it checks the adapters for
     * null.
     */
    private void initAdapter() {
        oneLists = NewCalendarOneModel.GetList(context);
        twoLists = NewCalendarTwoModel.GetList(context);
        oneAdapter = new PrayItemAdapter(context, oneLists);
        twoAdapter = new PrayItemAdapter(context, twoLists);
        GridLayoutManager one = new GridLayoutManager(context, 4);
        GridLayoutManager two = new GridLayoutManager(context, 4);
        rvQifu.setLayoutManager(one);
        rvHot.setLayoutManager(two);
        rvQifu.setAdapter(oneAdapter);
        rvHot.setAdapter(twoAdapter);

        cardShowDialogView = new CardYiJiShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                // The dialog view's button closes myDialog, the dialog llClick opens with this
                // same view as content.
                if (myDialog != null)
                    myDialog.dismiss();
            }
        });

        initQifuClick();
        initHotClick();

    }

    /*
        祈福点击事件
     */
    private void initQifuClick() {
        if (oneAdapter != null) {
            oneAdapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
                @Override
                public void set(ItemModel oneModel) {
                    // Every entry in this grid requires login; a logged-out tap only shows the
                    // login prompt.
                    if (!UserLocal.IsLogin(context)) {
                        MoneyUI.ShowToLoginDialog(context);
                    } else {
                        // Ids are strings from NewCalendarOneModel, and an id outside "1" to "8"
                        // does nothing. Id "4" opens the life web view with true, while the type 3
                        // button path passes false.
                        switch (oneModel.id) {
                            case "1":
                                context.startActivity(new Intent(context, AcWorship.class));
                                break;
                            case "2":
                                context.startActivity(new Intent(context, AcBlessingLampMain.class));
                                break;
                            case "3":
                                context.startActivity(new Intent(context, AcWishTreeMain.class));
                                break;
                            case "4":
                                AcLifeWebView.open(context, true);
                                break;
                            case "5":
                                context.startActivity(new Intent(context, AcFaceMain.class));
                                break;
                            case "6":
                                context.startActivity(new Intent(context, AcProphecyMain.class));
                                break;
                            case "7":
                                context.startActivity(new Intent(context, AcLingfuListClass.class));
                                break;
                            case "8":
                                context.startActivity(new Intent(context, AcProgramList.class));
                                break;
                        }
                    }

                }
            });
        }

    }

    /*
        热门点击事件
     */
    private void initHotClick() {
        if (twoAdapter != null) {
            twoAdapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
                @Override
                public void set(ItemModel twoModel) {
                    // Unlike the first grid, these entries open web pages without a login check.
                    // Each id maps to one fixed page, and unknown ids do nothing.
                    switch (twoModel.id) {
                        case "1":
                            AcWeb.open(context, "http://orders.example/OnlineEight?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                        case "2":
                            AcWeb.open(context, "http://orders.example/Prediction?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                        case "3":
                            AcWeb.open(context, "http://orders.example/EightDivorce?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                        case "4":
                            AcWeb.open(context, "http://orders.example/WealthBatch?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                        case "5":
                            AcWeb.open(context, "http://orders.example/Business?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                        case "6":
                            AcWeb.open(context, "http://orders.example/Fortwenty2021?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                        case "7":
                            AcWeb.open(context, "http://orders.example/Peachblossom2021?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                        case "8":
                            AcWeb.open(context, "http://orders.example/WealthFortune2021?AppOnly=YOUR_APP_ONLY_ID");
                            break;
                    }
                }
            });
        }

    }


    /**
     * Runs two effects on v from the same start. Scale and fade go from 0 to 1 over 1000 ms, while
     * a rotation of plus or minus 10 degrees and a shift of 10 percent of its width swing back and
     * forth every 600 ms without end. AnimationSet(false) lets each child keep its own
     * interpolator.
     */
    private static void setLotteryAnim(View v) {
        AnimationSet set = new AnimationSet(false);
        // AnticipateOvershootInterpolator with tension 3 dips below 0 and overshoots past 1 before
        // settling, scaling about the view's centre.
        ScaleAnimation tt = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        tt.setInterpolator(new AnticipateOvershootInterpolator(3.0f));
        tt.setDuration(1000);
        tt.setFillAfter(true);
        set.addAnimation(tt);

        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setInterpolator(new AccelerateDecelerateInterpolator());
        aa.setDuration(1000);
        aa.setFillAfter(true);
        set.addAnimation(aa);

        RotateAnimation ra = new RotateAnimation(-10, 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setInterpolator(new AccelerateDecelerateInterpolator());
        ra.setDuration(600);
        ra.setFillAfter(true);
        ra.setRepeatCount(Animation.INFINITE);
        ra.setRepeatMode(Animation.REVERSE);
        set.addAnimation(ra);


        // Moves from -10 percent to +10 percent of the view's own width; both vertical values are
        // 0, so it stays on its row.
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.1f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        ta.setInterpolator(new AccelerateDecelerateInterpolator());
        ta.setDuration(600);
        ta.setFillAfter(true);
        ta.setRepeatCount(Animation.INFINITE);
        ta.setRepeatMode(Animation.REVERSE);
        set.addAnimation(ta);
        v.startAnimation(set);
    }

    @Override
    public void setData(SuperDay sd, boolean isCurrentDay) {
        // Keeps the day and rewrites every text; the Calendar copy is only used for the
        // week-of-year number.
        this.sd = sd;
        //阳历 阴历 星期
        Calendar ss = Calendar.getInstance();
        ss.setTime(sd.getDate());
        tvNewTodayOld.setText(MyUtil.TranslateChar(sd.getLunarMonth() + "月" + sd.getLunarDay(), context));
        // whitch_week is a format string filled with WEEK_OF_YEAR, which follows the default
        // locale's week rules, followed by the weekday name. Every text passes through
        // MyUtil.TranslateChar before display.
        tvWeekNew.setText(MyUtil.TranslateChar(String.format(getResources().getString(R.string.whitch_week), ss.get(Calendar.WEEK_OF_YEAR)) + " " + sd.getXdate().getWeekStr(), context));
        tvNewCurrentTerm.setText(MyUtil.TranslateChar(sd.getChineseYear() + sd.getAnimalYear() + "年 " + sd.getChineseMonth() + "月 " + sd.getChineseDay() + "日", getContext()));

        // 宜 忌
        String tempYi = getYiJiStr(sd.getYiList());
        // The joined Yi text also drives the promo button below, and the keyword checks there see
        // the untranslated string, not the displayed one.
        tvYi.setText(MyUtil.TranslateChar(tempYi, getContext()));
        String tempJi = getYiJiStr(sd.getJiList());
        tvJi.setText(MyUtil.TranslateChar(tempJi, getContext()));

        //宜忌 弹框
        cardShowDialogView.loadDataView(sd, isCurrentDay);

        //控制按钮广告显示
        if (tempYi.contains("祈福")) {
            // Checks run in order, so a day whose Yi text holds both "祈福" and "祭祀" gets type 1.
            // The first match sets the type, shows the button and fills its two texts.
            GuanggaoType = 1;
            btnGuanggao2.setVisibility(View.VISIBLE);
            newTypeContent.setText(MyUtil.TranslateChar("今日宜祈福，开运招财，有求必应！", getContext()));
            newTypeTv.setText(MyUtil.TranslateChar("去祈福", getContext()));
        } else if (tempYi.contains("祭祀")) {
            GuanggaoType = 2;
            btnGuanggao2.setVisibility(View.VISIBLE);
            newTypeContent.setText(MyUtil.TranslateChar("今日宜祈福参拜，开财招运，有求必应！", getContext()));
            newTypeTv.setText(MyUtil.TranslateChar("祈福参拜", getContext()));
        } else if (tempYi.contains("放生")) {
            GuanggaoType = 3;
            btnGuanggao2.setVisibility(View.VISIBLE);
            newTypeContent.setText(MyUtil.TranslateChar("今日宜护生，鱼儿护生！", getContext()));
            newTypeTv.setText(MyUtil.TranslateChar("鱼儿护生", getContext()));
        } else {
            // With no keyword, the button is hidden, and a type of 0 has no case in onViewClicked.
            GuanggaoType = 0;
            btnGuanggao2.setVisibility(View.GONE);
        }
    }


    /**
     * Joins items with two spaces, then strips the trailing pair: ["A", "B"] builds "A  B  " and
     * returns "A  B". An empty list returns an empty string, and a null list throws in the loop.
     */
    private String getYiJiStr(List<String> yiJiData) {
        StringBuffer st = new StringBuffer();
        for (String str : yiJiData) {
            st.append(str + "  ");
        }
        String yi = st.toString();
        if (yi.endsWith("  ")) {
            st = st.delete(yi.length() - 2, yi.length()); // 删除最后面的分隔符
            yi = st.toString();
        }
        return yi;
    }

    /**
     * ButterKnife sends taps on all seven listed ids here; each case opens one screen or web page.
     */
    @OnClick({R.id.btn_guanggao_img_top, R.id.llClick, R.id.btn_new_to_day, R.id.btn_guanggao_2, R.id.btn_layout_advertising, R.id.btn_qifu_more, R.id.btn_hot_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_guanggao_img_top:
                // Prefers the rotating banner's target, so the fallback url only applies before
                // the first rotation step succeeds; if both are null, null is passed on.
                AcWeb.open(context, webUrl_1 != null ? webUrl_1 : url);
                break;

            case R.id.btn_hot_more:
                AcWeb.open(context, "http://portal.example/wisdom/home?AppOnly=YOUR_APP_ONLY_ID");
                break;
            case R.id.btn_layout_advertising:
                // info2 stays null only when initAdInfo stopped before creating it; otherwise the
                // tap opens the target of the entry now shown.
                if (info2 != null)
                    AcWeb.open(context, info2.getTargetUrl());
                break;
            case R.id.btn_new_to_day:
                context.startActivity(new Intent(context, AcProgramList.class));
                break;
            case R.id.btn_qifu_more:
                context.startActivity(new Intent(context, ItemMainMoreActivity.class));
                break;
            case R.id.btn_guanggao_2:
                // Uses the type from the most recent setData. Before any setData the field is 0,
                // so the tap does nothing.
                switch (GuanggaoType) {
                    case 1:
                        context.startActivity(new Intent(context, AcBlessingLampMain.class));
                        break;
                    case 2:
                        context.startActivity(new Intent(context, AcWorship.class));
                        break;
                    case 3:
                        if (!UserLocal.IsLogin(context))
                            MoneyUI.ShowToLoginDialog(context);
                        else {
                            UserLocal.ReadUser(context);
                            AcLifeWebView.open(context, false);
                        }
                        break;
                }
                break;
            case R.id.llClick:
                // The dialog is as wide as the screen minus 60 dp and 500 dp tall; the same view
                // instance is set as content on every tap.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ShotScreen.getScreenWidth(context) - DisplayUtil.dip2px(context, 60), DisplayUtil.dip2px(context, 500));
                myDialog.setContentView(cardShowDialogView, params);
                myDialog.show();
                break;
        }
    }

    /*
        广告
     */


    private static String[] cameras = new String[]{
            Manifest.permission.CAMERA};

    /**
     * Picks an ad position by package name, then builds a full-width, auto-height native express
     * ad with muted autoplay and requests ads. Results arrive in onADLoaded or onNoAD on this
     * view.
     */
    private void refreshAd() {
        String packageName = context.getPackageName();
        try {
            String adid = "YOUR_AD_POS_ID_MAIN";
            if (!packageName.equalsIgnoreCase("predictor.calendar")) {
                adid = "YOUR_AD_POS_ID_ALT";
            }

            nativeExpressAD = new NativeExpressAD(context, getMyADSize(), adid, this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Asks for ten ads. onADLoaded places only those at indices 7, 8 and 9, so a shorter
            // list leaves the later containers empty.
            nativeExpressAD.loadAD(10);

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here; it is logged under TAG and shown as a
            // short toast.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Log tag shared by refreshAd and the video listener.
     */
    private static final String TAG = "EveryDayFragment";
    private NativeExpressAD nativeExpressAD;

    /**
     * Attached only to ads whose pattern type is 2 in onADLoaded. It only logs player state, and
     * onVideoCached does nothing.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            // getVideoInfo returns null without a player, so the log then reads "onVideoInit:
            // null".
            Log.i(TAG, "onVideoInit: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: " + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        /**
         * 视频播放页打开时被调用
         */
        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        /**
         * 视频播放页被关闭时被调用
         */
        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }
    };


    /**
     * With no ads, the containers keep whatever they showed before.
     */
    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Each container is made visible and emptied before the new batch is placed, so a reload
        // replaces ads instead of stacking them.
        if (prayContainerTwo.getVisibility() != VISIBLE) {
            prayContainerTwo.setVisibility(View.VISIBLE);
        }
        if (prayContainerTwo.getChildCount() > 0) {
            prayContainerTwo.removeAllViews();
        }
        if (prayContainerTop.getVisibility() != VISIBLE) {
            prayContainerTop.setVisibility(View.VISIBLE);
        }
        if (prayContainerTop.getChildCount() > 0) {
            // 说明当前该容器已经有广告了，此次刷新用新的广告进行替换
            prayContainerTop.removeAllViews();
        }
        if (prayContainerThree.getVisibility() != VISIBLE) {
            prayContainerThree.setVisibility(View.VISIBLE);
        }
        if (prayContainerThree.getChildCount() > 0) {
            prayContainerThree.removeAllViews();
        }


        // Every ad gets the video listener if it has pattern type 2 and is rendered, but only
        // positions 7, 8 and 9 are added, to top, two and three in that order. A list of eight
        // fills only the top container, and the other two stay visible but empty.
        for (int i = 0; i < list.size(); i++) {
            NativeExpressADView adView = list.get(i);

            // 视频广告
            if (adView.getBoundData().getAdPatternType() == 2) {
                adView.setMediaListener(mediaListener);
            }
            if (i == 7) {
                prayContainerTop.addView(adView);
            }
            if (i == 8) {
                prayContainerTwo.addView(adView);
            }
            if (i == 9) {
                prayContainerThree.addView(adView);
            }

            // render is also called for ads that were not added to any container.
            adView.render();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
    }

    /**
     * Closing any one ad empties and hides all three containers that hold children, not only the
     * one holding that ad.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        FrameLayout layout = prayContainerTwo;
        if (layout != null && layout.getChildCount() > 0) {
            prayContainerTwo.removeAllViews();
            prayContainerTwo.setVisibility(View.GONE);
        }
        if (prayContainerTop != null && prayContainerTop.getChildCount() > 0) {
            prayContainerTop.removeAllViews();
            prayContainerTop.setVisibility(View.GONE);
        }
        if (prayContainerThree != null && prayContainerThree.getChildCount() > 0) {
            prayContainerThree.removeAllViews();
            prayContainerThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    /**
     * FULL_WIDTH with AUTO_HEIGHT makes the ad fill the container width and pick its own height.
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Formats state, duration and position as {state:..,duration:..,position:..} for logs; returns
     * null when there is no player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{"
                    + "state:" + videoPlayer.getVideoState()
                    + ",duration:" + videoPlayer.getDuration()
                    + ",position:" + videoPlayer.getCurrentPosition()
                    + '}';
        }

        return null;
    }

    /**
     * Builds a one-line summary of title, description and pattern type, adding video info for
     * pattern 2; returns null when the ad has no bound data.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle());
            infoBuilder.append(",desc:").append(adData.getDesc());
            infoBuilder.append(",patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ");
                infoBuilder.append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }

    /**
     * Only defers to the superclass; no texts, ads or banners are rebuilt on a configuration
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
