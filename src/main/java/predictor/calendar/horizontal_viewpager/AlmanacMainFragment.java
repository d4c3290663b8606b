/*
 * Shows a horizontally paged almanac of CalendarInfo pages, with a header for the current page's
 * month, year and lunar date, a daily-luck panel, two grids of web links and a weather badge. The
 * page list lives in the AlmanacData singleton, and loadAlmanac copies it into datas, which the
 * RecyclerView adapter shares. Flings go through a PagerSnapHelper that tracks lastIndex,
 * refreshes the header and asks AlmanacData to load around the new page. Jumps to a date go
 * through handler as MSG_LOAD, which rebuilds five days, reloads datas and scrolls. Weather is
 * fetched on the app pool and rendered by Weatherhandler on the thread that created it.
 */
package predictor.calendar.horizontal_viewpager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.CalendarInfo;
import predictor.calendar.ui.DateSelector;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.find.AdverGridAdapter;
import predictor.calendar.ui.find.Config;
import predictor.calendar.ui.find.ContentProvider;
import predictor.calendar.ui.find.CustomeGridView;
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.myview.BaseFragment;
import predictor.util.AreaBaiduLocation;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class AlmanacMainFragment extends BaseFragment {
    /**
     * Created in initUI only when the fragment is attached, so click handling checks it for null.
     */
    private DateSelector dateSelector;
    /**
     * Used only to log each loaded date to the console.
     */
    private SimpleDateFormat sdf_load=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());
    @BindView(R.id.title_nav)
    RelativeLayout titleNav;
    @BindView(R.id.horizontal_imgWeather)
    ImageView horizontalImgWeather;
    @BindView(R.id.horizontal_loadWeatherIcon)
    ProgressBar horizontalLoadWeatherIcon;
    @BindView(R.id.horizontal_text_area)
    TextView horizontalTextArea;
    @BindView(R.id.horizontal_text_tmp)
    TextView horizontalTextTmp;
    @BindView(R.id.horizontal_text_month)
    TextView horizontalTextMonth;
    @BindView(R.id.horizontal_text_date)
    TextView horizontalTextDate;
    @BindView(R.id.horizontal_text_lunal)
    TextView horizontalTextLunal;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.masterGrid)
    CustomeGridView masterGrid;
    @BindView(R.id.chooseDayGrid)
    CustomeGridView chooseDayGrid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.ho_tv_constellation)
    TextView hoTvConstellation;
    @BindView(R.id.ho_tv_luck_num)
    TextView hoTvLuckNum;
    @BindView(R.id.ho_tv_direction)
    TextView hoTvDirection;
    @BindView(R.id.ho_tv_luck_color)
    TextView hoTvLuckColor;
    @BindView(R.id.ho_dailyLuckLineView)
    DailyLuckLineView hoDailyLuckLineView;
    /**
     * Its measured height is subtracted when sizing the list in UILoad. It stays null when the
     * no-argument constructor is used.
     */
    View bottom;
    @BindView(R.id.right_text)
    LinearLayout rightText;
    /**
     * MSG_MEATHER is not sent to any handler here; it serves as the request code for the weather
     * screen.
     */
    private final int MSG_LOAD = 0x1001;
    private final int MSG_MEATHER = MSG_LOAD + 1;
    /**
     * Position of the page on display, or -1 until scrollTo or a fling sets it. The header click
     * opens the date selector on datas.get(lastIndex).
     */
    private int lastIndex = -1;
    /**
     * The adapter holds this same instance, so loadAlmanac refills it in place and never reassigns
     * it.
     */
    private List<CalendarInfo> datas = new ArrayList<>();
    private List<DailyLuckData.DailyLuckInfo> dailyLuckInfos = new ArrayList<>();

    public AlmanacMainFragment() {
    }

    public AlmanacMainFragment(View bottom) {
        this.bottom = bottom;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_horizontal, container, false);
        // Binding must happen before onViewCreated, because every later step touches the bound
        // views.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: loadAlmanac fills datas before initRecyclerView builds the adapter,
        // and scrollTo reads datas.get(index). Called earlier, scrollTo would index an empty list.
        initNav();
        UILoad();
        loadAlmanac();
        initRecyclerView();
        scrollTo(AlmanacData.getInstance().getCurrentPosition(new Date()));
    }

    /**
     * Grows the nav bar by the status bar height and moves its content down by the same amount.
     * Example: a 200 px bar with a 72 px status bar becomes 272 px with 72 px more top padding,
     * and the scroll view's top margin also grows by 72.
     */
    private void initNav() {
        if (mActivity != null) {
            int statusBarHeight = DisplayUtil.getStatusHeight(mActivity);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleNav.getLayoutParams();
            layoutParams.height += statusBarHeight;
            titleNav.setLayoutParams(layoutParams);
            titleNav.setPadding(titleNav.getPaddingLeft(), titleNav.getPaddingTop() + statusBarHeight, titleNav.getPaddingRight(), titleNav.getPaddingBottom());

            FrameLayout.LayoutParams params_scroll = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
            params_scroll.topMargin += statusBarHeight;
            scrollView.setLayoutParams(params_scroll);
        }
    }

    /**
     * The scroll is posted so it runs after layout. lastIndex and the header change at once,
     * before the list has moved.
     */
    private void scrollTo(final int index) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(index);
            }
        });
        lastIndex = index;
        DateRefresh(datas.get(index));
    }

    private void initPagerSnapHelper() {

        // Each fling's target position passes through this override before the list snaps.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            //处理滚动过程
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int targetPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                // No target means no new page, so lastIndex keeps the page shown.
                if (targetPosition == RecyclerView.NO_POSITION) {
                    return targetPosition;
                }
                // lastIndex is recorded and datas re-copied before the edge checks, so this
                // happens even when an edge toast is shown.
                lastIndex = targetPosition;
                loadAlmanac();
                //第一页判断
                if (targetPosition <= 1) {
                    ToasUtils.show(mActivity, "已经是第一页了！");
                    return targetPosition;
                }
                //最后一页判断
                else if (targetPosition >= 51500) {
                    ToasUtils.show(mActivity, "已经是最后一页了！");
                    return targetPosition;
                }

                DateRefresh(datas.get(targetPosition));

                // Walks from the target in the fling direction until it reaches a null entry,
                // moves 20 steps away, or passes -1 or 51501. Example: target 1000 flung forward
                // with entries 1000 to 1004 present and 1005 null stops at 1005, then steps back
                // to 1004. Flung backward with 995 null, it stops at 995.
                int index = targetPosition;
                while (true) {
                    if (index <= -1 || index >= 51501) {
                        break;
                    }

                    if ((Math.abs(targetPosition - index)) >= 20) {
                        break;
                    }
                    if (datas.get(index) == null) {
                        break;
                    }
                    if (velocityX > 0) {
                        index++;
                    } else {
                        index--;
                    }
                }

                // A forward walk ends one step past the last entry it checked, so it steps back
                // once. A backward walk is not adjusted.
                if (velocityX > 0) {
                    index--;
                }

                if (index <= -1) {
                    return targetPosition;
                }
                if (index >= 51500) {
                    return targetPosition;
                }
                Date dateAim = AlmanacData.getInstance().getDateByPosition(index);
                try {
                    // The second argument is 0 for a forward fling and 2 otherwise. The load
                    // request always passes 2.
                    Date date = AlmanacData.getInstance().getReduce5Date(dateAim, velocityX > 0 ? 0 : 2);
                    AlmanacData.getInstance().loadAlmanac(mActivity, date, 2);
                } catch (Exception e) {
                    pbProgress.setVisibility(View.VISIBLE);
                    handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();
                }
                return targetPosition;
            }

        };
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * A no-argument Handler is bound to the Looper of the thread that constructs the fragment.
     * MSG_LOAD carries the target Date in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD) {
                try {
                    Date date = (Date) msg.obj;
                    // The position is taken before the singleton is updated and is used as the
                    // scroll target afterwards.
                    int current = AlmanacData.getInstance().getCurrentPosition(date);
                    Date startDate = AlmanacData.getInstance().getReduce5Date(date, 2);
                    final List<CalendarInfo> localDatas = new ArrayList<>();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(startDate);
                    cal.add(Calendar.DATE, 0);
                    // Builds five consecutive days from startDate. For example, a start of the 3rd
                    // gives the 3rd through the 7th.
                    for (int i = 0; i < 5; i++) {
                        Date aimDate = DateUtils.addDays(cal.getTime(), i);
                        CalendarInfo cInfo = CalendarInfo.getCalendarInfo(mActivity, aimDate);
                        localDatas.add(cInfo);
                        System.out.println("CalendarInfoDate\t\t" + sdf_load.format(cInfo.date) + "\n");
                    }
                    AlmanacData.getInstance().updateDefaults(localDatas);
                    localDatas.clear();
                    // Copies the updated singleton list into datas, then scrolls to the position
                    // found above and hides the progress bar.
                    loadAlmanac();
                    scrollTo(current);
                    pbProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    pbProgress.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * A pending jump target that lazyLoad consumes once and then clears.
     */
    public static Date jumpDate;

    /**
     * Only elaseTime 1 shows the progress bar; onStart passes 0. The jump happens later, when
     * handler processes the message.
     */
    public void jumpDate(Date date, int elaseTime) {
        if (elaseTime == 1) {
            pbProgress.setVisibility(View.VISIBLE);
        }
        handler.obtainMessage(MSG_LOAD, date).sendToTarget();
    }

    /**
     * A null page leaves the header as it was. The lunar line is only set while the fragment is
     * attached.
     */
    private void DateRefresh(CalendarInfo cdInfo) {
        if (cdInfo == null) {
            return;
        }
        horizontalTextMonth.setText(sdf_month.format(cdInfo.date));
        horizontalTextDate.setText(sdf_year.format(cdInfo.date));

        XDate y = new XDate(cdInfo.date);
        if (mActivity != null) {
            // Formats the Chinese year, lunar month and lunar day, then passes the text through
            // MyUtil.TranslateChar.
            horizontalTextLunal.setText(MyUtil.TranslateChar(String.format("%s年%s月%s", XEightUtils.getChineseYear(y, mActivity), y.getLunarMonth(), y.getLunarDay()), mActivity));
        }
    }


    private void initRecyclerView() {
        // A horizontal, non-reversed layout. The adapter receives the shared datas list, and the
        // snap helper is attached last.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        Adapter adapter = new Adapter(datas, mActivity);
        recyclerView.setAdapter(adapter);
        initPagerSnapHelper();
    }

    /**
     * Clear and addAll keep the list the adapter holds. Before the adapter exists, no notify is
     * sent.
     */
    private void loadAlmanac() {
        List<CalendarInfo> data = AlmanacData.getInstance().getAlmanacList();
        datas.clear();
        datas.addAll(data);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Choosing a date in the selector posts MSG_LOAD with that date, so it follows the same path
     * as a jump.
     */
    private void initUI() {
        if (mActivity != null) {
            dateSelector = new DateSelector(mActivity);
            dateSelector.setCalenderListner(new DateSelector.CalenderListner() {
                @Override
                public void isOK(int eType, Date date) {
                    try {
                        pbProgress.setVisibility(View.VISIBLE);
                        handler.obtainMessage(MSG_LOAD, date).sendToTarget();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        dailyLuckInfos.clear();
        dailyLuckInfos.addAll(DailyLuckData.getDefaultData(mActivity));
        DailyLuckData.DailyLuckInfo dailyLuckInfo = null;
        // With an empty default list, dailyLuckInfo stays null, and every field and the line view
        // fall back to the 无 placeholder.
        if (dailyLuckInfos != null && dailyLuckInfos.size() > 0) {
            dailyLuckInfo = dailyLuckInfos.get(0);
        }
        hoDailyLuckLineView.updateLineProgress(dailyLuckInfo);
        hoTvConstellation.setText(toString(dailyLuckInfo == null ? "无" : dailyLuckInfo.lover));
        hoTvLuckNum.setText(toString(String.valueOf(dailyLuckInfo == null ? "无" : dailyLuckInfo.number)));
        hoTvDirection.setText(toString(dailyLuckInfo == null ? "无" : dailyLuckInfo.location));
        hoTvLuckColor.setText(toString(dailyLuckInfo == null ? "无" : dailyLuckInfo.color));
    }


    /**
     * Null, empty or whitespace-only values become 无 before translation.
     */
    private String toString(String v) {
        return MyUtil.TranslateChar(v == null || v.trim().equals("") ? "无" : v, mActivity);
    }

    /**
     * The height is computed in a posted runnable so that bottom has been measured. Example: a
     * display 1920 high, bottom 150, 48dp at density 3 (144) and a 72 status bar give 1920 - 150 -
     * 144 - 72 = 1554. When bottom is null, as after recreation through the no-argument
     * constructor, the list keeps its laid-out height.
     */
    private void UILoad() {
        if (mActivity != null) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (bottom == null) {
                        return;
                    }
                    int bottomH = bottom.getHeight();
                    // The list height is the display height minus bottom, a 48dp bar and the
                    // status bar.
                    int other = DisplayUtil.getDisplaySize(mActivity).height - bottomH - DisplayUtil.dip2px(mActivity, 48) - DisplayUtil.getStatusHeight(mActivity);
                    // The new params replace any existing ones and assume a
                    // LinearLayout parent.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, other);
                    recyclerView.setLayoutParams(lp);
                }
            });
            // The first grid lists the calendar web list and the second the Zeri list. Item clicks
            // are handled by the two OnItemClick methods below.
            AdverGridAdapter adr_mygrid = new AdverGridAdapter(ContentProvider.getCalendarWeblist(mActivity), mActivity);
            masterGrid.setAdapter(adr_mygrid);

            AdverGridAdapter adr_chooseDate = new AdverGridAdapter(ContentProvider.getZeriWeblist(mActivity), mActivity);
            chooseDayGrid.setAdapter(adr_chooseDate);
        }

        // The weather setup and initUI run even when the fragment is not attached.
        setBaiduMapListner();

        initUI();
    }


    /**
     * Today reloads around the current date. The three header texts open the date selector, and
     * the weather icon or its text opens the weather screen for a result.
     */
    @OnClick({R.id.horizontal_text_month, R.id.horizontal_text_date, R.id.horizontal_text_lunal, R.id.button_check_more, R.id.horizontal_img_today, R.id.horizontal_imgWeather, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.horizontal_img_today:
                pbProgress.setVisibility(View.VISIBLE);
                handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();
                break;
            case R.id.horizontal_text_lunal:
            case R.id.horizontal_text_month:
            case R.id.horizontal_text_date:
                if (dateSelector != null) {
                    // Dismissing first means only one popup shows, anchored at the date of the
                    // page on display.
                    dateSelector.dismiss();
                    dateSelector.ShowPop(R.id.llSelectDate, datas.get(lastIndex).date);
                }
                break;
            case R.id.button_check_more:
                startActivity(new Intent(mActivity, AcDailyLuck.class));
                break;
            case R.id.horizontal_imgWeather:
            case R.id.right_text:
                startActivityForResult(new Intent(mActivity, AcWeather.class), MSG_MEATHER);
                break;
        }
    }

    @OnItemClick(R.id.masterGrid)
    void onItemClick(int position) {
        // Grid positions index Config.MASTER_URL directly, so the order of the calendar web list
        // must match that array.
        String deURL = Config.MASTER_URL[position];//默认
        AcWeb.open(mActivity, deURL);
    }

    @OnItemClick(R.id.chooseDayGrid)
    void onChooseItemClick(int position) {
        Intent intent = new Intent(mActivity, AcProgramList.class);
        // The clicked grid position is passed as the "from" extra.
        intent.putExtra("from", position);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Weather is refetched only for a RESULT_OK return from the weather screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MSG_MEATHER:

                    getWeather();
                    break;
            }
        }
    }

    /**
     * Fetches weather at once if a default area is saved. Otherwise, and only when attached, with
     * no stored location and a network connection, it fetches once the location callback reports a
     * city.
     */
    private void setBaiduMapListner() {
        AreaBaiduLocation baiduLocation = new AreaBaiduLocation(mActivity, null);
        MyCity myCity = WeatherDataUtil.getDefultArea(mActivity);
        if (myCity != null) {
            try {
                getWeather();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (mActivity != null && !ShareConfig.hasLocation(mActivity) && FlipViewData.isNetworkConnected(mActivity)) {
                baiduLocation.setWeatherCityListner(new AreaBaiduLocation.WeatherCityListner() {
                    @Override
                    public void hasGetCity(MyCity myCity) {
                        try {
                            getWeather();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Swaps the icon for a spinner on the calling thread, then fetches on the app pool. The
     * handler receives what 1 with data, or an empty what 0 when there is no city, no data or an
     * exception. When the fragment is not attached, no message is sent and the spinner stays
     * shown.
     */
    private void getWeather() {
        horizontalLoadWeatherIcon.setVisibility(View.VISIBLE);
        horizontalImgWeather.setVisibility(View.INVISIBLE);
        rightText.setVisibility(View.INVISIBLE);
        if (mActivity != null) {
            ((AcApp) mActivity.getApplication()).getPool().execute(new Runnable() {
                @Override
                public void run() {
                    MyCity city = WeatherDataUtil.getDefultArea(mActivity);
                    if (city != null) {
                        try {
                            WeatherData data = WeatherDataUtil.getWeatherByCity(mActivity, city);
                            if (data != null) {
                                Message message = new Message();
                                message.obj = data;
                                message.what = 1;
                                weatherhandler.sendMessage(message);
                            } else {
                                weatherhandler.sendEmptyMessage(0);
                            }
                        } catch (Exception e) {
                            weatherhandler.sendEmptyMessage(0);
                        }
                    } else {
                        weatherhandler.sendEmptyMessage(0);
                    }
                }
            });
        }
    }

    private Handler weatherhandler = new Weatherhandler();

    @Override
    protected void lazyLoad() {
        if (jumpDate != null) {
            jumpDate(jumpDate, 1);
            jumpDate = null;
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        if (mActivity != null) {
            Date date = (Date) mActivity.getIntent().getSerializableExtra("date");
            if (date != null) {
                jumpDate(date, 0);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * dispatchMessage runs for every message, whatever its what value, so the spinner is always
     * replaced by the icon and text before any content changes.
     */
    public class Weatherhandler extends Handler {


        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            horizontalLoadWeatherIcon.setVisibility(View.INVISIBLE);
            horizontalImgWeather.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            if (mActivity != null) {
                try {
                    // Only what 1 with data changes the icon and text. After an exception the
                    // temperature reads "--℃".
                    if (msg.what == 1) {
                        WeatherData retData = (WeatherData) msg.obj;
                        if (retData != null) {
                            int icon_code = -1;
                            // getIdentifier returns 0 when no resource matches. Example: code 101
                            // at night tries icon_weather_101_night, then icon_weather_101, then
                            // falls back to icon_weather_999.
                            if (WeatherDataUtil.isNight(retData)) {
                                //夜晚
                                icon_code = getResources().getIdentifier("icon_weather_" + retData.now.cond.code + "_night", "drawable",
                                        mActivity.getPackageName());
                            } else {
                                icon_code = getResources().getIdentifier("icon_weather_" + retData.now.cond.code + "_day", "drawable",
                                        mActivity.getPackageName());
                            }
                            if (icon_code == 0) {
                                icon_code = getResources().getIdentifier("icon_weather_" + retData.now.cond.code, "drawable",
                                        mActivity.getPackageName());
                            }
                            horizontalImgWeather.setImageResource(icon_code == 0 ? R.drawable.icon_weather_999 : icon_code);
                            horizontalImgWeather.setColorFilter(Color.WHITE);
                            horizontalTextArea.setText(MyUtil.TranslateChar(retData.now.cond.txt, mActivity));
                            Date now = new Date();
                            int index = -1;
                            // Looks for the forecast entry dated today. An entry whose date fails
                            // to parse gives a null tmp for daysBetween.
                            for (int i = 0; i < retData.daily_forecast.length; i++) {
                                Date tmp = null;

                                try {
                                    tmp = WeatherData.sdfDay.parse(retData.daily_forecast[i].date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (FlipViewData.daysBetween(tmp, now) == 0) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index == -1) {
                                horizontalTextTmp.setText(String.format("%s℃", "--"));
                            } else {
                                // The cast truncates toward zero, so 23.7 shows as 23℃.
                                horizontalTextTmp.setText(String.format("%s℃", ((int) retData.now.tmp) + ""));
                            }
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    horizontalTextTmp.setText(String.format("%s℃", "--"));
                }

            }
        }
    }
}
