/*
 * Shows the festivals from sourceData as a pinned-header list with one group per key, filtered by
 * kind, search text, whether past dates are hidden, and a common-only mode. The filter setters
 * only set isUpdate, and update() then starts a FactoryData task. That task filters in the
 * background into its own newKeys and newData. On the main thread it copies them into keys and
 * data, which the adapter reads, and then scrolls to a chosen row. The footer button asks the host
 * AcFestivalList for the next year, and the next result scrolls to that year.
 */
package predictor.calendar.dockets;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import predictor.calendar.R;
import predictor.calendar.adapter.FestivalAdapter1;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.main_tab.NewAlmanacActivity;
import predictor.myview.PinnedHeaderListView;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;

public class AcFestivalFragment extends BaseFragment {
	private PinnedHeaderListView listView;
	private FestivalAdapter1 adapter;
	private View emptyView;
	private TextView tv_warn;
	private Button button;
	private boolean isCommon;
	private Integer classify = null;
	private String searchKey = "";
	private Map<String, List<MyFestival>>  data,sourceData;
	private List<String> keys;
	private boolean isHideBeforeFestival;
	public boolean isUpdate;
	private FactoryData factoryData;
	private TextView nextYear;
	private boolean isLoadMore;//是否点击了加载下一年
	private int selectionItemYear;
	private int selectionItemMonth;
	private String selectionItemName;

	/**
	 * Used when the system re-creates the page (rotation, process restore); onCreateView then
	 * takes the screen's data.
	 */
	public AcFestivalFragment() {
	}

	public AcFestivalFragment(Map<String, List<MyFestival>> sourceData) {
		this.sourceData = sourceData;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ac_festival_fragment, container, false);
		listView = (PinnedHeaderListView) view.findViewById(R.id.listView);
		// The host activity must be an AcFestivalList, because it is cast here and in the click
		// handlers.
		if (sourceData == null)
			sourceData = ((AcFestivalList)mActivity).data;

