/*
 * Sorts YiJiInfo entries read from a raw resource into five category pages, each shown as a
 * three-column grid in a ViewPager. Tab cards, page swipes and an optional "from" intent extra all
 * go through clickBntShow, which highlights one tab's icon and label and moves the pager to that
 * page. onCreate must run loadData before InitView, because the pages are built from
 * yijiInfosList, and setJumpData after InitView, so the pager already has its adapter. Tapping a
 * grid item opens a date query screen with the entry's name, category label, short name and any
 * saved choose condition.
 */
package predictor.calendar.ui.choose_day;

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
import predictor.calendar.ui.AcElectionalCollectList;
import predictor.calendar.ui.AcQueryDate;
import predictor.calendar.ui.AcQueryDateMarry;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;
import predictor.util.NameExplainUtils.YiJiInfo;

public class AcProgramListNew extends BaseActivity {
	CardView ll_normal_tab, ll_marry_tab, ll_life_tab, ll_build_tab, ll_business_tab;
	ImageView calendar_zeri_changyong_btn, calendar_zeri_marry_btn, calendar_zeri_life_btn, calendar_zeri_build_btn, calendar_zeri_business_btn;
	TextView calendar_zeri_changyong_text, calendar_zeri_marry_text, calendar_zeri_life_text, calendar_zeri_build_text, calendar_zeri_business_text;
	ViewPager viewPager;
	/**
	 * Index here matches page index and tab key (0 to 4). The label at that index is sent as the
	 * "kind" extra, and category 5 borrows the label at index 2.
	 */
	private static final String[] kind = { "常用", "婚嫁", "生活", "建造", "工商" };
	/**
	 * One list per page, in page order, filled only by loadData.
	 */
	private List<List<YiJiInfo>> yijiInfosList;
	private View indicator;
	private LinearLayout tab_layout;
	/**
	 * -1 means no preset page. Any other value goes to clickBntShow, and for values outside 0 to 4
	 * clickBtn leaves the tab styling unchanged.
	 */
	private int from = -1;

	RelativeLayout btn_collection;

