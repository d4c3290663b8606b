package predictor.calendar.ui.lamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class LampMainActivityTest {
    /** The lamp screen opens on its grid: four lamps on top, the rest below. */
    @Test
    public void theLampsAreListed() {
        Activity lamps = Robolectric.buildActivity(LampMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((RecyclerView) lamps.findViewById(R.id.lamp_grid_two)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) lamps.findViewById(R.id.lamp_grid_three)).getAdapter().getItemCount());
    }
}
