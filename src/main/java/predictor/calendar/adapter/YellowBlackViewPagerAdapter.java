/*
 * Feeds a ViewPager with scrollable explanation pages, each an ExplainView built from one map in
 * data and the isRed flag. The page count is fixed, so data needs at least that many entries.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.myview.ExplainView;

public class YellowBlackViewPagerAdapter extends PagerAdapter {

	private Context context;
	private List<Map<String, String>> data;
	private boolean isRed;

	public YellowBlackViewPagerAdapter(Context context, boolean isRed, List<Map<String, String>> data) {
		this.isRed = isRed;
		this.context = context;
		this.data = data;
	}

	/**
	 * Removes the page view from the container.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@SuppressWarnings("deprecation")
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Any children of the inflated ScrollView are removed so the ExplainView is its only
		// child. The ScrollView itself is returned as the page key, which is why isViewFromObject
		// compares by identity and destroyItem removes it directly.
		ScrollView convertView = (ScrollView) LayoutInflater.from(context).inflate(R.layout.scrool_content_layout, null);
		ExplainView explainView = new ExplainView(isRed, context, data.get(position));
		convertView.removeAllViews();
		convertView.addView(explainView);
		container.addView(convertView, 0);
		return convertView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// Always three pages whatever the size of data; positions 0 to 2 index into data.
		return 3;
	}
}
