package predictor.calendar.ui.repent_stone;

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
public class AcRepentStoneMainTest {

    /** The stone opens the repentance form, which will not release an unsigned repentance. */
    @Test
    public void anEmptyRepentanceIsRefused() {
        AcRepentStoneMain main = Robolectric.buildActivity(AcRepentStoneMain.class).setup().get();
        main.findViewById(R.id.img_repent).performClick();
        AcMakeRepent form = Robolectric.buildActivity(AcMakeRepent.class, shadowOf(main).getNextStartedActivity()).setup().get();

        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
