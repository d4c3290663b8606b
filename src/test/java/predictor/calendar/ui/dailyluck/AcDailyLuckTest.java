package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;

/**
 * Daily luck as the find tab opens it (no extras): the sample reading with 添加成员 over it; after a member is added
 * there, today's reading, lucky colour and direction for the member, all on a 720x1280 screen.
 */
@RunWith(RobolectricTestRunner.class)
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
        View window = a.getWindow().getDecorView();
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(at[1] >= 0 && at[1] + v.getHeight() <= window.getHeight() && at[0] + v.getWidth() <= window.getWidth());
    }

    @Test
    public void showsTodaysReadingForTheAddedMember() throws Exception {
        AcDailyLuck screen = Robolectric.buildActivity(AcDailyLuck.class).setup().visible().get();
        assertTrue(text(screen, R.id.tv_analyze).startsWith("　　今日"));
        assertInWindow(screen, R.id.btn_blur);

        screen.findViewById(R.id.btn_blur).performClick();
        Intent add = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(AcDailyLuckAddMember.class, add).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        form.findViewById(R.id.btn_ok).performClick();
        shadowOf(screen).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        for (int i = 0; i < 100 && !"王五".equals(text(screen, R.id.tv_username)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 100 && screen.findViewById(R.id.ll_blur).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("王五", text(screen, R.id.tv_username));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_blur).getVisibility());
        assertTrue(text(screen, R.id.tv_analyze).startsWith("　　今日"));
        assertTrue(text(screen, R.id.tv_direction).endsWith("方"));
        assertTrue(text(screen, R.id.tv_luck_color).endsWith("色"));
        for (int id : new int[] {R.id.ll_select_member, R.id.cp_conclusion, R.id.cp_health, R.id.tv_constellation, R.id.tv_direction, R.id.tv_luck_color, R.id.tv_analyze})
            assertInWindow(screen, id);
    }
}
