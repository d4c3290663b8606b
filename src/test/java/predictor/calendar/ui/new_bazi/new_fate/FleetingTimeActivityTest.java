/*
 * Opens FleetingTimeActivity with a lunar birthday for a male and waits for the year list to fill.
 * It checks there are 100 rows and that the first row is the birth year at age 1. Tapping that
 * row's details button starts AcFateTimeResult. The test builds it from that intent and checks its
 * title and money text against the YearDesInfo carried in the extra.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.AcFateTimeResult;
import predictor.times.YearDesInfo;

@RunWith(RobolectricTestRunner.class)
public class FleetingTimeActivityTest {
    @Test
    public void listsEveryYearOfLifeAndOpensTheYearsReading() throws Exception {
        Calendar lunar = Calendar.getInstance();
        lunar.clear();
        lunar.set(1999, Calendar.NOVEMBER, 25, 12, 0);
        // LifetimeFragment passes the lunar birthday and the gender
        Intent intent = new Intent().putExtra("lunar", lunar.getTime()).putExtra("isMale", true);
        FleetingTimeActivity ac = Robolectric.buildActivity(FleetingTimeActivity.class, intent).setup().get();
        RecyclerView list = ac.findViewById(R.id.rv_feeltime);
        // The list fills off the main thread, so the loop sleeps 20 ms and drains the looper until
        // the count is non-zero, for at most 200 rounds.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(100, list.getAdapter().getItemCount());
        // The list has not been laid out, so it is measured with unspecified specs and laid out in
        // a 1080x1920 box, which creates the child views getChildAt needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_feeting_year);
        assertEquals("1999年1岁", first.getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_to_details).performClick();
        Intent next = shadowOf(ac).getNextStartedActivity();
        // The title has the form year, then age in brackets, then 运势分析, and it is passed under
        // "title".
        assertEquals("1999年(1岁)运势分析", next.getStringExtra("title"));
        YearDesInfo info = (YearDesInfo) next.getSerializableExtra("yearDesInfo");
        AcFateTimeResult year = Robolectric.buildActivity(AcFateTimeResult.class, next).setup().get();
        assertEquals("1999年(1岁)运势分析", ((TextView) year.findViewById(R.id.tv_title)).getText().toString());
        // The money line is the passed info.money.des behind two full-width spaces, so the screen
        // shows exactly the text carried in the extra.
        assertEquals("　　" + info.money.des, ((TextView) year.findViewById(R.id.tv_money)).getText().toString());
    }
}
