/*
 * A list screen that fills an UltimateListview with one row per string in the items_name array,
 * each with the same icon. Pull-to-refresh only shows the spinner for a second without changing
 * the data, and the load-more callback does nothing.
 */
package predictor.calender;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.BasicUltimateListView;
import predictor.myview.UltimateListview;

public class AcSwipeListView extends BaseActivity {

	UltimateListview ultimateListview;
	SimpleAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_swipe_listview_ac);
		ultimateListview = (UltimateListview) findViewById(R.id.ultimateListview);
		String[] d = getResources().getStringArray(R.array.items_name);
		List<Map<String, Object>> da = new ArrayList<Map<String, Object>>();
		for (String s : d) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Every row gets the same drawable; only the "txt" value differs between rows.
			map.put("img", R.drawable.ic_zeri);  
			map.put("txt", s);
			da.add(map);
		}
		// Keys match the view ids by position: "img" goes to R.id.img and "txt" to R.id.txt.
		String[] from = { "img", "txt" };
		adapter = new SimpleAdapter(this, da, R.layout.mylistview_item, from,
				new int[] { R.id.img, R.id.txt });
		ultimateListview.setAdapter(adapter);
		ultimateListview.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    //Handle the refresh
                         ultimateListview.getSwipeRefreshLayout().setEnabled(true);
                                // The Handler is created on the UI thread during the refresh
                                // callback, so the spinner is cleared there after 1000 ms.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ultimateListview.getSwipeRefreshLayout().setRefreshing(false);
                                    }
                                }, 1000);
             
            }
        });
		// The load-more body is empty, so reaching the end of the list adds no items.
		ultimateListview.getListView().setOnLoadMoreListener(new BasicUltimateListView.OnLoadMoreListener() {
			@Override
			public void loadMore() {
                             
            }
        });
	}
}
