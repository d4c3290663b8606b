/*
 * Shows two ranking lists as swipeable pages under a two-segment tab bar, and keeps the selected
 * tab and the selected page in step in both directions. initData builds two RankingListFragment
 * instances that differ only in their "type" argument and hands them to a ViewPagerAdapter. It
 * then adds a tab listener that moves the pager and a page listener that moves the tab. The screen
 * opens on the second page.
 */
package predictor.calendar.ui.misssriver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.misssriver.BaseReiverActivity;
import predictor.calendar.ui.misssriver.adapter.ViewPagerAdapter;
import predictor.calendar.ui.misssriver.fragment.RankingListFragment;
import predictor.util.MyUtil;

public class RankingListActivity extends BaseReiverActivity {
    @BindView(R.id.tablayout_ranking)
    SegmentTabLayout tablayoutRanking;
    @BindView(R.id.viewpager_ranking)
    ViewPager viewpagerRanking;
    @BindView(R.id.img_back)
    ImageView imgBack;
    private List<Fragment> fragmentList;
    private RankingListFragment monthFragment;
    private RankingListFragment dayFragment;
    /**
     * Titles pass through MyUtil.TranslateChar with the application context. They must exist
     * before mTitles is built, and Java guarantees this because field initializers run in
     * declaration order.
     */
    private String tab_left = MyUtil.TranslateChar("最新思念灯",AcApp.getAcApp());
    private String tab_Right = MyUtil.TranslateChar("近7天排行榜",AcApp.getAcApp());
    private String[] mTitles = {tab_left, tab_Right};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // List order sets page order: index 0 is the "month" fragment under the left title, and
        // index 1 is the "day" fragment under the right title.
        fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("type", "day");


        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "month");

        monthFragment = new RankingListFragment();
        dayFragment = new RankingListFragment();
        dayFragment.setArguments(bundle);
        monthFragment.setArguments(bundle1);
        fragmentList.add(monthFragment);
        fragmentList.add(dayFragment);
        viewpagerRanking.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));

        tablayoutRanking.setTabData(mTitles);
        // Tab position and page index are used interchangeably, which holds only because mTitles
        // and fragmentList both have two entries in matching order.
        tablayoutRanking.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpagerRanking.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpagerRanking.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayoutRanking.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is already registered, so selecting page 1 here also fires
        // onPageSelected and highlights the right-hand tab.
        viewpagerRanking.setCurrentItem(1);
    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
