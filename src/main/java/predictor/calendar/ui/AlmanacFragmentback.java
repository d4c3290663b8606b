/*
 * Shows daily flip pages in a FlipViewController and remembers the shown day in curDate. setDate
 * stores the date and, once the view exists, jumps to that day's position. onActivityCreated opens
 * at curDate, or at today when no date was set. Each flip recomputes curDate from the position,
 * counted from the 1905-01-01 base, before it calls the registered listener.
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

import java.util.Date;
import java.util.HashMap;

import predictor.calendar.SuperDay;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.adapter.FlipAdapter;

public class AlmanacFragmentback extends BaseFragment {
	private FlipViewController flipViewController;
	private FlipAdapter adapter;
	private ViewFlipListener viewFlipListener;
	private Date curDate;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return flipViewController = new FlipViewController(mActivity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A date passed to setDate before the view was created is kept here and used for the first
		// selection.
		if(curDate == null){
			curDate = new Date();
		}
		// The adapter starts with an empty day map.
		HashMap<String, SuperDay> map = new HashMap<String, SuperDay>();
		adapter = new FlipAdapter(mActivity, map);
		flipViewController.setAdapter(adapter);
		flipViewController.setSelection(FlipViewData.betweenToDate(curDate));
		flipViewController.setAnimationBitmapFormat(Bitmap.Config.RGB_565);//图像转换时的Color.Config
		flipViewController.setOnViewFlipListener(new ViewFlipListener() {
			@Override
			public void onViewFlipped(View view, int position) {
				curDate = FlipViewData.addDays("1905-01-01", position);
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
		curDate = date;
		if(flipViewController!=null){
			flipViewController.setSelection(FlipViewData.betweenToDate(date));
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
