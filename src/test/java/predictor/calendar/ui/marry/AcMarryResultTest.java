/*
 * Checks two marriage screens in a 720x1280 window, which is 360x640 dp at xhdpi density 2. The
 * first test builds the result activity from an intent carrying names, Date birthdays and blood
 * types. It reads the combined score, idles the main looper, then passes the score, its
 * explanation and the parts of each of the five result rows to assertReachable. The second test
 * opens the input screen and compares window y positions through y. Each row must sit strictly
 * below the one before it, and each blood explanation icon must be centred on its blood row within
 * 4 pixels.
 */
package predictor.calendar.ui.marry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Locale;

import predictor.calendar.R;
import predictor.match.SuperLoveMatch;

@RunWith(RobolectricTestRunner.class)
public class AcMarryResultTest {

    /** In a 720x1280 window the mark, its reading and every row's reading and 查看全部 lie where a finger scrolls to them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheCombinedMarkOfTheCouple() throws Exception {
        // Parses to the hour only, so minutes and seconds are zero. The default time zone applies,
        // and Locale.US keeps digit parsing independent of the device locale.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AcMarryResult.class);
        i.putExtra("maleName", "陈明");
        i.putExtra("femaleName", "王玲");
        // A Date goes in as a Serializable extra, so the activity reads it back as an object, not
        // as text.
        i.putExtra("maleBirthday", sim.parse("1990-12-27 10"));
        i.putExtra("femaleBirthday", sim.parse("1989-01-22 20"));
        i.putExtra("maleBloodType", SuperLoveMatch.BloodType.A);
        i.putExtra("femaleBloodType", SuperLoveMatch.BloodType.O);
        AcMarryResult ac = Robolectric.buildActivity(AcMarryResult.class, i).setup().get();
        // Read before the looper idles: the score text is already set once setup has run the
        // lifecycle.
        assertEquals("综合评分：66分", ((TextView) ac.findViewById(R.id.tv_synthesize_grade)).getText().toString());
        // Runs the layout and other work posted to the main looper, so the reachability checks see
        // measured positions.
        shadowOf(Looper.getMainLooper()).idle();
        assertReachable(ac.findViewById(R.id.tv_synthesize_grade), ac.findViewById(R.id.tv_synthesize_explain));
        LinearLayout rows = ac.findViewById(R.id.ll_result);
        // Five rows are expected. The loop below depends on this count and checks every row.
        assertEquals(5, rows.getChildCount());
        for (int r = 0; r < rows.getChildCount(); r++) {
            View row = rows.getChildAt(r);
            assertReachable(row, row.findViewById(R.id.lp_progress), row.findViewById(R.id.tv_des), row.findViewById(R.id.tv_look));
        }
    }

    /**
     * 八字合婚's input as AcMarryMain opens it: the man's birthday and blood rows follow his name, the woman's follow
     * hers, each blood row holds its 血型说明, and 开始合婚 comes last, inside the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachPersonsRowsFollowTheirName() {
        AcMarry ac = Robolectric.buildActivity(AcMarry.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Expected top-to-bottom order: the man's name, birthday and blood rows, then the woman's,
        // then the confirm button.
        int[] order = {R.id.et_male_name, R.id.tv_male_birthday, R.id.tv_male_blood, R.id.et_female_name,
                R.id.tv_female_birthday, R.id.tv_female_blood, R.id.ib_ok};
        // Starts at k=1 so each view is compared with the one before it. Equal tops fail the
        // strict check.
        for (int k = 1; k < order.length; k++)
            assertTrue(ac.getResources().getResourceEntryName(order[k]) + " above the row before it", y(ac.findViewById(order[k - 1])) < y(ac.findViewById(order[k])));
        // Compares vertical centres (top plus half the height) of the blood row and its
        // explanation icon, with a tolerance of 4 pixels.
        assertEquals(y(ac.findViewById(R.id.tv_male_blood)) + ac.findViewById(R.id.tv_male_blood).getHeight() / 2,
                y(ac.findViewById(R.id.iv_blood_explain1)) + ac.findViewById(R.id.iv_blood_explain1).getHeight() / 2, 4);
        assertEquals(y(ac.findViewById(R.id.tv_female_blood)) + ac.findViewById(R.id.tv_female_blood).getHeight() / 2,
                y(ac.findViewById(R.id.iv_blood_explain2)) + ac.findViewById(R.id.iv_blood_explain2).getHeight() / 2, 4);
        assertReachable(ac.findViewById(R.id.ib_ok), ac.findViewById(R.id.iv_blood_explain1), ac.findViewById(R.id.iv_blood_explain2));
    }

    /**
     * Top edge in window coordinates. getLocationInWindow fills x into index 0 and y into index 1.
     */
    private static int y(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy[1];
    }
}
