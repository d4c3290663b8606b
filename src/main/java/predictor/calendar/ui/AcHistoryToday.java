/*
 * Shows the HistoryInfo entries passed in the "historyList" intent extra as an expandable list.
 * When a "position" extra is given, it scrolls to that group and expands it.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.adapter.HistoryTodayAdapter;
import predictor.calendar.data.HistoryInfo;
import predictor.myview.TitleBarView2;

public class AcHistoryToday extends BaseActivity{
	private TitleBarView2 title;
	private ExpandableListView historyList;
	private ArrayList<HistoryInfo> historyList2;
	private int position=-1;
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_history_today);
		// Unchecked cast; the extra must be an ArrayList of HistoryInfo.
		historyList2=(ArrayList<HistoryInfo>) getIntent().getSerializableExtra("historyList");
		// -1 means no group is opened.
		if(getIntent().hasExtra("position"))
		{
			position=getIntent().getIntExtra("position", -1);
		}
		else
			position=-1;
		initTitle();
		initView();
	}

	private void initView()
	{
		historyList=(ExpandableListView) findViewById(R.id.historyList);
		historyList.setAdapter(new HistoryTodayAdapter(historyList2, this));
		if(position!=-1)
		{
			// Posted so that selecting and expanding run after the current UI work, once the
			// adapter is attached.
			historyList.post(new Runnable() {
				@Override
				public void run() {
					historyList.setSelection(position);
					historyList.expandGroup(position);
				}
			});
		}
	}
	
	private void initTitle()
	{
		title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.card_history_today);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
