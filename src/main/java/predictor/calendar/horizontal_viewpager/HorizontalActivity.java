/*
 * Shows a horizontally paged almanac, one page per day, with a header giving the month, the year
 * and the lunar date of the page in view, plus daily-luck figures, weather and two link grids. The
 * day list comes from the AlmanacData singleton: loadAlmanac copies it into datas, and the
 * RecyclerView adapter displays that list. Snapping to a page refreshes the header and asks
 * AlmanacData to load days near the target. Picking a date, the today button and failed loads post
 * MSG_LOAD to handler, which builds seven days, stores them in AlmanacData, reloads the list and
 * scrolls. Weather is fetched on a pool thread and handed back through weatherhandler.
 */
package predictor.calendar.horizontal_viewpager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.AreaBaiduLocation;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class HorizontalActivity extends Activity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.horizontal_text_month)
    TextView horizontalTextMonth;
    @BindView(R.id.horizontal_text_date)
    TextView horizontalTextDate;
    @BindView(R.id.horizontal_text_lunal)
    TextView horizontalTextLunal;
    @BindView(R.id.masterGrid)
    CustomeGridView masterGrid;


    /**
     * Page data shown by the adapter; entries that are null count as not yet loaded in the snap
     * helper's scan.
     */
    private List<CalendarInfo> datas = new ArrayList<>();

    /**
     * Used only to log the dates built for each seven-day batch.
     */
    private SimpleDateFormat sdf_load = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());
    /**
     * Message code for "rebuild around a date"; the message's obj must be a Date.
     */
    private final int MSG_LOAD = 4097;
    /**
     * Runs MSG_LOAD requests posted by the date selector, the today button and failed swipe loads.
     */
    private Handler handler = new Handler() {
        // Position of the requested date, taken before the batch is built and used afterwards to
        // scroll back to it.
        int current;
        // Reused across messages, so it is cleared after each update and on failure; otherwise the
        // next batch would append to the old days.
        List<CalendarInfo> localDatas = new ArrayList<>();

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_LOAD) {
                Date selectedDate = (Date) msg.obj;
                /* 刷新之后选中对应的日期item，初始应为首日 */
                current = AlmanacData.getInstance().getCurrentPosition(selectedDate);
                // The first day of the batch comes from getReduce5Date with argument 3; the loop
                // below then covers that day and the six after it.
                selectedDate = AlmanacData.getInstance().getReduce5Date(selectedDate, 3);

                try {/*默认本地数据*/
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectedDate);
                    calendar.add(Calendar.DATE, 0);
                    // With start day D, the entries are D, D+1, … D+6, because each pass adds i
                    // days to the same unchanged calendar time.
                    for (int i = 0; i < 7; i++) {
                        Date date = calendar.getTime();//现在的日历的时间
                        date = DateUtils.addDays(date, i);
                        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(HorizontalActivity.this,
                                date);
                        localDatas.add(calendarInfo);
                        System.out.println("CalendarInfoDate\t\t" + sdf_load.format(calendarInfo.date) + "\n");
                    }
                    // The seven days must be stored before loadAlmanac runs, since loadAlmanac
                    // copies AlmanacData's list and scrollTo reads from that copy.
                    AlmanacData.getInstance().updateDefaults(localDatas);
                    /*清空被替换的内容*/
                    localDatas.clear();
                    /* 刷新之后 定位到老皇历初始化时的位置 */
                    loadAlmanac();
                    scrollTo(current);
                    // Only reached on success. If an exception is thrown, the catch hides the
                    // progress bar.
                    pbProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    localDatas.clear();
                    pbProgress.setVisibility(View.GONE);
                }
            }
        }
    };
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.ho_dailyLuckLineView)
    DailyLuckLineView hoDailyLuckLineView;
    @BindView(R.id.ho_tv_direction)
    TextView hoTvDirection;
    @BindView(R.id.ho_tv_luck_num)
    TextView hoTvLuckNum;
    @BindView(R.id.ho_tv_luck_color)
    TextView hoTvLuckColor;
    @BindView(R.id.ho_tv_constellation)
    TextView hoTvConstellation;
    private List<DailyLuckData.DailyLuckInfo> dailyLuckInfos = new ArrayList<>();
    @BindView(R.id.chooseDayGrid)
    CustomeGridView chooseDayGrid;
    @BindView(R.id.horizontal_imgWeather)
    ImageView horizontalImgWeather;
    @BindView(R.id.horizontal_loadWeatherIcon)
    ProgressBar horizontalLoadWeatherIcon;
    /**
     * Weather results come back to this handler from the pool thread; what == 1 carries
     * WeatherData, and any other code marks a failed or skipped load.
     */
    private Handler weatherhandler = new Weatherhandler();
    @BindView(R.id.horizontal_text_tmp)
    TextView horizontalTextTmp;
    @BindView(R.id.horizontal_text_area)
    TextView horizontalTextArea;
    @BindView(R.id.right_text)
    LinearLayout rightText;
    private DateSelector dateSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal);
        ButterKnife.bind(this);

        initRecyclerView();
        UILoad();
        loadAlmanac();

        // scrollTo needs datas filled at this index, so it only runs after loadAlmanac.
        int currentPosition = AlmanacData.getInstance().getCurrentPosition(new Date());
        scrollTo(currentPosition);
    }

    /**
     * Position of the page in view. scrollTo and the snap helper set it, and the date-label click
     * reads it, so it must be a valid index into datas by then.
     */
    private int lastIndex = -1;

    /**
     * The scroll is posted so it runs after the RecyclerView has handled pending layout, for
     * example right after notifyDataSetChanged. lastIndex and the header are updated at once, so
     * datas.get(index) must be in range and non-null.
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

        // Called on each fling. It never changes the snap target: every path returns indexPos. It
        // only refreshes the header and starts loading days near the target.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int indexPos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                lastIndex = indexPos;

                // Reloads datas from AlmanacData on every snap, so days loaded by earlier calls
                // appear before the header is read.
                loadAlmanac();
                // Positions 0–1 and 51500 and above only show a first- or last-page toast; no
                // header refresh and no loading happen there.
                if (indexPos <= 1) {
                    ToasUtils.show(HorizontalActivity.this, "已经是第一页了！");
                    return indexPos;
                }
                if (indexPos >= 51500) {
                    ToasUtils.show(HorizontalActivity.this, "已经是最后一页了！");
                    return indexPos;
                }
                DateRefresh(datas.get(indexPos));


                /*计算当前indexPos附件是否有已经加载的位置，若有直接跳过去*/
                int pos = indexPos;

                /*超越20个范围算没有*/
                while (pos > -1 && pos < 51501 && Math.abs(indexPos - pos) < 20
                        && datas.get(pos) != null) {
                    pos = velocityX > 0 ? pos + 1 : pos - 1;
                }

                /*向右滑动时退回一位*/
                if (velocityX > 0) {
                    pos--;
                }
                /*pos为-1停滞为indexPos*/
                if (pos <= -1) {
                    return indexPos;
                }
                /*pos超出数据范围*/
                if (pos >= 51500) {
                    return indexPos;
                }

                // Passed to AlmanacData.loadAlmanac along with the start date; the value is only
                // forwarded here.
                int skipCount = 2;
                Date dateByPosition = AlmanacData.getInstance().getDateByPosition(pos);
                try {
                    // The argument to getReduce5Date depends on direction: 0 for a rightward
                    // fling, 2 for a leftward one.
                    Date selectedDate = AlmanacData.getInstance().getReduce5Date(dateByPosition, velocityX > 0 ? 0 : 2);

                    AlmanacData.getInstance().loadAlmanac(HorizontalActivity.this, selectedDate, skipCount);

                } catch (Exception e) {
                    // If loading fails, the list is rebuilt around today through MSG_LOAD, with
                    // the progress bar shown until handler finishes.
                    pbProgress.setVisibility(View.VISIBLE);
                    handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();
                }
                return indexPos;
            }
        };

        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }


    /***
     * 刷新农历
     */
    private void DateRefresh(CalendarInfo entity) {
        // The month view gets sdf_month, and horizontalTextDate gets the year from sdf_year.
        horizontalTextMonth.setText(sdf_month.format(entity.date));
        horizontalTextDate.setText(sdf_year.format(entity.date));

        /*显示农历*/
        XDate xDate = new XDate(entity.date);
        // Built as Chinese year, 年, lunar month, 月, lunar day, then passed through
        // MyUtil.TranslateChar before display.
        String lunal = String.format("%s年%s月%s",
                XEightUtils.getChineseYear(xDate, HorizontalActivity.this),
                xDate.getLunarMonth(), xDate.getLunarDay());
        lunal = MyUtil.TranslateChar(lunal, this);
        horizontalTextLunal.setText(lunal);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(HorizontalActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets datas, and loadAlmanac refills that same list object in place, then
        // calls notifyDataSetChanged.
        Adapter adapter = new Adapter(datas, this);
        recyclerView.setAdapter(adapter);

        // Attached only after the adapter is set, so the helper snaps over the populated list.
        initPagerSnapHelper();
    }

    /**
     * Clears and refills datas instead of replacing it, so the list object handed to the Adapter
     * stays the one being updated.
     */
    private void loadAlmanac() {
        List<CalendarInfo> almanacList = AlmanacData.getInstance().getAlmanacList();
        datas.clear();
        datas.addAll(almanacList);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void initUI() {
        dateSelector = new DateSelector(HorizontalActivity.this);
        // A confirmed date in the selector goes through MSG_LOAD, which rebuilds the days around
        // it and scrolls to it.
        dateSelector.setCalenderListner(new DateSelector.CalenderListner() {
            @Override
            public void isOK(int layoutid, Date date) {
                try {
                    pbProgress.setVisibility(View.VISIBLE);
                    handler.obtainMessage(MSG_LOAD, date).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dailyLuckInfos.clear();
        dailyLuckInfos.addAll(DailyLuckData.getDefaultData(this));

        // Only the first default entry is shown. With an empty list it stays null, and every label
        // falls back to 无.
        DailyLuckData.DailyLuckInfo dailyLuckInfo = null;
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
     * Null or blank values become 无 before TranslateChar, so a missing field still shows a
     * placeholder.
     */
    private String toString(String item) {
        if (item == null || item.trim().equals("")) {
            item = "无";
        }
        item = MyUtil.TranslateChar(item, HorizontalActivity.this);
        return item;
    }

    private void UILoad() {
        /*列表高度为屏幕高度减去标题栏和状态栏*/
        int recyclerHeight = DisplayUtil.getDisplaySize(this).height - DisplayUtil.dip2px(this, 48.0F)
                - DisplayUtil.getStatusHeight(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, recyclerHeight);
        recyclerView.setLayoutParams(params);

        AdverGridAdapter masterAdapter = new AdverGridAdapter(ContentProvider.getCalendarWeblist(this), this);
        masterGrid.setAdapter(masterAdapter);
        AdverGridAdapter chooseDayAdapter = new AdverGridAdapter(ContentProvider.getZeriWeblist(this), this);
        chooseDayGrid.setAdapter(chooseDayAdapter);

        // Weather setup runs before initUI, so the weather spinner may already be shown while the
        // date selector and luck views are set up.
        setBaiduMapListner();
        initUI();
    }

    /***
     * 获取天气
     */
    public class Weatherhandler extends Handler {
        /**
         * Any message, failure codes included, hides the spinner and shows the icon and text
         * again. Only what == 1 with non-null data updates them.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            horizontalLoadWeatherIcon.setVisibility(View.INVISIBLE);
            horizontalImgWeather.setVisibility(View.VISIBLE);
            rightText.setVisibility(View.VISIBLE);
            try {
                if (msg.what == 1) {
                    final WeatherData weatherData = (WeatherData) msg.obj;
                    if (weatherData != null) {
                        int Icon;
                        if (WeatherDataUtil.isNight(weatherData)) {
                            // Icon lookup falls back in three steps: day or night name with the
                            // condition code, then the bare code name, then icon_weather_999.
                            // getIdentifier returns 0 when a name has no drawable.
                            Icon = getResources().getIdentifier("icon_weather_" + weatherData.now.cond.code + "_night", "drawable", getPackageName());
                        } else {
                            Icon = getResources().getIdentifier("icon_weather_" + weatherData.now.cond.code + "_day", "drawable", getPackageName());
                        }
                        if (Icon == 0) {
                            Icon = getResources().getIdentifier("icon_weather_" + weatherData.now.cond.code, "drawable", getPackageName());
                        }
                        Icon = Icon == 0 ? R.drawable.icon_weather_999 : Icon;
                        horizontalImgWeather.setImageResource(Icon);
                        horizontalImgWeather.setColorFilter(Color.WHITE);
                        horizontalTextArea.setText(MyUtil.TranslateChar(weatherData.now.cond.txt, HorizontalActivity.this));
                        Date now = new Date();
                        int location = -1;
                        // The current temperature is shown only if some forecast entry falls on
                        // today (daysBetween 0). Otherwise, or if parsing or comparing throws into
                        // the outer catch, the view shows --℃.
                        for (int i = 0; i < weatherData.daily_forecast.length; i++) {
                            Date form = null;
                            try {
                                form = WeatherData.sdfDay.parse(weatherData.daily_forecast[i].date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            long day = FlipViewData.daysBetween(form, now);
                            if (day == 0) {
                                location = i;
                                break;
                            }
                        }
                        if (location == -1) {
                            horizontalTextTmp.setText(String.format("%s℃", "--"));
                        } else {
                            // The int cast drops any fraction, so a reading of 23.7 shows as 23℃.
                            horizontalTextTmp.setText(String.format("%s℃", (int) weatherData.now.tmp + ""));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                horizontalTextTmp.setText(String.format("%s℃", "--"));
            }


        }
    }


    @OnClick({R.id.horizontal_img_today, R.id.button_check_more, R.id.horizontal_text_lunal, R.id.horizontal_text_date, R.id.horizontal_text_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.horizontal_img_today:

                // Rebuilds the list around today through the same MSG_LOAD path as the date
                // selector.
                pbProgress.setVisibility(View.VISIBLE);
                handler.obtainMessage(MSG_LOAD, new Date()).sendToTarget();

                break;
            case R.id.button_check_more:
                startActivity(new Intent(HorizontalActivity.this, AcDailyLuck.class));

                break;
            case R.id.horizontal_text_month:
            case R.id.horizontal_text_date:
            case R.id.horizontal_text_lunal:
                // Closes any open selector first, then reopens it at the date of the page in view
                // (lastIndex).
                if (dateSelector != null) {
                    dateSelector.dismiss();
                    dateSelector.ShowPop(R.id.llSelectDate, datas.get(lastIndex).date);
                }
                break;
        }
    }

    @OnItemClick(R.id.masterGrid)
    void onItemClick(int position) {

        // The grid position indexes Config.MASTER_URL directly, so the grid's items and that array
        // must line up.
        AcWeb.open(HorizontalActivity.this, Config.MASTER_URL[position]);
    }

    @OnItemClick(R.id.chooseDayGrid)
    void onChooseItemClick(final int position) {
        // The clicked grid position is passed to AcProgramList as the "from" extra.
        Intent intent = new Intent(HorizontalActivity.this, AcProgramList.class);
        intent.putExtra("from", position);
        startActivity(intent);
    }

    private void setBaiduMapListner() {
        final AreaBaiduLocation areaBaiduLocation = new AreaBaiduLocation(this, null);
        MyCity defultArea = WeatherDataUtil.getDefultArea(HorizontalActivity.this);
        // With a saved default city, weather is fetched at once. Otherwise it is fetched only
        // after location delivers a city, and only when no location is stored and the network is
        // up; in any other case no fetch starts.
        if (defultArea != null) {
            try {
                getWeather();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!ShareConfig.hasLocation(this) && FlipViewData.isNetworkConnected(this)) {
            areaBaiduLocation.setWeatherCityListner(new AreaBaiduLocation.WeatherCityListner() {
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

    /**
     * Shows the spinner and hides the icon and text on the calling thread, then fetches on the
     * app's pool. A missing city, null data or an exception sends what 0, so Weatherhandler still
     * restores the views.
     */
    private void getWeather() {
        horizontalLoadWeatherIcon.setVisibility(View.VISIBLE);
        horizontalImgWeather.setVisibility(View.INVISIBLE);
        rightText.setVisibility(View.INVISIBLE);
        ((AcApp) getApplication()).getPool().execute(new Runnable() {
            @Override
            public void run() {
                // The default city is read again on the worker thread, so a city set by the
                // location listener is picked up here.
                MyCity defultArea = WeatherDataUtil.getDefultArea(HorizontalActivity.this);
                if (defultArea != null) {
                    try {
                        WeatherData weatherData = WeatherDataUtil.getWeatherByCity(HorizontalActivity.this, defultArea);
                        if (weatherData != null) {
                            Message message = new Message();
                            message.obj = weatherData;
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
