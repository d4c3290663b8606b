package predictor.calendar.ui.main_tab;

import java.util.Calendar;

import predictor.calendar.R;
import predictor.calendar.ui.CalendarFragment;

/**
 * The month calendar of the calendar tab (month pages, the chosen day's cards). Back first
 * returns the calendar to today; the host is told when the page is shown so it can offer its
 * wallpaper tip.
 */
public class NewCalendarFragment extends CalendarFragment {
    private OnMyClickListener onMyClickListener;

    public interface OnMyClickListener {
        void startWallpaperTips();
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.onMyClickListener = onMyClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onMyClickListener != null) {
            onMyClickListener.startWallpaperTips();
        }
    }

    /**
     * Back while another day than today is chosen goes back to today and is used up here.
     */
    public boolean setBakk() {
        if (curDate == null || getView() == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        Calendar chosen = Calendar.getInstance();
        chosen.setTime(curDate);
        if (chosen.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && chosen.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return false;
        }
        getView().findViewById(R.id.btnToday).performClick();
        return true;
    }

    /** Scrolls the cards back to the month at the top. */
    public void setTop() {
        getScroll().smoothScrollTo(0, 0);
    }
}
