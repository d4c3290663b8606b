/*
 * Shows two ranking pages in a ViewPager under a sliding tab strip, with a back button that
 * finishes the activity. Both pages are PondRankingFragment instances that differ only in their
 * "type" argument, 1 and 2. The titles are added in the same order as the fragments, so tab i
 * labels page i. Each page change resets every tab title to normal weight and then bolds the
 * selected one.
 */
package predictor.calendar.ui.pond;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.misssriver.adapter.ViewPagerAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class PondRankingActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.mine_light_title)
    TextView mineLightTitle;
    @BindView(R.id.mine_layout_title)
    FrameLayout mineLayoutTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Title order matches mFragments: the first title belongs to the type 1 fragment and the
     * second to the type 2 fragment.
     */
    private String mTitle[] = new String[]{MyUtil.TranslateChar("今日排行榜", AcApp.getInstance()), MyUtil.TranslateChar("总排行榜", AcApp.getInstance())};
    private List<Fragment> mFragments;
    private ViewPagerAdapter adapter;
    private PondRankingFragment newFragment;
    private PondRankingFragment hotFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pond_ranking_activity);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }


    private void initTitle() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mineLayoutTitle.getLayoutParams();
        // Pushes the title bar below the status bar; the cast requires a RelativeLayout parent.
        params.topMargin = DisplayUtil.getStatusHeight(activity);
        mineLayoutTitle.setLayoutParams(params);
    }

    private void initData() {
        mFragments = new ArrayList<>();
        newFragment = new PondRankingFragment();
        hotFragment = new PondRankingFragment();
        Bundle newBundle = new Bundle();
        // The "type" argument is the only thing that separates the two ranking fragments.
        newBundle.putInt("type", 1);
        newFragment.setArguments(newBundle);

        Bundle hotBundle = new Bundle();
        hotBundle.putInt("type", 2);
        hotFragment.setArguments(hotBundle);

        mFragments.add(newFragment);
        mFragments.add(hotFragment);
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        // The adapter must be set before setViewPager, which reads the pager's pages to build the
        // tabs.
        viewpager.setAdapter(adapter);

        tablayout.setViewPager(viewpager, mTitle);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                int sele = i;
                // Resets every tab to normal weight first, so only one title is bold at a time.
                for (int j = 0; j < mFragments.size(); j++) {
                    tablayout.getTitleView(j).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tablayout.getTitleView(sele).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
