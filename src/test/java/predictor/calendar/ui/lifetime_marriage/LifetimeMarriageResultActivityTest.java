/*
 * Follows a marriage lifetime report from the result screen to the love detail page. A Gson-parsed
 * ResultModel goes in as the "resultModel" extra, and the result screen must show the gender line.
 * A tap on the love row must start an activity with "index" 1. The detail page built from that
 * intent must show a single row.
 */
package predictor.calendar.ui.lifetime_marriage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.lifetime_marriage.adapter.ContentAdapter;
import predictor.calendar.ui.lifetime_marriage.model.ResultModel;

@RunWith(RobolectricTestRunner.class)
public class LifetimeMarriageResultActivityTest {

    /** The report as LifetimeMarriageMyActivity hands it on: the server's Data parsed by Gson. */
    private static final String DATA = "{\"Id\":3,\"UserName\":\"李明\",\"Gender\":2,"
            + "\"BirthDay\":\"1990-05-01 14:00\",\"CustomerPlace\":\"北京市\",\"LoveNum\":2,\"LifelongRomance\":\"感情专一，晚婚为宜\"}";

    @Test
    public void theLovePageIsHeadedByTheNumberOfLoves() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LifetimeMarriageResultActivity.class);
        intent.putExtra("resultModel", new Gson().fromJson(DATA, ResultModel.class));
        LifetimeMarriageResultActivity result = Robolectric.buildActivity(LifetimeMarriageResultActivity.class, intent).setup().get();
        // Gender 2 in DATA is shown as 女.
        assertEquals("性别：女", ((TextView) result.findViewById(R.id.tv_gender)).getText().toString());

        result.findViewById(R.id.ll_love).performClick();
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(1, page.getIntExtra("index", -1));
        LifetimeMarriageStarActivity star = Robolectric.buildActivity(LifetimeMarriageStarActivity.class, page).setup().get();
        ContentAdapter adapter = (ContentAdapter) ((RecyclerView) star.findViewById(R.id.recycler_view)).getAdapter();
        // The love page holds one row only.
        assertEquals(1, adapter.getItemCount());
        // The title is built from LoveNum: 2 becomes 谈 2 次恋爱. LifelongRomance becomes the content.
        assertEquals("谈 2 次恋爱", adapter.getList().get(0).getTitle());
        assertEquals("感情专一，晚婚为宜", adapter.getList().get(0).getContent());
    }
}
