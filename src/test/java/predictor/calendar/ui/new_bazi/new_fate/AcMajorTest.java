/*
 * Opens AcMajor with a solar birthday and gender 1 while no chart server answers. The test waits
 * until the network error layout appears. At that point the loading animation must be gone and the
 * tab layout must hold no tabs.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcMajorTest {
    @Test
    public void withoutTheChartServerTheErrorShows() throws Exception {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(2000, Calendar.JANUARY, 1, 12, 0);
        // LifeFragment's "查看专业排盘" passes the solar birthday and the gender
        Intent intent = new Intent().putExtra("birthday", solar.getTime()).putExtra("gender", 1);
        AcMajor ac = Robolectric.buildActivity(AcMajor.class, intent).setup().get();
        View error = ac.findViewById(R.id.ll_network_erro);
        // The request fails off the main thread and its outcome is posted back, so each round
        // sleeps 100 ms and then drains the looper, up to 200 rounds, about 20 seconds.
        for (int i = 0; i < 200 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, ac.findViewById(R.id.animation_view).getVisibility());
        // With no chart data received, no tabs were ever added.
        assertEquals(0, ((TabLayout) ac.findViewById(R.id.tablayout)).getTabCount());
    }
}
