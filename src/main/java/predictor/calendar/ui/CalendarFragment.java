/*
 * Hosts the calendar screen: a month pager with a weekday header, a row mirroring the selected
 * week, and a configurable stack of day cards below it. Months are addressed by the page index
 * (year − 1905) × 12 + month − 1, which onCreateView, ToToday, selectMonth and the date selector
 * compute and updWeekbar and onActivityResult invert. Selecting a page runs PageSelect on the
 * application pool; it waits for the month card, picks a cell and clicks it back on the UI thread.
 * The click listener then builds curSd and pushes it, with isRed, into the lunar card and every
 * view in cardViewList. LoadCardView creates the cards on its own thread in the stored sort order,
 * and CardViewHandler binds and attaches them on the main thread.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.adapter.ViewpagerAdapter;
import predictor.calendar.data.CalendarViewData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.AcFestivalList;
import predictor.myview.BaseFragment;
import predictor.myview.CardBaziView;
import predictor.myview.CardChongshaView;
import predictor.myview.CardDailyLuckView;
import predictor.myview.CardFestivalView;
import predictor.myview.CardHistoryTodayView;
import predictor.myview.CardJGFXView;
import predictor.myview.CardJiShenDirection;
import predictor.myview.CardJiXiongView;
import predictor.myview.CardLuckTimeView;
import predictor.myview.CardLunalView;
import predictor.myview.CardTaiAndHuangView;
import predictor.myview.CardViewInterface;
import predictor.myview.CardWeatherView;
import predictor.myview.CardYiJiView;
import predictor.myview.MyCalendarCard;
import predictor.myview.MyCalendarRow;
import predictor.myview.MyCell;
import predictor.myview.OnCardClickListner;
import predictor.myview.PopMenuList;
import predictor.myview.parallaxscroll.ParallaxScrollView;
import predictor.util.CustomDate;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

/**
 * 日历卡片主界面
 */
public class CalendarFragment extends BaseFragment implements OnCardClickListner {
    /**
     * Request code for the festival list and settings screens. A result code of 1 makes
     * onActivityResult reload holidays and redraw every cached month card.
     */
    public static final int SETTING = 101;
    /**
     * Request code for the card manager. A result code of 1 re-attaches the cached cards in the
     * newly saved order.
     */
    public static final int SORT_PROGRAM = 100;

    private View mainView;
    /**
     * 选中的日期（阳历）
     */
    public Date curDate;

    private PopMenuList menu;//右上角弹出菜单
    /**
     * 所有的卡片的view集合
     */
    private List<View> cardViewList;
    /**
     * Month picker popup. Its callback jumps the pager straight to the chosen month's page.
     */
    private DateSelectorMonth dateSelectorMonth;
    private LinearLayout llCardParent;//卡片父容器
    LinearLayout title_layout;
    private ImageView btnToday;//“今天”按钮
    /**
     * 创建卡片View的Handler
     */
    private CardViewHandler cardViewHandler;
    /**
     * 卡片管理
     */
    private Button btnManage;
    private LinearLayout rowItem;

    /**
     * Assigned in onCreateView once the views are built, so it points at the most recently created
     * fragment.
     */
    public static CalendarFragment instence = null;
    /**
     * Assigned only when the runnable posted by initViewPager runs, so it is null until then. Its
     * cardMap is keyed by page index as a decimal string, as the "" + curPage lookups show.
     */
    private ViewpagerAdapter pagerAdapter;
    private ParallaxScrollView scroll;
    private LinearLayout llWeekBar;
    /**
     * Together with the 1-based monthNumber and dayOfMonth, this names the day PageSelect tries to
     * select. Only onCreateView and ToToday set these fields; onPageSelected leaves them
     * unchanged.
     */
    private int yearIndex = 0;//年份减去1905
    private int monthNumber = 0;
    private int dayOfMonth = 0;

    /**
     * Row of the month card whose week is mirrored in rowItem. It is set before each cell click
     * and read by updateCardRowItem.
     */
    private int selectedRow = 0;//默认选中第一行

    /**
     * Formats for the header's year and month text; the lunar line is assembled by hand in
     * initSelectDateLayout.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private SimpleDateFormat sdf_month = new SimpleDateFormat("MM月", Locale.getDefault());
    private TextView calendar_calendar_text_month;
    //农历
    private CardLunalView cardLunal;
    public Map<String, View> cardDialogViews = new HashMap<String, View>();
    private ImageView btnMore;
    private TextView tvDate;
    private TextView tvLunal;
    private LinearLayout llSelect;
    private ViewPager vpCal;
    private MyDialog myDialog;
    /**
     * Page the pager is showing. It is written by initViewPager and onPageSelected on the UI
     * thread and read by PageSelect on a pool thread.
     */
    private int curPage;
    /**
     * Kept separately so that scroll events and the dailyluck activity result can reach this card.
     * It stays null until switchCard creates it.
     */
    private CardDailyLuckView cardLuckDayView;

