package predictor.calendar.ui.weather;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import predictor.calendar.AcApp;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.weather.newWeather.model.WeatherApi;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.MyUtil;
import predictor.utilies.Internet;

/**
 * The cities of the weather screens and their weather. The cities are kept in preferences, one
 * MyCity.toString() line each, the first being the default; each city's last answer of the
 * weather server (the "HeWeather5" JSON) is kept with the time it was fetched, and the answer of
 * an earlier day is kept as that city's yesterday.
 */
public class WeatherDataUtil {

    public static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private static final String FILE = "weather_city";
    private static final String AREAS = "areas";
    private static final String LOCATION = "location";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** A city from its MyCity.toString() form; null when the text is not one. */
    public static MyCity paseAreaCity(String s) {
        if (TextUtils.isEmpty(s)) return null;
        String[] f = s.split("@", -1);
        if (f.length < 13) return null;
        MyCity city = new MyCity();
        city.areaId = f[0];
        city.name = f[1];
        city.parentId = f[2];
        city.parentName = f[3];
        city.parentId1 = f[4];
        city.parentName1 = f[5];
        city.parentId2 = f[6];
        city.parentName2 = f[7];
        city.weatherId = f[8];
        try {
            city.level = Integer.parseInt(f[9]);
        } catch (NumberFormatException e) {
            city.level = 0;
        }
        city.isLast = "1".equals(f[10]);
        city.isLocation = "1".equals(f[11]);
        city.isForeign = "1".equals(f[12]);
        return city;
    }

    /** The saved cities as stored, in their order. */
    public static List<String> getAreas(Context context) {
        List<String> list = new ArrayList<>();
        String s = prefs(context).getString(AREAS, "");
        for (String line : s.split("\n")) {
            if (paseAreaCity(line) != null) list.add(line);
        }
        return list;
    }

    /** Saves the cities in the given order (the first is the default). */
    public static void saveAreas(Context context, List<String> areas) {
        prefs(context).edit().putString(AREAS, TextUtils.join("\n", areas)).commit();
    }

    public static List<MyCity> getNowAreas(Context context) {
        List<MyCity> cities = new ArrayList<>();
        for (String line : getAreas(context)) {
            cities.add(paseAreaCity(line));
        }
        return cities;
    }

    /** Adds the city at the end of the saved ones; a city already saved is not added again. */
    public static void setArea(Context context, MyCity city) {
        List<String> areas = getAreas(context);
        for (String line : areas) {
            if (city.equals(paseAreaCity(line))) return;
        }
        areas.add(city.toString());
        saveAreas(context, areas);
    }

    /** The first saved city, else the located one, else null. */
    public static MyCity getDefultArea(Context context) {
        List<MyCity> cities = getNowAreas(context);
        return cities.isEmpty() ? getLocation(context) : cities.get(0);
    }

    public static void setLocation(Context context, MyCity city) {
        prefs(context).edit().putString(LOCATION, city.toString()).commit();
    }

    public static MyCity getLocation(Context context) {
        return paseAreaCity(prefs(context).getString(LOCATION, ""));
    }

    /** The weather ids of the saved cities. */
    public static List<String> getWeatherId(Context context) {
        List<String> ids = new ArrayList<>();
        for (MyCity city : getNowAreas(context)) {
            ids.add(city.weatherId);
        }
        return ids;
    }

    /** The minute of the hour at which this install asks for new weather, drawn once. */
    public static int getRequestMinute(Context context) {
        int minute = prefs(context).getInt("requestMinute", -1);
        if (minute < 0) {
            minute = new Random().nextInt(60);
            prefs(context).edit().putInt("requestMinute", minute).commit();
        }
        return minute;
    }

    /**
     * Asks the server for the city's weather (blocking) and keeps the answer with the time given.
     * The answer kept from an earlier day becomes the city's yesterday. Null when no answer came.
     */
    public static String getWeatherJson(Context context, Calendar calendar, String weatherId) {
        String json = Internet.GetStringFromServer(WeatherApi.GET_CITY_WEATHER + weatherId, context);
        if (parseWeatherGson(context, json) == null) return null;
        SharedPreferences sp = prefs(context);
        String day = sdf.format(calendar.getTime());
        String savedDay = sp.getString("date_" + weatherId, "");
        SharedPreferences.Editor editor = sp.edit();
        if (!savedDay.equals("") && !savedDay.equals(day)) {
            editor.putString("yesterday_" + weatherId, sp.getString("json_" + weatherId, ""));
        }
        editor.putString("json_" + weatherId, json)
                .putString("date_" + weatherId, day)
                .putInt("hour_" + weatherId, calendar.get(Calendar.HOUR_OF_DAY))
                .putInt("minute_" + weatherId, calendar.get(Calendar.MINUTE))
                .commit();
        return json;
    }

