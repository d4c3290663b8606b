package predictor.calendar.ui.lotus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /** Before the pond has loaded (here no server answers) there is no page to turn: 下一页 and 上一页 are not offered. */
    @Test
    public void noPageArrowsBeforeThePondLoads() {
        LotusUtils.INSTANCE.savePlayMusic(false); // no sound in a test
        LotusMainActivity pond = Robolectric.buildActivity(LotusMainActivity.class).setup().get();

        assertFalse(pond.findViewById(R.id.img_next).isShown());
        assertFalse(pond.findViewById(R.id.img_prev).isShown());
    }
}
