/*
 * Builds a tab bar and ViewPager with one ConsultDetailsFragment per ConsultModel, and each
 * fragment receives its model under "model". initData takes the saved "MyConsult2" list or the
 * default list from ParseConsultModel and fills list and mFragments in the same order. It also
 * wires the adapter, the tab styling and the add button. A ConsultFragmentEventBus event either
 * switches to its position or, with its refresh flag set, rereads "MyConsult2" and rebuilds all
 * pages. The adapter keeps pages alive, except during a refresh, when isRefresh lets destroyItem
 * tear them down.
 */
package predictor.calendar.ui.consult;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blog.www.guideview.SPUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import predictor.calendar.R;
import predictor.calendar.ui.consult.eventbus.ConsultFragmentEventBus;
import predictor.myview.BaseFragment;
import predictor.util.DisplayUtil;

public class ConsultFragment extends BaseFragment {

    private SlidingTabLayout tab_layout;
    private ViewPager tab_viewPager;
    /**
     * Pages in the same order as list; the adapter takes its count from here and its titles from
     * list, so both must stay the same size.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private RelativeLayout layout_title;
    private MyPagerAdapter adapter;
    private List<ConsultModel> list;
    private ImageView btn_add;
    /**
     * Index of the selected tab, sent to TypeConsultActivity as "Current".
     */
    private int curros=0;
    /**
     * True only while a refresh rebuilds the pages; MyPagerAdapter.destroyItem reads it.
     */
    private boolean isRefresh;
    /**
     * Tab from the latest event, kept in a field so the posted Runnable can read it.
     */
    private int  position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consult, null);
        tab_layout = (SlidingTabLayout) view.findViewById(R.id.tab_layout);
        tab_viewPager = (ViewPager) view.findViewById(R.id.tab_viewPager);
        layout_title = (RelativeLayout) view.findViewById(R.id.layout_title);
        btn_add = (ImageView) view.findViewById(R.id.btn_add);
        initNav();
        initData();
        // onCreateView can run again for a new view while the fragment lives, so registering is
        // guarded; onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return view;
    }
    private void initData() {
        list = new ArrayList<>();
        list.clear();
        mFragments.clear();
        // When the flag is true, tabs come from the saved "MyConsult2". Otherwise the default
        // list is parsed and saved under that key, so later reads and refreshes find it.
        Boolean isFrieCH = (Boolean) SPUtil.getInstance().get(mActivity, "isFrieZX", false);
        if (isFrieCH) {
            try {
                String json = (String) SPUtil.getInstance().get(mActivity, "MyConsult2", "");
                list = new Gson().fromJson(json, new TypeToken<ArrayList<ConsultModel>>() {
                }.getType());
            } catch (Exception e) {
            }
        } else {
            list = ParseConsultModel.GetList(mActivity);
            String newJSon = new Gson().toJson(list);
            SPUtil.getInstance().put(mActivity, "MyConsult2", newJSon);
        }
        try {
            // Each page gets its own Bundle. A failure here is logged and leaves mFragments
            // holding the pages built so far.
            for (int e = 0; e < list.size(); e++) {
                ConsultDetailsFragment fragment = new ConsultDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("model", list.get(e));
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
        } catch (Exception e) {
            Log.e("解析：", e.toString());
        }
        adapter = new MyPagerAdapter(getChildFragmentManager());
        tab_viewPager.setAdapter(adapter);
        tab_layout.setViewPager(tab_viewPager);

        // Keeps every tab's page alive so each WebView keeps its page while swiping; with 6 tabs
        // the limit is 6, so no page is dropped for being far away.
        tab_viewPager.setOffscreenPageLimit(list.size());//设置预加载
        tab_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resets every title to normal, then bolds the selected one; moving from tab 2 to
                // tab 4 leaves only title 4 bold.
                for (int u = 0; u < list.size(); u++) {
                    tab_layout.getTitleView(u).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tab_layout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                curros = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The first title is bolded here directly so the starting tab is marked.
        if (list != null && list.size() > 0) {
            tab_layout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, TypeConsultActivity.class);
                intent.putExtra("Current",curros);
                // Opens TypeConsultActivity with the current tab under "Current" and request code
                // 1003.
                startActivityForResult(intent,1003);
            }
        });
        tab_layout.setCurrentTab(0);//设置切换
        tab_viewPager.setCurrentItem(0, false);
    }

    private void initNav() {
        LinearLayout.LayoutParams paramsL = new LinearLayout.LayoutParams(layout_title.getLayoutParams());
        // Moves the title bar below the status bar by DisplayUtil.getStatusHeight and sets its
        // height from DisplayUtil.dip2px for 48.
        paramsL.topMargin = DisplayUtil.getStatusHeight(mActivity);
        paramsL.height = DisplayUtil.dip2px(mActivity, 48);
        layout_title.setLayoutParams(paramsL);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConsultFragmentEventBus b){
        position= b.getPosition();
        // isRefresh is set before notifyDataSetChanged runs, so destroyItem removes the old pages
        // during that update.
        isRefresh = b.isRefresh();
        // Without a list a full init runs. A refresh rereads "MyConsult2" and rebuilds every
        // page; a plain event only switches tab.
        if(list ==null)
         initData();
        else if(list !=null){
            if(b.isRefresh()) {
                list.clear();
                mFragments.clear();
                String json = (String) SPUtil.getInstance().get(mActivity, "MyConsult2", "");
                list= new Gson().fromJson(json, new TypeToken<ArrayList<ConsultModel>>(){}.getType());
                Log.e("解析：", list.size() + "===json:" + json);
                for (int i = 0; i < list.size(); i++) {
                    ConsultDetailsFragment fragment = new ConsultDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("model", list.get(i));
                    fragment.setArguments(bundle);
                    mFragments.add(fragment);
                }
                // The subscriber already runs on the main thread, so runOnUiThread runs this
                // Runnable at once.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getItemPosition returns POSITION_NONE, so this drops every old page and
                        // asks getItem for the new ones. isRefresh is cleared only afterwards, so
                        // later destroyItem calls are ignored.
                        adapter.notifyDataSetChanged();
                        isRefresh=false;
                            tab_viewPager.destroyDrawingCache();
                        // Pager and tabs then move to the event's position; position 2 shows the
                        // third page.
                        tab_viewPager.setCurrentItem(position, false);
                        tab_layout.setCurrentTab(position);//设置切换
                        tab_layout.notifyDataSetChanged();

                        Log.e("runOnUiThread", list.size() + "===viewpage:" + tab_viewPager.getCurrentItem());
                    }
                });

            }else{
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tab_viewPager.setCurrentItem(position, false);
                        tab_layout.setCurrentTab(position);//设置切换
                        tab_layout.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume","返回了吗");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads mFragments and list from the enclosing fragment, so a page's title and its fragment
     * share an index.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return mFragments.size();
        }

        public CharSequence getPageTitle(int position) {
            return list.get(position).name;
        }

        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are only torn down while the tab list is being refreshed
            if (isRefresh) {
                // Skipping super outside a refresh keeps a page's fragment and view alive even
                // when the pager drops the page.
                super.destroyItem(container, position, object);
            }
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all of
            // them.
            return POSITION_NONE;
        }
    }
}