    /**
     * Cell states for the month grid. clickDate treats RED and WEEK_DAY cells as red days and
     * passes that on as isRed.
     */
    public static enum State {
        TODAY, CURRENT_MONTH_DAY, PAST_MONTH_DAY, NEXT_MONTH_DAY,
        UNREACH_DAY, WEEK_DAY, RED
    }

    /**
     * Derives the initial year, month and day from the hosting Intent, builds the views, then
     * stretches the header for the status bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.new_calender_list_layout, container, false);
        //从Intent传入的日期
        curDate = (Date) mActivity.getIntent().getSerializableExtra("date");
        // Falls back to the current moment when the Intent carries no "date" extra.
        if (curDate == null) {
            curDate = new Date();
        }
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(curDate);
        // Example: 15 March 2024 gives yearIndex 119, monthNumber 3 and dayOfMonth 15.
        // initViewPager later turns these into page 119 × 12 + 3 − 1 = 1430.
        yearIndex = curCalendar.get(Calendar.YEAR) - 1905;
        monthNumber = curCalendar.get(Calendar.MONTH) + 1;
        dayOfMonth = curCalendar.get(Calendar.DAY_OF_MONTH);
        // A date in 1905 or earlier gives yearIndex ≤ 0 and has no page, so today's date is used
        // instead.
        if (yearIndex <= 0 || monthNumber <= 0) {
            Calendar instance = Calendar.getInstance();
            yearIndex = instance.get(Calendar.YEAR) - 1905;
            monthNumber = instance.get(Calendar.MONTH) + 1;
            dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
        }
        // Synchronized because LoadCardView adds to this list from its own thread while the UI
        // thread iterates it. Traversals here also lock the list, as a synchronizedList requires.
        cardViewList = Collections.synchronizedList(new ArrayList<View>());
        // findView must run first, because InitView and the header code below read the fields it
        // fills.
        findView();
        InitView();
        instence = this;

        //初始化头部
        int statusHeight = DisplayUtil.getStatusHeight(mActivity);
        // Both the title bar and rowItem gain the status bar height, in their height and in their
        // top padding, so their content starts below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.height = layoutParams.height + statusHeight;
        title_layout.setLayoutParams(layoutParams);
        title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + statusHeight, title_layout.getPaddingRight(), title_layout.getPaddingBottom());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rowItem.getLayoutParams();
        params.height = params.height + statusHeight;
        rowItem.setLayoutParams(params);
        rowItem.setPadding(rowItem.getPaddingLeft(), rowItem.getPaddingTop() + statusHeight, rowItem.getPaddingRight(), rowItem.getPaddingBottom());

        return mainView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared refreshWeather flag is consumed once here. It triggers a pager refresh and a
        // fresh day selection.
        if (TabFindFragment.refreshWeather) {
            TabFindFragment.refreshWeather = false;
            updateViewPager();
        }
    }

    public ParallaxScrollView getScroll() {
        return scroll;
    }

    /**
     * Looks up every view field from the inflated layout. It also gives the rowLay view to the
     * parallax scroll view as its top view.
     */
    private void findView() {
        scroll = (ParallaxScrollView) mainView.findViewById(R.id.Scroll);
        rowItem = (LinearLayout) mainView.findViewById(R.id.rowItem);
        llWeekBar = (LinearLayout) mainView.findViewById(R.id.llWeekBar);
        cardLunal = (CardLunalView) mainView.findViewById(R.id.CardLunal);
        llCardParent = (LinearLayout) mainView.findViewById(R.id.cardParent);
        btnManage = (Button) mainView.findViewById(R.id.btnManage);
        calendar_calendar_text_month = (TextView) mainView.findViewById(R.id.calendar_calendar_text_month);
        title_layout = (LinearLayout) mainView.findViewById(R.id.title_layout);
        llSelect = (LinearLayout) mainView.findViewById(R.id.llSelectDate);
        btnToday = (ImageView) mainView.findViewById(R.id.btnToday);
        btnMore = (ImageView) mainView.findViewById(R.id.btnMore);
        tvDate = (TextView) mainView.findViewById(R.id.tvDate);
        tvLunal = (TextView) mainView.findViewById(R.id.tvLunal);
        vpCal = (ViewPager) mainView.findViewById(R.id.vpCal);

        scroll.setTopView(mainView.findViewById(R.id.rowLay));
    }


