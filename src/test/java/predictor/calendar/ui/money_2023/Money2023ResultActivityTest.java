/*
 * Walks the 2023 wealth report from its summary screen into its paged detail screen. A ResultModel
 * is parsed by Gson from a fixed JSON report and put in the intent under "resultModel". The
 * summary's header fields are checked, and tapping the house row starts Money2023StarActivity with
 * an "index" extra. That captured intent is used to build the star activity, whose ContentAdapter
 * holds the current page's entries. The adapter is fetched once and read again after the next tap,
 * so turning the page must update that same adapter rather than install a new one.
 */
package predictor.calendar.ui.money_2023;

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
import predictor.calendar.ui.money_2023.adapter.ContentAdapter;
import predictor.calendar.ui.money_2023.model.ResultModel;

@RunWith(RobolectricTestRunner.class)
public class Money2023ResultActivityTest {

    /** The report as Money2023MyActivity hands it on: the server's Data parsed by Gson. */
    private static final String DATA = "{\"Id\":7,\"UserName\":\"李明\",\"Gender\":1,\"Year\":2023,"
            + "\"BirthDay\":\"1990-05-01 14:00\",\"BirthDayString\":\"庚午年四月初七 未时\",\"CustomerPlace\":\"北京市\","
            + "\"Buy\":{\"BuyHouse\":\"下半年宜看房\",\"BuyCar\":\"年初购车为宜\"},\"WealthIndustry\":\"宜从事文教行业\"}";

    @Test
    public void aRowOpensItsPageOfTheReport() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Money2023ResultActivity.class);
        intent.putExtra("resultModel", new Gson().fromJson(DATA, ResultModel.class));
        // setup() runs create, start and resume, so the header views are already filled when
        // findViewById reads them.
        Money2023ResultActivity result = Robolectric.buildActivity(Money2023ResultActivity.class, intent).setup().get();
        assertEquals("星座2023财富报告", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        // Gender 1 in the JSON is shown as 男, and the lunar line is BirthDayString behind a fixed
        // prefix.
        assertEquals("性别：男", ((TextView) result.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals("出生农历：庚午年四月初七 未时", ((TextView) result.findViewById(R.id.tv_lunar)).getText().toString());

        result.findViewById(R.id.ll_house).performClick();
        Intent page = shadowOf(result).getNextStartedActivity();
        // The house row maps to page index 4; the -1 default makes a missing extra fail instead of
        // reading as 0.
        assertEquals(4, page.getIntExtra("index", -1));

        Money2023StarActivity star = Robolectric.buildActivity(Money2023StarActivity.class, page).setup().get();
        ContentAdapter adapter = (ContentAdapter) ((RecyclerView) star.findViewById(R.id.recycler_view)).getAdapter();
        // Buy carries two fields, so the page has two rows, BuyHouse first and BuyCar second.
        assertEquals(2, adapter.getItemCount());
        assertEquals("下半年宜看房", adapter.getList().get(0).getContent());
        assertEquals("年初购车为宜", adapter.getList().get(1).getContent());

        star.findViewById(R.id.tv_next).performClick();
        // After next, the first row holds WealthIndustry, and the tips line already names the page
        // that follows this one.
        assertEquals("宜从事文教行业", adapter.getList().get(0).getContent());
        assertEquals("下一项 今年财富机遇分析", ((TextView) star.findViewById(R.id.tv_tips)).getText().toString());
    }
}
