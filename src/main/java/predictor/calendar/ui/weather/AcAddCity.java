/*
 * Lets the user pick one city and hands it back to the caller as the "city" extra with RESULT_OK.
 * On start, a background task fills a grid of popular cities, led by the located city when one is
 * found. Typing in the search box is debounced through MyHandler, which starts a fresh
 * GetCitysTask; that task queries the city database and switches between the result list and the
 * grid. Both click paths refuse a pick when the saved city list already holds nine entries or the
 * city was already added. The panel slides up on open and slides down in finish before the
 * activity really closes.
 */
package predictor.calendar.ui.weather;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.adapter.SearchCityResultAdapter;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;

public class AcAddCity extends BaseActivity implements View.OnClickListener {

    private ImageView img_clear;
    private EditText edSearch;
    private ListView lvResult;
    private GridView gvCitys;
    private ProgressBar loadCityIcon;
    private LinearLayout llResult, llHotCity, ll_root, ll_main;
    private TextView tv_cancel;
    private AddCityAdapter addCityAdapter;
    private SearchCityResultAdapter searchCityResultAdapter;
    /**
     * Replaced by a new task for each search, since an AsyncTask instance can run only once; the
     * one made in InitView is never executed and only gives delayTimeToDo something to cancel on
     * the first keystroke.
     */
    private GetCitysTask getCitysTask;
    private List<MyCity> citys = new ArrayList<>();
    private Handler myHandler;
    /**
     * True while the closing slide runs, so repeated finish calls during those 300 ms start no
     * second animation.
     */
    private boolean isAnimationRun;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_city);
        setWindowStatusBarColor(Color.TRANSPARENT);
        setLightMode(this);
        findView();
        InitView();

        // A half-transparent black backdrop behind the panel; finish clears it before sliding out.
        ll_root.setBackgroundColor(Color.parseColor("#80000000"));
        // Starts the panel one screen height below its place and slides it up to its layout
        // position over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, DisplayUtil.getDisplaySize(this).height, 0);
        animation.setDuration(300);
        ll_main.startAnimation(animation);
    }

    private void findView() {
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        ll_main = (LinearLayout) findViewById(R.id.ll_main);
        img_clear = (ImageView) findViewById(R.id.img_clear);
        img_clear.setOnClickListener(this);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        edSearch = (EditText) findViewById(R.id.edSearch);
        lvResult = (ListView) findViewById(R.id.lvResult);
        gvCitys = (GridView) findViewById(R.id.gvCitys);
        llResult = (LinearLayout) findViewById(R.id.llResult);
        llHotCity = (LinearLayout) findViewById(R.id.llHotCity);
        loadCityIcon = (ProgressBar) findViewById(R.id.loadCityIcon);
    }

    private void InitView() {
        loadCityIcon.setVisibility(View.GONE);
        getCitysTask = new GetCitysTask();
        // Must exist before the text watcher below can call delayTimeToDo.
        myHandler = new MyHandler();
        // Hot cities load once, apart from any searching.
        new GetPrepareCitys().execute();
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing to empty, schedules a search; an empty string
                // later makes GetCitysTask show the hot-city grid again.
                String inputTxt = Translation.ToSimple(s.toString());
                delayTimeToDo(inputTxt);
                if (s.length() > 0) {
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clear:
                // Clearing fires afterTextChanged, which hides this button and brings back the
                // grid.
                edSearch.setText("");
                break;
            case R.id.tv_cancel:
                // Default back handling calls finish, so cancelling also plays the closing slide.
                onBackPressed();
                break;
        }
    }

    // 开始查询城市,0.1秒后
    private void delayTimeToDo(String s) {
        // Dropping the pending message and cancelling the running query means only text left
        // unchanged for 100 ms is searched; typing "b" then "be" within 100 ms gives one query for
        // "be". Errors from cancel are ignored.
        myHandler.removeMessages(0);
        try {
            getCitysTask.cancel(true);
        } catch (Exception e) {
        }
        Message message = new Message();
        message.obj = s;
        message.what = 0;
        // 延时100毫秒
        myHandler.sendMessageDelayed(message, 100);
    }

    /**
     * Created in onCreate, so it runs on the UI thread, where AsyncTask.execute must be called.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base call still runs handleMessage; the search start is added after it for
            // messages with what 0.
            super.dispatchMessage(msg);
            if (msg.what == 0) {
                final String s = (String) msg.obj;
                try {
                    // A fresh task each time, because calling execute on a task that has already
                    // run throws.
                    getCitysTask = new GetCitysTask();
                    getCitysTask.setInputTxt(s);
                    getCitysTask.execute();
                } catch (Exception e) {
                }
            }
        }
    }

    class GetPrepareCitys extends AsyncTask<Void, Void, Map<String, String>> {

        /**
         * Set to 1 by doInBackground, so onPostExecute always switches to the grid once loading
         * ends.
         */
        private int state = 0;
        /**
         * Filled on the background thread and read in onPostExecute; it is separate from the
         * activity's own citys field.
         */
        private List<MyCity> citys = new ArrayList<MyCity>();

        @Override
        protected void onPreExecute() {
            // 显示进度框
            loadCityIcon.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Map<String, String> map) {
            if (state == 1) {
                llResult.setVisibility(View.GONE);
                llHotCity.setVisibility(View.VISIBLE);
            }
            addCityAdapter = new AddCityAdapter(AcAddCity.this, citys);
            gvCitys.setAdapter(addCityAdapter);
            gvCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 返回数据
                    String str = SPUtils.getInstance().getString("WEATHER_CITY_ID");
                    // The saved value is a comma-separated list; nine or more pieces means the
                    // limit is reached, while an empty string splits into one piece and passes.
                    String[] cityArray = str.split(",");
                    MyCity city = (MyCity) addCityAdapter.getItem(position);
                    if (cityArray.length >= 9) {
                        ToastUtil.makeText("最多可添加9个城市");
                    } else {
                        // A city already in the saved list is refused with a toast, and the screen
                        // stays open.
                        if (WeatherDataUtils.isExitCity(AcAddCity.this, city)) {
                            ToastUtil.makeText(AcAddCity.this, MyUtil.TranslateChar(city.name + "已经添加过了", AcAddCity.this), Toast.LENGTH_SHORT);
                        } else {
                            Intent intent = new Intent();
                            // Returns the chosen city to the starting activity and closes through
                            // the animated finish.
                            intent.putExtra("city", city);
                            setResult(RESULT_OK, intent);
                            AcAddCity.this.finish();
                        }
                    }
                }
            });
            loadCityIcon.setVisibility(View.GONE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            // The located city, if any, goes first in the grid, ahead of the fourteen fixed
            // entries added next.
            MyCity city = WeatherDataUtil.getLocation(AcAddCity.this);
            if (city != null) {
                citys.add(city);
            }
            citys.add(WeatherDataUtil.paseAreaCity("11@北京市@0@@0@@0@@CN101010100@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("12@天津市@0@@0@@0@@CN101030100@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("31@上海市@0@@0@@0@@CN101020100@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("50@重庆市@0@@0@@0@@CN101040100@1@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("2101@沈阳市@21@辽宁省@0@@0@@CN101070101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("2102@大连市@21@辽宁省@0@@0@@CN101070201@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("2201@长春市@22@吉林省@0@@0@@CN101060101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("2301@哈尔滨@23@黑龙江省@0@@0@@CN101050101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("4101@郑州市@41@河南省@0@@0@@CN101180101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("4201@武汉市@42@湖北省@0@@0@@CN101200101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("4301@长沙市@43@湖南省@0@@0@@CN101250101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("4401@广州市@44@广东省@0@@0@@CN101280101@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("4403@深圳市@44@广东省@0@@0@@CN101280601@2@0@0@0"));
            citys.add(WeatherDataUtil.paseAreaCity("3201@南京市@32@江苏省@0@@0@@CN101190101@2@0@0@0"));
            state = 1;
            // The map result is unused; the list and state fields carry the output to
            // onPostExecute.
            return null;
        }
    }

    class GetCitysTask extends AsyncTask<Void, Void, Map<String, String>> {

        /**
         * 0 means empty input and 1 means a database search ran; onPostExecute picks the visible
         * panel from it.
         */
        private int state = 0;
        private List<MyCity> citys = new ArrayList<MyCity>();
        private String inputTxt;

        public void setInputTxt(String inputTxt) {
            this.inputTxt = inputTxt;
        }

        @Override
        protected void onPreExecute() {
            // 显示进度框
            loadCityIcon.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Map<String, String> map) {
            // State 0 brings back the hot-city grid; state 1 puts the result list in its place.
            switch (state) {
                case 0:// 输入为空
                    llResult.setVisibility(View.GONE);
                    llHotCity.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    llResult.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.VISIBLE);
                    llHotCity.setVisibility(View.GONE);
                    // 加载数据
                    searchCityResultAdapter = new SearchCityResultAdapter(citys, AcAddCity.this);
                    lvResult.setAdapter(searchCityResultAdapter);
                    lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // 返回数据
                            MyCity city = (MyCity) searchCityResultAdapter.getItem(position);
                            // The same nine-city limit and duplicate check as the hot-city grid,
                            // read fresh at each tap.
                            String[] cityArray = SPUtils.getInstance().getString("WEATHER_CITY_ID").split(",");
                            if (cityArray.length >= 9) {
                                ToastUtil.makeText("最多可添加9个城市");
                            } else if (WeatherDataUtils.isExitCity(AcAddCity.this, city)) {
                                Toast.makeText(AcAddCity.this, MyUtil.TranslateChar(city.name + "已经添加过了", AcAddCity.this), Toast.LENGTH_SHORT)
                                        .show();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra("city", city);
                                setResult(RESULT_OK, intent);
                                AcAddCity.this.finish();
                            }
                        }
                    });
                    break;
            }
            loadCityIcon.setVisibility(View.GONE);
        }

        /**
         * A cancelled task skips onPostExecute, so the spinner is hidden here; the next task's
         * onPreExecute shows it again.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            loadCityIcon.setVisibility(View.GONE);
        }

        @Override
        protected Map<String, String> doInBackground(Void... params) {
            // Null or empty text skips the database; this body runs off the UI thread, so it only
            // fills fields that onPostExecute reads.
            if (!"".equals(inputTxt) && inputTxt != null) {
                citys = DocketDataBaseUtil.getCitysByName(AcAddCity.this, inputTxt);
                state = 1;
            } else {
                state = 0;
            }
            return null;
        }
    }

    @Override
    public void finish() {
        // Ignores calls while the slide-out runs.
        if (isAnimationRun) return;
        isAnimationRun = true;
        ll_root.setBackground(null);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, DisplayUtil.getDisplaySize(this).height);
        animation.setDuration(300);
        // Keeps the panel at its off-screen end position until the real finish, so it does not
        // jump back into view.
        animation.setFillAfter(true);
        ll_main.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimationRun = false;
                // The real close happens only after the 300 ms slide-out, with the flag reset just
                // before.
                AcAddCity.super.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
