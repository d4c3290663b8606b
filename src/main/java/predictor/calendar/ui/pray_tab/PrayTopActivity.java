/*
 * Shows two ranking pages, a daily one and an overall one, in a ViewPager driven by a sliding tab
 * strip. onCreate inflates the layout, binds the views and resizes the title bar and header image
 * around the status bar. It then creates two PrayTopFragment pages that differ only in their
 * "type" argument. The inner adapter serves pages from the shared mFragment list and labels from
 * mTitle by position, so the two must keep the same length and order.
 */
package predictor.calendar.ui.pray_tab;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;

public class PrayTopActivity extends BaseActivity{

    /**
     * These annotated fields are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.btn_to_everyday)
    TextView btnToEveryday;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tab_layout_top)
    SlidingTabLayout tabLayoutTop;
    @BindView(R.id.pray_top_vp)
    ViewPager prayTopVp;
    @BindView(R.id.img_top_bg)
    ImageView img_top_bg;
    private String tabLeft = "今日排行";
    private String tabRight = "总排行";

    /**
     * Built from tabLeft and tabRight when the object is created, so changing those strings later
     * does not change the labels. Index 0 labels the "day" page and index 1 labels the "all" page.
     */
    private String[] mTitle = {tabLeft, tabRight};
    private PrayTopFragment dayFragment,allFragment;
    private MyPagerAdapter adapter;
    private List<Fragment> mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pray_top);
        // Binding must follow setContentView, because it searches the content view that was just
        // set.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initData() {
        mFragment = new ArrayList<>();
        Bundle bun1 = new Bundle();
        bun1.putString("type", "day");
        Bundle bun2 = new Bundle();
        bun2.putString("type", "all");
        dayFragment = new PrayTopFragment();
        dayFragment.setArguments(bun1);
        allFragment = new PrayTopFragment();
        allFragment.setArguments(bun2);
        mFragment.add(dayFragment);
        mFragment.add(allFragment);
        // The tab strip takes its tabs from the pager's adapter, so the adapter has to be set
        // before setViewPager is called.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        prayTopVp.setAdapter(adapter);
        tabLayoutTop.setViewPager(prayTopVp);
    }

    /**
     * Serves pages and titles from the activity's lists by position. A count of 2 lines up with
     * the two entries in mTitle, and a third fragment without a third title would throw in
     * getPageTitle.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }

    }

    /**
     * Gives the title bar a height of 48 dp and pushes it down by the status-bar height. The
     * header image is 260 dp plus that same status-bar height, so it keeps its size below the
     * offset title.
     */
    private void initTitle() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        layoutParams.height = DisplayUtil.dip2px(this, 48.0f);
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        titleLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) img_top_bg.getLayoutParams();
        imgLayoutParams.height= DisplayUtil.dip2px(this,260.0f)+DisplayUtil.getStatusHeight(this);
        img_top_bg.setLayoutParams(imgLayoutParams);
    }

    /**
     * Clicking the left toolbar icon closes this screen.
     */
    @OnClick(R.id.toolbar_left)
    public void onViewClicked(){
        finish();
    }
}
