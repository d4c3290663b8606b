package predictor.calendar.ui.worship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.ui.pray.PrayWish;
import predictor.calendar.ui.pray.WishSharePrefent;

@RunWith(RobolectricTestRunner.class)
public class WishHistoryDataTest {
    private final Context context = ApplicationProvider.getApplicationContext();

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
        WishHistoryData.addWishInfoLocal(context, page("愿考试第#1名"));
        WishHistoryData.WishInfo kept = WishHistoryData.getWishInfoLocal(context).get(0);
        assertEquals("愿考试第#1名", kept.wish);
        WishHistoryData.removeWishInfoLocal(context, kept.id);
        assertTrue(WishHistoryData.getWishInfoLocal(context).isEmpty());
    }

    @Test
    public void anEmptyWishIsNotKept() {
        WishHistoryData.addWishInfoLocal(context, page(""));
        assertTrue(WishHistoryData.getWishInfoLocal(context).isEmpty());
    }

    /** A wish kept by an old version, whose date can't be read, is still listed. */
    @Test
    public void anOldWishWithAnUnreadableDateIsStillListed() {
        context.getSharedPreferences("pray_temp", Context.MODE_PRIVATE).edit().putString("content", "愿家人平安#小明#许愿日期不详").commit();
        List<PrayWish> wishes = WishSharePrefent.getPrayWishs(context, "");
        assertEquals(1, wishes.size());
        assertEquals("愿家人平安", wishes.get(0).wish);
    }
}
