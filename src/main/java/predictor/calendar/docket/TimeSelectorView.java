/*
 * Hour and minute picker built from the view_time_select2 layout. notifyView sets the shown time
 * and returns the view. The two pickers' select listeners update nowHour and nowMinute and refresh
 * the title, and the OK and Cancel buttons report through TimeListner.
 */
package predictor.calendar.docket;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.datepicker.DatePickerView;
import predictor.datepicker.MyTimePicker;

public class TimeSelectorView implements android.view.View.OnClickListener {
	private View v;
	private Button btnOk, btnCancel;
	private TextView tvTime;
	private Activity ac;
	private MyTimePicker pvHour, pvMinute;
	private TimeListner timeListner;
	private List<String> hours, minutes;
	/**
	 * The current selection, kept in step with the pickers by the select listeners.
	 */
	private int nowHour, nowMinute;
	public TimeSelectorView(Activity ac) {
		this.ac = ac;
		v = LayoutInflater.from(ac).inflate(R.layout.view_time_select2, null);
		findView(v);
		initView();
	}

	private void findView(View view) {
		btnOk = (Button) view.findViewById(R.id.btnOk);
		btnCancel = (Button) view.findViewById(R.id.btnCancel);
		tvTime = (TextView) view.findViewById(R.id.tvTime);
		pvHour = (MyTimePicker) view.findViewById(R.id.pvHour);
		pvMinute = (MyTimePicker) view.findViewById(R.id.pvMinute);
	}

	private void initView() {
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		// 时分
		hours = new ArrayList<String>();
		for (int i = 0; i < 24; i++) {
			// Entries are zero-padded, e.g. "07", and notifyView must pad the same way for
			// setSelected to find a match.
			hours.add(i < 10 ? "0" + i : i + "");
		}
		pvHour.setData(hours);

		minutes = new ArrayList<String>();
		for (int i = 0; i < 60; i++) {
			minutes.add(i < 10 ? "0" + i : i + "");
		}

		pvMinute.setData(minutes);
		// The listeners are attached after setData, so filling the lists does not change nowHour
		// or nowMinute here.
		dynamicDate();
	}

	/**
	 * Call with 0-23 and 0-59; the padded values are used to select the matching entries in the
	 * pickers.
	 */
	public View notifyView(int nowHour, int nowMinute) {
		this.nowHour = nowHour;
		this.nowMinute = nowMinute;
		changeTitle(nowHour, nowMinute);
		pvHour.setSelected(nowHour < 10 ? "0" + nowHour : nowHour + "");
		pvMinute.setSelected(nowMinute < 10 ? "0" + nowMinute : nowMinute + "");
		return v;
	}

	/**
	 * 时分联动
	 * 
	 */
	private void dynamicDate() {
		pvHour.setOnSelectListener(new DatePickerView.OnSelectListner() {

			@Override
			public void onSelect(String text) {
				// The list holds "00" to "23" in order, so the index of the text is the hour
				// itself.
				nowHour = hours.indexOf(text);
				changeTitle(nowHour, nowMinute);
			}
		});

		pvMinute.setOnSelectListener(new DatePickerView.OnSelectListner() {

			@Override
			public void onSelect(String text) {
				nowMinute = minutes.indexOf(text);
				changeTitle(nowHour, nowMinute);
			}
		});
	}

	private void changeTitle(int hour, int minute) {
		// For example, hour 7 and minute 5 show as "07点05分".
		tvTime.setText((hour < 10 ? "0" + hour : hour + "") + "点"
				+ (minute < 10 ? "0" + minute : minute) + "分");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			// setTimeListner must be called before either button is clicked.
			timeListner.isOK(nowHour, nowMinute);
			break;
		case R.id.btnCancel:
			timeListner.isCancel();
			break;
		}
	}

	public void setTimeListner(TimeListner listner) {
		this.timeListner = listner;
	}

	public interface TimeListner {
		// 确定时的监听
		void isOK(int hour, int minute);

		// 取消时的监听
		void isCancel();
	}

}