	LinearLayout programLeft, title_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_all_program_new);
		from = getIntent().getIntExtra("from", -1);
		viewPager = (ViewPager) findViewById(R.id.viewPager);

		btn_collection = (RelativeLayout) findViewById(R.id.btn_collection);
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
		programLeft = (LinearLayout) findViewById(R.id.programLeft);
		title_layout = (LinearLayout) findViewById(R.id.title_layout);

		// Each view gets its own listener instance, but all of them share one switch on the view
		// id.
		ll_normal_tab.setOnClickListener(new onclick());
		ll_marry_tab.setOnClickListener(new onclick());
		ll_life_tab.setOnClickListener(new onclick());
		ll_build_tab.setOnClickListener(new onclick());
		ll_business_tab.setOnClickListener(new onclick());
		btn_collection.setOnClickListener(new onclick());
		programLeft.setOnClickListener(new onclick());
		// Grows the title bar by the status bar height and pushes its content down by the same
		// amount, so the content keeps its old height below that band; e.g. height 48 plus 24
		// gives 72, and top padding 0 becomes 24.
		int statusBarH = DisplayUtil.getStatusHeight(AcProgramListNew.this);
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title_layout.getLayoutParams();
		lp.height += statusBarH;
		title_layout.setLayoutParams(lp);
		title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + statusBarH, title_layout.getPaddingRight(),
				title_layout.getPaddingBottom());

		indicator = findViewById(R.id.indicator);
		tab_layout = (LinearLayout) findViewById(R.id.tab_layout);
		// Order matters: the data lists must exist before the pages are built, and a preset page
		// can only be selected once the adapter is set.
		loadData();
		InitView();
		setJumpData();

		initDateText(new Date());
	}

	/**
	 * Selects the page passed in "from", if the extra was given.
	 */
	private void setJumpData() {
		if (from != -1) {
			clickBntShow(from);
		}
	}

	// 点击宜忌
	private class onclick implements View.OnClickListener {
		/**
		 * Maps the five tab cards to page keys 0 to 4. programLeft closes this screen, and
		 * btn_collection opens the collection list.
		 */
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ll_normal_tab: {
				clickBntShow(0);
			}
				break;
			case R.id.ll_marry_tab: {
				clickBntShow(1);
			}
				break;
			case R.id.ll_life_tab: {
				clickBntShow(2);
			}
				break;
			case R.id.ll_build_tab: {
				clickBntShow(3);
			}
				break;
			case R.id.ll_business_tab: {
				clickBntShow(4);
			}
				break;
			case R.id.programLeft: {
				finish();
			}
				break;
			case R.id.btn_collection: {
				Intent intent = new Intent();
				intent.setClass(AcProgramListNew.this, AcElectionalCollectList.class);
				startActivity(intent);
			}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Restyles the tabs first, then moves the pager. It is also called from onPageSelected.
	 * Setting the page that is already current does not fire onPageSelected again, so that call
	 * does not loop.
	 */
	public void clickBntShow(int key) {
		clickBtn(calendar_zeri_changyong_btn, calendar_zeri_marry_btn, calendar_zeri_life_btn, calendar_zeri_build_btn, calendar_zeri_business_btn,
				calendar_zeri_changyong_text, calendar_zeri_marry_text, calendar_zeri_life_text, calendar_zeri_build_text, calendar_zeri_business_text,
				key);
		viewPager.setCurrentItem(key);
	}

	/**
	 * For tab i, gives the selected icon a fresh TransitionDrawable and its label the red colour.
	 * The four other tabs get their plain icons and grey labels. Each selector resource must
	 * inflate to a TransitionDrawable, or the cast fails.
	 */
	private void clickBtn(ImageView changyong_bnt, ImageView marry_btn, ImageView life_btn, ImageView build_btn, ImageView business_btn, TextView changyong_text, TextView marry_text, TextView life_text,
			TextView build_text, TextView business_text, int i) {
		Resources res = getResources();

		// Stays null when i is outside 0 to 4, so no view is touched and no animation starts.
		TransitionDrawable trans_drawable = null;
		switch (i) {
		case 0: {
			trans_drawable = (TransitionDrawable) res.getDrawable(R.drawable.calendar_zeri_trans_normal_selector);
			changyong_bnt.setImageDrawable(trans_drawable);
			marry_btn.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			life_btn.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			build_btn.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			business_btn.setImageResource(R.drawable.calendar_zeri_ic_business_null);
			changyong_text.setTextColor(res.getColor(R.color.red_normal));
			marry_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			life_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			build_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			business_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));

		}
			break;
		case 1: {
			trans_drawable = (TransitionDrawable) res.getDrawable(R.drawable.calendar_zeri_trans_marry_selector);
			changyong_bnt.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			marry_btn.setImageDrawable(trans_drawable);
			life_btn.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			build_btn.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			business_btn.setImageResource(R.drawable.calendar_zeri_ic_business_null);
			changyong_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			marry_text.setTextColor(res.getColor(R.color.red_normal));
			life_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			build_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			business_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));

		}
			break;
		case 2: {
			trans_drawable = (TransitionDrawable) res.getDrawable(R.drawable.calendar_zeri_trans_life_selector);
			changyong_bnt.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			marry_btn.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			life_btn.setImageDrawable(trans_drawable);
			build_btn.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			business_btn.setImageResource(R.drawable.calendar_zeri_ic_business_null);
			changyong_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			marry_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			life_text.setTextColor(res.getColor(R.color.red_normal));
			build_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			business_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
		}
			break;
		case 3: {
			trans_drawable = (TransitionDrawable) res.getDrawable(R.drawable.calendar_zeri_trans_build_selector);
			changyong_bnt.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			marry_btn.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			life_btn.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			build_btn.setImageDrawable(trans_drawable);
			business_btn.setImageResource(R.drawable.calendar_zeri_ic_business_null);
			changyong_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			marry_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			life_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			build_text.setTextColor(res.getColor(R.color.red_normal));
			business_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
		}
			break;
		case 4: {
			trans_drawable = (TransitionDrawable) res.getDrawable(R.drawable.calendar_zeri_trans_business_selector);
			changyong_bnt.setImageResource(R.drawable.calendar_zeri_ic_frequently_null);
			marry_btn.setImageResource(R.drawable.calendar_zeri_ic_marriage_null);
			life_btn.setImageResource(R.drawable.calendar_zeri_ic_life_null);
			build_btn.setImageResource(R.drawable.calendar_zeri_ic_build_null);
			business_btn.setImageDrawable(trans_drawable);
			changyong_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			marry_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			life_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			build_text.setTextColor(res.getColor(R.color.calendar_tab_note_tab_grey_color));
			business_text.setTextColor(res.getColor(R.color.red_normal));
		}
			break;
		default:
			break;
		}
		// Animates from the drawable's first layer to its second over 200 ms, which fades the
		// chosen icon into its selected look.
		if (trans_drawable != null)
			trans_drawable.startTransition(200);

	}

	/**
	 * Makes five empty lists, then puts each entry on page 0 if isPopular, and also on page 1 to 4
	 * when its category is 1 to 4. An entry can therefore appear on two pages, and entries with
	 * any other category show only if popular.
	 */
	private void loadData() {
		yijiInfosList = new ArrayList<List<YiJiInfo>>();
		// Category 5 entries are collected here and appended to page 2 after the loop. They always
		// follow every category 2 entry: source order A (cat 5), B (cat 2) gives page 2 = [B, A].
		List<List<YiJiInfo>> temp = new ArrayList<>();
		temp.add(new ArrayList<YiJiInfo>());
		for (int i = 0; i < kind.length; i++) {
			yijiInfosList.add(new ArrayList<YiJiInfo>());
		}
		List<YiJiInfo> infos = NameExplainUtils.getYiJiList(R.raw.new_yi_ji, this);
		for (int i = 0; i < infos.size(); i++) {
			YiJiInfo info = infos.get(i);
			if (info.isPopular) {
				yijiInfosList.get(0).add(info);
			}
			if (info.category == 1) {
				yijiInfosList.get(1).add(info);
			}
			if (info.category == 2) {
				yijiInfosList.get(2).add(info);
			}
			if (info.category == 3) {
				yijiInfosList.get(3).add(info);
			}
			if (info.category == 4) {
				yijiInfosList.get(4).add(info);
			}
			if (info.category == 5) {
				temp.get(0).add(info);
			}
		}
		yijiInfosList.get(2).addAll(temp.get(0));
	}

	/**
	 * Sizes the indicator to one tab slot, e.g. 1080 px screen width / 5 tabs = 216 px, and wires
	 * the pager to the tabs and the indicator.
	 */
	private void InitView() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
		params.width = DisplayUtil.getDisplaySize(this).width / tab_layout.getChildCount();
		indicator.setLayoutParams(params);
		// Tapping a child of tab_layout scrolls to the page with the same index, with animation.
		for (int i = 0; i < tab_layout.getChildCount(); i++) {
			final int index = i;
			tab_layout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(index, true);
				}
			});
		}
		// Builds one grid per list, in order, so page index equals list index.
		List<View> resultViews = new ArrayList<View>();
		for (List<YiJiInfo> infos : yijiInfosList) {
			resultViews.add(getView(infos));
		}

		ViewPagerViewAdapter adapter = new ViewPagerViewAdapter(resultViews);
		viewPager.setAdapter(adapter);

		// The limit equals the page count, so all five grids stay alive while swiping.
		viewPager.setOffscreenPageLimit(resultViews.size());
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				clickBntShow(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
				// Slides the indicator with the drag: position 1, offset 0.5 and width 216 give a
				// left margin of 324 px.
				layoutParams.leftMargin = (int) ((position + positionOffset) * indicator.getWidth());
				indicator.setLayoutParams(layoutParams);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * A transparent selector hides the grid's own press highlight, and the grid takes no focus.
	 */
	private View getView(List<YiJiInfo> infos) {
		GridView view = new GridView(this);
		view.setNumColumns(3);
		view.setFocusable(false);
		view.setFocusableInTouchMode(false);
		view.setSelector(new ColorDrawable(0));
		view.setAdapter(new MyAdapter(infos));
		return view;
	}

	/**
	 * Keeps the list it is given as-is and binds each entry to one TextView cell.
	 */
	class MyAdapter extends BaseAdapter {

		private List<YiJiInfo> infos;

		public MyAdapter(List<YiJiInfo> infos) {
			this.infos = infos;
		}

		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return infos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses recycled cells through the tagged ViewHolder. The top padding is set to 0 on
		 * every bind, recycled or new.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(AcProgramListNew.this).inflate(R.layout.kind_gridview_item, null);
				holder.button = (TextView) convertView.findViewById(R.id.button);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			convertView.setPadding(convertView.getPaddingLeft(), 0, convertView.getPaddingRight(), convertView.getPaddingBottom());
			String text = infos.get(position).shortName;
			// Only the displayed text goes through TranslateChar. The click handler sends the
			// untranslated shortName as "program".
			text = MyUtil.TranslateChar(text, AcProgramListNew.this);
			holder.button.setText(text);
			holder.button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					String program = infos.get(position).shortName;
					String name = infos.get(position).name;
					// Category 5 maps to the same label as page 2, where loadData puts it. Any
					// other category is used directly as an index, so it must be 0 to 4 here.
					String kinds = infos.get(position).category == 5 ? kind[2] : kind[infos.get(position).category];
					Intent intent;
					// Matches both the raw string and its TranslateChar form, so either form opens
					// AcQueryDateMarry, and every other entry opens AcQueryDate.
					if (program.equals("嫁娶") || program.equals(MyUtil.TranslateChar("嫁娶", AcProgramListNew.this))) {
						intent = new Intent(AcProgramListNew.this, AcQueryDateMarry.class);
					} else {
						intent = new Intent(AcProgramListNew.this, AcQueryDate.class);
					}

					intent.putExtra("name", name);
					intent.putExtra("kind", kinds);
					intent.putExtra("program", program);
					// A saved condition is looked up by the entry's full name. When it is null or
					// empty, no electionalData is attached. When parsing throws, the error is
					// logged and the screen still opens without it.
					String chooseCondition = ShareConfig.getChooseCondition(AcProgramListNew.this, name);
					if (chooseCondition != null && !chooseCondition.equals("")) {
						try {
							ElectionalData electionalData = new ElectionalData();
							electionalData.setData(chooseCondition);
							intent.putExtra("electionalData", electionalData);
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

		/**
		 * Caches the cell's TextView, so findViewById runs only when a cell is first inflated.
		 */
		class ViewHolder {
			public TextView button;
		}

	}

	/**
	 * Called from onCreate with the current date, but the body is empty, so the call has no
	 * effect.
	 */
	private void initDateText(Date date) {

	}

	/**
	 * Empty handler: calling it does nothing.
	 */
	public void submit(View v) {

	}

}
