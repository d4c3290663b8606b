/*
 * Opens Love2023ResultActivity with a ResultModel that Gson parses from DATA, then taps the
 * partner entry. The intent that tap starts is used to build Love2023StarActivity. The test then
 * reads the star page's ContentAdapter list. It expects questions about "她" for this report, with
 * the first answer taken from ObjectAnalysis.Looks and the second title asking about 性格.
 */
package predictor.calendar.ui.love_2023;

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
import predictor.calendar.ui.love_2023.adapter.ContentAdapter;
import predictor.calendar.ui.love_2023.model.ResultModel;

@RunWith(RobolectricTestRunner.class)
public class Love2023ResultActivityTest {

    /** The report as Love2023MyActivity hands it on: the server's Data parsed by Gson. */
    private static final String DATA = "{\"Id\":9,\"UserName\":\"李明\",\"Gender\":1,\"Year\":2023,"
            + "\"BirthDay\":\"1990-05-01 14:00\",\"CustomerPlace\":\"北京市\","
            + "\"ObjectAnalysis\":{\"Looks\":\"眉清目秀\",\"Character\":\"温和体贴\"}}";

    @Test
    public void thePartnerPageAsksAboutTheOtherSex() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Love2023ResultActivity.class);
        // The model goes in under "resultModel", the same key this test expects the activity to
        // read.
        intent.putExtra("resultModel", new Gson().fromJson(DATA, ResultModel.class));
        Love2023ResultActivity result = Robolectric.buildActivity(Love2023ResultActivity.class, intent).setup().get();
        // The title check shows the page was set up from the extra before the partner entry is
        // tapped.
        assertEquals("星座2023婚恋报告", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());

        result.findViewById(R.id.ll_partner).performClick();
        // The started intent is replayed unchanged into the star page, so that page gets exactly
        // the extras the result page put in.
        Intent page = shadowOf(result).getNextStartedActivity();
        Love2023StarActivity star = Robolectric.buildActivity(Love2023StarActivity.class, page).setup().get();
        ContentAdapter adapter = (ContentAdapter) ((RecyclerView) star.findViewById(R.id.recycler_view)).getAdapter();
        // The first item's content must equal the Looks value "眉清目秀" from DATA, and the second
        // title asks about 性格, which matches the Character field.
        assertEquals("今年遇到的她相貌如何？", adapter.getList().get(0).getTitle());
        assertEquals("眉清目秀", adapter.getList().get(0).getContent());
        assertEquals("今年遇到的她性格如何？", adapter.getList().get(1).getTitle());
    }
}
