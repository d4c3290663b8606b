/*
 * Follows a money lifetime report from the result screen to the house-and-car page. A Gson-parsed
 * ResultModel goes in as the "resultModel" extra, and the result screen must show the gender line.
 * A tap on the house row must start an activity with "index" 3. The detail page built from that
 * intent must list the two Buy fields.
 */
package predictor.calendar.ui.lifetime_money;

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
import predictor.calendar.ui.lifetime_money.adapter.ContentAdapter;
import predictor.calendar.ui.lifetime_money.model.ResultModel;

@RunWith(RobolectricTestRunner.class)
public class LifetimeMoneyResultActivityTest {

    /** The report as LifetimeMoneyMyActivity hands it on: the server's Data parsed by Gson. */
    private static final String DATA = "{\"Id\":3,\"UserName\":\"李明\",\"Gender\":1,"
            + "\"BirthDay\":\"1990-05-01 14:00\",\"CustomerPlace\":\"北京市\",\"Buy\":{\"BuyHouse\":\"中年置业为宜\",\"BuyCar\":\"量入为出\"}}";

    @Test
    public void theHouseRowOpensTheHouseAndCarPage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LifetimeMoneyResultActivity.class);
        intent.putExtra("resultModel", new Gson().fromJson(DATA, ResultModel.class));
        LifetimeMoneyResultActivity result = Robolectric.buildActivity(LifetimeMoneyResultActivity.class, intent).setup().get();
        // Gender 1 in DATA is shown as 男.
        assertEquals("性别：男", ((TextView) result.findViewById(R.id.tv_gender)).getText().toString());

        result.findViewById(R.id.ll_house).performClick();
        Intent page = shadowOf(result).getNextStartedActivity();
        // The house row maps to index 3, so the detail page must pick its section by this number.
        assertEquals(3, page.getIntExtra("index", -1));
        LifetimeMoneyStarActivity star = Robolectric.buildActivity(LifetimeMoneyStarActivity.class, page).setup().get();
        ContentAdapter adapter = (ContentAdapter) ((RecyclerView) star.findViewById(R.id.recycler_view)).getAdapter();
        // Two rows, house before car, filled from BuyHouse and BuyCar.
        assertEquals(2, adapter.getItemCount());
        assertEquals("买房分析", adapter.getList().get(0).getTitle());
        assertEquals("中年置业为宜", adapter.getList().get(0).getContent());
        assertEquals("买车分析", adapter.getList().get(1).getTitle());
        assertEquals("量入为出", adapter.getList().get(1).getContent());
    }
}
