/*
 * Hosts two FragmentTodayYiJi pages in a ViewPager linked to a SlidingTabLayout. Page 0 gets
 * SuperDay.getYiList and page 1 gets getJiList, each titled from pageTitles. The "isYi" extra
 * defaults to false and picks the tab selected at start, so an intent without it opens the second
 * page.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.BaseActivity;

public class AcTodayYiJi extends BaseActivity implements View.OnClickListener{


    private boolean isYi;
    private ImageView img_back;
    private SlidingTabLayout tab_layout;
    private ViewPager view_pager;
    /**
     * Filled once in initView. Each index here must match the same index in pageTitles, because
     * getPageTitle reads both by position.
     */
    private List<FragmentTodayYiJi> fragmentTodayYiJis=new ArrayList<>();

    private SuperDay superDay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_today_yi_ji);
        superDay= (SuperDay) getIntent().getSerializableExtra("superDay");
        isYi=getIntent().getBooleanExtra("isYi",false);
        initView();
    }
    private void initView()
    {
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tab_layout=findViewById(R.id.tab_layout);
        view_pager=findViewById(R.id.view_pager);
        final String[] pageTitles=new String[]{"今日宜","今日忌"};
        // These casts require getYiList and getJiList to return ArrayList instances for
        // getInstance's Bundle. Any other List type throws ClassCastException here.
        fragmentTodayYiJis.add(FragmentTodayYiJi.getInstance((ArrayList<String>) superDay.getYiList()));
        fragmentTodayYiJis.add(FragmentTodayYiJi.getInstance((ArrayList<String>) superDay.getJiList()));
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentTodayYiJis.get(position);
            }

            @Override
            public int getCount() {
                return fragmentTodayYiJis.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        // The tabs are built from the adapter's count and titles, so this must follow setAdapter.
        // The tab is selected only afterwards.
        tab_layout.setViewPager(view_pager);
        if (isYi)
        {
            tab_layout.setCurrentTab(0);
        }
        else
        {
            tab_layout.setCurrentTab(1);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
