/*
 * Tests the daily luck screen in a 720x1280 window with native graphics, so views draw real pixels
 * into bitmaps. addMember fills and confirms the add form, hands its result back to the screen,
 * and polls the main looper until the member's name shows and the overlay is gone. The tests then
 * check that the reading and its views sit inside the window. They also check that the bar view
 * draws each bar in proportion to the score its ring holds.
 */
package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.myview.CircleProgress;
import predictor.myview.LineProgress;

/**
 * Daily luck as the find tab opens it (no extras): the sample reading with 添加成员 over it; after a member is added
 * there, today's reading, lucky colour and direction for the member, all on a 720x1280 screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AcDailyLuckTest {

    private static String text(AcDailyLuck a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view has a size and lies wholly inside the window. */
    private static void assertInWindow(Activity a, int id) {
        View v = a.findViewById(id);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The decor view's size stands for the window's size.
        View window = a.getWindow().getDecorView();
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        // Checks the top, bottom and right edges against the window.
        assertTrue(at[1] >= 0 && at[1] + v.getHeight() <= window.getHeight() && at[0] + v.getWidth() <= window.getWidth());
    }

    /** Adds a member through 添加成员 and waits until the screen shows the member's reading. */
    private static void addMember(AcDailyLuck screen) throws Exception {
        screen.findViewById(R.id.btn_blur).performClick();
        // The form is opened for a result, so its intent comes from the for-result record and is
        // passed back unchanged with the result.
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(AcDailyLuckAddMember.class, add).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        form.findViewById(R.id.btn_ok).performClick();
        // Hands the form's result code and data to the screen as if the form had finished.
        shadowOf(screen).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Polls at most 100 times at 50 ms, about five seconds, idling the main looper between
        // tries, since the screen changes only as that looper's work runs.
        for (int i = 0; i < 100 && !"王五".equals(text(screen, R.id.tv_username)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The overlay must leave VISIBLE before the tests read the reading underneath.
        for (int i = 0; i < 100 && screen.findViewById(R.id.ll_blur).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** A bar's coloured length along its middle, drawn until its fill animation (0.02 a frame) has run. */
    private static int barLength(LineProgress bar, int color) {
        Bitmap b = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        // At 0.02 a frame the fill reaches full after 50 draws; 60 leaves a margin.
        for (int i = 0; i < 60; i++) bar.draw(new Canvas(b));
        int n = 0;
        // Counts pixels on the middle row that exactly equal the bar's colour.
        for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, b.getHeight() / 2) == color) n++;
        return n;
    }

    @Test
    public void showsTodaysReadingForTheAddedMember() throws Exception {
        AcDailyLuck screen = Robolectric.buildActivity(AcDailyLuck.class).setup().visible().get();
        // The reading opens with two full-width spaces before 今日, an indent the check includes.
        assertTrue(text(screen, R.id.tv_analyze).startsWith("　　今日"));
        assertInWindow(screen, R.id.btn_blur);

        addMember(screen);
        assertEquals("王五", text(screen, R.id.tv_username));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_blur).getVisibility());
        assertTrue(text(screen, R.id.tv_analyze).startsWith("　　今日"));
        assertTrue(text(screen, R.id.tv_direction).endsWith("方"));
        assertTrue(text(screen, R.id.tv_luck_color).endsWith("色"));
        for (int id : new int[] {R.id.ll_select_member, R.id.cp_conclusion, R.id.cp_health, R.id.tv_constellation, R.id.tv_direction, R.id.tv_luck_color, R.id.tv_analyze})
            assertInWindow(screen, id);
    }

    /** 切换条形图: the seven bars one under another, each as long as the member's score; 切换圆环图 brings the rings back. */
    @Test
    public void barViewShowsSevenBarsByTheScores() throws Exception {
        AcDailyLuck screen = Robolectric.buildActivity(AcDailyLuck.class).setup().visible().get();
        addMember(screen);
        Finger.tap(screen.findViewById(R.id.tv_progress_type));
        assertEquals("切换圆环图", text(screen, R.id.tv_progress_type));
        // below holds the bottom edge of the previous bar, so each bar must start at or under it.
        int below = 0;
        float perPoint = 0;
        for (AcDailyLuck.attribute a : AcDailyLuck.attribute.values()) {
            // The conclusion attribute is skipped; only the other attributes are checked as bars.
            if (a == AcDailyLuck.attribute.conclusion) continue;
            // Bars and rings are looked up by name, lp_ and cp_ plus the attribute's name, so a
            // renamed id breaks the lookup.
            LineProgress bar = screen.findViewById(screen.getResources().getIdentifier("lp_" + a.name(), "id", screen.getPackageName()));
            Finger.assertReachable(bar);
            int[] at = new int[2];
            bar.getLocationInWindow(at);
            assertTrue(a + " under the bar before it", at[1] >= below);
            below = at[1] + bar.getHeight();
            // The ring's amount is the score the bar's length is measured against.
            float score = ((CircleProgress) screen.findViewById(screen.getResources().getIdentifier("cp_" + a.name(), "id", screen.getPackageName()))).getAmount();
            // Pixels per score point: for example, a bar 300 pixels long at score 60 gives 5.
            float per = barLength(bar, a.color) / score;
            assertTrue(a + " drawn", per > 0);
            if (perPoint == 0) perPoint = per;
            // The first bar sets the reference and every other bar must match it within 5%, so at
            // 5 pixels a point the range is 4.75 to 5.25.
            assertEquals(a + " length per point", perPoint, per, perPoint * 0.05f);
        }
        Finger.tap(screen.findViewById(R.id.tv_progress_type));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dailyLuckCircleView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.dailyLuckLineView).getVisibility());
    }
}
