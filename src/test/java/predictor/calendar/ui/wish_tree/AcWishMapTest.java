/*
 * Goes from the wish tree's map link to AcWishMap. It checks that tapping the 桃花源 entry finishes
 * with RESULT_OK and a "type" extra of 2.
 */
package predictor.calendar.ui.wish_tree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcWishMapTest {

    /** 许愿地图 from the wish tree: tapping 桃花源 hands back tree type 2. */
    @Test
    public void aPlaceOnTheMapPicksItsTree() {
        AcWishTreeMain tree = Robolectric.buildActivity(AcWishTreeMain.class).setup().get();
        tree.findViewById(R.id.tv_wish_map).performClick();
        // The map activity is built from the exact intent the tree activity started, so it
        // receives the same extras.
        AcWishMap map = Robolectric.buildActivity(AcWishMap.class, shadowOf(tree).getNextStartedActivity()).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        map.findViewById(R.id.ll_taohuayuan).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // 0 is only the default when the extra is missing, so reading 2 proves the result carries
        // it.
        assertEquals(2, shadowOf(map).getResultIntent().getIntExtra("type", 0));
    }
}
