/*
 * A two-page ViewPager adapter in which each page is a ScrollView wrapping an ExplainView. Each
 * page's content comes from one list of strings in dataList: every string becomes a key, and its
 * value is the explanation text that NameExplainUtils looks up in the R.raw.new_yi_ji resource.
 * Pages are added at index 0 of the pager container, and destroyItem does nothing.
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
import predictor.util.NameExplainUtils;

public class CardDataTwoTabViewPager extends PagerAdapter
{
	private boolean isRed;
	private Context context;
	private List<List<String>>dataList;
	public CardDataTwoTabViewPager(Context context,boolean isRed,List<List<String>>dataList)
	{
		this.isRed=isRed;
		this.context=context;
		this.dataList=dataList;
	}
	@Override
	public int getCount()
	{
		// The page count is fixed at 2, so dataList must hold at least two lists; positions 0 and
		// 1 index into it directly.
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
		
		// The layout is inflated with no parent, and its root must be a ScrollView or the cast
		// fails.
		ScrollView itemView= (ScrollView)LayoutInflater.from(context)
				.inflate(R.layout.scrool_content_layout, null);
		ExplainView temp=new ExplainView
				(isRed,context,getMapData(position));
				
		itemView.addView(temp);
		((ViewPager) container).addView(itemView, 0);
		return itemView;
	}
	/**
	 * Uses a LinkedHashMap so the entries keep the order of the source list; a repeated string
	 * yields a single entry at its first position.
	 */
	private LinkedHashMap<String, String> getMapData(int index)
	{
		LinkedHashMap<String, String>map=new LinkedHashMap<String, String>();
		for (String st:dataList.get(index)) 
		{
			map.put
			(st, NameExplainUtils.
					getYiJiExplain(st, R.raw.new_yi_ji, context).explain);
		}
		return map;
	}
}
