package predictor.calendar.ui.baby;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcBabyResultTest {
    @Test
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
        assertEquals(11, ((LinearLayout) ac.findViewById(R.id.ll_table_body)).getChildCount());
    }

    @Test
    public void noBirthdayIsRefused() {
        AcBabyInput ac = Robolectric.buildActivity(AcBabyInput.class).setup().get();
        ac.findViewById(R.id.btn_ok).performClick();
        assertEquals(ac.getString(R.string.baby_need_birthday), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(ac).getNextStartedActivity());
    }
}
