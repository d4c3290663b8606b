/*
 * Checks that tapping a board on the wood screen stores its index in RepentUtils and closes the
 * screen, and that a new screen still reads the stored choice.
 */
package predictor.calendar.ui.repent_stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcRepentWoodTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theChosenBoardIsKeptForTheStone() {
        // Before any pick the stored wood type is 0.
        assertEquals(0, RepentUtils.getWoodType());
        AcRepentWood screen = Robolectric.buildActivity(AcRepentWood.class).setup().visible().get();
        // All six boards and the back button must lie inside the 720x1280 screen.
        for (int id : new int[] {R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_6, R.id.img_back})
            Finger.assertReachable(screen.findViewById(id));
        // The third board maps to type 2, so board types count from zero.
        Finger.tap(screen.findViewById(R.id.img_3));
        assertTrue(screen.isFinishing());

        // A fresh screen is set up before reading, so the choice outlives the screen that made it.
        Robolectric.buildActivity(AcRepentWood.class).setup();
        assertEquals(2, RepentUtils.getWoodType());
    }
}
