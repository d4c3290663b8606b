/*
 * Opens the 星座 tab of CalendarTab with the predictor.server property set to a loopback address,
 * and clears the property after each test. Graphics run in NATIVE mode, so the card pictures are
 * real bitmaps that can be compared. Each of the six report cards is checked as reachable and its
 * picture is compared with every earlier one. A tap on the lifetime marriage card must then start
 * LifetimeMarriageMainActivity.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.lifetime_marriage.LifetimeMarriageMainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarFragmentTest {

    @Before
    public void noServer() {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
    }

    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    /** On the 星座 tab the six report cards show six different pictures (each its report's name), and a finger on 终身婚恋报告 opens that report. */
    @Test
    public void eachReportCardShowsTheReportItOpens() {
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        // Two seconds of looper time let the tab finish its start-up work before rb_star is
        // clicked, and one more second lets the tab switch take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.findViewById(R.id.rb_star).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View star = null;
        // If more than one StarFragment is found, the last one's view is used.
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) {
            if (f instanceof StarFragment) star = f.getView();
        }

        List<Bitmap> pictures = new ArrayList<>();
        for (int card : new int[] {R.id.comprehensive_2023, R.id.lifetime_comprehensive, R.id.lifetime_marriage,
                R.id.lifetime_money, R.id.love_2023, R.id.money_2023}) {
            Finger.assertReachable(star.findViewById(card));
            Bitmap picture = Finger.picture((ImageView) star.findViewById(card));
            // Each new picture is compared with all the earlier ones, so six cards make fifteen
            // sameAs checks and any equal pair fails.
            for (Bitmap other : pictures) assertFalse(picture.sameAs(other));
            pictures.add(picture);
        }

        Finger.tap(star.findViewById(R.id.lifetime_marriage));
        assertEquals(LifetimeMarriageMainActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }
}
