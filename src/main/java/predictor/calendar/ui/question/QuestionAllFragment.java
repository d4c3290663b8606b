/*
 * Shows the online question categories in one list and the questions of the selected category in
 * another, both read from DataManager's static caches. Picking a category looks up its type ID and
 * gives the question adapter that category's entry from the question map; the chosen index is kept
 * in current and reused by updateQuestionList. The host activity pushes new data through
 * updateTypeList and updateQuestionList and reports failed loads through dispalyNetworkError,
 * whose flag survives view recreation; the refresh link clears the error and asks the activity to
 * load again.
 */
package predictor.calendar.ui.question;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;

public class QuestionAllFragment extends BaseFragment implements View.OnClickListener {

    private ListView listviewQuestion;
    private ListView listviewType;

    private QuestionListAdapter questionListAdapter;
    private QuestionTypeListAdapter questionTypeListAdapter;
    private LinearLayout llNetworkError;
    private TextView tvRefresh;
    /**
     * Remembers a reported network error, so a view recreated later still shows the error panel.
     */
    private boolean networkError = false;
    /**
     * Index of the selected category in DataManager.getTypeList(), not a type ID; it also picks
     * which questions updateQuestionList shows.
     */
    private int current = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_question_all, container, false);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listviewQuestion = (ListView) view.findViewById(R.id.listview_question);
        llNetworkError = (LinearLayout) view.findViewById(R.id.ll_network_error);
        // dispalyNetworkError may have run before the views existed, so the stored flag is applied
        // here.
        if(networkError){
            llNetworkError.setVisibility(View.VISIBLE);
            listviewQuestion.setVisibility(View.GONE);
        }else{
            llNetworkError.setVisibility(View.GONE);
            listviewQuestion.setVisibility(View.VISIBLE);
        }
        tvRefresh = (TextView) view.findViewById(R.id.tv_refresh);
        tvRefresh.setOnClickListener(this);


        listviewType = (ListView) view.findViewById(R.id.listview_type);
        questionTypeListAdapter = new QuestionTypeListAdapter(DataManager.getTypeList());
        listviewType.setAdapter(questionTypeListAdapter);
        listviewType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row highlight moves even when the same category is tapped again; the
                // question list is reloaded only on a change.
                questionTypeListAdapter.setSelectPosition(position);
                if(DataManager.getQuestionMap()==null)return;
                if (current != position){
                    current = position;
                    // Converts the row position to a type ID through DataManager's sorted list, so
                    // the adapter's rows must be in that same order.
                    int typeId = DataManager.getTypeList().get(current).ID;
                    questionListAdapter.setQuestionList(getQuestionListForType(typeId));
                    // Scrolls back to the top for the new category.
                    listviewQuestion.setSelection(0);
                }
            }
        });

        // getQuestionListForType can return null for a type with no questions, because the map has
        // no entry for it; the adapter receives that value as it is.
        ArrayList<QuestionInfo> questions = new ArrayList<>();
        if (DataManager.getTypeList() != null && DataManager.getTypeList().size() > 0) {
            questions = getQuestionListForType(DataManager.getTypeList().get(current).ID);
        }
        questionListAdapter = new QuestionListAdapter(this, mActivity, questions);
        listviewQuestion.setAdapter(questionListAdapter);
        listviewQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                questionListAdapter.setOpenPosition(position);
                // When the last row is opened, the list scrolls to it so that the opened row stays
                // in view.
                if (questionListAdapter.getQuestionList().size() - 1 == position)
                    listviewQuestion.setSelection(position);
            }
        });


    }

    public void dispalyNetworkError(){
        networkError = true;
        // Before onViewCreated the views are null, so only the flag is set here and onViewCreated
        // applies it.
        if(listviewQuestion!=null){
            listviewQuestion.setVisibility(View.GONE);
            llNetworkError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only swaps the adapter's data; current is left unchanged.
     */
    public void updateTypeList(ArrayList<QuestionType> list) {
        if (questionTypeListAdapter != null) {
            questionTypeListAdapter.setTypeList(list);
        }
    }

    /**
     * Redraws the questions of the category at index current, or clears them when no categories
     * are loaded.
     */
    public void updateQuestionList() {
        if (questionListAdapter != null) {
            ArrayList<QuestionType> list = DataManager.getTypeList();
            if (list == null || list.size() == 0) {
                questionListAdapter.setQuestionList(null);
            } else {
                ArrayList<QuestionInfo> tmps = getQuestionListForType(list.get(current).ID);
                questionListAdapter.setQuestionList(tmps);
            }
        }
    }

    public ArrayList<QuestionInfo> getQuestionListForType(int typeId) {
        // The map lookup returns null for a type ID that has no questions.
        if(DataManager.getQuestionMap()==null)return new ArrayList<>();
        return DataManager.getQuestionMap().get(typeId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Hides the error panel at once, then asks the host activity to reload, which happens
            // only when it is an AcCategoryQuestionNew.
            case R.id.tv_refresh:
                networkError = false;
                llNetworkError.setVisibility(View.GONE);
                listviewQuestion.setVisibility(View.VISIBLE);
                if(mActivity instanceof AcCategoryQuestionNew){
                    ((AcCategoryQuestionNew) mActivity).loadData();
                }
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

}
