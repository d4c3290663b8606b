package predictor.calendar.ui.meihua;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.ui.meihua.dialog.DialogNoBirthday;

/** 梅花易数：起卦由服务器算；未填生日时点起卦，只弹出补填生日的提示 */
@RunWith(RobolectricTestRunner.class)
public class AcMeiHuaMainTest {
    @Test
    public void noBirthdayAsksForIt() {
        AcMeiHuaMain meihua = Robolectric.buildActivity(AcMeiHuaMain.class).setup().get();
        meihua.findViewById(R.id.ll_start).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(meihua.getSupportFragmentManager().getFragments().get(0) instanceof DialogNoBirthday);
    }
}
