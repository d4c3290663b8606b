/*
 * Saves DocRecords through DocketDataBaseUtil and reads them back as the CalendarCardPoints that
 * mark days on the calendar. Saving the same id twice keeps one row with the newer tip. A day
 * lookup matches any time within that day, including times with milliseconds. Deleting by id
 * removes the point.
 */
package predictor.calendar.dockets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The docket table behind the calendar marks: one row per id, found by its day, gone when deleted. */
@RunWith(RobolectricTestRunner.class)
public class DocketDataBaseUtilTest {

    /**
     * clear() before set zeroes the seconds and milliseconds, so at(2024, 3, 5, 0) is exactly
     * midnight. The month is given 1-based.
     */
    private static Date at(int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, 0);
        return c.getTime();
    }

    @Test
    public void savedRecordIsAMarkOnItsDayUntilDeleted() {
        Context context = ApplicationProvider.getApplicationContext();
        DocRecord birthday = new DocRecord("1001");
        birthday.tip = "妈妈生日";
        birthday.startDate = at(2024, 3, 5, 0);
        birthday.eventKind = new EventKind("生日");
        birthday.isLunar = true;
        DocketDataBaseUtil.SaveOrUpdateRecord(context, birthday);
        birthday.tip = "母亲生日";
        // The second save uses the same id "1001", so it updates the row. One point remains,
        // carrying 母亲生日.
        DocketDataBaseUtil.SaveOrUpdateRecord(context, birthday);

        List<CalendarCardPoint> points = DocketDataBaseUtil.getMyNotPoints(context);
        assertEquals(1, points.size());
        assertEquals("2024-03-05", points.get(0).dateStr);
        // The 生日 event kind comes back as kind 1, and the lunar flag is kept.
        assertEquals(1, points.get(0).kind);
        assertEquals("母亲生日", points.get(0).tip);
        assertTrue(points.get(0).isLunar);
        // 15:00 on the 5th matches the midnight record and 15:00 on the 6th does not, so the
        // lookup compares days, not stored instants.
        assertEquals(1, DocketDataBaseUtil.getMyNotPointByDate(context, at(2024, 3, 5, 15)).size());
        assertEquals(0, DocketDataBaseUtil.getMyNotPointByDate(context, at(2024, 3, 6, 15)).size());

        DocketDataBaseUtil.delDocRecorde(context, "1001");
        assertEquals(0, DocketDataBaseUtil.getMyNotPoints(context).size());
    }

    @Test
    public void midnightRecordIsFoundWhenTheDayIsGivenAsATimeWithMilliseconds() {
        Context context = ApplicationProvider.getApplicationContext();
        DocRecord memo = new DocRecord("1002");
        memo.tip = "早起";
        memo.startDate = at(2024, 3, 5, 0);
        memo.eventKind = new EventKind("备忘录");
        DocketDataBaseUtil.SaveOrUpdateRecord(context, memo);

        // 15:00 plus 250 ms has a nonzero millisecond part. Both the point lookup and the record
        // lookup must still map it to the day of the record stored at midnight.
        Date afternoon = new Date(at(2024, 3, 5, 15).getTime() + 250);
        assertEquals(1, DocketDataBaseUtil.getMyNotPointByDate(context, afternoon).size());
        assertEquals(1, DocketDataBaseUtil.getMyDocRecordByDate(context, afternoon).size());
    }
}
