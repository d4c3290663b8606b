/*
 * Drives the stick-drawing screen AcProphecyMain with the real database that Utilities.CopyDB
 * copies. Before each test, the thirteen raw parts are found by name and copied, every media
 * source gets a fixed duration so sounds can play, and ClickGate is opened. drawStick clicks the
 * sign button, idles three seconds, reads the poem from the latest dialog and dismisses it. The
 * tests draw once after the four guides, then once for each of 11 gods stepped through with the
 * right arrow. They also pick the fourth god from the god list and check the arrows' pictures and
 * the names they step between.
 */
package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.util.MyDecisionUtil;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class AcProphecyMainTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The app database as the start screen copies it; the shake sound plays (sound is on at first). */
    @Before
    public void setUp() {
        // Ids are looked up by the names one_calendar1 to one_calendar13; getIdentifier returns 0
        // for a name it cannot find, and that 0 would be passed on to CopyDB.
        int[] parts = new int[13];
        for (int i = 0; i < 13; i++) parts[i] = context.getResources().getIdentifier("one_calendar" + (i + 1), "raw", context.getPackageName());
        Utilities.CopyDB(parts, context);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ClickGate.open();
    }

    /**
     * Returns the drawn stick's poem, failing if the latest dialog is not showing after three
     * seconds; dismissing it and idling leaves the screen ready for the next draw.
     */
    private static String drawStick(AcProphecyMain screen) {
        ClickGate.open();
        screen.findViewById(R.id.btnSign).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The latest dialog is whichever was created last, so the stick dialog has to be the most
        // recent one.
        Dialog stick = ShadowDialog.getLatestDialog();
        assertTrue(stick.isShowing());
        String poem = ((TextView) stick.findViewById(R.id.tvContent)).getText().toString();
        stick.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return poem;
    }

    /** First use walks the four guides and then draws; a returning user draws at once from every god offered, and picks a god from the list. */
    @Test
    public void firstUseAndAgainReachAStickOfEveryGod() {
        AcProphecyMain first = Robolectric.buildActivity(AcProphecyMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int guide : new int[]{R.id.tv_guide_ok_1, R.id.tv_guide_ok_2, R.id.tv_guide_ok_3, R.id.tv_guide_ok_4}) {
            ClickGate.open();
            first.findViewById(guide).performClick();
        }
        assertFalse(drawStick(first).isEmpty());

        // The guide state from the first screen carries over to this second one, as the GONE check
        // on img_guide_bg asserts.
        AcProphecyMain again = Robolectric.buildActivity(AcProphecyMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.findViewById(R.id.img_guide_bg).getVisibility());
        // Eleven draws, each followed by a right-arrow click. The loop checks only that every draw
        // yields a poem, not which god is current.
        for (int god = 0; god < 11; god++) {
            assertFalse(drawStick(again).isEmpty());
            ClickGate.open();
            again.findViewById(R.id.god_right).performClick();
        }
        ClickGate.open();
        again.findViewById(R.id.tv_god_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView gods = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("GodListDialog")).getView().findViewById(R.id.ask_sign_list_recycler);
        // The dialog's list is measured and laid out by hand at 1080x1920 so its children exist;
        // without layout, getChildAt(3) would return null.
        gods.measure(1080, 1920);
        gods.layout(0, 0, 1080, 1920);
        // Child 3 is the fourth entry, expected to switch the screen to 妈祖灵签.
        gods.getChildAt(3).performClick();
        assertEquals("妈祖灵签", ((TextView) again.findViewById(R.id.tv_god_name)).getText().toString());
    }

    /** The arrows beside the god's name say what they do: 下一位 moves from 观音 to 关帝, then 上一位 shows and moves back. */
    @Test
    public void godArrowsSayNextAndPreviousAndMove() {
        // Marks all four guides as shown so no overlay covers the arrows, and stores page_ask_sign
        // as 0 so the screen opens on 观音.
        for (int guide = 1; guide <= 4; guide++) ProphecyUtils.setIsShowGuide(guide, false);
        MyDecisionUtil.getInstance(context).put("page_ask_sign", 0);   // the first god, as on a first visit
        AcProphecyMain screen = Robolectric.buildActivity(AcProphecyMain.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView next = screen.findViewById(R.id.god_right), previous = screen.findViewById(R.id.god_left);
        // getCreatedFromResId reports the drawable resource each image was set from, so the arrows
        // are checked by resource and not by pixels.
        assertEquals(R.drawable.placeholder_next_god, shadowOf(next.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.placeholder_prev_god, shadowOf(previous.getDrawable()).getCreatedFromResId());
        TextView god = screen.findViewById(R.id.tv_god_name);
        assertEquals("观音灵签", god.getText().toString());
        ClickGate.open();
        next.performClick();
        assertEquals("关帝灵签", god.getText().toString());
        assertEquals(View.VISIBLE, previous.getVisibility());
        ClickGate.open();
        previous.performClick();
        assertEquals("观音灵签", god.getText().toString());
    }
}
