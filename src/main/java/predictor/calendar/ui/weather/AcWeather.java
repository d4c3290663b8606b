/*
 * Shows weather for the user's saved cities, with a pager of city pages and an indicator above a
 * stack of detail views (day, hour, life, air, feel, sun) that are filled for the selected page.
 * Cities from WeatherDataUtil.getNowAreas feed the pager adapter, and selecting a page fills the
 * detail views after a short delay. A pull-down refresh loads data on the app pool (network) or
 * after a timed delay (cache). It then posts a REFRESH message to MyHandler, which runs on the UI
 * thread, stores the data in the adapter, redraws the details, saves the refresh time and ends the
 * pull state. Scroll offsets measured after each redraw decide when the air and feel needles start
 * turning. The settings screen's result either reloads the pages or closes this screen when no
 * city remains.
 */
package predictor.calendar.ui.weather;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.util.Date;
import java.util.List;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adapter.WeatherViewpagerAdapter;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.TabFindFragment;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.main_tab.observableScrollable.OnScrollChangedCallback;
import predictor.myview.IndicatorView;
import predictor.myview.WeatherAirView1;
import predictor.myview.WeatherDayView;
import predictor.myview.WeatherFeelView1;
import predictor.myview.WeatherHourView2;
import predictor.myview.WeatherLifeView;
import predictor.myview.WeatherSunView;

public class AcWeather extends BaseActivity implements PullDownScrollView.RefreshListener, View.OnClickListener {

    /**
     * Message codes handled by MyHandler; REFRESH carries WeatherData in obj and the page index in
     * arg1.
     */
    private static final int REFRESH = 2;
    public static final int LOAD_FAIL = 4;// 加载天气信息失败
    private static final int HAVE_NO_CITY = 3;// 未添加城市
    /**
     * Request code for AcWeatherSetting; onActivityResult reloads only for this code with result
     * 1.
     */
    private static final int WeatherSet = 10001;

    private PullDownScrollView mPullDownScrollView;
    private ObservableScrollView sv_main;

    private LinearLayout btnLeft;
    private FrameLayout btnSet;
    private Handler handler;

    /**
     * Filled by the runnables that changeDataShow posts; until they run all three are 0, so any
     * scroll with t > 0 passes both thresholds.
     */
    private int airDistance, feelDistance, screenHeight;

    private WeatherDayView weatherDayView;
    private WeatherHourView2 weatherHourView;
    private WeatherLifeView weatherLifeView;
    private WeatherAirView1 weatherAirView;
    private WeatherFeelView1 weatherFeelView;
    private WeatherSunView weatherSunView;

    private ViewPager vpWeather;
    private IndicatorView mIndicatorView;
    private WeatherViewpagerAdapter weatherViewpagerAdapter;

    private TextView tvAir, tvFeel;
    /**
     * Read by onRefresh: true fetches from the network on the app pool, false reloads the cached
     * data after a random delay.
     */
    private boolean isRealyRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws, so
        // this comes first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Fade());

        getWindow().setEnterTransition(new Fade());
        setContentView(R.layout.ac_weather);
        System.gc();

        // findView must run before initView, because initView uses mPullDownScrollView and its
        // loadWeatherData call uses vpWeather and mIndicatorView.
        findView();
        initView();

        //不是从小部件进入时，通知发现页刷新天气
        if(getIntent().getStringExtra("from")!=null&&!getIntent().getStringExtra("from").equalsIgnoreCase("wid")){
            // Set only when the intent has a "from" extra other than "wid" (case ignored); with no
            // extra, the flag keeps its old value.
            TabFindFragment.refreshWeather=true;
        }

