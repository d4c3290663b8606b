/*
 * Hosts a news section: a horizontal row of tab radio buttons above a ViewPager with one
 * EastFragmentItem page per category. Views are bound with ButterKnife in onCreateView, then
 * onViewCreated moves the tab bar below the status bar and builds the tabs and their sliding
 * indicator. The pager is built once, from lazyLoad or from onStart when the fragment is visible,
 * guarded by the load flag. Tabs and pages stay in step: checking a tab moves the indicator, the
 * pager and the tab scroll, and selecting a page clicks the matching tab.
 */
package predictor.calendar.ui;

import android.app.Service;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.east_ad.EastFragmentItem;
import predictor.myview.BaseFragment;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * A simple Fragment subclass.
 */
public class InformationFragment extends BaseFragment {
    private String TAG="Log_InformationFragment";
    /**
     * True until initViewPager has run; lazyLoad and onStart both check and clear it, so the pager
     * adapter is set only once.
     */
    private boolean load=true;
    /**
     * Left edge, in pixels, where the last indicator animation ended; it is the start point of the
     * next one.
     */
    private int currentIndicatorLeft = 0;

    @BindView(R.id.informationTabRadioGroup)
    RadioGroup informationTabRadioGroup;
    @BindView(R.id.informationTabIndicator)
    ImageView informationTabIndicator;
    @BindView(R.id.informationTabScrollView)
    HorizontalScrollView informationTabScrollView;
    @BindView(R.id.informationViewPager)
    ViewPager informationViewPager;
    /**
     * tabTitle and tabPinYin run in parallel: the tab at index i shows tabTitle[i] and its page is
     * built from tabPinYin[i], so both arrays must keep the same length and order.
     */
    private String[] tabTitle = {"社会", "国内","国际","娱乐", "体育", "科技", "财经","时尚","游戏","汽车","笑话","健康"};
    private String[] tabPinYin = {"shehui","guonei", "guoji", "yule" , "tiyu", "keji", "caijing", "shishang","youxi","qiche","xiaohua","jiankang"};


    /**
     * 开始加载数据
     */
    @Override
    protected void lazyLoad() {
        try {
            if(load){
                // If initViewPager throws, load stays true and a later call tries again.
                initViewPager();
                load=false;
            }
        }catch (Exception e){

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_layout, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initNav();
        initTabIndicator();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Covers a fragment that is already visible when it starts, so the pager is built
            // without waiting for lazyLoad.
            if (getUserVisibleHint()){
                if(load){
                    initViewPager();
                    load=false;
                }
            }
        }catch (Exception e){}
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //初始化适配导航栏
    private void initNav() {
        // The tab bar's height and its top padding both grow by the status bar height, so the tabs
        // keep their own size but sit below the status bar.
        int statusHeight = DisplayUtil.getStatusHeight(mActivity);
        //背景提高statusHeight
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)informationTabScrollView.getLayoutParams();
        layoutParams.height+=statusHeight;
        informationTabScrollView.setLayoutParams(layoutParams);
        //导航选项提高statusHeight
        informationTabScrollView.setPadding(informationTabScrollView.getPaddingLeft(),informationTabScrollView.getPaddingTop()+statusHeight,
                informationTabScrollView.getPaddingRight(),informationTabScrollView.getPaddingBottom());
    }

    private void initTabIndicator() {
        // Tab width is the display width divided by the tab count, capped at 5 visible tabs; with
        // 12 tabs on a 1080 px display each tab and the indicator are 216 px wide.
        int offScreenPageLimit = tabTitle.length;
        if (tabTitle.length >= 5) {
            offScreenPageLimit = 5;
        }
        int itemWidth = DisplayUtil.getDisplaySize(mActivity).width / offScreenPageLimit;
        //设置标签指示器的宽度
        ViewGroup.LayoutParams layoutParams = informationTabIndicator.getLayoutParams();
        layoutParams.width = itemWidth;
        informationTabIndicator.setLayoutParams(layoutParams);

        LayoutInflater layoutInflater = (LayoutInflater) mActivity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        informationTabRadioGroup.removeAllViews();
        for (int i = 0; i < tabTitle.length; ++i) {
            RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.nav_rg_item, null);

            //动态加载的是转换后的名称，随着设置改变而改变
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            // The id equals the tab index, which lets the change listener use checkedId directly
            // as the child index and as the pager page.
            radioButton.setId(i);
            radioButton.setText(MyUtil.TranslateChar(tabTitle[i], mActivity));
            informationTabRadioGroup.addView(radioButton);
        }

        informationTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                informationTabRadioGroup.check(checkedId);
                // The indicator slides from its last position to the checked tab's left edge over
                // 300 ms; setFillAfter keeps it drawn there after the animation ends, since its
                // layout position itself does not change.
                TranslateAnimation animation = new TranslateAnimation(
                        (float) currentIndicatorLeft, (float) informationTabRadioGroup.getChildAt(checkedId).getLeft(), 0.0F, 0.0F);
                animation.setInterpolator(new LinearInterpolator());//表示动画均匀进行
                animation.setDuration(300L);
                animation.setFillAfter(true);
                informationTabIndicator.startAnimation(animation);

                currentIndicatorLeft = informationTabRadioGroup.getChildAt(checkedId).getLeft();
                informationViewPager.setCurrentItem(checkedId);

                //滚动位置相对第二个标签计算，当前标签保持在第二个位置
                int scroll = checkedId > 0 ? informationTabRadioGroup.getChildAt(checkedId).getLeft() : 0;
                scroll -= informationTabRadioGroup.getChildAt(1).getLeft();
                informationTabScrollView.smoothScrollTo(scroll, 0);
            }
        });
    }

    //初始化滑动视图
    private void initViewPager() {
        List fragmentList = new ArrayList<>();
        for (String item : tabPinYin) {
            fragmentList.add(new EastFragmentItem(item));
        }
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        informationViewPager.setOffscreenPageLimit(3);
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList);
        informationViewPager.setAdapter(viewPagerFragmentAdapter);
        ViewPageChangeListener changeListener = new ViewPageChangeListener();
        // Swipes are reported to ViewPageChangeListener, which clicks the matching tab so the tab
        // bar follows the pager.
        informationViewPager.addOnPageChangeListener(changeListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves key events unhandled by this fragment.
        return false;
    }

    /**
     * page改变监听器
     */
    private class ViewPageChangeListener implements ViewPager.OnPageChangeListener {
        int index;

        @Override public void onPageSelected(int page) {
            if (informationTabRadioGroup != null) {
                // performClick checks the radio button, which fires the checked-change listener in
                // initTabIndicator; that then calls setCurrentItem with the page already shown.
                informationTabRadioGroup.getChildAt(page).performClick();
            }
            index = page;
        }
        @Override public void onPageScrollStateChanged(int state) {}
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    }

}
