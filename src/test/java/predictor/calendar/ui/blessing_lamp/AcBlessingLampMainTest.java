/*
 * Tests the blessing lamp main screen: lamps on the hot and 财运 tabs open AcBlessingLampDetails,
 * whose title is compared with newlines removed. Two tests run in a 720x1280 window and use Finger
 * to check that 点灯, a price tier and the pay button are reachable and to tap them, then check the
 * tapped tier is selected and another is not. The last uses native graphics to compare the two top
 * icons' pictures and tap 我的灯. Each test captures started intents from the shadow and builds the
 * next screen from them itself.
 */
package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.blessing_lamp.dialog.PayDialog;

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
        // The name is laid out one character per line, so newlines are removed before comparing.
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
        // Here the row itself is clicked, not its lamp image.
        list.getChildAt(0).performClick();

        AcBlessingLampDetails details = Robolectric.buildActivity(AcBlessingLampDetails.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("财神灯", ((TextView) details.findViewById(R.id.tv_lamp_name)).getText().toString().replace("\n", ""));
    }

    /** A lamp's page shows 点灯 on the screen; a finger on it opens the pay dialog, where a finger picks the 1个月 tier. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aFingerLightsALampAndPicksATier() {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycle_view);
        list.getChildAt(0).findViewById(R.id.img_lamp_1).performClick();
        AcBlessingLampDetails details = Robolectric.buildActivity(AcBlessingLampDetails.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Finger.assertReachable(details.findViewById(R.id.tv_light));
        Finger.tap(details.findViewById(R.id.tv_light));

        // Scans every fragment; if several are PayDialogs the last wins, and if none is found pay
        // stays null and the next line fails.
        PayDialog pay = null;
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialog) pay = (PayDialog) f;
        }
        View tier = pay.getDialog().findViewById(R.id.ll_price_1);
        Finger.assertReachable(pay.getDialog().findViewById(R.id.tv_time_1));
        Finger.assertReachable(pay.getDialog().findViewById(R.id.tv_pay));
        Finger.tap(tier);
        // The tapped tier must be selected and the 4 tier left unselected.
        assertTrue(tier.isSelected());
        assertFalse(pay.getDialog().findViewById(R.id.ll_price_4).isSelected());
    }

    /** 我的灯 and 排行榜 at the top show different pictures (their words); a finger on 我的灯 opens the user's lamps. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myLampsIsToldApartAndOpens() {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        ImageView my = main.findViewById(R.id.img_my);
        // sameAs compares pixels, so the two icons must draw different images; native graphics
        // gives real drawn content.
        assertFalse(Finger.picture(my).sameAs(Finger.picture((ImageView) main.findViewById(R.id.img_top))));
        Finger.tap(my);
        // Only the target class name of the started intent is compared.
        assertEquals(AcBlessingLampMy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
