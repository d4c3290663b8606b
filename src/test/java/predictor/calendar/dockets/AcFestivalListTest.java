package predictor.calendar.dockets;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.adapter.FestivalAdapter1;
import predictor.util.Utilities;

/**
 * The festival list as the find tab opens it (no extras): the common page lists this year's festivals from the
 * app database.
 */
@RunWith(RobolectricTestRunner.class)
public class AcFestivalListTest {

    @Test
    public void commonPageListsTheYearsFestivals() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The app database, which the splash screen copies out of the raw parts.
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        AcFestivalList screen = Robolectric.buildActivity(AcFestivalList.class).setup().get();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200 && names.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            ListView list = screen.findViewById(R.id.listView);
            if (list.getAdapter() == null) continue; // set when the page's load task finishes
            FestivalAdapter1 adapter = (FestivalAdapter1) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            for (int g = 0; g < adapter.getGroupCount(); g++)
                for (int c = 0; c < adapter.getChildrenCount(g); c++) names.add(((MyFestival) adapter.getChild(g, c)).name);
        }
        assertTrue(names.toString(), names.contains("元旦") && names.contains("劳动节"));
    }
}
