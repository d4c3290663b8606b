/*
 * Shows two tabbed pages, each a MyDreamListFragment: index 0 is built with false and index 1 with
 * true, titled with titles[0] and titles[1]. initView creates the pages, attaches them to a
 * ViewPager through a FragmentStatePagerAdapter and links a SlidingTabLayout, which restyles the
 * tab titles on each page change. The header buttons open AcMyDreamList for the current page's
 * data, show the service dialog, ask the host activity to jump to the master screen, or go back.
 */
package predictor.calendar.ui.new_dream.my;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_dream.AcNewDreamMain;

public class MyDreamFragment extends BaseFragment implements View.OnClickListener {

    private ViewPager viewPager;
    private SlidingTabLayout tab_layout;
    private TextView img_back;
    private ImageView img_kefu;
    private ImageView img_master;
    /**
     * The order of this list matters: titles and the isCollect extra in onClick both assume index
     * 0 is the false page and index 1 the true page.
     */
    private ArrayList<MyDreamListFragment> list = new ArrayList<>();
    private TextView tv_manager;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key; the fragment does no key handling.
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Builds a plain instance with no arguments.
     */
    public static MyDreamFragment getInstance() {
        return new MyDreamFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_dream_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        tv_manager = view.findViewById(R.id.tv_manager);
        tv_manager.setOnClickListener(this);
        tab_layout = view.findViewById(R.id.tab_layout);
        img_back = view.findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        img_master = view.findViewById(R.id.img_master);
        img_master.setOnClickListener(this);
        img_kefu = view.findViewById(R.id.img_kefu);
        img_kefu.setOnClickListener(this);
        viewPager = view.findViewById(R.id.view_pager);
        // The field outlives the view, so it is cleared first; otherwise recreating the view would
        // append two more pages.
        list.clear();
        list.add(MyDreamListFragment.getInstance(false));
        list.add(MyDreamListFragment.getInstance(true));

        String[] titles = new String[]{"我的梦境", "我的收藏"};

        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above instead of creating new ones, so
                // the pages first shown are the fragments held in list.
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // With the limit equal to the page count, the other page is kept alive while switching, so
        // neither page is destroyed and rebuilt.
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Every tab is restyled on each selection: 18sp bold for the chosen one and 16sp
            // regular for the rest, so the previous selection is reset.
            @Override
            public void onPageSelected(int position) {
                // Enlarge and bold the selected tab title
                for (int i = 0; i < tab_layout.getTabCount(); i++) {
                    TextView textView = tab_layout.getTitleView(i);
                    if (i == position) {
                        textView.setTextSize(18);
                        textView.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        textView.setTypeface(Typeface.DEFAULT);
                        textView.setTextSize(16);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab layout is linked only after the adapter is set, since it builds its tabs and
        // titles from the pager's adapter.
        tab_layout.setViewPager(viewPager);
        viewPager.setCurrentItem(0, false);
        // The first tab's title is bolded directly for the initial state.
        tab_layout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_manager:
                intent = new Intent(mActivity, AcMyDreamList.class);
                // The extra mirrors the page order: page 0 sends false and page 1 sends true.
                if (viewPager.getCurrentItem() == 0) {
                    intent.putExtra("isCollect", false);
                } else {
                    intent.putExtra("isCollect", true);
                }
                // instantiateItem is used to get the fragment for the current page; its getList
                // result goes to AcMyDreamList as the "list" extra.
                intent.putExtra("list", ((MyDreamListFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem())).getList());
                startActivity(intent);
                break;
            case R.id.img_kefu:
                DreamKefuDialog.getInstance().show(mActivity.getSupportFragmentManager(), "");
                break;
            case R.id.img_master:
                ((AcNewDreamMain) mActivity).jumpMaster(null);
                break;
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
        }
    }
}
