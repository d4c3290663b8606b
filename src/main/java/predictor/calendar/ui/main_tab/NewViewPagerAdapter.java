/*
 * Feeds a ViewPager with one page per day over a fixed span of years while reusing a small list of
 * CalendarVpFragment2 instances. instantiateItem maps a page onto a list slot by remainder, tells
 * that fragment its page through initData, and asks the base adapter for the slot's fragment.
 */
package predictor.calendar.ui.main_tab;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import predictor.util.DateUtils;

public class NewViewPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<CalendarVpFragment2> fragments;
    private Activity activity;
    private int count;
    private int index;

    public NewViewPagerAdapter(FragmentManager fm, Activity activity, List<CalendarVpFragment2> fragments) {
        super(fm);
        new ArrayList<>();
        this.fm = fm;
        this.activity = activity;
        this.fragments = fragments;
        java.util.Calendar c1 = java.util.Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January and 11 below is December.
        c1.set(1905, 0, 1);

        java.util.Calendar c2 = java.util.Calendar.getInstance();
        c2.set(2045, 11, 31);
        count = DateUtils.daysBetween(c1.getTime(), c2.getTime());
        // If daysBetween returns the difference, this counts both end days: a span from one day to
        // the next gives 1, then 2 pages.
        count++;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        index = position;
        // With three fragments, page 7 uses slot 1 and calls initData(7); an empty list makes the
        // remainder throw ArithmeticException.
        int fragmentPos = position % fragments.size();
        fragments.get(fragmentPos).initData(index);
        // Passing the slot, not the page, keeps every index the base adapter hands to getItem
        // inside the list.
        return super.instantiateItem(container, fragmentPos);
    }



    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Fragments from the shared list serve other pages in rotation, so they stay attached.
        if (!fragments.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        return count;
    }


}
