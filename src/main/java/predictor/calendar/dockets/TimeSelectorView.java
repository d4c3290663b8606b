/*
 * Builds an hour-and-minute picker view from view_time_select2, keeps the chosen time in nowHour
 * and nowMinute, and reports it through a TimeListner. The constructor inflates and wires the
 * pickers; notifyView must then be called to set the starting time and obtain the view to show,
 * and the picker callbacks keep the title text in step with each change.
 */
package predictor.calendar.dockets;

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

public class TimeSelectorView implements View.OnClickListener {

	private Activity activity;

	private View rootView;

	
	private Button btnOk, btnCancel;
	private TextView tvTime;
	private MyTimePicker pvHour,pvMinute;

	private List<String> hours,minutes;

	private int nowHour;

	private int nowMinute;
	
	private TimeListner timeListner;

	public TimeSelectorView(Activity activity) {
		this.activity = activity;

		rootView = LayoutInflater.from(this.activity).inflate(
				R.layout.view_time_select2, null);

		findView(rootView);

		initView();
	}

	private void findView(View rootView) {
		btnOk = ((Button) rootView.findViewById(R.id.btnOk));
		btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
		tvTime=(TextView) rootView.findViewById(R.id.tvTime);
		pvHour=(MyTimePicker) rootView.findViewById(R.id.pvHour);
		pvMinute=(MyTimePicker) rootView.findViewById(R.id.pvMinute);
	}

	private void initView() {

		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);


		// Two-digit labels from 00 to 23, so a label's list index equals its hour value; the
		// onSelect handlers rely on that.
		hours = new ArrayList<String>();

		for (int i = 0; i < 24; i++) {
			hours.add(i>=10?i+"":"0"+i);
		}
		pvHour.setData(hours);
		
		minutes = new ArrayList<String>();
		
		for (int i = 0; i < 60; i++) {
			minutes.add(i>=10?i+"":"0"+i);
		}
		pvMinute.setData(minutes);

		dynamicDate();

	}

	public View notifyView(int hour,int minute) {

		nowHour=hour;
		nowMinute=minute;
		
		changeTitle(hour,minute);
		
		// Padded the same way as the labels so setSelected finds a match, e.g. 7 becomes "07".
		String sHour = hour<10?"0"+hour:hour+"";
		
		pvHour.setSelected(sHour);
		
		String sMinute = minute<10?"0"+minute:minute+"";
		
		pvMinute.setSelected(sMinute);
		
		
		return rootView;

	}

	private void dynamicDate() {
		
		pvHour.setOnSelectListener(new DatePickerView.OnSelectListner() {
			
			@Override
			public void onSelect(String text) {
				// indexOf maps the label back to its number, e.g. "09" gives 9.
				nowHour = hours.indexOf(text);
				changeTitle(nowHour,nowMinute);
				
			}
		});
		
		pvMinute.setOnSelectListener(new DatePickerView.OnSelectListner() {
			
			@Override
			public void onSelect(String text) {
				nowMinute = minutes.indexOf(text);
				changeTitle(nowHour,nowMinute);
				
				
			}
		});


	}

	private void changeTitle(int hour,int minute) {

		// Shows e.g. hour 8 and minute 5 as "08点05分".
		tvTime.setText(""+(hour<10?"0"+hour:hour+"")+"点"+(minute<10?"0"+minute:minute)+"分");
	}

	@Override
	public void onClick(View v) {
		// timeListner must be set through setTimeListner before either button is pressed, since
		// both cases call it directly.
		switch (v.getId()) {
		case R.id.btnCancel:// 取消时间选择器
			timeListner.isCancel();
			break;
		case R.id.btnOk:// 确定时间选择器
			timeListner.isOK(nowHour, nowMinute);
			break;


		}
	}

	

	public void setTimeListner(TimeListner timeListner) {
		this.timeListner = timeListner;
	}
	
	public interface TimeListner{
		public void isOK(int hour,int minute);
		public void isCancel();
		
	}



}
