/*
 * Copies the app database out of a raw resource to the place its readers open it. It then asks
 * FestivalData for a whole year's festivals and checks the solar date that a named festival lands
 * on. Lunar festivals move between 2024 and 2025, a fixed solar festival keeps its day, and
 * Father's Day follows its weekday rule.
 */
package predictor.calendar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.dockets.MyFestival;
import predictor.util.Utilities;

/** A festival kept by its lunar date comes back every year on that year's solar date; a solar one keeps its day. */
@RunWith(RobolectricTestRunner.class)
public class FestivalDataTest {

    /**
     * Returns the first festival whose name matches exactly, formatted as yyyy-MM-dd. It returns
     * null when there is none, so assertNotNull checks only that the festival is present.
     */
    private static String dayOf(List<MyFestival> list, String name) {
        for (MyFestival f : list) {
            if (name.equals(f.name)) {
                return new SimpleDateFormat("yyyy-MM-dd").format(f.solarDate);
            }
        }
        return null;
    }

    private static Context withAppDatabase() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The app database, which the splash screen copies out of the raw parts, where the readers open it.
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            // The target file sits beside the files directory and is named "one" plus the version
            // code. Files.copy fails if the file already exists, so each test copies it once into
            // its fresh Robolectric sandbox.
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        return context;
    }

    @Test
    public void lunarFestivalsMoveToEachYearsSolarDate() throws Exception {
        Context context = withAppDatabase();

        List<MyFestival> y2024 = FestivalData.getYearFestival(context, 2024);
        assertEquals("2024-02-10", dayOf(y2024, "春节"));
        assertEquals("2024-09-17", dayOf(y2024, "中秋节"));
        assertEquals("2024-10-01", dayOf(y2024, "国庆节"));
        List<MyFestival> y2025 = FestivalData.getYearFestival(context, 2025);
        assertEquals("2025-10-06", dayOf(y2025, "中秋节"));
        assertEquals("2025-01-29", dayOf(y2025, "春节"));
        assertNotNull(dayOf(y2025, "清明"));
    }

    @Test
    public void fathersDayIsTheThirdSundayOfJune() throws Exception {
        Context context = withAppDatabase();
        // June 2025 starts on a Sunday.
        assertEquals("2025-06-15", dayOf(FestivalData.getYearFestival(context, 2025), "父亲节"));
        // June 2024 begins on a Saturday, so its Sundays are the 2nd, 9th and 16th.
        assertEquals("2024-06-16", dayOf(FestivalData.getYearFestival(context, 2024), "父亲节"));
    }
}
