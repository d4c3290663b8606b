/*
 * Opens the decennium result screen on the bundled example report and checks the gender, the age
 * and the list of ten-year periods it shows.
 */
package predictor.calendar.ui.decennium;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.util.IOUtils;

@RunWith(RobolectricTestRunner.class)
public class AcDecenniumResultTest {
    @Test
    public void exampleReportShowsTheTenYears() {
        // As AcDecenniumMain's "查看示例" does: the bundled example, parsed with Gson
        String json = IOUtils.inputStreamToString(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.decennium_example));
        DecenniumResultModel model = new Gson().fromJson(json, DecenniumResultModel.class);
        Intent intent = new Intent().putExtra("decenniumResultModel", model).putExtra("isExample", true);
        AcDecenniumResult ac = Robolectric.buildActivity(AcDecenniumResult.class, intent).setup().get();

        assertEquals("女", ((TextView) ac.findViewById(R.id.tv_gender)).getText().toString());
        assertEquals("25", ((TextView) ac.findViewById(R.id.tv_age)).getText().toString());
        RecyclerView decades = ac.findViewById(R.id.recycle_view);
        assertEquals(6, decades.getAdapter().getItemCount());
        // Measuring and laying out the list at 1080×1920 binds its first rows as child views;
        // child 1 is the second row, the decade after the first, which reads 30岁-39岁.
        decades.measure(0, 0);
        decades.layout(0, 0, 1080, 1920);
        TextView age = decades.getChildAt(1).findViewById(R.id.tv_age);
        assertEquals("30岁-39岁", age.getText().toString());
    }
}
