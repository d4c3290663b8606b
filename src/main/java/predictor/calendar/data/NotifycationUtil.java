/*
 * Builds and posts two kinds of status-bar notification: a one-off festival alert that opens
 * AcFesPush, and an ongoing weather notification that opens NewWeatherMainActivity. The weather
 * path loads the default weather model and finds today's entry in its daily forecast. It then
 * fills a small RemoteViews layout through setTopView, and a large one through setTopView plus
 * setButtomView, falling back to blank weather fields when data is absent or filling throws. Both
 * paths create a notification channel on Android 8 and later and use NotificationCompat before
 * that. The weather notification is posted under id 1028, the same id cancelWeatherNotification
 * removes, while festival alerts use 1025.
 */
package predictor.calendar.data;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcFesPush;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.calendar.ui.weather.newWeather.WeatherDataUtils;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.MyUtil;

public class NotifycationUtil {

    /**
     * Posts the festival under notification id 1025, so a newer festival replaces one that is
     * still shown. Any exception is swallowed and leaves nothing posted. On Android 8 and later a
     * null manager also leaves noti null, and notify is then skipped.
     */
    @SuppressLint("NewApi")
    public static void setAndShowNotifycation(Context c, MyFestival fes) {
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification noti = null;
        RemoteViews remoteViews = null;

        try {
            remoteViews = new RemoteViews(c.getPackageName(), R.layout.small_notify_view);
            remoteViews.setTextViewText(R.id.tvName, fes.name);
            remoteViews.setTextViewText(R.id.tvExplain, fes.elseStr);
            // Tapping the notification opens AcFesPush with the festival under the extra key
            // "fes".
            Intent intent = new Intent(c, AcFesPush.class);
            intent.putExtra("fes", fes);
            PendingIntent pIntent = null;
            // Android 12 (S) and later require an explicit mutability flag on a PendingIntent, so
            // only newer versions add FLAG_IMMUTABLE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                pIntent = PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pIntent = PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Re-creating an existing channel does not reset its importance, so each post can
                // call this; the channel id here must match setChannelId below.
                NotificationChannel channel = new NotificationChannel("predictor_clendar_fes", "吉历", NotificationManager.IMPORTANCE_HIGH);
                if (null != manager) {
                    manager.createNotificationChannel(channel);
                    noti = new Notification.Builder(c)
                            .setChannelId("predictor_clendar_fes")
                            .setContentIntent(pIntent)
                            .setLargeIcon(BitmapFactory.decodeResource(c.getResources(), R.drawable.icon_jili))
                            .setContentTitle(fes.name).setContentText(fes.elseStr)
                            .setAutoCancel(true)
                            .setOnlyAlertOnce(true)
                            .setSmallIcon(R.drawable.icon_jili).build();

                }
            } else {
                //old
                NotificationCompat.Builder builder = new NotificationCompat.Builder(c)
                        .setLargeIcon(BitmapFactory.decodeResource(c.getResources(), R.drawable.icon_jili))
                        .setSmallIcon(R.drawable.icon_jili)
                        .setContentIntent(pIntent)
                        .setContentTitle(fes.name).setContentText(fes.elseStr)
                        .setAutoCancel(true)//单击后自动消失
                        .setOnlyAlertOnce(true);//只提示一次
                // Before Android 8 there are no channels, so the compat builder is used without a
                // channel id.
                noti = builder.build();
            }
            if (null != manager) {
                manager.notify(1025, noti);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Removes the weather notification; 1028 must stay equal to the id used in
     * showWeatherNotifycation. Unlike the other methods, it does not check the manager for null.
     */
    public static void cancelWeatherNotification(Context c) {

        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(1028);
    }

    /**
     * Posts or refreshes the ongoing weather notification. Because it is ongoing and not
     * auto-cancelled, it stays until cancelWeatherNotification is called. Reposting under the same
     * id replaces its content, and setOnlyAlertOnce keeps refreshes from alerting again.
     */
    @SuppressLint("NewApi")
    /**显示天气通知栏**/
    public static void showWeatherNotifycation(Context c) {

        // May be null when no weather is stored; later reads of the model are guarded either by
        // that null check or by dayIndex, which stays -1 without a model.
        WeatherModel nowWeatherInfo = WeatherDataUtil.getDefultWeatherDataNew(c);
        String city = nowWeatherInfo != null ? nowWeatherInfo.basic.city : null;
        NotificationManager manager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification noti = null;
        RemoteViews remoteViews = null;
        int imgId = 0;
        if (nowWeatherInfo != null) {
            //判断昼夜
            if (WeatherDataUtils.isNight(nowWeatherInfo)) {
                //夜
                imgId = c.getResources().getIdentifier(
                        "icon_weather_" + nowWeatherInfo.now.cond.code + "_night",
                        "drawable", c.getPackageName());

            } else {
                //昼
                imgId = c.getResources().getIdentifier(
                        "icon_weather_" + nowWeatherInfo.now.cond.code + "_day",
                        "drawable", c.getPackageName());
            }
            if (imgId == 0) {
                imgId = c.getResources().getIdentifier(
                        "icon_weather_" + nowWeatherInfo.now.cond.code, "drawable",
                        c.getPackageName());
            }
        }

        Date now = new Date();
        // dayIndex is the position of today's entry in daily_forecast, or -1 when there is no
        // model or no entry falls on today; -1 makes setTopView blank the weather fields and
        // setButtomView blank every forecast slot.
        int dayIndex = -1;
        if (nowWeatherInfo != null) {
            for (int i = 0; i < nowWeatherInfo.daily_forecast.size(); i++) {
                Date time = null;
                try {
                    // A date that fails to parse is only logged, and time stays null for the
                    // comparison below.
                    time = WeatherData.sdfDay.parse(nowWeatherInfo.daily_forecast.get(i).date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The first entry with a zero day difference to now wins; for example, if the list
                // starts with yesterday, today is found at index 1.
                if (FlipViewData.daysBetween(time, now) == 0) {
                    dayIndex = i;
                    break;
                }
            }
        }
        // If filling either view throws, for example because the forecast is shorter than
        // setButtomView expects, only the small view is rebuilt from scratch, with its weather
        // fields blank if filling it fails again.
        RemoteViews largeRemoteViews = null;
        try {
            remoteViews = new RemoteViews(c.getPackageName(), R.layout.weather_notify_view);
            setTopView(c, remoteViews, nowWeatherInfo, dayIndex, now, city);
            largeRemoteViews = new RemoteViews(c.getPackageName(), R.layout.large_weather_notify_view);
            setTopView(c, largeRemoteViews, nowWeatherInfo, dayIndex, now, city);
            setButtomView(c, largeRemoteViews, nowWeatherInfo, now, dayIndex);
        } catch (Exception e) {
            // With the large view dropped, the notification is posted without an expanded layout.
            largeRemoteViews = null;
            remoteViews = new RemoteViews(c.getPackageName(), R.layout.weather_notify_view);
            try {
                setTopView(c, remoteViews, nowWeatherInfo, dayIndex, now, city);
            } catch (Exception ex) {
                remoteViews = new RemoteViews(c.getPackageName(), R.layout.weather_notify_view);
                // Passing -1 makes setTopView skip every read of the weather model, so this last
                // attempt only fills the city and the lunar date.
                setTopView(c, remoteViews, nowWeatherInfo, -1, now, city);
            }
        }
        // Tapping opens the weather screen; request code 0 is shared with the festival
        // PendingIntent, but the different target activity keeps the two PendingIntents distinct.
        Intent intent = new Intent(c, NewWeatherMainActivity.class);
        PendingIntent pIntent = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            pIntent = PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // On Android 12 and later only FLAG_IMMUTABLE is passed, without FLAG_UPDATE_CURRENT;
            // this intent carries no extras that would need updating.
            pIntent = PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("predictor_clendar_w", "吉历", NotificationManager.IMPORTANCE_HIGH);
            if (null != manager) {
                manager.createNotificationChannel(channel);
                // setCustomBigContentView receives null when the large view failed, leaving only
                // the collapsed custom view.
                noti = new Notification.Builder(c)
                        .setChannelId("predictor_clendar_w")
                        .setContentIntent(pIntent)
                        .setCustomContentView(remoteViews)
                        .setCustomBigContentView(largeRemoteViews)
                        .setAutoCancel(false)
                        .setOnlyAlertOnce(true)
                        .setOngoing(true)
                        .setSmallIcon(R.drawable.icon_jili).build();
            }
        } else {
            //old
            NotificationCompat.Builder builder = new NotificationCompat.Builder(c)
                    .setContent(remoteViews).setSmallIcon(R.drawable.icon_jili)
                    .setCustomBigContentView(largeRemoteViews)
                    .setContentIntent(pIntent)
                    .setAutoCancel(false)
                    .setOnlyAlertOnce(true).setOngoing(true);//只提示一次
            noti = builder.build();
        }


        if (null != manager) {
            manager.notify(1028, noti);
        }
    }

    /**
     * Fills the header shared by both layouts. City and today's lunar month and day are always
     * set. Current temperature, the condition with today's min~max range, air quality and a
     * condition icon follow only when dayIndex is a forecast position. Index errors or a
     * non-numeric AQI propagate to the caller, which rebuilds the view.
     */
    private static void setTopView(Context c, RemoteViews remoteViews, WeatherModel nowWeatherInfo, int dayIndex, Date now, String city) {
        remoteViews.setTextViewText(R.id.tvCity, city);
        XDate xd = new XDate(now);
        // Built from XDate's lunar month and day, passed through TranslateChar, and then with 歷
        // replaced by 曆 in the result.
        String strLunal = "农历" + xd.getLunarMonth() + "月" + xd.getLunarDay();
        strLunal = MyUtil.TranslateChar(strLunal, c).replace("歷", "曆");
        remoteViews.setTextViewText(R.id.tvLunal, strLunal);

        // dayIndex -1 is the only case in which nowWeatherInfo may be null, so this check must
        // come before any model read.
        if (dayIndex == -1) {
            setTopNull(remoteViews);
        } else {
            remoteViews.setTextViewText(R.id.tvNowTmp, nowWeatherInfo.now.tmp + "℃");
            String strTxt = MyUtil.TranslateChar(nowWeatherInfo.now.cond.txt, c);
            // The condition text and today's range are joined by a tab; for example, min 3 and max
            // 12 give "<cond>\t3°~12°".
            String strCond = strTxt + "\t" + nowWeatherInfo.daily_forecast.get(dayIndex).tmp.min + "°~"
                    + nowWeatherInfo.daily_forecast.get(dayIndex).tmp.max + "°";
            remoteViews.setTextViewText(R.id.tvCond, strCond);

            // Air quality shows only when the model has an AQI city block with a quality text; the
            // else branch must hide the same four views made visible here.
            if (nowWeatherInfo.aqi != null && nowWeatherInfo.aqi.city.qlty != null) {
                remoteViews.setViewVisibility(R.id.tvAirHint, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.tvAirWidth, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.tvAir, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.imgAirBg, View.VISIBLE);

                remoteViews.setTextViewText(R.id.tvAirHint, c.getString(R.string.air_quality));
                remoteViews.setTextViewText(R.id.tvAirWidth, MyUtil.TranslateChar(nowWeatherInfo.aqi.city.qlty, c));
                remoteViews.setTextViewText(R.id.tvAir, MyUtil.TranslateChar(nowWeatherInfo.aqi.city.qlty, c));
                // getAqiBg parses the AQI number, so a quality text paired with a non-numeric
                // index throws here.
                remoteViews.setImageViewResource(R.id.imgAirBg, getAqiBg(nowWeatherInfo));
            } else {
                remoteViews.setViewVisibility(R.id.tvAirWidth, View.GONE);
                remoteViews.setViewVisibility(R.id.tvAir, View.GONE);
                remoteViews.setViewVisibility(R.id.imgAirBg, View.GONE);
                remoteViews.setViewVisibility(R.id.tvAirHint, View.GONE);
            }

            int id = 0;
            // Icons are looked up by resource name: first icon_weather_<code>_night or _day,
            // depending on isNight, then plain icon_weather_<code>; getIdentifier returns 0 when
            // no drawable has that name.
            if (WeatherDataUtils.isNight(nowWeatherInfo)) {
                //夜
                id = c.getResources().getIdentifier("icon_weather_"
                        + nowWeatherInfo.now.cond.code + "_night", "drawable",
                        c.getPackageName());


            } else {
                //昼
                id = c.getResources().getIdentifier("icon_weather_"
                        + nowWeatherInfo.now.cond.code + "_day", "drawable",
                        c.getPackageName());

            }

            if (id != 0) {
                remoteViews.setImageViewResource(R.id.imgWeather, id);
            } else {
                int imgId = c.getResources().getIdentifier("icon_weather_"
                        + nowWeatherInfo.now.cond.code, "drawable",
                        c.getPackageName());
                remoteViews.setImageViewResource(R.id.imgWeather, imgId);
            }


        }
    }

    /**
     * Fills the five forecast slots of the large layout for now+1 to now+5. Slot views are found
     * by name (tvWeatherN, tvWeekN, imgWeatherN for N 1 to 5), so the layout must declare all
     * fifteen ids. Every slot shows its weekday. Temperature and icon come from
     * daily_forecast[dayIndex+N] while that index is at most 6; otherwise the slot is blanked with
     * icon_weather_999.
     */
    private static void setButtomView(Context c, RemoteViews remoteViews, WeatherModel nowWeatherInfo, Date now, int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        String currWeek = null;
        String[] mWeekArrayStringStar = c.getResources().getStringArray(R.array.week_str_star_Sunday);
        for (int i = 1; i <= 5; i++) {
            int tvId = c.getResources().getIdentifier("tvWeather" + i, "id", c.getPackageName());
            int tvIdWeek = c.getResources().getIdentifier("tvWeek" + i, "id", c.getPackageName());
            int imgId = c.getResources().getIdentifier("imgWeather" + i, "id", c.getPackageName());
            calendar.setTime(FlipViewData.addDays(now, i));
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // week_str_star_Sunday must start at Sunday, since DAY_OF_WEEK runs from SUNDAY=1 to
            // SATURDAY=7; a Monday gives index 1.
            currWeek = mWeekArrayStringStar[dayOfWeek - 1];
            currWeek = MyUtil.TranslateChar(currWeek, c);
            remoteViews.setTextViewText(tvIdWeek, currWeek);
            // Limits reads to forecast indices up to 6: with dayIndex 2, slots 1 to 4 read entries
            // 3 to 6, and slot 5 gives 7 and is blanked. A list shorter than the index throws, and
            // showWeatherNotifycation then drops the large view.
            if (dayIndex + i <= 6 && dayIndex != -1) {
                List<Daily_ForecastModel> daily_forecast = nowWeatherInfo.daily_forecast;

                String str = daily_forecast.get(i + dayIndex).tmp.min + "°~"
                        + daily_forecast.get(i + dayIndex).tmp.max + "°";
                remoteViews.setTextViewText(tvId, str);

                remoteViews.setTextViewText(tvIdWeek, MyUtil.TranslateChar(
                        mWeekArrayStringStar[calendar.get(Calendar.DAY_OF_WEEK) - 1], c));

                // Unlike the header, the plain icon_weather_<code_d> name is tried first and the
                // _day variant second.
                int id = c.getResources().getIdentifier("icon_weather_"
                        + daily_forecast.get(i + dayIndex).cond.code_d, "drawable",
                        c.getPackageName());
                if (id != 0) {
                    remoteViews.setImageViewResource(imgId, id);

                } else {
                    id = c.getResources().getIdentifier(
                            "icon_weather_"
                                    + daily_forecast.get(i + dayIndex).cond.code_d
                                    + "_day", "drawable",
                            c.getPackageName());
                    remoteViews.setImageViewResource(imgId, id);

                }
            } else {
                remoteViews.setTextViewText(tvId, "");
                remoteViews.setImageViewResource(imgId, R.drawable.icon_weather_999);
            }

        }
    }

    /**
     * Blanks the weather part of the header, hiding the four air-quality views and showing the
     * icon_weather_999 placeholder.
     */
    private static void setTopNull(RemoteViews remoteViews) {
        remoteViews.setTextViewText(R.id.tvNowTmp, "");
        remoteViews.setTextViewText(R.id.tvCond, "");
        remoteViews.setViewVisibility(R.id.tvAirWidth, View.GONE);
        remoteViews.setViewVisibility(R.id.tvAir, View.GONE);
        remoteViews.setViewVisibility(R.id.imgAirBg, View.GONE);
        remoteViews.setViewVisibility(R.id.tvAirHint, View.GONE);
        remoteViews.setImageViewResource(R.id.imgWeather, R.drawable.icon_weather_999);
    }

    /**
     * Maps the AQI number to a background by bands: up to 50 gives bg1, 51–100 bg2, 101–150 bg3,
     * 151–200 bg4, 201–300 bg5 and 301–500 bg6, so 120 gives round_rect_bg3. Values above 500
     * return 0, and a non-numeric aqi string throws NumberFormatException.
     */
    private static int getAqiBg(WeatherModel mWeatherInfo) {
        int imgId = 0;
        float aqi = Integer.parseInt(mWeatherInfo.aqi.city.aqi);

        if (aqi <= 200) {
            if (aqi <= 50) {

                imgId = R.drawable.round_rect_bg1;

            } else if (aqi <= 100) {

                imgId = R.drawable.round_rect_bg2;

            } else if (aqi <= 150) {

                imgId = R.drawable.round_rect_bg3;

            } else if (aqi <= 200) {
                imgId = R.drawable.round_rect_bg4;

            }
        } else if (aqi <= 300) {
            imgId = R.drawable.round_rect_bg5;

        } else if (aqi <= 500) {
            imgId = R.drawable.round_rect_bg6;

        }
        return imgId;
    }

}
