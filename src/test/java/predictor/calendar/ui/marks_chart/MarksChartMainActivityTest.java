package predictor.calendar.ui.marks_chart;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarksChartMainActivityTest {

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** 恋爱合盘 from the 星座 grid: the code reads 你 before 对方, and so does the form: each of your fields lies above the other person's. */
    @Test
    public void yourFieldsComeBeforeTheOtherPersons() {
        MarksChartMainActivity form = Robolectric.buildActivity(MarksChartMainActivity.class).setup().visible().get();
        int[][] pairs = {{R.id.edt_your_name, R.id.edt_other_name}, {R.id.tv_your_birthday, R.id.tv_other_birthday},
                {R.id.tv_your_male, R.id.tv_other_male}, {R.id.tv_your_female, R.id.tv_other_female}, {R.id.tv_your_location, R.id.tv_other_location}};
        for (int[] p : pairs) {
            View yours = form.findViewById(p[0]), others = form.findViewById(p[1]);
            assertTrue(form.getResources().getResourceEntryName(p[0]) + " lies below the other's", top(yours) < top(others));
        }
    }
}
