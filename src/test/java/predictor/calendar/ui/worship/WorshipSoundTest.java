/*
 * Opens the worship screen with a plain intent and checks, through the shadow media player, that
 * its background music uses the raw music resource, has started and is set to loop.
 */
package predictor.calendar.ui.worship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class WorshipSoundTest {

    /** Opened as the 黄历 page opens it, with sound on (the default): the temple music loops. */
    @Test
    public void theTempleMusicPlays() throws Exception {
        // Robolectric's shadow player needs media info for a source before it can prepare it;
        // every source is given a 1000 ms length and no preparation delay, so playback can reach
        // STARTED during setup.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AcWorship worship = Robolectric.buildActivity(AcWorship.class,
                new Intent(RuntimeEnvironment.getApplication(), AcWorship.class)).setup().get();
        // The player is held in a private field, so reflection reads it from the activity after
        // setup.
        Field f = AcWorship.class.getDeclaredField("backgroundMusic");
        f.setAccessible(true);
        MediaPlayer music = (MediaPlayer) f.get(worship);
        assertEquals(R.raw.music, shadowOf(music).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());
        assertTrue(music.isLooping());
    }
}
