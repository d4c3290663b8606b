package predictor.calendar.ui.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class PaperUITest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** A paper put on the status bar is read back with its hide flag; one taken off is not. */
    @Test
    public void onlyPapersInUseAreReadBack() {
        PaperUI.Write(7, true, true, context);
        PaperUI.Write(9, true, false, context);
        PaperUI.Write(9, false, false, context);

        List<PaperUI.PaperXmlInfo> inUse = PaperUI.Read(context);
        assertEquals(1, inUse.size());
        assertEquals(7, inUse.get(0).id);
        assertTrue(inUse.get(0).isHide);
    }

    /** The 灵符阁 list: a category button whose category has no papers shows the empty grid. */
    @Test
    public void aCategoryWithoutPapersShowsTheEmptyGrid() {
        AcCategoryPaper ac = Robolectric.buildActivity(AcCategoryPaper.class).setup().get();
        ac.findViewById(R.id.btnLove).performClick();
        ListView list = ac.findViewById(R.id.lvPaper);
        // 12 placeholder cells, three to a row, below the header
        assertEquals(list.getHeaderViewsCount() + 4, list.getAdapter().getCount());
    }
}