    /** Day ("yyyy-MM-dd") of the kept answer, "" when none. */
    public static String newWeatherTimeDate(Context context, String weatherId) {
        return prefs(context).getString("date_" + weatherId, "");
    }

    /** Hour of the kept answer, -1 when none. */
    public static int newWeatherTimeHour(Context context, String weatherId) {
        return prefs(context).getInt("hour_" + weatherId, -1);
    }

    /** Minute of the kept answer, -1 when none. */
    public static int newWeatherTimeMinute(Context context, String weatherId) {
        return prefs(context).getInt("minute_" + weatherId, -1);
    }

    /** The kept weather of the city; when none is kept, it is fetched. */
    public static WeatherData getWeatherByCity(Context context, MyCity city) {
        WeatherData data = parseWeatherGson(context, prefs(context).getString("json_" + city.weatherId, ""));
        return data != null ? data : getWeatherByCityOnNet(context, city);
    }

    /** Fetches the city's weather now (blocking); null when no answer came. */
    public static WeatherData getWeatherByCityOnNet(Context context, MyCity city) {
        return parseWeatherGson(context, getWeatherJson(context, Calendar.getInstance(), city.weatherId));
    }

    /** The first entry of a "HeWeather5" answer; null when the text is not one. */
    public static WeatherData parseWeatherGson(Context context, String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONArray array = new JSONObject(json).getJSONArray("HeWeather5");
            if (array.length() == 0) return null;
            return new Gson().fromJson(array.getJSONObject(0).toString(), WeatherData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The answer kept from the day before the last fetch, "" when none. */
    public static String getYestodayWeather(Context context, String weatherId) {
        return prefs(context).getString("yesterday_" + weatherId, "");
    }

    public static WeatherData getYesWeatherData(Context context, MyCity city) {
        return parseWeatherGson(context, getYestodayWeather(context, city.weatherId));
    }

    /** Night: now is before today's sunrise or after today's sunset. */
    public static boolean isNight(WeatherData data) {
        if (data == null || data.daily_forecast == null) return false;
        Date now = new Date();
        for (WeatherData.DailyForecast forecast : data.daily_forecast) {
            try {
                if (FlipViewData.daysBetween(WeatherData.sdfDay.parse(forecast.date), now) == 0) {
                    String today = WeatherData.sdfDay.format(now);
                    Date sunrise = WeatherData.sdf.parse(today + " " + forecast.astro.sr);
                    Date sunset = WeatherData.sdf.parse(today + " " + forecast.astro.ss);
                    return now.before(sunrise) || now.after(sunset);
                }
            } catch (ParseException e) {
                return false;
            }
        }
        return false;
    }

    /** "明天的平均气温比今天高/低N℃" from the city's kept forecast; "" when equal or unknown. */
    public static String getDifftString(Context context, MyCity city) {
        WeatherData data = parseWeatherGson(context, prefs(context).getString("json_" + city.weatherId, ""));
        if (data == null || data.daily_forecast == null || data.daily_forecast.length < 2) return "";
        WeatherData.DailyForecast.Tmp today = data.daily_forecast[0].tmp;
        WeatherData.DailyForecast.Tmp tomorrow = data.daily_forecast[1].tmp;
        int diff = Math.round((tomorrow.max + tomorrow.min) / 2 - (today.max + today.min) / 2);
        if (diff == 0) return "";
        return MyUtil.TranslateChar("明天的平均气温比今天" + (diff > 0 ? "高" : "低") + Math.abs(diff) + "℃", context);
    }

    public static void saveRefreshTime(Context context, Date date, String weatherId) {
        prefs(context).edit().putString("refresh_" + weatherId, WeatherData.sdf.format(date)).commit();
    }

    /** "yyyy-MM-dd HH:mm" of the last refresh, "" when none. */
    public static String getLastRefreshTime(Context context, String weatherId) {
        return prefs(context).getString("refresh_" + weatherId, "");
    }

    /** Day ("yyyy-MM-dd") the weather notification was last shown, "" when never. */
    public static String getNotificationLastDate() {
        return prefs(AcApp.getInstance()).getString("notificationDate", "");
    }

    public static void saveNotificationLastDate(String date) {
        prefs(AcApp.getInstance()).edit().putString("notificationDate", date).commit();
    }

    /** The default city's weather kept by the new weather screens (WEATHER_CITY_TODAY); null when none. */
    public static WeatherModel getDefultWeatherDataNew(Context context) {
        String json = SPUtils.getInstance().getString("WEATHER_CITY_TODAY");
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, WeatherModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
