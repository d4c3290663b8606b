/*
 * Shows a festival list grouped under keys, filtered by search text, classification, area and
 * whether past festivals are hidden. The query setters record filter changes and set isUpdate, and
 * update() then starts FactoryData. FactoryData filters sourceData in the background and, on the
 * UI thread, copies the result into the keys and data collections that the adapter shares,
 * building the adapter on its first run. It then scrolls to the current year, a tapped festival or
 * the next upcoming one. The host must be AcFestivalList, and onCreateView must run before any
 * update.
 */
package predictor.calendar.docket;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.adapter.FestivalAdapter1;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.ShareConfig;
import predictor.myview.PinnedHeaderListView;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;

public class AcFestivalFragment extends Fragment {
	/**
	 * When true, a festival is kept only if its common field contains the area code or "AL".
	 */
	private boolean isCommon;
	private FestivalAdapter1 adapter;
	private List<String> keys;
	private Map<String, List<MyFestival>> sourceData;
	/**
	 * Filtered view of sourceData, refilled in sourceData's iteration order; the LinkedHashMap
	 * keeps that order for the adapter.
	 */
	private Map<String, List<MyFestival>> data;

	private View emptyView;
	private TextView tv_warn;
	private Button button;

	private PinnedHeaderListView listView;
	/**
	 * Set by the footer tap; the next finished load scrolls to the activity's current year instead
	 * of the upcoming festival, then clears it.
	 */
	private boolean isLoadMore;
	private TextView nextYear;

	/**
	 * Used when the system re-creates the page (rotation, process restore); onCreateView then
	 * takes the screen's data.
	 */
	public AcFestivalFragment() {
	}

