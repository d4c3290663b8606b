/*
 * Displays a user's sign-in history as swipeable month grids, one ViewPager page per month, with
 * the month title above. updateData decides where sign data comes from: none when logged out, the
 * local cache, or a background fetch that fills the cache. getCalendars turns that data into a
 * sorted map of month cells and also rebuilds the title list, and updateView makes one
 * seven-column grid page per map entry. Titles and pages line up by index because both follow the
 * same month order, and the scroll listener relies on this to show the visible page's title.
 */
package predictor.calendar.ui.sign;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import predictor.calendar.R;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.myview.GrapeGridview;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class SignCalendarView extends LinearLayout {

    /**
     * One grid cell: its date and day of month, and flags for whether it belongs to the shown
     * month, is signed, is today, or lies where a 3-day or 7-day streak would be reached.
     */
    public static class SignCalendar {
        public Date date;
        public int day;
        public boolean isCurrentMonth;
        public boolean isSign;
        public boolean isToday;
        public boolean is3day;
        public boolean is7day;

        public SignCalendar(Date date, int day, boolean isSign, boolean isCurrentMonth, boolean isToday) {
            this.date = date;
            this.day = day;
            this.isSign = isSign;
            this.isCurrentMonth = isCurrentMonth;
            this.isToday = isToday;
        }
    }

    private TextView tv_title;
    private ViewPager vp_pager;
    private List<View> views;
    /**
     * Month titles in page order; getCalendars fills it and the page listener reads it.
     */
    private List<String> title = new ArrayList<>();

    public SignCalendarView(Context context) {
        this(context, null);
    }

    public SignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.sign_calendar_view, this);

        // In the layout editor preview only the inflated layout is shown; no child views are
        // looked up and the pager gets no adapter.
        if (isInEditMode())
            return;

        this.tv_title = (TextView) findViewById(R.id.tv_title);
        this.vp_pager = (ViewPager) findViewById(R.id.vp_pager);

        views = new ArrayList<>();
        vp_pager.setAdapter(new ViewPagerViewAdapter(views));

        vp_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int position, float offset, int px) {
                // During a swipe, position is the page at the left edge. The size check avoids
                // reading past the end of the list when titles and pages differ in count.
                if (title != null && title.size() > 0 && title.size() > position)
                    tv_title.setText(MyUtil.TranslateChar(title.get(position), getContext()));
            }

            @Override
            public void onPageSelected(int p) {

            }
        });
    }

    private void updateView(Map<String, List<SignCalendar>> datas) {
        views.clear();
        vp_pager.removeAllViews();

        // TreeMap iteration gives ascending month keys, so pages run from oldest to newest in the
        // same order as title.
        for (Map.Entry<String, List<SignCalendar>> entry : datas.entrySet()) {
            View view = getViewPagerItem(entry.getValue());
            views.add(view);
        }

        vp_pager.getAdapter().notifyDataSetChanged();

        // Posted so the jump to the last, newest page runs after the pager has handled the adapter
        // change; false skips the scroll animation.
        vp_pager.post(new Runnable() {
            @Override
            public void run() {
                vp_pager.setCurrentItem(views.size() - 1, false);
            }
        });
    }

    private View getViewPagerItem(final List<SignCalendar> data) {
        GrapeGridview gv_data = new GrapeGridview(getContext());
        gv_data.setSelector(new ColorDrawable(0));
        gv_data.setPadding(0, DisplayUtil.dip2px(getContext(), 8), 0, DisplayUtil.dip2px(getContext(), 8));
        // Seven columns match the Sunday-to-Saturday padding built by getCalendarItem, so each row
        // is one week.
        gv_data.setNumColumns(7);
        gv_data.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public SignCalendar getItem(int i) {
                return data.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // A fresh row layout is inflated on every call instead of reusing the given view,
                // so each flag, visibility and listener below starts from the layout defaults.
                view = View.inflate(getContext(), R.layout.sign_calendar_item, null);
                TextView tv_day = (TextView) view.findViewById(R.id.tv_day);
                ImageView iv_sign = (ImageView) view.findViewById(R.id.iv_sign);
                ImageView iv_gift = (ImageView) view.findViewById(R.id.iv_gift);
                ImageView iv_delay_sign = (ImageView) view.findViewById(R.id.iv_delay_sign);

                SignCalendar item = data.get(i);

                tv_day.setText(item.day + "");
                // Current-month days are dark gray, or white over today's marker while today is
                // unsigned; padding days from neighbouring months are a lighter gray, and their
                // sign image is drawn at about half opacity (0x7f of 0–255).
                tv_day.setTextColor(item.isCurrentMonth ? item.isToday && !item.isSign ? 0xffffffff : 0xff404040 : 0xff9f9c97);
                setAlpha(iv_sign, item.isCurrentMonth ? 0xff : 0x7f);

                // A signed day shows the sign image, an unsigned today shows the today marker, and
                // other days keep the space empty.
                iv_sign.setVisibility(item.isSign || item.isToday ? View.VISIBLE : View.INVISIBLE);
                iv_sign.setImageResource(item.isSign ? R.drawable.sign_img_sign : R.drawable.sign_calendar_today);

                // Icons and the click listener are cleared first so that only the branches below
                // can turn them on.
                iv_gift.setVisibility(View.GONE);
                iv_delay_sign.setVisibility(View.GONE);
                view.setOnClickListener(null);

                if (item.isToday) {
                    // The gift icon, its click handler and its animation appear only on today's
                    // cell and only when SignData reports that a gift is due.
                    if (SignData.isNeedGiveMoney(getContext())) {
                        iv_gift.setVisibility(View.VISIBLE);

                        view.setOnClickListener(giftOnClickListener);
                        setGiftAnim(iv_gift);
                    }
                } else {
                    if (item.is3day) {
                        iv_delay_sign.setVisibility(View.GONE);

                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }

                    if (item.is7day) {
                        iv_delay_sign.setVisibility(View.GONE);

                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                    }
                }

                return view;
            }

            // One listener per grid adapter. The dialog is created on the first click; later
            // clicks dismiss and re-show that same dialog. After a gift is given the pager adapter
            // is notified.
            private OnClickListener giftOnClickListener = new OnClickListener() {
                private SignGiftDialog signGiftDialog;
                @Override
                public void onClick(View view) {
                    if (signGiftDialog == null) {
                        signGiftDialog = new SignGiftDialog(getContext());
                        signGiftDialog.setOnGiveGiftListener(new SignGiftDialog.OnGiveGiftListener() {
                            @Override
                            public void onGive() {
                                vp_pager.getAdapter().notifyDataSetChanged();
                            }
                        });
                    } else {
                        signGiftDialog.dismiss();
                    }

                    signGiftDialog.show();
                }
            };

            // Combines a one-time 1 s growth from half to double size, held at the end, with an
            // endless 600 ms back-and-forth tilt of ±15 degrees around a point at 60% height and a
            // matching sideways sway of half the view width each way. AnimationSet(false) lets
            // each part keep its own interpolator.
            private void setGiftAnim(View view) {
                AnimationSet animationSet = new AnimationSet(false);

                ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 2.0f, 0.5f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                scaleAnimation.setDuration(1000);
                scaleAnimation.setFillAfter(true);
                animationSet.addAnimation(scaleAnimation);

                RotateAnimation rotateAnimation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.6f);
                rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                rotateAnimation.setDuration(600);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.REVERSE);
                animationSet.addAnimation(rotateAnimation);

                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                translateAnimation.setDuration(600);
                translateAnimation.setFillAfter(true);
                translateAnimation.setRepeatCount(Animation.INFINITE);
                translateAnimation.setRepeatMode(Animation.REVERSE);
                animationSet.addAnimation(translateAnimation);

                view.startAnimation(animationSet);
            }

            private void setAlpha(ImageView iv, int alpha) {
                iv.setAlpha(alpha);
            }
        });

        return gv_data;
    }

    /**
     * Logged out, only the current month is shown, with no signs. Logged in with an empty cache,
     * that blank month appears at once while the service call runs off the UI thread, and
     * onPostExecute then rebuilds from the refreshed cache on the UI thread. Otherwise the cached
     * data is used directly.
     */
    public void updateData() {
        if (!UserLocal.IsLogin(getContext())) {
            updateView(getCalendars(null));
        } else {
            final UserInfo userInfo = UserLocal.ReadUser(getContext());
            Map<String, List<SignData.SignInfo>> monthSign = SignData.getSignDataCache(getContext(), userInfo.User);

            if (monthSign == null || monthSign.size() <= 0) {
                updateView(getCalendars(null));

                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        SignData.getSignDataService(getContext());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        Map<String, List<SignCalendar>> calendars = getCalendars(SignData.getSignDataCache(getContext(), userInfo.User));
                        updateView(calendars);
                    }
                }.execute();
            } else {
                updateView(getCalendars(monthSign));
            }
        }
    }

    /**
     * Maps month key to cells and replaces the title list. With no data there is one current-month
     * page keyed by the year followed by the unpadded month; otherwise keys are yyyyMM strings,
     * which sort chronologically.
     */
    public Map<String, List<SignCalendar>> getCalendars(Map<String, List<SignData.SignInfo>> monthSign) {
        if (monthSign == null || monthSign.size() <= 0) {
            int[] YMD = DateUtils.getYMD(new Date());
            List<SignCalendar> listCalendar = getCalendarItem(YMD[0], YMD[1]);
            TreeMap<String, List<SignCalendar>> temp = new TreeMap<String, List<SignCalendar>>();
            title.clear();
            title.add(YMD[0] + "年" + YMD[1] + "月");
            temp.put(YMD[0] + "" + YMD[1], listCalendar);
            return temp;
        } else {
            // The streak length is the size of the list getContinuousSign derives from the cache;
            // it stays 0 when logged out.
            int continuous = 0;

            if (UserLocal.IsLogin(getContext())) {
                UserInfo userInfo = UserLocal.ReadUser(getContext());
                continuous = SignData.getContinuousSign(SignData.getSignDataCache(getContext(), userInfo.User)).size();
            }

            SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat yyyyMM = new SimpleDateFormat("yyyyMM", Locale.getDefault());
            TreeMap<String, Date> dateInfo = new TreeMap<String, Date>();
            TreeMap<String, List<SignData.SignInfo>> signInfo = new TreeMap<String, List<SignData.SignInfo>>();

            {
                // The current month is always added, so it gets a page even when the data holds no
                // sign-ins for it.
                Date date = new Date();
                dateInfo.put(yyyyMM.format(date), date);
            }

            // Each entry's list is filed under the day of its first item, and that item's month
            // gets a page. A cell counts as signed when its day matches one of these keys. Each
            // list must be non-empty, since get(0) is read.
            for (Map.Entry<String, List<SignData.SignInfo>> entry : monthSign.entrySet()) {
                List<SignData.SignInfo> value = entry.getValue();
                dateInfo.put(yyyyMM.format(value.get(0).date), value.get(0).date);
                signInfo.put(yyyyMMdd.format(value.get(0).date), value);
            }

            title.clear();

            TreeMap<String, List<SignCalendar>> monthItems = new TreeMap<String, List<SignCalendar>>();

            for (Map.Entry<String, Date> entry : dateInfo.entrySet()) {
                Date date = entry.getValue();
                int[] ymd = DateUtils.getYMD(date);
                title.add(ymd[0] + "年" + ymd[1] + "月");

                List<SignCalendar> listCalendar = getCalendarItem(ymd[0], ymd[1]);

                for (int i = 0; i < listCalendar.size(); i++) {
                    SignCalendar signCalendar = listCalendar.get(i);
                    signCalendar.isSign = signInfo.get(yyyyMMdd.format(signCalendar.date)) != null;

                    // Only the current month has a today cell. The 3-day mark goes to index i -
                    // continuous + 2: with today at index 10 and a streak of 1 it lands on 11, and
                    // a streak of 0 puts it at 12 and the 7-day mark at 16. An index past the list
                    // end throws, and the catch just leaves that mark out.
                    if (signCalendar.isToday) {
                        // Mark the days on which a 3-day / 7-day streak would be reached
                        if (continuous < 3) {
                            try {
                                listCalendar.get(i - continuous + 3 - 1).is3day = true;
                            } catch (Exception e) {

                            }
                        }

                        if (continuous < 7) {
                            try {
                                listCalendar.get(i - continuous + 7 - 1).is7day = true;
                            } catch (Exception e) {

                            }
                        }
                    }
                }

                // Keyed with the same yyyyMM format as dateInfo, so the map order matches the
                // order of the titles added above.
                monthItems.put(yyyyMM.format(date), listCalendar);
            }

            return monthItems;
        }
    }

    /**
     * Builds a Sunday-first grid for one month whose length is always a multiple of seven. Each
     * cell's Date keeps the current time of day, because only year, month and day are set;
     * yyyyMMdd formatting ignores the time.
     */
    private List<SignCalendar> getCalendarItem(int year, int month) {
        List<SignCalendar> params = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.set(year, month - 1, 1);
        int end = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = 0; i < end; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i + 1);
            boolean isToday = nowYear == year && nowMonth == month && nowDay == i + 1;
            params.add(new SignCalendar(calendar.getTime(), i + 1, false, true, isToday));
        }

        // The loop left the calendar on the last day, so it goes back to the 1st before the
        // weekday is read.
        calendar.set(year, month - 1, 1);
        int startDay = calendar.get(Calendar.DAY_OF_WEEK);

        if (startDay != Calendar.SUNDAY) {
            // DAY_OF_WEEK counts Sunday as 1, so startDay - 1 previous-month days are needed; e.g.
            // a month starting on Wednesday (4) gets three. Inserting at index 0 while walking
            // backward keeps them in ascending order.
            for (int i = 0; i < startDay - 1; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                params.add(0, new SignCalendar(calendar.getTime(), calendar.get(Calendar.DAY_OF_MONTH), false, false, false));
            }
        }

        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        int endDay = calendar.get(Calendar.DAY_OF_WEEK);

        // Saturday is 7, so a month ending on Thursday (5) gets two days from the next month.
        if (endDay != Calendar.SATURDAY) {
            for (int i = 0; i < Calendar.SATURDAY - endDay; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                params.add(new SignCalendar(calendar.getTime(), calendar.get(Calendar.DAY_OF_MONTH), false, false, false));
            }
        }

        return params;
    }
}
