/*
 * Shows a ranking of lamps in a RecyclerView, either the seven-day or the monthly top list, chosen
 * by the "type" argument. Each time the fragment resumes or becomes visible, it first fetches the
 * lamps the logged-in user has liked into pickList. Only when that request ends, whether it
 * succeeds or fails, does it fetch the chosen ranking. The ranking rows are marked with isPick
 * against pickList on the network thread, then copied into the list the adapter shares and redrawn
 * on the UI thread. Tapping a row opens a details dialog, and cancelling that dialog redraws the
 * list.
 */
package predictor.calendar.ui.misssriver.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.BaseRiverFragment;
import predictor.calendar.ui.misssriver.adapter.RankingAdapter;
import predictor.calendar.ui.misssriver.model.RankingModel;
import predictor.calendar.ui.misssriver.view.LightDetailsDialog_2;
import predictor.user.UserLocal;

/**
 * Tips: 排行榜列表
 */

public class RankingListFragment extends BaseRiverFragment {
    /**
     * Filled by RankingListFragment_ViewBinding from R.id.rv_ranking and set back to null by its
     * unbind.
     */
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    private RankingAdapter adapter;
    /**
     * Rows the adapter shows; the fetch callbacks change its contents only on the UI thread.
     */
    private List<RankingModel> list;
    /**
     * Liked lamps; getPickLamp replaces this on the network thread and parsePick reads it.
     */
    private List<RankingModel> pickList;
    /**
     * Ranking choice from the arguments: "month" selects the monthly list, and any other value,
     * including null when no arguments were given, selects the seven-day list.
     */
    private String msg = null;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Bundle bundle=getArguments();
        if(bundle!=null){
            msg=bundle.getString("type");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key event unhandled by this fragment.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        getPickLamp();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //进入该fragment
        if (isVisibleToUser && mActivity != null) {
            getPickLamp();
        }
    }

    /**
     * 七日排行榜数据
     */
    private void initGetDay() {
        // Without a logged-in user nothing is fetched and the list keeps its current rows.
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        String url = "http://river.example:8099/RiverHandler.ashx?type=GetSevenDayTop";
        OkHttpUtils.get(url, new Callback() {
            // A network failure is ignored, so the list keeps what it already shows.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    // OkHttp runs this callback off the main thread, so the list update and the
                    // adapter refresh are posted to the UI thread.
                    final String bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    // getString throws if ResultCode is absent, which lands in the catch below;
                    // any value other than "1" drops the response.
                    String ResultCode = object.getString("ResultCode");
                    if (!ResultCode.equals("1")) {
                        return;
                    }
                    String Rows = object.getString("Rows");
                    // The list is cleared and refilled in place because the adapter holds this
                    // same instance. If Gson fails, the list keeps its contents.
                    final List<RankingModel> rows = new ArrayList<>((Collection<RankingModel>) new Gson().fromJson(Rows, new TypeToken<ArrayList<RankingModel>>() {
                    }.getType()));
                    // Liked rows are flagged here, on the network thread, before the rows reach
                    // the shared list.
                    parsePick(rows);
                    // If initData has not yet created the adapter, the parsed rows are discarded.
                    if (null != adapter) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                list.addAll(rows);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
            }
        });
    }

    /**
     * Sets isPick to true on every row whose ID equals the ID of some liked lamp, comparing every
     * pair, so the cost is rows times likes. For example, likes with IDs 3 and 7 checked against
     * rows 1, 3 and 5 flag only row 3. It never clears a flag, and it does nothing when either
     * list is null.
     */
    private void parsePick(List<RankingModel> list) {
        // Copied to a local so the loop reads one list even if getPickLamp replaces the field
        // meanwhile.
        List<RankingModel> pickList = this.pickList;
        if (pickList != null && list != null) {
            for (RankingModel pick : pickList) {
                for (RankingModel standard : list) {
                    if (pick.ID == standard.ID) {
                        standard.isPick = true;
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // Both lists start empty here, so once this has run, parsePick and the callbacks never see
        // null.
        list = new ArrayList<>();
        pickList = new ArrayList<>();
        adapter = new RankingAdapter(mActivity, list);
        rvRanking.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRanking.setAdapter(adapter);
        adapter.setItemClickListener(new RankingAdapter.ItemClickListener() {
            @Override
            public void set(int posoition, RankingModel model) {
                LightDetailsDialog_2 lightDetailsDialog = new LightDetailsDialog_2(mActivity, model);
                lightDetailsDialog.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // The dialog receives the row's model object itself, so redrawing on
                        // cancel shows that object's current state.
                        adapter.notifyDataSetChanged();
                    }
                });
                lightDetailsDialog.show();
            }
        });
    }
    /**
     * 月排行榜
     */
    private void initGetMonth() {
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        String url = "http://river.example:8099/RiverHandler.ashx?type=GetMonthTop";
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    String bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    String ResultCode = object.getString("ResultCode");
                    if (!ResultCode.equals("1")) {
                        return;
                    }
                    String Rows = object.getString("Rows");
                    final List<RankingModel> rows = new ArrayList<>((Collection<RankingModel>) new Gson().fromJson(Rows, new TypeToken<ArrayList<RankingModel>>() {
                    }.getType()));
                    parsePick(rows);
                    // Unlike initGetDay, the rows are copied into the list even when there is no
                    // adapter yet; only the redraw waits for the adapter.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.clear();
                            list.addAll(rows);
                            if (null != adapter) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
            }
        });
    }

    /**
     * 我点赞过的灯
     */
    private void getPickLamp() {
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        // The user's code is appended to the query as it is.
        String url = "http://river.example:8099/RiverHandler.ashx?type=getMyDenediction&userCode=" + UserLocal.ReadUser(mActivity).User;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request still loads the ranking, with pickList keeping its previous
                // contents for the isPick flags.
                if("month".equals(msg)){
                    initGetMonth();
                }else{
                    initGetDay();
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The ranking fetch starts on any response, even one with a bad ResultCode, after
                // the liked lamps below are parsed. A failed request starts it too.
                try {
                    String bodyStr = response.body().string();
                    JSONObject object = new JSONObject(bodyStr);
                    String ResultCode = object.getString("ResultCode");
                    if (!ResultCode.equals("1")) {
                        // This return still runs the finally block, so the ranking loads with
                        // pickList unchanged.
                        return;
                    }
                    String Rows = object.getString("Rows");
                    // Clears the old list, then replaces the field with the parsed result, or with
                    // an empty list when the result is null.
                    pickList.clear();
                    List<RankingModel> rows = new Gson().fromJson(Rows, new TypeToken<ArrayList<RankingModel>>() {
                    }.getType());
                    pickList = rows != null ? rows : new ArrayList<RankingModel>();
                    Log.e("点赞数量", "" + pickList.size());
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                } finally {
                    // Runs after a success, a bad ResultCode or a parse error alike.
                    if("month".equals(msg)){
                        initGetMonth();
                    }else{
                        initGetDay();
                    }
                }
            }
        });
    }

}
