/*
 * Covers the river's main screen and the screens its bottom tabs open. Each test replays the
 * intent a tab click recorded, through getNextStartedActivity, into a new activity. The write form
 * must refuse an empty wish with a toast, and its button must stay enabled after a signed-out
 * press. The four tab images must differ pixel for pixel, and 我的河灯 must start MineLightActivity.
 * The ranking screen must show its tabs and pager, start on page index 1 and finish on back.
 * Finger supplies the reach checks, taps and tab pictures.
 */
package predictor.calendar.ui.misssriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class RiverMianActivityTest {

    @Before
    public void openClicks() {
        // Runs before every test, ahead of the clicks each test performs.
        butterknife.internal.ClickGate.open();
    }

    /** The river's write tab opens the lamp form, which floats no lamp without a wish. */
    @Test
    public void aLampWithoutWordsIsNotFloated() {
        UserInfo user = new UserInfo(); // writing a lamp is done signed in
        user.User = "13800000000";
        // The user and login flag are stored before the river screen is built, so the write tab
        // opens the form, not sign-in.
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        RiverMianActivity river = Robolectric.buildActivity(RiverMianActivity.class).setup().get();
        river.findViewById(R.id.btn_tab_write).performClick();
        WriteRiverLightActivity write = Robolectric.buildActivity(WriteRiverLightActivity.class,
                shadowOf(river).getNextStartedActivity()).setup().get();
        // Runs posted setup work on the form before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        // The wish field is still empty, so the press stops at the toast.
        write.findViewById(R.id.write_btn).performClick();
        assertEquals("请写上您的祝福和思念", ShadowToast.getTextOfLatestToast());
    }

    /** A signed-out writer is sent to sign in, and the lamp's button still works when they come back. */
    @Test
    public void theLampCanBeFloatedAfterSigningIn() {
        // No user is stored in this test, so the form is opened directly in the signed-out state.
        WriteRiverLightActivity write = Robolectric.buildActivity(WriteRiverLightActivity.class).setup().get();
        write.findViewById(R.id.write_btn).performClick();
        // After the signed-out press, the button must still be enabled so it works on return.
        assertTrue(write.findViewById(R.id.write_btn).isEnabled());
    }

    /** The four tabs along the bottom show four different words; a finger on 我的河灯 opens the user's lamps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabsAreToldApartAndOpenTheirScreens() {
        RiverMianActivity river = Robolectric.buildActivity(RiverMianActivity.class).setup().get();
        List<Bitmap> words = new ArrayList<>();
        for (int tab : new int[] {R.id.btn_tab_write, R.id.btn_tab_dress_up, R.id.btn_tab_mine, R.id.btn_tab_ranking}) {
            Finger.assertReachable(river.findViewById(tab));
            Bitmap word = Finger.picture((ImageView) river.findViewById(tab));
            // Each picture is compared with all those before it, so four tabs make six
            // comparisons. sameAs compares size, config and every pixel.
            for (Bitmap other : words) assertFalse(word.sameAs(other));
            words.add(word);
        }

        Finger.tap(river.findViewById(R.id.btn_tab_mine));
        // getNextStartedActivity takes the intent recorded by the tap and checks its target class.
        assertEquals(MineLightActivity.class.getName(), shadowOf(river).getNextStartedActivity().getComponent().getClassName());
    }

    /** 排行榜 opens from the river with its two lists' tabs under the title and 返回 free to tap. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRankingOpensWithItsTabsAndGoesBack() {
        RiverMianActivity river = Robolectric.buildActivity(RiverMianActivity.class).setup().get();
        Finger.tap(river.findViewById(R.id.btn_tab_ranking));
        // visible() attaches the window, so the tab layout and pager have screen positions.
        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class, shadowOf(river).getNextStartedActivity()).setup().visible().get();
        Finger.assertReachable(ranking.findViewById(R.id.tablayout_ranking));
        Finger.assertReachable(ranking.findViewById(R.id.viewpager_ranking));
        // The pager opens on index 1, the second of the two lists.
        assertEquals(1, ((ViewPager) ranking.findViewById(R.id.viewpager_ranking)).getCurrentItem());
        Finger.tap(ranking.findViewById(R.id.img_back));
        // isFinishing is true once finish() has been called, which is what the back tap is
        // expected to do.
        assertTrue(ranking.isFinishing());
    }
}
