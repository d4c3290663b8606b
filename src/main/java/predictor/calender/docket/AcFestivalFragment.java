/*
 * Shows a page of festivals filtered from a source list by kind, by search text and by whether
 * past ones (negative distance) are hidden. The query setters only record a filter and raise a
 * dirty flag, and update() starts a background task only when that flag is set. The task filters
 * the source list on a worker thread. Back on the main thread it copies the result into the
 * adapter's list. It builds the adapter and empty view on the first result for a view, then
 * scrolls to the upcoming festivals. The source list comes either from the constructor or from the
 * host AcFestivalList's data field.
 */
package predictor.calender.docket;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calender.adapter.FestivalAdapter;
import predictor.util.MyUtil;

public class AcFestivalFragment extends Fragment {
    private ListView listView;
    private FestivalAdapter adapter;
    private List<MyFestival> data;
    /**
     * A null classify matches every kind in doInBackground; the empty view's button is also hidden
     * in that case.
     */
    private Integer classify = -1;
    private String searchKey = "";
    /**
     * isUpdate is the dirty flag set by the query setters and cleared by update().
     */
    private boolean isUpdate, isHideBeforeFestival;
    /**
     * Set by the show-all callback and cleared after the next result has been highlighted.
     */
    private String selectionItemName;
    private List<MyFestival> sourceData;
    private View emptyView;
    private TextView tv_warn;
    private Button button;

    /**
     * Used when the system re-creates the page (rotation, process restore); onCreateView then
     * takes the screen's data.
     */
    public AcFestivalFragment() {
    }

    @SuppressLint("ValidFragment")
    public AcFestivalFragment(List<MyFestival> ps) {
        this.sourceData = ps;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ac_festival_fragment, container, false);
        listView = view.findViewById(R.id.listView);
        // After a re-creation through the no-argument constructor, the list is read from the host,
        // which must be an AcFestivalList or this cast fails.
        if (sourceData == null) {
            sourceData = ((AcFestivalList) getActivity()).data;
        }
        data = new ArrayList<>();
        // Clearing the adapter makes the next result rebuild the adapter and empty view for this
        // newly inflated view.
        adapter = null;
        return view;
    }

    /**
     * Only records the filter; nothing reloads until update() is called.
     */
    public void queryClassify(Integer value) {
        if (this.classify != value) {
            this.classify = value;
            isUpdate = true;
        }
    }

    public void querySearchKey(String value) {
        if (!searchKey.equals(value)) {
            this.searchKey = value;
            isUpdate = true;
        }
    }

    public void hideBeforeFestival(boolean isFlag) {
        // True when the flag differs from the current one: with the current false and isFlag true,
        // !false == true holds and the flag changes.
        if (!isHideBeforeFestival == isFlag) {
            isHideBeforeFestival = isFlag;
            isUpdate = true;
        }
    }

    // isUpdate == true才更新
    public void update() {
        // The flag is cleared before launching, so repeated update() calls with no filter change
        // start no further task.
        if (isUpdate) {
            isUpdate = false;
            new FactoryData().execute();
        }
    }

    // 工厂data
    private class FactoryData extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;
        /**
         * Filled on the worker thread and copied into data only in onPostExecute, so the adapter's
         * list changes only on the main thread.
         */
        private final List<MyFestival> newData = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(getActivity(), "", MyUtil.TranslateChar("正在获取数据", getActivity()));
        }

        @Override
        protected void onPostExecute(Void params) {
            if (dialog != null) dialog.dismiss();
            // The screen was left while loading; the page is gone, so nothing is left to fill.
            if (getActivity() == null) return;
            data.clear();
            data.addAll(newData);
            // The adapter and empty view are built once per view, on its first result; later runs
            // reuse them and only notify.
            if (adapter == null) {
                adapter = new FestivalAdapter(data, getActivity());
                listView.setAdapter(adapter);
                emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.festival_list_empty, null);
                emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                emptyView.setVisibility(View.GONE);

                tv_warn = emptyView.findViewById(R.id.tv_warn);
                button = emptyView.findViewById(R.id.button);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AcFestivalList) getActivity()).setViewPagerSelection(0);
                    }
                });
                listView.setEmptyView(emptyView);
                ((ViewGroup) listView.getParent()).addView(emptyView);

                // Showing all clears the search and the past-hiding filter and remembers the
                // tapped name. It starts a task directly, bypassing isUpdate.
                adapter.setOnShowAllFestivalListener(new FestivalAdapter.OnShowAllFestivalListener() {
                    @Override
                    public void showAllFestival(String name) {
                        isHideBeforeFestival = false;
                        searchKey = "";
                        selectionItemName = name;
                        ((AcFestivalList) getActivity()).hideKeyboard();
                        new FactoryData().execute();
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }

            // These views exist only once the empty view has been built, and the warning shows the
            // current search key.
            if (tv_warn != null && button != null) {
                tv_warn.setText(String.format(getResources().getString(R.string.search_festival_empty_text), searchKey));
                if (classify == null) button.setVisibility(View.GONE);
            }
            // The adapter's button is shown only while a search key is set.
            adapter.setShowButton(!searchKey.equals(""));
            // Scrolls to one row above the first non-negative distance. For distances -3, -1, 2 it
            // selects index 1. If every distance is negative, the position is left unchanged.
            if (!isHideBeforeFestival) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).distance >= 0) {
                        listView.setSelection(i - 1 < 0 ? 0 : i - 1);
                        break;
                    }
                }
            } else listView.setSelection(0);
            // The remembered festival is highlighted and scrolled near the top once, then
            // forgotten.
            if (selectionItemName != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).name.equals(selectionItemName)) {
                        adapter.setAlphaItem(i);
                        listView.setSelection(i - 1 >= 0 ? i - 1 : 0);
                        break;
                    }
                }
                selectionItemName = null;
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Void doInBackground(Void... params) {
            newData.clear();
            for (MyFestival m : sourceData) {
                // Past festivals are dropped only when there is no search key, so a search still
                // finds them.
                if (searchKey.equals("") && isHideBeforeFestival && m.distance < 0) continue;
                // contains("") is true, so an empty key keeps every name and only the kind filter
                // applies.
                if (m.name.contains(searchKey) && (classify == null || m.kind == classify)) {
                    newData.add(m);
                }
            }
            return null;
        }
    }

}
