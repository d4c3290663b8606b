/*
 * Posts two status-bar notifications: a festival notice for a MyFestival under id 1025, and a
 * pinned weather notice under id 1028 that cancelWeatherNotification removes. The weather path
 * loads the default weather and city, picks an icon and finds today's forecast entry. It then
 * fills a compact layout with setTopView and, from API 16, an expanded layout that also gets
 * setButtomView's next five days. The index of today's entry, or -1, is passed through these
 * helpers and decides whether values or blanks are shown. Tapping either notice opens its own
 * activity.
 */
package predictor.calender.data;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.AcFesPush;
import predictor.calendar.ui.weather.AcWeather;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calender.docket.MyFestival;
import predictor.util.MyUtil;

public class NotifycationUtil {
	/**
	 * On API 16 and up, a Builder sets the title, text and icons, and a large layout shows the
	 * festival image; if that throws, hand-built small and large layouts are set on the current
	 * notification instead. Below 16, only the small layout is used.
	 */
	public static void setAndShowNotifycation(Context context,MyFestival fes){
		boolean isAPI16=Build.VERSION.SDK_INT>= 16;
		NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
		// Created first so the pre-16 path and the fallback layouts have a notification to fill;
		// the builder path replaces it.
		Notification mNotification =new Notification(R.drawable.ic_notification, "节日", System.currentTimeMillis());
		mNotification.flags = Notification.FLAG_AUTO_CANCEL;
		if(isAPI16){
			try {
				Notification.Builder mNotifyBuilder=new Notification.Builder(context);
				mNotification =mNotifyBuilder.setContentTitle(fes.name)
						.setContentText(fes.elseStr)
						.setSmallIcon(R.drawable.ic_notification)
						.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
						.build();
				RemoteViews notificationView = new RemoteViews(context.getPackageName(),
						R.layout.large_notify_view);
				// The festival image is found by drawable name; getIdentifier gives 0 when no
				// drawable has that name.
				notificationView.setImageViewResource(R.id.imgFes, 
						context.getResources().getIdentifier(fes.image, "drawable",context.getPackageName()));
				
				// Two full-width spaces indent the explanation like the start of a paragraph.
				notificationView.setTextViewText(R.id.tvFesExplain, "　　"+fes.elseStr);
				mNotification.bigContentView = notificationView;
			} catch (Exception e) {
				RemoteViews notificationView = new RemoteViews(context.getPackageName(),
						R.layout.small_notify_view);
				notificationView.setTextViewText(R.id.tvName, fes.name);
				notificationView.setTextViewText(R.id.tvExplain, fes.elseStr);
				mNotification.contentView = notificationView;
				
				RemoteViews largeNotificationView = new RemoteViews(context.getPackageName(),
						R.layout.large_notify_view);
				largeNotificationView.setImageViewResource(R.id.imgFes, 
						context.getResources().getIdentifier(fes.image, "drawable",context.getPackageName()));
				
				largeNotificationView.setTextViewText(R.id.tvFesExplain, "　　"+fes.elseStr);
				mNotification.bigContentView = largeNotificationView;
			}
		}else{
			RemoteViews notificationView = new RemoteViews(context.getPackageName(),
					R.layout.small_notify_view);
			notificationView.setTextViewText(R.id.tvName, fes.name);
			notificationView.setTextViewText(R.id.tvExplain, fes.elseStr);
			mNotification.contentView = notificationView;
		}
		Intent intt = new Intent(context, AcFesPush.class);
		// The festival goes in as an extra for AcFesPush, so MyFestival must be serializable or
		// parcelable.
		intt.putExtra("fes", fes);
		// FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so the latest
		// festival extra is the one delivered.
		PendingIntent pi = PendingIntent.getActivity(context, 0, intt,PendingIntent.FLAG_CANCEL_CURRENT);
		mNotification.contentIntent = pi;
        // Plays the default sound; the fixed id 1025 below makes each festival notice replace the
        // previous one.
        mNotification.defaults = Notification.DEFAULT_SOUND; 
		//发出通知
        mNotificationManager.notify(1025, mNotification);
	}
	//************************在通知栏显示天气*********************************
	public static void cancelWeatherNotification(Context context) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
		.cancel(1028);
	}
	
	/**
	 * Weather may be null, in which case the default icon and blank weather fields are used; a
	 * missing city gives an empty name.
	 */
	public static void showWeatherNotifycation(Context context) {
		WeatherData weather = WeatherDataUtil.getDefultWeatherData(context);

		boolean isAPI16 = Build.VERSION.SDK_INT >= 16;
		Notification mNotification;

		MyCity city = WeatherDataUtil.getDefultArea(context);
		String cityName = city == null ? "" : MyUtil.TranslateChar(city.name, context);

		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		int imgId = 0;

		// 先设置图片
		if (weather != null) {
			// Icon lookup tries the condition code with _night or _day, then the bare code, then
			// the bundled small icon; for example, code 100 at night tries icon_weather_100_night,
			// then icon_weather_100.
			if (WeatherDataUtil.isNight(weather)) {
				imgId = context
						.getResources()
						.getIdentifier(
								"icon_weather_" + weather.now.cond.code + "_night",
								"drawable", context.getPackageName());

			} else {
				imgId = context
						.getResources()
						.getIdentifier(
								"icon_weather_" + weather.now.cond.code + "_day",
								"drawable", context.getPackageName());
			}
			if (imgId == 0) {
				imgId = context.getResources().getIdentifier(
						"icon_weather_" + weather.now.cond.code, "drawable",
						context.getPackageName());
			}
		}
		if (imgId == 0) {
			imgId = R.drawable.ic_weathe_small;
		}
		mNotification = new Notification(imgId, cityName
				+ MyUtil.TranslateChar("今日天气", context),
				System.currentTimeMillis());
		// NO_CLEAR together with ONGOING_EVENT keeps the notice until cancelWeatherNotification
		// removes id 1028.
		mNotification.flags = Notification.FLAG_NO_CLEAR
				| Notification.FLAG_ONGOING_EVENT;

		Date date = new Date();
		int startIndex = -1;
		// 在判断是否是今天
		if (weather != null) {
			// startIndex becomes the first forecast entry dated today, and stays -1 when none
			// matches or weather is null.
			for (int i = 0; i < weather.daily_forecast.length; i++) {
				Date da = null;
				try {
					da = WeatherData.sdfDay.parse(weather.daily_forecast[i].date);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				if (FlipViewData.daysBetween(da, date) == 0) {
					startIndex = i;
					break;
				}
			}
		}
		RemoteViews notificationView;
		if (isAPI16) {
			try {
				// Priority is set inside its own try, so a failure there does not skip the
				// layouts.
				mNotification.priority = Notification.PRIORITY_MAX;
			} catch (Exception e) {}
			try {

				notificationView = new RemoteViews(
						context.getPackageName(), R.layout.weather_notify_view);
				setTopView(context, notificationView, weather, startIndex, date, cityName);
				mNotification.contentView = notificationView;

				// The expanded layout repeats the top section and adds the five-day row below it.
				RemoteViews largeNotificationView = new RemoteViews(
						context.getPackageName(), R.layout.large_weather_notify_view);
				setTopView(context, largeNotificationView, weather,
						startIndex, date, cityName);
				setButtomView(context, largeNotificationView, weather, date,
						startIndex);
				mNotification.bigContentView = largeNotificationView;
			} catch (Exception e) {

				// If building either layout throws, only a fresh compact layout is attached.
				notificationView = new RemoteViews(
						context.getPackageName(), R.layout.weather_notify_view);
				setTopView(context, notificationView, weather, startIndex, date,
						cityName);
				mNotification.contentView = notificationView;
			}
		} else {
			try {
				notificationView = new RemoteViews(context.getPackageName(),
						R.layout.weather_notify_view);
				setTopView(context, notificationView, weather, startIndex, date, cityName);
				mNotification.contentView = notificationView;
			} catch (Exception e) {
				// Both branches build the same compact layout.
				notificationView = new RemoteViews(context.getPackageName(),
						R.layout.weather_notify_view);
				setTopView(context, notificationView, weather, startIndex, date, cityName);
				mNotification.contentView = notificationView;
			}
		}
		Intent intt = new Intent(context, AcWeather.class);
		PendingIntent pi = PendingIntent.getActivity(context, 0, intt,
				PendingIntent.FLAG_CANCEL_CURRENT);
		mNotification.contentIntent = pi;
		mNotificationManager.notify(1028, mNotification);
	}

	/**
	 * Fills the top section: city and lunar month and day are always shown. When startIndex is -1,
	 * the weather fields are blanked through setTopNull; otherwise it shows the current
	 * temperature, the condition with today's range, air quality and an icon.
	 */
	private static void setTopView(Context context,
			RemoteViews notificationView, WeatherData weather, int startIndex,
			Date date, String cityName) {
		notificationView.setTextViewText(R.id.tvCity, cityName);
		XDate xd = new XDate(date);
		notificationView.setTextViewText(R.id.tvLunal, MyUtil.TranslateChar("农历"
				+ xd.getLunarMonth() + "月" + xd.getLunarDay(), context));
		if (startIndex == -1) {
			setTopNull(notificationView);
		} else {
			notificationView.setTextViewText(R.id.tvNowTmp,
					(int) weather.now.tmp + "℃");
			// Temperatures are cast to int, which truncates: a min of 18.6 and a max of 25.2 show
			// as 18°~25°.
			notificationView.setTextViewText(R.id.tvCond,
					MyUtil.TranslateChar(weather.now.cond.txt, context) + "\t"
							+ (int) weather.daily_forecast[startIndex].tmp.min
							+ "°~"
							+ (int) weather.daily_forecast[startIndex].tmp.max
							+ "°");
			// The air views appear only when aqi and its quality text exist; tvAirWidth and tvAir
			// get the same text.
			if (weather.aqi != null && weather.aqi.city.qlty != null) {
				notificationView.setViewVisibility(R.id.tvAirHint,
						View.VISIBLE);
				notificationView.setViewVisibility(R.id.tvAirWidth,
						View.VISIBLE);
				notificationView.setViewVisibility(R.id.tvAir,
						View.VISIBLE);
				notificationView.setViewVisibility(R.id.imgAirBg,
						View.VISIBLE);

				notificationView
				.setTextViewText(R.id.tvAirHint, context
						.getString(R.string.air_quality));
				notificationView.setTextViewText(R.id.tvAirWidth,
						MyUtil.TranslateChar(weather.aqi.city.qlty, context));
				notificationView.setTextViewText(R.id.tvAir,
						MyUtil.TranslateChar(weather.aqi.city.qlty, context));
				notificationView.setImageViewResource(R.id.imgAirBg,
						getAqiBg(weather));
			} else {
				notificationView.setViewVisibility(R.id.tvAirWidth,
						View.GONE);
				notificationView
				.setViewVisibility(R.id.tvAir, View.GONE);
				notificationView.setViewVisibility(R.id.imgAirBg,
						View.GONE);
				notificationView.setViewVisibility(R.id.tvAirHint,
						View.GONE);
			}
			int imgId;
			if (WeatherDataUtil.isNight(weather)) {
				// 是黑夜的话，取img的时候带上_night参数
				imgId = context
						.getResources()
						.getIdentifier(
								"icon_weather_" + weather.now.cond.code
										+ "_night", "drawable",
										context.getPackageName());

			} else {
				// 白天 直接取图就是了
				imgId = context.getResources().getIdentifier(
						"icon_weather_" + weather.now.cond.code + "_day",
						"drawable", context.getPackageName());
			}
			// If the _night or _day drawable is missing, the bare code is tried; a second miss
			// sets id 0.
			if (imgId != 0) {
				notificationView.setImageViewResource(R.id.imgWeather, imgId);
			} else {
				imgId = context.getResources().getIdentifier(
						"icon_weather_" + weather.now.cond.code, "drawable",
						context.getPackageName());
				notificationView.setImageViewResource(R.id.imgWeather, imgId);
			}
		}
	}

	/**
	 * Fills five slots for the days after date, finding the views by the names tvWeek1 to tvWeek5,
	 * tvWeather1 to tvWeather5 and imgWeather1 to imgWeather5.
	 */
	private static void setButtomView(Context context,
			RemoteViews notificationView, WeatherData weather, Date date,
			int startIndex) {
		//只显示明 开始 5天的
		Calendar cal = Calendar.getInstance();
		String[] weekDays = context.getResources().getStringArray(R.array.week_str_star_Sunday);
		// 星期日第一天
		int tvWeatherId;
		int tvWeekId;
		int imgWeatherId;
		for (int i = 1; i <= 5; i++) {

			tvWeatherId = context.getResources().getIdentifier("tvWeather" + i, "id",
					context.getPackageName());
			tvWeekId = context.getResources().getIdentifier("tvWeek" + i, "id",
					context.getPackageName());
			imgWeatherId = context.getResources().getIdentifier("imgWeather" + i, "id",
					context.getPackageName());

			cal.setTime(FlipViewData.addDays(date, i));
			// DAY_OF_WEEK runs from 1 for Sunday to 7, so index 0 is Sunday and the string array
			// must start on Sunday.
			notificationView.setTextViewText(tvWeekId,MyUtil.TranslateChar(weekDays[cal.get(Calendar.DAY_OF_WEEK)-1], context));
			// Entries are read only up to index 6, which the forecast array must hold. For
			// example, startIndex 2 fills slots 1 to 4, and slot 5 shows empty text and
			// icon_weather_999.
			if (startIndex + i <= 6 && startIndex != -1) {
				// 把当前之后的显示出来，忽略昨天 并判断一下image

				WeatherData.DailyForecast[]  dalys=weather.daily_forecast;
				notificationView.setTextViewText(tvWeatherId, 
						(int) dalys[startIndex + i].tmp.min + "°~" + (int) dalys[startIndex + i].tmp.max + "°");

				notificationView.setTextViewText(tvWeekId, MyUtil.TranslateChar(weekDays[cal.get(Calendar.DAY_OF_WEEK)-1], context));

				// ************weatherLogo****************

				// 先用当天的code_d找图
				int imgId = context.getResources().getIdentifier("icon_weather_" + dalys[startIndex + i].cond.code_d, "drawable",
						context.getPackageName());
				//如果有图 
				if (imgId != 0) {
					notificationView.setImageViewResource(imgWeatherId, imgId);
				} else {// 否则用 code_d 拼出code_d_day图
					int imgId1 = context.getResources()
							.getIdentifier(
									"icon_weather_" + dalys[startIndex + i].cond.code_d+ "_day",
									"drawable", context.getPackageName());
					notificationView.setImageViewResource(imgWeatherId, imgId1);
				}

			} else {
				notificationView.setTextViewText(tvWeatherId, "");
				notificationView.setImageViewResource(imgWeatherId, R.drawable.icon_weather_999);
			}
		}
	}

	/**
	 * Blanks the temperature and condition, hides all four air views and shows icon_weather_999.
	 */
	private static void setTopNull(RemoteViews notificationView) {
		notificationView.setTextViewText(R.id.tvNowTmp, "");
		notificationView.setTextViewText(R.id.tvCond, "");
		notificationView.setViewVisibility(R.id.tvAirWidth, View.GONE);
		notificationView.setViewVisibility(R.id.tvAir, View.GONE);
		notificationView.setViewVisibility(R.id.imgAirBg, View.GONE);
		notificationView.setViewVisibility(R.id.tvAirHint, View.GONE);
		notificationView.setImageViewResource(R.id.imgWeather, R.drawable.icon_weather_999);
	}
	
	/*
	 *返回空气质量图片 
	 * 
	 * */
	private static int getAqiBg(WeatherData weatherData) {
		// Bands the index with inclusive upper bounds 50, 100, 150, 200, 300 and 500, which map to
		// backgrounds 1 to 6; for example, 120 gives round_rect_bg3. Above 500, it returns 0.
		float num = weatherData.aqi.city.aqi;

		if (num <= 200) {
			if (num <= 50) {// <50
				return R.drawable.round_rect_bg1;
			}
			if (num <= 100) {// <100
				return R.drawable.round_rect_bg2;
			}
			if (num <= 150) {// <150
				return R.drawable.round_rect_bg3;
			}
			if (num <= 200) {// <200
				return R.drawable.round_rect_bg4;
			}
		} else {
			if (num <= 300) {// <300
				return R.drawable.round_rect_bg5;
			}
			if (num <= 500) {// <500
				return R.drawable.round_rect_bg6;
			}
		}
		return 0;
	}
}
