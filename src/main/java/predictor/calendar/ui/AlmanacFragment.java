/*
 * Shows one flip page per day in a FlipViewController, with page positions counted as days from 1
 * January 1905. onViewCreated installs the adapter opened at today's position and passes flips on
 * to a listener set through setOnViewFlipListener. setDate jumps to a given day, and
 * notifyDataSetChanged refreshes the pages. lastDate is shared by setDate and the flip callback so
 * that repeated jumps to the same date are skipped.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aphidmobile.flip.FlipViewController;
import com.aphidmobile.flip.FlipViewController.ViewFlipListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.ui.adapter.FlipViewAdapter;
import predictor.util.DateUtils;

public class AlmanacFragment extends BaseFragment {
	private FlipViewController fv_flip;
	private FlipViewAdapter adapter;
	private ViewFlipListener viewFlipListener;
	/**
	 * The format stops at the hour, so two dates with the same day and hour compare equal in
	 * setDate.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH",Locale.getDefault());
	private String lastDate="";//存上一次setDate 传进来的日期
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The controller itself is the fragment's whole view and is kept in a field for later
		// setSelection calls.
		return fv_flip = new FlipViewController(mActivity);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		fv_flip.setAnimationBitmapFormat(Bitmap.Config.RGB_565);//图像转换时的Color.Config
		adapter = new FlipViewAdapter(mActivity);
		
		Calendar calendar = Calendar.getInstance();
		// Month 0 is January. set keeps the current time of day, so the base date and today differ
		// by whole days.
		calendar.set(1905, 0, 1);
		fv_flip.setAdapter(adapter,DateUtils.daysBetween(calendar.getTime(), new Date()));
		fv_flip.setOnViewFlipListener(new ViewFlipListener() {
			@Override
			public void onViewFlipped(View view, int position) {
				// Clearing lastDate after a user flip means the next setDate with the same date
				// jumps back instead of being skipped.
				lastDate="";
				if(viewFlipListener!=null){
					viewFlipListener.onViewFlipped(view, position);

				}
			}

		});
	
	}
	public void setOnViewFlipListener(ViewFlipListener viewFlipListener) {
		this.viewFlipListener=viewFlipListener;
	}
	public void setDate(Date date) {
		// Before the view exists the call is dropped and lastDate is left unchanged.
		if(fv_flip!=null){
			String param = sdf.format(date);
			if(lastDate.equals(param)){
				return;
			}else {
				lastDate=sdf.format(date);// save the lastDate
			}
			Calendar defaultCalendar = Calendar.getInstance();
			defaultCalendar.set(1905, 0, 1);
			Calendar curCalendar = Calendar.getInstance();
			curCalendar.setTime(date);
			int year = curCalendar.get(Calendar.YEAR);
			int month = curCalendar.get(Calendar.MONTH);
			int day = curCalendar.get(Calendar.DATE);
			Date nowDate = new Date();
			// The chosen year, month and day are placed on the current time of day, which matches
			// the time of day on defaultCalendar, so clock time does not shift the day count.
			// Example: 2020-05-03 09:00 passed in at 15:00 becomes 2020-05-03 15:00.
			curCalendar.setTime(nowDate);
			curCalendar.set(Calendar.YEAR, year);
			curCalendar.set(Calendar.MONTH, month);
			curCalendar.set(Calendar.DATE, day);
			
			fv_flip.setSelection(DateUtils.daysBetween(defaultCalendar.getTime(), curCalendar.getTime()));
			
		}
	}
	@Override
	public void onNewIntent(Intent intent) {
	}
	
	public void notifyDataSetChanged() {
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}
}
