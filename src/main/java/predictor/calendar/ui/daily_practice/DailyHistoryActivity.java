/*
 * Lists the signed-in user's virtue records. onCreate binds views, sizes the header below the
 * status bar, then attaches an adapter over an empty list and fetches records by user code only
 * when a user is logged in. The network callback parses the response off the main thread and
 * passes the list swap or the empty-state toggle to runOnUiThread.
 */
package predictor.calendar.ui.daily_practice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.daily_practice.adapter.DailyHistoryAdapter;
import predictor.calendar.ui.daily_practice.model.VirtueRecord;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;

public class DailyHistoryActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.btn_to_everyday)
    TextView btnToEveryday;
    @BindView(R.id.not_data)
    TextView notData;
    @BindView(R.id.layout_history)
    RelativeLayout layoutHistory;

    private DailyHistoryAdapter adapter;
    /**
     * Shared with the adapter and refilled in place rather than replaced, so the adapter keeps
     * seeing the same list.
     */
    private List<VirtueRecord> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_history);
        // Must run before initTitle, which reads the bound layout views.
        ButterKnife.bind(this);
        initTitle();


        initData();
    }

    private void initTitle() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(topLayout.getLayoutParams());
        // Outer bar height is the 48 dp title plus the status bar, e.g. at density 2 with a 50 px
        // status bar, 96 + 50 = 146 px.
        layoutParams.height = DisplayUtil.dip2px(this, 48) + DisplayUtil.getStatusHeight(this);
        topLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        layoutParams1.height = DisplayUtil.dip2px(this, 48);
        // Places the 48 dp title just below the status bar inside the taller outer bar.
        layoutParams1.topMargin = DisplayUtil.getStatusHeight(this);
        titleLayout.setLayoutParams(layoutParams1);
    }

    private void initData() {
        lists = new ArrayList<>();
        adapter = new DailyHistoryAdapter(this, lists);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvHistory.setLayoutManager(manager);
        rvHistory.setAdapter(adapter);
        // Without a login no request is made, so the list stays empty and the no-data text keeps
        // its layout default.
        if (UserLocal.IsLogin(context)) {
            String userCode = UserLocal.ReadUser(this).User;
            loadData(userCode);
        }
    }

    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }

    private void loadData(String userCode) {
        OkHttpUtils.get(DailyApi.URL_Virtue_Recent + userCode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String res = response.body().string();
                    JSONObject jsonObject = new JSONObject(res);
                    String resultCode = jsonObject.getString("ResultCode");
                    // Any ResultCode other than "1" returns without touching the UI.
                    if (!resultCode.equals("1")) {
                        return;
                    }
                    String json = jsonObject.getString("Rows");
                    Gson gson = new Gson();
                    final List<VirtueRecord> day_recentVirtueResultList =
                            gson.fromJson(json, new TypeToken<ArrayList<VirtueRecord>>() {
                            }.getType());

                    // A null or empty parse result shows the no-data text and hides the list.
                    if (day_recentVirtueResultList != null && day_recentVirtueResultList.size() != 0) {
                        // OkHttp runs this callback on a background thread, so the list and views
                        // are changed only inside runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                lists.clear();
                                lists.addAll(day_recentVirtueResultList);
                                notData.setVisibility(View.GONE);
                                rvHistory.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                notData.setVisibility(View.VISIBLE);
                                rvHistory.setVisibility(View.GONE);
                            }
                        });
                    }
                } catch (Exception ex) {

                }
            }
        });
    }
}
