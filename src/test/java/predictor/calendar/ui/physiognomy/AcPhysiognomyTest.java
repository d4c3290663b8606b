/*
 * Follows the face-reading path across three screens: the feature list opened with the home page's
 * "from" extra, the shape grid it starts, and the result screen the grid starts. Each screen is
 * built from the intent its predecessor started. The result's first reading is checked for the
 * third shape of the first feature.
 */
package predictor.calendar.ui.physiognomy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcPhysiognomyTest {

    /** Opened as the face home page opens it; the eyebrows, then a sword-like brow, are chosen. */
    @Test
    public void aChosenFeatureShapeIsRead() {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), AcPhysiognomy.class).putExtra("from", "mianxiangfenxi");
        AcPhysiognomy parts = Robolectric.buildActivity(AcPhysiognomy.class, start).setup().get();
        ListView list = parts.findViewById(R.id.lv_list);
        assertEquals(5, list.getAdapter().getCount());
        // The item-click listener gets position 0 and no row view, so the list needs no layout
        // here.
        list.performItemClick(null, 0, 0);

        Intent toSelect = shadowOf(parts).getNextStartedActivity();
        AcPhysiognomySelect select = Robolectric.buildActivity(AcPhysiognomySelect.class, toSelect).setup().get();
        GridView grid = select.findViewById(R.id.gv_grid);
        // Position 2 is the third shape in the grid.
        grid.performItemClick(null, 2, 2);

        Intent toResult = shadowOf(select).getNextStartedActivity();
        AcPhysiognomyResult result = Robolectric.buildActivity(AcPhysiognomyResult.class, toResult).setup().get();
        ListView readings = result.findViewById(R.id.lv_list);
        // Asking the adapter for row 0 directly builds it without laying out the ListView.
        TextView explain = readings.getAdapter().getView(0, null, readings).findViewById(R.id.tv_explain);
        assertEquals("眉尾上扬如剑，有胆识魄力，有领导之才，但性子较急。", explain.getText().toString());
    }
}
