/*
 * A fixed two-page pager adapter in which each page is a scroll view holding an ExplainView. For
 * page n, getMapData turns the n-th list of terms in dataList into an ordered map from each term
 * to its explanation from NameExplainUtils, and that map is handed to the view. Each page is
 * inflated fresh, added at index 0 of the ViewPager and returned as its own key, which
 * isViewFromObject matches by identity.
 */
package predictor.calender.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.myview.ExplainView;

public class CardDataTwoTabViewPager extends PagerAdapter {

  private List<List<String>> dataList;
  private Context context;
  private boolean isRed = false;

  public CardDataTwoTabViewPager(Context context, boolean isRed, List<List<String>> dataList) {
    this.isRed = isRed;
    this.context = context;
    this.dataList = dataList;
  }

  @Override
  public int getCount() {
    // The page count is fixed at two, so dataList must hold at least two lists, or building the
    // second page throws IndexOutOfBoundsException.
    return 2;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {

  }

  @Override public Object instantiateItem(ViewGroup container, int position) {

    ScrollView parent = (ScrollView) LayoutInflater.from(context).inflate(R.layout.scrool_content_layout, null);
    ExplainView eview = new ExplainView(isRed, context, getMapData(position));
    if (eview != null) {
      parent.addView(eview);
    }

    ((ViewPager) container).addView(parent, 0);
    return parent;
  }

  /**
   * A LinkedHashMap keeps the terms in list order, so the explanations show in that order. A
   * repeated term keeps its first slot, and the later put only rewrites the same looked-up value.
   */
  private LinkedHashMap<String, String> getMapData(int position) {
    LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
    List<String> list = dataList.get(position);
    for (String s : list) {
      data.put(s, NameExplainUtils.getYiJiExplain(s, context).explain);
    }
    return data;
  }
}
