package predictor.calendar.tabview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.XDate;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    private CalendarTab tab;
    private XDate today;

    @Before
    public void openAsTheSplashDoes() {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        today = new XDate(new Date());
        tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    @Test
    public void monthPageShowsTodaysLunarDate() {
        // e.g. 2026-12-17: 丙午年十一月初九
        String lunar = ((TextView) tab.findViewById(R.id.tvLunal)).getText().toString();
        assertTrue(lunar, lunar.matches("[甲乙丙丁戊己庚辛壬癸][子丑寅卯辰巳午未申酉戌亥]年.+"));
        assertTrue(lunar, lunar.endsWith(today.getLunarMonth() + "月" + today.getLunarDay()));
    }

    @Test
    public void almanacPageShowsTodaysLunarDate() {
        TextView title = tab.findViewById(R.id.tv_title_lunar);
        assertEquals(today.getLunarMonth() + "月" + today.getLunarDay(), title.getText().toString());
    }
}
