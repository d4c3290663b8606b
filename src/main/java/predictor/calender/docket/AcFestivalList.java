/*
 * Shows festivals and solar terms in seven swipeable category pages under a scrolling tab strip,
 * with a search bar and a toggle that hides past festivals. onCreate wires the title bar, builds
 * one radio button per tab title and one fragment per page, then starts SortFestival, which fills
 * the data list in the background and refreshes the first page. Tabs and pages drive each other: a
 * tap moves the pager, and a newly selected page clicks its tab. A page gets its category, the
 * search text and the hide flag only when the pager settles on it, while the search box and the
 * toggle act only on the page in view.
 */
package predictor.calender.docket;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.FestivalCompare;
import predictor.calendar.R;
import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calender.data.FlipViewData;
import predictor.calender.data.ShareConfig;
import predictor.util.MyUtil;

public class AcFestivalList extends FragmentActivity
{
	/**
	 * Festivals for the configured area plus, when enabled, the coming solar terms; rebuilt by
	 * SortFestival.doInBackground and passed to every newly built page.
	 */
	List<MyFestival> data;
	private ViewPager viewPager;
	private ViewPagerAdapter viewPagerAdapter;
	private ViewPageChangeListener viewPageChangeListener;
	private HorizontalScrollView tabScrollView;
	private RadioGroup tabRadioGroup;
	private ImageView tabIndicator;
	/**
	 * Left edge in pixels where the indicator last came to rest; the next tab animation starts
	 * from here.
	 */
	private int currentIndicatorLeft = 0;
	private List<AcFestivalFragment> fragmentList;
	/**
	 * Number of tabs that fit across the screen: 5, or fewer when there are fewer titles.
	 */
	private int cardinality;
	private static String[] tabTitle;
	private int currentNavItemWidth;
	/**
	 * Last state of the hide toggle, kept so that pages the pager settles on later receive the
	 * same setting.
	 */
	private boolean isHideBeforeFestival = false;
	private AcFestivalFragment allFragment, traditionFragment, festival24Fragment, inlandFragment,
			wordFragment, taoismFragment, buddhaFragment;

