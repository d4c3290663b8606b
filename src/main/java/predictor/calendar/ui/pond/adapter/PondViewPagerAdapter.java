/*
 * Supplies a ViewPager with pages from a list of fragments. setData appends to the list given to
 * the constructor and then refreshes the pager. getItemPosition always returns POSITION_NONE, so
 * every refresh makes the pager drop and rebuild all of its pages. clear uses reflection to empty
 * the FragmentManager's mAdded list and its mActive table.
 */
package predictor.calendar.ui.pond.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PondViewPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentManager manager;
    private List<Fragment> fragments;

    public PondViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.manager = fm;
    }

    public void setData(List<Fragment> list) {
        // The list is the caller's own, so the caller also sees the fragments added here.
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void clear(ViewPager vp) {
        if (vp != null && vp.getAdapter() != null) {
            Class c = manager.getClass();
            try {
                // getDeclaredField looks only at the manager's exact runtime class. If a field is
                // missing or has another type, the exception is printed and the fields after it
                // are left uncleared.
                Field field = c.getDeclaredField("mAdded");
                field.setAccessible(true);//将字段设置为可访问的
                ((ArrayList<Fragment>) field.get(manager)).clear();
                field = c.getDeclaredField("mActive");
                field.setAccessible(true);
                ((SparseArray<Fragment>) field.get(manager)).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
