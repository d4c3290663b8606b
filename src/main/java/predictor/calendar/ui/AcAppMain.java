/*
 * Stacks a year-view fragment and a month-calendar fragment inside a DragCalendarView with
 * dragging disabled, and returns from the year view with onYearRestore(true). Back presses go
 * first to the month calendar, then serve to leave the year view. Visibility hints, activity
 * results and dismissal of the wallpaper tip are passed to the child or setting they concern.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import predictor.calendar.R;
import predictor.calendar.ui.calendar_tab.CalendarTopFragment;
import predictor.calendar.ui.main_tab.CalendarUtils;
import predictor.calendar.ui.main_tab.NewCalendarFragment;
import predictor.myview.DragCalendarView;

public class AcAppMain extends predictor.myview.BaseFragment implements View.OnClickListener {

    FrameLayout year_container;
    FrameLayout month_container;
    public NewCalendarFragment calendarFragment;
    private CalendarTopFragment calendarTopFragment;
    FragmentTransaction fragmentTransaction;
    FragmentManager fm;
    private TextView tv_know;
    private LinearLayout ll_wallpaper_tips;
    private DragCalendarView dragView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root layout parameters in the layout file are not applied from
        // the container.
        View view = inflater.inflate(R.layout.ac_calendar, null);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_know = (TextView) view.findViewById(R.id.tv_know);
        tv_know.setOnClickListener(this);
        ll_wallpaper_tips = (LinearLayout) view.findViewById(R.id.ll_wallpaper_tips);
        calendarTopFragment = (CalendarTopFragment) getChildFragmentManager().findFragmentById(R.id.fm_year_calendar);
        // The year fragment's back action returns to the month view through the drag view.
        calendarTopFragment.setOnBackListener(new CalendarTopFragment.onBackListener() {
            @Override public void onBack() {
                dragView.onYearRestore(true);
            }
        });
        calendarFragment = (NewCalendarFragment) getChildFragmentManager().findFragmentById(R.id.fm_calendar);
        calendarFragment.setOnMyClickListener(new NewCalendarFragment.OnMyClickListener() {
            @Override
            public void startWallpaperTips() {
            }
        });
        dragView = (DragCalendarView) view.findViewById(R.id.rl_fragment);
        dragView.setCanScroll(false);
        dragView.setFragment(calendarFragment,calendarTopFragment);
    }

    /**
     * Returns true when back is consumed: first if calendarFragment.setBakk() handles it,
     * otherwise when the year view is showing, which is then left; any other key, or back with
     * nothing to do, returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (calendarFragment!=null&&calendarFragment.setBakk()) {
                return true;
            }
            if (!dragView.isCalendarFragmentShow()){
                dragView.onYearRestore(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserVisibleHint();
    }


    @Override
    protected void lazyLoad() {
    }

    /**
     * The drag view's scale is set to 3 before the restore animation and back to 1 when it ends;
     * the month is selected in a post, so it runs on a later pass of the UI thread's queue after
     * the animation callback.
     */
    public void selectMonth(final int year, final int month) {
        dragView.yearScale = 3f;
        dragView.setAnimationEnd(new DragCalendarView.AnimationEnd() {
            @Override
            public void onEnd() {
                dragView.yearScale = 1f;
                dragView.post(new Runnable() {
                    @Override public void run() {calendarFragment.selectMonth(year,month);}
                });
            }
        });
        dragView.onYearRestore(true);
    }

    /**
     * The hint goes only to whichever child is currently showing; it can arrive before
     * onViewCreated, hence the null check on dragView, and then nothing is forwarded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (dragView == null) {
            return;
        }
        if (dragView.isCalendarFragmentShow()){
            if (calendarFragment!=null){
                calendarFragment.setUserVisibleHint(isVisibleToUser);
            }
        }else {
            if (calendarTopFragment!=null){
                calendarTopFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to the month calendar regardless of request code.
        calendarFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_know:

                // Dismissing the tip also calls CalendarUtils.setWallPaperGuide(false), the flag
                // that showWallpaperTips checks before showing the tip.
                ll_wallpaper_tips.setVisibility(View.GONE);
                CalendarUtils.setWallPaperGuide(false);
                break;
        }
    }


    private void showWallpaperTips() {
        if (CalendarUtils.isWallPaperGuide()) {
            ll_wallpaper_tips.setVisibility(View.VISIBLE);
        }
    }


}
