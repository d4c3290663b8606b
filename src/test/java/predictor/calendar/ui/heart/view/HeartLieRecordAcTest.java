/*
 * Adds one heart test recording to the record database, with a fake media duration registered for
 * its path. It then opens the record list and checks that the empty notice is hidden and that the
 * single row shows the date and time encoded in the file name. A second test opens the list with
 * nothing inserted and expects the empty notice to show.
 */
package predictor.calendar.ui.heart.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import predictor.calendar.R;
import predictor.calendar.ui.heart.utils.SqlDBUtils;

@RunWith(RobolectricTestRunner.class)
public class HeartLieRecordAcTest {
    @Test
    public void savedTestsAreListedWithTheirDate() {
        Calendar when = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds stay 0 after set. The millis in
        // the name then stand for exactly 08:30, whenever the test runs.
        when.clear();
        when.set(2024, Calendar.FEBRUARY, 10, 8, 30);
        // HeartResultAc saves a test as <rate>Paid<gua id><1 truthful/0 lie><millis>.aac
        String path = RuntimeEnvironment.getApplication().getExternalFilesDir("") + "/.Heart/72Paid0011" + when.getTimeInMillis() + ".aac";
        // Registers a 3000 ms duration with no preparation delay for this path, so the shadow
        // MediaPlayer can prepare it without any file on disk.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        SqlDBUtils db = SqlDBUtils.getInstance();
        // The record is inserted by its path only; the date and time shown later come from the
        // name.
        db.insert(db.createDB(RuntimeEnvironment.getApplication()), path);

        // HeartLieAc opens the record list without extras
        HeartLieRecordAc ac = Robolectric.buildActivity(HeartLieRecordAc.class).setup().get();
        assertEquals(View.GONE, ac.findViewById(R.id.no_record).getVisibility());
        RecyclerView list = ac.findViewById(R.id.heart_record_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measure and layout are forced so the RecyclerView creates and binds its first row;
        // without them getChildAt(0) finds no child.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // The date and hour read back are the fields set above: 2024-02-10 and 08:30.
        assertEquals("2024-02-10", ((TextView) row.findViewById(R.id.check_lie_record_recy_item_date_text)).getText().toString());
        assertEquals("08:30", ((TextView) row.findViewById(R.id.check_lie_record_recy_item_hour_text)).getText().toString());
    }

    @Test
    public void noTestsShowsTheEmptyText() {
        // Built without inserting any record, so the empty notice must be visible.
        HeartLieRecordAc ac = Robolectric.buildActivity(HeartLieRecordAc.class).setup().get();
        assertEquals(View.VISIBLE, ac.findViewById(R.id.no_record).getVisibility());
    }
}
