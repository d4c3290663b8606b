/*
 * Pages through calendar months by mapping each page position to a year and month, then drawing it
 * on one of four reused cards. Cards are bound in instantiateItem, left in place by destroyItem
 * and recorded in cardMap by position. After notifyDataSetChanged, getItemPosition reports pages
 * as gone until its counter runs out, which forces the pager to rebuild them.
 */
package predictor.calendar.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.data.CalendarViewData;
import predictor.myview.MyCalendarCard;

public class ViewpagerAdapter extends PagerAdapter {
	private List<MyCalendarCard> myCalendarCards;
	private Activity context;

	public Map<String, MyCalendarCard> cardMap;
	private MyCalendarCard.OnCellClickListener onClickDate;

	private int mChildCount = 0;
	private ViewPager viewPager;

	public void setOnclickDate(MyCalendarCard.OnCellClickListener onClickDate) {
		this.onClickDate = onClickDate;
		// Applies the listener to the four existing cards, because instantiateItem reuses them
		// rather than creating new ones.
		for (MyCalendarCard card : myCalendarCards) {
			card.setOnCellClickListener(onClickDate);
		}
	}

	public ViewpagerAdapter(Activity context, MyCalendarCard.OnCellClickListener onClickDate) {
		this.context = context;
		this.onClickDate = onClickDate;
		cardMap = new HashMap<String, MyCalendarCard>();
		myCalendarCards = new ArrayList<MyCalendarCard>();

		for (int i = 0; i < 4; i++) {
			MyCalendarCard cv = new MyCalendarCard(context, CalendarViewData.getData(context,1905,1));
			cv.setOnCellClickListener(onClickDate);
			myCalendarCards.add(cv);
		}
	}
	public ViewpagerAdapter(Activity context) {
		this.context = context;
		cardMap = new HashMap<String, MyCalendarCard>();
		myCalendarCards = new ArrayList<MyCalendarCard>();

		for (int i = 0; i < 4; i++) {
			MyCalendarCard cv = new MyCalendarCard(context, CalendarViewData.getData(context,1905,1));
			myCalendarCards.add(cv);
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Position 0 is January 1905. Position 11 gives 12/12 + 1905 = 1906 and month 0, which
		// becomes December 1905. With 1692 pages, the last position, 1691, is December 2045.
		int year = (position + 1) / 12 + 1905;
		int month = (position + 1) % 12;
		if (month == 0) {
			year = year - 1;
			month = 12;
		}

		MyCalendarCard calendarView;
		// Positions four apart share one card, so binding one of them overwrites the data shown by
		// the other.
		int index = position % myCalendarCards.size();

		calendarView = myCalendarCards.get(index);
		calendarView.setData(CalendarViewData.getData(context, year, month));

		// The card is detached before it is added again, because destroyItem never removes cards
		// from the container.
		if (calendarView.getParent() != null) {
			container.removeView(calendarView);
		}
		container.addView(calendarView, 0);
		cardMap.put("" + position, calendarView);

		return calendarView;
	}

	@Override
	public int getCount() {
		return 1692;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void notifyDataSetChanged() {
		cardMap.clear();
		// 数据集变化后,子控件需要更新.
		mChildCount = getCount();
		super.notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object) {
		try {
			viewPager = (ViewPager) ((View) object).getParent();
		} catch (Exception e) {
		}
		// notifyDataSetChanged sets the counter to getCount(). Each call here uses up one unit and
		// returns POSITION_NONE, so the pager drops and recreates that page.
		if (mChildCount > 0) {
			try {
				viewPager.removeAllViews();
			} catch (Exception e) {
			}
			mChildCount--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

}
