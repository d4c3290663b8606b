package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.ui.prophecy.for_new.db.DBPrayDao;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;

@RunWith(RobolectricTestRunner.class)
public class MarkHistoryTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void drawnSticksAreKeptAndADeletedOneWaitsForTheServer() {
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(1, "GY", "上上", "姻缘签"), true);
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(3, "GY", "下下", ""), true);
        List<MarkInfoKey> history = PreferenceMarkHistory.getHistory(context);
        assertEquals(2, history.size());
        assertEquals("姻缘签", history.get(0).tag);
        assertEquals("下下", history.get(1).level);

        PreferenceMarkHistory.delHistory(context, history.get(0), true);
        assertEquals(1, PreferenceMarkHistory.getHistory(context).size());
        assertEquals(1, PreferenceMarkHistory.getNeedDelete(context).get(0).num);
    }

    @Test
    public void theDrawListShowsTheUsersRecordsAndThoseWithoutAUser() {
        new DBPrayDao(context).addPray(new PrayDBEntity("a", "1", "gy", "marriage", "0", "2024-02-10 08:00:00", "", "", ""));
        new DBPrayDao(context).addPray(new PrayDBEntity("b", "3", "gg", "career", "0", "2024-02-11 08:00:00", "li", "", ""));
        new DBPrayDao(context).addPray(new PrayDBEntity("c", "5", "mz", "money", "0", "2024-02-12 08:00:00", "wang", "", ""));

        List<PrayDBEntity> mine = new DBPrayDao(context).getPrayList("li");
        assertEquals(2, mine.size());
        assertEquals(3, new DBPrayDao(context).getPrayList("").size());
    }

    /** Deleting stick 1 keeps stick 11 drawn the same day from the same god. */
    @Test
    public void deletingAStickKeepsAnotherWhoseRecordContainsIt() {
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(11, "GY", "上上", ""), true);
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(1, "GY", "上上", ""), true);
        PreferenceMarkHistory.delHistory(context, PreferenceMarkHistory.getHistory(context).get(1), true);
        List<MarkInfoKey> history = PreferenceMarkHistory.getHistory(context);
        assertEquals(1, history.size());
        assertEquals(11, history.get(0).num);
    }
}
