/*
 * Reads sticks back from the "one" database file that the @Before method assembles from thirteen
 * raw parts. One test checks that getMarkInfos for GY returns three sticks, all of type GY, and
 * that the first GG stick's poem has a known opening. The other loads GY stick 1 at 上上 and checks
 * its name, its level and its three questions.
 */
package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class MarkDrawTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Joins the raw parts into the "one" database, as the start screen does, where openDB reads it. */
    @Before
    public void copyDatabase() throws Exception {
        // The parts are appended in array order into one file in the parent of the files
        // directory, named one plus the version code.
        int[] parts = {R.raw.one_calendar1, R.raw.one_calendar2, R.raw.one_calendar3, R.raw.one_calendar4,
                R.raw.one_calendar5, R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8,
                R.raw.one_calendar9, R.raw.one_calendar10, R.raw.one_calendar11, R.raw.one_calendar12, R.raw.one_calendar13};
        try (FileOutputStream out = new FileOutputStream(context.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(context))) {
            byte[] buffer = new byte[1024];
            for (int part : parts) {
                try (InputStream in = context.getResources().openRawResource(part)) {
                    // Writes only the bytes each read returned; the loop stops when read returns
                    // -1 at end of stream.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        }
    }

    @Test
    public void theSticksOfATempleAreDrawnFrom() {
        List<MyMarkInfo> sticks = MarkDatabaseUtil.getMarkInfos(context, "GY");
        // Exactly three GY sticks are expected in the bundled data, and every one must carry type
        // GY.
        assertEquals(3, sticks.size());
        for (MyMarkInfo stick : sticks) assertEquals("GY", stick.type);
        assertTrue(MarkDatabaseUtil.getMarkInfos(context, "GG").get(0).poem.startsWith("巍巍独步向云间"));
    }

    @Test
    public void aKeptStickReadsBackWithItsMeaning() {
        MyMarkInfo stick = MarkDatabaseUtil.getMarkInfoById(context, new MarkInfoKey(1, "GY", "上上", ""));
        assertEquals("钟离成道", stick.name);
        assertEquals("上上", stick.level);
        // queList holds the stick's questions with their answers; the first answer serves as a
        // sample check.
        assertEquals(3, stick.queList.size());
        assertEquals("良缘天定", stick.queList.get(0).answer);
    }
}
