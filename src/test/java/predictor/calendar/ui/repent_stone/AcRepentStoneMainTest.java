package predictor.calendar.ui.repent_stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Each stone kind is one card with its picture, name and price: a finger on 白玉忏悔石 picks it, and 确定 asks its price. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aStoneIsPickedByItsCard() {
        AcRepentStoneMain main = Robolectric.buildActivity(AcRepentStoneMain.class).setup().get();
        main.findViewById(R.id.img_repent).performClick();
        AcMakeRepent form = Robolectric.buildActivity(AcMakeRepent.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        TextView ok = form.findViewById(R.id.tv_ok);
        TextView jade = ((RecyclerView) form.findViewById(R.id.recycle_view)).getChildAt(1).findViewById(R.id.tv_name);
        assertEquals("白玉忏悔石", jade.getText().toString());
        assertEquals("确定（免费）", ok.getText().toString());

        Finger.tap(jade);
        assertEquals("确定（1星币）", ok.getText().toString());
    }
}
