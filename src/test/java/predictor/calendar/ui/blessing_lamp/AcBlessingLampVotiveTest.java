/*
 * Checks the 还愿 offering screen in a 720x1280 Robolectric window. The lamp main screen's list is
 * laid out and its first lamp is tapped. The lamp entity sent on by that tap is wrapped into a
 * lit-lamp entity, which then starts AcBlessingLampVotive. The offerings and buttons must be
 * reachable, and a tap must move the selection.
 */
package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;

@RunWith(RobolectricTestRunner.class)
public class AcBlessingLampVotiveTest {

    /** 还愿 of a lit lamp, as its details page opens it: the offerings lie in the window and a finger picks one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anOfferingIsPickedByFinger() {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycle_view);
        // A bare int is a MeasureSpec with zero mode bits, so this measures UNSPECIFIED; the
        // layout call then fixes the bounds so the first row exists as child 0.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.img_lamp_1).performClick();
        // The started intent is only recorded, not launched, so its extra is read back from the
        // record.
        LampDescropeEntity lamp = (LampDescropeEntity) shadowOf(main).getNextStartedActivity().getSerializableExtra("lampDescropeEntity");
        MyLampItemEntity lit = new MyLampItemEntity();
        lit.setMyLampResId(lamp.getLampResId());
        lit.setMyLampName(lamp.getLampName());
        lit.setMyLampDescropeEntity(lamp);

        Intent intent = new Intent(main, AcBlessingLampVotive.class).putExtra("myLampItemEntity", lit);
        AcBlessingLampVotive votive = Robolectric.buildActivity(AcBlessingLampVotive.class, intent).setup().visible().get();
        for (int id : new int[] {R.id.ll_gold_1, R.id.ll_gold_6, R.id.tv_no_gold, R.id.tv_votive})
            Finger.assertReachable(votive.findViewById(id));
        // Picking the third offering must select it and leave the first one unselected.
        Finger.tap(votive.findViewById(R.id.ll_gold_3));
        assertTrue(votive.findViewById(R.id.ll_gold_3).isSelected());
        assertFalse(votive.findViewById(R.id.ll_gold_1).isSelected());
    }
}
