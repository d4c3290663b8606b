/*
 * Checks the 恋爱合盘 form and its result screen at a fixed 360x640 dp size. The first test makes the
 * form visible and compares the window y position of five pairs of fields, expecting each of
 * "your" fields above the other person's. The second test builds a ResultModel with date-only
 * birthdays and shared scores and opens MarksChartResultActivity with it. It expects the sign to
 * be shown and the birthday line to be empty.
 */
package predictor.calendar.ui.marks_chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.calendar.ui.marks_chart.model.ResultModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarksChartMainActivityTest {

    /**
     * getLocationInWindow fills x and then y, so at[1] is the top edge in window coordinates. It
     * is meaningful only after layout.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** 恋爱合盘 from the 星座 grid: the code reads 你 before 对方, and so does the form: each of your fields lies above the other person's. */
    @Test
    public void yourFieldsComeBeforeTheOtherPersons() {
        // visible() attaches the window so the views are laid out and their window positions are
        // real.
        MarksChartMainActivity form = Robolectric.buildActivity(MarksChartMainActivity.class).setup().visible().get();
        // Each pair lists your field first and the other person's field second.
        int[][] pairs = {{R.id.edt_your_name, R.id.edt_other_name}, {R.id.tv_your_birthday, R.id.tv_other_birthday},
                {R.id.tv_your_male, R.id.tv_other_male}, {R.id.tv_your_female, R.id.tv_other_female}, {R.id.tv_your_location, R.id.tv_other_location}};
        for (int[] p : pairs) {
            View yours = form.findViewById(p[0]), others = form.findViewById(p[1]);
            // The first id's resource name heads the failure message, so a failure names the field
            // that is out of order.
            assertTrue(form.getResources().getResourceEntryName(p[0]) + " lies below the other's", top(yours) < top(others));
        }
    }

    /** A result whose birthdays come without a time opens, with the birthday line left blank. */
    @Test
    public void aResultWithDateOnlyBirthdaysOpens() {
        ResultModel model = new ResultModel();
        model.setMale(new ResultModel.StarInfoModel());
        // The birthday carries only a date and no time, and the screen must still open.
        model.getMale().setBirthday("1990-05-01");
        model.getMale().setSign("金牛座");
        model.setFemale(new ResultModel.StarInfoModel());
        model.getFemale().setBirthday("1991-06-02");
        // A single score object serves as both LoveYou and Feeling.
        ResultModel.SocreModel score = new ResultModel.SocreModel();
        score.setSocre(80);
        score.setContent("合");
        model.setLoveYou(score);
        model.setFeeling(score);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MarksChartResultActivity.class).putExtra("resultModel", model);
        MarksChartResultActivity result = Robolectric.buildActivity(MarksChartResultActivity.class, i).setup().get();
        assertEquals("金牛座", ((TextView) result.findViewById(R.id.tv_constellation)).getText().toString());
        assertEquals("", ((TextView) result.findViewById(R.id.tv_birthday)).getText().toString());
    }
}
