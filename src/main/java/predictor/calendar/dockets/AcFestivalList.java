/*
 * Lists festivals, loaded a year at a time, across eight swipeable category pages under a
 * scrolling tab strip, with title-bar controls to hide past festivals and to search. onCreate
 * builds the strip and the pager around one shared date-to-festivals map, then an AsyncTask fills
 * that map and refreshes the visible page. Tabs and pages drive each other: selecting a page
 * clicks its tab, and a tab click moves the indicator, scrolls the strip and selects the page.
 * When a swipe settles, the page gets its category, the search text and the hide flag. Toggling
 * hide or typing changes only the page on screen.
 */
package predictor.calendar.dockets;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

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

public class AcFestivalList extends BaseFragmentActivity
{
    //view
    private TextView tvLeft;
    private LinearLayout ll_right;
    private CheckBox bt_show;//显示已过去的节日
    private ImageView bt_search;
    private EditText et_search;

    private RadioGroup tabRadioGroup;
    private HorizontalScrollView tabScrollView;
    private ImageView tabIndicator;
    private ViewPager viewPager;
    private RelativeLayout rl_search;

    //data
    private int currentNavItemWidth;
    private static String[] tabTitle;
    /**
     * Number of tab slots across the screen: five, or fewer when there are fewer titles. Each tab
     * and the indicator are the screen width divided by this.
     */
    private int cardinality;
    /**
     * Left offset in pixels that the indicator was last animated to; the next tab change animates
     * from here.
     */
    private int currentIndicatorLeft = 0;
    /**
     * Last state of the hide box, handed to a page when a swipe to it settles.
     */
    private boolean isHideBeforeFestival = false;
    /**
     * Year the loader reads; loadNextYear bumps it before loading again.
     */
    public  int year;
    private List<AcFestivalFragment> fragmentList;
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPageChangeListener viewPageChangeListener;
    private AcFestivalFragment commonFragment,allFragment,wordFragment,inlandFragment,traditionFragment,buddhaFragment,taoismFragment,festival24Fragment;
    /**
     * Every newly built page gets this map by reference, and the loader only fills it in place and
     * never replaces it, so pages see loaded entries without being rebuilt.
     */
    Map<String,List<MyFestival>> data; //所有的节日数据
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_festival_list);
        initTitle();
        // Must exist before initViewPager, since each new page is built around this map; created
        // later, those pages would hold null.
        data = new LinkedHashMap<>();//节日数据
        initTabIndicator();//初始化导航
        initViewPager();//初始化ViewPager适配器
        // Set before the loader starts, because doInBackground reads it.
        year = Calendar.getInstance().get(Calendar.YEAR);
        new LoadDataThead().execute();//加载数据线程
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Restored pages come back unfiltered, and the pager settles on its restored page with no
        // swipe; that page takes its tab's kind, the box's text and the hide flag as a swipe gives.
        viewPageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }
    /**
     * Loads the following year into the same map without clearing it, so that year's entries are
     * merged with those already there and each date's list is sorted again; pages are flagged and
     * the visible one refreshed when the task ends.
     */
    public void loadNextYear()
    {
        year += 1;
        new LoadDataThead().execute();//加载数据线程
    }
    private void initTabIndicator()
    {
        tabTitle = getResources().getStringArray(R.array.festival_tab);
        tabScrollView = (HorizontalScrollView) findViewById(R.id.tabScrollView);
        tabRadioGroup = (RadioGroup) findViewById(R.id.tabRadioGroup);
        tabIndicator = (ImageView) findViewById(R.id.tabIndicator);
        //导航
        cardinality = 5;
        if (tabTitle.length < 5)
        {
            cardinality = tabTitle.length;
        }
        currentNavItemWidth = DisplayUtil.getDisplaySize(this).width / cardinality;
        ViewGroup.LayoutParams params = tabIndicator.getLayoutParams();
        params.width = currentNavItemWidth;
        tabIndicator.setLayoutParams(params);
        //创建TabTitleIndicator
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tabRadioGroup.removeAllViews();
        for (int i = 0; i < tabTitle.length; i++)
        {
            RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.nav_rg_item, null);
            radioButton.setLayoutParams(new LinearLayout.LayoutParams(currentNavItemWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            // The id equals the tab's position, and the listener relies on that:
            // getChildAt(checkedId) and setCurrentItem(checkedId) both treat it as an index.
            radioButton.setId(i);
            radioButton.setText(tabTitle[i]);
            tabRadioGroup.addView(radioButton);
        }
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                tabRadioGroup.check(checkedId);
                // The indicator's layout position never moves, so the from and to deltas act as
                // absolute left offsets; fillAfter keeps it drawn at the end offset.
                TranslateAnimation animation = new TranslateAnimation(
                        currentIndicatorLeft,
                        ((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft(), 0f, 0f);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(300);
                animation.setFillAfter(true);
                // 执行位移动画
                tabIndicator.startAnimation(animation);
                currentIndicatorLeft = ((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft();
                // Selecting the page makes onPageSelected click this same tab again, but clicking
                // an already-checked radio button raises no change, so the two listeners do not
                // loop.
                viewPager.setCurrentItem(checkedId);
                // 导航项单元偏移量
                int tempLeft=checkedId>0?((RadioButton) tabRadioGroup.getChildAt(checkedId)).getLeft():0;
                int dartX = tempLeft- ((RadioButton) tabRadioGroup.getChildAt(1)).getLeft();
                tabScrollView.smoothScrollTo(dartX, 0);
            }
        });
    }
    private void initViewPager()
    {
        //viewPager
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        fragmentList = new ArrayList<AcFestivalFragment>();
        // Each page(n) must get the index that fragment takes in fragmentList below, because n is
        // the pager position whose restored fragment is looked up: common 0, all 1, tradition 2,
        // festival24 3, inland 4, word 5, taoism 6, buddha 7.
        commonFragment = page(0);
        commonFragment.isCommon(true);
        allFragment = page(1);
        wordFragment = page(5);
        inlandFragment = page(4);
        traditionFragment = page(2);
        buddhaFragment = page(7);
        taoismFragment = page(6);
        festival24Fragment = page(3);
        // This is the pager order. Tab i selects page i, so it must follow the tab titles, and the
        // switch in ViewPageChangeListener assumes it case by case.
        fragmentList.add(commonFragment);//常用节日
        fragmentList.add(allFragment);//全部节日
        fragmentList.add(traditionFragment);//传统节日
        fragmentList.add(festival24Fragment);//24节日
        fragmentList.add(inlandFragment);//中国节日
        fragmentList.add(wordFragment);//外国节日
        fragmentList.add(taoismFragment);//道教节日
        fragmentList.add(buddhaFragment);//佛教节日
        // A limit equal to the page count keeps all eight pages attached, so swiping tears none
        // down and the fragment fields keep pointing at live pages.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPageChangeListener = new ViewPageChangeListener();
        viewPager.addOnPageChangeListener(viewPageChangeListener);
    }

    /**
     * The page at this pager position. After a rotation or a process restore the fragment manager
     * has re-created the pages and the pager shows those, so the restored one is held here.
     */
    private AcFestivalFragment page(int position)
    {
        // The tag follows the form FragmentPagerAdapter gives its fragments by default (pager id
        // plus position), so a page the fragment manager re-added is found here. A fresh page is
        // built around data only when none exists.
        AcFestivalFragment restored = (AcFestivalFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
        return restored != null ? restored : new AcFestivalFragment(data);
    }

    /* 标题栏 */
    private void initTitle()
    {
        bt_show = (CheckBox)findViewById(R.id.bt_show);
        ll_right=(LinearLayout)findViewById(R.id.ll_right);
        tvLeft=(TextView)findViewById(R.id.tvLeft);
        rl_search=(RelativeLayout) findViewById(R.id.rl_search);
        bt_search=(ImageView)findViewById(R.id.bt_search);
        et_search=(EditText)findViewById(R.id.et_search);
        // 返回
        this.findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        ((View)bt_show.getParent()).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Makes the checkbox's whole container a tap target; toggling fires the
                // checked-change listener below just as a direct tap does.
                bt_show.setChecked(!bt_show.isChecked());
            }
        });
        bt_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only the page on screen gets the new flag now; the others receive
                // isHideBeforeFestival when a swipe to them settles.
                int index = viewPager.getCurrentItem();
                AcFestivalFragment fragment = fragmentList.get(index);
                isHideBeforeFestival = isChecked;
                fragment.hideBeforeFestival(isHideBeforeFestival);
                bt_show.setBackgroundResource(isChecked?R.drawable.ic_discover:R.drawable.ic_display);
                fragment.update();
                if (isChecked)
                {
                    Toast.makeText(AcFestivalList.this,getResources().getString(R.string.hide_before_festival),Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(AcFestivalList.this,getResources().getString(R.string.show_before_festival),Toast.LENGTH_SHORT).show();
                }
            }
        });
        //关闭按钮
        findViewById(R.id.iv_close).setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only the finger lift starts the close, and returning false below leaves the
                // event to the view's normal handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    AnimationSet animationSet=new AnimationSet(true);
                    // Shrinks the bar's width from full to zero about a pivot at the parent's
                    // right edge while fading out, both over 300 ms.
                    ScaleAnimation scaleAnimation1=new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 1);
                    scaleAnimation1.setDuration(300);
                    AlphaAnimation alphaAnimation1=new AlphaAnimation(1,0);
                    alphaAnimation1.setDuration(300);
                    animationSet.addAnimation(scaleAnimation1);
                    animationSet.addAnimation(alphaAnimation1);
                    rl_search.startAnimation(animationSet);
                    scaleAnimation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            InputMethodUtils.hideKeyboard(AcFestivalList.this,AcFestivalList.this);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Clearing the text fires onTextChanged, so the page on screen is
                            // refreshed with an empty search key before the bar is hidden.
                            et_search.setText(null);
                            ll_right.setVisibility(View.VISIBLE);
                            tvLeft.setVisibility(View.VISIBLE);
                            rl_search.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                return false;
            }
        });
        //打开搜索
        ((View)bt_search.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationSet animationSet=new AnimationSet(true);
                // Mirror of the close: the width grows from zero about the right edge while fading
                // in.
                ScaleAnimation scaleAnimation1=new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 1);
                scaleAnimation1.setDuration(300);
                AlphaAnimation alphaAnimation1=new AlphaAnimation(0,1);
                alphaAnimation1.setDuration(300);
                animationSet.addAnimation(scaleAnimation1);
                animationSet.addAnimation(alphaAnimation1);
                rl_search.startAnimation(animationSet);
                // The title views swap out and the bar shows at once, so it is visible while it
                // grows; focus and the keyboard wait until the growth ends.
                ll_right.setVisibility(View.GONE);
                tvLeft.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                scaleAnimation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        et_search.requestFocus();
                        InputMethodUtils.showKeyboard(AcFestivalList.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Each edit re-filters only the page on screen, using the trimmed text; other
                // pages read the box's text when a swipe to them settles.
                int index = viewPager.getCurrentItem();
                AcFestivalFragment fragment = fragmentList.get(index);
                fragment.querySearchKey(s.toString().trim());
                fragment.update();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
    }
    /**
     * Goes through the pager, so onPageSelected then moves the tab and indicator to match.
     */
    public void setViewPagerSelection(int index)
    {
        viewPager.setCurrentItem(index);
    }
    //加载当前年份的节日数据
    private class LoadDataThead extends AsyncTask <Void,Void,Void>
    {
        private ProgressDialog dialog;
        @Override
        protected void onPreExecute()
        {
            // Shown on the UI thread before loading starts and dismissed in onPostExecute.
            dialog = ProgressDialog.show(AcFestivalList.this,"", MyUtil.TranslateChar("正在获取数据",AcFestivalList.this));
        }
        @Override
        protected void onPostExecute(Void result)
        {
            if(null!=dialog)
            {
                dialog.dismiss();
            }
            // Every page is flagged for refresh, but update() is called here only on the visible
            // one.
            for(AcFestivalFragment fragment:fragmentList)
            {
                fragment.isUpdate = true;
            }
            fragmentList.get(viewPager.getCurrentItem()).update();
        }
        @Override
        protected void onCancelled()
        {
            super.onCancelled();
        }
        @Override
        protected Void doInBackground(Void... params)
        {
            // Runs off the UI thread and writes straight into data, the map the pages hold.
            Map<String,List<MyFestival>> map = FestivalData.getYearFestivalMap(AcFestivalList.this,year);
            for (Map.Entry<String, List<MyFestival>> entry : map.entrySet())
            {
                String date = entry.getKey();//日期
                List<MyFestival> festivalList = entry.getValue();
                for(MyFestival festival:festivalList)
                {
                    // Appends to any list already stored for the date, so a second load, as
                    // loadNextYear does, adds to the existing entries rather than replacing them.
                    List<MyFestival> list = data.get(date);//当天的数据
                    if(null == list)
                    {
                        list = new ArrayList<>();
                        data.put(date,list);
                    }
                    list.add(festival);
                }
            }
            // Sorts every date's list, including lists from earlier loads, by ascending distance;
            // Collections.sort is stable, so festivals with equal distance keep their load order.
            for(Map.Entry<String,List<MyFestival>> entry:data.entrySet())
            {
                Collections.sort(entry.getValue(), new Comparator<MyFestival>()
                {
                    @Override
                    public int compare(MyFestival lhs, MyFestival rhs)
                    {
                        return lhs.distance.compareTo(rhs.distance);
                    }
                });
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return null;
        }
    }
    private class ViewPageChangeListener  implements ViewPager.OnPageChangeListener
    {
        /**
         * Position last reported by onPageSelected, starting at 0; the idle handler filters that
         * page.
         */
        int index;
        @Override
        public void onPageScrollStateChanged(int state)
        {
            // Acts once a swipe has settled rather than on selection. It then gives the page its
            // category (null for the first two pages, otherwise a fixed value per position), the
            // box's text untrimmed, and the hide flag, and refreshes it.
            if (state == ViewPager.SCROLL_STATE_IDLE)
            {
                String keyword = et_search.getText().toString();
                switch (index)
                {
                    case 0:
                        commonFragment.queryClassify(null);
                        commonFragment.querySearchKey(keyword);
                        commonFragment.hideBeforeFestival(isHideBeforeFestival);
                        commonFragment.update();
                        break;
                    case 1:
                        allFragment.queryClassify(null);
                        allFragment.querySearchKey(keyword);
                        allFragment.hideBeforeFestival(isHideBeforeFestival);
                        allFragment.update();
                        break;
                    case 2:
                        traditionFragment.queryClassify(2);
                        traditionFragment.querySearchKey(keyword);
                        traditionFragment.hideBeforeFestival(isHideBeforeFestival);
                        traditionFragment.update();
                        break;
                    case 3:
                        festival24Fragment.queryClassify(5);
                        festival24Fragment.querySearchKey(keyword);
                        festival24Fragment.hideBeforeFestival(isHideBeforeFestival);
                        festival24Fragment.update();
                        break;
                    case 4:
                        inlandFragment.queryClassify(1);
                        inlandFragment.querySearchKey(keyword);
                        inlandFragment.hideBeforeFestival(isHideBeforeFestival);
                        inlandFragment.update();
                        break;
                    case 5:
                        wordFragment.queryClassify(0);
                        wordFragment.querySearchKey(keyword);
                        wordFragment.hideBeforeFestival(isHideBeforeFestival);
                        wordFragment.update();
                        break;
                    case 6:
                        taoismFragment.queryClassify(4);
                        taoismFragment.querySearchKey(keyword);
                        taoismFragment.hideBeforeFestival(isHideBeforeFestival);
                        taoismFragment.update();
                        break;
                    case 7:
                        buddhaFragment.queryClassify(3);
                        buddhaFragment.querySearchKey(keyword);
                        buddhaFragment.hideBeforeFestival(isHideBeforeFestival);
                        buddhaFragment.update();
                        break;
                }
            }
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
        }
        @Override
        public void onPageSelected(int position)
        {
            if (tabRadioGroup != null)
            {
                // Clicking the tab runs its checked-change handler, which moves the indicator and
                // scrolls the strip; that handler's setCurrentItem targets the page already
                // current.
                tabRadioGroup.getChildAt(position).performClick();
            }
            index = position;
        }
    }
    private class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private  List<AcFestivalFragment> fragmentList;
        public ViewPagerAdapter(FragmentManager fragmentManager, List<AcFestivalFragment> fragmentList)
        {
            super(fragmentManager);
            this.fragmentList=fragmentList;
        }
        @Override
        public int getCount()
        {
            return this.fragmentList.size();
        }
        @Override
        public Fragment getItem(int position)
        {
            // FragmentPagerAdapter calls this only when no fragment is yet tagged for the
            // position, so after a restore the re-added fragments are shown, and page() makes this
            // list hold those same objects.
            return fragmentList.get(position);
        }
    }
}
