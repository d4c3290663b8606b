/*
 * Shows the signed-in user's own repent entries in a two-column grid and reloads them from the
 * server on every resume. requestMyRepent fetches the list, parse marks old payType 6 entries as
 * expired, and the shared list field feeds the adapter. After each change to that list the code
 * calls notifyDataSetChanged and switches between the empty view and the list view. Adapter
 * callbacks open the explain or release screens, or call requestReplace and requestDelete, whose
 * replies update the same list and adapter on the UI thread. The delete icon and the finish button
 * toggle the adapter's delete state, and onBackPressed leaves that state before it closes the
 * screen.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.repent_stone.adapter.RepentMyAdapter;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.FastClickUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcMyRepent extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private ImageView img_delete;
    private TextView tv_go;
    private TextView tv_go2;
    private RecyclerView recycle_view;
    private TextView tv_finish;
    private RelativeLayout rl_empty;
    private RelativeLayout rl_list;

    private RepentMyAdapter repentMyAdapter;
    /**
     * Passed to RepentMyAdapter when the adapter is built, so the network replies clear, refill or
     * remove from this same object inside runOnUiThread and then call notifyDataSetChanged.
     */
    private List<RepentModel> list;

    /**
     * Used only by parse to read RepentModel.time, so a time written in any other layout throws
     * and that entry is not marked.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_my_repent);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the grid when the user comes back from
        // the make, explain or release screens, which are started without reading a result.
        requestMyRepent();
    }

    private void initView() {
        tv_go2 = findViewById(R.id.tv_go2);
        tv_go2.setOnClickListener(this);

        rl_list = findViewById(R.id.rl_list);
        rl_empty = findViewById(R.id.rl_empty);

        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new GridLayoutManager(this,2));
        list = new ArrayList<>();
        repentMyAdapter = new RepentMyAdapter(this,list);
        repentMyAdapter.setOnItemClickLisenter(new RepentMyAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(RepentModel repentModel) {
                Intent intent = new Intent(AcMyRepent.this,AcRepentExplain.class);
                intent.putExtra("repentModel",repentModel);
                startActivity(intent);
            }

            @Override
            public void release(RepentModel repentModel) {
                Intent intent = new Intent(AcMyRepent.this,AcRepentRelease.class);
                intent.putExtra("repentModel",repentModel);
                startActivity(intent);
            }

            @Override
            public void replace(RepentModel repentModel) {
                requestReplace(repentModel);
            }

            @Override
            public void delete(RepentModel repentModel) {
                requestDelete(repentModel);
            }
        });
        recycle_view.setAdapter(repentMyAdapter);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_go = findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);

        img_delete = findViewById(R.id.img_delete);
        img_delete.setOnClickListener(this);

        tv_finish = findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(this);

        // list was created empty just above, so on first display this branch always shows the
        // empty view and hides the delete icon until requestMyRepent fills the list.
        if(list.size()==0){
            rl_empty.setVisibility(View.VISIBLE);
            rl_list.setVisibility(View.GONE);
            img_delete.setVisibility(View.GONE);
        }else{
            rl_empty.setVisibility(View.GONE);
            rl_list.setVisibility(View.VISIBLE);
            img_delete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_delete:
                // Enters delete mode: the adapter is switched to its delete state and tv_finish
                // replaces the delete icon as the way out, which onBackPressed also uses.
                img_delete.setVisibility(View.GONE);
                tv_finish.setVisibility(View.VISIBLE);
                repentMyAdapter.setDeleteState(true);
                break;
            case R.id.tv_finish:
                img_delete.setVisibility(View.VISIBLE);
                tv_finish.setVisibility(View.GONE);
                repentMyAdapter.setDeleteState(false);
                break;
            case R.id.tv_go:
            case R.id.tv_go2:
                // 前往创建界面
                if(FastClickUtil.isFastClick()) return;
                startActivity(new Intent(this,AcMakeRepent.class));
                break;
        }
    }

    /**
     * Sends a GetReptan GET with the URL-encoded user name as userCode; with no stored user it
     * shows the login dialog instead, and the grid keeps what it already shows.
     */
    private void requestMyRepent() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        if(userInfo==null){
            // 要求登录
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "GetReptan");
        try {
            // UTF-8 is always available to the JVM, so the catch is not expected to run; if it
            // did, the request would go out without userCode.
            params.put("userCode", URLEncoder.encode(userInfo.User, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "http://repent.example:8099/ReptanHandler.ashx";
        OkHttpUtils.get(url, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The Callback may run off the main thread, so the toast and every view change
                // below are posted with runOnUiThread.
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

                    String ResultCode = jsonObject.getString("ResultCode");
                    // Any code other than 1 returns quietly: no toast is shown and the list keeps
                    // its previous contents.
                    if(!"1".equalsIgnoreCase(ResultCode)){
                        // 返回错误结果
                        return;
                    }
                    String Rows = jsonObject.getString("Rows");
                    // The TypeToken keeps RepentModel as the element type, which a plain
                    // List.class would lose to erasure; a missing Rows key throws before this line
                    // and lands in the catch below.
                    List<RepentModel> repentModelList = new Gson().fromJson(Rows,new TypeToken<ArrayList<RepentModel>>(){}.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // clear and addAll keep the same list object the adapter holds;
                            // assigning a new list here would leave the adapter showing the old
                            // entries.
                            list.clear();
                            list.addAll(repentModelList);
                            // parse runs before notifyDataSetChanged so the expired flags are
                            // already set when the items are bound again.
                            parse(list);
                            repentMyAdapter.notifyDataSetChanged();
                            if(list.size()==0){
                                rl_empty.setVisibility(View.VISIBLE);
                                rl_list.setVisibility(View.GONE);
                                img_delete.setVisibility(View.GONE);
                            }else{
                                rl_empty.setVisibility(View.GONE);
                                rl_list.setVisibility(View.VISIBLE);
                                img_delete.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Malformed JSON or a missing ResultCode ends here with the maintenance toast,
                    // and the list is left unchanged.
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

    /**
     * Marks a payType 6 entry as expired once more than three days have passed since its time;
     * other payTypes are skipped, and this method only ever sets isExpire, never clears it.
     */
    private void parse(List<RepentModel> list) {
        for(RepentModel repentModel:list){
            if(repentModel.payType!=6) continue;
            // A null time or one that does not match the format throws, and the empty catch leaves
            // that entry unmarked while the loop goes on to the next.
            try {
                Date now = new Date();
                Date i_time = simpleDateFormat.parse(repentModel.time);
                long m = now.getTime() - i_time.getTime();
                // 3*24*60*60*1000L is 259,200,000 ms, and the L keeps the product in long
                // arithmetic. An entry dated 3 days and 1 second ago gives m = 259,201,000, which
                // is above the limit, so it is marked expired; exactly 3 days is not.
                if(m>3*24*60*60*1000L){
                    repentModel.isExpire = true;
                }
            }catch (Exception e){ }
        }
    }

    /**
     * Sends againTrevi with the user code, the entry ID and a VIP flag of 1 or 0. A null model, a
     * logged-out user or a missing stored user returns without a request or a message.
     */
    private void requestReplace(RepentModel repentModel) {
        if(repentModel==null) return;
        if(!UserLocal.IsLogin(this)) return;
        UserInfo userInfo = UserLocal.ReadUser(this);
        if(userInfo==null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "againTrevi");
        try {
            params.put("userCode", URLEncoder.encode(userInfo.User, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        params.put("ReptanId",repentModel.ID+"");
        boolean isVip = VIPUtils.getInstance(this).getIfVip();
        params.put("isVIP",isVip?"1":"0");
        String url = "http://repent.example:8099/ReptanHandler.ashx";
        OkHttpUtils.get(url, params, new Callback() {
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
                    String ResultCode = jsonObject.getString("ResultCode");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Code 1 clears isExpire on the same object the list holds, so
                            // refreshing the adapter is enough; code 3 has its own message, and
                            // any other code gets the generic failure toast.
                            if("1".equalsIgnoreCase(ResultCode)){
                                repentModel.isExpire = false;
                                repentMyAdapter.notifyDataSetChanged();
                            }else if ("3".equalsIgnoreCase(ResultCode)){
                                ToastUtil.makeText("一天只能放置一个免费的悔过石");
                            }else{
                                ToastUtil.makeText("重新放置失败");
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

    /**
     * Sends deleteReptan with only ReptanId; the login and stored-user checks act locally before
     * the request is made.
     */
    private void requestDelete(RepentModel repentModel) {
        if(repentModel==null) return;
        if(!UserLocal.IsLogin(this)) return;
        if(UserLocal.ReadUser(this)==null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "deleteReptan");
        params.put("ReptanId",repentModel.ID+"");
        String url = "http://repent.example:8099/ReptanHandler.ashx";
        OkHttpUtils.get(url, params, new Callback() {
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
                    String ResultCode = jsonObject.getString("ResultCode");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if("1".equalsIgnoreCase(ResultCode)){
                                ToastUtil.makeText("删除成功");
                                // Removes the instance that the adapter's delete callback passed
                                // back, which is the object held in list.
                                list.remove(repentModel);
                                repentMyAdapter.notifyDataSetChanged();
                                // Only the emptied case changes visibility; a list that still has
                                // entries already shows the list view.
                                if(list.size()==0){
                                    rl_empty.setVisibility(View.VISIBLE);
                                    rl_list.setVisibility(View.GONE);
                                    img_delete.setVisibility(View.GONE);
                                }
                                // The OK result reaches a caller that started this screen for a
                                // result once the screen finishes.
                                setResult(RESULT_OK);
                            }else{
                                ToastUtil.makeText("删除失败");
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

    /**
     * While the adapter is in delete state, back leaves delete mode instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        // 判断是否为删除模式
        if(repentMyAdapter.isDeleteState()){
            // Reuses the tv_finish click path so the buttons and the adapter state are reset
            // exactly as a tap would do.
            tv_finish.performClick();
            return;
        }
        super.onBackPressed();
    }
}
