/*
 * Follows a comprehensive lifetime report from the result screen to a detail page. A ResultModel
 * parsed by Gson from DATA is passed as the "resultModel" extra, and the result screen must show
 * the name line. A tap on the character row must start an activity with "index" 1. Building
 * LifetimeComprehensiveStarActivity from that captured intent must give an adapter of three
 * title/content rows filled from the Character object.
 */
package predictor.calendar.ui.lifetime_comprehensive;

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
import predictor.calendar.ui.lifetime_comprehensive.adapter.ContentAdapter;
import predictor.calendar.ui.lifetime_comprehensive.model.ResultModel;

@RunWith(RobolectricTestRunner.class)
public class LifetimeComprehensiveResultActivityTest {

    /** The report as LifetimeComprehensiveMyActivity hands it on: the server's Data parsed by Gson. */
    private static final String DATA = "{\"Id\":3,\"UserName\":\"李明\",\"Gender\":1,"
            + "\"BirthDay\":\"1990-05-01 14:00\",\"CustomerPlace\":\"北京市\",\"Character\":{\"Character\":\"外柔内刚\",\"CharacterStrength\":\"踏实肯干\",\"PersonalityFlaws\":\"优柔寡断\"}}";

    @Test
    public void theCharacterRowOpensTheCharacterPage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LifetimeComprehensiveResultActivity.class);
        // Parsing with Gson ties the JSON keys in DATA to ResultModel's fields. A key that no
        // longer matches would leave its field null, and the content asserts below would fail.
        intent.putExtra("resultModel", new Gson().fromJson(DATA, ResultModel.class));
        LifetimeComprehensiveResultActivity result = Robolectric.buildActivity(LifetimeComprehensiveResultActivity.class, intent).setup().get();
        assertEquals("姓名：李明", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());

        result.findViewById(R.id.ll_character).performClick();
        // The started intent is only captured. It is then passed to buildActivity, so the detail
        // page receives exactly the extras the result screen set.
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(1, page.getIntExtra("index", -1));
        LifetimeComprehensiveStarActivity star = Robolectric.buildActivity(LifetimeComprehensiveStarActivity.class, page).setup().get();
        ContentAdapter adapter = (ContentAdapter) ((RecyclerView) star.findViewById(R.id.recycler_view)).getAdapter();
        // Three rows, one for each Character field, in the order overall, strengths, flaws.
        assertEquals(3, adapter.getItemCount());
        assertEquals("性格总分析", adapter.getList().get(0).getTitle());
        assertEquals("外柔内刚", adapter.getList().get(0).getContent());
        assertEquals("性格优点", adapter.getList().get(1).getTitle());
        assertEquals("踏实肯干", adapter.getList().get(1).getContent());
        assertEquals("性格缺点", adapter.getList().get(2).getTitle());
        assertEquals("优柔寡断", adapter.getList().get(2).getContent());
    }
}
