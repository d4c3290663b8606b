/*
 * Shows a five-page swipeable detail screen for one SuperDay passed in the launching Intent: a
 * nine-palace page, then pages for LiuYao, RiLu, JinFuJing and WuHou. onCreate reads the extras,
 * binds views and theme colours in iniiUI, then initData copies the day's values into fields,
 * fills the summary texts and builds one ExplainView page per topic from LinkedHashMaps. The five
 * tab buttons jump to pages by fixed index, and a coloured indicator bar one fifth of the screen
 * wide follows the pager as it scrolls. isRed picks red or green colours for the titles, the
 * indicator and every ExplainView.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.RiLu;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.main_tab.NewAlmanacUtils;
import predictor.myview.CalJGFXView;
import predictor.myview.ExplainView;
import predictor.myview.TitleBarView2;
import predictor.util.DisplayUtil;
import predictor.util.NameExplainUtils;

public class AcNineNumber extends BaseActivity implements View.OnClickListener {

	private ViewPager nine_view;
	private List<View> viewList;
	private ViewPagerViewAdapter adapter;
	private LinearLayout btn_jiuxing, btn_liuyao,btn_wuhou,
			btn_rilu, btn_jinfujing;
	private TextView current_ly, current_rilu, current_wuhou,
			current_jinfujing,title_jx,title_ly,title_rl,title_jfj,title_wh;
	private LinearLayout llJgfx;
	/**
	 * Bar under the tab row; its width is set to one fifth of the display and its left margin
	 * tracks the pager's scroll position.
	 */
	private View indicter;

	private SuperDay spDay = null;
	private boolean isRed = false;

	/**
	 * Filled from spDay in initData before the get*Data builders read them; they stay null when no
	 * day was passed.
	 */
	private String WuHou = null;
	private String LiuYao = null;
	private String JinFuJing = null;
	private List<RiLu.RiLuInfo> RiLu = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_nine_number_view);
		// Must run before iniiUI, which reads isRed to colour the titles and indicator, and before
		// initData, which reads spDay.
		getIntentData();
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setTxtLeft(R.string.card_jgfx);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		// Views have to be bound before initData writes the summary texts and sets the pager
		// adapter.
		iniiUI();
		initData();
	}

	/**
	 * If the "date" extra is absent, spDay stays null and initData skips the per-day summary
	 * texts and the nine-star data. isRed defaults to false, which selects the green theme.
	 */
	private void getIntentData() {
		SuperDay day = (SuperDay) getIntent().getSerializableExtra("date");
		if (day != null)
			spDay = day;
		isRed = getIntent().getBooleanExtra("isred", false);
	}

	private void initData() {
		if (spDay != null) {
			// The day's nine-palace chart goes into the fixed llJgfx container above the pager,
			// not into a page.
			CalJGFXView jgfxView = getJgfxView(spDay);
			llJgfx.addView(jgfxView);
			LiuYao = spDay.getLiuYao();
			RiLu = spDay.getRiLuList();
			JinFuJing = spDay.getJinFuJing();
			WuHou = spDay.getWuHou72();
			current_ly.setText(LiuYao);
			// Only the first RiLu entry is shown in the summary; an empty list leaves the text as
			// laid out.
			if(RiLu.size()>0)
				current_rilu.setText(RiLu.get(0).name);
			current_jinfujing.setText(JinFuJing);
			current_wuhou.setText(WuHou);
		}
		View jiuxingView = LayoutInflater.from(this).inflate(
				R.layout.nine_number_include_view, null);
		ScrollView scroll = (ScrollView) jiuxingView
				.findViewById(R.id.scroll);
		LinearLayout llMain = (LinearLayout) jiuxingView
				.findViewById(R.id.llMain);

		// 九宫数据
		Map<String, String> jgfxData = spDay == null ? new LinkedHashMap<String, String>() : NewAlmanacUtils.getJgfxData(spDay, this);
		if (jiuxingView != null) {
			ExplainView explainView = new ExplainView(isRed, this, jgfxData);
			llMain.addView(explainView);
		}

		// 加入Adapter中
		viewList = new ArrayList<View>();
		viewList.add(jiuxingView);

		// liuyao data
		ExplainView liuyaoExplainView = new ExplainView(isRed, this,
				getLYData());
		viewList.add(liuyaoExplainView);

		// rilu data
		View rilu = LayoutInflater.from(this).inflate(
				R.layout.nine_number_include_view, null);
		LinearLayout llMain2 = (LinearLayout) rilu
				.findViewById(R.id.llMain);
		if (rilu != null) {
			ExplainView explainView = new ExplainView(isRed, this,
					getRLData());
			llMain2.addView(explainView);
		}
		viewList.add(rilu);

		// jinfujing data
		ExplainView jfjExplainView = new ExplainView(isRed, this,
				getJFJData());
		viewList.add(jfjExplainView);
		
		//wuhou
		ExplainView whExplainView = new ExplainView(isRed, this,
				getWHData());
		viewList.add(whExplainView);

		adapter = new ViewPagerViewAdapter(viewList);
		nine_view.setAdapter(adapter);
		// ViewPager keeps this many pages on each side of the current one; with five pages the
		// farthest is four away, so every page stays built while swiping.
		nine_view.setOffscreenPageLimit(5);

	}

	private void iniiUI() {
		title_jx = (TextView) findViewById(R.id.title_jx);
		title_ly = (TextView) findViewById(R.id.title_ly);
		title_rl = (TextView) findViewById(R.id.title_rl);
		title_jfj = (TextView) findViewById(R.id.title_jfj);
		title_wh = (TextView) findViewById(R.id.title_wh);

		setColor(title_jx);
		setColor(title_ly);
		setColor(title_rl);
		setColor(title_jfj);
		setColor(title_wh);
		current_ly = (TextView) findViewById(R.id.current_ly);
		current_rilu = (TextView) findViewById(R.id.current_rilu);
		current_jinfujing = (TextView) findViewById(R.id.current_jinfujing);
		current_wuhou = (TextView) findViewById(R.id.current_wuhou);
		
		btn_jiuxing = (LinearLayout) findViewById(R.id.btn_jiuxing);
		btn_liuyao = (LinearLayout) findViewById(R.id.btn_liuyao);
		
		btn_rilu = (LinearLayout) findViewById(R.id.btn_rilu);
		btn_jinfujing = (LinearLayout) findViewById(R.id.btn_jinfujing);
		btn_wuhou = (LinearLayout) findViewById(R.id.btn_wuhou);
		llJgfx = (LinearLayout) findViewById(R.id.llJgfx);
		nine_view = (ViewPager) findViewById(R.id.nine_view);

		indicter = findViewById(R.id.indicter);
		// Same red or green choice as setColor, keyed on isRed from the Intent.
		indicter.setBackgroundColor(isRed ? getResources().getColor(
				R.color.txt_red) : getResources().getColor(R.color.txt_green));
		// Deferred with post so the width is set once the view is attached; the width is one fifth
		// of the display, one slot per tab. Example: a 1080 px wide display gives a 216 px bar.
		indicter.post(new Runnable() {

			@Override
			public void run() {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicter
						.getLayoutParams();
				params.width = DisplayUtil.getDisplaySize(AcNineNumber.this).width / 5;
				indicter.setLayoutParams(params);
			}
		});
		nine_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
									   int positionOffsetPixels) {

				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicter
						.getLayoutParams();
				// Moves the bar by whole slots plus the scroll fraction, using the bar's laid-out
				// width as the slot width. Example: with a 216 px bar, page 2 half scrolled
				// (offset 0.5) gives leftMargin 2.5 × 216 = 540.
				params.leftMargin = (int) ((position + positionOffset) * indicter
						.getWidth());
				indicter.setLayoutParams(params);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// All five tab buttons are routed to onClick, which picks the page by view id.
		btn_wuhou.setOnClickListener(this);
		btn_jiuxing.setOnClickListener(this);
		btn_jinfujing.setOnClickListener(this);
		btn_rilu.setOnClickListener(this);
		btn_liuyao.setOnClickListener(this);
	}
	private void setColor(TextView mText){
		mText.setTextColor(isRed ? getResources().getColor(R.color.txt_red) : getResources()
				.getColor(R.color.txt_green));
	}

	/**
	 * Builds a 150 dp square chart from the day's star grid and applies the red or green theme.
	 */
	private CalJGFXView getJgfxView(SuperDay spDay) {
		CalJGFXView jgfxView = new CalJGFXView(this,
				DisplayUtil.dip2px(this, 150.0F), DisplayUtil.dip2px(this, 150.0F));
		jgfxView.setData(spDay.getStar9(this));
		jgfxView.setColorTheme(isRed);
		return jgfxView;
	}

	/**
	 * The loop runs once, so the map holds one entry: the key is the tab title, a separator and
	 * LiuYao; the value is the intro text, a blank line, then LiuYao, the separator and its
	 * explanation from NameExplainUtils.
	 */
	private Map<String, String> getLYData() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		int size = 1;
		for (int i = 0; i < size; i++) {
			map.put(
					getResources().getString(R.string.nine_tab_liuyao) + "\uff1a" + LiuYao,
					getResources().getString(R.string.txt_more_liuyao) + "\n\n"
							+ LiuYao + "\uff1a"
							+ NameExplainUtils.getTermExplain(LiuYao, this).explain);
		}
		return map;
	}

	/**
	 * One entry per RiLu item, in list order, keyed by tab title plus item name; only the first
	 * value carries the intro text and blank line. A null list gives an empty map; items with
	 * equal names share a key, so the later explanation replaces the earlier one at the first
	 * one's position.
	 */
	private Map<String, String> getRLData() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		int size = RiLu == null ? 0 : RiLu.size();
		for (int i = 0; i < size; i++) {
			map.put(
					getResources().getString(R.string.nine_tab_rilu) + "\uff1a"
							+ RiLu.get(i).name,
					i == 0 ? getResources().getString(R.string.txt_more_rilu)
							+ "\n\n" + RiLu.get(i).name + "\uff1a" + RiLu.get(i).explain
							: RiLu.get(i).name + "\uff1a" + RiLu.get(i).explain);
		}
		return map;
	}

	/**
	 * Same single-entry shape as getLYData, built for JinFuJing.
	 */
	private Map<String, String> getJFJData() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		int size = 1;
		for (int i = 0; i < size; i++) {
			map.put(
					getResources().getString(R.string.nine_tab_jinfujing) + "\uff1a"
							+ JinFuJing,
					getResources().getString(R.string.txt_more_jinfujing) + "\n\n"
							+ JinFuJing
							+ "\uff1a"
							+ NameExplainUtils.getTermExplain(JinFuJing,
							this).explain);
		}
		return map;
	}
	/**
	 * Same single-entry shape as getLYData, built for WuHou.
	 */
	private Map<String, String> getWHData() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		int size = 1;
		for (int i = 0; i < size; i++) {
			map.put(
					getResources().getString(R.string.nine_tab_wuhou) + "\uff1a"
							+ WuHou,
					getResources().getString(R.string.txt_more_wuhou) + "\n\n"
							+ WuHou
							+ "\uff1a"
							+ NameExplainUtils.getTermExplain(WuHou,
							this).explain);
		}
		return map;
	}

	@Override
	public void onClick(View view) {
		// Indices must match the order pages were added to viewList in initData; the WuHou case
		// needs no break because it is last.
		switch (view.getId()) {
		case R.id.btn_jiuxing:
			nine_view.setCurrentItem(0);
			break;
		case R.id.btn_liuyao:
			nine_view.setCurrentItem(1);
			break;
		case R.id.btn_rilu:
			nine_view.setCurrentItem(2);
			
			break;
		case R.id.btn_jinfujing:
			nine_view.setCurrentItem(3);
			break;
		case R.id.btn_wuhou:
			nine_view.setCurrentItem(4);
		}
	}
}
