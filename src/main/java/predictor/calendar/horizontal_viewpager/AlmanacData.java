/*
 * Keeps one shared list with a slot for each day from 1905-01-01 to 2046-01-01, all null at first,
 * and converts between dates and slot indexes. loadAlmanac starts a background thread that builds
 * CalendarInfo for a run of consecutive days. It writes each one into the slot that
 * getCurrentPosition gives for its date. getAlmanacList hands out that same list, so readers see
 * the slots as they fill.
 */
package predictor.calendar.horizontal_viewpager;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.ui.CalendarInfo;
import predictor.util.DateUtils;

/**
 * 万年历
 */
public class AlmanacData {
    /**
     * Volatile lets the double-checked locking in getInstance publish the instance only once it is
     * fully built.
     */
    private static volatile AlmanacData mAlmanacData;
    private final List<CalendarInfo> datas = Collections.synchronizedList(new ArrayList<CalendarInfo>());

    private AlmanacData() {
        addDefault();
    }

    public static AlmanacData getInstance() {
        if (mAlmanacData == null) {
            synchronized (AlmanacData.class) {
                if (mAlmanacData == null) mAlmanacData = new AlmanacData();
            }
        }
        return mAlmanacData;
    }

    /**
     * Steps back a fixed 86,400,000 ms per day, so day 5 gives a time 432,000,000 ms earlier; the
     * long tiem keeps the product in long arithmetic.
     */
    public Date getReduce5Date(Date date, int day) {
        long tiem = 24 * 60 * 60 * 1000;
        long times = date.getTime() - (day * tiem);
        return new Date(times);
    }

    private int getDataCount() {
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.YEAR, 1905);
        c1.set(Calendar.MONTH, 0);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        Calendar c2 = Calendar.getInstance();
        c2.set(Calendar.YEAR, 2046);
        c2.set(Calendar.MONTH, 0);
        c2.set(Calendar.DAY_OF_MONTH, 1);
        // Adding one counts both end dates, so the list has a slot for 2046-01-01 as well.
        return DateUtils.daysBetween(c1.getTime(), c2.getTime()) + 1;
    }

    public int getCurrentPosition(Date date) {
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.YEAR, 1905);
        c1.set(Calendar.MONTH, 0);
        c1.set(Calendar.DAY_OF_MONTH, 2);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date);
        // Measuring from 1905-01-02 and adding one lines the index up with getDateByPosition,
        // where position 1 is 1905-01-02.
        return DateUtils.daysBetween(c1.getTime(), c2.getTime()) + 1;
    }

    /**
     * Position 0 returns 1905-01-01.
     */
    public Date getDateByPosition(int position) {
        Calendar c1 = Calendar.getInstance();
        c1.set(Calendar.YEAR, 1905);
        c1.set(Calendar.MONTH, 0);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        // Position 365 gives 1906-01-01, since 1905 has 365 days; the time of day comes from the
        // current clock.
        c1.add(Calendar.DAY_OF_MONTH, position);
        Date date;
        try {
            date = c1.getTime();
        } catch (Exception e) {
            date = new Date();
        }
        return date;
    }

    private void addDefault() {
        // Slots are filled with null first because updateDefaults writes by index with set, which
        // needs the index to exist already.
        if (datas.size() == 0) {
            int count = getDataCount();
            datas.clear();
            for (int i = 0; i < count; i++) {
                datas.add(null);
            }
        }
    }

    public void updateDefaults(List<CalendarInfo> data) {
        int sum = data.size();
        for (int i = 0; i < sum; i++) {
            CalendarInfo info = data.get(i);
            int p = getCurrentPosition(info.date);
            // A negative position means a date before the table's start, and that entry is
            // skipped.
            if (p >= 0) {
                datas.set(p, info);
            }
        }
    }

    public List<CalendarInfo> getAlmanacList() {
        // Returns the shared list itself, not a copy, so slots filled later by loader threads show
        // up here.
        return datas;
    }

    public void loadAlmanac(Context context, Date firstDate, int addSum) {
        new LoadAlmanacData(context, firstDate, addSum).start();
    }

    //在后台线程中预加载数据
    private class LoadAlmanacData extends Thread {
        private Context context;
        private Date firstDate;
        private int addSum;
        /**
         * Results are buffered here and written to the shared list in one pass after the loop.
         */
        final List<CalendarInfo> localDatas = new ArrayList<>();

        private LoadAlmanacData(Context c, Date date, int sum) {
            context = c;
            firstDate = date;
            addSum = sum;
        }

        @Override
        public void run() {
            super.run();
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(firstDate);
                calendar.add(Calendar.DAY_OF_MONTH, 0);
                for (int i = 0; i < addSum; i++) {
                    Date date = DateUtils.addDays(calendar.getTime(), i);
                    CalendarInfo info = CalendarInfo.getCalendarInfo(context, date);
                    localDatas.add(info);
                    // Formatting is used only for the log line and has no effect on the loaded
                    // data.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    System.out.println("CalendarInfoDate\t\t" + sdf.format(info.date) + "\n");
                }
                // If any day throws, control jumps to the catch before this call, so none of that
                // run's entries reach the shared list.
                updateDefaults(localDatas);
                localDatas.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
