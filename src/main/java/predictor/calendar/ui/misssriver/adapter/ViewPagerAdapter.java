/*
 * Gives a ViewPager one fragment per list entry, in list order.
 */
package predictor.calendar.ui.misssriver.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 排行榜分页：按列表顺序一页一个Fragment
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is kept as it is, so any later change to it changes what the pager sees.
     */
    private final List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
