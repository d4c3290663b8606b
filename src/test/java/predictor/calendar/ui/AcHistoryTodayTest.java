/*
 * Copies the raw one_calendar1 data into the app's data directory and renders a
 * CardHistoryTodayView for a SuperDay built from the test day and a set of raw tables. It waits
 * for the card's rows, then follows its tvMore link into AcHistoryToday. That screen's expandable
 * list must show two groups, with the 1903 flight as the second.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.myview.CardHistoryTodayView;
import predictor.util.Utilities;

/** 历史上的今天: the calendar card for 12月17日 lists that date's entries, and its 更多 opens them in AcHistoryToday. */
@RunWith(RobolectricTestRunner.class)
public class AcHistoryTodayTest {

    @Test
    public void cardListsTheDatesEntries() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = host.getApplicationContext();
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            // The file is named "one" plus Utilities.GetVersionCode and placed beside files/,
            // where the card is expected to read it. Files.copy throws if a file with that name
            // already exists.
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        CardHistoryTodayView card = new CardHistoryTodayView(host);
        // GregorianCalendar counts months from 0, so 11 here is the twelfth month.
        card.setData(new SuperDay(new GregorianCalendar(2025, 11, 17, 10, 0).getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji,
                R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day,
                R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, host), false);
        // The card fills llRowParent after background loading. This polls up to 200 times, 100 ms
        // apart, and falls through on timeout so the later assertions report the failure.
        for (int i = 0; i < 200 && ((android.view.ViewGroup) card.findViewById(R.id.llRowParent)).getChildCount() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        card.findViewById(R.id.tvMore).performClick();

        Activity page = Robolectric.buildActivity(AcHistoryToday.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ExpandableListView list = page.findViewById(R.id.historyList);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Group 1 is the second of the two entries, and getGroupView builds its row outside the
        // list.
        TextView title = list.getExpandableListAdapter().getGroupView(1, false, null, list).findViewById(R.id.tvTitle);
        assertEquals("1903年 莱特兄弟首次成功进行有动力飞行", title.getText().toString());
    }
}
