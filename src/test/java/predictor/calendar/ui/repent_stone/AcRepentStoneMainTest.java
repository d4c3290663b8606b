package predictor.calendar.ui.repent_stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.Finger;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcRepentStoneMainTest {

    /** The stone opens the repentance form, whose fields say what they take and which will not release an unsigned repentance. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anEmptyRepentanceIsRefused() {
        AcRepentStoneMain main = Robolectric.buildActivity(AcRepentStoneMain.class).setup().get();
        main.findViewById(R.id.img_repent).performClick();
        AcMakeRepent form = Robolectric.buildActivity(AcMakeRepent.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals("请输入姓名", ((EditText) form.findViewById(R.id.edt_name)).getHint().toString());
        assertEquals("请输入悔过内容", ((EditText) form.findViewById(R.id.edt_content)).getHint().toString());
        Finger.assertReachable(form.findViewById(R.id.edt_name));
        Finger.tap(form.findViewById(R.id.tv_ok));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
