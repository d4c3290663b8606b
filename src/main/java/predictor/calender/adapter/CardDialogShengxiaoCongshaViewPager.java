/*
 * A fixed two-page pager adapter that wraps each page's ready-made ordered map from dataList in an
 * ExplainView inside a freshly inflated scroll view. No lookup happens here, so the caller
 * supplies the text already paired. Each page is added at index 0 of the ViewPager and returned as
 * its own key.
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

import predictor.calendar.R;
import predictor.myview.ExplainView;

public class CardDialogShengxiaoCongshaViewPager extends PagerAdapter {

  private List<LinkedHashMap<String, String>> dataList;
  private Context context;
  private boolean isRed;
  public CardDialogShengxiaoCongshaViewPager(Context context, List<LinkedHashMap<String, String>> dataList, boolean isRed) {
    this.isRed = isRed;
    this.context = context;
    this.dataList = dataList;
  }

  @Override
  public int getCount() {
    // With two fixed pages, dataList needs at least two maps, or the second page throws
    // IndexOutOfBoundsException.
    return 2;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {

  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ScrollView parent = (ScrollView) LayoutInflater.from(context).inflate(R.layout.scrool_content_layout, null);
    // The map is passed on unchanged, so its insertion order sets the order shown.
    ExplainView eview = new ExplainView(isRed, context, dataList.get(position));
    if (eview != null) {
      parent.addView(eview);
    }

    ((ViewPager) container).addView(parent, 0);
    return parent;
  }
}
