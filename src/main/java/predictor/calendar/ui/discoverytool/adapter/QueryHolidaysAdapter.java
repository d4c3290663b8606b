/*
 * Shows a list of holidays, one row per holiday with its name-and-date line and its description.
 * It also gives totals over the whole list: all holiday days, holiday days not on weekends, and
 * one text that joins every entry. A page counter tracks loads in steps of seven items.
 */
package predictor.calendar.ui.discoverytool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.discoverytool.entry.MyHoliday;

public class QueryHolidaysAdapter extends RecyclerView.Adapter<QueryHolidaysAdapter.ViewHolder> {
	/**
	 * The caller's list is stored as given, so its changes appear after the next notify.
	 */
	private List<MyHoliday> myHolidays;
	private int page = 1;

	public QueryHolidaysAdapter(List<MyHoliday> myHolidays) {
		this.myHolidays = myHolidays;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holidays, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		MyHoliday myHoliday = myHolidays.get(position);
		holder.holidaysTv.setText(myHoliday.getHolidayAndDateName());
		holder.holidaysDesTv.setText(myHoliday.getHolidayDes());
	}

	@Override
	public int getItemCount() {
		return myHolidays.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView holidaysTv;
		TextView holidaysDesTv;

		public ViewHolder(View itemView) {
			super(itemView);
			holidaysTv = (TextView) itemView.findViewById(R.id.holidays_tv);
			holidaysDesTv = (TextView) itemView.findViewById(R.id.ps_holidays_textview);
		}
	}

	public void initPage() {
		// Resets paging to the first page of seven.
		page = 1;
	}

	public int getHolidaysOfDays() {
		int holidaysDays = 0;
		for (MyHoliday myHoliday : myHolidays) {
			holidaysDays += myHoliday.getHolidaysOfDays();
		}
		return holidaysDays;
	}

	public int getHolidaysDaysNotWeekend() {
		int notWeekendHolidaysDays = 0;
		for (MyHoliday myHoliday : myHolidays) {
			notWeekendHolidaysDays += myHoliday.getHolidaysDaysNotWeekend();
		}
		return notWeekendHolidaysDays;
	}

	public String getAllHolidaysDes() {
		StringBuffer stringBuffer = new StringBuffer();
		// The text starts with a resource string, then adds a name line and a description line for
		// each holiday.
		stringBuffer.append(AcApp.getInstance().getString(R.string.special_characters));
		for (MyHoliday myHoliday : myHolidays) {
			stringBuffer.append(myHoliday.getHolidayAndDateName());
			stringBuffer.append("\n");
			stringBuffer.append(myHoliday.getHolidayDes());
			stringBuffer.append("\n");
		}
		return stringBuffer.toString();
	}

	// Returns whether more items remain beyond the current page of seven
	public boolean loadMoreDate() {
		page++;
		notifyDataSetChanged();
		// With 20 holidays, the first call moves to page 2 and returns true because 14 < 20. The
		// next call moves to page 3 and returns false because 21 is not below 20.
		return page * 7 < myHolidays.size();
	}
}
