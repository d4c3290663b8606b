/*
 * Loads the current user's reminder notes from the database and schedules an alarm for each one,
 * using the first '*'-separated field of its setup time.
 */
package predictor.calendar.service;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.receiver.AlarmManegeUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;

/**
 * 获取当前用户的所有提醒便签，并为每条便签设置提醒闹钟
 */
public class ServiceUtils {
	private static List<CalendarNoteDataBean> data_list=new ArrayList<CalendarNoteDataBean>();
	
	public static void start(Context context){
		data_list.clear();
		// The query result replaces the list, so the static list only holds the latest call's
		// notes.
		data_list=MyNoteDataHelper.newinstance(context).queryAllRecordDataForRemind(PreferenceUtils.getInstance(context).getUserId());
		
		for (int i = 0; i < data_list.size(); i++) {
			try {
				String newTime[]=data_list.get(i).getSetUpTime().split("\\*");
				AlarmManegeUtils.AlarmRepeat(
						context,
						data_list.get(i),
						newTime[0]
						);
			} catch (Exception e) {
				// A note whose setup time is null or whose alarm setup throws is skipped, and the
				// remaining notes are still scheduled.
				continue;
			}
		}
	}

}
