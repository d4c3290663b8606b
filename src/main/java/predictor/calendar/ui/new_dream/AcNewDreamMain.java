/*
 * Hosts the dream section as four tab pages in a ViewPager2 with swiping turned off, so pages
 * change only through the four tab layouts. onCreate binds the views, builds the fragment list and
 * adapter, then picks the starting tab from the launch Intent extras. It may also show an answer
 * details dialog and a one-time welcome dialog. A shared click listener keeps one tab view
 * selected and maps its id to a page index that matches the fragment list order. A static count of
 * live instances decides whether back closes the screen or first returns to the first tab.
 */
package predictor.calendar.ui.new_dream;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.new_dream.bbs.BBSFragment;
import predictor.calendar.ui.new_dream.bbs.WelcomeDialog;
import predictor.calendar.ui.new_dream.dictionary.DreamDictionaryFragment;
import predictor.calendar.ui.new_dream.master.MasterDreamFragment;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.my.AnswerModel;
import predictor.calendar.ui.new_dream.my.DialogDreamDetails;
import predictor.calendar.ui.new_dream.my.MyDreamFragment;

public class AcNewDreamMain extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_bbs;
    private LinearLayout ll_master;
    private LinearLayout ll_dictionary;
    private LinearLayout ll_my;
    private ViewPager2 view_pager;
    private TextView tv_add;

    /**
     * The tab view currently marked selected; it stays null until the first tab click, which
     * loadData triggers through performClick.
     */
    private View selectedView;
    private BBSFragment bbsFragment;
    private MasterDreamFragment masterDreamFragment;
    /**
     * Order here fixes the page indices: 0 BBSFragment, 1 MasterDreamFragment, 2
     * DreamDictionaryFragment, 3 MyDreamFragment; the switch in myOnClickListener relies on it.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    /**
     * Starting tab from the "index" Intent extra, default 0; it is read in onCreate and used only
     * by loadData.
     */
    private int index;

    private View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A repeat click on the tab that is already selected does nothing, so its page is not
            // set again.
            if (selectedView == v) {
                return;
            }
            if (selectedView == null) {
                selectedView = v;
            } else {
                selectedView.setSelected(false);
                selectedView = v;
            }
            selectedView.setSelected(true);

            switch (v.getId()) {
                case R.id.ll_bbs:
                    // Passing false jumps straight to the page with no scroll animation.
                    view_pager.setCurrentItem(0, false);
                    break;
                case R.id.ll_master:
                    view_pager.setCurrentItem(1, false);
                    break;
                case R.id.ll_dictionary:
                    view_pager.setCurrentItem(2, false);
                    break;
                case R.id.ll_my:
                    view_pager.setCurrentItem(3, false);
                    break;
            }

        }
    };
    /**
     * Counts live instances across the process: onCreate raises it, onDestroy lowers it, and
     * onBackPressed reads it to tell whether another instance is still alive.
     */
    private static int activityNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ++activityNumber;

        setContentView(R.layout.activity_ac_new_dream_main);
        setWindowStatusBarColor(Color.TRANSPARENT);
        setLightMode(this);

        index = getIntent().getIntExtra("index", 0);
        // initView must run before loadData, because loadData sets the adapter on view_pager and
        // calls performClick on the tab views.
        initView();
        loadData();


        /*
         * 启动时带有回答则显示详情
         */
        if (getIntent().getSerializableExtra("answerModel") != null) {

            // The answer goes in as the second argument, with null as the first; the dialog opens
            // on top of whichever tab loadData chose.
            DialogDreamDetails dialogDreamDetails = DialogDreamDetails.getInstance(
                    null,
                    (AnswerModel) getIntent().getSerializableExtra("answerModel")
            );
            dialogDreamDetails.show(getSupportFragmentManager(), "");
        }

        // The flag defaults to true, so the welcome dialog appears on the first launch only; the
        // flag is stored as false right after the dialog is shown.
        if (NewDreamUtils.getIsFirst()) {
            WelcomeDialog welcomeDialog = WelcomeDialog.getInstance();
            welcomeDialog.show(getSupportFragmentManager(), "");
            NewDreamUtils.saveIsFirst(false);
        }
    }

    private void loadData() {

        bbsFragment = BBSFragment.getInstance();
        fragmentList.add(bbsFragment);

        // A non-null model here also forces the master tab below, whatever index holds.
        DreamDetailsModel dreamDetailsModel = (DreamDetailsModel) getIntent().getSerializableExtra("dreamDetailsModel");
        masterDreamFragment = MasterDreamFragment.getInstance(
                dreamDetailsModel
        );
        fragmentList.add(masterDreamFragment);
        fragmentList.add(DreamDictionaryFragment.getInstance());
        fragmentList.add(MyDreamFragment.getInstance());

        // With swiping off, only the tab click handler changes pages.
        view_pager.setUserInputEnabled(false);
        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances built above rather than creating new ones.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // With four pages, a limit of four puts every page within range, so all four fragments are
        // created and kept instead of being dropped when off screen.
        view_pager.setOffscreenPageLimit(fragmentList.size());


        // Example: index 2 with no model opens the dictionary tab, while index 3 or any other
        // value falls back to the first tab, because no branch selects the my tab. performClick
        // runs myOnClickListener, so the selection state is updated too.
        if (
                index == 1 || dreamDetailsModel != null
        ) {
            ll_master.performClick();
        } else if (index == 2) {
            ll_dictionary.performClick();
        } else {
            ll_bbs.performClick();
        }
    }

    private void initView() {

        view_pager = findViewById(R.id.view_pager);

        ll_bbs = findViewById(R.id.ll_bbs);
        ll_bbs.setOnClickListener(myOnClickListener);

        ll_master = findViewById(R.id.ll_master);
        ll_master.setOnClickListener(myOnClickListener);

        ll_dictionary = findViewById(R.id.ll_dictionary);
        ll_dictionary.setOnClickListener(myOnClickListener);

        ll_my = findViewById(R.id.ll_my);
        ll_my.setOnClickListener(myOnClickListener);

        tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
    }

    /**
     * Switches to the master tab through the same click path, then has that fragment scroll using
     * the given model.
     */
    public void jumpMaster(DreamDetailsModel dreamDetailsModel) {
        ll_master.performClick();
        masterDreamFragment.scrollTop(dreamDetailsModel);
    }

    @Override
    public void onClick(View v) {

        // The add button belongs to this activity, but its action is handled by bbsFragment.
        if (v.getId() == R.id.tv_add) {
            bbsFragment.addClick();
        }

    }

    /**
     * Returns true once at least two running tasks have the given activity class as their base
     * activity, and stops counting there. Returns false when the class does not resolve to a
     * component.
     */
    private boolean isExistMainActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean result = false;
        if (cmpName != null) {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(Integer.MAX_VALUE);
            int cnt = 0;
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) {
                    ++cnt;
                    if (cnt >= 2) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onBackPressed() {


        // When another instance is alive, back closes this one normally. Otherwise, back from any
        // tab but the first goes to the first tab and clears the master fragment's info instead of
        // closing.
        if (activityNumber >= 2) {
            super.onBackPressed();
        } else if (view_pager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            ll_bbs.performClick();
            masterDreamFragment.clearInfo();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        --activityNumber;
    }
}
