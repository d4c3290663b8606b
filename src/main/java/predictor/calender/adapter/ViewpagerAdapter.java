/*
 * Pages through calendar months, one MyCalendarCard per page, over 1692 pages (141 years). Each
 * page's year and month come from its position, its card is built from CalendarViewData and cached
 * in cardMap, and cell clicks are passed on to an OnClickDate. The constructor reads the view
 * state and stores y, m and d; a d of zero or less becomes today's day of month.
 */
package predictor.calender.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import predictor.calender.data.CalendarViewData;
import predictor.myview.MyCalendarCard;
import predictor.myview.MyCell;

public class ViewpagerAdapter extends PagerAdapter implements MyCalendarCard.OnCellClickListener{
	public Map<String, MyCalendarCard> cardMap;
	private Activity context;
	private OnClickDate onClickDate;
	private int d = 0, y = 0, m = 0;
	public int state = 0;

	public ViewpagerAdapter(Activity context, int y, int m, int d) {
		this.context = context;
		cardMap = new HashMap<String, MyCalendarCard>();
		Calendar cal = Calendar.getInstance();
		state = CalendarViewData.getState(context);
		if (d > 0) {
			this.d = d;
		} else {
			this.d = cal.get(Calendar.DAY_OF_MONTH);
		}
		this.y = y;
		this.m = m;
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
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(cardMap.get(position + ""));
		// Setting the entry to null makes instantiateItem build a new card next time.
		cardMap.put(position + "", null);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {	
		// page 0 is February 1905, one page per month
		int year=(position+1)/12+1905;
		// Worked: position 0 gives (1)/12+1905 = 1905, month 1. Position 11 gives month 0, which
		// becomes December of 1906-1 = 1905. The last page, 1691, is December 2045.
		int month=(position+1)%12;
		if(month==0){
			month=12;
			year=year-1;
		}
		MyCalendarCard card=cardMap.get(position+"");
		// A cached card is reused; a new one is built only when the entry is missing or was
		// cleared.
		if(card==null){
			card = new MyCalendarCard(context,CalendarViewData.getData(context,year,month));
			card.setOnCellClickListener(this);
			cardMap.put(position + "",card);
		}
		((ViewPager) container).addView(card, 0);
		return card;
	}
	public void setOnclickDate(OnClickDate onClickDate) {
		this.onClickDate = onClickDate;
	}
	@Override
	public void clickDate(MyCell date,int row) {
		// setOnclickDate must be called before any cell click reaches these callbacks.
		onClickDate.clickDate(date,row);
	}

	@Override
	public void clickCellPosition(int col, int row) {
		onClickDate.clickPosition(col, row);
	}
	public interface OnClickDate{
		void clickDate(MyCell cell,int row);
		void clickPosition(int col,int row);
	}
}
