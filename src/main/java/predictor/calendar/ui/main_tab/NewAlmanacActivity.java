/*
 * Shows a Chinese almanac for one day at a time and lets the user page through days, switch
 * between a modern card layout and a traditional pager, and open many detail screens. ViewPager
 * index n means 1905-01-01 plus n days. onCreate works out today's index and the starting date,
 * then builds the pager and the date selector. Each page change and each date pick calls
 * DateRefresh, which fills every card view from one CalendarInfo. Heights measured after layout
 * (tongyongH, zhuanyeH) tell the scroll listener when to swap the view-type switch for the lunar
 * title. Image slots come from an HTTP endpoint handled on a background thread; two native ad
 * containers are loaded through the ad SDK unless the user is VIP or ads are switched off.
 */
package predictor.calendar.ui.main_tab;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.RiLu;
import predictor.calendar.adview.CalendarAdModel;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.horizontal_viewpager.AlmanacData;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.AcNineNumberNew;
import predictor.calendar.ui.AcTimeLuckNew;
import predictor.calendar.ui.AcUserRegist;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.DateSelector;
import predictor.calendar.ui.almanac_tab.AcAnimalsChongSha;
import predictor.calendar.ui.almanac_tab.AcConstellation;
import predictor.calendar.ui.almanac_tab.AcFestival;
import predictor.calendar.ui.almanac_tab.AcGanZhi;
import predictor.calendar.ui.almanac_tab.AcJiShenDirectionNew;
import predictor.calendar.ui.almanac_tab.AcJianChu;
import predictor.calendar.ui.almanac_tab.AcLunarCalendar;
import predictor.calendar.ui.almanac_tab.AcNaYin;
import predictor.calendar.ui.almanac_tab.AcPengZu;
import predictor.calendar.ui.almanac_tab.AcTodayJiXiongShen;
import predictor.calendar.ui.almanac_tab.AcTodayTaiShen;
import predictor.calendar.ui.almanac_tab.AcTodayYiJi;
import predictor.calendar.ui.almanac_tab.AcXingXiu;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampMain;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.calendar.ui.dream.AcSolveDream;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.kaiyuncard.AcKaiYunCardMain;
import predictor.calendar.ui.lingfu.AcLingfuListClass;
import predictor.calendar.ui.main_tab.adapter.JiuGongFeiXingAdapter;
import predictor.calendar.ui.main_tab.model.NewCalendarJZModel;
import predictor.calendar.ui.meihua.AcMeiHuaMain;
import predictor.calendar.ui.misssriver.activity.RiverMianActivity;
import predictor.calendar.ui.new_palm.AcNewPalmMain;
import predictor.calendar.ui.pray_tab.adapter.PrayItemAdapter;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.calendar.ui.question.AcCategoryQuestionNew;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.worship.AcWorship;
import predictor.myview.TextViewVertical;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;
import predictor.util.ToastUtil;

/**
 * The activity is its own native express ad listener, so refreshAd's load results for the two ad
 * containers arrive in the callbacks near the end of the class.
 */
public class NewAlmanacActivity extends BaseActivity implements NativeExpressAD.NativeExpressADListener {
    private static final String TAG = "EveryDayFragment";
    private SimpleDateFormat sdf_load = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final int MSG_LOAD = 0x1001;
    /**
     * Request code passed to startActivityForResult when the weather screen is opened from the
     * title bar.
     */
    private final int MSG_MEATHER = 0x1002;

    // 数据

    private Calendar calendar1;
    /**
     * The date on display. initData sets it from the intent or from now. It is replaced on every
     * page selection and every date-selector confirmation, and it is handed to the selector so the
     * picker opens on the shown day.
     */
    private Date curDate;
    /**
     * Created at the end of loadAlmanac and null before that, which is why each click path that
     * opens it checks for null first.
     */
    private DateSelector dateSelector;
    /**
     * The four pager fragments built in loadAlmanac, indexed 0 to 3. In the shown code they are
     * only passed to the NewViewPagerAdapter created by the back-to-today click.
     */
    private List<CalendarVpFragment2> fragments;
    /**
     * Page index of today, counted from page 0 = 1905-01-01. Reaching this page hides the
     * back-to-today button, and that button returns the pager here.
     */
    private int currentToday;
    private CalendarPagerAdapter calendarPagerAdapter;
    private NewViewPagerAdapter pagerAdapter;

    /**
     * Adapter for the four-column grid of feature entries. Its item clicks are routed by item id
     * in initItem.
     */
    private PrayItemAdapter prayItemAdapter;
    private List<ItemModel> itemModels;

    /**
     * Receives the nine flying-star numbers from each DateRefresh. It must exist before the first
     * DateRefresh in loadAlmanac, so initItem runs earlier in onCreate.
     */
    private JiuGongFeiXingAdapter jiuGongFeiXingAdapter;
    /**
     * Copy of the shared almanac list. loadAlmanac clears it and refills it whenever it runs.
     */
    private List<CalendarInfo> datas = new ArrayList<>();
    /**
     * Suitable-activity list of the day last passed to DateRefresh, and null before the first
     * refresh. The LuckyID "1" branch of getOperateAd shows the first ad whose LuckyAvoid value
     * appears in this list.
     */
    private List<String> currentYiList;

    /**
     * Scroll offset beyond which the modern card counts as scrolled past: ll_tongyong's measured
     * height minus the 48dp title bar and the status bar. It stays 0 until getTongYongH or the
     * expand handler measures it.
     */
    private int tongyongH = 0;
    /**
     * The same kind of threshold for the traditional pager, from bg_layout's height minus the 48dp
     * title bar and the status bar. UILoad also applies it as the pager's height.
     */
    private int zhuanyeH = 0;

    /**
     * Looked up by hand in UILoad rather than bound, and measured there after the first layout
     * pass.
     */
    private FrameLayout bg_layout;
    /**
     * 基本视图
     */
    @BindView(R.id.right_text)
    LinearLayout rightText;
    @BindView(R.id.horizontal_text_area)
    TextView horizontalTextArea;
    @BindView(R.id.horizontal_text_tmp)
    TextView horizontalTextTmp;
    @BindView(R.id.horizontal_img_today)
    ImageView horizontalImgToday;
    @BindView(R.id.horizontal_imgWeather)
    ImageView horizontalImgWeather;
    /**
     * Extra rows that the expand/collapse label shows and hides; their visibility changes
     * ll_tongyong's measured height and therefore tongyongH.
     */
    @BindView(R.id.ll_spread)
    LinearLayout ll_spread;
    /**
     * Its text is the only record of the expanded state. The collapse label means the rows are
     * open; the expand label means they are hidden.
     */
    @BindView(R.id.tv_off_on)
    TextView tv_off_on;
    /**
     * Title bar that initNav grows by the status bar height, so its content starts below the
     * status bar.
     */
    @BindView(R.id.title_nav)
    RelativeLayout titleNav;
    /**
     * Modern card container whose top margin initNav sets to the 48dp title bar plus the status
     * bar height.
     */
    @BindView(R.id.ll_tongyong_card)
    LinearLayout ll_tongyong_card;
    /**
     * The modern/traditional switch in the title bar. The scroll listener hides it, and shows
     * tv_title_lunar instead, once the active view has been scrolled past.
     */
    @BindView(R.id.ll_tongyong_zhuanye)
    LinearLayout ll_tongyong_zhuanye;
    @BindView(R.id.ll_tongyong)
    LinearLayout ll_tongyong;
    @BindView(R.id.tv_tongyong)
    TextView tv_tongyong;
    @BindView(R.id.tv_zhuanye)
    TextView tv_zhuanye;
    /**
     * Lunar month-and-day title, shown only while the switch is hidden. DateRefresh sets its text
     * for each day.
     */
    @BindView(R.id.tv_title_lunar)
    TextView tv_title_lunar;
    /**
     * Pager for the traditional view. UILoad sizes it after layout, and its page index maps
     * one-to-one to days after 1905-01-01.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * 功能/福利位
     */
    //首页广告页面
    @BindView(R.id.img_yiji_ad)
    ImageView img_yiji_ad;

    /**
     * Registration banner. onResume shows it only to users who are not logged in.
     */
    @BindView(R.id.img_register_yibi)
    ImageView img_register_yibi;

    /**
     * Grid of feature entries filled by initItem with four columns.
     */
    @BindView(R.id.rv_jz)
    RecyclerView rvJz;

    /**
     * Filled by the LuckyID "2" answer of getOperateAd with that slot's first image. Once set, its
     * own click listener replaces the bound one.
     */
    @BindView(R.id.img_master_hunyun)
    ImageView img_master_hunyun;

