/*
 * Re-registers note reminders: it loads the current user's remindable notes from the note database
 * into a shared static list and passes each one to AlarmManegeUtils.AlarmRepeat, together with the
 * leading part of its set-up time.
 */
package predictor.calendar.ui.note.service;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.receiver.AlarmManegeUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;

public class ServiceUtils {

    /**
     * Shared across calls; start clears it and then replaces it with the query result.
     */
    private static List<CalendarNoteDataBean> data_list;

    static {
        data_list = new ArrayList<>();
    }

    public static void start(Context context) {

        data_list.clear();

        MyNoteDataHelper helper = MyNoteDataHelper.newinstance(context);

        data_list = helper.queryAllRecordDataForRemind(PreferenceUtils.getInstance(context).getUserId());

        for (int i = 0; i < data_list.size(); i++) {

            // A note whose scheduling throws is skipped, so the remaining notes still get their
            // alarms.
            try {

                // The split is on a literal asterisk and only the first piece is passed: "a*b"
                // gives "a", and a value with no asterisk is passed whole.
                AlarmManegeUtils.AlarmRepeat(context, data_list.get(i),
                        data_list.get(i).getSetUpTime().split("\\*")[0]);

            } catch (Exception e) {
            }
        }

    }


}
