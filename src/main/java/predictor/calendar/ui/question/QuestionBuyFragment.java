/*
 * Shows the user's bought questions from DataManager in a ListView, and switches to the
 * empty-state panel when that list is null or empty. Tapping a row toggles its expanded state in
 * BuyQuestionListAdapter. A long press asks for confirmation, then sends a delete request keyed by
 * the record's uuid. Only a response whose ResultCode is "200" removes the record from DataManager
 * and reloads the list through updateQuestionList, which re-reads DataManager instead of editing
 * the adapter's list. The underlined ask link hands control to the host activity when it is an
 * AcCategoryQuestionNew.
 */
package predictor.calendar.ui.question;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.util.OkHttpManager;
import predictor.util.ToastUtil;

/**
 * 已购买的问答列表。
 */

public class QuestionBuyFragment extends BaseFragment implements View.OnClickListener {

    private ListView listviewQuestion;
    private TextView tvAsk;
    private LinearLayout llNoData;
    /**
     * Null until onViewCreated runs, so updateQuestionList checks it and does nothing if it is
     * called before the view exists.
     */
    private BuyQuestionListAdapter questionListAdapter;


    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_buy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listviewQuestion = (ListView) view.findViewById(R.id.listview_question);
        tvAsk = (TextView) view.findViewById(R.id.tv_ask);
        llNoData = (LinearLayout) view.findViewById(R.id.ll_no_data);

        // Paint.setFlags replaces the whole flag set with the underline flag rather than adding it
        // to the flags already set.
        tvAsk.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAsk.setOnClickListener(this);

        // The same list object is handed to the adapter and checked below for the empty state, so
        // both start from one snapshot of DataManager.
        ArrayList<BuyQuestionInfo> buyQuestionList = DataManager.getBuyQuestionList();
        questionListAdapter = new BuyQuestionListAdapter(mActivity, buyQuestionList);
        listviewQuestion.setAdapter(questionListAdapter);

        listviewQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter decides whether this opens the row or closes an already open one.
                questionListAdapter.setOpenPosition(position);
                // Only for the last row: the list is moved toward its end so the content that
                // opens below that row can come into view.
                if (questionListAdapter.getQuestionList().size() - 1 == position) {
                    listviewQuestion.setSelection(listviewQuestion.getBottom());
                }
            }
        });

        listviewQuestion.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setTitle("删除");
                builder.setMessage("确定删除已购买的问答吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The record is looked up again by the captured position when the user
                        // confirms, so whatever sits at that index in DataManager at that moment
                        // is the one deleted.
                        final BuyQuestionInfo buyQuestionInfo = DataManager.getBuyQuestionList().get(position);
                        OkHttpManager.getInstance().get("http://api.example/QuestionHandler.ashx?type=DeleteUption&uuid=" + buyQuestionInfo.uuid);
                        OkHttpUtils.get("http://api.example/QuestionHandler.ashx?type=DeleteUption&uuid=" + buyQuestionInfo.uuid, new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // OkHttp runs Callback methods off the main thread, so the toast
                                // is posted to the UI thread.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.makeText(mActivity, "删除失败", Toast.LENGTH_SHORT);
                                    }
                                });

                            }

                            @Override
                            public void onResponse(Call call, final Response response) {
                                String toString = "";
                                boolean isDeleteSuccuss = false;
                                // A missing body, non-JSON text or a missing ResultCode key
                                // throws, is caught, and leaves isDeleteSuccuss false, so the user
                                // sees the failure toast.
                                try {
                                    toString = response.body().string();
                                    JSONObject jsonObject = new JSONObject(toString);
                                    String string = jsonObject.getString("ResultCode");
                                    // The code is compared as a string, so a JSON value of 200 or
                                    // "200" both pass, since getString converts numbers.
                                    isDeleteSuccuss = string.equals("200");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Copied into a final local so the Runnable below can capture it.
                                final boolean finalDeleteSuccuss = isDeleteSuccuss;
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalDeleteSuccuss) {
                                            // The local list changes only after the server
                                            // confirms, then the view is rebuilt from DataManager.
                                            DataManager.updateBuyQuestionList(false, buyQuestionInfo);
                                            updateQuestionList();
                                            ToastUtil.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT);
                                        } else {
                                            ToastUtil.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                // A null listener makes the cancel button just close the dialog.
                builder.setNegativeButton("取消", null);
                builder.create().show();
                // Returning true consumes the long press, so the item click listener does not also
                // fire and toggle the row.
                return true;
            }
        });

        // The same empty/non-empty switch is repeated in updateQuestionList, so both places must
        // stay in step.
        if (buyQuestionList == null || buyQuestionList.size() == 0) {
            listviewQuestion.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            listviewQuestion.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the adapter from DataManager and redoes the list/empty-panel switch, for example
     * after a deletion leaves zero records.
     */
    public void updateQuestionList() {
        if (questionListAdapter != null) {
            ArrayList<BuyQuestionInfo> buyQuestionList = DataManager.getBuyQuestionList();
            questionListAdapter.setQuestionList(buyQuestionList);
            if (buyQuestionList == null || buyQuestionList.size() == 0) {
                listviewQuestion.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            } else {
                listviewQuestion.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ask:
                // Only an AcCategoryQuestionNew host reacts; inside any other activity the click
                // does nothing.
                if (mActivity instanceof AcCategoryQuestionNew) {
                    ((AcCategoryQuestionNew) mActivity).swicthAll();
                }
                break;
        }
    }
}