    /**
     * The first of the three LuckyID "15" images. Until getOperateAd sets a listener on it, a
     * click falls through to onViewClicked's fixed page.
     */
    @BindView(R.id.img_caiyun)
    ImageView img_caiyun;

    /**
     * The second LuckyID "15" image; it stays as laid out when the answer holds fewer than two
     * models.
     */
    @BindView(R.id.img_taohua)
    ImageView img_taohua;

    /**
     * The third LuckyID "15" image; it is filled only when the answer holds at least three models.
     */
    @BindView(R.id.img_yunshi)
    ImageView img_yunshi;
    /**
     * 日历位
     */
    @BindView(R.id.img_month_text)
    ImageView img_month_text;
    /**
     * Lunar month glyph chosen by getImgResForLunar with isMonth true. The festival tint in
     * DateRefresh also applies to it.
     */
    @BindView(R.id.img_lunar_month)
    ImageView img_lunar_month;
    /**
     * Lunar day glyph for the tens position, chosen by DateRefresh from the day's tens digit.
     */
    @BindView(R.id.img_lunar_day_1)
    ImageView img_lunar_day_1;
    /**
     * Lunar day glyph for the units position, or the ten glyph on days 10, 20 and 30.
     */
    @BindView(R.id.img_lunar_day_2)
    ImageView img_lunar_day_2;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Shows the solar date; a click reopens the date selector on the shown day.
     */
    @BindView(R.id.tv_tongyong_solar)
    TextView tv_tongyong_solar;
    @BindView(R.id.tv_ganzhi_date)
    TextView tv_ganzhi_date;
    @BindView(R.id.tv_week_star_holiday)
    TextView tv_week_star_holiday;
    @BindView(R.id.tv_star)
    TextView tv_star;
    @BindView(R.id.tv_festivals)
    TextView tv_festivals;
    @BindView(R.id.tv_tradition)
    TextView tv_tradition;

    /**
     * 宜忌位
     */
    @BindView(R.id.tv_yi)
    TextView tv_yi;
    @BindView(R.id.tv_ji)
    TextView tv_ji;

    // 时辰
    @BindView(R.id.tv_now_hour)
    TextView tv_now_hour;
    /**
     * Each child is one hour cell holding tv_ganzhi and tv_jixiong. DateRefresh pairs child i with
     * the day's hourInfos entry i.
     */
    @BindView(R.id.ll_hour_jixiong)
    LinearLayout ll_hour_jixiong;


    // 财神 喜神 福神 贵神方位
    @BindView(R.id.tv_caishenwei)
    TextView tv_caishenwei;
    @BindView(R.id.tv_xishenwei)
    TextView tv_xishenwei;
    @BindView(R.id.tv_fushenwei)
    TextView tv_fushenwei;
    @BindView(R.id.tv_guishenwei)
    TextView tv_guishenwei;


    @BindView(R.id.tv_jisheng)
    TextView tv_jisheng;
    @BindView(R.id.tv_xiongshen)
    TextView tv_xiongshen;


    // 从神煞开始
    @BindView(R.id.tv_today_taishen)
    TextView tv_today_taishen;
    @BindView(R.id.tv_animal_chongsha)
    TextView tv_animal_chongsha;
    @BindView(R.id.tv_day_tiangan)
    TextView tv_day_tiangan;
    @BindView(R.id.tv_day_dizhi)
    TextView tv_day_dizhi;
    @BindView(R.id.tv_day_jianchu)
    TextView tv_day_jianchu;
    @BindView(R.id.tv_day_nayin)
    TextView tv_day_nayin;
    @BindView(R.id.tv_day_xingxiu)
    TextView tv_day_xingxiu;
    @BindView(R.id.tv_day_pengzu)
    TextView tv_day_pengzu;

    /**
     * Three-by-three grid of the day's nine flying-star numbers. Its adapter forwards item clicks
     * to this view's own click.
     */
    @BindView(R.id.recycle_view_jiugong)
    RecyclerView recycle_view_jiugong;
    @BindView(R.id.tv_feixing_center)
    TextView tv_feixing_center;
    @BindView(R.id.tv_feixing_other)
    TextView tv_feixing_other;

    // 经典 六曜
    @BindView(R.id.tv_liuyao)
    TextView tv_liuyao;
    @BindView(R.id.tv_liuyao_2)
    TextView tv_liuyao_2;
    @BindView(R.id.tv_liuyao_explain)
    TextView tv_liuyao_explain;
    @BindView(R.id.tv_rilu)
    TextView tv_rilu;
    /**
     * Vertical text views are used for the short names in the classic cards, set to the same value
     * as their horizontal labels.
     */
    @BindView(R.id.tv_rilu_2)
    TextViewVertical tv_rilu_2;
    @BindView(R.id.tv_rilu_explain)
    TextView tv_rilu_explain;
    @BindView(R.id.tv_jingfu)
    TextView tv_jingfu;
    @BindView(R.id.tv_jingfu_2)
    TextViewVertical tv_jingfu_2;
    @BindView(R.id.tv_jingfu_explain)
    TextView tv_jingfu_explain;
    @BindView(R.id.tv_wuhou)
    TextView tv_wuhou;
    @BindView(R.id.tv_wuhou_2)
    TextViewVertical tv_wuhou_2;
    @BindView(R.id.tv_wuhou_explain)
    TextView tv_wuhou_explain;


