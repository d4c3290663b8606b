/*
 * Follows 择吉日 from AcProgramList on a fixed 360x640dp xhdpi screen. The tab row switches the
 * ViewPager, the common page's first program 祭祀 opens its query form, and btnQuery opens the
 * lucky-days grid. A tap on the first day opens its result, and ll_share starts AcShareCard with
 * kind 生活. next() turns each recorded start into a live activity, and the lucky-days grid is
 * polled because it fills in the background.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.calendar.ui.sharecard.AcShareCard;

/** 择吉日 as the find tab opens it: a common program, its lucky days, one day and its share card. */
@RunWith(RobolectricTestRunner.class)
public class AcProgramListTest {

    /**
     * Idles 300 ms of looper time and sleeps 100 ms per try, up to 60 tries, until an intent is
     * recorded, then builds the activity class that intent names. If no intent comes, i stays null
     * and the call on it throws. An unloadable class name becomes an AssertionError.
     */
    private static Activity next(Activity from) throws InterruptedException {
        Intent i = null;
        for (int n = 0; n < 60 && i == null; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            i = shadowOf(from).getNextStartedActivity();
            if (i == null) Thread.sleep(100);
        }
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLuckyDayOpensItsResultAndShareCard() throws Exception {
        AcProgramList list = Robolectric.buildActivity(AcProgramList.class).setup().get();
        ViewPager pages = list.findViewById(R.id.viewPager);
        list.findViewById(R.id.ll_marry_tab).performClick();
        // The marry tab is page 1, which shows the tabs move the pager.
        assertEquals(1, pages.getCurrentItem());
        list.findViewById(R.id.ll_normal_tab).performClick();
        GridView common = null;
        // The page order among the pager's children is not relied on. The common page is found by
        // its first button reading 祭祀, and if none matches, common stays null and the click below
        // throws.
        for (int i = 0; i < pages.getChildCount(); i++) {
            GridView g = (GridView) pages.getChildAt(i);
            if ("祭祀".equals(((TextView) g.getAdapter().getView(0, null, g).findViewById(R.id.button)).getText().toString())) common = g;
        }
        TextView program = common.getAdapter().getView(0, null, common).findViewById(R.id.button);
        program.performClick();

        Activity query = next(list);
        query.findViewById(R.id.btnQuery).performClick();
        Activity days = next(query);
        GridView found = null;
        // Waits until the grid exists and has an adapter, up to 60 rounds of 300 ms looper time
        // plus a 100 ms sleep.
        for (int n = 0; n < 60 && (found == null || found.getAdapter() == null); n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            found = days.findViewById(R.id.gvLuckDays);
            Thread.sleep(100);
        }
        // 返回 with the matter on top, the days under it
        shadowOf(Looper.getMainLooper()).idle();
        UserCanReach.assertReachable(days.findViewById(R.id.btnLeft), days.findViewById(R.id.tvLeft), found.getChildAt(0));
        predictor.calendar.Finger.tap(found.getChildAt(0));

        Activity result = next(days);
        // The result only needs to look filled: a tvLunar text starting with 农历 and a tvBazi text
        // containing 日.
        assertTrue(((TextView) result.findViewById(R.id.tvLunar)).getText().toString().startsWith("农历"));
        assertTrue(((TextView) result.findViewById(R.id.tvBazi)).getText().toString().contains("日"));
        result.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(AcShareCard.class.getName(), share.getComponent().getClassName());
        assertEquals("生活", share.getStringExtra("kind"));
    }
}
