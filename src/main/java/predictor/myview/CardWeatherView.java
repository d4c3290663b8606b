/*
 * Builds a weather card showing current temperature, city, condition with today's range, lunar
 * date, air quality and a five-day row. setData picks a source. With a network and no saved city
 * id it locates the device first and fetches for that city; with a saved id it fetches directly;
 * offline it uses the cached JSON stored under WEATHER_CITY_TODAY. Every result is posted to a
 * WeatherHandler, which calls loadDataOnView to fill the views. Tapping the card opens
 * NewWeatherMainActivity.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.TabFindFragment;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.AreaBaiduLocationWeather;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;

public class CardWeatherView extends LinearLayout implements CardViewInterface {
    private TextView tvNowTmp, tvCity, tvAir, tvAirHint, tvCond, tvLunal;
    private ImageView imgWeather;
    private LinearLayout llClick, llWeather;
    /**
     * Weekday labels loaded in init and indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday is
     * index 0; the field is static, so every instance shares it.
     */
    private static String[] weekDays;
    /**
     * Latest model from a fetch or the cache; loadDataOnView works from the message object, not
     * from this field.
     */
    private WeatherModel data;
    private Activity mContext;

    public CardWeatherView(Context context) {
        super(context);
        // The context must be an Activity or this cast throws ClassCastException; the Activity is
        // passed to the network check, the locator and the fetcher.
        this.mContext = (Activity) context;
        init();

    }

    private void init() {
        View.inflate(getContext(), R.layout.card_weather, this);
        tvNowTmp = findViewById(R.id.tvNowTmp);
        tvCity = findViewById(R.id.tvCity);
        tvCond = findViewById(R.id.tvCond);
        tvLunal = findViewById(R.id.tvLunal);
        tvAir = findViewById(R.id.tvAir);
        imgWeather = findViewById(R.id.imgWeather);
        tvAirHint = findViewById(R.id.tvAirHint);
        llClick = findViewById(R.id.llClick);
        llWeather = findViewById(R.id.llWeather);
        weekDays = getResources().getStringArray(R.array.week_str_star_Sunday);
        clickToPage();
        String data = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
    }

    /**
     * Created on the first setData call and bound to the looper of the thread making it, so
     * results posted from the fetch callbacks are applied on that thread.
     */
    private Handler handler;

    @Override
    public void setData(SuperDay day, boolean isToday) {

        // It must exist before any request starts, because every callback below posts through it.
        if (handler == null) {
            handler = new WeatherHandler();
        }
        String datas = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
        // A saved city id skips the location lookup; an empty value means the device must be
        // located first.
        String _data = SPUtils.getInstance().getString("isMyCityID");
        if (NetworkDetectorUtil.isNetworkConnected(mContext)) {
            //在这里获取数据
            if (TextUtils.isEmpty(_data)) {
                try {
                    AreaBaiduLocationWeather areaBaiduLocationWeather = new AreaBaiduLocationWeather(mContext);
                    areaBaiduLocationWeather.startBaiduNew(mContext, new AreaBaiduLocationWeather.WeatherCityListner() {
                        @Override
                        public void hasGetCity(MyCity city) {
                            // The located id is stored under locationCity. isMyCityID is then read
                            // again, and the located id is used only if that value is still empty.
                            SPUtils.getInstance().put("locationCity", city.weatherId);
                            String cityId = SPUtils.getInstance().getString("isMyCityID");
                            if (TextUtils.isEmpty(cityId)) {
                                cityId = city.weatherId;
                            }

                            WeatherDataUtils.weatherModel(mContext, cityId + "", new WeatherDataUtils.IweatherModel() {
                                @Override
                                public void getWeatherModel(WeatherModel weatherModel) {
                                    data = weatherModel;
                                    Message msg = new Message();
                                    msg.obj = data;
                                    msg.what = 1;
                                    handler.sendMessage(msg);
                                }
                            });
                            // Location is stopped once a city arrives. Any exception while
                            // creating or starting the locator is swallowed, leaving the card
                            // unchanged.
                            areaBaiduLocationWeather.stopBaidu();
                        }
                    });
                } catch (Exception e) {

                }
            } else {
                WeatherDataUtils.weatherModel(mContext, SPUtils.getInstance().getString("isMyCityID"), new WeatherDataUtils.IweatherModel() {
                    @Override
                    public void getWeatherModel(WeatherModel weatherModel) {
                        data = weatherModel;
                        Message msg = new Message();
                        msg.obj = data;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                });
            }
        } else {
            //加载首页缓存数据的数据
            data = new Gson().fromJson(datas, WeatherModel.class);
            // When the cache holds no parseable model, a request is still made with the saved id;
            // this path posts the result without storing it in data.
            if (data == null) {
                WeatherDataUtils.weatherModel(mContext, SPUtils.getInstance().getString("isMyCityID"), new WeatherDataUtils.IweatherModel() {
                    @Override
                    public void getWeatherModel(WeatherModel weatherModel) {
                        Message msg = new Message();
                        msg.obj = weatherModel;
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                });
            } else {
                Message msg = new Message();
                msg.obj = data;
                msg.what = 1;
                handler.sendMessage(msg);
            }
        }
    }

    private void clickToPage() {
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the static flag on TabFindFragment before launching the weather screen.
                TabFindFragment.refreshWeather = true;
                Intent intent = new Intent(getContext(), NewWeatherMainActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    public class WeatherHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Default handling runs first; only what == 1 carries a WeatherModel to show.
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                WeatherModel weatherModel = (WeatherModel) msg.obj;
                CardWeatherView.this.loadDataOnView(weatherModel);

            }
        }
    }

    private void loadDataOnView(WeatherModel weatherModel) {
        // A null model leaves the card as it was.
        if (weatherModel == null) {
            return;
        }
        // Any exception in the rest, such as a missing field or an unparseable aqi number, stops
        // the update and is ignored, so views filled before it keep their new values.
        try {
            Date date = new Date();
            // Index of today's forecast entry. It stays 0 when no entry's date is zero days from
            // now, so the first entry is then treated as today.
            int weatherIndex = 0;
            // find today's entry in the forecast list
            for (int i = 0; i < weatherModel.daily_forecast.size(); i++) {
                Date rq = null;
                try {
                    rq = WeatherData.sdfDay.parse(weatherModel.daily_forecast.get(i).date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                int day = FlipViewData.daysBetween(rq, date);
                if (day == 0) {
                    weatherIndex = i;
                    break;
                }
            }
            XDate xDate = new XDate(date);
            // Lunar month and day from XDate for the current date, translated, with one character
            // replaced after translation.
            tvLunal.setText(MyUtil.TranslateChar("农历" + xDate.getLunarMonth() + "月" + xDate.getLunarDay(), getContext()).replace("歷", "曆"));
            // The air quality rows are shown only when quality text is present and hidden
            // otherwise.
            if (weatherModel.aqi != null && weatherModel.aqi.city.qlty != null) {
                tvAirHint.setVisibility(View.VISIBLE);
                tvAir.setVisibility(View.VISIBLE);
                tvAir.setText(weatherModel.aqi.city.qlty);
                tvAir.setBackgroundResource(getAqiBg(weatherModel));
            } else {
                tvAirHint.setVisibility(View.GONE);
                tvAir.setVisibility(View.GONE);
            }

            // Current condition text, a tab, then the min and max of the entry found for today.
            tvCond.setText(weatherModel.now.cond.txt + "\t" + weatherModel.daily_forecast.get(weatherIndex).tmp.min + "°~" + weatherModel.daily_forecast.get(weatherIndex).tmp.max + "°");
            tvNowTmp.setText(weatherModel.now.tmp + "℃");
            tvCity.setText(weatherModel.basic.city);
            int imgId = 0;
            // The drawable name is new_weather_ plus the current condition code, so a code of 100
            // looks up new_weather_100; getIdentifier returns 0 when no drawable has that name.
            if (WeatherDataUtils.isNight(weatherModel)) {
                imgId = getResources().getIdentifier("new_weather_" + weatherModel.now.cond.code, "drawable", getContext().getPackageName());
            } else {
                imgId = getResources().getIdentifier("new_weather_" + weatherModel.now.cond.code, "drawable", getContext().getPackageName());
            }
            if (imgId == 0) {
                imgId = getResources().getIdentifier("new_weather_" + weatherModel.now.cond.code, "drawable", getContext().getPackageName());
            }
            imgWeather.setImageResource(imgId);

            Calendar cal = Calendar.getInstance();
            // Fills the five-day row: slot i shows the date i days after today, and its views are
            // found by the names tvWeek i, tvWeather i and imgWeather i.
            for (int i = 1; i <= 5; i++) {
                int idWeather = getResources().getIdentifier("tvWeather" + i, "id", getContext().getPackageName());
                int idWeek = getResources().getIdentifier("tvWeek" + i, "id", getContext().getPackageName());
                int idImg = getResources().getIdentifier("imgWeather" + i, "id", getContext().getPackageName());
                TextView textViewWeek = (TextView) this.findViewById(idWeek);
                TextView textViewWeather = (TextView) this.findViewById(idWeather);
                ImageView imgViewWeatehr = (ImageView) this.findViewById(idImg);
                cal.setTime(FlipViewData.addDays(date, i));
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Monday gives weekDays[1].
                textViewWeek.setText(MyUtil.TranslateChar(weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1], getContext()));
                List<Daily_ForecastModel> dailyForecastModels = weatherModel.daily_forecast;
                // Entries past index 6 are never read. For example, with today at index 3, slots 1
                // to 3 use entries 4 to 6, and slots 4 and 5 get blank text and the
                // new_weather_999 image.
                if ((weatherIndex + i) <= 6 && weatherIndex != -1) {
                    textViewWeather.setText(dailyForecastModels.get(weatherIndex + i).tmp.min + "°~" + dailyForecastModels.get(weatherIndex + i).tmp.max + "°");
                    String week = MyUtil.TranslateChar(weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1], getContext());
                    // Daily icons use each entry's day-time code, code_d.
                    int id = getResources().getIdentifier("new_weather_" + dailyForecastModels.get(weatherIndex + i).cond.code_d, "drawable", getContext().getPackageName());
                    if (id == 0) {
                        id = getResources().getIdentifier("new_weather_" + dailyForecastModels.get(weatherIndex + i).cond.code_d, "drawable", getContext().getPackageName());
                    }
                    imgViewWeatehr.setImageResource(id);
                } else {
                    textViewWeather.setText("");
                    imgViewWeatehr.setImageResource(R.drawable.new_weather_999);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Maps the aqi number to a background: up to 50 gives bg1, 51–100 bg2, 101–150 bg3, 151–200
     * bg4, 201–300 bg5 and 301–500 bg6, while above 500 returns 0. For example, "180" parses to
     * 180, which is not over 200 and falls in the 151–200 step, giving round_rect_bg4. A value
     * that Integer.parseInt cannot read throws NumberFormatException to the caller.
     */
    private int getAqiBg(WeatherModel weatherModel) {
        int bgid = 0;
        int aqiInt = Integer.parseInt(weatherModel.aqi.city.aqi);
        if (aqiInt > 200) {
            if (aqiInt <= 300) {
                bgid = R.drawable.round_rect_bg5;
            } else if (aqiInt <= 500) {
                bgid = R.drawable.round_rect_bg6;
            }
        } else {
            if (aqiInt <= 50) {
                bgid = R.drawable.round_rect_bg1;
            } else if (aqiInt <= 100) {
                bgid = R.drawable.round_rect_bg2;
            } else if (aqiInt <= 150) {
                bgid = R.drawable.round_rect_bg3;
            } else if (aqiInt <= 200) {
                bgid = R.drawable.round_rect_bg4;
            }

        }
        return bgid;
    }

}
