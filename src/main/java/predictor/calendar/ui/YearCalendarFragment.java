/*
 * Shows one calendar card per year in a ViewPager of 141 pages, where page index plus 1905 gives
 * the year. onCreateView only inflates the layout and grows the title bar by the status bar
 * height. load() runs init once, while the progress bar is still shown, to wire the pager, the
 * year label and the today button. The adapter caches a MyYearCalendarCard per year in views and
 * hands each card the shared data array. Each year without rows starts an AsyncTask, which stores
 * the rows on the UI thread and repaints the card if it sits near the current page. Month clicks
 * are passed to the parent AcAppMain.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.CalendarViewData;
import predictor.myview.MyRow;
import predictor.myview.MyYearCalendarCard;
import predictor.util.DisplayUtil;
import predictor.util.ToastUtil;

public class YearCalendarFragment extends BaseFragment {
	private LinearLayout ll_progressBar;
	private ViewPager viewPager;
	private ViewPagerViewAdapter adapter;
	private SparseArray<MyYearCalendarCard> views;
	private SparseArray<List<MyRow[]>> data;
	private LoadDateTherad loadDateTherad;
	private TextView tv_year;
	private ImageView iv_today;
	LinearLayout title_layout;
	private View mainView;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	@Override
	public void onNewIntent(Intent intent) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.yearcalendar_fragment, container, false);
		ll_progressBar = (LinearLayout) mainView.findViewById(R.id.ll_progressBar);
		title_layout=(LinearLayout) mainView.findViewById(R.id.title_layout);
        // Height and top padding both grow by the status bar height, so the title content sits
        // below the status bar.
        int statusBarHeight = DisplayUtil.getStatusHeight(mActivity);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title_layout.getLayoutParams();
        lp.height += statusBarHeight;
        title_layout.setLayoutParams(lp);
        title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + statusBarHeight, title_layout.getPaddingRight(), title_layout.getPaddingBottom());
		return mainView;
	}

	public void load() {
		// init hides the progress bar, so this check makes every call after the first do nothing.
		// onCreateView must already have run.
		if (ll_progressBar.isShown()) {
			init();
		}
	}

	private void init() {
		data = new SparseArray<List<MyRow[]>>();
		views = new SparseArray<MyYearCalendarCard>();
		iv_today = (ImageView) mainView.findViewById(R.id.iv_today);
		tv_year = (TextView) mainView.findViewById(R.id.tv_year);
		viewPager = (ViewPager) mainView.findViewById(R.id.viewPager);
		adapter = new ViewPagerViewAdapter(views);
		viewPager.setAdapter(adapter);

		// The listener is added before the jump below, so a page change caused by that jump
		// reaches setYear.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setYear(position + 1905);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// Opens on the current year, e.g. year 2000 maps to page 95.
		viewPager.setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) - 1905);
		iv_today.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				viewPager.setCurrentItem(Calendar.getInstance().get(Calendar.YEAR) - 1905);
				ToastUtil.makeText("已经回到今日");
			}
		});
		ll_progressBar.setVisibility(View.GONE);
	}

	private void setYear(int year) {
		tv_year.setText(year + "");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Clears both caches and forces every page to be rebuilt, which reloads each year's rows.
		if (requestCode == 101 && resultCode == 1) {
			if (adapter != null) {
				this.data.clear();
				views.clear();
				adapter.notifyDataSetChanged();
			}
		}
	}

	public class ViewPagerViewAdapter extends PagerAdapter {
		private int mChildCount = 0;// 用来记录页卡数量，配合notifyDataSetChanged实现刷新页卡
		private SparseArray<MyYearCalendarCard> views;

		public ViewPagerViewAdapter(SparseArray<MyYearCalendarCard> views) {
			this.views = views;
		}

		@Override
		public void destroyItem(ViewGroup view, int position, Object obj) {
			MyYearCalendarCard myYearCalendarCard = (MyYearCalendarCard) obj;
			view.removeView(myYearCalendarCard);
		}

		@Override
		public int getCount() {
			// 141 pages cover the years 1905 through 2045.
			return 141;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			int currYear = position + 1905;
			// A new task starts for each page built while its year has no rows, and loadDateTherad
			// only keeps the latest one. The card below is created right away and painted again
			// once the rows arrive.
			if (data.get(currYear) == null) { // 若当年数据未加载
				loadDateTherad = new LoadDateTherad();
				loadDateTherad.execute(currYear);
			}

			MyYearCalendarCard myYearCalendarCard = views.get(currYear);
			if (myYearCalendarCard == null) // 若视图未创建
			{
				myYearCalendarCard = new MyYearCalendarCard(mActivity, currYear, data);
				views.put(currYear, myYearCalendarCard);
				myYearCalendarCard.setOnMonthClickListener(onMonthClickListener);
			}
			container.addView(myYearCalendarCard);
			return myYearCalendarCard;
		}

		@Override
		public void notifyDataSetChanged() {
			// Arms the counter with 141, so the next 141 getItemPosition calls report
			// POSITION_NONE and the pager rebuilds the pages instead of reusing them.
			mChildCount = getCount();
			super.notifyDataSetChanged();
		}
		@Override
		public int getItemPosition(Object object) {
			if (mChildCount > 0) {
				mChildCount--;
				return POSITION_NONE;
			}
			return super.getItemPosition(object);
		}

		private MyYearCalendarCard.OnMonthClickListener onMonthClickListener = new MyYearCalendarCard.OnMonthClickListener() {
			@Override
			public void onClick(int year, int month) {
				// Assumes the parent fragment is AcAppMain; any other parent makes this cast
				// throw.
				AcAppMain acAppMain = (AcAppMain) getParentFragment();
				acAppMain.selectMonth(year, month);
			}
		};

	}

	private class LoadDateTherad extends AsyncTask<Integer, Void, Integer> {
		private List<MyRow[]> list;

		@Override
		protected Integer doInBackground(Integer... params) {
			int year = params[0];
			list = CalendarViewData.getYearDate(mActivity, year);
			// Runs on the background thread. The rows are stored and the card repainted later, in onPostExecute.
			return year;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			// The rows are stored in the array every card was given, so a card built later finds
			// them without a repaint.
			data.put(result, list);
			int currYear = viewPager.getCurrentItem() + 1905;
			// For example, with page year 2000 a result for 2001 is repainted and a result for
			// 2002 is skipped.
			if (currYear > result + 1 || currYear < result - 1) // 只刷新当前年份及相邻年份的视图
				return;
			MyYearCalendarCard myYearCalendarCard = views.get(result);
			myYearCalendarCard.invalidate();
		}
	}

}
