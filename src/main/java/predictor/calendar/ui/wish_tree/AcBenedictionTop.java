/*
 * Activity with two wish-list tabs. initViewPager builds BenedictionTopFragment.newInstance(true)
 * and newInstance(false), pairs them by index with two titles in an anonymous
 * FragmentStatePagerAdapter, and binds the SlidingTabLayout to the pager. onCreate must call
 * initView first, because initViewPager uses the pager and tab layout it finds. The tinted back
 * icon and the explanation text both route to onClick.
 */
package predictor.calendar.ui.wish_tree;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.dialog.WishNoImgDescripeDialog;
import predictor.util.MyUtil;

public class AcBenedictionTop extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private TextView tv_explain;
    private SlidingTabLayout tablayout;
    private ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_benediction_top);
        initView();
        initViewPager();
    }

    private void initView() {
        tablayout = (SlidingTabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);


        img_back = (ImageView) findViewById(R.id.img_back);
        // The colour has alpha FF, so the filter tints the back icon with an opaque colour.
        img_back.setColorFilter(Color.parseColor("#FFA42213"));
        img_back.setOnClickListener(this);

        tv_explain = (TextView) findViewById(R.id.tv_explain);
        tv_explain.setOnClickListener(this);
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Titles are matched to fragments by index, so adds to tabList and fragments must stay in
        // the same order.
        final List<String> tabList = new ArrayList<>();
        // Each title passes through MyUtil.TranslateChar with this activity before display.
        tabList.add(MyUtil.TranslateChar("我的许愿", this));
        tabList.add(MyUtil.TranslateChar("热门许愿榜", this));


        BenedictionTopFragment benedictionTopFragment = BenedictionTopFragment.newInstance(true);
        BenedictionTopFragment hotBenedictionTopFragment = BenedictionTopFragment.newInstance(false);
        fragments.add(benedictionTopFragment);
        fragments.add(hotBenedictionTopFragment);
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabList.get(position);
            }
        };
        viewpager.setAdapter(adapter);
        // The limit equals the page count, two, so neither page is destroyed while the other is
        // shown.
        viewpager.setOffscreenPageLimit(fragments.size());
        tablayout.setViewPager(viewpager);
        // Opens on index 1, the fragment built with false, without a scroll animation.
        viewpager.setCurrentItem(1, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_explain:
                // The dialog is shown through the support FragmentManager under a fixed tag.
                WishNoImgDescripeDialog.newInstance("热门许愿榜说明", "1.热门许愿榜只显示榜单前100名的用户愿望。\n" +
                        "2.热门许愿榜是以近7天收到的祝福数来排名。\n" +
                        "3.分享愿望，可以请亲朋好友帮忙祝福，祝福越多排名越靠前！").show(getSupportFragmentManager(), "WishNoImgDescripeDialog");
                break;
        }
    }
}
