/*
 * Checks how wishes made on a worship page are stored and read back on the device. Each test
 * builds a page with the helper below, saves it through WishHistoryData, then reads the list again
 * to check the wish text, the gods, deletion and the record of deleted ids. One test drives the
 * wish book screen from its list through a long-press delete to a sync that cannot reach the
 * server. The last test writes a raw preference string in an older form and parses it with
 * WishSharePrefent.
 */
package predictor.calendar.ui.worship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.R;
import predictor.calendar.ui.pray.PrayWish;
import predictor.calendar.ui.pray.WishSharePrefent;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class WishHistoryDataTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Builds a page with id "1", two gods set under the god2 and god1 slots by key, and the given
     * wish. The first test expects the history to hold the gods' display names joined with 、, not
     * these keys.
     */
    private WorshipPageInfo page(String wish) {
        WorshipPageInfo page = new WorshipPageInfo();
        page.id = "1";
        page.setGod(context, WorshipPageInfo.God.god2.name(), "god_csy");
        page.setGod(context, WorshipPageInfo.God.god1.name(), "god_gsy");
        page.setWish(context, wish);
        return page;
    }

    @Test
    public void aWishIsKeptWithTheGodsItWasMadeTo() {
        WishHistoryData.addWishInfoLocal(context, page("愿家人身体健康"));
        List<WishHistoryData.WishInfo> history = WishHistoryData.getWishInfoLocal(context);
        assertEquals(1, history.size());
        assertEquals("愿家人身体健康", history.get(0).wish);
        assertEquals("观世音菩萨、财神赵公明", history.get(0).gods);
    }

    @Test
    public void aWishWithAHashIsKeptWholeAndCanBeDeleted() {
        // The # inside the wish must survive a save and reload unchanged, and deleting by the
        // stored id must then leave the list empty.
        WishHistoryData.addWishInfoLocal(context, page("愿考试第#1名"));
        WishHistoryData.WishInfo kept = WishHistoryData.getWishInfoLocal(context).get(0);
        assertEquals("愿考试第#1名", kept.wish);
        WishHistoryData.removeWishInfoLocal(context, kept.id);
        assertTrue(WishHistoryData.getWishInfoLocal(context).isEmpty());
    }

    /** 许愿簿, signed in: a wish deleted (是否删除？确定), then 同步 while the wish server can't be reached. */
    @Test
    public void aDeletionTheServerMissedIsSentAgainOnTheNextSync() throws Exception {
        // A stored user and a logged-in flag make the book screen run as signed in.
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        UserLocal.WriteUser(user, context);
        UserLocal.WriteLogin(true, context);
        WorshipPageInfo page = page("愿家人平安");
        WishHistoryData.addWishInfoLocal(context, page);
        // The stored id is kept so the end of the test can check that this exact id was recorded
        // as deleted.
        String id = WishHistoryData.getWishInfoLocal(context).get(0).id;
        Intent intent = new Intent(context, AcWish.class);
        intent.putExtra("WorshipPageInfo", page);
        // setup() runs the activity through create, start and resume, with the page passed as the
        // extra the screen reads.
        AcWish book = Robolectric.buildActivity(AcWish.class, intent).setup().get();
        book.findViewById(R.id.btn_2).performClick();
        // Idling the main looper lets work posted by the click finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = book.findViewById(R.id.lv_list);
        // Calls the list's long-click listener directly with the view for row 0; the dialog it
        // opens is then confirmed through its ok button.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0); // long press, as a finger does
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        View sync = book.findViewById(R.id.fl_sync);
        sync.performClick();
        // The sync finishes off the main thread, so each round sleeps 50 ms in real time and
        // advances the main looper by 200 ms until the sync view is enabled again, giving up after
        // 200 rounds, about 10 seconds of sleep.
        for (int i = 0; i < 200 && !sync.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(sync.isEnabled());
        // After the failed sync the wish stays gone locally, and its id is the only one still held
        // as deleted, ready for the next sync.
        assertTrue(WishHistoryData.getWishInfoLocal(context).isEmpty());
        assertEquals(Collections.singleton(id), WishHistoryData.getDeleteID(context));
    }

    @Test
    public void anEmptyWishIsNotKept() {
        // An empty wish string must not create a history entry.
        WishHistoryData.addWishInfoLocal(context, page(""));
        assertTrue(WishHistoryData.getWishInfoLocal(context).isEmpty());
    }

    /** A wish kept by an old version, whose date can't be read, is still listed. */
    @Test
    public void anOldWishWithAnUnreadableDateIsStillListed() {
        // Writes one record with three #-separated fields whose last field cannot be read as a
        // date; commit() writes synchronously, so the read below sees it.
        context.getSharedPreferences("pray_temp", Context.MODE_PRIVATE).edit().putString("content", "愿家人平安#小明#许愿日期不详").commit();
        // The record is read with an empty second argument and must come back with only its first
        // field as the wish.
        List<PrayWish> wishes = WishSharePrefent.getPrayWishs(context, "");
        assertEquals(1, wishes.size());
        assertEquals("愿家人平安", wishes.get(0).wish);
    }
}
