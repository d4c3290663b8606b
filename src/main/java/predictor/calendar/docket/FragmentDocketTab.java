/*
 * Shows the docket records of one category in a ListView page and opens an editor Activity when a
 * record is tapped. newInstance stores the tab index and whether this is the first visible page in
 * the fragment arguments. onCreateView inflates the page only once, and lazyLoad fills it only
 * after the view exists, the page is visible and it has not loaded before. getData picks the
 * record filter from index, and setView and notifyDataShow rebuild the adapter from the new list.
 */
package predictor.calendar.docket;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adapter.DocRecordAdapter;
import predictor.myview.BaseFragment;

public class FragmentDocketTab extends BaseFragment {
    private static final String FRAGMENT_INDEX = "fragment_index";
    private static final String FRAGMENT_FIRST = "fragment_first";
    /**
     * Indexed by eventKind.id − 1 and resolved as simple class names in AcDocket's package; kinds
     * 1 and 2 share one editor, and kinds 3 and 4 share another.
     */
    private static String[] clsName = {"AcEditBirth", "AcEditBirth", "AcEditCountDown", "AcEditCountDown", "AcEditSchedule", "AcEditMemo"};
    private View pView;
    private ListView lsDoc;
    private DocRecordAdapter adapter;
    private Context c;
    private List<DocRecord> list;
    private int index = -1;
    private boolean isFirst, isPrepared;
    public boolean mHasLoadedOnce;

    public static FragmentDocketTab newInstance(int index, boolean isFirst) {

        Bundle args = new Bundle();
        args.putInt(FRAGMENT_INDEX, index);
        args.putBoolean(FRAGMENT_FIRST, isFirst);
        FragmentDocketTab fragment = new FragmentDocketTab();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached; on later calls it is first detached from its old parent,
        // because a view can have only one parent.
        if (pView == null) {
            pView = inflater.inflate(R.layout.tab_doc_all, container, false);
            lsDoc = (ListView) pView.findViewById(R.id.lsDoc);
            c = getActivity();
            Bundle bundle = getArguments();
            if (bundle != null) {
                index = bundle.getInt(FRAGMENT_INDEX);// 获取上个页面传递过来的数据
                isFirst = bundle.getBoolean(FRAGMENT_FIRST);
            }
            // isVisible starts as isFirst, so only the first page loads here; the other pages load
            // when lazyLoad runs again while isVisible is true.
            isVisible = isFirst;
            isPrepared = true;
            lazyLoad();
        }
        ViewGroup parent = (ViewGroup) pView.getParent();
        if (parent != null) {
            parent.removeView(pView);
        }
        return pView;
    }

    private void initView() {
        lsDoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Fetches the tapped record from the list that getData last loaded.
                DocRecord doc = list.get(position);
                Intent intent = null;
                try {
                    intent = new Intent(c, Class.forName(AcDocket.class.getPackage().getName() + "." + clsName[doc.eventKind.id - 1]));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.putExtra("from", "list");
                intent.putExtra("docRecord", doc);
                // Started from the hosting activity with request code 100, so the result is
                // delivered to the activity, not to this fragment.
                getActivity().startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Every condition must hold; mHasLoadedOnce keeps later visibility changes from reloading
        // the page.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initView();
        setView();
        mHasLoadedOnce = true;
    }

    public void setView() {
        getData();
        adapter = new DocRecordAdapter(getActivity(), list);
        lsDoc.setAdapter(adapter);
    }

    private void getData() {
        // Index 0 loads every record (null filter), 1 loads kind 6, 2 loads kind 5, 3 loads kinds
        // 1 and 2, and 4 loads kinds 3 and 4; any other index leaves list unchanged.
        switch (index) {
            case 0:
                list = DocketDataBaseUtil.getRecords(getActivity(), null);
                break;
            case 1:
                list = DocketDataBaseUtil.getRecords(getActivity(), new EventKind(6));
                break;
            case 2:
                list = DocketDataBaseUtil.getRecords(getActivity(), new EventKind(5));
                break;
            case 3:
                list = DocketDataBaseUtil.getRecords(getActivity(), new EventKind(1), new EventKind(2));
                break;
            case 4:
                list = DocketDataBaseUtil.getRecords(getActivity(), new EventKind(3), new EventKind(4));
                break;
        }
    }

    /**
     * Queries again with the same filter and installs a new adapter instead of updating the old
     * one.
     */
    public void notifyDataShow() {
        getData();
        adapter = new DocRecordAdapter(getActivity(), list);
        lsDoc.setAdapter(adapter);
    }

    class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }
}
