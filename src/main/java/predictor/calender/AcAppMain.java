/*
 * Drives the calendar's main screen: a month pager, a copy of the selected week row, and a
 * vertical stack of day-info cards. A month page is chosen at launch, by the month picker, by the
 * Today button or by a swipe. PageSelect then finds a cell on a pool thread and hands its row and
 * column to ClickCellHandler, which clicks that cell on the card. When the adapter reports a date
 * click, the title updates, LoadData builds a SuperDay into the shared curSd, and
 * ChangeCardDateHandler pushes it to every card and rebuilds the selected row. Card views are
 * created on a background thread in the order stored by ShareConfig and attached on the UI thread
 * through CardViewHandler.
 */
package predictor.calender;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorMonth;
import predictor.calender.adapter.ViewpagerAdapter;
import predictor.calender.data.CalendarViewData;
import predictor.calender.data.ShareConfig;
import predictor.calender.docket.AcDocket;
import predictor.myview.CardBaziView;
import predictor.myview.CardChongshaView;
import predictor.myview.CardDocketView;
import predictor.myview.CardFestivalView;
import predictor.myview.CardJGFXView;
import predictor.myview.CardJiShenDirection;
import predictor.myview.CardJiXiongView;
import predictor.myview.CardLuckTimeView;
import predictor.myview.CardLunalView;
import predictor.myview.CardTaiAndHuangView;
import predictor.myview.CardViewInterface;
import predictor.myview.CardYiJiView;
import predictor.myview.MyCalendarCard;
import predictor.myview.MyCalendarRow;
import predictor.myview.MyCell;
import predictor.myview.OnCardClickListner;
import predictor.myview.PopMenuList;
import predictor.myview.RoundImageView;
import predictor.myview.parallaxscroll.ParallaxScrollView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.CommentUtil;
import predictor.util.CustomDate;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;
import predictor.util.UserUtils;
import predictor.xcalendar.SuperDay;
import predictor.xcalendar.XDate;
import predictor.xcalendar.XEightUtils;

/**
 * Also serves as the card click listener: cards created in switchCard report taps here, and
 * OnCardClick shows the view they pass in myDialog.
 */
public class AcAppMain extends BaseActivity implements OnCardClickListner {

	private ParallaxScrollView scroll;
	private LinearLayout rowItem;
	private CardLunalView cardLunal;
	private LinearLayout llCardParent;
	private LinearLayout llWeekBar;
	/**
	 * Filled from the LoadCardView thread while the UI thread iterates it, which a copy-on-write
	 * list allows without a ConcurrentModificationException.
	 */
	private List<View> cardViewList;
	public Map<String, View> cardDialogViews = new HashMap<String, View>();
	public static final String CALENDER_ICON_CHANGE = "calender_icon_chage";
	public static final String CALENDER_SHOW_GANZI = "calender_show_ganzi";
	private ChangeCardDateHandler changeCardDateHandler;
	private CardViewHandler cardViewHandler;
	private ClickCellHandler clickCellHandler;
	private MainReceiver mainReceiver;
	private ShowHeadHandler showHeadHandler;
	private IntentFilter IconFliter;
	private ShowGanziHandler showGanziHandler;

	private ImageView imgLeft;

	private Button btnManage;

	/**
	 * Index of the shown pager page; its decimal string is the key into pagerAdapter.cardMap.
	 */
	private int curPage;
	private boolean isEnterMain;
	public static final int SORT_PROGRAM = 100;
	public static final int SETTING = 101;
	private ViewPager vpCal;
	private ViewpagerAdapter pagerAdapter;
	/**
	 * Launch date: the year as an offset from 1905, the month from 1 to 12, and the day of month.
	 * These are set only in initViewPager, so PageSelect keeps matching this date on later pages.
	 */
	private int ys = 0;
	private int ms = 0;
	private int ds = 0;
	/**
	 * Row index of the selected cell; ChangeCardDateHandler copies that row of the current card
	 * into rowItem.
	 */
	private int r = 0;
	private TextView tvLunal;
	private TextView tvDate;
	private LinearLayout llSelect;
	private ImageView btnToday;
	private ImageView btnCalender;
	private ImageView btnMore;
	private LinearLayout llBack;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
	private DateSelectorMonth dateSelectorMonth;
	/**
	 * Today's month, day and year offset from 1905, recorded by ToToday for PageSelect to compare
	 * against.
	 */
	private int todayMonth;
	private int todayYear;

	private int todayDay;
	private CommentUtil comment;// 评论
	private TextView tvUnlock;