    /**
     * Order matters: the handler must exist before LoadCardView starts, because switchCard sends
     * to it from the loader thread.
     */
    private void InitView() {
        // Created here on the main thread, so its messages are handled on the UI thread even when
        // sent from LoadCardView.
        cardViewHandler = new CardViewHandler();
        myDialog = new MyDialog(mActivity);
        initTitle();
        initViewPager();
        initWeekBar();
        //卡片布局
        llCardParent.removeAllViews();
        // Creates every configured card off the main thread. Attaching happens later, in
        // CardViewHandler.
        LoadCardView loadCardView = new LoadCardView();
        loadCardView.start();
        btnManage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result code of 1 from the card manager is handled in onActivityResult under
                // SORT_PROGRAM.
                startActivityForResult(new Intent(mActivity, AcContentManager.class), SORT_PROGRAM);
            }
        });
        scroll.setScrollViewListener(new ParallaxScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView,
                                        int x, int y, int oldx, int oldy) {
                // Only the daily-luck card reacts to scrolling. Events arriving before switchCard
                // creates it are dropped.
                if (cardLuckDayView != null) {
                    cardLuckDayView.onScrollChanged(scrollView, x, y, oldx, oldy);
                }
            }
        });
        // Shows the header for curDate right away, before any cell has been clicked.
        initSelectDateLayout(new XDate(curDate));
        // This day object only feeds cardLunal. curSd stays null until the first cell click, so
        // cards bound by CardViewHandler before then receive no data.
        SuperDay sd = new SuperDay(curDate,
                R.raw.yi_ji_content,//宜忌内容
                R.raw.new_yi_ji,//宜忌图片
                R.raw.baby_god_direction,//婴神方位
                R.raw.baby_god_location,//婴神位置
                R.raw.ji_shen_direction,//吉神方位
                R.raw.na_yin,//纳音
                R.raw.yellow_black_day,//吉凶
                R.raw.god12,//12星神
                R.raw.star9,//九星
                R.raw.hour_yi_ji,//时辰宜忌
                R.raw.wu_hou_72,//72候
                R.raw.moon,//月相
                R.raw.gong12,
                R.raw.jin_fu_jing,
                mActivity
        );
        // isRed still holds its initial false here.
        cardLunal.setData(sd, isRed);
    }


    /**
     * Request code for which onActivityResult refreshes the daily-luck card on RESULT_OK.
     */
    public static final int dailyluck = 102;

    /**
     * @param CardName 卡片名
     * @param isInitCard 是否立刻添加到卡片容器
     */
    private void switchCard(final String CardName, boolean isInitCard) {

        // what 2 means "bind, then maybe attach". Each branch adds the new card to cardViewList
        // and sets msg.obj. An unrecognised name leaves obj null, which CardViewHandler ignores.
        Message msg = new Message();
        msg.what = 2;
        // Card names are simple class names. CardViewHandler's case 0 matches them against
        // getClass().getSimpleName() when reordering.
        if (CardName.equals("CardLunalView")) {//农历
            CardLunalView lunalView = new CardLunalView(mActivity);
            cardViewList.add(lunalView);
            msg.obj = lunalView;
        } else if (CardName.equals("CardYiJiView")) {//宜忌
            CardYiJiView yijiView = new CardYiJiView(mActivity);
            // Cards given this fragment as listener open their detail view through OnCardClick,
            // which shows it in myDialog.
            yijiView.setOnCardClickListner(this);
            cardViewList.add(yijiView);
            msg.obj = yijiView;
        } else if (CardName.equals("CardLuckTimeView")) {//时辰吉凶
			final CardLuckTimeView timeView = new CardLuckTimeView(mActivity);
			timeView.setOnCardClickListner(new OnCardClickListner() {
				@Override
				public void OnCardClick(View view, int position) {
					// curSd and isRed are read when the card is clicked, not when it is created,
					// so the detail screen shows the currently selected day.
					Intent intent = new Intent();
					intent.setClass(mActivity, AcTimeLuck.class);
					intent.putExtra("predictor.calendar.SuperDay", curSd);
					intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
					startActivity(intent);
				}

				@Override
				public void closeDialog() {

				}
			});
            cardViewList.add(timeView);
            msg.obj = timeView;
        } else if (CardName.equals("CardChongshaView")) {//冲煞
			final CardChongshaView chongshaView = new CardChongshaView(mActivity);
			chongshaView.setOnCardClickListner(new OnCardClickListner() {
				@Override
				public void OnCardClick(View view, int position) {

					// Passes both the selected day's XDate and the whole curSd, read at click
					// time.
					Intent intent = new Intent(mActivity, AcChongSha.class);
					intent.putExtra("predictor.calendar.XDate", curSd.getXdate());
					intent.putExtra("predictor.calendar.SuperDay", curSd);
					intent.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
					mActivity.startActivity(intent);
				}

				@Override
				public void closeDialog() {

				}
			});
            cardViewList.add(chongshaView);
            msg.obj = chongshaView;
        } else if (CardName.equals("CardTaiAndHuangView")) {
			CardTaiAndHuangView taiAndHuangView = new CardTaiAndHuangView(mActivity);
			taiAndHuangView.setOnCardClickListner(this);
            cardViewList.add(taiAndHuangView);
            msg.obj = taiAndHuangView;
        } else if (CardName.equals("CardJiShenDirection")) {//吉神方位
            CardJiShenDirection jiShenDirection = new CardJiShenDirection(mActivity);
            cardViewList.add(jiShenDirection);
            msg.obj = jiShenDirection;
        } else if (CardName.equals("CardBaziView")) {
            CardBaziView cardBazi = new CardBaziView(mActivity);
            cardBazi.setOnCardClickListner(this);
            cardViewList.add(cardBazi);
            msg.obj = cardBazi;
        } else if (CardName.equals("CardJiXiongView")) {//吉凶指数
            CardJiXiongView cardJiXiong = new CardJiXiongView(mActivity);
            cardJiXiong.setOnCardClickListner(this);
            cardViewList.add(cardJiXiong);
            msg.obj = cardJiXiong;
        } else if (CardName.equals("CardFestivalView")) {//节日
            CardFestivalView cardFestival = new CardFestivalView(mActivity);
            cardFestival.setOnCardClickListner(this);
            cardViewList.add(cardFestival);
            msg.obj = cardFestival;
        } else if (CardName.equals("CardJGFXView")) {
			CardJGFXView cardJGFX = new CardJGFXView(mActivity);
			cardJGFX.setOnCardClickListner(this);
            cardViewList.add(cardJGFX);
            msg.obj = cardJGFX;
        } else if (CardName.equals("CardHistoryTodayView")){//历史上的今天
			CardHistoryTodayView cardHistoryToday = new CardHistoryTodayView(mActivity);
            cardViewList.add(cardHistoryToday);
            msg.obj = cardHistoryToday;
        } else if (CardName.equals("CardWeatherView")){//天气
			CardWeatherView cardWeather = new CardWeatherView(mActivity);
            cardViewList.add(cardWeather);
            msg.obj = cardWeather;
        } else if (CardName.equals("CardDailyLuckView")){//每日运势
            CardDailyLuckView cardDailyLuck = new CardDailyLuckView(mActivity);
            cardViewList.add(cardDailyLuck);
            // Stored so the scroll listener and the dailyluck result can reach this card.
            cardLuckDayView = cardDailyLuck;
            msg.obj = cardLuckDayView;
        }
        // arg1 carries isInitCard. A value of 1 attaches the card after binding; 0 only binds it,
        // leaving it in cardViewList for a later reorder.
        msg.arg1 = isInitCard ? 1 : 0;
        cardViewHandler.sendMessage(msg);
    }

    /**
     * Reattaches only cached views, in the current sort order, through the handler's case 0. No
     * new cards are created.
     */
    private void initCardView() {
        llCardParent.removeAllViews();
        cardViewHandler.sendEmptyMessage(0);
    }

    /**
     * Rebuilds the weekday header, reloads the data of every cached month card, then reselects a
     * day.
     */
    public void updWeekbar() {
        initWeekBar();
        Iterator<String> iterator = pagerAdapter.cardMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Inverts the page index. Page 1430 gives k 1431, y 119 + 1905 = 2024, m 3. Page 1439
            // gives k 1440 and m 0, which becomes month 12 of 2025 − 1 = 2024.
            int k = Integer.parseInt(key) + 1;
            int y = k / 12 + 1905, m = k % 12;
            if (m == 0) {
                m = 12;
                y -= 1;
            }
            MyCalendarCard card = pagerAdapter.cardMap.get(key);
            // cardMap may hold null entries, and those are skipped.
            if (card == null) continue;
            // Clears the old selection so the redrawn card shows none until PageSelect clicks a
            // cell again.
            card.clickCell = null;
            card.setData(CalendarViewData.getData(mActivity, y, m));
            card.invalidate();
        }
        updateViewPager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 triggers a reload; other results from the card manager change
        // nothing.
        if (requestCode == SORT_PROGRAM && resultCode == 1) {//卡片管理
            initCardView();
            try {
                // Returns to the top after reordering. Any exception from the scroll is ignored.
                scroll.fullScroll(ScrollView.FOCUS_UP);
            } catch (Exception e) {
            }
        } else if (requestCode == SETTING && resultCode == 1) {
            // Holidays are reloaded for the configured area code before the month cards are
            // rebuilt below.
            AcApp app = (AcApp) mActivity.getApplication();
            app.hList = ShareHoliday.getHolidays(mActivity, ShareConfig.getAreaCode(mActivity));
            initWeekBar();
            Iterator<String> iterator = pagerAdapter.cardMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                int k = Integer.parseInt(key) + 1;
                int y = k / 12 + 1905, m = k % 12;
                if (m == 0) {
                    m = 12;
                    y -= 1;
                }
                MyCalendarCard card = pagerAdapter.cardMap.get(key);
                if (card == null) continue;
                card.clickCell = null;
                card.setData(CalendarViewData.getData(mActivity, y, m));
                card.invalidate();
            }
            updateViewPager();
        } else if (requestCode == dailyluck && resultCode == Activity.RESULT_OK) {
            if (cardLuckDayView != null) {
                cardLuckDayView.update();
            }
        }
    }

    private void initWeekBar() {
        llWeekBar.removeAllViews();
        // A stored value of 7 is treated like 0, so both start from week[0].
        int weekFirst = ShareConfig.getWeekFirstDay(mActivity);
        String[] week = getResources().getStringArray(R.array.week_strs);
        if (weekFirst == 7) {
            weekFirst = 0;
        }
        // Rotates the labels. With weekFirst 1 the loop adds week[1] to the end and week[0] is
        // appended after it. With 2, week[0] and week[1] are appended. Any other start adds no
        // wrap-around.
        for (int i = weekFirst; i < week.length; i++) {
            View view = getWeekViewItem(week[i]);
            llWeekBar.addView(view);
        }
        if (weekFirst == 1) {
            llWeekBar.addView(getWeekViewItem(week[0]));
        } else if (weekFirst == 2) {
            llWeekBar.addView(getWeekViewItem(week[0]));
            llWeekBar.addView(getWeekViewItem(week[1]));
        }
    }

    private View getWeekViewItem(String week) {
        // Zero width with weight 1 gives every label an equal share of the bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        TextView textView = new TextView(mActivity);
        textView.setText(week);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * Moves the pager to month m (1-based) of year y. Example: 2024 and 3 give page 1430. Nothing
     * happens before the pager view exists or when that page is already showing.
     */
    public void selectMonth(int y, int m) {
        if (vpCal == null) return;
        int i = vpCal.getCurrentItem();
        int k = (y - 1905) * 12 + m - 1;
        if (i != k) {
            vpCal.setCurrentItem(k);
        }
    }

    private void initTitle() {
        //选择器
        dateSelectorMonth = new DateSelectorMonth(mActivity);
        // Unlike selectMonth, this jumps without checking whether the page is already current.
        dateSelectorMonth.setOnSelectMonthListner(new DateSelectorMonth.OnSelectMonthListner() {
            @Override
            public void selectMonth(int y, int m) {
                vpCal.setCurrentItem((y - 1905) * 12 + m - 1);
            }
        });
        // One listener serves all four title views; TitleClick dispatches on the view id.
        TitleClick listener = new TitleClick();
        btnToday.setOnClickListener(listener);
        btnMore.setOnClickListener(listener);
        llSelect.setOnClickListener(listener);
        calendar_calendar_text_month.setOnClickListener(listener);
    }

    /**
     * Refreshes the adapter's pages, then runs PageSelect on the application pool so a day on the
     * current page is selected again.
     */
    private void updateViewPager() {
        pagerAdapter.notifyDataSetChanged();
        AcApp app = (AcApp) mActivity.getApplication();
        app.getPool().execute(new PageSelect());
    }

    private int todayDay;
    private int todayMonth;
    private int todayYear;
    private boolean isToToday = false;

    /**
     * “返回今天”
     */
    private void ToToday() {
        // Resets the target day to today and jumps without animation.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR) - 1905;
        int m = calendar.get(Calendar.MONTH) + 1;
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        todayYear = y;
        todayMonth = m;
        // Overwrites the target day so that this and later PageSelect runs look for today.
        yearIndex = y;
        monthNumber = m;
        dayOfMonth = todayDay;
        // Makes onPageSelected skip its own PageSelect, so the one submitted below is the only
        // run. It also tells PageSelect to look for today's cell; PageSelect clears the flag
        // again.
        isToToday = true;
        // y is already the year minus 1905, so this matches the page formula. Example: March 2024
        // gives page 1430.
        vpCal.setCurrentItem(y * 12 + m - 1, false);
        AcApp app = (AcApp) mActivity.getApplication();
        app.getPool().execute(new PageSelect());
    }

    /**
     * Used only for the timing log lines in initViewPager.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:SSS", Locale.getDefault());

    private void initViewPager() {
        // Keeps one page on each side of the current month alive.
        vpCal.setOffscreenPageLimit(1);
        // This handler runs on the main looper. Setup is deferred until after the current message,
        // so pagerAdapter is still null when InitView returns.
        Handler handler = new Handler();
        handler.post(new Runnable() {

            @Override
            public void run() {
                System.out.println("日历卡片start" + dateTimeFormat.format(new Date()));
                pagerAdapter = new ViewpagerAdapter(mActivity);
                pagerAdapter.setOnclickDate(new MyCalendarCard.OnCellClickListener() {
                    AsyncTask<Date, Void, SuperDay> asyncTask;

                    @Override
					public void clickDate(MyCell cell, int row) {
                        // RED and WEEK_DAY cells make isRed true; it is passed along with curSd to
                        // every card.
                        if (cell.state.equals(State.RED) || cell.state.equals(State.WEEK_DAY)) {
                            isRed = true;
                        }else {
                            isRed = false;
                        }
                        // Recorded before updateCardRowItem, which mirrors this row.
                        selectedRow = row;
                        //先更新界面
                        Date xd = cell.date.date;
                        XDate lunalDate = cell.date.getXDate();
                        // The header is updated before the day object is built.
                        initSelectDateLayout(lunalDate);
                        curSd = new SuperDay(xd,
                                R.raw.yi_ji_content,//宜忌内容
                                R.raw.new_yi_ji,//宜忌图片
                                R.raw.baby_god_direction,//婴神方位
                                R.raw.baby_god_location,//婴神位置
                                R.raw.ji_shen_direction,//吉神方位
                                R.raw.na_yin,//纳音
                                R.raw.yellow_black_day,//吉凶
                                R.raw.god12,//12星神
                                R.raw.star9,//九星
                                R.raw.hour_yi_ji,//时辰宜忌
                                R.raw.wu_hou_72,//72候
                                R.raw.moon,//月相
                                R.raw.gong12,
                                R.raw.jin_fu_jing,
                                mActivity
                        );
                        // curDate follows the clicked day, so later reads of it match the
                        // selection.
                        curDate = curSd.getDate();
                        cardLunal.setData(curSd, isRed);
                        // Locked because LoadCardView may still be adding cards while this loop
                        // runs.
                        synchronized (cardViewList) {
                            for (View view : cardViewList) {
                                ((CardViewInterface) view).setData(curSd, isRed);
                            }
                        }
                        // Rebuilds the week row for the newly selected row.
                        updateCardRowItem();
                    }
                });
                vpCal.setAdapter(pagerAdapter);
                vpCal.addOnPageChangeListener(onPageChangeListener);
                // Computed from the initial date, for example page 1430 for March 2024.
                curPage = yearIndex * 12 + monthNumber - 1;
                // When this changes the page, onPageSelected fires and submits a PageSelect.
                vpCal.setCurrentItem(curPage, true);
                pagerAdapter.notifyDataSetChanged();

                System.out.println("日历卡片end" + dateTimeFormat.format(new Date()));
            }
        });
    }

    /**
     * Replaces rowItem's content with a row view built from the selected week of the current month
     * card. It expects that card to be present in cardMap.
     */
    private void updateCardRowItem() {
        rowItem.removeAllViews();
        MyCalendarCard card = pagerAdapter.cardMap.get("" + curPage);
        rowItem.addView(new MyCalendarRow(mActivity, card.rows[selectedRow], new MyCalendarRow.OnCellClickListenerRow() {
            @Override
            public void clickDate(CustomDate date, int col, int row) {
                // Row clicks are forwarded to the month card so both views share one click path.
                // The card is looked up again because curPage may have changed since the row was
                // built.
                pagerAdapter.cardMap.get("" + curPage).clickCell(row, col);
            }
        }));
    }

    /**
     * 手动控制点击单元格
     */
    private void setClickCell(final MyCalendarCard card, final int col, final int row) {
        // Posted to the card's view so the click runs on the UI thread, since PageSelect calls
        // this from a pool thread.
        card.post(new Runnable() {
            @Override
            public void run() {
                card.clickCell(col, row);
            }
        });
    }

    private OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {//在这里设置日历选择，也就是每个月，那一天是今天
            // curPage is updated even while isToToday is set, so the PageSelect submitted by
            // ToToday reads the new page.
            curPage = position;
            // While returning to today, ToToday submits PageSelect itself.
            if (!isToToday) {
                //非返回今天
                AcApp app = (AcApp) mActivity.getApplication();
                app.getPool().execute(new PageSelect());
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * 每次切换月份都要设置selectedItem
     */
    class PageSelect implements Runnable {
        @Override
        public void run() {
            int t = 0;
            //等待当前页卡片创建，最多约30次
            while (true) {
                MyCalendarCard card = pagerAdapter.cardMap.get("" + curPage);
                // Polls up to 30 extra times, 20 ms apart (about 600 ms), for the adapter to
                // create the page. If the card is still missing after that, the run ends without
                // selecting anything.
                if (card == null && t < 30) {
                    t++;
                } else {
                    break;
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
            MyCalendarCard card = pagerAdapter.cardMap.get("" + curPage);
            if (card == null) return;
            // Scans the rows top to bottom and the cells left to right. The first cell that
            // matches is clicked and the run returns.
            for (int row = 0; row < card.rows.length; row++) {
                for (int col = 0; col < card.rows[row].cells.length; col++) {
                    final MyCell cell = card.rows[row].cells[col];
                    if (cell == null) continue;
                    // For a cell in the stored month (for example 2024/3 with dayOfMonth 15):
                    // while returning to today, the flag is cleared at the first such cell and
                    // that cell is clicked only if it is today. Otherwise the cell whose day is 15
                    // is clicked.
                    if (cell.date.getYear() == yearIndex + 1905 && cell.date.getMonth() == monthNumber) {
                        if (isToToday) {
                            isToToday = false;
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(cell.date.date);
                            int y = calendar.get(Calendar.YEAR) - 1905;
                            int m = calendar.get(Calendar.MONTH) + 1;
                            if (calendar.get(Calendar.DAY_OF_MONTH) == todayDay
                                    && m == todayMonth
                                    && y == todayYear) {
                                selectedRow = row;

                                setClickCell(card, col, row);
                                return;
                            }
                        }
                        if (cell.date.getDay() == dayOfMonth) {
                            selectedRow = row;

                            setClickCell(card, col, row);
                            return;
                        }
                    } else {
                        // For a cell outside the stored month, the first one reached is clicked,
                        // unless the run is returning to today. So on another month's page the
                        // first cell is chosen unless it belongs to the stored month.
                        if (cell != null) {
                            if (!isToToday) {
                                selectedRow = row;
                                setClickCell(card, col, row);
                                return;
                            } else {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(cell.date.date);
                                int y = calendar.get(Calendar.YEAR) - 1905;
                                int m = calendar.get(Calendar.MONTH) + 1;
                                // While returning to today, only today's cell qualifies here, and
                                // the flag is cleared once it is found.
                                if (calendar.get(Calendar.DAY_OF_MONTH) == todayDay
                                        && m == todayMonth
                                        && y == todayYear) {
                                    isToToday = false;
                                    selectedRow = row;
                                    setClickCell(card, col, row);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void initSelectDateLayout(XDate date) {
        if (date == null) return;
        // The year and month come from the solar date. The lunar line joins the XEightUtils year
        // text, the lunar month and the lunar day, and each text goes through
        // MyUtil.TranslateChar.
        tvDate.setText(MyUtil.TranslateChar(sdf.format(date.getSolarCalendar()), mActivity));//年
        calendar_calendar_text_month.setText(MyUtil.TranslateChar(sdf_month.format(date.getSolarCalendar()), mActivity));//月
        tvLunal.setText(MyUtil.TranslateChar(XEightUtils.getChineseYear(date, mActivity) + "年"
                + date.getLunarMonth() + "月"
                + date.getLunarDay(), mActivity));
    }

    /**
     * 主页面标题点击事件
     */
    class TitleClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnToday:
                    //返回今天
                    ToToday();
                    break;
                case R.id.btnMore:
                    //弹出更多设置菜单
                    if (menu == null) {
                        // The popup and its listener are built on the first tap and reused
                        // afterwards.
                        OnClickListener li = new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dispatches on the clicked item's id. An id without a case does
                                // nothing, but the popup is still dismissed below.
                                switch (v.getId()) {
                                    case 0:
                                        // Toggles the stored setting, then redraws the months and
                                        // reselects a day.
                                        boolean isShowGanzi = ShareConfig.getShowGanzi(mActivity);
                                        ShareConfig.setShowGanzi(mActivity, !isShowGanzi);
                                        updateViewPager();
                                        break;
                                    case 1:
                                        startActivityForResult(new Intent(mActivity, AcContentManager.class), SORT_PROGRAM);
                                        break;
                                    case 2:
                                        startActivityForResult(new Intent(mActivity, AcFestivalList.class), SETTING);
                                        break;
                                    case 3:
                                        startActivityForResult(new Intent(mActivity, AcSetting.class), SETTING);
                                        break;
                                    case 4:
                                        boolean flag = ShareConfig.getShowCommonFestival(mActivity);
                                        ShareConfig.setShowCommonFestival(mActivity, !flag);
                                        updateViewPager();
                                        try{
                                            // Broadcasts a widget update so home-screen widgets
                                            // can redraw with the new setting. Any exception from
                                            // the broadcast is ignored.
                                            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                                            mActivity.sendBroadcast(intent);
                                        }catch (Exception e){
                                            
                                        }
                                        break;
                                }
                                // The popup is dismissed after every item, whichever case ran.
                                menu.dismisFirstDaysPop();
                            }
                        };
                        menu = new PopMenuList(mActivity, getResources().getStringArray(R.array.main_menu), li);
                    }
                    menu.showPop(v);
                    break;
                case R.id.calendar_calendar_text_month:
                case R.id.llSelectDate:
                    //弹出日期选择器
                    if (dateSelectorMonth != null && curSd != null) {
                        dateSelectorMonth.dismiss();
                        Calendar c = Calendar.getInstance();
                        c.setTime(curSd.getDate());
                        dateSelectorMonth.ShowPop(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
                    }
                    break;
            }
        }
    }

    /**
     * The selected day's data, replaced on every cell click. It is null until the first click and
     * is read by the card click handlers and by the handler's case 2.
     */
    public SuperDay curSd;

    @Override
    public void OnCardClick(View view, int position) {
        // The dialog is the screen width minus 60 dp wide and 500 dp tall. The content view is
        // supplied by the clicked card.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ShotScreen.getScreenWidth(mActivity) - DisplayUtil.dip2px(mActivity, 60), DisplayUtil.dip2px(mActivity, 500));
        myDialog.setContentView(view, params);
        myDialog.show();
    }

    /**
     * Runs on the main thread. Because it overrides dispatchMessage, it calls super first so
     * normal message handling still happens, then acts on what.
     */
    class CardViewHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0) {//按排序重新载入已创建的CardView
                // Case 0 re-attaches the cached cards in the stored order.
                List<String> sortProgram = ShareConfig.getSortProgram(mActivity);
                List<String> cards = new ArrayList<String>();
                for (String s : sortProgram) {
                    String[] split = s.split("#");
                    // Stops at the first entry without exactly four '#'-separated fields, which
                    // LoadCardView treats as the divider between shown and hidden cards. So hidden
                    // cards are not re-added. Field 2 holds the card name.
                    if (split.length != 4) break;
                    cards.add(split[2]);
                }
                synchronized (cardViewList) {
                    for (String card : cards) {
                        for (View view : cardViewList) {
                            // Each name attaches the first cached view of that class. Names with
                            // no cached view are skipped.
                            if (view.getClass().getSimpleName().equals(card)) {
                                llCardParent.addView(view);
                                break;
                            }
                        }
                    }
                }
            } else if (msg.what == 1) { //底部留白
				// Case 1 adds a 110 dp empty spacer at the bottom of the card column.
				View view = new View(mActivity);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mActivity, 110.0f));
				llCardParent.addView(view, layoutParams);
            } else if (msg.what == 2) {
                // Unknown card names reach here with a null obj and are ignored.
                if (msg.obj == null) return;
                View view = (View) msg.obj;
                // A card is bound only once a day has been selected; before that it is attached
                // empty.
                if (curSd != null) {
                    ((CardViewInterface) view).setData(curSd, isRed);
                }
                if (msg.arg1 == 1) {
                    llCardParent.addView(view);
                }
            }
        }
    }

    /**
     * 装载View
     */
    class LoadCardView extends Thread {
        /**
         * Runs on its own thread. It splits the stored sort program into shown and hidden cards
         * and creates them through switchCard.
         */
        @Override
        public void run() {
            super.run();
            List<String> sortProgram = ShareConfig.getSortProgram(mActivity);
            //存储显示的卡片
            List<String> enableCard = new ArrayList<String>();
            //存储消失的卡片
            List<String> disableCard = new ArrayList<String>();
            // Entries before the first malformed entry are shown. flag never returns to true, so
            // every later well-formed entry is hidden, and malformed entries are dropped. Example:
            // "a#b#CardYiJiView#c", "x", "a#b#CardWeatherView#c" shows CardYiJiView and hides
            // CardWeatherView.
            boolean flag = true;
            for (String s : sortProgram) {
                String[] split = s.split("#");
                if (split.length != 4) {
                    flag = false;
                    continue;
                }
                if (flag) {
                    enableCard.add(split[2]);
                } else {
                    disableCard.add(split[2]);
                }
            }
            //立刻刷新
            for (String card : enableCard) {
                // Shown cards go first and their messages are queued in order, so the handler
                // attaches them in sort order.
                switchCard(card, true);
            }
            //暂不显示的卡片
            for (String card : disableCard) {
                // Hidden cards are still created and bound, but not attached, so a later case-0
                // reorder can reuse them.
                switchCard(card, false);
            }
        }
    }


    @Override
    public void closeDialog() {
        // Called by cards to close the detail dialog opened in OnCardClick.
        myDialog.dismiss();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false so key events are not consumed here.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Red-day flag for the selected day, set by clickDate. It is passed with curSd to the cards
     * and to the detail activities.
     */
    private boolean isRed = false;
    public boolean load = false;
}
