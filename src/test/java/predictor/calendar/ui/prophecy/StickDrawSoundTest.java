/*
 * Checks that drawing a stick plays the tube sound and then the falling sound. Every media source
 * gets a 1000 ms duration so the shadow player can start it, the database is copied, and the four
 * guide flags are written as false in prophecy_config before the screen is built. The player is
 * read from the screen's private mediaPlayer field by reflection. Right after the click it holds
 * mark_sound_1 and is started; 2.5 seconds later it holds mark_sound_2, is started, and the stick
 * dialog is showing.
 */
package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import predictor.calendar.R;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class StickDrawSoundTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void hostPlaysAnySound() {
        // MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Reads the private field mediaPlayer declared on the screen's own class; getDeclaredField
     * throws NoSuchFieldException if the field is renamed or declared only in a superclass.
     */
    private static ShadowMediaPlayer sound(Object screen) throws Exception {
        Field f = screen.getClass().getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return shadowOf((MediaPlayer) f.get(screen));
    }

    /** Sound on (the default): the shaken tube rattles, and the stick falls with its own sound. */
    @Test
    public void aStickDrawPlaysItsSounds() throws Exception {
        Utilities.CopyDB(new int[]{R.raw.one_calendar1, R.raw.one_calendar2, R.raw.one_calendar3, R.raw.one_calendar4,
                R.raw.one_calendar5, R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8, R.raw.one_calendar9,
                R.raw.one_calendar10, R.raw.one_calendar11, R.raw.one_calendar12, R.raw.one_calendar13}, context);
        // commit writes synchronously, so the four flags are stored before the activity reads them
        // during setup.
        context.getSharedPreferences("prophecy_config", Context.MODE_PRIVATE).edit().putBoolean("guide_show_1", false)
                .putBoolean("guide_show_2", false).putBoolean("guide_show_3", false).putBoolean("guide_show_4", false).commit();
        AcProphecyMain screen = Robolectric.buildActivity(AcProphecyMain.class).setup().get();
        screen.findViewById(R.id.tv_guide_ok_4).performClick(); // the guides were passed: the last one closes the overlay
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.btnSign).performClick();
        assertEquals(R.raw.mark_sound_1, sound(screen).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound(screen).getState());

        // 2.5 seconds of looper time carry the draw past the point where the second sound starts
        // and the dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(R.raw.mark_sound_2, sound(screen).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound(screen).getState());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
