/*
 * Pager whose pages are the given Views themselves: each View is its own page key, added to the
 * container when shown and removed when destroyed.
 */
package predictor.calendar.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 以一组现成的 View 作为各页
 */
public class ViewPagerViewAdapter extends PagerAdapter {

    private List<? extends View> viewList;

    public ViewPagerViewAdapter(List<? extends View> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // The View is added directly, so at this point it must not have another parent.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Callers refill the list, remove the pager's views and notify: every page is built again. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page View as its key.
        return view == object;
    }
}
