/*
 * Runs the calendar home screen: a header showing the chosen day's Gregorian year and month and
 * its lunar date, a flippable almanac page, and a weather summary. The current day lives in
 * curDate, which the date picker callback, the flip listener, the today button and intent extras
 * read on resume all update before redrawing the header and moving the almanac to that date.
 * Weather is fetched on the application's thread pool and handed back through Weatherhandler,
 * which swaps the spinner for the weather row. A background thread also prefetches seven days of
 * daily luck data for every member when the view is created.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.aphidmobile.flip.FlipViewController;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.myview.BaseFragment;
import predictor.myview.RoundImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.AreaBaiduLocation;
import predictor.util.CommentExitUtil;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class AcMainCalender extends BaseFragment implements DateSelector.CalenderListner{
    LinearLayout root;

    /**
     * Request code for the weather screen; onActivityResult refetches weather only when that
     * screen returns with this code and RESULT_OK.
     */
    private static  final  int weather_req = 1;
    private View mainV;
    private TextView calendar_huangli_text_month;
    /**
     * The day currently shown; it stays in step with the header text and the almanac page, and
     * only Onresume's fallback sets it to today when an intent date extra is missing.
     */
    private Date curDate;
    /**
     * Static and assigned in initView from the child fragment manager, so Onresume, the click
     * handler and onActivityResult all require initView to have run first.
     */
    public static AlmanacFragment almanacFragment;
    /**
     * Produces the header year with the 年 suffix, e.g. "2024年"; sdf_month gives a two-digit month
     * such as "03月".
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月");
    private TextView tvUser, tvDate, tvLunal;
    private RoundImageView imgHead;
    private UserInfo userInfo;
    private ImageView imgWeather;
    private LinearLayout llNotLogin, llHadLogin, llWeather;
    private RelativeLayout rlWeather;
    private ProgressBar loadMainWeatherIcon;
    private DateSelector dateSelector;
    private Handler weatherhandler = new Weatherhandler();
    /**
     * Static, so it lasts for the whole process: a launch "from" a card applies its date extra
     * only on the first resume, and later resumes keep whatever day the user moved to.
     */
    public static boolean isUpdDate = true;
    LinearLayout title_layout;
    private boolean isEnterMain;
    private int clickId;
    private TextView tvTmp , tvArea;
    public static int ENTER_MAIN=10001;
    private ShowHeadHandler showHeadHandler;
    private CommentExitUtil commentExitUtil;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_flipview,null);
    }

    @Override
    public void onViewCreated( View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        mainV = v;
        // Order matters here: initTitle must find the header views before initView calls
        // initSelectDateLayout, which writes the month text, and before setBaiduMapListner can
        // call getWeather, which toggles the spinner.
        showHeadHandler = new ShowHeadHandler();
        commentExitUtil = new CommentExitUtil(mActivity);
        initTitle();
        initView();
        // Extends the title bar under the status bar by adding its height to both the bar height
        // and its top padding, e.g. a 120px bar with a 60px status bar becomes 180px with 60px
        // extra top padding, so content stays below the status bar.
        int sh = DisplayUtil.getStatusHeight(mActivity);
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) title_layout.getLayoutParams();
        p.height += sh;
        title_layout.setLayoutParams(p);
        title_layout.setPadding(title_layout.getPaddingLeft(),title_layout.getPaddingTop() + sh ,title_layout.getPaddingRight(),title_layout.getPaddingBottom());
        setBaiduMapListner();
        /**下载运势数据**/
        new Thread (new Runnable() {
            @Override
            public void run() {
                try {
                    for (DailyLuckData.Member m: DailyLuckData.getMemberAll(mActivity)) {
                        m.getDailyLuckInfo(mActivity, new Date(),7);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

        ProtocolView.openUrl(mActivity);

    }

    @Override
    public void onResume() {
        super.onResume();
        Onresume();
    }

    /**
     * Acts only when the hosting activity's intent has a "from" extra. "widget" always takes the
     * date extra, "card" takes it once per isUpdDate, and any other value keeps curDate; a missing
     * date falls back to now before the header, almanac and weather are refreshed.
     */
    public void Onresume(){
        Intent data = mActivity.getIntent();
        if (data.hasExtra("from")) {
            String from = data.getStringExtra("from");
            if ("widget".equals(from)) {
                curDate = (Date) data.getSerializableExtra("date");
            }else if ("card".equals(from)) {
                if (isUpdDate) {
                    curDate = (Date) data.getSerializableExtra("date");
                    isUpdDate = false;
                }
            }
            if (curDate == null) {
                curDate = new Date();
            }
            initSelectDateLayout(curDate);
            almanacFragment.setDate(curDate);
            getWeather();
        }
    }

    /**
     * With a saved default city the weather is fetched at once; otherwise, only when no location
     * is stored and the network is up, a listener fetches weather after a city is found. When
     * neither holds, no weather request is made from here.
     */
    private void setBaiduMapListner(){
        AreaBaiduLocation locationUtil = new AreaBaiduLocation(mActivity,null);
        MyCity myCity =  WeatherDataUtil.getDefultArea(mActivity);
        if(myCity != null){
            try {
                getWeather();
            }catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }else {
            if (!ShareConfig.hasLocation(mActivity) && FlipViewData.isNetworkConnected(mActivity)) {
                locationUtil.setWeatherCityListner(new AreaBaiduLocation.WeatherCityListner() {
                    @Override
                    public void hasGetCity(MyCity myCity) {
                        try {
                            getWeather();
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

    }

    private void initView(){
        title_layout = (LinearLayout)mainV.findViewById(R.id.title_layout);
        tvDate= (TextView)mainV.findViewById(R.id.tvDate);
        tvLunal = (TextView)mainV.findViewById(R.id.tvLunal);
        // The picker reports the chosen day back through isOK.
        dateSelector = new DateSelector(mActivity);
        dateSelector.setCalenderListner(this);
        almanacFragment = (AlmanacFragment) this.getChildFragmentManager().findFragmentById(R.id.fm_almanac);
        curDate = new Date();

        almanacFragment.setOnViewFlipListener(new FlipViewController.ViewFlipListener() {
            public void onViewFlipped(View view, int position) {
                // The flip position is used as a day count added to the fixed base date
                // 1905-01-01, so page 0 maps to that date and each following page to the next day;
                // only the header is redrawn, because the almanac is already on that page.
                curDate = FlipViewData.addDays("1905-01-01", position);
                initSelectDateLayout(curDate);

            }
        });
        initSelectDateLayout(curDate);
    }

    /**
     * The lunar line is built as year name + 年 + lunar month + 月 + lunar day from XDate, then
     * passed through MyUtil.TranslateChar before display.
     */
    private void initSelectDateLayout(Date date) {
        tvDate.setText(sdf.format(date));
        calendar_huangli_text_month.setText(sdf_month.format(date));
        XDate xdate = new XDate(date);
        String yearZhi = XEightUtils.getChineseYear(xdate,mActivity);
        String lunarDate = yearZhi + "年" + xdate.getLunarMonth()+"月" + xdate.getLunarDay();
        tvLunal.setText(MyUtil.TranslateChar(lunarDate,mActivity));
    }

    @Override
    public void isOK(int currentDate, Date date) {
        try {
            this.curDate = date;
            almanacFragment.setDate(date);
            initSelectDateLayout(date);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes curDate as the "date" extra when one is set; otherwise AcAppMain starts with no date.
     */
    private void EnterMain(){
        if (curDate != null) {
            Intent intent = new Intent(mActivity,AcAppMain.class);
            intent.putExtra("date",curDate);
            startActivity(intent);
        }else{
            startActivity(new Intent(mActivity,AcAppMain.class));
        }
    }

    private void initTitle(){

        calendar_huangli_text_month = (TextView)mainV.findViewById(R.id.calendar_huangli_text_month);
        LinearLayout llSelectDate = (LinearLayout)mainV.findViewById(R.id.llSelectDate);
        ImageView imgToday = (ImageView)mainV.findViewById(R.id.imgToday);
        imgWeather = (ImageView)mainV.findViewById(R.id.imgWeather);
        tvTmp = (TextView)mainV.findViewById(R.id.tvTmp);
        tvArea = (TextView)mainV.findViewById(R.id.tvArea);
        llWeather = (LinearLayout)mainV.findViewById(R.id.llWeather);
        rlWeather = (RelativeLayout)mainV.findViewById(R.id.rlWeather);
        loadMainWeatherIcon = (ProgressBar)mainV.findViewById(R.id.loadMainWeatherIcon);
        TitleOnclick listner = new TitleOnclick();

        calendar_huangli_text_month.setOnClickListener(listner);
        llSelectDate.setOnClickListener(listner);
        imgToday.setOnClickListener(listner);
        rlWeather.setOnClickListener(listner);
    }

    class TitleOnclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The today icon resets all three views to now; both date headers dismiss any open
            // picker before showing it anchored to llSelectDate with curDate; the weather block
            // opens AcWeather for a result.
            switch (view.getId()) {
                case R.id.imgToday:
                    curDate = new Date();
                    initSelectDateLayout(curDate);
                    almanacFragment.setDate(curDate);
                    break;
                case R.id.llSelectDate:
                case R.id.calendar_huangli_text_month:
                    if (dateSelector != null) {
                        dateSelector.dismiss();
                        dateSelector.ShowPop(R.id.llSelectDate ,curDate);
                        initSelectDateLayout(curDate);
                    }
                    break;
                case R.id.rlWeather:
                    Intent iWeather = new Intent(mActivity, AcWeather.class);
                    startActivityForResult(iWeather,weather_req);
                    break;
            }
        }
    }


    /**
     * Shows the spinner and hides the weather row before the pool task runs. The task sends what 1
     * with the data, or an empty what 0 when there is no default city, no data or an exception, so
     * the handler always hides the spinner again.
     */
    private void getWeather(){
        loadMainWeatherIcon.setVisibility(View.VISIBLE);
        llWeather.setVisibility(View.GONE);
        AcApp app = (AcApp) (mActivity.getApplication());
        app.getPool().execute(new Runnable() {
            @Override
            public void run() {
                MyCity myCity = WeatherDataUtil.getDefultArea(mActivity);
                if (myCity != null) {
                    try {
                        WeatherData weatherData = WeatherDataUtil.getWeatherByCity(mActivity, myCity);
                        if (weatherData != null) {
                            Message msg = new Message();
                            msg.obj = weatherData;
                            msg.what = 1;
                            weatherhandler.sendMessage(msg);
                        }else{
                            weatherhandler.sendEmptyMessage(0);
                        }

                    } catch (Exception e) {
                        weatherhandler.sendEmptyMessage(0);
                    }
                }else{
                    weatherhandler.sendEmptyMessage(0);
                }
            }
        });
    }

    /**
     * Public entry point for other classes to trigger the same weather refresh.
     */
    public void getWeatherForResume(){
        getWeather();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 with result 1 reloads the holidays for the saved area code into app.hList,
        // clears CalendarInfo and redraws the almanac so pages pick up the new holidays.
        if (requestCode == 101 && resultCode == 1) {
            AcApp app=(AcApp)mActivity.getApplication();
            app.hList = ShareHoliday.getHolidays(mActivity,ShareConfig.getAreaCode(mActivity));
            CalendarInfo.clear();
            almanacFragment.notifyDataSetChanged();
        }else if (requestCode == weather_req) {
            // A cancelled weather screen leaves the current weather display untouched.
            if (resultCode == mActivity.RESULT_OK) {
                getWeather();
            }
        }
    }

    /**
     * Created in onViewCreated on the main thread, so its no-argument constructor binds it to the
     * main looper and it may touch imgHead for bitmaps sent from LoadHeadThred.
     */
    class ShowHeadHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            imgHead.setImageBitmap((Bitmap)msg.obj);
        }
    }

    /**
     * Tries the locally saved portrait file first and falls back to UserUtils.GetUserPortrait;
     * nothing is sent when both yield null. userInfo must be set before the thread starts.
     */
    class LoadHeadThred extends Thread {
        public void run () {
            super.run();
            Bitmap bp = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(userInfo.User));
            if (bp == null) {
                bp = UserUtils.GetUserPortrait(userInfo,mActivity);
            }
            if (bp != null) {
                Message msg = new Message();
                msg.obj = bp;
                showHeadHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Records the clicked menu item; onDrawerOpened resets it to 0 and onDrawerClosed switches on
     * it.
     */
    class MenuItemOnclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            clickId = view.getId();
        }
    }


    @Override
    protected void lazyLoad() {

    }

    private class MyDrawListner implements DrawerLayout.DrawerListener{

        @Override
        public void onDrawerSlide(View view, float v) {

        }

        @Override
        public void onDrawerOpened(View view) {
            clickId = 0;
        }

        @Override
        public void onDrawerClosed(View view) {
            switch (clickId) {

            }
        }

        @Override
        public void onDrawerStateChanged(int i) {
            // The login panel is refreshed as soon as the user starts dragging the drawer, so it
            // is current by the time it is visible.
            if (i == DrawerLayout.STATE_DRAGGING) {
                if (UserLocal.IsLogin(mActivity)) {
                    userInfo = UserLocal.ReadUser(mActivity);
                    llHadLogin.setVisibility(View.VISIBLE);
                    llNotLogin.setVisibility(View.GONE);
                    tvUser.setText(userInfo.User);
                    // The signature is the current time in milliseconds, so each load gets a new
                    // cache key and the portrait is fetched again rather than served from Glide's
                    // cache; one host string in the URL is replaced before loading.
                    Glide.with(mActivity).asBitmap().load(userInfo.PortraitUrl.replace("legacy.example:2048","portrait.example")).signature(new ObjectKey(String.valueOf(System.currentTimeMillis()))).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            imgHead.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

                }else{
                    llHadLogin.setVisibility(View.GONE);
                    llNotLogin.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Built in a field initializer, so it runs on the looper of the thread that constructs the
     * fragment; it hides the spinner and shows the row for every message before parsing.
     */
    public class Weatherhandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            loadMainWeatherIcon.setVisibility(View.GONE);
            llWeather.setVisibility(View.VISIBLE);
            try {
                if (msg.what == 1) {
                    WeatherData weatherData = (WeatherData) msg.obj;
                    if (weatherData != null) {
                        // Icon lookup falls through three names: icon_weather_<code>_night or
                        // _day, then icon_weather_<code>, then icon_weather_999; getIdentifier
                        // returns 0 for a missing name, e.g. code 101 at night tries
                        // icon_weather_101_night then icon_weather_101.
                        int resid = -1;
                        if(WeatherDataUtil.isNight(weatherData)){
                            resid = getResources().getIdentifier("icon_weather_" + weatherData.now.cond.code + "_night", "drawable",
                                    mActivity.getPackageName());
                        }else{
                            resid = getResources().getIdentifier("icon_weather_" + weatherData.now.cond.code + "_day", "drawable",
                                    mActivity.getPackageName());
                        }
                        if (resid == 0) {
                            resid  = getResources().getIdentifier("icon_weather_" + weatherData.now.cond.code, "drawable",
                                    mActivity.getPackageName());
                        }
                        if (resid == 0) {
                            resid = R.drawable.icon_weather_999;
                        }
                        imgWeather.setImageResource(resid);
                        imgWeather.setColorFilter(Color.WHITE);
                        MyCity defArea = WeatherDataUtil.getDefultArea(mActivity);
                        // This label shows the current condition text, not the city name.
                        tvArea.setText(MyUtil.TranslateChar(weatherData.now.cond.txt, mActivity));
                        Date date = new Date();
                        // Looks for the forecast entry dated today; index stays -1 when none
                        // matches, which shows "--℃" instead of a temperature.
                        int index = -1;
                        for(int i = 0; i < weatherData.daily_forecast.length; i++){
                            Date date2 = null;
                            try {
                                date2 = weatherData.sdfDay.parse(weatherData.daily_forecast[i].date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            int days = FlipViewData.daysBetween(date2, date);
                            if(days == 0){
                                index = i;
                                break;
                            }
                        }
                        if(index == -1){
                            tvTmp.setText("--℃");
                        }else{
                            // The int cast truncates toward zero, e.g. 23.7 shows as 23℃ and -2.5
                            // as -2℃.
                            int tmp = (int) (weatherData.now.tmp);
                            tvTmp.setText(tmp + "℃");
                        }
                    }
                }
            }catch (Exception e) {}

        }
    }


    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return false;
    }
}
