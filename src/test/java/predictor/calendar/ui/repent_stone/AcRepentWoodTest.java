package predictor.calendar.ui.repent_stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcRepentWoodTest {

    @Test
    public void theChosenBoardIsKeptForTheStone() {
        assertEquals(0, RepentUtils.getWoodType());
        AcRepentWood screen = Robolectric.buildActivity(AcRepentWood.class).setup().get();
        screen.findViewById(R.id.img_3).performClick();
        assertTrue(screen.isFinishing());

        Robolectric.buildActivity(AcRepentWood.class).setup();
        assertEquals(2, RepentUtils.getWoodType());
    }
}
