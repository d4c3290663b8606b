/*
 * Covers the stick history kept by PreferenceMarkHistory and the draw records kept by DBPrayDao.
 * Saved keys read back in save order; a deleted key leaves the list and shows up in getNeedDelete;
 * deleting stick 1 keeps stick 11 of the same god. getPrayList with a user name returns that
 * user's records plus those saved with an empty user, and with an empty name it returns all
 * records. The last test signs a user in, adds a record for them, and checks that
 * AskSignHistoryActivity lists as many rows as getPrayList returns for that user.
 */
package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.prophecy.for_new.AskSignHistoryActivity;

import predictor.calendar.ui.prophecy.for_new.db.DBPrayDao;
import predictor.calendar.ui.prophecy.for_new.db.PrayDBEntity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class MarkHistoryTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void drawnSticksAreKeptAndADeletedOneWaitsForTheServer() {
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(1, "GY", "上上", "姻缘签"), true);
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(3, "GY", "下下", ""), true);
        List<MarkInfoKey> history = PreferenceMarkHistory.getHistory(context);
        assertEquals(2, history.size());
        // Index 0 is the first key saved and index 1 the second, so the history keeps save order.
        assertEquals("姻缘签", history.get(0).tag);
        assertEquals("下下", history.get(1).level);

        // Deleting the first entry leaves one, and its number 1 becomes the first key waiting in
        // getNeedDelete.
        PreferenceMarkHistory.delHistory(context, history.get(0), true);
        assertEquals(1, PreferenceMarkHistory.getHistory(context).size());
        assertEquals(1, PreferenceMarkHistory.getNeedDelete(context).get(0).num);
    }

    @Test
    public void theDrawListShowsTheUsersRecordsAndThoseWithoutAUser() {
        // With user li, two of these three records are expected: b, saved for li, and a, whose
        // seventh field is empty. Record c, for wang, is left out.
        new DBPrayDao(context).addPray(new PrayDBEntity("a", "1", "gy", "marriage", "0", "2024-02-10 08:00:00", "", "", ""));
        new DBPrayDao(context).addPray(new PrayDBEntity("b", "3", "gg", "career", "0", "2024-02-11 08:00:00", "li", "", ""));
        new DBPrayDao(context).addPray(new PrayDBEntity("c", "5", "mz", "money", "0", "2024-02-12 08:00:00", "wang", "", ""));

        List<PrayDBEntity> mine = new DBPrayDao(context).getPrayList("li");
        assertEquals(2, mine.size());
        // An empty name returns every record, here all 3.
        assertEquals(3, new DBPrayDao(context).getPrayList("").size());
    }

    /** Deleting stick 1 keeps stick 11 drawn the same day from the same god. */
    @Test
    public void deletingAStickKeepsAnotherWhoseRecordContainsIt() {
        // Stick 11 is saved first and stick 1 second, so get(1) below is stick 1.
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(11, "GY", "上上", ""), true);
        PreferenceMarkHistory.saveHistory(context, new MarkInfoKey(1, "GY", "上上", ""), true);
        PreferenceMarkHistory.delHistory(context, PreferenceMarkHistory.getHistory(context).get(1), true);
        List<MarkInfoKey> history = PreferenceMarkHistory.getHistory(context);
        assertEquals(1, history.size());
        // Only stick 11 remains, so deleting stick 1 did not also remove 11.
        assertEquals(11, history.get(0).num);
    }

    /** Signed in, with the server out of reach, the draw history still lists the stick drawn on this phone. */
    @Test
    public void theDrawHistoryShowsThisPhonesStickWhenTheServerIsOutOfReach() throws Exception {
        // A signed-in user named zhao and the copied database are both in place before the screen
        // is built.
        UserInfo user = new UserInfo();
        user.User = "zhao";
        UserLocal.WriteUser(user, context);
        UserLocal.WriteLogin(true, context);
        Utilities.CopyDB(new int[]{R.raw.one_calendar1, R.raw.one_calendar2, R.raw.one_calendar3, R.raw.one_calendar4,
                R.raw.one_calendar5, R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8, R.raw.one_calendar9,
                R.raw.one_calendar10, R.raw.one_calendar11, R.raw.one_calendar12, R.raw.one_calendar13}, context);
        new DBPrayDao(context).addPray(new PrayDBEntity("d", "1", "gy", "marriage", "0", "2024-02-10 08:00:00", "zhao", "", ""));
        AskSignHistoryActivity screen = Robolectric.buildActivity(AskSignHistoryActivity.class).setup().get();
        // Picks the fragment whose arguments carry type 1; get() throws NoSuchElementException if
        // no such fragment was added.
        Fragment prays = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("type") == 1).findFirst().get();
        RecyclerView.Adapter<?> list = ((RecyclerView) prays.getView().findViewById(R.id.ask_sign_history_rv)).getAdapter();
        // Polls up to 100 times, sleeping 20 ms and idling the main looper each time, which gives
        // at most about two seconds for work on other threads to post its rows; the loop stops as
        // soon as the list has items.
        for (int i = 0; i < 100 && list.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected count comes from the DAO itself for zhao, which includes the record added
        // above.
        assertEquals(new DBPrayDao(context).getPrayList("zhao").size(), list.getItemCount());
    }
}
