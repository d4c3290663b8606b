/*
 * Supplies the pages of a first-launch guide pager. Every page except the last is an ImageView
 * with the same splash drawable, and the last is an inflated start page whose button ends the
 * guide. Views are kept in a map keyed by the position as a string, so destroyItem can remove the
 * view that instantiateItem added. instantiateItem returns the view itself as the page key.
 */
package predictor.calendar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.ui.CommonData;

public class LeadPageViewpagerAdapter extends PagerAdapter{
	private Activity ac;
	/**
	 * Only the length of this array, four, is used; it sets the page count.
	 */
	private String[] jianBg;
	
	/**
	 * Holds the live view for each position; an entry is set to null once its page is destroyed.
	 */
	private Map<String,View> map=new HashMap<String,View>();
	
	public LeadPageViewpagerAdapter(Activity ac) {
		this.ac=ac;
		jianBg=new String[]{"lead_one","lead_two","lead_three","lead_four"};
	}

	@Override
	public int getCount() {
		return jianBg.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// With four pages, position 3 builds the start page.
		if (position == getCount() - 1) {
			View v = getLastPage();
			map.put("" + position, v);
		} else {
			// The value returned by getLauguage is not used here.
			if (! CommonData.isTrandition()) {
				ShareConfig.getLauguage(ac);
			}
			ImageView imgView = new ImageView(ac);
			imgView.setBackgroundResource(R.drawable.icon_splash_2020);
			map.put("" + position, imgView);
		}
		((ViewPager)container).addView(map.get(""+position), 0);
		// The returned object is the view itself, which isViewFromObject matches by identity.
		return map.get(""+position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager)container).removeView(map.get(""+position));
		map.put(""+position, null);
	}
	
	private View getLastPage() {
		View v = LayoutInflater.from(ac).inflate(R.layout.select_start_page, null);
		ImageView btnStart = (ImageView) v.findViewById(R.id.btnStart);
		RelativeLayout rlbg = (RelativeLayout) v.findViewById(R.id.bg);
		// The start button image depends on CommonData.isTrandition().
		if (CommonData.isTrandition()) {
			btnStart.setImageResource(R.drawable.button_start_lead_1);
		} else {
			btnStart.setImageResource(R.drawable.button_start_lead);
		}
		btnStart.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				// Records the first entry and saves a preference, then opens CalendarTab and
				// finishes this activity so Back does not return to the guide.
				ShareConfig.hasFirstEnter(ac);
				PreferenceUtils.getInstance(ac).setPng("4.6leadpng");
				Intent intent = new Intent(ac, CalendarTab.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ac.startActivity(intent);				
				ac.finish();
			}
		});
	
		return v;
	}
}
