/*
 * Shows the repent ranking as two pages, newest and hottest, each a FragmentRepentTop built with
 * true for the first and false for the second. The two tab labels and the pager stay in step both
 * ways: tapping a label switches the page, and swiping marks the matching label. onCreate clicks
 * the newest label so the screen opens on page 0 with it selected.
 */
package predictor.calendar.ui.repent_stone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

/**
 * 忏悔榜
 */
public class AcRepentTop extends BaseActivity implements View.OnClickListener {

    private TextView tv_new;//最新
    private TextView tv_hot;//最热
    private ImageView img_back;//返回键
    private ViewPager viewPager;//viewpager
    private List<FragmentRepentTop> fragmentRepentTops;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_repent_top);
        initView();
        initViewPager();
        // Must run after initViewPager, because onClick calls viewPager.setCurrentItem and
        // viewPager would still be null before it.
        tv_new.performClick();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        fragmentRepentTops = new ArrayList<>();
        // Position 0 is newest and position 1 hottest; onClick and onPageSelected rely on this
        // order.
        fragmentRepentTops.add(FragmentRepentTop.getInstance(true));
        fragmentRepentTops.add(FragmentRepentTop.getInstance(false));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentRepentTops.get(position);
            }

            @Override
            public int getCount() {
                return fragmentRepentTops.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as hottest, which with two pages means position
                // 1.
                if (position == 0) {
                    tv_new.setSelected(true);
                    tv_hot.setSelected(false);
                } else {
                    tv_hot.setSelected(true);
                    tv_new.setSelected(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        tv_new = (TextView) findViewById(R.id.tv_new);
        tv_new.setOnClickListener(this);
        tv_hot = (TextView) findViewById(R.id.tv_hot);
        tv_hot.setOnClickListener(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_new:
                tv_new.setSelected(true);
                tv_hot.setSelected(false);
                // When the page actually changes, onPageSelected then sets the same selection
                // again, so both paths agree.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_hot:
                tv_hot.setSelected(true);
                tv_new.setSelected(false);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
