/*
 * Opens the hour-luck screen AcTimeLuckNew under Robolectric for one fixed day and checks what it
 * shows. A SuperDay is built from the almanac raw resources for 2024-02-10 and put in the
 * launching intent with the isRed extra set to false, and the activity is taken through setup. The
 * clash, five-element and star-god lines are compared with fixed text. After the main looper runs,
 * the back button, the first and last hour cells and the detail fields are passed to
 * UserCanReach.assertReachable.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.SuperDay;

@RunWith(RobolectricTestRunner.class)
public class AcTimeLuckNewTest {
    /** Opened from the almanac tab's hour card with the chosen day (2024-02-10, 甲辰日). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void showsTheDaysClashAndHours() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.FEBRUARY, 10, 12, 0, 0);
        // The constructor takes the date, fourteen raw resource ids and a Context. The ids are all
        // ints, so a swapped pair would still compile, and their order has to follow the
        // constructor.
        SuperDay day = new SuperDay(c.getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day,
                R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12,
                R.raw.jin_fu_jing, RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcTimeLuckNew.class);
        // Both keys are spelled out in full, including the AcTimeLuck prefix on isRed, so they
        // must match the keys the screen looks up.
        intent.putExtra("predictor.calendar.SuperDay", day);
        intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", false);
        AcTimeLuckNew ac = Robolectric.buildActivity(AcTimeLuckNew.class, intent).setup().get();
        assertEquals("冲煞：冲狗煞南", ((TextView) ac.findViewById(R.id.tvShengxiao)).getText().toString());
        assertEquals("五行：覆灯火", ((TextView) ac.findViewById(R.id.tvNayin)).getText().toString());
        assertEquals("星神：金匮黄道", ((TextView) ac.findViewById(R.id.tvXingshen)).getText().toString());
        // 返回 and the twelve hours on top, the picked hour's 吉凶 down to 彭祖百忌 below them (the details scroll)
        ShadowLooper.idleMainLooper();
        // GridView children exist only after a layout pass, so they are read after the looper has
        // idled; index 11 is the twelfth and last hour cell.
        GridView hours = ac.findViewById(R.id.gvTime);
        UserCanReach.assertReachable(ac.findViewById(R.id.img_back), hours.getChildAt(0), hours.getChildAt(11),
                hours.getChildAt(11).findViewById(R.id.tvChineseTime), ac.findViewById(R.id.tvIsGood), ac.findViewById(R.id.tv_shiyi),
                ac.findViewById(R.id.tv_pengzu));
    }
}
