/*
 * A two-page ViewPager adapter in which each page is a ScrollView wrapping an ExplainView. Each
 * ExplainView is fed the ready-made map at that position in dataList, together with the isRed
 * flag. Pages are added at index 0 of the pager container, and destroyItem does nothing.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.myview.ExplainView;

public class CardDialogShengxiaoCongshaViewPager extends PagerAdapter
{
	private boolean isRed;
	private Context context;
	private List<LinkedHashMap<String, String>>dataList;
	public CardDialogShengxiaoCongshaViewPager(Context context,List<LinkedHashMap<String, String>>dataList,boolean isRed)
	{
		this.isRed=isRed;
		this.context=context;
		this.dataList=dataList;
	}
	@Override
	public int getCount()
	{
		// The page count is fixed at 2, so dataList must contain at least two maps.
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		
		ScrollView itemView= (ScrollView)LayoutInflater.from(context)
				.inflate(R.layout.scrool_content_layout, null);
		// The map is passed as is, with no lookup, unlike the card adapter that builds its
		// explanations itself.
		ExplainView temp=new ExplainView
				(isRed,context,dataList.get(position));
				
		itemView.addView(temp);
		((ViewPager) container).addView(itemView, 0);
		return itemView;
	}
}