	private RoundImageView imgHead;
	private TextView tvUser;
	private UserInfo userInfo;
	/**
	 * Set by ToToday so that onPageSelected does not start a second PageSelect; it is cleared
	 * inside PageSelect.
	 */
	private boolean isToToday = false;
	/**
	 * True when the selected cell is RED or WEEK_DAY; it is passed to every card together with
	 * curSd.
	 */
	private boolean isRed = false;
	private PopMenuList menu;
	/**
	 * SuperDay of the selected date. LoadData writes it on a pool thread, and the handlers, the
	 * share task and the date picker read it. It stays null until the first date has loaded.
	 */
	private SuperDay curSd;
	/**
	 * Id of the menu item tapped last; MyDrawListner acts on it when the drawer closes and resets
	 * it to 0 when the drawer opens.
	 */
	private int clickId; // 当前点击的按钮id
	private DrawerLayout drawerLayout;
	private MyDialog myDialog;
	private LinearLayout llHadLogin;
	private LinearLayout llNotLogin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The saved start setting chooses between the main layout with a side drawer and the plain
		// list layout. Only the main layout has the drawer, so InitMenu runs only then, and llBack
		// later either opens the drawer or finishes the screen.
		isEnterMain = ShareConfig.getStartCal(this);
		if (isEnterMain) {// 是否是主界面
			setContentView(R.layout.ac_app_main);
			InitMenu();
		} else {
			setContentView(R.layout.calender_list_layout);
		}
		// Created before InitView, because InitView starts LoadCardView, which adds to
		// cardViewList right away.
		showHeadHandler = new ShowHeadHandler();
		cardViewList = new CopyOnWriteArrayList<View>();

