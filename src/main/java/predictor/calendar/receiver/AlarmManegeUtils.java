/*
 * Schedules and cancels a one-shot AlarmManager broadcast to CalendarNoteAlermReceiver for a
 * calendar note. AlarmRepeat reads the note's setUpTime (fields split on '*') to choose a "birth"
 * or "remind" mode and offset, and builds the fire time from DateTimeValue. It then uses a repeat
 * kind (0–4) either to drop a time that has already passed or to move it forward to now. The
 * PendingIntent request code comes from createTime, and stopAlarmanager rebuilds it with the same
 * code to cancel. The mode, offset and last-call values live in static fields shared by all calls.
 */
package predictor.calendar.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.XDate;
import predictor.calendar.db.model.CalendarNoteDataBean;

public class AlarmManegeUtils {

	/**
	 * Used only to split a converted solar date back into year, month and day.
	 */
	private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Set by the constructor, but both static methods use their own context parameter.
	 */
	public static Context context;
	private static String remindType = "";
	private static int remindTime;
	private static CalendarNoteDataBean rememberBean = null;
	private static long time = 0;

	public AlarmManegeUtils(Context context) {
		this.context = context;
	}

	public static void AlarmRepeat(Context context, CalendarNoteDataBean bean, String DateTimeValue) {
		// 同一条记录30秒内不重复设置
		if (rememberBean != null) {
			if (rememberBean == bean) {
				if (new Date().getTime() - time < 30000)
					return;
			}
		}
		rememberBean = bean;
		time = new Date().getTime();
		// A note whose setUpTime contains "*2#" and whose third field is longer than 6 characters
		// is a "birth" note, with its offset taken from the digit at index 2 of that field. A
		// third field of exactly 6 characters sets neither mode, so the values left by the
		// previous call apply.
		if (bean.getSetUpTime().contains("*2#") && bean.getSetUpTime().split("\\*")[2].length() > 6) {
			remindType = "birth";

			remindTime = Integer.parseInt(bean.getSetUpTime().split("\\*")[2].substring(2, 3));
		}
		// A third field shorter than 6 characters is a "remind" note, with its offset taken from
		// the first digit.
		if (bean.getSetUpTime().split("\\*")[2].length() < 6) {
			remindType = "remind";
			remindTime = Integer.parseInt(bean.getSetUpTime().split("\\*")[2].substring(0, 1));
		}
		Calendar oneCalendar = Calendar.getInstance();// 未来准备提醒的时间
		Calendar twoCalendar = Calendar.getInstance();// 现在的时间

		// DateTimeValue must follow "yyyy-MM-dd HH:mm" positions. The month has 1 subtracted
		// because Calendar months start at 0.
		oneCalendar.set(Calendar.YEAR, Integer.parseInt(DateTimeValue.subSequence(0, 4).toString()));
		oneCalendar.set(Calendar.MONTH, Integer.parseInt(DateTimeValue.subSequence(5, 7).toString()) - 1);
		oneCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(DateTimeValue.subSequence(8, 10).toString()));
		oneCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(DateTimeValue.subSequence(11, 13).toString()));
		oneCalendar.set(Calendar.MINUTE, Integer.parseInt(DateTimeValue.subSequence(14, 16).toString()));
		oneCalendar.set(Calendar.SECOND, 0);

		switch (remindType) {
			case "remind" :
				// Offset codes 0 and 1 leave the time as it is, 2 moves it 15 minutes earlier, 3
				// moves it 30 minutes earlier, and 4 moves it 60 minutes earlier.
				switch (remindTime) {
					case 0 :
						oneCalendar.add(Calendar.MINUTE, 0);
						break;
					case 1 :
						// 就是正点提醒，不需加减
						break;
					case 2 :
						oneCalendar.add(Calendar.MINUTE, -15);
						break;
					case 3 :
						oneCalendar.add(Calendar.MINUTE, -30);
						break;
					case 4 :
						oneCalendar.add(Calendar.MINUTE, -60);
						break;
					default :
						break;
				}
				break;
			case "birth" :
				// Moves back 1 + remindTime days and fires at 10:00:00. For example, remindTime 2
				// fires three days before the date at 10:00.
				oneCalendar.add(Calendar.DAY_OF_MONTH, -1 - remindTime);
				oneCalendar.set(Calendar.HOUR_OF_DAY, 10);
				oneCalendar.set(Calendar.MINUTE, 00);
				oneCalendar.set(Calendar.SECOND, 0);
				break;
		}

		// Returns before remindType is cleared, so "remind" stays set for the next call.
		if (remindType.equalsIgnoreCase("remind") && remindTime == 0) {
			return;
		}
		remindType = "";

		Date alarmDate = oneCalendar.getTime();
		Date nowDate = twoCalendar.getTime();

		int remindLine;

		// For non-birth notes the repeat kind is the digit at index 2 of the third field. Birth
		// notes are always treated as yearly (4).
		if (!(bean.getSetUpTime().contains("*2#") && bean.getSetUpTime().split("\\*")[2].length() > 6)) {
			remindLine = Integer.parseInt(bean.getSetUpTime().split("\\*")[2].substring(2, 3));
		} else {
			remindLine = 4;
		}

		switch (remindLine) {
			case 0 :
				// 已经过去，不需要提醒
				if (alarmDate.getTime() < nowDate.getTime()) {
					return;
				}
				break;
			case 1 :
				// 日历提醒
				if (alarmDate.getTime() < nowDate.getTime()) {
					if (oneCalendar.get(Calendar.YEAR) < twoCalendar.get(Calendar.YEAR)) {
						oneCalendar.add(Calendar.YEAR, twoCalendar.get(Calendar.YEAR) - oneCalendar.get(Calendar.YEAR));

					}
					if (oneCalendar.get(Calendar.MONTH) < twoCalendar.get(Calendar.MONTH)) {
						oneCalendar.add(Calendar.MONTH, twoCalendar.get(Calendar.MONTH) - oneCalendar.get(Calendar.MONTH));

					}
					if (oneCalendar.get(Calendar.DAY_OF_MONTH) < twoCalendar.get(Calendar.DAY_OF_MONTH)) {
						oneCalendar.add(Calendar.DAY_OF_MONTH,
								twoCalendar.get(Calendar.DAY_OF_MONTH) - oneCalendar.get(Calendar.DAY_OF_MONTH));

					}
					if (oneCalendar.get(Calendar.DAY_OF_MONTH) == twoCalendar.get(Calendar.DAY_OF_MONTH)
							&& oneCalendar.get(Calendar.HOUR_OF_DAY) <= twoCalendar.get(Calendar.HOUR_OF_DAY)
							&& oneCalendar.get(Calendar.MINUTE) <= twoCalendar.get(Calendar.MINUTE)) {
						return;
					}
					// This final check catches any roll-forward that still lands before the
					// current moment.
					if (oneCalendar.getTime().getTime() < new Date().getTime()) {
						return;
					}
				}
				break;
			case 2 :
				// 天提醒
				if (alarmDate.getTime() < nowDate.getTime()) {
					if (oneCalendar.get(Calendar.YEAR) < twoCalendar.get(Calendar.YEAR)) {
						oneCalendar.add(Calendar.YEAR, twoCalendar.get(Calendar.YEAR) - oneCalendar.get(Calendar.YEAR));

					}
					if (oneCalendar.get(Calendar.MONTH) < twoCalendar.get(Calendar.MONTH)) {
						oneCalendar.add(Calendar.MONTH, twoCalendar.get(Calendar.MONTH) - oneCalendar.get(Calendar.MONTH));

					}
					if (oneCalendar.get(Calendar.DAY_OF_MONTH) < twoCalendar.get(Calendar.DAY_OF_MONTH)) {
						oneCalendar.add(Calendar.DAY_OF_MONTH,
								twoCalendar.get(Calendar.DAY_OF_MONTH) - oneCalendar.get(Calendar.DAY_OF_MONTH));

					}
					// Unlike kind 1, this skips only when the hour is strictly earlier and the
					// minute is not later.
					if (oneCalendar.get(Calendar.HOUR_OF_DAY) < twoCalendar.get(Calendar.HOUR_OF_DAY)
							&& (oneCalendar.get(Calendar.MINUTE) <= twoCalendar.get(Calendar.MINUTE))) {
						return;
					}
					if (oneCalendar.getTime().getTime() < new Date().getTime()) {
						return;
					}
				}
				break;
			case 3 :
				// 月提醒
				String[] monthParts = bean.getSetUpTime().split("\\*");
				// When the first '&' part of the second '*' field is "true", the note holds a
				// lunar date. Its text is split on the 年, 月 and 日 markers. A day containing 初 is
				// taken as its first two characters after 月.
				if (monthParts[1].split("&")[0].equalsIgnoreCase("true")) {
					// 农历：按当前农历月份换算成阳历日期
					String lunarText = monthParts[1].split("&")[1];
					String lunarMonthText = lunarText.split("年")[1].split("月")[0];
					String lunarDay = lunarText.contains("初") ? lunarText.split("月")[1].substring(0, 2)
							: lunarText.split("月")[1].split("日")[0];
					int leapMonth = XDate.getLeapMonth(twoCalendar.get(Calendar.YEAR));
					// The month comes from today's lunar date, not from the note, so the alarm
					// lands in the current lunar month of this year. The leap flag is set when
					// that month number equals this year's leap month.
					String lunarMonth = new XDate(new Date()).getLunarMonth();
					Date solarDate = XDate.getSolarDate(twoCalendar.get(Calendar.YEAR),
							DateSolarUtils.MonthLunarToSolarInt(lunarMonth),
							DateSolarUtils.DayLunarToSolarInt(lunarDay), 0,
							DateSolarUtils.MonthLunarToSolarInt(lunarMonth) == leapMonth);
					String solarText = format.format(solarDate);
					oneCalendar.set(Calendar.YEAR, Integer.parseInt(solarText.split("-")[0]));
					oneCalendar.set(Calendar.MONTH, Integer.parseInt(solarText.split("-")[1]) - 1);
					oneCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(solarText.split("-")[2]));
					if (solarDate.getTime() < nowDate.getTime()) {
						if (oneCalendar.get(Calendar.YEAR) < twoCalendar.get(Calendar.YEAR)) {
							oneCalendar.add(Calendar.YEAR, twoCalendar.get(Calendar.YEAR) - oneCalendar.get(Calendar.YEAR));

						}
						// For a lunar date that has already passed, an earlier month is dropped
						// instead of being moved forward.
						if (oneCalendar.get(Calendar.MONTH) < twoCalendar.get(Calendar.MONTH)) {
							return;
						}
						if (oneCalendar.getTime().getTime() < new Date().getTime()) {
							return;
						}
					}
				} else if (alarmDate.getTime() < nowDate.getTime()) {
					if (oneCalendar.get(Calendar.YEAR) < twoCalendar.get(Calendar.YEAR)) {
						oneCalendar.add(Calendar.YEAR, twoCalendar.get(Calendar.YEAR) - oneCalendar.get(Calendar.YEAR));

					}
					if (oneCalendar.get(Calendar.MONTH) < twoCalendar.get(Calendar.MONTH)) {
						oneCalendar.add(Calendar.MONTH, twoCalendar.get(Calendar.MONTH) - oneCalendar.get(Calendar.MONTH));

					}
					// For a solar date, the year and month are raised to now's, but an earlier day
					// of the month is dropped.
					if (oneCalendar.get(Calendar.DAY_OF_MONTH) < twoCalendar.get(Calendar.DAY_OF_MONTH)) {
						return;
					}
					if (oneCalendar.getTime().getTime() < new Date().getTime()) {
						return;
					}
				}
				break;
			case 4 :
				// 年提醒
				String[] yearParts = bean.getSetUpTime().split("\\*");
				// Converts the note's own lunar month and day into this year's solar date. The
				// leap flag is set when that month matches this year's leap month.
				if (yearParts[1].split("&")[0].equalsIgnoreCase("true")) {
					// 农历：按记录的农历月日换算成今年的阳历日期
					String lunarText = yearParts[1].split("&")[1];
					String lunarMonth = lunarText.split("年")[1].split("月")[0];
					String lunarDay = lunarText.contains("初") ? lunarText.split("月")[1].substring(0, 2)
							: lunarText.split("月")[1].split("日")[0];
					int leapMonth = XDate.getLeapMonth(twoCalendar.get(Calendar.YEAR));
					Date solarDate = XDate.getSolarDate(twoCalendar.get(Calendar.YEAR),
							DateSolarUtils.MonthLunarToSolarInt(lunarMonth),
							DateSolarUtils.DayLunarToSolarInt(lunarDay), 0,
							DateSolarUtils.MonthLunarToSolarInt(lunarMonth) == leapMonth);
					String solarText = format.format(solarDate);
					oneCalendar.set(Calendar.YEAR, Integer.parseInt(solarText.split("-")[0]));
					oneCalendar.set(Calendar.MONTH, Integer.parseInt(solarText.split("-")[1]) - 1);
					oneCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(solarText.split("-")[2]));
					if (solarDate.getTime() < nowDate.getTime()) {
						if (oneCalendar.get(Calendar.YEAR) < twoCalendar.get(Calendar.YEAR)) {
							oneCalendar.add(Calendar.YEAR, twoCalendar.get(Calendar.YEAR) - oneCalendar.get(Calendar.YEAR));

						}
						if (oneCalendar.get(Calendar.MONTH) < twoCalendar.get(Calendar.MONTH)) {
							return;
						}
						if (oneCalendar.getTime().getTime() < new Date().getTime()) {
							return;
						}
					}
				} else if (alarmDate.getTime() < nowDate.getTime()) {

					if (oneCalendar.get(Calendar.YEAR) < twoCalendar.get(Calendar.YEAR)) {
						oneCalendar.add(Calendar.YEAR, twoCalendar.get(Calendar.YEAR) - oneCalendar.get(Calendar.YEAR));

					}
					// Yearly alarms whose month is earlier than the current month are dropped
					// rather than moved to next year.
					if (oneCalendar.get(Calendar.MONTH) < twoCalendar.get(Calendar.MONTH)) {
						return;
					}

					if (oneCalendar.getTime().getTime() < new Date().getTime()) {
						return;
					}
				}
				break;
		}

		// Every bean field is copied under the keys that CalendarNoteAlermReceiver reads back to
		// rebuild the note.
		Intent intent = new Intent(context, CalendarNoteAlermReceiver.class);
		intent.putExtra("id", bean.getId());
		intent.putExtra("tip", bean.getTip());
		intent.putExtra("mark", bean.getMark());
		intent.putExtra("recordUserID", bean.getRecordUserID());
		intent.putExtra("isCollect", bean.getIsCollect());
		intent.putExtra("isFolder", bean.getIsFolder());
		intent.putExtra("isFinish", bean.getIsFinish());
		intent.putExtra("isRecycle", bean.getIsRecycle());
		intent.putExtra("Date", bean.getDate());
		intent.putExtra("setUpTime", bean.getSetUpTime());
		intent.putExtra("createtime", bean.getCreateTime());
		intent.putExtra("updateTime", bean.getUpdateTime());
		intent.putExtra("folderName", bean.getFolderName());
		intent.putExtra("fileType", bean.getFileType());
		intent.putExtra("orderNum", bean.getOrderNum());
		// The request code is the nine characters at createTime positions 4–12, which must be
		// digits; nine digits always fit in an int. FLAG_UPDATE_CURRENT replaces the extras of an
		// existing intent with the same code. Android 12 and later also requires a mutability
		// flag.
		PendingIntent sender = PendingIntent.getBroadcast(context,
				Integer.parseInt(bean.getCreateTime().substring(4, 13)), intent,
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
						? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
						: PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am;
		am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		if (am != null)
			am.set(AlarmManager.RTC_WAKEUP, oneCalendar.getTimeInMillis(), sender);
	}

	public static void stopAlarmanager(Context context, CalendarNoteDataBean bean) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, CalendarNoteAlermReceiver.class);
		// Extras are not part of PendingIntent matching, so an intent with the same component and
		// request code finds the scheduled alarm.
		PendingIntent pi = PendingIntent.getBroadcast(context,
				Integer.parseInt(bean.getCreateTime().substring(4, 13)), intent,
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
						? PendingIntent.FLAG_IMMUTABLE
						: PendingIntent.FLAG_UPDATE_CURRENT);
		am.cancel(pi);
	}
}