	/**
	 * The map is held by reference and only read by the filters.
	 */
	public AcFestivalFragment(Map<String, List<MyFestival>> data) {
		sourceData = data;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.ac_festival_fragment, container, false);
		listView = (PinnedHeaderListView) v.findViewById(R.id.listView);
		// A page built with the no-arg constructor takes the host activity's data instead.
		if (sourceData == null) {
			sourceData = ((AcFestivalList) getActivity()).data;
		}
		{
			LinearLayout linearLayout = new LinearLayout(getActivity());
			nextYear = new TextView(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(getActivity(), 56));
			params.topMargin = DisplayUtil.dip2px(getActivity(), 10);
			params.bottomMargin = DisplayUtil.dip2px(getActivity(), 16);
			params.leftMargin = params.rightMargin = DisplayUtil.dip2px(getActivity(), 16);
			nextYear.setGravity(Gravity.CENTER);
			nextYear.setLayoutParams(params);
			nextYear.setBackgroundResource(R.drawable.btn_white_stroke_selector2);
			nextYear.setText(MyUtil.TranslateChar("加载下一年", getActivity()));
			nextYear.setTextColor(getResources().getColor(R.color.grey_txt));
			nextYear.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
			linearLayout.addView(nextYear);
			listView.addFooterView(linearLayout);
			nextYear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((AcFestivalList) getActivity()).loadNextYear();
					// Only read when a later FactoryData finishes, so it affects the load that
					// follows the activity's next-year request.
					isLoadMore = true;
				}
			});
		}
		// Created with each view, shared with its adapter and refilled by FactoryData on the UI
		// thread; sourceData is only read.
		keys = new ArrayList<String>();
		data = new LinkedHashMap<String, List<MyFestival>>();
		// A new view needs a new adapter and empty view bound to this listView, which the first
		// load result then builds.
		adapter = null;

		return v;
	}

	public void isCommon(boolean isCommon) {
		this.isCommon = isCommon;
	}

	private Integer classify = null;

	public void queryClassify(Integer value) {
		if (classify != value) {
			classify = value;
			isUpdate = true;
		}
	}

	private String searchKey = "";

	public void querySearchKey(String value) {
		if (!searchKey.equals(value)) {
			searchKey = value;
			isUpdate = true;
		}
	}

	/**
	 * Dirty flag set by the three query setters and cleared by update(); it lets several filter
	 * changes share a single reload.
	 */
	public boolean isUpdate;

	private boolean isHideBeforeFestival;

	public void hideBeforeFestival(boolean isFlag) {
		if (!(isHideBeforeFestival == isFlag)) {
			isHideBeforeFestival = isFlag;
			isUpdate = true;
		}
	}

	/**
	 * Cancelling the running task makes AsyncTask call onCancelled instead of onPostExecute, so an
	 * older filter result is never copied in over a newer one.
	 */
	public void update() {
		if (isUpdate) {
			isUpdate = false;
			if (factoryData != null)
				factoryData.cancel(true);
			factoryData = new FactoryData();
			factoryData.execute();
		}
	}

	/**
	 * Called from the first onPostExecute for each view; the adapter keeps the shared data and
	 * keys, so later in-place refills show after notifyDataSetChanged.
	 */
	private void initAdapter() {
		adapter = new FestivalAdapter1(getActivity(), data, keys);
		listView.setAdapter(adapter);
		emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.festival_list_empty, null);
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		emptyView.setVisibility(View.GONE);
		tv_warn = (TextView) emptyView.findViewById(R.id.tv_warn);
		button = (Button) emptyView.findViewById(R.id.button);
		// The empty-state button sends the host's view pager to its first page.
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((AcFestivalList) getActivity()).setViewPagerSelection(0);
			}
		});
		listView.setEmptyView(emptyView);
		((ViewGroup) listView.getParent()).addView(emptyView);

		// Tapping a festival clears the search and hide-past filters, stores the target and starts
		// a task directly; that task is not tracked in factoryData, so update() cannot cancel it.
		adapter.setOnShowAllFestivalListener(new FestivalAdapter1.OnShowAllFestivalListener() {
			@Override
			public void showAllFestival(int year, int month, String festival) {
				isHideBeforeFestival = false;
				searchKey = "";
				selectionItemYear = year;
				selectionItemMonth = month;
				selectionItemName = festival;
				InputMethodUtils.hideKeyboard(getActivity(), getActivity());
				new FactoryData().execute();
			}
		});
	}

	/**
	 * Target for the next load to highlight and scroll to; a null name means none, and it is
	 * cleared after one use.
	 */
	private int selectionItemYear;
	private int selectionItemMonth;
	private String selectionItemName;

	private FactoryData factoryData;

	private class FactoryData extends AsyncTask<Void, Void, Void> {
		private ProgressDialog dialog;
		private final List<String> newKeys = new ArrayList<String>();
		private final Map<String, List<MyFestival>> newData = new LinkedHashMap<String, List<MyFestival>>();

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(getActivity(), "", MyUtil.TranslateChar("正在获取数据", getActivity()));
		}

		@Override
		protected void onPostExecute(Void params) {
			if (dialog != null)
				dialog.dismiss();
			// The screen was left while loading; the page is gone, so nothing is left to fill.
			if (getActivity() == null)
				return;
			// Refilled in place rather than replaced, because the adapter holds these same
			// instances.
			keys.clear();
			keys.addAll(newKeys);
			data.clear();
			data.putAll(newData);
			if (adapter == null) {
				initAdapter();
			} else {
				adapter.notifyDataSetChanged();
			}

			if (tv_warn != null && button != null) {
				// The search message includes the key; with no key the no-festivals-in-category
				// text replaces it, and with no classification the button is hidden.
				tv_warn.setText(String.format(getResources().getString(R.string.search_festival_empty_text), searchKey));
				if (searchKey == null || searchKey.equals("")) {
					tv_warn.setText(MyUtil.TranslateChar("当前分类没有节日", getActivity()));
				}
				if (classify == null) {
					button.setVisibility(View.GONE);
				}
			}
			adapter.setShowButton(!searchKey.equals(""));
			// Scroll choice: a year load wins; otherwise, unless past festivals are hidden, the
			// tapped festival or the first upcoming one; with past festivals hidden, the top.
			if (isLoadMore) {
				isLoadMore = false;
				int curYear = ((AcFestivalList) getActivity()).year;
				loadMoreLoop:
				for (int i = 0; i < keys.size(); i++) {
					List<MyFestival> festivals = data.get(keys.get(i));
					for (int j = 0; j < festivals.size(); j++) {
						// Picks the first group whose key's first getYearMonth value equals the
						// activity's year.
						if (FestivalData.getYearMonth(keys.get(i))[0] == curYear) {
							listView.setSelectedGroup(i);
							break loadMoreLoop;
						}
					}
				}

			} else if (!isHideBeforeFestival) {
				if (selectionItemName == null) {
					upcomingLoop:
					for (int i = 0; i < keys.size(); i++) {
						List<MyFestival> festivals = data.get(keys.get(i));
						for (int j = 0; j < festivals.size(); j++) {
							MyFestival data = festivals.get(j);
							// Picks the first festival with non-negative distance, the same test
							// the hide filter uses to drop past ones.
							if (data.distance >= 0) {
								setSelectionFromTop(listView, i, j);
								break upcomingLoop;
							}
						}
					}
				} else {
					selectedLoop:
					for (int i = 0; i < keys.size(); i++) {
						List<MyFestival> festivals = data.get(keys.get(i));
						for (int j = 0; j < festivals.size(); j++) {
							MyFestival data = festivals.get(j);
							int[] k = FestivalData.getYearMonth(keys.get(i));
							// A match needs the same name and the same year and month as parsed
							// from the group key.
							if (data.name.equals(selectionItemName) && k[0] == selectionItemYear
									&& k[1] == selectionItemMonth) {
								adapter.setAlphaItem(i, j);
								setSelectionFromTop(listView, i, j);
								break selectedLoop;
							}
						}
					}
					selectionItemName = null;
				}
			} else {
				listView.setSelection(0);
			}
			// Once the activity's year is 2045 or later the load-next-year footer is hidden, and
			// it stays hidden for this view.
			if (((AcFestivalList) getActivity()).year >= 2045) {
				nextYear.setVisibility(View.GONE);
			}
		}

		/**
		 * Flat index is earlier children plus one header per earlier group, plus this group's
		 * header, plus childPosition; for group 2, child 1, with groups of 3 and 4 children: 7 + 2
		 * + 1 + 1 = 11, plus one for a list header.
		 */
		private void setSelectionFromTop(final PinnedHeaderListView listView, final int groupPosition,
				final int childPosition) {
			adapter.notifyDataSetChanged();
			// Posted so it runs after the list lays out the changed adapter; the offset uses the
			// first two visible rows, and a missing row throws, which is printed and skips the
			// scroll.
			listView.post(new Runnable() {
				@Override
				public void run() {
					// Convert the group/child pair into a flat list position
					int position = 0;
					try {
						for (int i = 0; i < groupPosition; i++) {
							position += adapter.getChildrenCount(i);
						}
						position = position + groupPosition + childPosition + 1;
						if (listView.getHeaderViewsCount() > 0) {
							position++;
						}
						if (childPosition == 0) {
							listView.setSelectionFromTop(position,
									listView.getChildAt(0).getHeight() * 2 + listView.getChildAt(1).getHeight());
						} else {
							listView.setSelectionFromTop(position,
									listView.getChildAt(0).getHeight() + listView.getChildAt(1).getHeight());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			if (dialog != null)
				dialog.dismiss();
		}

		@Override
		protected Void doInBackground(Void... params) {
			newKeys.clear();
			newData.clear();
			// Read once per run and used for every festival in the isCommon check.
			String areaCode = ShareConfig.getAreaCode(getActivity());
			for (Map.Entry<String, List<MyFestival>> entry : sourceData.entrySet()) {
				String key = entry.getKey();
				List<MyFestival> list = entry.getValue();
				for (MyFestival data : list) {
					// Empty branches drop the festival: past ones only when no search key is set,
					// then names not containing the key (an empty key matches every name), then
					// other kinds when a classification is set.
					if (searchKey.equals("") && isHideBeforeFestival && data.distance < 0) {
					} else if (!data.name.contains(searchKey)) {
					} else if (classify != null && data.kind != classify) {
					} else {
						if (isCommon) {
							if (data.common != null && (data.common.contains(areaCode) || data.common.contains("AL"))) {
								addFestival(key, data);
							}
						} else {
							addFestival(key, data);
						}
					}
				}
				// A key is listed only when a festival under it passed the filters.
				List<MyFestival> l = newData.get(key);
				if (l != null && l.size() > 0) {
					newKeys.add(key);
				}
			}
			return null;
		}

		/**
		 * Creates a key's list on its first kept festival, so every list in newData has at least
		 * one entry.
		 */
		private void addFestival(String key, MyFestival data) {
			List<MyFestival> festivals = newData.get(key);
			if (festivals == null) {
				festivals = new ArrayList<MyFestival>();
				newData.put(key, festivals);
			}
			festivals.add(data);
		}
	}
}
