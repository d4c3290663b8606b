/*
 * Opens the almanac tab's detail screens with a SuperDay for 2024-01-01 10:00 under "superDay" and
 * checks the title each shows for that 甲子 day. open starts a caller activity for context, builds
 * the SuperDay from the raw tables and then the screen; text reads a TextView's string. The
 * festival screen is opened on its own with a list of one MyFestival and must show exactly one row
 * carrying its name.
 */
package predictor.calendar.ui.almanac_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.MyFestival;

/** The almanac tab's detail screens, opened as NewAlmanacMainFragment opens them, for 2024-01-01 (甲子日). */
@RunWith(RobolectricTestRunner.class)
public class AlmanacTabScreensTest {

    /**
     * Unlike the day screens' helper it passes no other extras and does not idle the main looper,
     * so titles must already be set when setup returns.
     */
    private Activity open(Class<? extends Activity> screen) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.JANUARY, 1, 10, 0);
        SuperDay superDay = new SuperDay(c.getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, caller);
        Intent intent = new Intent(caller, screen).putExtra("superDay", superDay);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ganZhiNaYinPengZuJianChuAndXingXiuShowTheDay() {
        // 甲子 splits into the stem 甲 with element 木 and the branch 子 with element 水.
        assertEquals("甲木 子水", text(open(AcGanZhi.class), R.id.tv_title));
        // The 纳音 of a 甲子 day is 海中金.
        assertTrue(text(open(AcNaYin.class), R.id.tv_title).endsWith("海中金"));
        assertTrue(text(open(AcPengZu.class), R.id.tv_title).startsWith("建日"));
        assertTrue(text(open(AcJianChu.class), R.id.tv_title).endsWith("建日"));
        Activity xingXiu = open(AcXingXiu.class);
        assertTrue(text(xingXiu, R.id.tv_title).endsWith("宿"));
        assertTrue(text(xingXiu, R.id.tv_explain).length() > 4);
    }

    @Test
    public void festivalScreenListsTheDaysFestivals() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<MyFestival> festivals = new ArrayList<>();
        MyFestival newYear = new MyFestival();
        newYear.name = "元旦";
        newYear.elseStr = "新年的第一天";
        festivals.add(newYear);
        // The list travels as a Serializable ArrayList under "festivals"; the entry sets only name
        // and elseStr.
        Intent intent = new Intent(caller, AcFestival.class).putExtra("festivals", festivals);
        Activity screen = Robolectric.buildActivity(AcFestival.class, intent).setup().get();
        LinearLayout content = screen.findViewById(R.id.ll_content);
        // One child row per festival in the list.
        assertEquals(1, content.getChildCount());
        assertEquals("元旦", ((TextView) content.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
