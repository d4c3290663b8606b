package predictor.calendar.ui.lotus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class LotusMainActivityTest {

    /** With no lotus in the pond, asking for one's lotus leads to planting a seed. */
    @Test
    public void withoutALotusTheSeedsOpen() {
        LotusUtils.INSTANCE.savePlayMusic(false); // no sound in a test
        LotusMainActivity pond = Robolectric.buildActivity(LotusMainActivity.class).setup().get();
        pond.findViewById(R.id.tv_introduce).performClick();

        assertEquals("请先添加莲花", ShadowToast.getTextOfLatestToast());
        assertEquals(LotusSeedActivity.class.getName(), shadowOf(pond).getNextStartedActivity().getComponent().getClassName());
    }
}
