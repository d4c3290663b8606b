/*
 * Runs three ways of casting a hexagram against a copied database, with a media player that
 * accepts any sound. The coin test drags six coins onto their marks; the shell tests crack a
 * shell, restart a round part way and leave a round in its last second. waitForHexagram advances
 * real time and main-looper time together in 100 ms steps until a DivinationDialog shows.
 * assertReading turns the six lines into a code and looks up the expected hexagram in the database
 * with it. It then checks the dialog, the result screen that the dialog starts and that screen's
 * layout.
 */
package predictor.calendar.ui.divination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.R;
import predictor.calendar.ui.divination.model.DivinationItem;
import predictor.calendar.ui.divination.model.MoneyPoint;
import predictor.calendar.ui.divination.utils.DatabaseUtils;
import predictor.util.Utilities;

/** 铜钱、蓍草、龟壳三种起卦：六爻落定后弹出所得之卦，点开看卦辞 */
@RunWith(RobolectricTestRunner.class)
public class DivinationTest {
    /**
     * The application context, used for the database copy and for the expected lookups.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    @Before
    public void installDatabase() throws Exception {
        // the start screen copies the app database
        Utilities.CopyDB(new int[]{R.raw.one_calendar1}, c);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(s -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0)); // a host plays any sound
    }

    /** Lets the screen's timer run in real time until the hexagram dialog shows. */
    private static Dialog waitForHexagram() throws Exception {
        // Gives up after 120 steps of 100 ms, about 12 s, and returns whatever dialog is latest,
        // which may then be null or another kind of dialog.
        for (int i = 0; i < 120 && !(ShadowDialog.getLatestDialog() instanceof predictor.calendar.ui.divination.utils.DivinationDialog); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Joins the line values in order, so lines {0,1,1,0,0,1} become "011001", the id form passed
     * to getDivinationItemById.
     */
    private static String code(int[] lines) {
        StringBuilder sb = new StringBuilder();
        for (int l : lines) sb.append(l);
        return sb.toString();
    }

    /** The dialog names the hexagram of the six lines shown, and its button opens the reading. */
    private void assertReading(Dialog dialog, int[] lines, String from, Context screen) {
        // The expected item is looked up by the line code in the copied database, so the test does
        // not fix any particular hexagram.
        DivinationItem expected = DatabaseUtils.getDivinationItemById(c, code(lines));
        assertEquals(expected.Name, ((TextView) dialog.findViewById(R.id.gua_name)).getText().toString());
        dialog.findViewById(R.id.gua_btn).performClick();
        Intent next = shadowOf((android.app.Activity) screen).getNextStartedActivity();
        assertEquals(from, next.getStringExtra("from"));
        DivinationResultActivity result = Robolectric.buildActivity(DivinationResultActivity.class, next).setup().get();
        assertEquals(expected.Meaning, ((TextView) result.findViewById(R.id.gua_Meaning)).getText().toString());
        assertEquals(expected.Peom, ((TextView) result.findViewById(R.id.gua_poem)).getText().toString());
        // the reading opens on the hexagram's picture and name, then its poem; no empty bar lies at its foot
        assertTrue(result.findViewById(R.id.gua_result_name).getBottom() <= result.findViewById(R.id.gua_poem).getTop());
        assertTrue(result.findViewById(R.id.gua_result_img).getBottom() <= result.findViewById(R.id.gua_result_name).getTop());
        assertTrue(!result.findViewById(R.id.rl_shiping).isShown());
    }

    @Test
    public void sixCoinsOnTheBoardCastAHexagram() throws Exception {
        DivinationTongqianActivity screen = Robolectric.buildActivity(DivinationTongqianActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView[] coins = {screen.findViewById(R.id.money1), screen.findViewById(R.id.money2), screen.findViewById(R.id.money3),
                screen.findViewById(R.id.money4), screen.findViewById(R.id.money5), screen.findViewById(R.id.money6)};
        // a coin let go away from the board stays where it fell
        drag(coins[0], coins[0].getLeft(), coins[0].getTop());
        // A coin dropped back at its own left and top has not reached a mark and stays enabled;
        // coins placed on a mark are disabled, as the loop below checks.
        assertTrue(coins[0].isEnabled());
        // pointList is private, so reflection reads the target positions; the i-th coin is dragged
        // to the i-th point.
        Field f = DivinationTongqianActivity.class.getDeclaredField("pointList");
        f.setAccessible(true);
        List<MoneyPoint> targets = (List<MoneyPoint>) f.get(screen);
        for (int i = 0; i < 6; i++) {
            drag(coins[i], targets.get(i).getLeft(), targets.get(i).getTop());
            assertTrue(!coins[i].isEnabled());
        }
        Dialog dialog = waitForHexagram();
        int[] lines = new int[6];
        for (int i = 0; i < 6; i++) {
            // A coin whose face is money_1 reads as 0 and any other face as 1, with coin 1 giving
            // the first digit of the code.
            lines[i] = shadowOf(coins[i].getDrawable()).getCreatedFromResId() == R.drawable.money_1 ? 0 : 1;
        }
        assertReading(dialog, lines, "tongqian", screen);
    }

    /**
     * Moves a view by touch: down at (0,0), then move and up at the same point. x is passed as the
     * target's left unchanged, while y is given relative to the coin's current top. For example, a
     * coin at top 300 dragged to a mark at top 500 moves and lifts at y = 200.
     */
    private static void drag(View coin, int left, int top) {
        int top0 = coin.getTop();
        coin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        coin.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, left, top - top0, 0));
        coin.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, left, top - top0, 0));
    }

    @Test
    public void theShellCracksSixTimesInTheFire() throws Exception {
        DivinationGuikeActivity screen = Robolectric.buildActivity(DivinationGuikeActivity.class).setup().get();
        screen.findViewById(R.id.start_btn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tips).getVisibility());
        Dialog dialog = waitForHexagram();
        // Six child views in frameLayout stand for the six cracks of one round.
        assertEquals(6, ((android.view.ViewGroup) screen.findViewById(R.id.frameLayout)).getChildCount());
        String txt = ((TextView) dialog.findViewById(R.id.gua_txt)).getText().toString();
        // The text ending in 卦 shows that a hexagram name was filled in; its value is not fixed,
        // so only the suffix is checked.
        assertTrue(txt, txt.endsWith("卦"));
    }

    @Test
    public void aShellRestartedAfterLeavingMidRoundStillCracksSixTimes() throws Exception {
        org.robolectric.android.controller.ActivityController<DivinationGuikeActivity> c = Robolectric.buildActivity(DivinationGuikeActivity.class).setup();
        c.get().findViewById(R.id.start_btn).performClick();
        // Pausing and resuming mid-round clears the round; the second tap must then produce six
        // cracks again, no more and no fewer.
        c.pause().resume();
        c.get().findViewById(R.id.start_btn).performClick();
        waitForHexagram();
        assertEquals(6, ((android.view.ViewGroup) c.get().findViewById(R.id.frameLayout)).getChildCount());
    }

    @Test
    public void aShellLeftInItsLastSecondShowsNoHexagramOfOtherLines() throws Exception {
        org.robolectric.android.controller.ActivityController<DivinationGuikeActivity> c = Robolectric.buildActivity(DivinationGuikeActivity.class).setup();
        c.get().findViewById(R.id.start_btn).performClick();
        // Polls up to 60 × 100 ms for the sixth crack, running posted work after each sleep.
        for (int i = 0; i < 60 && ((android.view.ViewGroup) c.get().findViewById(R.id.frameLayout)).getChildCount() < 6; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(700); // the round's end comes; its dialog is due a second later
        shadowOf(Looper.getMainLooper()).idle();
        c.pause().resume(); // the cracks are cleared for a new round
        // Two seconds of looper time is longer than the one-second dialog delay, so a dialog still
        // due from the round that was left would have shown by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof predictor.calendar.ui.divination.utils.DivinationDialog));
    }
}
