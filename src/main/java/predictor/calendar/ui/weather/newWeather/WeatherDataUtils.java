/*
 * Fetches a city's current weather model and yesterday's temperature range over HTTP, then derives
 * display values from a parsed WeatherModel. The two fetch methods parse the HeWeather5 array and
 * keep its first element in the shared static model before passing it to an IweatherModel
 * listener. getYesterdayModel posts the city id and hands the min and max back through the
 * Yesterday listener. The remaining static helpers are pure lookups over a WeatherModel, a Date or
 * the saved city list: night detection, weekday names, the temperature-change sentence and the
 * air-quality band.
 */
package predictor.calendar.ui.weather.newWeather;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.pond.PondSwipeRefreshLayout;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.newWeather.model.AQIModel;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.ServerAddress;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class WeatherDataUtils {
    /**
     * Last weather model parsed by either fetch method; each successful response with a non-empty
     * array overwrites it.
     */
    private static WeatherModel model = new WeatherModel();
    private static List<WeatherModel> list;

    /**
     * On a network failure, an unexpected body or an empty array, nothing is reported and the
     * listener is not called, because every exception is caught and ignored.
     */
    public static void weatherModel(final Activity context, String cid, final IweatherModel iweatherModel) {
        OkHttpUtils.get(ServerAddress.of("http://203.0.113.1:8013") + "/Gateway.ashx?city=" + cid, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // The HeWeather5 value is read back as a JSON string so Gson can deserialize
                    // the whole array into WeatherModel objects.
                    String jo = jsonObject.getString("HeWeather5");
                    List<WeatherModel> list = new LinkedList<>();
                    Gson gson = new Gson();
                    list = gson.fromJson(jo, new TypeToken<ArrayList<WeatherModel>>() {
                    }.getType());
                    // Only the first entry is used; extra entries in the array are ignored.
                    if (list.size() > 0) {
                        model = list.get(0);
                        iweatherModel.getWeatherModel(list.get(0));
                    }
                    response.close();
                } catch (Exception e) {

                }
            }
        });

    }


    /**
     * Same fetch and parse as weatherModel, but it also stops the pull-to-refresh spinner when the
     * request ends, if a layout was given.
     */
    public static void weatherModel2(final Activity context, String cid, final IweatherModel iweatherModel, final PondSwipeRefreshLayout refreshLayout) {
        OkHttpUtils.get(ServerAddress.of("http://203.0.113.1:8013") + "/Gateway.ashx?city=" + cid, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // UI changes are posted through runOnUiThread because this callback is not assumed
                // to run on the main thread.
                if (refreshLayout != null)
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);
                            ToasUtils.show(context, "请检查您的网络");
                        }
                    });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The spinner is stopped before parsing, so it also stops when the body later
                // fails to parse.
                if (refreshLayout != null)
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.setRefreshing(false);
                        }
                    });
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String jo = jsonObject.getString("HeWeather5");
                    List<WeatherModel> list = new LinkedList<>();
                    Gson gson = new Gson();
                    list = gson.fromJson(jo, new TypeToken<ArrayList<WeatherModel>>() {
                    }.getType());
                    if (list.size() > 0) {
                        model = list.get(0);
                        iweatherModel.getWeatherModel(list.get(0));
                    }
                    response.close();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Posts a JSON body holding the city id and expects a ResultCode plus a data array whose first
     * object carries Daily_min and Daily_max.
     */
    public static void getYesterdayModel(final Activity context, String cid, final Yesterday yesterday) {
        JSONObject jj = new JSONObject();
        try {
            jj.put("Cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postForJson(ServerAddress.of("http://203.0.113.1:8013") + "/GetYesterday.aspx", jj.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    // ResultCode is compared as a string, so only the exact text 200 counts as
                    // success; any other value shows a retry-later toast and skips the listener.
                    if (!jsonObject.getString("ResultCode").equals("200")) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToasUtils.show(context, "请稍后再试");
                            }
                        });
                        return;
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // An empty data array throws here and ends up in the log below without calling
                    // the listener.
                    JSONObject object = (JSONObject) jsonArray.get(0);
                    int Daily_min = object.getInt("Daily_min");
                    int Daily_max = object.getInt("Daily_max");
                    // Integer temperatures are passed on as decimal strings, for example 18 and 27
                    // become "18" and "27".
                    yesterday.getYesterday(Daily_min + "", Daily_max + "");
                } catch (Exception e) {

                    Log.e("是否返回","Exception"+e.getMessage());
                }
            }
        });
    }

    /**
     * Receives the first WeatherModel parsed from a gateway response.
     */
    public interface IweatherModel {
        void getWeatherModel(WeatherModel model);
    }

    /**
     * Receives yesterday's minimum and maximum temperatures as strings.
     */
    public interface Yesterday {
        void getYesterday(String min, String max);
    }


    /**
     * Returns false for a null model, when no forecast day is today, or when a date fails to
     * parse.
     */
    public static boolean isNight(WeatherModel mWeatherModel) {
        if (mWeatherModel == null)
            return false;
        Date mDateNow = new Date();
        boolean bNight = false;
        for (Daily_ForecastModel forcast : mWeatherModel.daily_forecast)
        {
            try {
                // Only the forecast entry for the current day decides the result; the loop stops
                // at that entry whether or not it is night.
                if (FlipViewData.daysBetween(WeatherData.sdfDay.parse(forcast.date), mDateNow) == 0) {
                    // Sunset and sunrise times are joined to today's date string so they can be
                    // compared with the current instant.
                    Date d = WeatherData.sdf.parse(WeatherData.sdfDay.format(mDateNow) + " " + forcast.astro.ss);
                    Date dStart = WeatherData.sdf.parse(WeatherData.sdfDay.format(mDateNow) + " " + forcast.astro.sr);

                    // Night means before sunrise or after sunset; with sunrise 06:00, sunset 18:30
                    // and a current time of 20:00, the second test holds and the result is true.
                    if (mDateNow.getTime() < dStart.getTime() || mDateNow.getTime() > d.getTime()) {
                        bNight = true;
                        break;
                    }
                    break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                break;
            }
        }
        return bNight;

    }

    public final static int WEEKDAYS = 7;
    /**
     * Indexed from Sunday so it lines up with Calendar.DAY_OF_WEEK minus one.
     */
    public static String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String DateToWeek(Date date) {


        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Monday gives 2 and maps to
        // WEEK[1].
        int index = calendar.get(Calendar.DAY_OF_WEEK);
        if (index >= 1 && index <= WEEKDAYS) {
            return WEEK[index - 1];
        }
        return null;

    }

    /**
     * Checks whether a city is already in the comma-separated id list saved under WEATHER_CITY_ID.
     */
    public static boolean isExitCity(final Context context, MyCity city) {
        String saveCity = SPUtils.getInstance().getString("WEATHER_CITY_ID");
        String[] list = saveCity.split(",");
        List<String> listS = new ArrayList<>();
        Collections.addAll(listS,list);
            if(listS.size()>0){
                for(String string:listS){
                    // An entry matches when it contains the city id as a substring, not only when
                    // it equals it.
                    if(string.contains(city.weatherId)){
                     return true;
                    }
                }
            }
        return false;
    }

    /**
     * Builds a sentence comparing tomorrow's mean temperature with today's, or an empty string
     * when the rounded difference is zero.
     */
    public static String getDifftString(Context context, WeatherModel model) {
        int tmpDiff = 0;
        String str = "";
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Both hour branches compute the same thing; each needs at least two forecast days and
        // numeric max and min strings, or get(1) and parseInt throw to the caller.
        if (hour <= 6) {
            Daily_ForecastModel.Tmp todayTmp = model.daily_forecast.get(0).tmp;//今天
            Daily_ForecastModel.Tmp tomorrowTmp = model.daily_forecast.get(1).tmp;//明天

            if (todayTmp != null && tomorrowTmp != null) {
                // Averages keep the half degree. For example, today 30/21 gives 25.5, and
                // tomorrow 26/19 gives 22.5.
                float todayMean = (Integer.parseInt(todayTmp.max) + Integer.parseInt(todayTmp.min)) / 2f;
                float tomorrowMean = (Integer.parseInt(tomorrowTmp.max) + Integer.parseInt(tomorrowTmp.min)) / 2f;
                BigDecimal bigDecimal = new BigDecimal(tomorrowMean - todayMean);
                // HALF_UP rounds halves away from zero: today 26/25 (25.5) and tomorrow 24/22 (23)
                // differ by -2.5, which becomes -3.
                bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
                // With 22.5 - 25.5 the difference is -3, which yields the text "低3℃".
                tmpDiff = bigDecimal.intValue();
            }
            str = "明天的平均气温比今天";

        } else if (hour > 6) {
            Daily_ForecastModel.Tmp todayTmp = model.daily_forecast.get(0).tmp;//今天
            Daily_ForecastModel.Tmp tomorrowTmp = model.daily_forecast.get(1).tmp;//明天

            if (todayTmp != null && tomorrowTmp != null) {
                float todayMean = (Integer.parseInt(todayTmp.max) + Integer.parseInt(todayTmp.min)) / 2f;

                float tomorrowMean = (Integer.parseInt(tomorrowTmp.max) + Integer.parseInt(tomorrowTmp.min)) / 2f;
                BigDecimal bigDecimal = new BigDecimal(tomorrowMean - todayMean);
                bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
                tmpDiff = bigDecimal.intValue();
            }
            str = "明天的平均气温比今天";
        }
        // The sign picks the higher or lower wording and the absolute value follows, so a
        // difference of 2 reads as higher by 2℃.
        str = str + (tmpDiff >= 0 ? "高" : "低") + Math.abs(tmpDiff) + "℃";
        // MyUtil.TranslateChar receives the assembled sentence, or an empty string when the
        // difference is zero.
        return MyUtil.TranslateChar((tmpDiff != 0 ? str : ""), context);
    }

    /**
     * 空气质量指数AQIs
     */
    public static AQIModel getAqiModel(int aqi) {
        AQIModel aqiModel = new AQIModel();
        aqiModel.aqi = aqi;
        // Bands are checked in ascending order, so each branch covers the values above the
        // previous limit; negative values fall into the first band and 180 falls into the fourth.
        if (aqi <= 50) {
            aqiModel.AQIName = "优秀";
            aqiModel.color = Color.parseColor("#FF9CCA7F");
            aqiModel.textBg = R.drawable.weather_main_air_level_1;
            aqiModel.suggest = "空气质量令人满意，基本无空气污染，各类人群可正常活动，可多做有氧运动。";
        } else if (aqi <= 100) {
            aqiModel.AQIName = "良好";
            aqiModel.color = Color.parseColor("#FFFEC601");
            aqiModel.textBg = R.drawable.weather_main_air_level_2;
            aqiModel.suggest = "空气质量良好，今天可以去户外稍微做下运动，但敏感人群需佩戴口罩外出哦。";
        } else if (aqi <= 150) {
            aqiModel.AQIName = "轻度";
            aqiModel.color = Color.parseColor("#FFF29F39");
            aqiModel.textBg = R.drawable.weather_main_air_level_3;
            aqiModel.suggest = "空气质量轻度污染，需注意某些污染物可能对异常敏感人群健康有一定的影响。";
        } else if (aqi <= 200) {
            aqiModel.AQIName = "中度";
            aqiModel.color = Color.parseColor("#FFDB555E");
            aqiModel.textBg = R.drawable.weather_main_air_level_4;
            aqiModel.suggest = "易感人群需要注意多防护，空气质量中度污染可能对心脏、呼吸系统有一定的损害。";
        } else if (aqi >= 200 && aqi <= 300) {
            aqiModel.AQIName = "重度";
            aqiModel.color = Color.parseColor("#FFBA3779");
            aqiModel.textBg = R.drawable.weather_main_air_level_5;
            aqiModel.suggest = "空气质量重度污染，不适宜外出运动，在室内可考虑使用空气净化器。";

        } else {
            aqiModel.AQIName = "严重";
            aqiModel.color = Color.parseColor("#FF880B20");
            aqiModel.textBg = R.drawable.weather_main_air_level_6;
            aqiModel.suggest = "空气质量严重污染，如无特别需要，请不要外出。";
        }
        return aqiModel;
    }


}
