/*
 * Pages a ViewPager through a fragment list held by reference; setData appends to that same list
 * and notifies the pager. Because getItemPosition answers POSITION_NONE for every page, each
 * notification makes the pager destroy and rebuild all pages rather than keep existing ones. clear
 * uses reflection to empty the FragmentManager's internal added list and active map.
 */
package predictor.calendar.ui.weather.newWeather.model;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WeatherViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager manager;

    public WeatherViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.manager = fm;
    }

    public void setData(List<Fragment> list) {
        // Appends rather than replaces, so passing fragments that are already present adds
        // duplicate pages.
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

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void clear(ViewPager viewPager) {
        // 通过反射清空 FragmentManager 中已添加和活动的 Fragment
        if (viewPager != null && viewPager.getAdapter() != null) {
            // getDeclaredField searches only this exact runtime class, not its superclasses, so
            // both field names must be declared there.
            Class<?> c = manager.getClass();
            try {
                Field fField = c.getDeclaredField("mAdded");
                fField.setAccessible(true);
                ArrayList<?> mFragmentTransactionList = (ArrayList<?>) fField
                        .get(manager);
                mFragmentTransactionList.clear();
                Field fFieldt = c.getDeclaredField("mActive");
                fFieldt.setAccessible(true);
                SparseArray<?> mSparseArray = (SparseArray<?>) fFieldt
                        .get(manager);
                mSparseArray.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
