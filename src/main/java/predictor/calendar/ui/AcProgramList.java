/*
 * Builds a five-page tabbed screen of YiJiInfo entries. loadData reads the entries from a raw
 * resource and sorts them into one list per element of kind. InitView turns each list into a
 * three-column GridView page in a ViewPager and slides an indicator as pages scroll. Tab clicks
 * and page changes both go through clickBntShow, which recolors the five tab icons and labels and
 * selects the matching page, so the highlighted tab and the visible page stay in step. Tapping a
 * grid cell starts a query activity for that entry, and an int "from" extra can pick the starting
 * tab.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;
import predictor.util.NameExplainUtils.YiJiInfo;

public class AcProgramList extends BaseActivity  {
	/**
	 * Tab labels in page order. Index i is the label of page i, and the click handler also sends
	 * it as the "kind" extra.
	 */
	private static final String[] kind = { "常用", "婚嫁", "生活", "建造", "工商" };
	ViewPager viewPager;
	/**
	 * One list per page, in the same order as kind. loadData fills it and InitView reads it, so it
	 * must be loaded before the pages are built.
	 */
	private List<List<YiJiInfo>> yijiInfosList;
	private LinearLayout tab_layout;
	private View indicator;
	RelativeLayout btn_collection;
	/**
	 * Tab index taken from the launching intent. -1 means no extra was given, and the screen stays
	 * on whatever page the pager shows first.
	 */
	private int from=-1;
	// tab布局、按钮变资源、文字变色
	CardView ll_normal_tab;
	CardView ll_marry_tab;
	CardView ll_life_tab;
	CardView ll_build_tab;
	CardView ll_business_tab;

	ImageView calendar_zeri_changyong_btn;
	ImageView calendar_zeri_marry_btn;
	ImageView calendar_zeri_life_btn;
	ImageView calendar_zeri_build_btn;
	ImageView calendar_zeri_business_btn;

	TextView calendar_zeri_changyong_text;
	TextView calendar_zeri_marry_text;
	TextView calendar_zeri_life_text;
	TextView calendar_zeri_build_text;
	TextView calendar_zeri_business_text;
	LinearLayout programLeft;
	LinearLayout title_layout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_all_program);
		// Read before the views are built, but only applied in setJumpData once the pager has its
		// adapter.
		from=getIntent().getIntExtra("from",-1);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		btn_collection=(RelativeLayout)findViewById(R.id.btn_collection);

		ll_normal_tab = (CardView) findViewById(R.id.ll_normal_tab);
		ll_marry_tab = (CardView) findViewById(R.id.ll_marry_tab);
		ll_life_tab = (CardView) findViewById(R.id.ll_life_tab);
		ll_build_tab = (CardView) findViewById(R.id.ll_build_tab);
		ll_business_tab = (CardView) findViewById(R.id.ll_business_tab);

		calendar_zeri_changyong_btn = (ImageView) findViewById(R.id.calendar_zeri_changyong_btn);
		calendar_zeri_marry_btn = (ImageView) findViewById(R.id.calendar_zeri_marry_btn);
		calendar_zeri_life_btn = (ImageView) findViewById(R.id.calendar_zeri_life_btn);
		calendar_zeri_build_btn = (ImageView) findViewById(R.id.calendar_zeri_build_btn);
		calendar_zeri_business_btn = (ImageView) findViewById(R.id.calendar_zeri_business_btn);

		calendar_zeri_changyong_text = (TextView) findViewById(R.id.calendar_zeri_changyong_text);
		calendar_zeri_marry_text = (TextView) findViewById(R.id.calendar_zeri_marry_text);
		calendar_zeri_life_text = (TextView) findViewById(R.id.calendar_zeri_life_text);
		calendar_zeri_build_text = (TextView) findViewById(R.id.calendar_zeri_build_text);
		calendar_zeri_business_text = (TextView) findViewById(R.id.calendar_zeri_business_text);
		programLeft=(LinearLayout)findViewById(R.id.programLeft);
		title_layout=(LinearLayout)findViewById(R.id.title_layout);


		ll_normal_tab.setOnClickListener(new onclick());
		ll_marry_tab.setOnClickListener(new onclick());
		ll_life_tab.setOnClickListener(new onclick());
		ll_build_tab.setOnClickListener(new onclick());
		ll_business_tab.setOnClickListener(new onclick());
		btn_collection.setOnClickListener(new onclick());
		programLeft.setOnClickListener(new onclick());

		// Both the title height and its top padding grow by the status bar height. The content
		// inside keeps its original space below the status bar. Growing only one of them would
		// either squeeze the content or leave it under the bar.
		int statusHeight= DisplayUtil.getStatusHeight(this);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.height+= statusHeight;
		title_layout.setLayoutParams(layoutParams);
		title_layout.setPadding(title_layout.getPaddingLeft(),title_layout.getPaddingTop()+statusHeight,title_layout.getPaddingRight(),title_layout.getPaddingBottom());
		indicator = findViewById(R.id.indicator);
		tab_layout = (LinearLayout) findViewById(R.id.tab_layout);
		// Order matters: InitView builds one page per list from loadData, and setJumpData can only
		// select a page once the adapter is set.
		loadData();
		InitView();
		setJumpData();
		initDateText(new Date());

	}

	/**
	 * Applies the "from" extra. Unlike a tab click, this runs without user input, so the starting
	 * tab is highlighted and shown at the same time.
	 */
	private void setJumpData(){
		if(from!=-1) {
			clickBntShow(from);
		}
	}
	/**
	 * Single entry point for changing tabs. It highlights tab buttonIndex and moves the pager to
	 * it, and is used by tab clicks, the "from" extra and swipes (through onPageSelected).
	 */
	public void clickBntShow(int buttonIndex) {
		clickBtn(calendar_zeri_changyong_btn, calendar_zeri_marry_btn,
				calendar_zeri_life_btn, calendar_zeri_build_btn,
				calendar_zeri_business_btn, calendar_zeri_changyong_text,
				calendar_zeri_marry_text, calendar_zeri_life_text,
				calendar_zeri_build_text, calendar_zeri_business_text,
				buttonIndex);
		viewPager.setCurrentItem(buttonIndex);
	}
	/**
	 * Each case gives the chosen tab its TransitionDrawable and red label, and resets the other
	 * four to their "_null" icon and grey label. For example, index 2 animates the life icon and
	 * greys the other four tabs. An index outside 0..4 hits default, changes nothing and leaves
	 * transitionDrawable null.
	 */
	private void clickBtn(ImageView calendar_zeri_changyong_btn,
			ImageView calendar_zeri_marry_btn,
			ImageView calendar_zeri_life_btn,
			ImageView calendar_zeri_build_btn,
			ImageView calendar_zeri_business_btn,
			TextView calendar_zeri_changyong_text,
			TextView calendar_zeri_marry_text,
			TextView calendar_zeri_life_text,
			TextView calendar_zeri_build_text,
			TextView calendar_zeri_business_text, int index) {
		TransitionDrawable transitionDrawable = null;
		Resources resources = getResources();
		switch (index) {
		case 0:
			transitionDrawable = (TransitionDrawable) resources
					.getDrawable(R.drawable.calendar_zeri_trans_normal_selector);
			calendar_zeri_changyong_btn.setImageDrawable(transitionDrawable);
			calendar_zeri_marry_btn
					.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			calendar_zeri_life_btn
					.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			calendar_zeri_build_btn
					.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			calendar_zeri_business_btn
					.setImageResource(R.drawable.calendar_zeri_ic_business_null);
			calendar_zeri_changyong_text.setTextColor(resources
					.getColor(R.color.red_normal));
			calendar_zeri_marry_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_life_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_build_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_business_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));

			break;
		case 1:
			transitionDrawable = (TransitionDrawable) resources
					.getDrawable(R.drawable.calendar_zeri_trans_marry_selector);
			calendar_zeri_changyong_btn
					.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			calendar_zeri_marry_btn.setImageDrawable(transitionDrawable);
			calendar_zeri_life_btn
					.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			calendar_zeri_build_btn
					.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			calendar_zeri_business_btn
					.setImageResource(R.drawable.calendar_zeri_ic_business_null);

			calendar_zeri_changyong_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_marry_text.setTextColor(resources
					.getColor(R.color.red_normal));
			calendar_zeri_life_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_build_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_business_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			break;
		case 2:
			transitionDrawable = (TransitionDrawable) resources
					.getDrawable(R.drawable.calendar_zeri_trans_life_selector);
			calendar_zeri_changyong_btn
					.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			calendar_zeri_marry_btn
					.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			calendar_zeri_life_btn.setImageDrawable(transitionDrawable);
			calendar_zeri_build_btn
					.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			calendar_zeri_business_btn
					.setImageResource(R.drawable.calendar_zeri_ic_business_null);

			calendar_zeri_changyong_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_marry_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_life_text.setTextColor(resources
					.getColor(R.color.red_normal));
			calendar_zeri_build_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_business_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			break;
		case 3:
			transitionDrawable = (TransitionDrawable) resources
					.getDrawable(R.drawable.calendar_zeri_trans_build_selector);
			calendar_zeri_changyong_btn
					.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			calendar_zeri_marry_btn
					.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			calendar_zeri_life_btn
					.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			calendar_zeri_build_btn.setImageDrawable(transitionDrawable);
			calendar_zeri_business_btn
					.setImageResource(R.drawable.calendar_zeri_ic_business_null);

			calendar_zeri_changyong_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_marry_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_life_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_build_text.setTextColor(resources
					.getColor(R.color.red_normal));
			calendar_zeri_business_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			break;
		case 4:
			transitionDrawable = (TransitionDrawable) resources
					.getDrawable(R.drawable.calendar_zeri_trans_business_selector);
			calendar_zeri_changyong_btn
					.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			calendar_zeri_marry_btn
					.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			calendar_zeri_life_btn
					.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			calendar_zeri_build_btn
					.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			calendar_zeri_business_btn.setImageDrawable(transitionDrawable);

			calendar_zeri_changyong_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_marry_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_life_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_build_text
					.setTextColor(resources
							.getColor(R.color.calendar_tab_note_tab_grey_color));
			calendar_zeri_business_text.setTextColor(resources
					.getColor(R.color.red_normal));
			break;
		default:
			break;
		}
		// startTransition(200) fades the drawable from its first layer to its second over 200 ms.
		// The null check skips this for the default case.
		if (transitionDrawable != null)
			transitionDrawable.startTransition(200);
	}
	/**
	 * Each entry can land in more than one list. An entry with isPopular true and category 3 goes
	 * into list 0 and list 3. Categories 1 to 4 map straight to lists 1 to 4. Category 5 entries
	 * are collected separately in tmpList.
	 */
	private void loadData()
	{
		yijiInfosList = new ArrayList<List<YiJiInfo>>();
		List<List<YiJiInfo>> tmpList = new ArrayList<List<YiJiInfo>>();
		// tmpList holds a single inner list that gathers category 5 entries in read order.
		tmpList.add(new ArrayList<YiJiInfo>());
		// Creates one empty list per tab first, so the get(index) calls below always find a list,
		// even for a tab with no entries.
		for(int i = 0; i < kind.length; ++i)
			yijiInfosList.add(new ArrayList<YiJiInfo>());
		List<YiJiInfo> infos = NameExplainUtils.getYiJiList(R.raw.new_yi_ji, this);
		for(int i = 0; i < infos.size(); ++i)
		{
			YiJiInfo info = infos.get(i);
			if(info.isPopular) yijiInfosList.get(0).add(info);
			if(info.category == 1) yijiInfosList.get(1).add(info);
			if(info.category == 2) yijiInfosList.get(2).add(info);
			if(info.category == 3) yijiInfosList.get(3).add(info);
			if(info.category == 4) yijiInfosList.get(4).add(info);
			if(info.category == 5) tmpList.get(0).add(info);
		}
		//类别5并入生活栏
		yijiInfosList.get(2).addAll(tmpList.get(0));
	}
	private void InitView() {
		FrameLayout.LayoutParams indicatorLayoutParams = (FrameLayout.LayoutParams) indicator
				.getLayoutParams();
		// The indicator is one tab wide. For example, a 1080 px display with 5 tab children gives
		// a 216 px indicator.
		indicatorLayoutParams.width = DisplayUtil.getDisplaySize(this).width  / tab_layout.getChildCount();
		indicator.setLayoutParams(indicatorLayoutParams);
		// Each child of tab_layout scrolls the pager to its own position with animation. The
		// resulting page change then updates the tab highlight through onPageSelected.
		for (int i = 0; i < tab_layout.getChildCount(); ++i) {
			final int index = i;
			tab_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(index, true);

				}
			});
		}
		List<View> views = new ArrayList<View>();
		for (List<YiJiInfo> infos : yijiInfosList) {
			views.add(getView(infos));
		}
		ViewPagerViewAdapter adapter = new ViewPagerViewAdapter(views);
		viewPager.setAdapter(adapter);
		// The limit equals the page count, so the pager keeps every grid page alive instead of
		// rebuilding pages as the user swipes.
		viewPager.setOffscreenPageLimit(views.size());
		/*
		 * 选中的页面改变时更新tab
		 */
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator
						.getLayoutParams();
				// The margin follows the scroll position. On page 1 halfway toward page 2 (offset
				// 0.5) with a 216 px indicator, the margin is (1 + 0.5) * 216 = 324 px.
				params.leftMargin = (int) ((position + positionOffset * 1) * indicator
						.getWidth());
				indicator.setLayoutParams(params);
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the tab highlight in sync when the page changes by swiping, not only by
				// tab clicks.
				clickBntShow(position);
			}
		});
	}
	private View getView(final List<YiJiInfo> infos) {
		GridView gridview = new GridView(this);
		gridview.setNumColumns(3);
		gridview.setFocusable(false);
		gridview.setFocusableInTouchMode(false);
		// A fully transparent selector hides the grid's default press highlight, so only the cell
		// layout itself shows touch feedback.
		gridview.setSelector(new ColorDrawable(0));
		gridview.setAdapter(new BaseAdapter() {
			@Override
			public Object getItem(int position) {
				return infos.get(position);
			}

			@Override
			public int getCount() {
				return infos.size();
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				// Holder cached in the view's tag, so a recycled cell skips findViewById.
				class ViewHolder {
					public TextView button;
				}
				ViewHolder holder;
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = LayoutInflater.from(AcProgramList.this).inflate(R.layout.kind_gridview_item, null);
					holder.button = (TextView) convertView.findViewById(R.id.button);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				// Zeroes only the top padding on every bind, whether the cell is new or recycled.
				convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(), convertView.getPaddingBottom());
				holder.button.setText(MyUtil.TranslateChar(infos.get(position).shortName,AcProgramList.this));
				// The listener is set again on every bind, because a recycled cell may now show a
				// different position. It reads infos.get(position) at click time.
				holder.button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						String program = infos.get(position).shortName;
						String name = infos.get(position).name;
						String kindString;
						// Category 5 entries were merged into the life page in loadData, so they
						// get kind[2] as their label. Other entries use their category directly as
						// the index, so category 3 sends kind[3].
						if (infos.get(position).category == 5)
						{
							kindString = kind[2];
						} else {
							kindString = kind[infos.get(position).category];
						}
						Intent intent;

						// Matches the short name in both its raw form and its TranslateChar form,
						// so either text variant opens the marriage query screen. All other
						// entries open AcQueryDate.
						if(program.equals("嫁娶")||program.equals(MyUtil.TranslateChar("嫁娶",AcProgramList.this))){
						 intent = new Intent(AcProgramList.this,
									AcQueryDateMarry.class);}else{
								 intent = new Intent(AcProgramList.this, AcQueryDate.class);
							}
						intent.putExtra("name", name);
						intent.putExtra("kind", kindString);
						intent.putExtra("program", program);

						  // A saved condition is looked up by the entry's full name. A null or
						  // empty result attaches nothing.
						  String  chooseCondition = ShareConfig.getChooseCondition(AcProgramList.this,name);
						if (chooseCondition != null && !chooseCondition.equals("")) {
							// If parsing fails, the error is printed and the activity still
							// starts, just without the "electionalData" extra.
							try {
								ElectionalData obj =new ElectionalData();
								obj.setData(chooseCondition);
								intent.putExtra("electionalData", obj);
							} catch (Exception e) {
								e.printStackTrace();
								System.out.println("====" + chooseCondition);
							}
						}
						startActivity(intent);

					}
				});
				return convertView;
			}
		});
		return gridview;
	}
	public void submit(View view) {
	}
	private void initDateText(Date date) {
	}
	/**
	 * One listener class shared by the five tab cards, the collection button and the back area.
	 * Each instance dispatches on the clicked view's id.
	 */
	private class onclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			// The five tab cards map to page indices 0 to 4, in the same order as kind.
			case R.id.ll_normal_tab:
				clickBntShow(0);
				break;
			case R.id.ll_marry_tab:
				clickBntShow(1);
				break;
			case R.id.ll_life_tab:
				clickBntShow(2);
				break;
			case R.id.ll_build_tab:
				clickBntShow(3);
				break;
			case R.id.ll_business_tab:
				clickBntShow(4);
				break;
			case R.id.btn_collection:
				Intent intent=new Intent();
				intent.setClass(AcProgramList.this, AcElectionalCollectList.class);
				startActivity(intent);
				break;
				// The back area closes this screen.
				case R.id.programLeft:
					AcProgramList.this.finish();
					break;
			default:
				break;
			}
		}
	}
}
