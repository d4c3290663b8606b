/*
 * Builds the pages of an intro pager from named drawables. Every page but the last is an ImageView
 * whose background is found by name from jianBg plus a "_1" or "_0" suffix. The last page is an
 * inflated layout where the user picks a day or month start view and presses start. Built views
 * are kept in map under the position as a string: instantiateItem fills the entry and adds the
 * view to the ViewPager, and destroyItem removes it and sets the entry to null.
 */
package predictor.calender.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.AcAppMain;
import predictor.calendar.ui.AcMainCalender;
import predictor.calender.data.ShareConfig;
import predictor.ui.CommonData;

public class LeadPageViewpagerAdapter extends PagerAdapter{
	private Map<String, View> map=new HashMap<String, View>();
	private Activity ac;
	/**
	 * Base names for the page drawables; the array length sets the page count.
	 */
	private String[] jianBg={"prologue_3","prologue_4","prologue_5","prologue_6","prologue_7"};
	
	public LeadPageViewpagerAdapter(Activity ac) {
		this.ac=ac;
		jianBg = new String[]{"prologue_3","prologue_4","prologue_5","prologue_6","prologue_7"};
	}

	@Override
	public int getCount() {
		return jianBg.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The last position gets the choice layout instead of an image.
		if (position == getCount() - 1) {
			View v=getLastPage();
			map.put(position+"",v );
		} else {
			boolean isFan = false;
			// The suffix is "_1" for traditional script or language setting 2, else "_0"; for
			// example position 0 looks up "prologue_3_1" or "prologue_3_0". getIdentifier resolves
			// the name at run time and returns 0 if no drawable matches.
			if (CommonData.isTrandition() || 2 == ShareConfig.getLauguage(ac)) {
				isFan = true;
			}
			ImageView img = new ImageView(ac);
			img.setBackgroundResource(ac.getResources().getIdentifier(jianBg[position]+""+ (isFan ? "_1" : "_0"), "drawable", ac.getPackageName()));
			map.put(position + "", img);
		}
		((ViewPager) container).addView(map.get(position + ""), 0);
		// The view is returned as the page object, so isViewFromObject can match pages by
		// identity.
		return map.get(position + "");
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(map.get(position + ""));
		// The key stays in the map with a null value, and the next instantiateItem for this
		// position builds a new view.
		map.put(position + "", null);
	}
	
	/**
	 * Inflates the choice page with no parent and wires one listener to both radio buttons and the
	 * start button.
	 */
	private View getLastPage(){
		View v=LayoutInflater.from(ac).inflate(R.layout.select_start_page, null);
		RelativeLayout rlbg=(RelativeLayout) v.findViewById(R.id.rlBg);
		// Same rule as the other pages: traditional script, or language setting 2.
		if(CommonData.isTrandition() || 2 == ShareConfig.getLauguage(ac)){
			rlbg.setBackgroundResource(R.drawable.prologue_7_1);
		}else{
			rlbg.setBackgroundResource(R.drawable.prologue_7_0);
		}
		RadioButton rbDay=(RadioButton) v.findViewById(R.id.rbDayView);
		RadioButton rbMonth=(RadioButton) v.findViewById(R.id.rbMonthView);
		Button btnStart=(Button) v.findViewById(R.id.btnStart);
		MyOnClick click=new MyOnClick(rbDay, rbMonth);
		rbDay.setOnClickListener(click);
		rbMonth.setOnClickListener(click);
		btnStart.setOnClickListener(click);
		return v;
	}
	/**
	 * Keeps the two radio buttons opposite: a click on one sets the other to the reverse of the
	 * clicked button's state. Start records the first entry; a checked day button stores false and
	 * opens AcMainCalender, otherwise true and AcAppMain, and then the host activity finishes.
	 */
	class MyOnClick implements View.OnClickListener{
		private RadioButton rbDay,rbMonth;
		public MyOnClick(RadioButton rbDay,RadioButton rbMonth) {
			this.rbDay=rbDay;
			this.rbMonth=rbMonth;
		}
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rbDayView:
				rbMonth.setChecked(rbDay.isChecked()?false:true);
				break;
			case R.id.rbMonthView:
				rbDay.setChecked(rbMonth.isChecked()?false:true);
				break;
			case R.id.btnStart:
				ShareConfig.hasFirstEnter(ac);
				if(rbDay.isChecked()){
					ShareConfig.setStartCal(ac, false);
					ac.startActivity(new Intent(ac, AcMainCalender.class));
				}else{
					ShareConfig.setStartCal(ac,true);
					ac.startActivity(new Intent(ac, AcAppMain.class));
				}
				ac.finish();
				break;
			}
		}
	}
}
