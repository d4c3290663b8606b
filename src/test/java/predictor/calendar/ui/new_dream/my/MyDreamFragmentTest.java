package predictor.calendar.ui.new_dream.my;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

/** 我的：页面的视图重建后仍是两个标签 */
@RunWith(RobolectricTestRunner.class)
public class MyDreamFragmentTest {
    @Test
    public void theTabsStayTwoWhenTheViewIsRebuilt() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyDreamFragment my = MyDreamFragment.getInstance();
        ac.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        ac.getSupportFragmentManager().beginTransaction().detach(my).commitNow();
        ac.getSupportFragmentManager().beginTransaction().attach(my).commitNow();
        SlidingTabLayout tabs = my.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
    }
}
