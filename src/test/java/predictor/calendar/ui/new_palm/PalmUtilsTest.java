/*
 * Checks PalmUtils on hand-built lists of detected parts. isCheckSuccess is tested on a hand with
 * and without its fifth finger. getResult is tested on naming fingers by where they lie rather
 * than by their detected titles. Each list holds the given finger titles 100 apart, then one palm
 * and one each of the life, wisdom and love lines.
 */
package predictor.calendar.ui.new_palm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.ui.new_palm.model.PalmCheckModel;

@RunWith(RobolectricTestRunner.class)
public class PalmUtilsTest {

    private static PalmCheckModel part(String title, float left) {
        PalmCheckModel model = new PalmCheckModel();
        model.title = title;
        model.location = new PalmCheckModel.Location();
        model.location.left = left;
        return model;
    }

    /**
     * The i-th finger gets left edge 100 * i, so the order of the titles sets their positions:
     * with five titles, the first lies at 0 and the fifth at 400.
     */
    private static List<PalmCheckModel> hand(String... fingers) {
        List<PalmCheckModel> list = new ArrayList<>();
        for (int i = 0; i < fingers.length; i++) {
            list.add(part(fingers[i], 100 * i));
        }
        list.add(part("palm", 0));
        list.add(part("life_line", 0));
        list.add(part("wisdom_line", 0));
        list.add(part("love_line", 0));
        return list;
    }

    @Test
    public void aHandNeedsFiveFingersAndEachLineOnce() {
        assertTrue(PalmUtils.isCheckSuccess(hand("f1", "f2", "f3", "f4", "f5")));
        assertFalse(PalmUtils.isCheckSuccess(hand("f1", "f2", "f3", "f4")));
    }

    @Test
    public void fingersOfARightHandAreNamedFromTheRight() {
        // The thumb (f1) was detected rightmost, so the leftmost finger is the little finger.
        HashMap<String, PalmCheckModel> result = PalmUtils.getResult(hand("f2", "f3", "f2", "f4", "f1"));
        // The titles f2, f3, f2, f4, f1 lie at 0 to 400. The part at 400 comes out as f1 and the
        // part at 0 as f5, so the duplicated f2 title does not decide the names.
        assertEquals(400f, result.get("f1").location.left, 0f);
        assertEquals(0f, result.get("f5").location.left, 0f);
    }
}