		findView();
		InitView();
	}

	/** 查找view */
	private void findView() {
		scroll = (ParallaxScrollView) findViewById(R.id.Scroll);
		rowItem = (LinearLayout) findViewById(R.id.rowItem);
		llWeekBar = (LinearLayout) findViewById(R.id.llWeekBar);
		cardLunal = (CardLunalView) findViewById(R.id.CardLunal);
		llCardParent = (LinearLayout) findViewById(R.id.cardParent);
		imgLeft = (ImageView) findViewById(R.id.imgLeft);
		btnManage = (Button) findViewById(R.id.btnManage);
	}

	private void InitView() {
		// The handlers are built here on the UI thread, so they post to the main looper. They must
		// exist before LoadCardView starts sending to cardViewHandler.
		cardViewHandler = new CardViewHandler();
		showGanziHandler = new ShowGanziHandler();
		changeCardDateHandler = new ChangeCardDateHandler();
		clickCellHandler = new ClickCellHandler();
		myDialog = new MyDialog(this);
		if (isEnterMain) {// 是否是主界面
			imgLeft.setImageResource(R.drawable.ic_menu_white);
		} else {
			imgLeft.setImageResource(R.drawable.ic_arrow);
		}
		initTitle();
		initViewPager();
		initWeekBar();
		// Cleared before the loader thread starts; cards arrive later through cardViewHandler
		// messages with what 2.
		llCardParent.removeAllViews();
		new LoadCardView().start();
		scroll.setTopView(findViewById(R.id.rowLay));
		llCardParent.setOnTouchListener(new InterceptOntouch());// 卡片布局拦截touch事件
		// 程序管理
		btnManage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(AcAppMain.this,
						AcContentManager.class), SORT_PROGRAM);
			}
		});

	}

	/** 重新绘制日历和记事卡片 **/
	@Override
	public void onResume() {
		super.onResume();
		// rowItem has no child until ChangeCardDateHandler first runs, so getChildAt(0) is null
		// before then; the empty catch lets a resume in that state pass.
		try {
			for (MyCalendarCard card : pagerAdapter.cardMap.values()) {
				if (card != null)
					card.invalidate();
			}
			rowItem.getChildAt(0).invalidate();
			// Only docket cards get curSd again here; the other cards keep the data they already
			// hold.
			for (View v : cardViewList) {
				if (v instanceof CardDocketView) {
					CardDocketView cardDocView = (CardDocketView) v;
					cardDocView.setData(curSd, isRed);
				}
			}

		} catch (Exception e) {
		}

	}

	/** 加载view */
	private void switchCard(String name, boolean isAdd) {
		// Every known name both records the new card in cardViewList and posts it with what 2. An
		// unknown name leaves msg.obj null, which CardViewHandler ignores.
		Message msg = new Message();
		msg.what = 2;
		// CardLunalView and CardJiShenDirection get no click listener, so only the other nine card
		// types can open the dialog through OnCardClick.
		if (name.equals("CardLunalView")) {
			CardLunalView cardLunalView = new CardLunalView(this);
			cardViewList.add(cardLunalView);
			msg.obj = cardLunalView;
		} else if (name.equals("CardYiJiView")) {
			CardYiJiView cardYiJiView = new CardYiJiView(this);
			cardYiJiView.setOnCardClickListner(this);
			cardViewList.add(cardYiJiView);
			msg.obj = cardYiJiView;
		} else if (name.equals("CardLuckTimeView")) {
			CardLuckTimeView cardLuckTimeView = new CardLuckTimeView(this);
			cardLuckTimeView.setOnCardClickListner(this);
			cardViewList.add(cardLuckTimeView);
			msg.obj = cardLuckTimeView;
		} else if (name.equals("CardChongshaView")) {
			CardChongshaView cardChongshaView = new CardChongshaView(this);
			cardChongshaView.setOnCardClickListner(this);
			cardViewList.add(cardChongshaView);
			msg.obj = cardChongshaView;
		} else if (name.equals("CardTaiAndHuangView")) {
			CardTaiAndHuangView cardTaiAndHuangView = new CardTaiAndHuangView(
					this);
			cardTaiAndHuangView.setOnCardClickListner(this);
			cardViewList.add(cardTaiAndHuangView);
			msg.obj = cardTaiAndHuangView;
		} else if (name.equals("CardJiShenDirection")) {
			CardJiShenDirection cardJiShenDirection = new CardJiShenDirection(
					this);
			cardViewList.add(cardJiShenDirection);
			msg.obj = cardJiShenDirection;
		} else if (name.equals("CardBaziView")) {
			CardBaziView cardBaziView = new CardBaziView(this);
			cardBaziView.setOnCardClickListner(this);
			cardViewList.add(cardBaziView);
			msg.obj = cardBaziView;
		} else if (name.equals("CardJiXiongView")) {
			CardJiXiongView cardJiXiongView = new CardJiXiongView(this);
			cardJiXiongView.setOnCardClickListner(this);
			cardViewList.add(cardJiXiongView);
			msg.obj = cardJiXiongView;
		} else if (name.equals("CardFestivalView")) {
			CardFestivalView cardFestivalView = new CardFestivalView(this);
			cardFestivalView.setOnCardClickListner(this);
			cardViewList.add(cardFestivalView);
			msg.obj = cardFestivalView;
		} else if (name.equals("CardJGFXView")) {
			CardJGFXView cardJGFXView = new CardJGFXView(this);
			cardJGFXView.setOnCardClickListner(this);
			cardViewList.add(cardJGFXView);
			msg.obj = cardJGFXView;
		} else if (name.equals("CardDocketView")) {
			CardDocketView cardDocketView = new CardDocketView(this);
			cardDocketView.setOnCardClickListner(this);
			cardViewList.add(cardDocketView);
			msg.obj = cardDocketView;
		}
		// arg1 1 means the card is attached to llCardParent; 0 means it only receives data and
		// stays out of the layout.
		msg.arg1 = isAdd ? 1 : 0;
		cardViewHandler.sendMessage(msg);
	}

	private void initCardView() {
		// Re-attaches the existing card views in the newly saved order; no card is created again.
		llCardParent.removeAllViews();
		cardViewHandler.sendEmptyMessage(0);
	}

	/** 程序管理和设置返回 */
	@Override
	protected void onActivityResult(final int request, int response,
			Intent intent) {
		// Any non-zero request code is also recorded through the comment helper, once that helper
		// exists.
		if (request != 0 && comment != null) {
			comment.SaveCommentMark(request);
		}

		// Result code 1 from the content manager means the card order was saved anew.
		if (request == SORT_PROGRAM) {
			if (response == 1) {
				initCardView();
				try {
					llCardParent.scrollTo(0, 0);
				} catch (Exception e) {
				}

			}
		} else if (request == SETTING) {
			if (response == 1) {
				// 判断周首日标识
				int i = ShareConfig.getWeekFirstDay(this);
				// pagerAdapter.state holds the week start used to lay out the cached month cards;
				// only a change triggers the rebuild.
				if (i != pagerAdapter.state) {
					pagerAdapter.state = i;
					System.gc();
					initWeekBar();
					for (String pos : pagerAdapter.cardMap.keySet()) {
						// Turns a page key back into its month, the inverse of (year - 1905) * 12
						// + month - 1. Key 1430 gives 1431 / 12 + 1905 = 2024 and 1431 % 12 = 3,
						// so March. Key 1427 leaves remainder 0, so it becomes month 12 of 2023.
						int position = Integer.parseInt(pos);
						int year = (position + 1) / 12 + 1905;
						int month = (position + 1) % 12;
						if (month == 0) {
							month = 12;
							year--;
						}
						MyCalendarCard card = pagerAdapter.cardMap.get(pos);
						if (card != null) {
							// Each cached card drops its clicked cell, receives its month's data
							// again and redraws. PageSelect then selects a cell on the current
							// page.
							card.clickCell = null;
							card.setData(CalendarViewData.getData(this, year,
									month));
							card.invalidate();
						}
					}
					AcApp app = (AcApp) getApplication();
					app.getPool().execute(new PageSelect());
					System.gc();

				}
			}
		}
	}

	/** 加载周bar */
	private void initWeekBar() {
		// The stored week start 7 is treated as 0. Names from that index to the end come first,
		// and for starts 1 and 2 the names before it are appended at the end.
		int firstDay = ShareConfig.getWeekFirstDay(this);
		String week[] = getResources().getStringArray(R.array.week_strs);
		llWeekBar.removeAllViews();
		if (firstDay == 7) {
			firstDay = 0;
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
		for (int i = firstDay; i < week.length; i++) {
			TextView tvWeekDay = new TextView(this);
			tvWeekDay.setText(week[i]);
			tvWeekDay.setTextColor(getResources().getColor(R.color.white));
			tvWeekDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tvWeekDay.setGravity(Gravity.CENTER);
			tvWeekDay.setLayoutParams(params);
			llWeekBar.addView(tvWeekDay);
		}
		// Example: for a start of 1 the bar lists week[1] onward and then week[0]; for 2 it
		// appends week[0] and week[1]; for 0 the array is shown in order.
		if (firstDay == 1) {
			TextView tvWeekDay = new TextView(this);
			tvWeekDay.setText(week[0]);
			tvWeekDay.setTextColor(getResources().getColor(R.color.white));
			tvWeekDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tvWeekDay.setGravity(Gravity.CENTER);
			tvWeekDay.setLayoutParams(params);
			llWeekBar.addView(tvWeekDay);
		} else if (firstDay == 2) {
			TextView tvWeekDay = new TextView(this);
			tvWeekDay.setText(week[0]);
			tvWeekDay.setTextColor(getResources().getColor(R.color.white));
			tvWeekDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tvWeekDay.setGravity(Gravity.CENTER);
			tvWeekDay.setLayoutParams(params);
			llWeekBar.addView(tvWeekDay);

			tvWeekDay = new TextView(this);
			tvWeekDay.setText(week[1]);
			tvWeekDay.setTextColor(getResources().getColor(R.color.white));
			tvWeekDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tvWeekDay.setGravity(Gravity.CENTER);
			tvWeekDay.setLayoutParams(params);
			llWeekBar.addView(tvWeekDay);
		}
		// The bar swallows touches, like the title and the card area.
		llWeekBar.setOnTouchListener(new InterceptOntouch());
	}

	/** 初始化标题栏 */
	private void initTitle() {
		RelativeLayout title = (RelativeLayout) findViewById(R.id.title);
		title.setOnTouchListener(new InterceptOntouch());
		dateSelectorMonth = new DateSelectorMonth(this);
		dateSelectorMonth
				.setOnSelectMonthListner(new DateSelectorMonth.OnSelectMonthListner() {

					@Override
					public void selectMonth(int year, int month) {
						// Same page formula as elsewhere: March 2024 gives (2024 - 1905) * 12 + 3
						// - 1 = 1430.
						vpCal.setCurrentItem((year - 1905) * 12 + month - 1);
					}
				});
		llBack = (LinearLayout) findViewById(R.id.llBack);
		llSelect = (LinearLayout) findViewById(R.id.llSelectDate);
		btnToday = (ImageView) findViewById(R.id.btnToday);
		btnCalender = (ImageView) findViewById(R.id.btnCalender);
		btnMore = (ImageView) findViewById(R.id.btnMore);
		tvDate = (TextView) findViewById(R.id.tvDate);
		tvLunal = (TextView) findViewById(R.id.tvLunal);
		TitleClick click = new TitleClick();
		llBack.setOnClickListener(click);
		btnToday.setOnClickListener(click);
		btnCalender.setOnClickListener(click);
		btnMore.setOnClickListener(click);
		llSelect.setOnClickListener(click);
		// 注册广播
		mainReceiver = new MainReceiver();
		// One receiver handles both actions; the priority only matters for ordered broadcasts. It
		// is unregistered in onDestroy.
		IconFliter = new IntentFilter(CALENDER_ICON_CHANGE);
		IconFliter.addAction(CALENDER_SHOW_GANZI);
		IconFliter.setPriority(Integer.MAX_VALUE);
		registerReceiver(mainReceiver, IconFliter);
	}

	/** 回到今天 */
	private void ToToday() {
		Calendar cal = Calendar.getInstance();
		// The year is kept as an offset from 1905 to match the page formula and the comparisons in
		// PageSelect.
		int y = cal.get(Calendar.YEAR) - 1905;
		int m = cal.get(Calendar.MONTH) + 1;

		todayDay = cal.get(Calendar.DAY_OF_MONTH);
		todayYear = y;
		todayMonth = m;

		// Set before setCurrentItem so the page change starts no PageSelect of its own. This
		// method starts the only one below, whether or not the page actually changes.
		isToToday = true;
		// Passing false jumps to the page without the swipe animation.
		vpCal.setCurrentItem(y * 12 + m - 1, false);
		AcApp app = (AcApp) getApplication();
		app.getPool().execute(new PageSelect());
	}

	private void initViewPager() {
		// A missing year extra gives -1 - 1905, and a missing month gives -1. Either case, or any
		// year up to 1905, falls back to today's date.
		ys = getIntent().getIntExtra("year", -1) - 1905;
		ms = getIntent().getIntExtra("month", -1);
		ds = getIntent().getIntExtra("day", -1);
		if (ys <= 0 || ms <= 0) {
			Calendar c = Calendar.getInstance();
			ys = c.get(Calendar.YEAR) - 1905;
			ms = c.get(Calendar.MONTH) + 1;
			ds = c.get(Calendar.DAY_OF_MONTH);
		}
		vpCal = (ViewPager) findViewById(R.id.vpCal);
		vpCal.setOffscreenPageLimit(0);
		pagerAdapter = new ViewpagerAdapter(this, ys + 1905, ms, ds);
		pagerAdapter
				.setOnclickDate(new ViewpagerAdapter.OnClickDate() {

					@Override
					public void clickDate(MyCell cell, int row) {
						// RED and WEEK_DAY cells are both passed on to the cards as red days.
						if (cell.state.equals(State.RED)
								|| cell.state.equals(State.WEEK_DAY)) {
							isRed = true;
						} else {
							isRed = false;
						}
						r = row;
						// The title changes at once, while the SuperDay for the cards is built on
						// the app pool.
						initSelectDateLayout(new XDate(cell.date.date));
						AcApp app = (AcApp) AcAppMain.this.getApplication();
						app.getPool().execute(new LoadData(cell.date.date));
					}

					@Override
					public void clickPosition(int col, int row) {
						try {
							// The card for curPage may not be cached yet; in that case the empty
							// catch drops the tap.
							MyCalendarCard card = pagerAdapter.cardMap
									.get(curPage + "");
							card.measureClickCell(col, row);
						} catch (Exception e) {
						}
					}
				});
		vpCal.setAdapter(pagerAdapter);
		vpCal.setOnPageChangeListener(onPageChangeListener);
		vpCal.setCurrentItem(ys * 12 + ms - 1, false);
		// Kept in step with the item set just above, so cardMap lookups use the launch month
		// before any swipe.
		curPage = ys * 12 + ms - 1;

	}

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// Every page change, including month-picker jumps, updates curPage and selects a cell
			// on the new page, unless ToToday already scheduled that selection.
			curPage = position;
			if (!isToToday) {// 判断是否是回到今天
				AcApp app = (AcApp) getApplication();
				app.getPool().execute(new PageSelect());
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mainReceiver);
	}

	/**
	 * Builds the SuperDay off the UI thread, stores it in curSd, and then lets
	 * ChangeCardDateHandler apply it on the UI thread.
	 */
	class LoadData implements Runnable {
		private Date date;

		public LoadData(Date date) {
			this.date = date;
		}

		@Override
		public void run() {
			curSd = new SuperDay(date, AcAppMain.this);
			changeCardDateHandler.sendEmptyMessage(0);
		}

	}

	/** 更改顶部日期布局 */
	private void initSelectDateLayout(XDate xd) {
		// A null date leaves both title lines unchanged.
		if (xd == null)
			return;
		tvDate.setText(MyUtil.TranslateChar(sdf.format(xd.getSolarCalendar())));
		tvLunal.setText(MyUtil.TranslateChar(XEightUtils
				.getChineseYear(xd, this)
				+ "年"
				+ xd.getLunarMonth()
				+ "月"
				+ xd.getLunarDay()));
	}

	/** 初始化菜单 */
	private void InitMenu() {
		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		// Menu actions start only when the drawer has closed; see MyDrawListner.
		drawerLayout.setDrawerListener(new MyDrawListner());
		View v = findViewById(R.id.myMenu);
		v.setOnTouchListener(new InterceptOntouch()); // 菜单布局拦截touch事件

		Button btnToLogin = (Button) v.findViewById(R.id.btnToLogin);// 登录
		LinearLayout llZeri = (LinearLayout) v.findViewById(R.id.llZeri);// 择日
		LinearLayout llUnLock = (LinearLayout) v.findViewById(R.id.llUnLock);// 解锁
		LinearLayout llShare = (LinearLayout) v.findViewById(R.id.llShare);// 分享
		LinearLayout llSetting = (LinearLayout) v.findViewById(R.id.llSetting);// 设置
		tvUnlock = (TextView) findViewById(R.id.tvUnlock);
		// Every item shares one MenuItemOnclick, which records the tapped id and closes the
		// drawer.
		MenuItemOnclick onclick = new MenuItemOnclick();
		btnToLogin.setOnClickListener(onclick);
		llZeri.setOnClickListener(onclick);
		llUnLock.setOnClickListener(onclick);
		llShare.setOnClickListener(onclick);
		llSetting.setOnClickListener(onclick);

		llHadLogin = (LinearLayout) v.findViewById(R.id.llHadLogin);
		llNotLogin = (LinearLayout) v.findViewById(R.id.llNotLogin);
		imgHead = (RoundImageView) v.findViewById(R.id.imgHead);
		tvUser = (TextView) v.findViewById(R.id.tvUser);
		llHadLogin.setOnClickListener(onclick);

	}

	/** 改变评论显示 */
	private void changeCommentText() {
		// The comment helper is created lazily, here or in the unlock menu path; HasComment
		// decides which label shows.
		if (comment == null) {
			comment = new CommentUtil(this);
		}

		if (!comment.HasComment()) {
			tvUnlock.setText(R.string.good_commant_unlock);
		} else {
			tvUnlock.setText(R.string.good_commant);
		}
	}

	/** 卡片点击事件 */
	@Override
	public void OnCardClick(View v, int whitch) {
		// The festival card dialog spans the full width and is 500 dp tall; every other card
		// dialog is 300 by 500 dp.
		ViewGroup.LayoutParams par = null;
		if (whitch == R.layout.card_festival) {
			par = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					DisplayUtil.dip2px(this, 500));
		} else {
			par = new ViewGroup.LayoutParams(DisplayUtil.dip2px(AcAppMain.this, 300),
					DisplayUtil.dip2px(AcAppMain.this, 500));
		}
		myDialog.setContentView(v, par);

		myDialog.show();
	}

	@Override
	public void closeDialog() {
		// Part of OnCardClickListner; it dismisses the dialog that OnCardClick showed.
		myDialog.dismiss();
	}

	/** 拦截touch事件 */
	class InterceptOntouch implements View.OnTouchListener {

		@Override
		public boolean onTouch(View arg0, MotionEvent arg1) {
			// Returning true reports each touch as handled by this view, so its parent's
			// onTouchEvent does not receive it.
			return true;
		}

	}

	/** 侧滑菜单监听 */
	class MyDrawListner implements DrawerLayout.DrawerListener {

		@Override
		public void onDrawerClosed(View arg0) {
			// clickId is 0 after a close with no menu tap, and 0 matches no case, so nothing
			// starts.
			switch (clickId) {
			case R.id.btnToLogin:
				startActivity(new Intent(AcAppMain.this, AcUserLogin.class));
				break;
			case R.id.llHadLogin:
				startActivity(new Intent(AcAppMain.this, AcUserDetail.class));
				break;
			case R.id.llZeri:
				startActivity(new Intent(AcAppMain.this, AcProgramList.class));
				break;
			case R.id.llUnLock:
				if (comment == null) {
					comment = new CommentUtil(AcAppMain.this);
				}

				// Without a recorded comment the prompt is shown; otherwise GiveComment runs.
				if (!comment.HasComment()) {
					comment.showCommentView();
				} else {
					comment.GiveComment(AcAppMain.this);
				}
				break;
			case R.id.llShare:
				new GoToShare().execute();
				break;
			case R.id.llSetting:
				startActivity(new Intent(AcAppMain.this, AcSetting.class));
				break;
			}

		}

		@Override
		public void onDrawerOpened(View arg0) {
			clickId = 0;
		}

		@Override
		public void onDrawerSlide(View arg0, float arg1) {
		}

		@Override
		public void onDrawerStateChanged(int state) {
			// Dragging the drawer refreshes the unlock label and the login section, just as the
			// title's menu button does. The user is read once and then cached in userInfo.
			if (state == DrawerLayout.STATE_DRAGGING) {
				changeCommentText();
				if (UserLocal.IsLogin(AcAppMain.this)) {
					if (userInfo == null) {
						userInfo = UserLocal.ReadUser(AcAppMain.this);
					}
					llHadLogin.setVisibility(View.VISIBLE);
					llNotLogin.setVisibility(View.GONE);
					tvUser.setText(userInfo.User);
					// The avatar loads on its own thread and arrives through showHeadHandler.
					new LoadHeadThred().start();
				} else {
					llHadLogin.setVisibility(View.GONE);
					llNotLogin.setVisibility(View.VISIBLE);
				}
			}
		}

	}

	/** 菜单栏点击监听 */
	class MenuItemOnclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Only records the id; the action waits for onDrawerClosed, so it starts once the
			// drawer has closed.
			clickId = v.getId();
			drawerLayout.closeDrawers();
		}
	}

	/** 标题栏点击监听 */
	class TitleClick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.llBack:
				// The list layout has no drawer, so the same button closes the screen instead.
				if (isEnterMain) {
					changeCommentText();
					drawerLayout.openDrawer(Gravity.START);
					if (UserLocal.IsLogin(AcAppMain.this)) {
						if (userInfo == null) {
							userInfo = UserLocal.ReadUser(AcAppMain.this);
						}
						llHadLogin.setVisibility(View.VISIBLE);
						llNotLogin.setVisibility(View.GONE);
						tvUser.setText(userInfo.User);
						new LoadHeadThred().start();
					} else {
						llHadLogin.setVisibility(View.GONE);
						llNotLogin.setVisibility(View.VISIBLE);
					}
				} else {
					finish();
				}
				break;
			case R.id.btnToday:
				ToToday();
				break;
			case R.id.btnCalender:
				startActivity(new Intent(AcAppMain.this, AcDocket.class));
				break;
			case R.id.btnMore:
				if (menu == null) {
					menu = new PopMenuList(AcAppMain.this,
							getResources().getStringArray(R.array.main_menu));
				}
				menu.showPop(findViewById(R.id.title));
				break;
			case R.id.llSelectDate:
				// Ignored until a date has loaded, because the picker opens at curSd's month.
				if (dateSelectorMonth == null || curSd == null) {
					return;
				}
				Calendar cal = Calendar.getInstance();
				cal.setTime(curSd.getDate());
				dateSelectorMonth.ShowPop(cal.get(Calendar.YEAR),
						cal.get(Calendar.MONTH) + 1);
				break;
			}
		}
	}

	// 开启线程加载
	class LoadCardView extends Thread {
		@Override
		public void run() {
			super.run();
			// Each entry must split on '#' into four fields, with the third being the card's
			// simple class name. The first entry with another field count is skipped and marks
			// every later entry as hidden. Example: entries A, B, one of another shape, then C
			// attach A and B in that order and create C with arg1 0.
			List<String> list = ShareConfig.getSortProgram(AcAppMain.this);
			List<String> sortList = new ArrayList<String>();
			List<String> noSortList = new ArrayList<String>();
			boolean isSort = true;
			for (String s : list) {
				if (s.split("#").length != 4) {
					isSort = false;
					continue;
				}
				if (isSort) {
					sortList.add(s.split("#")[2]);
				} else {
					noSortList.add(s.split("#")[2]);
				}
			}
			// Shown cards are posted first, so the main looper handles their addView calls in the
			// stored order.
			for (String name : sortList) {
				switchCard(name, true);
			}
			for (String name : noSortList) {
				switchCard(name, false);
			}
		}
	}

	class CardViewHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// what 0 re-attaches cards: it reads the stored order, stops at the first entry
			// without four fields, and adds the already created card whose simple class name
			// matches each entry.
			if (msg.what == 0) {
				List<String> list = ShareConfig.getSortProgram(AcAppMain.this);
				List<String> sortList = new ArrayList<String>();
				for (String s : list) {
					if (s.split("#").length != 4) {
						break;
					}
					sortList.add(s.split("#")[2]);
				}
				for (String s : sortList) {
					for (View card : cardViewList) {
						if ((card.getClass().getSimpleName().equals(s))) {
							llCardParent.addView(card);
							break;
						}
					}

				}
			} else if (msg.what == 1) {
				// what 1 appends a blank full-width spacer 110 dp tall.
				View v = new View(AcAppMain.this);
				LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(
								AcAppMain.this, 110));
				llCardParent.addView(v, pa);
			} else if (msg.what == 2) {
				View card = (View) msg.obj;
				if (card == null)
					return;
				// A card created after the day was loaded gets that day's data here.
				if (curSd != null)
					((CardViewInterface) card).setData(curSd, isRed);
				// Cards with arg1 0 stay in cardViewList and still receive data, but they are not
				// in the layout.
				if (msg.arg1 == 1)
					llCardParent.addView(card);
			}
		}

	}

	/** 更换日期时更新卡片视图 */
	class ChangeCardDateHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Runs on the UI thread after LoadData; cardLunal from the layout is updated
			// separately from the list cards.
			if (curSd != null) {
				cardLunal.setData(curSd, isRed);
				for (View card : cardViewList) {
					((CardViewInterface) card).setData(curSd, isRed);
				}

				// After this, rowItem holds one MyCalendarRow: row r of the current page's card,
				// with taps sent back to that card's grid.
				rowItem.removeAllViews();
				MyCalendarCard card = pagerAdapter.cardMap.get(curPage + "");
				rowItem.addView(new MyCalendarRow(AcAppMain.this, card.rows[r],
						new MyCalendarRow.OnCellClickListenerRow() {

							@Override
							public void clickDate(CustomDate date, int row,
									int col) {
								MyCalendarCard card = pagerAdapter.cardMap
										.get(curPage + "");
								card.clickCell(col, row);// 点击卡片布局的格子
							}
						}));

			}
		}
	}

	/** 重绘日历卡片和选中行 */
	class ShowGanziHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Redraws every cached month card and the copied row; what carries the show flag, but
			// the redraw is the same for both values.
			for (MyCalendarCard card : pagerAdapter.cardMap.values()) {
				if (card != null)
					card.invalidate();
			}
			rowItem.getChildAt(0).invalidate();
		}
	}

	/** 用户头像回调 */
	class ShowHeadHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// Runs on the UI thread with the bitmap from LoadHeadThred.
			imgHead.setImageBitmap((Bitmap) msg.obj);
		}
	}

	/**
	 * 线程加载点击格子
	 */
	class PageSelect implements Runnable {
		@Override
		public void run() {
			// Waits in 10 ms sleeps: at least 30 rounds, about 300 ms, and longer while the card
			// for curPage is still missing from cardMap.
			int n = 0;
			while (pagerAdapter.cardMap.get(curPage + "") == null || n < 30) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}
				n++;
			}
			MyCalendarCard card = pagerAdapter.cardMap.get(curPage + "");
			// Cells are scanned row by row, left to right. The first one that qualifies is sent to
			// ClickCellHandler with arg1 as its row and arg2 as its column, and r is set to that
			// row.
			for (int i = 0; i < card.rows.length; i++) {
				for (int j = 0; j < card.rows[i].cells.length; j++) {
					MyCell cell = card.rows[i].cells[j];
					// Cells of the ys/ms month are matched on day ds. A non-null cell from any
					// other month is selected immediately unless returning to today; then only
					// today's cell is selected there, and that clears isToToday.
					if (cell != null && cell.date.getYear() == ys + 1905
							&& cell.date.getMonth() == ms) {
						// Example: the app launched without extras and Today is pressed from
						// another month. On today's page, cells of other months fail the today
						// check, and the first cell of the launch month clears isToToday. The ds
						// check then stops on today, since ds is today's day.
						if (isToToday) {
							isToToday = false;
							Calendar c = Calendar.getInstance();
							c.setTime(cell.date.date);
							int y = c.get(Calendar.YEAR) - 1905;
							int m = c.get(Calendar.MONTH) + 1;
							int d = c.get(Calendar.DAY_OF_MONTH);
							if (d == todayDay && m == todayMonth
									&& y == todayYear) {
								r = i;
								Message msg = new Message();
								msg.arg1 = i;
								msg.arg2 = j;
								msg.obj = card;
								clickCellHandler.sendMessage(msg);
								return;
							}
						}

						if (cell.date.getDay() == ds) {
							r = i;

							Message msg = new Message();
							msg.arg1 = i;
							msg.arg2 = j;
							msg.obj = card;
							clickCellHandler.sendMessage(msg);
							return;
						}
					} else if (cell != null) {
						if (!isToToday) {
							r = i;

							Message msg = new Message();
							msg.arg1 = i;
							msg.arg2 = j;
							msg.obj = card;
							clickCellHandler.sendMessage(msg);
							return;
						} else {
							Calendar c = Calendar.getInstance();
							c.setTime(cell.date.date);
							int y = c.get(Calendar.YEAR) - 1905;
							int m = c.get(Calendar.MONTH) + 1;
							int d = c.get(Calendar.DAY_OF_MONTH);
							if (d == todayDay && m == todayMonth
									&& y == todayYear) {
								isToToday = false;
								r = i;
								Message msg = new Message();
								msg.arg1 = i;
								msg.arg2 = j;
								msg.obj = card;
								clickCellHandler.sendMessage(msg);
								return;
							}
						}

					}
				}
			}

		}

	}

	/**
	 * Applies a PageSelect choice on the UI thread: clickCell receives column arg2 and row arg1.
	 */
	class ClickCellHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			((MyCalendarCard) msg.obj).clickCell(msg.arg2, msg.arg1);
		}
	}

	/** 日历格子状态 */
	public enum State {
		/**
		 * Display states of a calendar cell; clickDate reads RED and WEEK_DAY to set isRed.
		 */
		TODAY,
		CURRENT_MONTH_DAY,
		PAST_MONTH_DAY,
		NEXT_MONTH_DAY,
		UNREACH_DAY,
		WEEK_DAY,
		RED
	}

	/** 加载头像 */
	class LoadHeadThred extends Thread {
		@Override
		public void run() { // 用户已经登录
			super.run();
			// The locally saved portrait is tried first, then UserUtils. If both give null,
			// nothing is posted and the old image stays. Needs userInfo, which both callers set
			// before start.
			Bitmap bmp = BitmapFactory.decodeFile(UserLocal
					.GetUserPortraitFileName(userInfo.User));
			if (bmp == null) {
				bmp = UserUtils.GetUserPortrait(userInfo, AcAppMain.this);
			}
			if (bmp != null) {// 显示头像
				Message msg = new Message();
				msg.obj = bmp;
				showHeadHandler.sendMessage(msg);
			}
		}
	}

	/** 主界面广播 */
	public class MainReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The icon-change action leads to no work here.
			if (CALENDER_ICON_CHANGE.equals(intent.getAction())) {

			} else if (CALENDER_SHOW_GANZI.equals(intent.getAction())) {
				boolean isShow = intent.getBooleanExtra("show", false);
				// Forwards the flag as 1 or 0 to the UI-thread handler.
				showGanziHandler.sendEmptyMessage(isShow ? 1 : 0);
			}
		}
	}

	/**
	 * Builds the share text in the background, then on the UI thread takes a screenshot,
	 * compresses it and opens AcShareScreen with both.
	 */
	class GoToShare extends AsyncTask<Void, Void, Void> {

		private byte[] bitmapByte;
		private ProgressDialog dialog;
		private StringBuffer sb = new StringBuffer();

		@Override
		protected void onPreExecute() {

			dialog = ProgressDialog.show(AcAppMain.this, "", MyUtil
					.TranslateChar("正在生成分享数据"));
		}

		@Override
		protected void onPostExecute(Void params) {
			// The screenshot is taken here on the UI thread, before the progress dialog is
			// dismissed; the bitmap is recycled once its compressed bytes exist.
			Bitmap bmp = ShotScreen.takeScreenShot(AcAppMain.this);
			bitmapByte = ShotScreen.compressImage(bmp, 150);
			bmp.recycle();
			if (dialog != null) {
				dialog.dismiss();
			}

			Intent intent = new Intent(AcAppMain.this, AcShareScreen.class);
			intent.putExtra("describe", sb.toString());
			intent.putExtra("bitmap", bitmapByte);
			startActivity(intent);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Expects curSd to be loaded. The text holds the solar date, the lunar date and the yi
			// and ji lists, each item followed by a space.
			List<String> list = curSd.getYiList();
			sb.append("#吉历#");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			sb.append(sdf.format(curSd.getDate()) + "\n");
			sb.append("农历" + curSd.getChineseYear() + "年"
					+ curSd.getLunarMonth() + "月" + curSd.getLunarDay() + "\n");
			sb.append("宜:");
			for (String ss : list) {
				sb.append(ss + " ");
			}
			sb.append("\n");

			list = curSd.getJiList();
			sb.append("忌:");
			for (String ss : list) {
				sb.append(ss + " ");

			}

			return null;
		}
	}

}
