/*
 * Shows a year's festivals as eight swipeable pages under a scrolling strip of tabs, and each page
 * is an AcFestivalFragment built around one shared map from kind key to festival list. A
 * background task fills that map and sorts each list by distance. It then flags every page with
 * isUpdate and redraws the visible one. Tabs and pager drive each other: a tap moves the pager,
 * and a swipe clicks the matching tab. When the pager comes to rest, the page shown gets its kind
 * filter, the search box's text and the hide flag, while typing and the hide toggle act on the
 * visible page at once.
 */
package predictor.calendar.docket;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.FestivalData;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;

/** 节日列表界面*/
public class AcFestivalList extends BaseFragmentActivity {

    private EditText et_search;//搜索框
    private ImageView bt_search;
    /**
     * Checked means the hide flag is on; tapping its parent view flips it, and its change listener
     * applies the flag.
     */
    private CheckBox bt_show;//隐藏按钮
    private LinearLayout ll_right;
    private TextView tvLeft;
    private RelativeLayout rl_search;
    /**
     * One page per tab; page() may hand back restored instances, and the idle handler addresses
     * them by pager position.
     */
    private AcFestivalFragment allFragment, wordFragment, inlandFragment,buddhaFragment,taoismFragment,traditionFragment,festival24Fragment, commonFragment;
    private ImageView tabIndicator;						// tab菜单指示线
    private HorizontalScrollView tabScrollView;			// tab菜单水平滚动控件
    private RadioGroup tabRadioGroup;					// tab菜单控件
    /**
     * How many tabs fit across the screen; each tab, and the indicator, is the screen width
     * divided by this.
     */
    private int cardinality;							// 基数
    /**
     * Width in pixels of one tab and of the indicator, e.g. a 1080 px screen with 5 tabs gives
     * 216.
     */
    private int currentNavItemWidth; 					// 当前指示线
    /**
     * Left x of the tab the indicator last slid to; the next slide animation starts from here.
     */
    private int currentIndicatorLeft = 0;
    private static String[] tabTitle;
    private ViewPager viewPager;                //用于左右滑动
    private List<AcFestivalFragment> fragmentList;//装fragment的集合
    private ViewPagerAdapter viewPagerAdapter;        //进行适配的
    private ViewPageChangeListener viewPageChangeListener;
    /**
     * Kept at activity level so each page picks it up when the pager settles on it, not only the
     * page visible when the box was toggled.
     */
    private boolean isHideBeforeFestival = false;    //是否隐藏已过的节日
    /**
     * Year last requested from FestivalData; loadNextYear raises it before loading again.
     */
    public int year;
    //类型 -节日
    Map<String, List<MyFestival>> data;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_festival_list);
        initTitle();
        // Must exist before initViewPager, which builds each new page around this same map.
        data = new LinkedHashMap<>();
        initTabIndicator();
        initViewPager();
        // Set before the task starts, since doInBackground reads it.
        year = Calendar.getInstance().get(Calendar.YEAR);

        new LoadDataThead().execute();
    }

    /**
     * Calling super first restores the view hierarchy, pager position included, before the
     * listener below is run.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored pages come back unfiltered, and the pager settles on its restored page with no
        // swipe; that page takes its tab's kind, the box's text and the hide flag as a swipe gives.
        viewPageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }

    /**
     * Loads the following year into the same map; existing lists are appended to, not cleared, so
     * after sorting they hold both years ordered by distance.
     */
    public void loadNextYear() {
        year++;
        new LoadDataThead().execute();
    }

    /**
     * 异步任务 获取数据
     */
    private class LoadDataThead extends AsyncTask<Void, Void, Void> {
        /**
         * Shown from onPreExecute until onPostExecute, so it covers the whole background load.
         */
        private ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            //开启对话框
            dialog = ProgressDialog.show(AcFestivalList.this, "", MyUtil.TranslateChar("正在获取数据",AcFestivalList.this));
        }

        @Override
        protected void onPostExecute(Void params) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Every page is flagged, but only the current page is redrawn here; the others get
            // update() when the pager settles on them.
            for (AcFestivalFragment fragment : fragmentList) {
                fragment.isUpdate = true;
            }
            AcFestivalFragment fragment = fragmentList.get(viewPager.getCurrentItem());
            fragment.update();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Void doInBackground(Void... params) {


            Map<String,List<MyFestival>> festivals = FestivalData.getYearFestivalMap(AcFestivalList.this,year);
            // Merges the year's map into data key by key: a key seen for the first time gets a new
            // list, a known key's list is appended to.
            for (Map.Entry<String, List<MyFestival>> entry : festivals.entrySet()) {
                String key = entry.getKey();
                List<MyFestival> f = entry.getValue();
                for (MyFestival myFestival : f) {
                    // The lookup sits inside the inner loop, so a key whose list is empty never
                    // creates an entry in data.
                    List<MyFestival> fes = data.get(key);
                    if (fes == null) {
                        fes = new ArrayList<>();
                        data.put(key, fes);
                    }
                    fes.add(myFestival);
                }
            }

            // Each list is sorted by distance in natural order, so entries from different loads
            // interleave by that value rather than staying in load order.
            for (Map.Entry<String, List<MyFestival>> entry : data.entrySet()) {
                List<MyFestival> myFestivals = entry.getValue();
                Collections.sort(myFestivals,new Comparator<MyFestival>(){
                    public int compare(MyFestival lhs,MyFestival rhs) {
                        return lhs.distance.compareTo(rhs.distance);
                    }
                });
            }
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return null;
        }

    }


    private void initTabIndicator() {
        tabTitle = getResources().getStringArray(R.array.festival_tab);

        tabScrollView = (HorizontalScrollView) this.findViewById(R.id.tabScrollView);
        tabRadioGroup = (RadioGroup) this.findViewById(R.id.tabRadioGroup);
        tabIndicator = (ImageView) this.findViewById(R.id.tabIndicator);

        // 获取基数
        cardinality = 5; //可以控制挂历滑动时出现的选项卡（有几个显示不全）
        // Capped at the title count so the tabs still fill the width, e.g. three titles give three
        // tabs of a third of the screen each.
        if (tabTitle.length < cardinality)
            cardinality = tabTitle.length;

        // 设置当前指示线的宽度
        currentNavItemWidth = (int) (DisplayUtil.getDisplaySize(this).width / cardinality);
        // The indicator gets exactly one tab's width so it can sit under any tab.
        ViewGroup.LayoutParams param = tabIndicator.getLayoutParams();
        param.width = currentNavItemWidth;
        tabIndicator.setLayoutParams(param);

        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Leaves only the buttons inflated below, so child indices start at 0 and follow the title
        // order.
        tabRadioGroup.removeAllViews();

        for (int i = 0; i < tabTitle.length; i++) {
            RadioButton rb = (RadioButton) inflater.inflate(R.layout.nav_rg_item, null);
            rb.setLayoutParams(new LinearLayout.LayoutParams(currentNavItemWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            // Id equals index, so checkedId later serves as child index and as pager position;
            // titles and pages must therefore match one to one.
            rb.setId(i);
            rb.setText(tabTitle[i]);
            tabRadioGroup.addView(rb);
        }
        // Slides the indicator from its last left edge to the chosen tab, records that edge for
        // the next slide, moves the pager, then scrolls the strip.
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                tabRadioGroup.check(checkedId);

                TranslateAnimation animation = new TranslateAnimation(currentIndicatorLeft,
                        ((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft(), 0f, 0f);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(300);
                // FillAfter keeps the indicator drawn at its end point, because a
                // TranslateAnimation does not move the view's layout position;
                // currentIndicatorLeft tracks that drawn position.
                animation.setFillAfter(true);

                // 执行位移动画
                tabIndicator.startAnimation(animation);

                //滑动后
                currentIndicatorLeft = ((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft();
                // A swipe also reaches here through onPageSelected's performClick, so this runs
                // for the page the pager already shows as well.
                viewPager.setCurrentItem(checkedId);
                //Item水平居中
                int x = (checkedId > 0)?((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft():0;
                int right = x - ((RadioButton) tabRadioGroup.getChildAt(1)).getLeft();
                tabScrollView.smoothScrollTo(right, 0);
            }
        });

    }

    private void initViewPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        //将fragment装进集合里
        fragmentList = new ArrayList<>();
        // Each page(n) argument equals the list position the fragment is added at below, because
        // restored fragments are looked up by pager position.
        commonFragment = page(0);
        commonFragment.isCommon(true);
        allFragment = page(1);
        wordFragment = page(5);
        inlandFragment = page(4);
        traditionFragment = page(2);
        buddhaFragment = page(7);
        taoismFragment = page(6);
        festival24Fragment = page(3);
        fragmentList.add(commonFragment);
        fragmentList.add(allFragment);
        fragmentList.add(traditionFragment);
        fragmentList.add(festival24Fragment);
        fragmentList.add(inlandFragment);
        fragmentList.add(wordFragment);
        fragmentList.add(taoismFragment);
        fragmentList.add(buddhaFragment);
        // The limit equals the page count, so no page is torn down as the user swipes away from
        // it.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        //进行适配
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        //切换时ViewPage变化
        viewPageChangeListener = new ViewPageChangeListener();
        viewPager.addOnPageChangeListener(viewPageChangeListener);
    }

    /**
     * The page at this pager position. After a rotation or a process restore the fragment manager
     * has re-created the pages and the pager shows those, so the restored one is held here.
     */
    private AcFestivalFragment page(int position) {
        // The tag is the one FragmentPagerAdapter gives each page it adds, formed from the pager
        // id and the position.
        AcFestivalFragment restored = (AcFestivalFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        // Only a new page is handed data; a restored one is used as the fragment manager rebuilt
        // it.
        return restored != null ? restored : new AcFestivalFragment(data);
    }

    /**
     * 初始化界面控件
     */
    private void initTitle() {
        bt_show = (CheckBox) findViewById(R.id.bt_show);
        ll_right = (LinearLayout) findViewById(R.id.ll_right);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        bt_search = (ImageView) findViewById(R.id.bt_search);
        et_search = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcFestivalList.this.finish();
            }
        });
        //选项开关
        (((View) bt_show.getParent())).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt_show.setChecked(!bt_show.isChecked());
            }
        });

        bt_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fetched by the current pager position, so the toggle is applied only to the page
                // in view.
                AcFestivalFragment fragment = fragmentList.get(viewPager.getCurrentItem());
                // 改变显示状态
                isHideBeforeFestival = isChecked;
                //设置是否隐藏已过节日
                fragment.hideBeforeFestival(isHideBeforeFestival);
                bt_show.setBackgroundResource(isChecked ? R.drawable.ic_discover : R.drawable.ic_display);//设置选中与未选中图片
                //更新
                fragment.update();
                if (isChecked)
                    Toast.makeText(AcFestivalList.this,getResources().getString(R.string.hide_before_festival),Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(AcFestivalList.this,getResources().getString(R.string.show_before_festival),Toast.LENGTH_SHORT).show();
            }
        });
        //退出搜索模式
        findViewById(R.id.iv_close).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_UP:
                        final AnimationSet animation = new AnimationSet(true);
                        int durationMillis = 300;
                        // Shrinks the bar horizontally toward its own right edge, pivot x at 1.0
                        // of itself, while fading it out over 300 ms.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f,
                                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                        scaleAnimation.setDuration(durationMillis);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
                        alphaAnimation.setDuration(durationMillis);
                        animation.addAnimation(scaleAnimation);
                        animation.addAnimation(alphaAnimation);
                        rl_search.startAnimation(animation);

                        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                //此时隐藏输入法
                                InputMethodUtils.hideKeyboard(AcFestivalList.this, AcFestivalList.this);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Clearing the box fires the text watcher with an empty key, which
                                // drops the search from the visible page before the bar hides.
                                et_search.setText(null);
                                ll_right.setVisibility(View.VISIBLE);
                                tvLeft.setVisibility(View.VISIBLE);
                                rl_search.setVisibility(View.GONE);
                            }
                        });
                        break;

                    default:

                        break;
                }
                return false;
            }
        });

        //点击搜索按钮
        ((View) bt_search.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AnimationSet animation = new AnimationSet(true);
                int durationMillis = 300;
                // The reverse of closing: the bar grows out of its right edge while fading in, and
                // the title views hide at once so the bar takes their place during the animation.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                scaleAnimation.setDuration(durationMillis);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
                alphaAnimation.setDuration(durationMillis);
                animation.addAnimation(scaleAnimation);
                animation.addAnimation(alphaAnimation);
                rl_search.startAnimation(animation);
                ll_right.setVisibility(View.GONE);
                tvLeft.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);

                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    // Focus and keyboard wait for the animation to end, so the box is at full size
                    // when typing starts.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        //请求焦点
                        et_search.requestFocus();
                        //此时显示输入法
                        InputMethodUtils.showKeyboard(AcFestivalList.this);
                    }
                });
            }
        });

        //搜索关键词变化
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters only the visible page, with surrounding spaces trimmed; other pages read
                // the box when the pager settles on them.
                AcFestivalFragment fragment = fragmentList.get(viewPager.getCurrentItem());
                //查询关键字
                fragment.querySearchKey(s.toString().trim());
                //更新
                fragment.update();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * ViewPager页面切换监听
     */
    private class ViewPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Position last selected; it starts at 0, so an idle event before any selection configures
         * the first page.
         */
        int index;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Clicks the matching tab so the indicator and strip follow a swipe; that click also runs
         * the tab listener, which calls setCurrentItem for this same page.
         */
        @Override
        public void onPageSelected(int position) {
            if (tabRadioGroup != null)
                tabRadioGroup.getChildAt(position).performClick();
            index = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Configuration waits for the pager to come to rest, so the filter and redraw do not
            // run during the slide.
            if (state == ViewPager.SCROLL_STATE_IDLE) {//此时页面停止不动的时候
                String searcKey = et_search.getText().toString();
                // Each position gets a fixed kind code, the box text and the hide flag, then
                // update(); positions 0 and 1 pass null as kind, e.g. position 3 passes 5 to
                // festival24Fragment.
                switch (index) {
                    case 0:
                        commonFragment.queryClassify(null);
                        commonFragment.querySearchKey(searcKey);
                        commonFragment.hideBeforeFestival(isHideBeforeFestival);
                        commonFragment.update();
                        break;
                    case 1:
                        allFragment.queryClassify(null);
                        allFragment.querySearchKey(searcKey);
                        allFragment.hideBeforeFestival(isHideBeforeFestival);
                        allFragment.update();
                        break;
                    case 2:
                        traditionFragment.queryClassify(2);
                        traditionFragment.querySearchKey(searcKey);
                        traditionFragment.hideBeforeFestival(isHideBeforeFestival);
                        traditionFragment.update();
                        break;
                    case 3:
                        festival24Fragment.queryClassify(5);
                        festival24Fragment.querySearchKey(searcKey);
                        festival24Fragment.hideBeforeFestival(isHideBeforeFestival);
                        festival24Fragment.update();
                        break;
                    case 4:
                        inlandFragment.queryClassify(1);
                        inlandFragment.querySearchKey(searcKey);
                        inlandFragment.hideBeforeFestival(isHideBeforeFestival);
                        inlandFragment.update();
                        break;
                    case 5:
                        wordFragment.queryClassify(0);
                        wordFragment.querySearchKey(searcKey);
                        wordFragment.hideBeforeFestival(isHideBeforeFestival);
                        wordFragment.update();
                        break;
                    case 6:
                        taoismFragment.queryClassify(4);
                        taoismFragment.querySearchKey(searcKey);
                        taoismFragment.hideBeforeFestival(isHideBeforeFestival);
                        taoismFragment.update();
                        break;
                    case 7:
                        buddhaFragment.queryClassify(3);
                        buddhaFragment.querySearchKey(searcKey);
                        buddhaFragment.hideBeforeFestival(isHideBeforeFestival);
                        buddhaFragment.update();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 节日页面的Fragment适配器
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The same list the activity holds, so positions here match page() and the idle handler.
         */
        private List<AcFestivalFragment> fragmentList;

        public ViewPagerAdapter(FragmentManager fm, List<AcFestivalFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment with the position's tag is in the
         * manager yet; after a restore the tagged fragments are the ones page() put in the list.
         */
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    /**
     * When the position differs from the current one, onPageSelected fires and the tab strip
     * follows.
     */
    public void setViewPagerSelection(int position) {
        viewPager.setCurrentItem(position);
    }


}
