package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcBlessingLampMainTest {

    /** The hot tab lists the lamps of the lamp table; a lamp opens its page (its name written top to bottom). */
    @Test
    public void aHotLampOpensItsPage() {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycle_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.img_lamp_1).performClick();

        Intent toDetails = shadowOf(main).getNextStartedActivity();
        AcBlessingLampDetails details = Robolectric.buildActivity(AcBlessingLampDetails.class, toDetails).setup().get();
        assertEquals("平安灯", ((TextView) details.findViewById(R.id.tv_lamp_name)).getText().toString().replace("\n", ""));
    }

    /** Each type tab lists its lamps: 财运 shows 财神灯. */
    @Test
    public void theWealthTabListsItsLamp() {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.ll_type)).getChildAt(3).performClick();
        RecyclerView list = main.findViewById(R.id.recycle_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();

        AcBlessingLampDetails details = Robolectric.buildActivity(AcBlessingLampDetails.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("财神灯", ((TextView) details.findViewById(R.id.tv_lamp_name)).getText().toString().replace("\n", ""));
    }
}
