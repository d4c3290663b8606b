/*
 * Builds a report from fixed JSON through Gson and passes it as the "resultModel" extra to
 * Comprehensive2023ResultActivity. It taps the wealth row and starts Comprehensive2023StarActivity
 * from the intent that tap records. The wealth page's list is read through its ContentAdapter. The
 * first test checks the two question titles and the answers taken from WealthLuck. The second
 * drops one answer from the JSON and checks the HTML loaded into that card.
 */
package predictor.calendar.ui.comprehensive_2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.comprehensive_2023.adapter.ContentAdapter;
import predictor.calendar.ui.comprehensive_2023.model.ResultModel;

@RunWith(RobolectricTestRunner.class)
public class Comprehensive2023ResultActivityTest {

    /** The report as Comprehensive2023MyActivity hands it on: the server's Data parsed by Gson. */
    private static final String DATA = "{\"Id\":3,\"UserName\":\"李明\",\"Gender\":2,"
            + "\"BirthDay\":\"1990-05-01 14:00\",\"CustomerPlace\":\"北京市\",\"Year\":2023,\"WealthLuck\":{\"Wages\":\"下半年有望加薪\",\"InvestIncome\":\"稳健理财为宜\"}}";

    @Test
    public void theWealthRowOpensTheWealthPage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Comprehensive2023ResultActivity.class);
        intent.putExtra("resultModel", new Gson().fromJson(DATA, ResultModel.class));
        Comprehensive2023ResultActivity result = Robolectric.buildActivity(Comprehensive2023ResultActivity.class, intent).setup().get();
        // The page title is expected fixed, whatever the report holds.
        assertEquals("星座2023综合报告", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());

        result.findViewById(R.id.ll_money).performClick();
        Intent page = shadowOf(result).getNextStartedActivity();
        // -1 is what getIntExtra returns when the extra is absent, so a missing index fails here
        // rather than passing as 0.
        assertEquals(3, page.getIntExtra("index", -1));
        Comprehensive2023StarActivity star = Robolectric.buildActivity(Comprehensive2023StarActivity.class, page).setup().get();
        ContentAdapter adapter = (ContentAdapter) ((RecyclerView) star.findViewById(R.id.recycler_view)).getAdapter();
        // Two items, one per WealthLuck field in the JSON: Wages first, InvestIncome second.
        assertEquals(2, adapter.getItemCount());
        // Each item pairs a fixed question with the matching server answer, in that order.
        assertEquals("今年会加工资吗？", adapter.getList().get(0).getTitle());
        assertEquals("下半年有望加薪", adapter.getList().get(0).getContent());
        assertEquals("今年投资收益如何？", adapter.getList().get(1).getTitle());
        assertEquals("稳健理财为宜", adapter.getList().get(1).getContent());
    }

    /** A report whose server data leaves out the investment answer: that card stays empty instead of reading "null". */
    @Test
    public void aMissingAnswerLeavesItsCardEmpty() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Comprehensive2023ResultActivity.class);
        // Removing the leading comma together with the pair keeps the JSON valid, and Gson leaves
        // the absent field null.
        intent.putExtra("resultModel", new Gson().fromJson(DATA.replace(",\"InvestIncome\":\"稳健理财为宜\"", ""), ResultModel.class));
        Comprehensive2023ResultActivity result = Robolectric.buildActivity(Comprehensive2023ResultActivity.class, intent).setup().get();
        result.findViewById(R.id.ll_money).performClick();
        // visible() lets the RecyclerView lay out, so view holders exist for the lookup below.
        Comprehensive2023StarActivity star = Robolectric.buildActivity(Comprehensive2023StarActivity.class, shadowOf(result).getNextStartedActivity()).setup().visible().get();

        RecyclerView list = star.findViewById(R.id.recycler_view);
        // Position 1 is the investment card, whose answer is now missing.
        WebView card = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.web_view);
        // The shadow records the last HTML passed to loadDataWithBaseURL; it must not contain the
        // text "null".
        assertFalse(shadowOf(card).getLastLoadDataWithBaseURL().data.contains("null"));
    }
}
