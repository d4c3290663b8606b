/*
 * Checks DisplayUtil's conversions on a configured xhdpi screen that is 360 by 640 dp.
 */
package predictor.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisplayUtilTest {
    @Test
    public void dpAndPxConvertByTheScreenDensity() {
        Context c = RuntimeEnvironment.getApplication();
        // xhdpi has a density of 2, so 16 dp converts to 32 px and back, and the 360 dp width is
        // 720 px.
        assertEquals(32, DisplayUtil.dip2px(c, 16));
        assertEquals(16, DisplayUtil.px2dip(c, 32));
        assertEquals(360, DisplayUtil.getDisplayDpSize(c).width);
        assertEquals(720, DisplayUtil.getDisplaySize(c).width);
    }
}
