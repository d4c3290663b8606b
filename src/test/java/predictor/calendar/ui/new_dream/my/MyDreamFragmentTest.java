/*
 * Holds two checks on 我的 dream pages hosted in a bare FragmentActivity. MyDreamFragment is
 * detached and reattached, so its view is built a second time on the same instance, and it must
 * still show two tabs. MyDreamListFragment, after a row is added straight into its list, must drop
 * that row from the screen as soon as a "my_list" EventUpdate is handled and the looper idles.
 */
package predictor.calendar.ui.new_dream.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/** 我的：页面的视图重建后仍是两个标签 */
@RunWith(RobolectricTestRunner.class)
public class MyDreamFragmentTest {
    @Test
    public void theTabsStayTwoWhenTheViewIsRebuilt() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyDreamFragment my = MyDreamFragment.getInstance();
        // commitNow runs each transaction at once, so add, detach and attach happen in that order
        // before the view is read.
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        ac.getSupportFragmentManager().beginTransaction().detach(my).commitNow();
        // Attach creates the view again and reruns tab setup on the same fragment instance; the
        // tab count must still be two.
        ac.getSupportFragmentManager().beginTransaction().attach(my).commitNow();
        SlidingTabLayout tabs = my.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
    }

    /** 我的梦境: a reload while a row shows takes the old row off the screen at once. */
    @Test
    public void aReloadTakesTheOldRowsOffTheScreen() {
        UserInfo user = new UserInfo(); // the list is reached signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        // visible() attaches the window, so rows are laid out and getChildCount counts the rows
        // actually shown.
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        MyDreamListFragment mine = MyDreamListFragment.getInstance(false);
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        DreamDetailsModel dream = new DreamDetailsModel();
        dream.AddTime = "2024-05-01 08:00:00";
        // The row goes into the fragment's own list through getList, and the adapter is told of
        // the change.
        mine.getList().add(dream);
        RecyclerView rows = mine.getView().findViewById(R.id.recycler_view);
        rows.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // One shown row proves that the added entry was laid out before the reload.
        assertEquals(1, rows.getChildCount());

        // The event carries "my_list", an empty model and false; one idle later no rows remain, so
        // the old rows are removed before any reloaded data could arrive.
        mine.EventUpdate(new EventDream("my_list", new DreamDetailsModel(), false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getChildCount());
    }
}
