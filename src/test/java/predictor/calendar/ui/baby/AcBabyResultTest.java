package predictor.calendar.ui.baby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcBabyResultTest {
    /** In a 720x1280 window the summary and each year's row (year | months for a boy | months for a girl) can be read. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void motherBirthGivesChildrenAndTenYearsOfMonths() throws Exception {
        Calendar mother = Calendar.getInstance();
        mother.clear();
        mother.set(1999, Calendar.NOVEMBER, 25, 12, 0);
        // AcBabyInput passes the lunar birthdays under "female" and "male"
        Intent intent = new Intent().putExtra("female", mother.getTime());
        AcBabyResult ac = Robolectric.buildActivity(AcBabyResult.class, intent).setup().get();
        View main = ac.findViewById(R.id.ll_main);
        for (int i = 0; i < 300 && main.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 时干戊（阳）头胎为男，伤官在时支为病：一子
        assertEquals("命中约有一个子女，头胎宜为男孩。", ((TextView) ac.findViewById(R.id.tv_content)).getText().toString());
        LinearLayout table = ac.findViewById(R.id.ll_table_body);
        assertEquals(11, table.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        View last = table.getChildAt(10);
        assertReachable(ac.findViewById(R.id.tv_content), last.findViewById(R.id.tv_year), last.findViewById(R.id.tv_boy), last.findViewById(R.id.tv_gril));
    }

    @Test
    public void noBirthdayIsRefused() {
        AcBabyInput ac = Robolectric.buildActivity(AcBabyInput.class).setup().get();
        ac.findViewById(R.id.btn_ok).performClick();
        assertEquals(ac.getString(R.string.baby_need_birthday), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(ac).getNextStartedActivity());
    }
}
