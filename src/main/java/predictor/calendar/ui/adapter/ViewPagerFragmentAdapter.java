/*
 * Pager over a caller-held list of Fragments. Ids come from each Fragment's identity and positions
 * from its index in the list, so after the list is swapped, old pages drop out and new ones are
 * created.
 */
package predictor.calendar.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 以一组 Fragment 作为各页。列表换了内容时先 removeAllFragment() 再 notifyDataSetChanged()，
 * 各页会按新列表重建。
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<? extends Fragment> fragments;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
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

    @Override
    public long getItemId(int position) {
        // 以 Fragment 本身区分页，换过列表后不会取回旧的 Fragment
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list gets POSITION_NONE, which makes the pager destroy that
        // page.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    /** 从 FragmentManager 移除当前列表里已加入的 Fragment */
    public void removeAllFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            // Only added fragments are taken out; the others have no entry in the manager.
            if (fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        // Commits synchronously, so the removals are finished before the pager asks for the new
        // fragments.
        transaction.commitNowAllowingStateLoss();
    }
}