    /**
     * First-run guide overlay. initNav shows it only while NewAlmanacUtils says the guide is still
     * due, and tv_know hides it for good.
     */
    @BindView(R.id.ll_guide)
    LinearLayout ll_guide;
    @BindView(R.id.tv_guide_xiandai)
    TextView tv_guide_xiandai;
    /**
     * Single handler for every bound click. Before it dispatches, it rebuilds the CalendarInfo for
     * the page on screen (1905-01-01 plus the pager's current item), so each detail screen gets
     * the day the user is looking at, not today. Cases that need a login show the login dialog and
     * return without opening anything.
     */
    @OnClick({R.id.tv_know, R.id.ll_hour_jixiong,
            R.id.ll_caishen, R.id.ll_xishen, R.id.ll_fushen, R.id.ll_guishen,
            R.id.tv_festivals, R.id.tv_star,
            R.id.ll_today_jishen, R.id.ll_today_xiongshen, R.id.ll_today_taishen, R.id.ll_animal_chongsha, R.id.ll_tiangan, R.id.ll_dizhi, R.id.ll_jianchu, R.id.ll_nayin, R.id.ll_xingxiu, R.id.ll_pengzu,
            R.id.tv_zhuanye, R.id.tv_tongyong, R.id.tv_off_on, R.id.recycle_view_jiugong, R.id.ll_jiugong,
            R.id.img_left_arrow, R.id.img_right_arrow, R.id.img_date_select, R.id.tv_tongyong_solar, R.id.tv_yi, R.id.tv_ji,
            R.id.img_register_yibi,
            R.id.tv_tradition, R.id.img_lunar_month, R.id.img_lunar_day_1, R.id.img_lunar_day_2, R.id.img_month_text,
            R.id.btn_to_river, R.id.btn_to_lamp, R.id.btn_to_tree, R.id.btn_img_to_lamp, R.id.tv_master_more,
            R.id.img_master_hunyun,R.id.img_caiyun,R.id.img_taohua,R.id.img_yunshi,
            R.id.horizontal_img_today, R.id.horizontal_imgWeather, R.id.right_text})
    public void onViewClicked(View v) {
        // Uses the same base date as initData, so the page-to-date mapping here matches the one
        // used by onPageSelected and the date selector.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(1905, 0, 1);
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(this, DateUtils.addDays(calendar1.getTime(), viewPager.getCurrentItem()));
        switch (v.getId()) {
            case R.id.img_left_arrow:
                // Page 0 is the earliest day, so the left arrow stops there instead of asking the
                // pager for index -1.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                }
                break;
            case R.id.img_right_arrow:
                // Any exception from setCurrentItem is caught and ignored, so the click then
                // leaves the page as it was.
                try {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                } catch (Exception e) {

                }
                break;
            case R.id.img_date_select:
            case R.id.tv_tongyong_solar:
                // An open picker is closed before it is shown again, anchored on llSelectDate and
                // preset to the shown date.
                if (dateSelector != null) {
                    dateSelector.dismiss();
                    dateSelector.ShowPop(R.id.llSelectDate, curDate);
                }
                break;
            case R.id.tv_tradition:
            case R.id.tv_festivals: {
                Intent intent = new Intent(this, AcFestival.class);
                // The shown day's whole festival list is passed, not its date, so AcFestival lists
                // exactly what the card shows and more.
                intent.putExtra("festivals", calendarInfo.festivals);
                startActivity(intent);
                break;
            }
            case R.id.tv_star: {
                Intent intent = new Intent(this, AcConstellation.class);
                intent.putExtra("solarMonth", calendarInfo.solarMonth);
                intent.putExtra("solarDay", calendarInfo.solarDay);
                startActivity(intent);
                break;
            }
            case R.id.img_register_yibi:
                startActivity(new Intent(this, AcUserRegist.class));
                break;
            case R.id.tv_yi: {
                // Counts an analytics event and opens the list screen. isYi true selects the
                // suitable list, and the avoid branch below passes false to the same activity.
                MobclickAgent.onEventValue(this, "yi", null, 1);
                Intent intent = new Intent(this, AcTodayYiJi.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                intent.putExtra("isYi", true);
                startActivity(intent);
                break;
            }
            case R.id.tv_ji: {
                MobclickAgent.onEventValue(this, "ji", null, 1);
                Intent intent = new Intent(this, AcTodayYiJi.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                intent.putExtra("isYi", false);
                startActivity(intent);
                break;
            }
            case R.id.btn_img_to_lamp: {
                Intent intent = new Intent(this, AcWorship.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_to_lamp: {
                Intent intent = new Intent(this, AcBlessingLampMain.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_to_river: {
                // The river screen is for logged-in users only; otherwise the login dialog appears
                // and nothing starts. The wish tree below follows the same rule.
                if (!UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(this);
                    return;
                }
                Intent intent = new Intent(this, RiverMianActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.btn_to_tree: {
                if (!UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(this);
                    return;
                }
                Intent intent = new Intent(this, AcWishTreeMain.class);
                startActivity(intent);
                break;
            }

            case R.id.img_lunar_month: // 农历日历详解
            case R.id.img_lunar_day_1:
            case R.id.img_lunar_day_2:
            case R.id.img_month_text:
            {
                // All four lunar glyphs lead to the lunar calendar explanation for the shown day.
                Intent intent = new Intent(this, AcLunarCalendar.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }
            case R.id.tv_know: {
                // Hides the guide and stores the flag, so initNav keeps it hidden on later
                // launches.
                ll_guide.setVisibility(View.GONE);
                NewAlmanacUtils.setShowGuide(false);
                break;
            }
            case R.id.tv_tongyong: {
                // Acts only when the modern view is not already selected, so repeated taps neither
                // scroll nor toast again. It shows the card, hides the pager, stores type 0 for
                // onCreate to restore, and re-measures tongyongH because the card has just become
                // visible.
                if (!tv_tongyong.isSelected()) {
                    tv_tongyong.setSelected(true);
                    tv_zhuanye.setSelected(false);
                    ll_tongyong.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    scrollView.scrollTo(0, 0);
                    ToastUtil.makeText("已经切换为现代视图");
                    NewAlmanacUtils.setShowType(0);
                    MobclickAgent.onEvent(this, "almanac_modern");
                    getTongYongH();
                }
                break;
            }
            case R.id.tv_zhuanye: {
                // Stores type 1. tongyongH is not re-measured here because the scroll listener
                // uses zhuanyeH while this tab is selected.
                if (!tv_zhuanye.isSelected()) {
                    tv_tongyong.setSelected(false);
                    tv_zhuanye.setSelected(true);
                    ll_tongyong.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    scrollView.scrollTo(0, 0);
                    ToastUtil.makeText("已经切换为传统视图");
                    NewAlmanacUtils.setShowType(1);
                    MobclickAgent.onEvent(this, "almanac_tradition");
                }
                break;
            }

            case R.id.tv_off_on: {
                // Collapsing hides the extra rows and scrolls smoothly back to the top, where the
                // switch is visible again.
                if (tv_off_on.getText().toString().equals("收起")) {
                    tv_off_on.setText("展开");
                    ll_spread.setVisibility(View.GONE);
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    tv_off_on.setText("收起");
                    ll_spread.setVisibility(View.VISIBLE);
                    // Expanding posts the scroll so it runs after the layout that includes
                    // ll_spread. The target is tongyongH minus zhuanyeH: for example, ll_tongyong
                    // at 3000 px with a 144 px bar and a 72 px status bar gives tongyongH 2784,
                    // and with zhuanyeH 1800 the view scrolls to 984.
                    ll_tongyong.post(new Runnable() {
                        @Override
                        public void run() {
                            tongyongH = ll_tongyong.getMeasuredHeight() - DisplayUtil.dip2px(NewAlmanacActivity.this, 48) - DisplayUtil.getStatusHeight(NewAlmanacActivity.this);
                            int top = tongyongH - zhuanyeH;
                            scrollView.smoothScrollTo(0, top);
                        }
                    });
                }
                // Both branches re-measure the threshold, because showing or hiding ll_spread
                // changes ll_tongyong's height.
                getTongYongH();

                break;
            }
            case R.id.tv_master_more: {
                // For one channel checked through MyUtil, a user who is not logged in gets the
                // login dialog instead of the web page.
                if (MyUtil.isVIVOChannel(this) && !UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(this);
                    return;
                }
                MobclickAgent.onEventValue(this, "dashixiangpi", null, 1);
                // Uses "UM" when getUmengChannel returns null, and the returned name otherwise.
                // One channel name, compared ignoring case, gets its own fixed page; every other
                // channel is sent as the QuDaoNam query value.
                String channel = "UM";
                if (MyUtil.getUmengChannel(this) == null) {
                    channel = "UM";
                } else {
                    channel = MyUtil.getUmengChannel(this);
                }
                if (channel.equalsIgnoreCase("SAMSUNG")){
                    AcWebView.open(this, "热门测算", "http://shop-two.example/wisdom/?AppOnly=APP_ONLY_ID_B");
                }else {
                    AcWebView.open(this, "热门测算", "http://shop-two.example/wisdom/?type=1&QuDaoNam=" + channel + "&X1=吉历万年历");
                }
                break;
            }
            case R.id.ll_tiangan:
            case R.id.ll_dizhi: {
                //日干支
                Intent intent = new Intent(this, AcGanZhi.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }
            case R.id.ll_jianchu: {
                //建除
                Intent intent = new Intent(this, AcJianChu.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }
            case R.id.ll_nayin: {
                // 纳音
                Intent intent = new Intent(this, AcNaYin.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }
            case R.id.ll_xingxiu: { //二十八星宿
                Intent intent = new Intent(this, AcXingXiu.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }
            case R.id.ll_pengzu: {
                // 彭祖百忌
                Intent intent = new Intent(this, AcPengZu.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }

            case R.id.ll_today_jishen:
            case R.id.ll_today_xiongshen: {
                // Good and bad gods open the same screen; isJi tells them apart, and each side
                // counts its own analytics event.
                if (v.getId() == R.id.ll_today_jishen) {
                    Intent intent = new Intent(this, AcTodayJiXiongShen.class);
                    intent.putExtra("superDay", calendarInfo.superDay);
                    intent.putExtra("isJi", true);
                    startActivity(intent);
                    MobclickAgent.onEventValue(this, "jinrijishen", null, 1);
                } else {
                    MobclickAgent.onEventValue(this, "jinrixiongshen", null, 1);
                    Intent intent = new Intent(this, AcTodayJiXiongShen.class);
                    intent.putExtra("superDay", calendarInfo.superDay);
                    intent.putExtra("isJi", false);
                    startActivity(intent);
                }
                break;
            }

            case R.id.ll_today_taishen: {
                MobclickAgent.onEventValue(this, "jinritaishen", null, 1);
                Intent intent = new Intent(this, AcTodayTaiShen.class);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }
            case R.id.ll_animal_chongsha: {
                MobclickAgent.onEventValue(this, "chongsha", null, 1);
                Intent intent = new Intent(this, AcAnimalsChongSha.class);
                // The chong-sha screen reads its flags under fully qualified extra keys, unlike
                // the plain "superDay" key also passed here.
                intent.putExtra("predictor.calendar.ui.AcChongSha.isRed", calendarInfo.isRed);
                intent.putExtra("predictor.calendar.XDate", calendarInfo.xDate);
                intent.putExtra("superDay", calendarInfo.superDay);
                startActivity(intent);
                break;
            }
            case R.id.recycle_view_jiugong:
            case R.id.ll_jiugong: {
                MobclickAgent.onEventValue(this, "jgfx", null, 1);
                // The nine-palace screen expects the keys "date" and "isred", not the "superDay"
                // and "isRed" style used elsewhere.
                Intent intent = new Intent(this, AcNineNumberNew.class);
                intent.putExtra("date", calendarInfo.superDay);
                intent.putExtra("isred", calendarInfo.isRed);
                startActivity(intent);
                break;
            }
            case R.id.ll_hour_jixiong: {
                MobclickAgent.onEventValue(this, "shichen", null, 1);
                Intent intent = new Intent();
                intent.setClass(this, AcTimeLuckNew.class);
                // The time-luck screen also uses qualified keys, for both the SuperDay object and
                // the red-day flag.
                intent.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", calendarInfo.isRed);
                startActivity(intent);
                break;
            }
            case R.id.ll_caishen: {
                MobclickAgent.onEventValue(this, "jinshenfangwei", null, 1);
                Intent intent = new Intent(this, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                // The index extra tells AcJiShenDirectionNew which god to show first: 3 here, and
                // 1, 2 and 4 in the xishen, fushen and guishen cases below.
                intent.putExtra("index", 3);
                startActivity(intent);

                break;
            }
            case R.id.img_taohua: {
                // These four images open fixed web pages only while their bound listener is still
                // in place; once getOperateAd fills a slot, it installs its own listener on that
                // image.
                AcWeb.open(this, "http://shop-one.example/Peachblossom2021?AppOnly=APP_ONLY_ID_A");
                break;
            }
            case R.id.img_caiyun: {
                AcWeb.open(this, "http://shop-one.example/WealthFortune2021?AppOnly=APP_ONLY_ID_A");
                break;
            }
            case R.id.img_yunshi: {
                AcWeb.open(this, "http://shop-one.example/Fortwenty2021?AppOnly=APP_ONLY_ID_A");
                break;
            }
            case R.id.img_master_hunyun: {
                AcWeb.open(this, "http://shop-one.example/Prediction?AppOnly=APP_ONLY_ID_A");
                break;

            }
            case R.id.ll_xishen: {
                MobclickAgent.onEventValue(this, "jinshenfangwei", null, 1);
                Intent intent = new Intent(this, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                intent.putExtra("index", 1);

                startActivity(intent);
                break;
            }
            case R.id.ll_fushen: {
                MobclickAgent.onEventValue(this, "jinshenfangwei", null, 1);
                Intent intent = new Intent(this, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                intent.putExtra("index", 2);

                startActivity(intent);
                break;
            }
            case R.id.ll_guishen: {
                MobclickAgent.onEventValue(this, "jinshenfangwei", null, 1);

                Intent intent = new Intent(this, AcJiShenDirectionNew.class);
                intent.putExtra("SuperDay", calendarInfo.superDay);
                intent.putExtra("index", 4);

                startActivity(intent);
                break;
            }
            //天气
            case R.id.horizontal_imgWeather:
            case R.id.right_text: {
                // Both weather entries are disabled before launching, so a second tap cannot start
                // another weather screen; onResume enables them again.
                rightText.setEnabled(false);
                horizontalImgWeather.setEnabled(false);
                startActivityForResult(new Intent(this, NewWeatherMainActivity.class), MSG_MEATHER);
                break;
            }
            case R.id.horizontal_img_today: {
                // Jumps to today's page without animation. onPageSelected then refreshes the cards
                // and hides this button.
                pagerAdapter = new NewViewPagerAdapter(getSupportFragmentManager(), NewAlmanacActivity.this, fragments);
                viewPager.setCurrentItem(currentToday, false);
                pagerAdapter.notifyDataSetChanged();
                ToastUtil.makeText("已经回到今日");
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Order matters here. initItem creates the nine-palace adapter, and initData sets calendar1
     * and curDate; loadAlmanac needs both for its first DateRefresh and its pager jump. The stored
     * view type and collapse state are applied last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_almananc_new);
        ButterKnife.bind(this);


        boolean oldVersion = (boolean) ValueSpUtils.getInstance().get(this, "isOpenCheckVersion", false);
        UILoad();
        initNav();
        initItem();
        initData();
        loadAlmanac();
        loadAd();
        // Asks for the marriage-master slot and the three-image slot. Each answer is applied later
        // through runOnUiThread.
        getOperateAd("2");
        getOperateAd("15");

        // Restores the type stored by the switch handlers: 0 shows the modern card and measures
        // its threshold, and any other value shows the pager.
        if (NewAlmanacUtils.getShowType() == 0) {
            tv_tongyong.setSelected(true);
            tv_zhuanye.setSelected(false);
            ll_tongyong.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            MobclickAgent.onEvent(this, "almanac_modern");
            getTongYongH();
        } else {
            tv_tongyong.setSelected(false);
            tv_zhuanye.setSelected(true);
            ll_tongyong.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(this, "almanac_tradition");
        }

        // Restores the collapse state from NewAlmanacUtils, setting the label text that
        // tv_off_on's handler reads as its state.
        if (NewAlmanacUtils.isRetract()) {
            tv_off_on.setText("展开");
            ll_spread.setVisibility(View.GONE);
        } else {
            tv_off_on.setText("收起");
            ll_spread.setVisibility(View.VISIBLE);
        }

    }

    private void initData() {
        // 翻页位置以 1905-01-01 为第 0 页
        calendar1 = Calendar.getInstance();
        calendar1.set(1905, 0, 1);
        // Today's page index under the same mapping that onPageSelected inverts with
        // DateUtils.addDays.
        currentToday = DateUtils.daysBetween(calendar1.getTime(), new Date());
        // A caller may pass a starting day as the serializable extra "date"; without one the
        // screen opens on now.
        curDate = (Date) getIntent().getSerializableExtra("date");
        if (curDate == null) {
            curDate = new Date();
        }
    }


    /**
     * 获取运营广告位置、图片链接、地址
     */
    private void getOperateAd(final String luckyID) {
        // The request always sends LuckyMobile as 1 along with the requested slot id. The result
        // is matched back to its slot through the captured luckyID.
        HashMap<String, String> map = new HashMap<>();
        map.put("LuckyMobile", "1");
        // 2：婚姻大师广告，15：财运、桃花、运势三张图，1：宜忌位置的广告
        map.put("LuckyID", luckyID);
        // The callback runs off the main thread. A network failure is ignored, so the slot keeps
        // its laid-out state.
        OkHttpUtils.get("http://ads-api.example/api/LuckyCalendar", map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Parsing and the UI hand-off share one try block; any exception, such as
                    // malformed JSON or a missing key, ends quietly without touching the views.
                    String resultValue = response.body().string();
                    JSONObject object = new JSONObject(resultValue);
                    String ResultCode = object.getString("ResultCode");
                    // Only ResultCode "1" counts as success; any other code leaves every slot
                    // unchanged.
                    if (!"1".equals(ResultCode)) {
                        return;
                    }
                    String rows = object.getString("Rows");
                    Gson gson = new Gson();
                    // Rows holds a JSON array string, parsed with Gson into CalendarAdModel items.
                    final List<CalendarAdModel> calendarAdModels = gson.fromJson(rows, new TypeToken<ArrayList<CalendarAdModel>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The answer can arrive after the activity is finished; returning here
                            // keeps Glide and the view calls away from a destroyed activity.
                            if (isDestroyed()) {
                                return;
                            }
                            if (luckyID.equals("1")) {
                                if (calendarAdModels == null || calendarAdModels.size() < 1) {
                                    img_yiji_ad.setVisibility(View.GONE);
                                    return;
                                }
                                CalendarAdModel calendarAdModel = null;
                                for (CalendarAdModel item : calendarAdModels) {
                                    // Picks the first ad, in server order, whose LuckyAvoid
                                    // appears in the day's suitable list. For example, with list
                                    // A, B and ads tagged C then B, the second ad is shown; with
                                    // no match the slot is hidden.
                                    if (currentYiList.contains(item.LuckyAvoid)) {
                                        calendarAdModel = item;
                                        break;
                                    }
                                }
                                if (calendarAdModel == null) {
                                    img_yiji_ad.setVisibility(View.GONE);
                                    return;
                                }
                                img_yiji_ad.setVisibility(View.VISIBLE);
                                Glide.with(NewAlmanacActivity.this).load(calendarAdModel.LuckyImg).into(img_yiji_ad);
                                img_yiji_ad.setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel, NewAlmanacActivity.this));
                            } else if (luckyID.equals("2")) {
                                if (calendarAdModels == null || calendarAdModels.size() < 1) {
                                    return;
                                }
                                // Only the first model of the marriage slot is used; an empty
                                // answer leaves the image as laid out.
                                CalendarAdModel calendarAdModel = calendarAdModels.get(0);
                                img_master_hunyun.setVisibility(View.VISIBLE);
                                Glide.with(NewAlmanacActivity.this).load(calendarAdModel.LuckyImg).into(img_master_hunyun);
                                img_master_hunyun.setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel, NewAlmanacActivity.this));

                            } else if (luckyID.equals("15")) {
                                List<ImageView> imgList = new ArrayList<>();
                                imgList.add(img_caiyun);
                                imgList.add(img_taohua);
                                imgList.add(img_yunshi);
                                if (calendarAdModels == null) {
                                    return;
                                }
                                // Fills up to three images in fixed order. With two models, caiyun
                                // and taohua are set and the loop returns at i = 2, leaving yunshi
                                // as it was.
                                for (int i = 0; i < 3; i++) {
                                    if (i > calendarAdModels.size() - 1) {
                                        return;
                                    }
                                    CalendarAdModel img = calendarAdModels.get(i);
                                    ImageView view = imgList.get(i);
                                    view.setVisibility(View.VISIBLE);
                                    Glide.with(NewAlmanacActivity.this).load(img.LuckyImg).into(view);
                                    view.setOnClickListener(new HttpsAdView.AdOnClick(img, NewAlmanacActivity.this));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the disabling done when the weather screen was launched.
        rightText.setEnabled(true);
        horizontalImgWeather.setEnabled(true);
        if (UserLocal.IsLogin(this)) {
            img_register_yibi.setVisibility(View.GONE);
        } else {
            img_register_yibi.setVisibility(View.VISIBLE);
        }

        // VIP status is checked again on each resume, so a user who became VIP elsewhere sees the
        // ad containers hidden on return.
        if (!VIPUtils.getInstance(this).getIfVip()) {
            for (FrameLayout item : adViews) {
                item.setVisibility(View.VISIBLE);
            }
        } else {
            for (FrameLayout item : adViews) {
                item.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list stays null until the first onADLoaded; otherwise each loaded ad view is
        // destroyed together with the activity.
        if (nativeExpressADViewList != null) {
            for (NativeExpressADView c : nativeExpressADViewList) {
                c.destroy();
            }
        }
    }

    private void initItem() {
        // Entries come from NewCalendarJZModel and are routed by their string id. Ids "2" to "5"
        // require a login, and any id outside "1" to "8" does nothing.
        itemModels = NewCalendarJZModel.GetList(this);
        prayItemAdapter = new PrayItemAdapter(this, itemModels);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvJz.setLayoutManager(manager);
        rvJz.setAdapter(prayItemAdapter);
        prayItemAdapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
            @Override
            public void set(ItemModel itemModel) {
                switch (itemModel.id) {
                    case "1":
                        startActivity(new Intent(NewAlmanacActivity.this, AcSolveDream.class));
                        break;
                    case "2":
                        //手相
                        if (!UserLocal.IsLogin(NewAlmanacActivity.this)) {
                            MoneyUI.ShowToLoginDialog(NewAlmanacActivity.this);
                            return;
                        }
                        startActivity(new Intent(NewAlmanacActivity.this, AcNewPalmMain.class));
                        break;
                    case "3":
                        //梅花
                        if (!UserLocal.IsLogin(NewAlmanacActivity.this)) {
                            MoneyUI.ShowToLoginDialog(NewAlmanacActivity.this);
                            return;
                        }
                        startActivity(new Intent(NewAlmanacActivity.this, AcMeiHuaMain.class));
                        break;
                    case "4":
                        //许愿树
                        if (!UserLocal.IsLogin(NewAlmanacActivity.this)) {
                            MoneyUI.ShowToLoginDialog(NewAlmanacActivity.this);
                            return;
                        }
                        startActivity(new Intent(NewAlmanacActivity.this, AcWishTreeMain.class));
                        break;
                    case "5":
                        //开运
                        if (!UserLocal.IsLogin(NewAlmanacActivity.this)) {
                            MoneyUI.ShowToLoginDialog(NewAlmanacActivity.this);
                            return;
                        }
                        startActivity(new Intent(NewAlmanacActivity.this, AcKaiYunCardMain.class));
                        break;
                    case "6":
                        //灵符
                        startActivity(new Intent(NewAlmanacActivity.this, AcLingfuListClass.class));
                        break;
                    case "7":
                        // 请示神灵
                        startActivity(new Intent(NewAlmanacActivity.this, AcCategoryQuestionNew.class));
                        break;
                    case "8":
                        //动物守护神
                        startActivity(new Intent(NewAlmanacActivity.this, AcAnimal.class));
                        break;
                    default:
                        break;
                }
            }
        });
        // Three columns lay the nine flying-star numbers out as a three-by-three grid.
        recycle_view_jiugong.setLayoutManager(new GridLayoutManager(this, 3));

        jiuGongFeiXingAdapter = new JiuGongFeiXingAdapter(this);
        // Item clicks are forwarded to the RecyclerView's own click, which ButterKnife routes to
        // onViewClicked's nine-palace case.
        jiuGongFeiXingAdapter.setOnClickListener(new JiuGongFeiXingAdapter.OnClickListener() {
            @Override
            public void OnClick() {
                //交给列表自身的点击事件处理
                recycle_view_jiugong.performClick();
            }
        });
        recycle_view_jiugong.setAdapter(jiuGongFeiXingAdapter);
    }


    private void initNav() {
        // Adds the status bar height to both the title bar's height and its top padding. With a 72
        // px status bar, both grow by 72, so the content sits just below the status bar.
        int statusHeight = DisplayUtil.getStatusHeight(this);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleNav.getLayoutParams();
        lp.height = lp.height + statusHeight;
        titleNav.setLayoutParams(lp);
        titleNav.setPadding(titleNav.getPaddingLeft(), titleNav.getPaddingTop() + statusHeight, titleNav.getPaddingRight(), titleNav.getPaddingBottom());

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ll_tongyong_card.getLayoutParams();
        // Places the modern card just under the 48dp title bar plus the status bar, matching the
        // offset subtracted from tongyongH and zhuanyeH.
        lp1.topMargin = DisplayUtil.dip2px(this, 48) + statusHeight;
        ll_tongyong_card.setLayoutParams(lp1);
        // The guide is padded below the status bar, and its modern label starts selected.
        ll_guide.setPadding(0, statusHeight, 0, 0);
        if (NewAlmanacUtils.isShowGuide()) {
            ll_guide.setVisibility(View.VISIBLE);
            tv_guide_xiandai.setSelected(true);
        } else {
            ll_guide.setVisibility(View.GONE);
        }
    }


    /**
     * Fills every card from one CalendarInfo and does nothing on null. Text that depends on the
     * real view width (festivals, suitable and avoid lists) is trimmed to fit; the rest is set
     * directly from the day's fields.
     */
    private void DateRefresh(final CalendarInfo calendarInfo) {
        if (calendarInfo == null) {
            return;
        }

        // 通用
        /**
         * tv_ganzhi_date
         * tv_tongyong_solar
         * img_lunar_month
         * img_lunar_day_1
         * img_lunar_day_2
         * tv_week_star_holiday
         * tv_star
         * tv_festivals
         */
        String ganzhiDate = String.format("%s・%s年 %s月 %s日", calendarInfo.chineseYear, calendarInfo.animalYear, calendarInfo.chineseMonth, calendarInfo.chineseDay);
        // The stem-branch line passes through MyUtil.TranslateChar before display, as do the god,
        // tai-shen and chong-sha texts further down.
        ganzhiDate = MyUtil.TranslateChar(ganzhiDate, this);

        tv_ganzhi_date.setText(ganzhiDate);
        tv_tongyong_solar.setText(String.format("%s年%s月%s日", calendarInfo.solarYear, calendarInfo.solarMonth, calendarInfo.solarDay));

        // Feeds the title that replaces the view-type switch once the card has been scrolled past.
        tv_title_lunar.setText(calendarInfo.lunarMonthString + "月" + calendarInfo.lunarDayString);
        img_lunar_month.setImageResource(getImgResForLunar(calendarInfo.lunarMonth, true));
        // Picks the tens glyph from the day number. Day 5 or day 10 gives the chu glyph, day 15
        // the ten glyph, day 20 the two glyph, day 23 the twenty glyph, and day 30 the three
        // glyph.
        if ((calendarInfo.lunarDay / 10) == 0 || calendarInfo.lunarDay == 10) {
            img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_chu);
        } else if ((calendarInfo.lunarDay / 10) == 1 && calendarInfo.lunarDay != 10) {
            img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_ten);
        } else if ((calendarInfo.lunarDay / 10) == 2) {
            if ((calendarInfo.lunarDay % 10) == 0) {
                img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_two);
            } else {
                img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_twenty);
            }
        } else if ((calendarInfo.lunarDay / 10) == 3) {
            img_lunar_day_1.setImageResource(R.drawable.huangli_tab_nongli_three);
        }
        // The units glyph is the ten glyph on days 10, 20 and 30, and otherwise the units digit's
        // glyph; for example, 15 gives five and 23 gives three.
        img_lunar_day_2.setVisibility(View.VISIBLE);
        if (calendarInfo.lunarDay == 10 || calendarInfo.lunarDay == 20 || calendarInfo.lunarDay == 30) {
            img_lunar_day_2.setImageResource(R.drawable.huangli_tab_nongli_ten);
        } else {
            img_lunar_day_2.setImageResource(getImgResForLunar(calendarInfo.lunarDay % 10, false));
        }

        // The week number comes from calendarInfo.calendar with that Calendar's own week rules.
        tv_week_star_holiday.setText(String.format("%s　第 %s 周", calendarInfo.weekString, calendarInfo.calendar.get(Calendar.WEEK_OF_YEAR)));
        tv_star.setText("　" + CalendarPagerAdapter.getAstroName(calendarInfo.solarMonth, calendarInfo.solarDay));
        StringBuilder sbAll = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        // Adds festival names one at a time while the week line, the star sign and all names so
        // far measure narrower than the display. The loop stops at the first name that does not
        // fit, so later shorter names are dropped too.
        for (int i = 0; i < calendarInfo.festivals.size(); i++) {
            MyFestival mf = calendarInfo.festivals.get(i);
            sbAll.append("　");
            sbAll.append(mf.name);
            float width1 = tv_festivals.getPaint().measureText(tv_week_star_holiday.getText().toString() + tv_star.getText().toString() + sbAll);
            if (width1 < DisplayUtil.getDisplaySize(this).width) {
                sb.append("　").append(mf.name);
            } else {
                break;
            }
        }
        tv_festivals.setText(sb);
        // With no festival shown, the four date glyphs get the plain tint; with at least one, they
        // all get the festival tint.
        if (TextUtils.isEmpty(sb)) {
            img_month_text.setColorFilter(Color.parseColor("#000000"));
            img_lunar_month.setColorFilter(Color.parseColor("#000000"));
            img_lunar_day_1.setColorFilter(Color.parseColor("#000000"));
            img_lunar_day_2.setColorFilter(Color.parseColor("#000000"));
        } else {
            img_month_text.setColorFilter(Color.parseColor("#FFC30011"));
            img_lunar_month.setColorFilter(Color.parseColor("#FFC30011"));
            img_lunar_day_1.setColorFilter(Color.parseColor("#FFC30011"));
            img_lunar_day_2.setColorFilter(Color.parseColor("#FFC30011"));
        }

        // 宜 忌
        /**
         * tv_yi
         * tv_ji
         */
        tv_yi.setVisibility(View.INVISIBLE);
        // Posted so that tv_yi has its width and getLineCount reflects the real layout; the view
        // stays invisible while trial texts are set. Each step tries the text with one more item
        // and stops once it needs more than two lines. For example, if A B fits but A B C wraps to
        // three lines, "A B" is shown.
        tv_yi.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder sbAll = new StringBuilder();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < calendarInfo.yiList.size(); i++) {
                    if (i != 0) {
                        sbAll.append("　");
                    }
                    sbAll.append(calendarInfo.yiList.get(i));
                    tv_yi.setText(sbAll.toString());
                    if (tv_yi.getLineCount() > 2) {
                        break;
                    }
                    if (i != 0) {
                        sb.append("　");
                    }
                    sb.append(calendarInfo.yiList.get(i));
                }
                tv_yi.setText(sb.toString());
                tv_yi.setVisibility(View.VISIBLE);
            }
        });
        // Set right away, before the posted trim runs, so an ad answer that arrives in between
        // still matches against the current day.
        currentYiList = calendarInfo.yiList;
        tv_ji.setVisibility(View.INVISIBLE);
        // Same two-line trim for the avoid list, also done after layout while the view is
        // invisible.
        tv_ji.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder sbAll = new StringBuilder();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < calendarInfo.jiList.size(); i++) {
                    if (i != 0) {
                        sbAll.append("　");
                    }
                    sbAll.append(calendarInfo.jiList.get(i));
                    tv_ji.setText(sbAll.toString());
                    if (tv_ji.getLineCount() > 2) {
                        break;
                    }
                    if (i != 0) {
                        sb.append("　");
                    }
                    sb.append(calendarInfo.jiList.get(i));
                }
                tv_ji.setText(sb.toString());
                tv_ji.setVisibility(View.VISIBLE);
            }
        });

        // 时辰
        //刷新
        for (int i = 0; i < ll_hour_jixiong.getChildCount(); i++) {
            // Child i is paired with hourInfos.get(i), so the day's hour list must have at least
            // as many entries as the row has cells.
            View ll = ll_hour_jixiong.getChildAt(i);
            TextViewVertical tvGanZhi = ll.findViewById(R.id.tv_ganzhi);
            TextView tvJiXiong = ll.findViewById(R.id.tv_jixiong);
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);

            tvGanZhi.setText(hourInfo.chineseHour);
            tvJiXiong.setText(hourInfo.isGoodTime ? "吉" : "凶");

            // The current hour, minus its first character, is searched for in each cell's text;
            // the matching cell gets the highlight and the range label. Start is i*2-1 and end is
            // i*2:59, so i = 0 gives 23:00-0:59 and i = 3 gives 5:00-6:59.
            if (calendarInfo.currentHour != null && hourInfo.chineseHour.contains(calendarInfo.currentHour.substring(1))) {
                int startHour = i * 2 - 1;
                String startHourString;
                if (startHour < 0) {
                    startHourString = "23:00";
                } else {
                    startHourString = startHour + ":00";
                }
                tv_now_hour.setText(String.format("%s时（%s-%s）", calendarInfo.currentHour, startHourString, (i * 2) + ":59"));
                ll.setBackgroundResource(R.drawable.huangli_tab_tongyong_hour_item_bg);
                tvGanZhi.setTextColor(Color.parseColor("#FFD70000"));
                tvJiXiong.setTextColor(Color.parseColor("#FFD70000"));
            } else {
                // Cells are reused from day to day, so cells that do not match are reset to the
                // plain look.
                ll.setBackground(null);
                tvGanZhi.setTextColor(Color.parseColor("#FF4A4A4A"));
                tvJiXiong.setTextColor(Color.parseColor("#FF4A4A4A"));
            }
        }

        // 四个神的方位
        for (LuckyGodDirection.GoodGodExplainInfo luckyGodInfo : calendarInfo.luckyGodInfo) {
            // Directions are matched by god name; a god missing from luckyGodInfo keeps the text
            // from the previous day.
            if (luckyGodInfo.name.equals("财神")) {
                tv_caishenwei.setText(luckyGodInfo.direction);
            } else if (luckyGodInfo.name.equals("福神")) {
                tv_fushenwei.setText(luckyGodInfo.direction);
            } else if (luckyGodInfo.name.equals("喜神")) {
                tv_xishenwei.setText(luckyGodInfo.direction);
            } else if (luckyGodInfo.name.equals("贵神")) {
                tv_guishenwei.setText(luckyGodInfo.direction);
            }

        }

        String sh;
        // 吉神
        StringBuilder jishenString = new StringBuilder();
        // Stops after index 3, so at most four good gods are listed; the bad gods below are capped
        // the same way.
        for (int i = 0; i < calendarInfo.jishens.size(); i++) {
            jishenString.append(" ").append(calendarInfo.jishens.get(i));
            if (i >= 3)
                break;
        }
        // replaceFirst removes only the leading separator. An empty list yields an empty string,
        // which is shown as the none word.
        sh = jishenString.toString().replaceFirst(" ", "");
        tv_jisheng.setText(MyUtil.TranslateChar("".equals(sh) ? "无" : sh, this));
        // 凶神
        StringBuilder xiongShenString = new StringBuilder();
        for (int i = 0; i < calendarInfo.xiongshens.size(); i++) {
            xiongShenString.append(" ").append(calendarInfo.xiongshens.get(i));
            if (i >= 3)
                break;
        }

        sh = xiongShenString.toString().replaceFirst(" ", "");
        tv_xiongshen.setText(MyUtil.TranslateChar("".equals(sh) ? "无" : sh, this));

        // 从神煞开始
        /**
         * tv_today_taishen
         * tv_animal_chongsha
         * tv_day_tiangan
         * tv_day_dizhi
         * tv_day_jianchu
         * tv_day_nayin
         * tv_day_xingxiu
         * tv_day_pengzu
         * recycle_view_jiugong
         * tv_feixing_center
         * tv_feixing_other
         */
        tv_today_taishen.setText(MyUtil.TranslateChar(String.format("%s%s", calendarInfo.bodyLocation, calendarInfo.bodyDirection), this));
        // Fills the conflict text from the day's two congAnimal fields around the fixed pattern.
        tv_animal_chongsha.setText(MyUtil.TranslateChar(String.format("%s日冲%s", calendarInfo.congAnimal1, calendarInfo.congAnimal2), this));
        // The day's two-character stem-branch name is split: character 0 is paired with the stem
        // element, and character 1 below with the branch element.
        tv_day_tiangan.setText(calendarInfo.superDay.getChineseDay().charAt(0) + "属" + calendarInfo.superDay.getTianGanElement());
        tv_day_dizhi.setText(calendarInfo.superDay.getChineseDay().charAt(1) + "属" + calendarInfo.superDay.getDiziElement());
        tv_day_jianchu.setText(calendarInfo.superDay.getGod12(this));
        tv_day_nayin.setText(calendarInfo.superDay.getNaYin(this));
        tv_day_xingxiu.setText(calendarInfo.superDay.getAnimal28() + "宿");
        // The Peng Zu text is looked up by the day's twelve-officer value from the raw pengzu
        // resource.
        String pengZu = PengZu.getPengZu(calendarInfo.superDay.getGod12(this), R.raw.pengzu, this);
        // 彭祖百忌只显示前 9 个字
        tv_day_pengzu.setText(pengZu.substring(0, 9));
        // Flattens the three-by-three star grid row by row, so stars[0][0] comes first and
        // stars[2][2] last, before handing it to the adapter.
        List<Integer> numbers = new ArrayList<>();
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                numbers.add(calendarInfo.stars[x][y].value);
            }
        }
        jiuGongFeiXingAdapter.setNumbers(numbers);
        // Entry 4 goes to the centre label. With nine entries, the eight left are joined as pairs,
        // a space inside each pair and a newline between pairs, giving four lines such as "a b",
        // "c d", "e f", "g h".
        List<String> jgfxStars = NewAlmanacUtils.getJgfxDataForTong(calendarInfo.superDay, this);
        tv_feixing_center.setText(jgfxStars.get(4));
        jgfxStars.remove(4);
        sb = new StringBuilder();
        for (int i = 0; i < jgfxStars.size(); i++) {
            sb.append(jgfxStars.get(i));
            if (i % 2 == 0) {
                sb.append(" ");
            } else if (i % 2 == 1) {
                if (i != jgfxStars.size() - 1) {
                    sb.append("\n");
                }
            }
        }
        tv_feixing_other.setText(sb.toString());


        // 经典
        /**
         * tv_liuyao
         * tv_liuyao_2
         * tv_liuyao_explain
         * tv_rilu
         * tv_rilu_2
         * tv_rilu_explain
         * tv_jingfu
         * tv_jingfu_2
         * tv_jingfu_explain
         * tv_wuhou
         * tv_wuhou_2
         * tv_wuhou_explain
         */
        String liuyao = calendarInfo.superDay.getLiuYao();
        // The six-day-cycle name is shown twice (with a label, and bare in the vertical view), and
        // its explanation comes from NameExplainUtils.
        tv_liuyao.setText("六耀：" + liuyao);
        tv_liuyao_2.setText(liuyao);
        NameExplainUtils.NameExplainInfo info = NameExplainUtils.getTermExplain(liuyao, this);
        tv_liuyao_explain.setText(info.explain);

        List<RiLu.RiLuInfo> list = calendarInfo.superDay.getRiLuList();
        // Set only for a non-empty list; otherwise the three daily-fortune views keep the previous
        // day's text. The explanation lists every entry as "name:explain", one per line.
        if (list != null && list.size() > 0) {
            tv_rilu.setText("日禄：" + list.get(0).name);
            tv_rilu_2.setText(list.get(0).name);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                RiLu.RiLuInfo riLuInfo = list.get(i);
                if (i != 0) {
                    sb2.append("\n");
                }
                sb2.append(riLuInfo.name);
                sb2.append(":");
                sb2.append(riLuInfo.explain);
            }
            tv_rilu_explain.setText(sb2.toString());
        }


        // Same label, vertical name and explanation layout as the six-day card, but the
        // explanation is prefixed with the name.
        String jinFuJing = calendarInfo.superDay.getJinFuJing();
        tv_jingfu.setText("金符经：" + jinFuJing);
        tv_jingfu_2.setText(jinFuJing);
        NameExplainUtils.NameExplainInfo jifujingInfo = NameExplainUtils.getTermExplain(jinFuJing, this);
        tv_jingfu_explain.setText(jinFuJing + ":" + jifujingInfo.explain);

        // The seasonal phenomenon follows the same three-view pattern as the card above.
        String wuHou = calendarInfo.superDay.getWuHou72();
        tv_wuhou.setText("物候：" + wuHou);
        tv_wuhou_2.setText(wuHou);
        NameExplainUtils.NameExplainInfo wuhouInfo = NameExplainUtils.getTermExplain(wuHou, this);
        tv_wuhou_explain.setText(wuHou + ":" + wuhouInfo.explain);

    }

    private void loadAlmanac() {
        // Reads the shared almanac list held by the AlmanacData singleton.
        List<CalendarInfo> almanacList = AlmanacData.getInstance().getAlmanacList();
        datas.clear();
        datas.addAll(almanacList);

        // Four fragments are created up front with indexes 0 to 3 and no second-argument flag set.
        CalendarVpFragment2 fragment1 = CalendarVpFragment2.newInstance(0, false);
        CalendarVpFragment2 fragment2 = CalendarVpFragment2.newInstance(1, false);
        CalendarVpFragment2 fragment3 = CalendarVpFragment2.newInstance(2, false);
        CalendarVpFragment2 fragment4 = CalendarVpFragment2.newInstance(3, false);
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);


        // The traditional pager's own adapter; its callbacks below handle taps on festivals and on
        // the date inside a page.
        calendarPagerAdapter = new CalendarPagerAdapter(this, false);

        calendarPagerAdapter.setOnItemClickListener(new CalendarPagerAdapter.OnItemClickListener() {
            @Override
            public void onJieRi(CalendarInfo item) {
                // getJieri returns a SparseArray, and the list stored under key 1 is what the
                // festival dialog shows, styled by the day's red flag.
                android.util.SparseArray list = NewAlmanacUtils.getJieri(item.festivals);
                new BasicDialog(NewAlmanacActivity.this, "节日神诞", NewAlmanacUtils.getJieriData((List) list.get(1)), item.isRed).show();
            }

            @Override
            public void onDateSelect() {
                // Same behaviour as the date button: close any open picker and reopen it on the
                // shown date.
                if (dateSelector != null) {
                    dateSelector.dismiss();
                    dateSelector.ShowPop(R.id.llSelectDate, curDate);
                }

            }
        });

        viewPager.setAdapter(calendarPagerAdapter);


        // Fills the cards for the starting date before the page listener exists, so the screen has
        // content even if no page change follows.
        final CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(NewAlmanacActivity.this, curDate);
        DateRefresh(calendarInfo);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("addOnPageChangeListener", position + "-----");
                // Reverses the page mapping: position 10 means 1905-01-11, for example. curDate
                // and every card follow whichever page is selected.
                curDate = DateUtils.addDays(calendar1.getTime(), position);
                final CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(NewAlmanacActivity.this, curDate);
                DateRefresh(calendarInfo);
                // The back-to-today button is visible on every page except today's.
                if (position == currentToday) {
                    horizontalImgToday.setVisibility(View.INVISIBLE);
                } else {
                    horizontalImgToday.setVisibility(View.VISIBLE);
                }
            }
        });
        // Moves the pager to the starting date without animation, using the same mapping initData
        // used for today.
        int currentItem = DateUtils.daysBetween(calendar1.getTime(), curDate);
        Log.e("addOnPageChangeListener", currentItem + "-----" + curDate);
        viewPager.setCurrentItem(currentItem, false);
        // The selector exists only from here on; earlier clicks that open it find null and do
        // nothing.
        dateSelector = new DateSelector(NewAlmanacActivity.this);

        dateSelector.setCalenderListner(new DateSelector.CalenderListner() {
            @Override
            public void isOK(int code, Date selectDate) {
                // The result code is ignored. The picked date becomes curDate, the pager jumps to
                // its page, and the cards are refreshed directly.
                curDate = selectDate;
                CalendarInfo calendarInfo1 = CalendarInfo.getCalendarInfo(NewAlmanacActivity.this, curDate);
                int item1 = DateUtils.daysBetween(calendar1.getTime(), curDate);
                viewPager.setCurrentItem(item1, false);
                DateRefresh(calendarInfo1);

            }
        });
    }

    private void UILoad() {
        bg_layout = (FrameLayout) findViewById(R.id.bg_layout);
        bg_layout.post(new Runnable() {
            @Override
            public void run() {
                // Posted so bg_layout has been measured. For example, 2016 px minus a 144 px bar
                // and a 72 px status bar gives zhuanyeH 1800, which becomes the pager height; the
                // pager's top margin is the same bar plus status bar.
                zhuanyeH = bg_layout.getMeasuredHeight() - DisplayUtil.dip2px(NewAlmanacActivity.this, 48) - DisplayUtil.getStatusHeight(NewAlmanacActivity.this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                layoutParams.height = zhuanyeH;
                layoutParams.topMargin = DisplayUtil.getStatusHeight(NewAlmanacActivity.this) + DisplayUtil.dip2px(NewAlmanacActivity.this, 48);
                viewPager.setLayoutParams(layoutParams);
            }
        });


        // The threshold depends on the selected tab: zhuanyeH for the pager and tongyongH for the
        // card. Scrolling past it swaps the switch for the lunar title.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (tv_zhuanye.isSelected()) {
                    if (scrollY > zhuanyeH) {
                        ll_tongyong_zhuanye.setVisibility(View.GONE);
                        tv_title_lunar.setVisibility(View.VISIBLE);
                    } else {
                        ll_tongyong_zhuanye.setVisibility(View.VISIBLE);
                        tv_title_lunar.setVisibility(View.GONE);
                    }
                } else {
                    if (scrollY > tongyongH) {
                        ll_tongyong_zhuanye.setVisibility(View.GONE);
                        tv_title_lunar.setVisibility(View.VISIBLE);
                    } else {
                        ll_tongyong_zhuanye.setVisibility(View.VISIBLE);
                        tv_title_lunar.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Takes the first measurement of the card threshold once the initial layout has run.
        getTongYongH();

    }

    /**
     * Re-measures tongyongH after the next layout and applies the switch or title state at once,
     * without waiting for the user to scroll.
     */
    private void getTongYongH() {
        ll_tongyong.post(new Runnable() {
            @Override
            public void run() {
                tongyongH = ll_tongyong.getMeasuredHeight() - DisplayUtil.dip2px(NewAlmanacActivity.this, 48) - DisplayUtil.getStatusHeight(NewAlmanacActivity.this);
                // Zero or less means the card is not laid out yet (for example, while it is
                // hidden), so the visible state is left alone.
                if (tongyongH <= 0) {
                    return;
                }
                if (scrollView.getScrollY() > tongyongH) {
                    ll_tongyong_zhuanye.setVisibility(View.GONE);
                    tv_title_lunar.setVisibility(View.VISIBLE);
                } else {
                    ll_tongyong_zhuanye.setVisibility(View.VISIBLE);
                    tv_title_lunar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 广告容器
     */
    private List<FrameLayout> adViews = new ArrayList<>();

    /**
     * Containers are added in this order, and onADLoaded puts ad i into container i, so the list
     * order decides where each ad appears.
     */
    private void loadAd() {
        adViews.add((FrameLayout) this.findViewById(R.id.pray_container));
        adViews.add((FrameLayout) this.findViewById(R.id.pray_container_top));

        // VIP users, and all users while AcApp.isOpenAd is false, get both containers hidden and
        // no ad request.
        if (VIPUtils.getInstance(this).getIfVip() || !AcApp.isOpenAd) {
            // 免广告用户
            for (FrameLayout item : adViews) {
                item.setVisibility(View.GONE);
            }
            return;
        }
        for (FrameLayout item : adViews) {
            item.setVisibility(View.VISIBLE);
        }
        refreshAd();
    }

    private NativeExpressAD nativeExpressAD;
    /**
     * 存放列表广告视图的对象
     */
    private List<NativeExpressADView> nativeExpressADViewList;

    private void refreshAd() {
        try {
            String pkgName = getPackageName();
            // The placement id depends on the installed package name, compared ignoring case.
            String postitationID = pkgName.equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_PLACEMENT_ID_1" : "YOUR_AD_PLACEMENT_ID_2";
            nativeExpressAD = new NativeExpressAD(NewAlmanacActivity.this, getMyADSize(), postitationID, this);
            // 视频播放设置
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Asks for as many ads as there are containers, so each container can take at most
            // one.
            nativeExpressAD.loadAD(adViews.size());
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Full width with automatic height, so the ad size follows the screen and not the container's
     * size.
     */
    private ADSize getMyADSize() {
        // 消除View的宽高对广告宽高的影响，广告的宽度根据手机屏幕的宽度来定
        int adWidth = ADSize.FULL_WIDTH;
        // 请注意：如模板2.0广告，传入的广告高度属性将不生效，此时可以使用ADSize.AUTO_HEIGHT。
        int adHeight = ADSize.AUTO_HEIGHT;

        return new ADSize(adWidth, adHeight);
    }

    /**
     * Logs the video lifecycle of video ads. It is attached in onADLoaded only to ads whose
     * pattern type is 2.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG,
                    "onVideoInit: "
                            + getVideoInfo(nativeExpressADView.getBoundData()
                            .getProperty(AdData.VideoPlayer.class)));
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
            Log.i(TAG,
                    "onVideoStart: "
                            + getVideoInfo(nativeExpressADView.getBoundData()
                            .getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG,
                    "onVideoPause: "
                            + getVideoInfo(nativeExpressADView.getBoundData()
                            .getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(
                    AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
        }
    };

    /**
     * Formats the player's state, duration and position for the logs, or returns null when the ad
     * carries no player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:"
                    + videoPlayer.getDuration() + ",position:" + videoPlayer.getCurrentPosition()
                    + "}";
        }
        return null;
    }

    /**
     * Builds a log line from the ad's title, description and pattern type, adding video details
     * for type 2 ads; returns null when no data is bound.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());
            // 2 为视频广告
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ").append(getVideoInfo(adData
                        .getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }

    /**************************
     * 广告回调
     **************************/
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Keeps the list so that onDestroy and onADClosed can find the views later. Ad i replaces
        // any old child of container i and is rendered there.
        nativeExpressADViewList = list;
        Log.e("onADLoaded", "" + list.size());
        if (nativeExpressADViewList != null) {
            for (int i = 0; i < nativeExpressADViewList.size(); i++) {
                NativeExpressADView nativeA = nativeExpressADViewList.get(i);
                // Indexes the container list by the ad's position; the load requested
                // adViews.size() ads, so each index has a container.
                FrameLayout adContainer = adViews.get(i);
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                // 广告可见才会产生曝光，否则将无法产生收益。
                if (adContainer.getChildCount() > 0) {
                    adContainer.removeAllViews();
                }
                // Only type 2 ads get the media listener, so only those report video events.
                if (nativeA.getBoundData().getAdPatternType() == 2) {
                    nativeA.setMediaListener(mediaListener);
                }
                adContainer.addView(nativeA);
                // 需要调用一下 render 方法
                nativeA.render();
            }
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

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // Finds the closed view's position in the loaded list, and clears and hides the container
        // at that same position.
        int index = nativeExpressADViewList.indexOf(nativeExpressADView);
        FrameLayout adContainer = adViews.get(index);
        if (adContainer != null && adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 根据数字返回对应的农历图标
     *
     * @param number  农历月份或日期的个位数
     * @param isMonth 是否为月份
     * @return 图片资源 id
     */
    private int getImgResForLunar(int number, boolean isMonth) {
        // Maps a lunar month or a units digit to its glyph, with the one glyph as the default for
        // any other value. Months 1, 11 and 12 get their special month glyphs; for days, 1 maps to
        // one, and 0 or 10 map to ten, so getImgResForLunar(11, true) gives the dong glyph and
        // getImgResForLunar(1, false) the one glyph.
        int res = R.drawable.huangli_tab_nongli_one;
        switch (number) {
            case 0:
                res = R.drawable.huangli_tab_nongli_ten;
                break;
            case 1:
                res = isMonth ? R.drawable.huangli_tab_nongli_zheng : R.drawable.huangli_tab_nongli_one;
                break;
            case 2:
                res = R.drawable.huangli_tab_nongli_two;
                break;
            case 3:
                res = R.drawable.huangli_tab_nongli_three;
                break;
            case 4:
                res = R.drawable.huangli_tab_nongli_four;
                break;
            case 5:
                res = R.drawable.huangli_tab_nongli_five;
                break;
            case 6:
                res = R.drawable.huangli_tab_nongli_six;
                break;
            case 7:
                res = R.drawable.huangli_tab_nongli_seven;
                break;
            case 8:
                res = R.drawable.huangli_tab_nongli_eight;
                break;
            case 9:
                res = R.drawable.huangli_tab_nongli_nine;
                break;
            case 10:
                res = R.drawable.huangli_tab_nongli_ten;
                break;
            case 11:
                res = isMonth ? R.drawable.huangli_tab_nongli_dong : R.drawable.huangli_tab_nongli_one;
                break;
            case 12:
                res = isMonth ? R.drawable.huangli_tab_nongli_la : R.drawable.huangli_tab_nongli_one;
                break;
        }
        return res;
    }
}