        // Set up front so the caller receives RESULT_OK however this screen is closed.
        setResult(RESULT_OK);

    }

    private void findView() {
        mPullDownScrollView = (PullDownScrollView) findViewById(R.id.refresh_root);
        vpWeather = (ViewPager) findViewById(R.id.vpWeather);
        mIndicatorView=findViewById(R.id.id_indicator);

        weatherDayView = (WeatherDayView) findViewById(R.id.weatherDayView);
        weatherHourView = (WeatherHourView2) findViewById(R.id.weatherHourView);
        weatherLifeView = (WeatherLifeView) findViewById(R.id.weatherLifeView);
        weatherAirView = (WeatherAirView1) findViewById(R.id.weatherAirView);
        weatherFeelView = (WeatherFeelView1) findViewById(R.id.weatherFeelView);
        weatherSunView = (WeatherSunView) findViewById(R.id.weatherSunView);

        tvAir = (TextView) findViewById(R.id.tvAir);
        tvFeel = (TextView) findViewById(R.id.tvFeel);
        sv_main = (ObservableScrollView) findViewById(R.id.sv_main);
        // The callback compares scroll offsets with airDistance and feelDistance, which
        // changeDataShow measures.
        sv_main.setOnScrollChangedCallback(scrollChangedCallback);
    }

    private void initView() {
        // Created here on the main thread, so every message runs on the UI thread; it must exist
        // before loadWeatherData, which passes it to the adapter or sends HAVE_NO_CITY on it.
        handler = new MyHandler();
        mPullDownScrollView.setRefreshListener(this);
        PullDownElasticImp pullDownElasticImp = new PullDownElasticImp(this);
        mPullDownScrollView.setPullDownElastic(pullDownElasticImp);

        btnSet = (FrameLayout) findViewById(R.id.btnSet);
        btnSet.setOnClickListener(this);
        btnLeft = (LinearLayout) findViewById(R.id.btnLeft);
        btnLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<MyCity> areas=WeatherDataUtil.getNowAreas(this);
        loadWeatherData(areas);
    }

    private void loadWeatherData(List<MyCity> cities){
        // With no saved city, HAVE_NO_CITY makes the handler click btnSet and open the settings
        // screen.
        if (cities != null && cities.size() > 0) {
                // The limit equals the city count so that every city page stays alive; for
                // example, 3 cities keep up to 3 pages on each side of the current one.
                vpWeather.setOffscreenPageLimit(cities.size());
                // The adapter gets a fresh list from getNowAreas rather than the argument, plus
                // the pager and the handler it can post to.
                weatherViewpagerAdapter = new WeatherViewpagerAdapter(this,
                        WeatherDataUtil.getNowAreas(this), vpWeather,handler);
                vpWeather.setAdapter(weatherViewpagerAdapter);
                mIndicatorView.setViewPager(vpWeather);
                mIndicatorView.setOnPageChangeListener(vpWeatherChangeListner);

                // onPageSelected does not fire for the page shown at start, so the details for the
                // current item are filled here directly.
                int pos=vpWeather.getCurrentItem();
                weatherViewpagerAdapter.setItemBellowWeatherData(pos);
            } else {
                // 如果没有添加过城市，提示用户添加城市
                handler.sendEmptyMessage(HAVE_NO_CITY);
            }
    }

    private ViewPager.OnPageChangeListener vpWeatherChangeListner=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
        @Override
        public void onPageSelected(final int pos) {
            // The page index is captured per selection, so fast swiping queues one update per page
            // and the last one posted is drawn last.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    weatherViewpagerAdapter.setItemBellowWeatherData(pos);

                }
            }, 400);
        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSet:
                Intent intent = new Intent(AcWeather.this, AcWeatherSetting.class);
                // The result comes back in onActivityResult with WeatherSet as the request code.
                startActivityForResult(intent, WeatherSet);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read before the codes are checked, so both branches can tell whether any city remains.
        List<MyCity> area = WeatherDataUtil.getNowAreas(this);
        // AcWeatherSetting returns 1 when a city was added or the list was sorted, and then the
        // pages are rebuilt. Any other result only closes the screen when the city list is empty.
        if (requestCode == WeatherSet && resultCode == 1) {//截获由AcWeatherSetting所传出的数据
            if (area == null || area.size() == 0) {
                finish();
            } else {
                loadWeatherData(area);
            }
        } else if (area == null || area.size() == 0) {
            finish();
        }
    }

    private OnScrollChangedCallback scrollChangedCallback = new OnScrollChangedCallback() {
        @Override
        public void onScroll(int l, int t) {
            //当滑动到空气质量view和温度view时，view的子控件就开始动
            if (t > airDistance - screenHeight) {
                // rotateNeedle is called on every scroll event past the threshold; for example,
                // with airDistance 1800 and screenHeight 1200, any t above 600 calls it.
                weatherAirView.rotateNeedle();
            }
            //滑动到体感view时
            if (t > feelDistance - screenHeight) {
                weatherFeelView.rotateNeedle();
            }
        }
    };

    //isRealyRefresh为true时从网上获取数据，否则从缓存中获取数据
    @Override
    public void onRefresh(PullDownScrollView view) {
        if (isRealyRefresh) {
            AcApp app= (AcApp) getApplication();
            // Runs off the UI thread; the page index travels in arg1, so the handler updates the
            // page that asked even if the user has swiped away since.
            app.getPool().execute(new Runnable() {
                @Override
                public void run() {
                    int index=vpWeather.getCurrentItem();
                    MyCity city=weatherViewpagerAdapter.getAreaCity(index);
                    WeatherData weatherData = WeatherDataUtil.getWeatherByCityOnNet(AcWeather.this, city);
                    if (weatherData != null) {
                        Message msg = new Message();
                        msg.obj=weatherData;
                        msg.arg1 = index;
                        msg.what = REFRESH;
                        handler.sendMessage(msg);
                    } else {
                        // Code 0 makes the handler show a network-error toast and restore the last
                        // refresh time on the header.
                        handler.sendEmptyMessage(0);
                    }
                }
            });
        } else {
            //本地刷新，时间随机
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread 500–1499 ms after the pull (nextInt(1000) gives
                    // 0–999, plus 500), then reads cached weather for the current page.
                    int index=vpWeather.getCurrentItem();
                    MyCity city=weatherViewpagerAdapter.getAreaCity(index);
                    WeatherData weatherData = WeatherDataUtil.getWeatherByCity(AcWeather.this, city);

                    if (weatherData != null) {
                        Message msg = new Message();
                        msg.obj=weatherData;
                        msg.arg1 = index;
                        msg.what = REFRESH;
                        handler.sendMessage(msg);
                    } else {
                        handler.sendEmptyMessage(0);
                    }
                }
            }, (new Random()).nextInt(1000) + 500);
        }
    }


    /**
     * Handles messages after super.dispatchMessage has run any callback and handleMessage, so the
     * switch runs for every message this handler delivers.
     */
    public class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case REFRESH:
                        WeatherData weatherData = (WeatherData) msg.obj;
                        int index=msg.arg1;
                        // The city is looked up by the index stored when the request began, not by
                        // the page now shown.
                        MyCity city=weatherViewpagerAdapter.getAreaCity(index);
                        weatherViewpagerAdapter.setCityWeatherData(index,city,weatherData);
                        weatherViewpagerAdapter.notifyDataSetChanged();
                        // The adapter always keeps the new data, but the detail views are redrawn
                        // only when that page is still the current one.
                        if (index == vpWeather.getCurrentItem()) {
                            changeDataShow(weatherData,city);
                        }
                        Date date=new Date();
                        String sDate= WeatherData.sdf.format(date);
                        // The time is saved per weatherId, which cases 1 and 0 read back through
                        // getLastRefreshTime.
                        WeatherDataUtil.saveRefreshTime(AcWeather.this, date, city.weatherId);
                        mPullDownScrollView.finishRefresh("上次刷新时间:"+sDate);
                    break;
                // Code 1 carries a Bundle with "city" and "weatherData"; an empty saved time means
                // the city was never refreshed, so "正在刷新" is shown instead of a time.
                case 1:
                    Bundle bundle=msg.getData();
                    MyCity city1= (MyCity) bundle.get("city");
                    WeatherData data1= (WeatherData) bundle.get("weatherData");
                    String sTime1 = WeatherDataUtil.getLastRefreshTime(AcWeather.this, city1.weatherId);
                    if ("".equals(sTime1)) {
                        mPullDownScrollView.finishRefresh("正在刷新");
                    } else {
                        mPullDownScrollView.finishRefresh("上次刷新时间:" + sTime1);
                    }
                    changeDataShow(data1,city1);
                    break;
                case HAVE_NO_CITY:
                    // Sends the user to the settings screen so a city can be added.
                    btnSet.performClick();
                    break;

                case LOAD_FAIL:
                    Toast.makeText(AcWeather.this, R.string.can_not_connect_net,
                            Toast.LENGTH_SHORT).show();
                    MyCity failCity=weatherViewpagerAdapter.getAreaCity(vpWeather.getCurrentItem());
                    // Null data hides the life, air and feel sections with their titles, and
                    // passes null to the other views.
                    WeatherData data= null;
                    changeDataShow(data,failCity);
                    break;

                case 0:
                    Toast.makeText(AcWeather.this, "网络连接异常", Toast.LENGTH_SHORT).show();
                    // Only the header text is restored here; the detail views keep whatever they
                    // last showed.
                    int currentIndex=vpWeather.getCurrentItem();
                    MyCity myCity=weatherViewpagerAdapter.getAreaCity(currentIndex);
                    String sTime = WeatherDataUtil.getLastRefreshTime(AcWeather.this, myCity.weatherId);
                    if ("".equals(sTime)) {
                        mPullDownScrollView.finishRefresh("正在刷新");
                    } else {
                        mPullDownScrollView.finishRefresh("上次刷新时间:" + sTime);
                    }
                    break;
            }
        }
    }

    /**
     * 更改天气显示效果
     */
    private void changeDataShow(WeatherData weatherData,MyCity city) {
        try {
            weatherDayView.setData(weatherData,city);
        } catch (Exception e1) {
        }
        try {
            weatherHourView.setData(weatherData,city);
        } catch (Exception e) {
        }
        try {
            if (weatherData != null && weatherData.suggestion != null) {
                weatherLifeView.setVisibility(View.VISIBLE);
                weatherLifeView.setData(weatherData,city);
            } else {
                weatherLifeView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        try {
            if (weatherData != null && weatherData.aqi != null) {
                weatherAirView.setVisibility(View.VISIBLE);
                tvAir.setVisibility(View.VISIBLE);
                weatherAirView.setData(weatherData,city);
            } else {
                tvAir.setVisibility(View.GONE);
                weatherAirView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        try {
            if (weatherData != null && weatherData.now != null) {
                weatherFeelView.setVisibility(View.VISIBLE);
                tvFeel.setVisibility(View.VISIBLE);
                weatherFeelView.setData(weatherData,city);
            } else {
                weatherFeelView.setVisibility(View.GONE);
                tvFeel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        try {
            weatherSunView.setData(weatherData,city);
        } catch (Exception e) {
        }

        //通过post方法，在页面绘制完成后运行
        sv_main.post(new Runnable() {
            @Override
            public void run() {
                // The visible height of the scroll view, subtracted from each view's top so a
                // needle starts turning when the top of its view enters the screen.
                screenHeight = sv_main.getHeight();
            }
        });

        weatherAirView.post(new Runnable() {
            @Override
            public void run() {
                // Measured after the data change because hiding sections above this view moves it;
                // getTop is relative to its parent and is compared with the scroll offset.
                airDistance = weatherAirView.getTop();
            }
        });

        weatherFeelView.post(new Runnable() {
            @Override
            public void run() {
                feelDistance = weatherFeelView.getTop();
            }
        });
    }
}
