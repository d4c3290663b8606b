/*
 * An endless scrolling list whose middle row is the selected value. The adapter reports
 * Integer.MAX_VALUE rows and maps each position onto the data modulo its size. setSelected jumps
 * to a cycle near the middle so the list can scroll both ways. When scrolling stops, the list
 * snaps to a row, marks the second visible row as selected and tells the listener once per touch
 * scroll. setData must run before setSelected, since it creates the list and the adapter.
 */
package predictor.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class DatePickerView extends ListView {
	/**
	 * Absolute adapter position, not a data index; getView paints only that row dark.
	 */
	private int select;// 选中
	private List<String> list;
	private MyAdapter adapter;
	private OnSelectListner onSelectListner;
	/**
	 * Stops the listener from firing again after an idle state until a new touch scroll starts.
	 */
	private boolean isSelect;

	public DatePickerView(Context context, AttributeSet attris) {
		super(context, attris);
	}

	public DatePickerView(Context context) {
		super(context);
	}

	public void setData(List<String> list) {
		this.list = list;
		init();
	}

	public void setOnSelectListener(OnSelectListner onSelectListner) {
		this.onSelectListner = onSelectListner;
	}

	public void setSelected(int index) {

		// The base is a whole number of cycles near the middle of the range. For 141 years:
		// 2147483647/141 = 15230380, halved to 7615190, times 141 = 1073741790; index 5 puts row
		// 1073741794 on top, so row 1073741795 (item 5) is second.
		setSelection(list.size() * (Integer.MAX_VALUE / list.size() / 2)
				+ (index - 1));
		select = list.size() * (Integer.MAX_VALUE / list.size() / 2) + index;
		adapter.notifyDataSetInvalidated();

	}
	public void setSelected(String str){
		// A string not in the list gives -1, so the row before the cycle start (the last item) is
		// selected.
		int index = list.indexOf(str);
		setSelection(list.size() * (Integer.MAX_VALUE / list.size() / 2)
				+ (index - 1));
		select = list.size() * (Integer.MAX_VALUE / list.size() / 2) + index;
		adapter.notifyDataSetInvalidated();
	}

	private void init() {
		setSelector(R.color.transparent);
		// With no data given, the list is filled with the years 1905 to 2045.
		if (list == null) {
			list = new ArrayList<String>();
			String str = null;
			for (int i = 1905; i < 2046; i++) {
				str = "" + i;
				list.add(str);
			}
		}

		setDividerHeight(0);

		adapter = new MyAdapter(list);
		setAdapter(adapter);

		setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					// Snaps to the first visible row and selects the row below it, the middle of
					// three 50dp rows.
					setSelection(getFirstVisiblePosition());
					select = getFirstVisiblePosition() + 1;
					adapter.notifyDataSetInvalidated();
					if (onSelectListner != null && !isSelect) {
						onSelectListner.onSelect(adapter
								.getItem(getFirstVisiblePosition() + 1)
								.toString());
						isSelect = true;
					}
					break;
				case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					isSelect = false;

					break;
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}

	class MyAdapter extends BaseAdapter {

		private List<String> list;

		public MyAdapter(List<String> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			// Reports an effectively endless count; real items repeat through the modulo in
			// getItem and getView.
			return Integer.MAX_VALUE;
		}

		@Override
		public Object getItem(int position) {
			return list.get(position % list.size());
		}

		@Override
		public long getItemId(int position) {
			return position % list.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv;

			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(
						R.layout.my_time_item, null);

				// Each row is 50dp high, which the scroll snapping and MyTimePicker's guide lines
				// assume.
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(
						LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(
								getContext(), 50));

				convertView.setLayoutParams(params);

			}
			tv = (TextView) convertView;

			tv.setText(list.get(position % list.size()));
			if (select == position) {
				tv.setTextColor(getResources().getColor(R.color.blak_txt));
			} else {
				tv.setTextColor(getResources().getColor(R.color.grey_txt));
			}

			return convertView;
		}

	}

	static class ViewHolder {
		TextView tvData;
	}

	public interface OnSelectListner {
		void onSelect(String data);
	}
}