		LinearLayout ll_loadNext = new LinearLayout(mActivity);
		nextYear = new TextView(mActivity);
		LinearLayout.LayoutParams layoutY = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(mActivity,56));
		layoutY.topMargin = DisplayUtil.dip2px(mActivity, 10);
		layoutY.bottomMargin = DisplayUtil.dip2px(mActivity, 16);
		layoutY.leftMargin = layoutY.rightMargin = DisplayUtil.dip2px(mActivity, 16);
		nextYear.setGravity(Gravity.CENTER);
		nextYear.setLayoutParams(layoutY);
		nextYear.setBackgroundResource(R.drawable.btn_white_stroke_selector2);
		nextYear.setText(MyUtil.TranslateChar("加载下一年",mActivity));
		nextYear.setTextColor(getResources().getColor(R.color.grey_txt));
		nextYear.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
		ll_loadNext.addView(nextYear);

		// The footer is added to the list here, before initAdapter gives the list its adapter.
		listView.addFooterView(ll_loadNext);

		nextYear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((AcFestivalList)mActivity).loadNextYear();
				// The flag is read and reset by the next onPostExecute, which then scrolls to the
				// host's current year instead of the usual position.
				isLoadMore = true;
			}
		});
		// Created with each view and passed to its adapter by reference. onPostExecute clears and
		// refills these same objects rather than replacing them.
		keys = new ArrayList<String>();
		data = new LinkedHashMap<String, List<MyFestival>>();
		// Cleared so that the first result on this new view builds a fresh adapter bound to the
		// new keys and data.
		adapter = null;
		return view;
	}

	public void isCommon(boolean b) {
		isCommon = b;
	}

	/**
	 * A null kind turns the kind filter off in doInBackground.
	 */
	public void queryClassify(Integer kind) {
		if(this.classify != kind) {
			this.classify = kind;
			isUpdate = true;
		}
	}

	public void querySearchKey(String key) {
		if(!this.searchKey.equals(key)) {
			this.searchKey = key;
			isUpdate = true;
		}
	}

	public void hideBeforeFestival(boolean hide) {
		// (!old == hide) is true exactly when the stored value differs from hide, so isUpdate is
		// set only on a real change.
		if(!this.isHideBeforeFestival == hide) {
			this.isHideBeforeFestival = hide;
			isUpdate = true;
		}
	}

	/**
	 * Does nothing unless a filter changed since the last run. A task still running is cancelled
	 * first, so its onPostExecute does not run and only the newest result reaches the list.
	 */
	public void update() {
		if(isUpdate) {
			isUpdate = false;
			if(factoryData != null)
				factoryData.cancel(true);
			factoryData = new FactoryData();
			factoryData.execute();
		}
	}

	private class FactoryData extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog;
		/**
		 * Each task keeps its own result, so the adapter's lists change only in onPostExecute on
		 * the main thread.
		 */
		private final List<String> newKeys = new ArrayList<String>();
		private final Map<String, List<MyFestival>> newData = new LinkedHashMap<String, List<MyFestival>>();

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(mActivity, "", MyUtil.TranslateChar("正在获取数据", mActivity));
		}

		@Override
		protected void onPostExecute(Void result) {
			if(dialog != null)
				dialog.dismiss();
			// The screen was left while loading; the page is gone, so nothing is left to fill.
			if(getActivity() == null)
				return;
			// Filled in place, not replaced, because the adapter holds these same list and map
			// objects.
			keys.clear();
			keys.addAll(newKeys);
			data.clear();
			data.putAll(newData);
			if(adapter == null)
				initAdapter();
			else
				adapter.notifyDataSetChanged();

			// These views exist only once initAdapter has run. With no search text, the "no
			// festivals in this category" message replaces the formatted search message. The
			// button switches to pager page 0 and is hidden when no kind filter is set.
			if (tv_warn!= null && button != null) {
				tv_warn.setText(String.format(getResources().getString(R.string.search_festival_empty_text),searchKey));
				if(searchKey == null || searchKey.equals("")){
					tv_warn.setText(MyUtil.TranslateChar("当前分类没有节日",mActivity));
				}
				if (classify == null) {
					button.setVisibility(View.GONE);
				}
			}
			adapter.setShowButton(!searchKey.equals(""));
			// Picks the scroll position. After "load next year" it goes to the first group whose
			// key has the host's year. With past festivals shown, it goes to a remembered festival
			// if one is set, otherwise to the first festival with distance >= 0. With past
			// festivals hidden, it goes to the top.
			if(isLoadMore){
				isLoadMore = false;

				int year = ((AcFestivalList)mActivity).year;
				loadMore:
				for(int i = 0;i < keys.size();i++){
					List<MyFestival> list = data.get(keys.get(i));
					for(int j = 0;j < list.size();j++){
						// The test uses only the group key, so the first group of that year is
						// chosen.
						int yearMonth[] = FestivalData.getYearMonth(keys.get(i));
						if(yearMonth[0] == year){
							listView.setSelectedGroup(i);
							break loadMore;
						}
					}
				}
			}else if(!isHideBeforeFestival){
				if(selectionItemName == null){
					int n;
					upcoming:
					for(int i = 0; i < keys.size(); i++){
						List<MyFestival> list = data.get(keys.get(i));
						for(n = 0; n < list.size(); n++) {
							if(list.get(n).distance.intValue() >= 0) {
								setSelection(i, n);
								break upcoming;
							}
						}
					}
				}else{
					selected:
					for(int i = 0; i < keys.size(); i++){
						List<MyFestival> list = data.get(keys.get(i));
						for(int n = 0; n < list.size(); n++) {
							MyFestival festival = list.get(n);
							int yearMonth[] = FestivalData.getYearMonth(keys.get(i));
							// The match needs the same name and the same key year and month.
							// selectionItemName is then cleared so later loads use the default
							// position.
							if(festival.name.equals(selectionItemName) && yearMonth[0] == selectionItemYear && yearMonth[1] == selectionItemMonth) {
								adapter.setAlphaItem(i, n);
								setSelection(i, n);
								break selected;
							}
						}
					}
					selectionItemName = null;
				}
			}else{
				listView.setSelection(0);
			}
			// From year 2045 on, the "load next year" footer is hidden.
			if(((AcFestivalList)mActivity).year >= 2045){
				nextYear.setVisibility(View.GONE);
			}

		}

		/**
		 * Converts a group and child into a flat row index, counting one header row per group. For
		 * example, with groups 0 and 1 holding 3 and 4 children, group 2 child 1 gives 3 + 4 + 2 +
		 * 2 = 11, plus 1 if the list has a header view. The jump is posted so it runs after
		 * layout. Any exception, such as fewer than two rows being laid out, is printed and the
		 * scroll is skipped.
		 */
		private void setSelection(final int group, final int child){
			adapter.notifyDataSetChanged();
			listView.post(new Runnable() {
				@Override
				public void run() {
					try {
						int position = 0;
						for(int i = 0; i < group; i++)
							position += adapter.getChildrenCount(i);
						position += group + (child+1);
						if(listView.getHeaderViewsCount() > 0)
							position += 1;
						if (child == 0) {
							listView.setSelectionFromTop(position, listView.getChildAt(0).getHeight() * 2 + listView.getChildAt(1).getHeight());
						} else {
							listView.setSelectionFromTop(position, listView.getChildAt(0).getHeight() + listView.getChildAt(1).getHeight());
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			});

		}

		@Override
		protected void onCancelled() {
			// The dialog opened in onPreExecute is dismissed here too, because a cancelled task
			// does not reach onPostExecute.
			super.onCancelled();
			if(dialog != null)
				dialog.dismiss();
		}

		@Override
		protected Void doInBackground(Void... params) {
			newKeys.clear();
			newData.clear();
			// In common mode a festival is kept if its common text contains this area code or
			// "AL", or if its name contains 清明 or 冬至.
			String code = ShareConfig.getAreaCode(mActivity);
			for(Entry<String, List<MyFestival>> entry : sourceData.entrySet()) {
				String key = entry.getKey();
				for(MyFestival festival : entry.getValue()) {
					// Past festivals are dropped only when there is no search text. An empty
					// searchKey lets every name pass the contains test.
					if(searchKey.equals("") && isHideBeforeFestival && festival.distance.intValue() < 0)
						continue;
					if(!festival.name.contains(searchKey))
						continue;
					if(classify != null && festival.kind != classify.intValue())
						continue;
					if(!isCommon) {
						addFestival(key, festival);
					} else if((festival.common != null && (festival.common.contains(code) || festival.common.contains("AL"))) || festival.name.contains("清明") || festival.name.contains("冬至")) {
						addFestival(key, festival);
					}
				}
				// Only non-empty groups get a key, so newKeys lists groups in sourceData's
				// iteration order and none of them is empty.
				List<MyFestival> list = newData.get(key);
				if(list != null && list.size() > 0)
					newKeys.add(key);
			}
			return null;
		}

		private void addFestival(String key, MyFestival festival) {
			List<MyFestival> list = newData.get(key);
			if(list == null) {
				list = new ArrayList<MyFestival>();
				newData.put(key, list);
			}
			list.add(festival);
		}
	}

	private void initAdapter() {
		adapter = new FestivalAdapter1(mActivity, data, keys);
		listView.setAdapter(adapter);

		emptyView = LayoutInflater.from(mActivity).inflate(R.layout.festival_list_empty, null);
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView.setVisibility(View.GONE);

		tv_warn = (TextView) emptyView.findViewById(R.id.tv_warn);
		button = (Button) emptyView.findViewById(R.id.button);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((AcFestivalList)mActivity).setViewPagerSelection(0);
			}
		});

		// The empty view is added beside the list in its parent and is shown by the list when the
		// adapter has no rows.
		listView.setEmptyView(emptyView);
		((ViewGroup)listView.getParent()).addView(emptyView);



		listView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int group, int child, long id) {
			    Intent intent = new Intent();
		        intent.setClass(mActivity, NewAlmanacActivity.class);
		        // Opens the almanac screen on the festival's solar date, or on the current date
		        // when it has none.
		        Date date = data.get(keys.get(group)).get(child).solarDate;
		        if(date == null)
		        	date = new Date();
		        intent.putExtra("date", date);
		        startActivity(intent);
			}

			@Override
			public void onSectionClick(AdapterView<?> parent, View view, int group, long id) {

			}
		});
		// Clears the search and shows past festivals, remembers the tapped festival for the scroll
		// in onPostExecute, and starts a task directly. This bypasses update(), so isUpdate and
		// factoryData are left unchanged.
		adapter.setOnShowAllFestivalListener(new FestivalAdapter1.OnShowAllFestivalListener() {
			@Override
			public void showAllFestival(int year, int month, String name) {
				isHideBeforeFestival = false;
				searchKey = "";
				selectionItemYear = year;
				selectionItemMonth = month;
				selectionItemName = name;
				InputMethodUtils.hideKeyboard(mActivity, mActivity);
				new FactoryData().execute();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key.
		return false;
	}

	@Override
	public void onNewIntent(Intent intent) {

	}
}
