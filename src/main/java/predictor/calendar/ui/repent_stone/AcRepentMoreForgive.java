/*
 * Shows how many users have forgiven one repent entry and who they are, and lets a logged-in user
 * add a forgive once. onCreate reads the RepentModel from the "repentModel" intent extra. initView
 * sets up the views and sets the heart and count from local state, then requestForgiveUser loads
 * the forgiver list. Tapping the heart sends a benedictionReptan request. When that succeeds, the
 * count goes up, the forgive is saved through RepentUtils, and the list is loaded again. OkHttp
 * callbacks run off the main thread, so each view change in them goes through runOnUiThread.
 */
package predictor.calendar.ui.repent_stone;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.repent_stone.adapter.RepentForgiveAdapter;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcRepentMoreForgive extends BaseActivity implements View.OnClickListener{
    private ImageView img_heart,img_back;
    private LinearLayout rl_heart;
    private TextView tv_back,tv_number;
    private RecyclerView recycle_view;
    private RepentForgiveAdapter repentForgiveAdapter;
    private RepentModel repentModel;
    /**
     * Backing list shared with repentForgiveAdapter. It is refilled in place and never reassigned,
     * so the adapter keeps seeing the same instance.
     */
    private List<ForgiveModel> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_repent_more_forgive);
        // May be null if the caller passed no extra. initView and requestForgiveUser return early
        // in that case, but requestForgive reads it without a check.
        repentModel =  getIntent().getParcelableExtra("repentModel");
        initView();
        requestForgiveUser();
    }

    private void initView() {
        rl_heart = (LinearLayout) findViewById(R.id.rl_heart);
        rl_heart.setOnClickListener(this);
        img_heart = (ImageView) findViewById(R.id.img_heart);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        // The adapter gets this exact list instance, so the list must be changed in place with
        // clear and addAll for updates to show.
        repentForgiveAdapter = new RepentForgiveAdapter(this,list);
        recycle_view.setAdapter(repentForgiveAdapter);

        // With no stored user, the heart and count keep their layout defaults, but the list is
        // still requested in onCreate.
        if(UserLocal.ReadUser(this) == null)
            return;

        if(repentModel == null)
            return;
        // The selected state comes from the locally saved forgive IDs. onClick uses it to block a
        // second request for the same entry.
        if(RepentUtils.isForgive(repentModel.ID))
          img_heart.setSelected(true);
        else
            img_heart.setSelected(false);
        // Shows the server-side forgive count for the entry, for example 12 gives "12人宽恕".
        tv_number.setText(repentModel.benediction+"人宽恕");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_heart:
                // A selected heart means this entry was already forgiven, so the tap does nothing.
                if(img_heart.isSelected())
                    return;
                requestForgive();
                break;
            case R.id.img_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void requestForgive() {
        UserInfo info = UserLocal.ReadUser(this);
        // A logged-out user gets the login dialog and nothing is sent.
        if (info == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("type", "benedictionReptan");
        params.put("ReptanId", repentModel.ID+"");
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not reached in
            // practice and userCode is always sent encoded.
            params.put("userCode", URLEncoder.encode(info.User, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OkHttpUtils.get("http://wish.example:8099/ReptanHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread. The body can be read only once, so the string
                // is kept for logging and parsing.
                String result = response.body().string();
                Log.e("requestForgive", result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws if ResultCode is missing or the body is not JSON. The catch
                    // below then shows the maintenance toast.
                    final String resultCode = jsonObject.getString("ResultCode");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ("1".equalsIgnoreCase(resultCode)) {
                                img_heart.setSelected(true);
                                // The count is raised locally instead of fetched again, for
                                // example 5 becomes 6, and is saved so the heart stays selected on
                                // later visits.
                                repentModel.benediction++;
                                tv_number.setText(repentModel.benediction+"人宽恕");
                                RepentUtils.addMyForgive(repentModel.ID);
                                // Reloads the forgiver list so it includes the current user.
                                requestForgiveUser();
                                ToastUtil.makeText("宽恕成功");
                            } else {
                                ToastUtil.makeText("宽恕失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    private void requestForgiveUser() {
        if(repentModel == null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("type", "ReptanTionList");
        params.put("ReptanId", repentModel.ID+"");
        OkHttpUtils.get("http://wish.example:8099/ReptanHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final String resultCode = jsonObject.getString("ResultCode");
                    // Any code other than "1" returns quietly and leaves the shown list as it is.
                    if(!"1".equalsIgnoreCase(resultCode))
                        return;
                    final String rows = jsonObject.getString("Rows");
                    // The anonymous TypeToken subclass keeps the generic element type that erasure
                    // would lose, so Gson builds ForgiveModel objects.
                    final List<ForgiveModel> mlist = new Gson().fromJson(rows, new TypeToken<ArrayList<ForgiveModel>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The swap happens on the UI thread because the RecyclerView reads
                            // this list during layout.
                            list.clear();
                            list.addAll(mlist);
                            repentForgiveAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });

    }


}