	private ImageView bt_search;
	private RelativeLayout rl_search;
	private EditText et_search;
	private ToggleButton bt_show;
	private LinearLayout ll_right;
	private TextView tvLeft;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_festival_list);
		if (Build.VERSION.SDK_INT >= 19)
		{
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
		this.initTitle();
		// Must be created before initViewPager, because page() passes this list to each new
		// fragment; created any later, it would pass null.
		data = new ArrayList<MyFestival>();
		initTabIndicator(); // 初始化Tab
		initViewPager();
		new SortFestival().execute();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// Restored pages come back unfiltered, and the pager settles on its restored page with no
		// swipe; that page takes its tab's kind, the box's text and the hide flag as a swipe gives.
		viewPageChangeListener.onPageScrollStateChanged(0);
	}

	private void initTabIndicator()
	{
		tabTitle = getResources().getStringArray(R.array.festival_tab);
		tabScrollView = (HorizontalScrollView) this.findViewById(R.id.tabScrollView);
		tabRadioGroup = (RadioGroup) this.findViewById(R.id.tabRadioGroup);
		tabIndicator = (ImageView) this.findViewById(R.id.tabIndicator);
		// 单位等于屏幕宽度/单位个数cardinality
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		cardinality = 5;
		if (tabTitle.length < cardinality)
		{
			cardinality = tabTitle.length;
		}
		// Example: a 1080-pixel-wide screen with seven titles gives cardinality 5 and 216-pixel
		// tabs, so five tabs show at once and the strip scrolls to reach the rest.
		currentNavItemWidth = dm.widthPixels / cardinality;
		ViewGroup.LayoutParams param = tabIndicator.getLayoutParams();
		param.width = currentNavItemWidth;
		tabIndicator.setLayoutParams(param);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		tabRadioGroup.removeAllViews();
		for (int i = 0; i < tabTitle.length; i++)
		{
			RadioButton rb = (RadioButton) inflater.inflate(
					R.layout.nav_rg_item, null);
			rb.setLayoutParams(new LinearLayout.LayoutParams(
					currentNavItemWidth, LinearLayout.LayoutParams.MATCH_PARENT));
			// The id equals the index, so the listener below uses checkedId both as a child index
			// and as the pager position.
			rb.setId(i);
			rb.setText(tabTitle[i]);
			tabRadioGroup.addView(rb);
		}
		tabRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
				{
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId)
					{
						tabRadioGroup.check(checkedId);
						// Slides the indicator from its previous left edge to the chosen button;
						// fillAfter keeps it drawn there, since the view itself does not move.
						TranslateAnimation animation = new TranslateAnimation(
								currentIndicatorLeft,
								((RadioButton) tabRadioGroup.getChildAt(checkedId))
										.getLeft(), 0f, 0f);
						animation.setInterpolator(new LinearInterpolator());
						animation.setDuration(300);
						animation.setFillAfter(true);
						tabIndicator.startAnimation(animation);
						// Recorded after the animation starts so that the next animation begins
						// where this one ends.
						currentIndicatorLeft = tabRadioGroup.getChildAt(checkedId)
								.getLeft();
						// When this changes the page, the pager calls onPageSelected, which clicks
						// this tab again; the page's filters are applied once scrolling goes idle,
						// not here.
						viewPager.setCurrentItem(checkedId);

						// Scrolls the strip so the chosen tab sits one tab in from the left edge.
						// With 216-pixel tabs, tab 3 has left 648, so the target is 648 − 216 =
						// 432.
						int x = checkedId > 0 ? ((RadioButton) tabRadioGroup
								.getChildAt(checkedId)).getLeft() : 0;
						x -= ((RadioButton) tabRadioGroup.getChildAt(1)).getLeft();
						tabScrollView.smoothScrollTo(x, 0);
					}
				});

	}

	private void initViewPager()
	{
		viewPager = (ViewPager) this.findViewById(R.id.viewPager);
		fragmentList = new ArrayList<AcFestivalFragment>();
		// Each position given to page() must equal the index at which that fragment is added
		// below, because restored pages are looked up by their pager position.
		allFragment = page(0);
		wordFragment = page(4);
		inlandFragment = page(3);
		traditionFragment = page(1);
		buddhaFragment = page(6);
		taoismFragment = page(5);
		festival24Fragment = page(2);
		fragmentList.add(allFragment);
		fragmentList.add(traditionFragment);
		fragmentList.add(festival24Fragment);// 24个节气
		fragmentList.add(inlandFragment); // 国内
		fragmentList.add(wordFragment); // 国外
		fragmentList.add(taoismFragment); // 道教
		fragmentList.add(buddhaFragment); // 佛教

		// A limit equal to the page count keeps all seven fragments attached while swiping,
		// instead of the pager destroying the distant ones.
		viewPager.setOffscreenPageLimit(fragmentList.size());
		viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
		viewPager.setAdapter(viewPagerAdapter);
		viewPageChangeListener = new ViewPageChangeListener();
		viewPager.setOnPageChangeListener(viewPageChangeListener);
	}

	/**
	 * The page at this pager position. After a rotation or a process restore the fragment manager
	 * has re-created the pages and the pager shows those, so the restored one is held here.
	 */
	private AcFestivalFragment page(int position)
	{
		AcFestivalFragment restored = (AcFestivalFragment) getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
		return restored != null ? restored : new AcFestivalFragment(data);
	}

	private void initTitle()
	{
		bt_show = (ToggleButton) findViewById(R.id.bt_show);
		ll_right = (LinearLayout) findViewById(R.id.ll_right);
		tvLeft = (TextView) findViewById(R.id.tvLeft);
		rl_search = (RelativeLayout) findViewById(R.id.rl_search);
		bt_search = (ImageView) findViewById(R.id.bt_search);
		et_search = (EditText) findViewById(R.id.et_search);
		findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		bt_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// Only the page in view is filtered now; the stored flag reaches the other pages
				// when the pager settles on them.
				AcFestivalFragment f = fragmentList.get(viewPager.getCurrentItem());
				isHideBeforeFestival = isChecked;
				f.hideBeforeFestival(isHideBeforeFestival);
				bt_show.setBackgroundResource(isChecked ? R.drawable.ic_discover
						: R.drawable.ic_display);
				bt_show.setTextColor(getResources().getColor(
						isChecked ? R.color.white : R.color.red_normal));
				f.update();
				if (isChecked)
					Toast.makeText(AcFestivalList.this,
							getResources().getString(R.string.hide_before_festival),
							Toast.LENGTH_SHORT).show();
				else
					Toast.makeText(AcFestivalList.this,
							getResources().getString(R.string.show_before_festival),
							Toast.LENGTH_SHORT).show();
			}
		});

		findViewById(R.id.iv_close).setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				// Returning false below leaves the touch unconsumed, so the view's own touch
				// handling still runs.
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					AnimationSet set = new AnimationSet(true);
					int times = 300;
					// Shrinks the bar horizontally toward its parent's right edge while fading it
					// out, the reverse of the opening animation in bt_search.
					ScaleAnimation scale = new ScaleAnimation(1.0f, 0f, 1.0f, 1.0f,
							Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
					scale.setDuration(times);
					AlphaAnimation alpha = new AlphaAnimation(1.0f, 0f);
					alpha.setDuration(times);
					set.addAnimation(scale);
					set.addAnimation(alpha);
					rl_search.startAnimation(set);
					scale.setAnimationListener(new Animation.AnimationListener()
					{
						@Override
						public void onAnimationStart(Animation animation)
						{
							hideKeyboard();
						}

						@Override
						public void onAnimationRepeat(Animation animation)
						{
						}

						@Override
						public void onAnimationEnd(Animation animation)
						{
							// Clearing the text fires the TextWatcher with an empty string, so the
							// current page drops its search filter before the bar hides.
							et_search.setText(null);
							ll_right.setVisibility(View.VISIBLE);
							tvLeft.setVisibility(View.VISIBLE);
							rl_search.setVisibility(View.GONE);
						}
					});
				}
				return false;
			}
		});

		bt_search.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AnimationSet set = new AnimationSet(true);
				int times = 300;
				ScaleAnimation scale = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f,
						Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
				scale.setDuration(times);
				AlphaAnimation alpha = new AlphaAnimation(0f, 1.0f);
				alpha.setDuration(times);
				set.addAnimation(scale);
				set.addAnimation(alpha);
				rl_search.startAnimation(set);
				// The title views are hidden and the bar is shown at once; the animation only
				// plays over that change.
				ll_right.setVisibility(View.GONE);
				tvLeft.setVisibility(View.GONE);
				rl_search.setVisibility(View.VISIBLE);
				scale.setAnimationListener(new Animation.AnimationListener()
				{
					@Override
					public void onAnimationStart(Animation animation)
					{
					}

					@Override
					public void onAnimationRepeat(Animation animation)
					{
					}

					@Override
					public void onAnimationEnd(Animation animation)
					{
						// Focus is requested before the keyboard is toggled so that typing goes to
						// the search box.
						et_search.requestFocus();
						showKeyboard();
					}
				});
			}
		});
		et_search.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Filters only the page in view on each keystroke; other pages read the box's text
				// when the pager settles on them.
				AcFestivalFragment f = fragmentList.get(viewPager.getCurrentItem());
				f.querySearchKey(s.toString().trim());
				f.update();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});

	}

	public void showKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's current state rather than always opening it.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	public void hideKeyboard()
	{
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
	}

	// 异步计算所有的节日
	class SortFestival extends AsyncTask<Void, Void, Void>
	{

		private ProgressDialog dialog;

		@Override
		protected void onPreExecute()
		{
			// Shown on the UI thread before the background work starts and dismissed in
			// onPostExecute.
			dialog = ProgressDialog.show(AcFestivalList.this, "",
					MyUtil.TranslateChar("正在获取数据", AcFestivalList.this));
		}

		@Override
		protected void onPostExecute(Void params)
		{
			if (dialog != null)
				dialog.dismiss();
			// Only the first page is refreshed here, as it is the page shown on launch; the rest
			// get their kind and filters when the pager settles on them.
			allFragment.queryClassify(null);
			allFragment.hideBeforeFestival(isHideBeforeFestival);
			allFragment.update();
		}

		@Override
		protected void onCancelled()
		{
			super.onCancelled();
		}

		@Override
		protected Void doInBackground(Void... params)
		{
			// Cleared first so that running the task again does not duplicate entries.
			data.clear();
			AcApp app = AcApp.getAcApp();
			int area = ShareConfig.getArea(AcFestivalList.this);
			List<MyFestival> myFestivals = app.getSortListFes();
			Calendar calendar = Calendar.getInstance();
			int y = calendar.get(Calendar.YEAR);
			for (int i = 0; i < myFestivals.size(); i++)
			{
				MyFestival m = myFestivals.get(i);
				// Only entries whose area matches the configured one are dated and kept; all
				// others are skipped.
				if (area == m.area)
				{
					String solar = m.solar;
					String lunar = m.lunar;
					if (!solar.equals("")) // 是阳历节日
					{
						// A solar entry is "month-day" placed in the current year at midnight:
						// "10-1" sets month index 9 and day 1.
						String[] ns = solar.split("-");
						calendar.set(Calendar.YEAR, y);
						calendar.set(Calendar.MONTH, Integer.parseInt(ns[0]) - 1);
						calendar.set(Calendar.DATE, Integer.parseInt(ns[1]));
						calendar.set(Calendar.HOUR_OF_DAY, 0);
						calendar.set(Calendar.MINUTE, 0);
						calendar.set(Calendar.SECOND, 0);
						m.solarDate = calendar.getTime();
						m.lunarDate = new XDate(m.solarDate);
					}
					// When an entry has both fields, this branch runs second, and its date
					// replaces the solar one.
					if (!lunar.equals("")) // 是阴历节日
					{
						String[] ns = lunar.split("-");
						// Converts the lunar month and day in lunar year y; a null result means
						// there is no such date, and the entry is left out.
						m.solarDate = XDate.getSolarDate(y, Integer.parseInt(ns[0]),
								Integer.parseInt(ns[1]), 0, false);
						if (m.solarDate == null)
							continue;
						Calendar c = Calendar.getInstance();
						c.setTime(m.solarDate);
						// A date late in lunar year y can fall in January of year y + 1; the same
						// date taken from lunar year y − 1 then lands inside year y.
						if (c.get(Calendar.YEAR) != y)
							m.solarDate = XDate.getSolarDate(y - 1, Integer.parseInt(ns[0]),
									Integer.parseInt(ns[1]), 0, false);
						if (m.solarDate == null)
							continue;
						m.lunarDate = new XDate(m.solarDate);
					}
					int days = FlipViewData.daysBetween(new Date(), m.solarDate);
					m.distance = days;
					data.add(m);
				}
			}

			// 加入24节气
			if (ShareConfig.getFes24Check(AcFestivalList.this))
			{
				Calendar c = Calendar.getInstance();
				// Starts at the index getStartIndex returns for this year and takes at most 24
				// consecutive terms, stopping sooner if the array ends.
				int y1 = c.get(Calendar.YEAR), beginIndex = SolarTermsUtils.getStartIndex(y1);
				for (int k = 0, i = beginIndex; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++)
				{
					Date d = SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
					int days = FlipViewData.daysBetween(new Date(), d);
					if (k > 23)
						break;
					if (k <= 23)
					{
						MyFestival fesTerm = new MyFestival();
						fesTerm.name = SolarTermsData.X_SOLARTERM_ARRAY[i].name;
						fesTerm.solarDate = d;
						fesTerm.lunarDate = new XDate(d);
						fesTerm.distance = days;
						// Kind 5 matches the value that the solar-term tab at position 2 passes to
						// queryClassify.
						fesTerm.kind = 5;
						k++;
						data.add(fesTerm);
					}
				}
			}
			Collections.sort(data, new FestivalCompare());
			return null;
		}
	}

	private class ViewPageChangeListener implements ViewPager.OnPageChangeListener
	{
		/**
		 * Position of the last selected page, set by onPageSelected and read once scrolling stops.
		 */
		int index;

		@Override
		public void onPageScrollStateChanged(int state)
		{
			// State 0 is the pager's idle state, so filtering runs once per settled swipe rather
			// than on every scroll frame.
			if (state == 0)
			{
				String searcKey = et_search.getText().toString();
				// Each case sets the kind for its tab position: none for 0, then 2, 5, 1, 0, 4 and
				// 3 for positions 1 to 6. This order must match fragmentList and the tab titles.
				switch (index)
				{
				case 0: // 全部节日
					allFragment.queryClassify(null);
					allFragment.querySearchKey(searcKey);
					allFragment.hideBeforeFestival(isHideBeforeFestival);
					allFragment.update();
					break;
				case 1:// 2-传统节日
					traditionFragment.queryClassify(2);
					traditionFragment.querySearchKey(searcKey);
					traditionFragment.hideBeforeFestival(isHideBeforeFestival);
					traditionFragment.update();
					break;
				case 2:// 5-24节气
					festival24Fragment.queryClassify(5);
					festival24Fragment.querySearchKey(searcKey);
					festival24Fragment.hideBeforeFestival(isHideBeforeFestival);
					festival24Fragment.update();
					break;
				case 3: // 1-国内节日
					inlandFragment.queryClassify(1);
					inlandFragment.querySearchKey(searcKey);
					inlandFragment.hideBeforeFestival(isHideBeforeFestival);
					inlandFragment.update();
					break;
				case 4: // 0-国外节日
					wordFragment.queryClassify(0);
					wordFragment.querySearchKey(searcKey);
					wordFragment.hideBeforeFestival(isHideBeforeFestival);
					wordFragment.update();
					break;
				case 5:// 4-道教节日
					taoismFragment.queryClassify(4);
					taoismFragment.querySearchKey(searcKey);
					taoismFragment.hideBeforeFestival(isHideBeforeFestival);
					taoismFragment.update();
					break;
				case 6: // 3-佛教节日
					buddhaFragment.queryClassify(3);
					buddhaFragment.querySearchKey(searcKey);
					buddhaFragment.hideBeforeFestival(isHideBeforeFestival);
					buddhaFragment.update();
					break;
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}

		@Override
		public void onPageSelected(int position)
		{
			// Clicking the tab keeps the strip and the indicator in step with a swipe.
			if (tabRadioGroup != null)
				tabRadioGroup.getChildAt(position).performClick();
			index = position;
		}
	}

	private class ViewPagerAdapter extends FragmentPagerAdapter
	{
		/**
		 * The activity's own list, so getItem returns the prebuilt fragment at each position.
		 */
		private List<AcFestivalFragment> fragmentList;// Fragment 容器

		public ViewPagerAdapter(FragmentManager fm, List<AcFestivalFragment> fragmentList)
		{
			super(fm);
			this.fragmentList = fragmentList;
		}

		@Override
		public int getCount()
		{
			return fragmentList.size();
		}

		@Override
		public Fragment getItem(int position)
		{
			return fragmentList.get(position);
		}

	}

	/**
	 * Moves the pager; onPageSelected then syncs the tab, and the page is filtered once scrolling
	 * settles.
	 */
	public void setViewPagerSelection(int position)
	{
		viewPager.setCurrentItem(position);
	}
}
