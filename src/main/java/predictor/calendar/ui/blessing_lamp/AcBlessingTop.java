/*
 * Shows a ranking screen with two tabs, today and all-time, each with a three-slot podium, a
 * scrolling list and the signed-in user's own rank and score. onCreate sets up the views and then
 * starts four network requests: one ranking and one personal summary per tab. Their OkHttp
 * callbacks post back to the UI thread. Each response is cached in a per-tab field, and the screen
 * is then redrawn from whichever tab is selected. The selected state of tv_today is therefore the
 * one switch that the click handler and every callback read. Switching tabs reuses cached data and
 * requests again only when that tab's field is still null.
 */
package predictor.calendar.ui.blessing_lamp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.blessing_lamp.adapter.TopVirtuesAdapter;
import predictor.calendar.ui.blessing_lamp.model.BlessingVirtueModel;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ToastUtil;

/**
 * 祈福燈功績排行榜
 */

public class AcBlessingTop extends BaseActivity implements View.OnClickListener{
    private ImageView img_back;
    private RecyclerView recycle_view;
    private RelativeLayout rl_title;
    /**
     * Podium slots indexed 0 to 2 for first to third place; initView fills all three and
     * updateTopList writes to them by the same index.
     */
    private ImageView[] img_heads = new ImageView[3];
    private TextView[] tv_names = new TextView[3];
    private TextView[] tv_votives = new TextView[3];
    private TextView tv_today,tv_total,tv_my_virtues,tv_my_top,tv_my_name;
    private ImageView img_my_head;

    /**
     * Ranking per tab, null until that tab's request succeeds; onClick treats null as the signal
     * to fetch again.
     */
    private List<BlessingVirtueModel> todayVirtueList,totalVirtueList;

    private TopVirtuesAdapter topVirtuesAdapter;

    /**
     * First summary row per tab, null until a successful non-empty response, so updateTopInfo has
     * nothing to show before then.
     */
    private BlessingVirtueModel todayTop,totalTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_blessing_top);
        initView();
        // Both tabs are requested together, so either response may come first; each callback
        // stores its own result and then redraws from the selected tab's cache.
        getVirtuesTop( true);
        getVirtuesTop(false);
        // Both calls return at once when no user is signed in, leaving the personal row as the
        // layout defines it.
        getUserVirtues(true);
        getUserVirtues(false);
    }

    private void initView(){
        tv_my_virtues =  findViewById(R.id.tv_my_virtues);
        img_my_head = findViewById(R.id.img_my_head);
        tv_my_top = findViewById(R.id.tv_my_top);
        tv_my_name = findViewById(R.id.tv_my_name);

        img_heads[0] = findViewById(R.id.img_head_1);
        img_heads[1] = findViewById(R.id.img_head_2);
        img_heads[2] = findViewById(R.id.img_head_3);

        tv_names[0] = findViewById(R.id.tv_name_1);
        tv_names[1] = findViewById(R.id.tv_name_2);
        tv_names[2] = findViewById(R.id.tv_name_3);

        tv_votives[0] = findViewById(R.id.tv_votive_1);
        tv_votives[1] = findViewById(R.id.tv_votive_2);
        tv_votives[2] = findViewById(R.id.tv_votive_3);

        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with a null list; updateTopList hands it each ranking once one
        // arrives.
        topVirtuesAdapter = new TopVirtuesAdapter(this,null);
        recycle_view.setAdapter(topVirtuesAdapter);

        rl_title = findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        // Pushes the title bar down by the status bar height that DisplayUtil reports.
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(layoutParams);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_today = findViewById(R.id.tv_today);
        tv_today.setOnClickListener(this);
        tv_total = findViewById(R.id.tv_total);
        tv_total.setOnClickListener(this);
        // Today is the default tab, and this flag must be set before any response arrives, because
        // the callbacks read it to choose which cache to show.
        tv_today.setSelected( true);

        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo != null) {
        // Falls back to the account name when no nickname is set.
        if(TextUtils.isEmpty(userInfo.NickName)){
            tv_my_name.setText(userInfo.User);
        }else{
            tv_my_name.setText(userInfo.NickName);
        }
        // Rewrites one host inside the portrait URL to another before Glide loads it into the
        // avatar view.
        Glide.with(this).load(userInfo.PortraitUrl.replace("www.portrait-old.example:2048","login.portrait.example")).into(img_my_head);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_today:
                // Nothing happens when the tapped tab is already selected, so repeated taps cause
                // no requests or redraws.
                if(!tv_today.isSelected()){
                    tv_total.setSelected( false);
                    tv_today.setSelected( true);

                    // A null cache means this tab's ranking has not arrived yet, so it is
                    // requested again; otherwise the stored list is shown without a network call.
                    if(todayVirtueList == null){
                        getVirtuesTop( true);
                    }else{
                        updateTopList(todayVirtueList);
                    }

                    // The personal summary is cached separately and stays null for a signed-out
                    // user, so for such a user every switch calls getUserVirtues, which returns at
                    // once.
                    if(todayTop == null){
                        getUserVirtues( true);
                    }else{
                        updateTopInfo(todayTop);
                    }
                }
                break;
            case R.id.tv_total:
                if(!tv_total.isSelected()){
                    tv_today.setSelected( false);
                    tv_total.setSelected( true);

                    if(totalVirtueList == null){
                        getVirtuesTop( false);
                    }else{
                        updateTopList(totalVirtueList);
                    }

                    if(totalTop == null){
                        getUserVirtues( false);
                    }else{
                        updateTopInfo(totalTop);
                    }
                }
                break;
        }
    }

    /**
     * 獲取總功績/當日功績排行
     * @param isToday
     */
    private void getVirtuesTop(final boolean isToday){
        // The flag is final because the callbacks below read it after this method has returned.
        String url = isToday ? BlessingLampAPI.TodayVirtuesTop : BlessingLampAPI.TotalVirtuesTop;
        // The loading dialog is dismissed on both the failure and the response path, each time on
        // the UI thread.
        NetWorkLoadDialog.show(this);
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread, and only the resulting string
                // is passed to the UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject resultObject = new JSONObject(result);
                            String resultCode = resultObject.getString("ResultCode");
                            String message = resultObject.getString("Message");
                            String rows = resultObject.optString("Rows");
                            // ResultCode "1" means success; any other code shows the server's
                            // Message. A missing ResultCode or Message, or malformed JSON, throws
                            // into the catch below.
                            if("1".equals(resultCode)){
                                if(isToday){
                                    // optString gives an empty string when Rows is absent, and
                                    // Gson parses that to null, so the cache stays null.
                                    todayVirtueList = new Gson().fromJson(rows, new TypeToken<ArrayList<BlessingVirtueModel>>() {}.getType());
                                }else{
                                    totalVirtueList = new Gson().fromJson(rows, new TypeToken<ArrayList<BlessingVirtueModel>>() {}.getType());
                                }

                                // Redraws the selected tab even when this response was for the
                                // other one; if the selected tab's list has not arrived, null is
                                // passed and the podium is blanked.
                                if(tv_today.isSelected()){
                                    updateTopList(todayVirtueList);
                                }else{
                                    updateTopList(totalVirtueList);
                                }
                            }else{
                                ToastUtil.makeText(message  + "");
                            }
                        }catch (Exception e){
                            Log.e("getVirtuesTop",Log.getStackTraceString(e));
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    /**
     * 總功績/當日功績
     * @param isToday
     */
    private void getUserVirtues(final boolean isToday){
        // The request body carries the stored account name, so signed-out users get neither this
        // request nor the loading dialog.
        if (!UserLocal.IsLogin(this)) return;
        String url = isToday ? BlessingLampAPI.TodayUserTopSum : BlessingLampAPI.TotalUserTopSum;
        NetWorkLoadDialog.show(this);
        JSONObject json = new JSONObject();
        try {
            UserInfo userInfo = UserLocal.ReadUser(this);
            // The account name is URL-encoded before it is put into the JSON body under userCode.
            json.put("userCode", URLEncoder.encode(userInfo.User));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postForJson(url, json.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject resultObject = new JSONObject(result);
                            String resultCode = resultObject.getString("ResultCode");
                            // The value is unused, but a response without Message still throws
                            // here and reaches the catch.
                            resultObject.getString("Message");
                            String rows = resultObject.optString("Rows");
                            if("1".equals(resultCode)){
                                if(isToday){
                                    ArrayList<BlessingVirtueModel> list = new Gson().fromJson(rows, new TypeToken<ArrayList<BlessingVirtueModel>>() {}.getType());
                                    // An empty or absent Rows list ends the callback here, leaving
                                    // the cached summary and the on-screen fields as they were.
                                    if(list == null || list.size() == 0){
                                        return;
                                    }
                                    // Only the first row is kept as this tab's summary.
                                    todayTop = list.get(0);
                                }else{
                                    ArrayList<BlessingVirtueModel> list = new Gson().fromJson(rows, new TypeToken<ArrayList<BlessingVirtueModel>>() {}.getType());
                                    if(list == null || list.size() == 0){
                                        return;
                                    }
                                    totalTop = list.get(0);
                                }

                                if(tv_today.isSelected()){
                                    updateTopInfo(todayTop);
                                }else{
                                    updateTopInfo(totalTop);
                                }
                            }else if(isToday == tv_today.isSelected()){
                                tv_my_top.setText("未上榜");
                                tv_my_virtues.setText("0 功绩");
                            }
                        }catch (Exception e){
                            Log.e("getVirtuesTop",Log.getStackTraceString(e));
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    /**
     * 更新功績排行榜
     */
    private void updateTopList(List<BlessingVirtueModel> list){
        // Podium slots to fill: 0 for null, otherwise the list size capped at 3. For example, a
        // two-entry list gives 2, and the third slot stays blank after the reset loop.
        int count = list == null ? 0 : list.size() >= 3 ? 3 : list.size();
        // All three slots are blanked first, so entries from the other tab or from a longer
        // earlier list don't linger.
        for(int i = 0; i < 3; i++){
            tv_names[i].setText("");
            tv_votives[i].setText("");
            img_heads[i].setImageDrawable(null);
        }
        for(int i = 0; i < count; i++){
            BlessingVirtueModel model = list.get(i);
            Glide.with(this).load(model.PortraitUrl).into(img_heads[i]);
            // Shows the nickname, or the user code when the nickname is empty or null.
            if(!TextUtils.isEmpty(model.NickName)){
                tv_names[i].setText(model.NickName);
            }else{
                tv_names[i].setText(model.UserCode);
            }

            // The score field is chosen from the selected tab, not from which list was passed:
            // VirtuesSum for today, Virtues for all-time.
            if(tv_today.isSelected()){
                tv_votives[i].setText("" + model.VirtuesSum);
            }else{
                tv_votives[i].setText("" + model.Virtues);
            }
        }
        // The adapter receives the whole list, podium entries included, or null.
        topVirtuesAdapter.setVirtueList(list);
    }

    /**
     * 更新當前用戶排行/功績信息
     */
    private void updateTopInfo(BlessingVirtueModel model){
        // A null summary, from a signed-out user or an unanswered request, leaves the personal
        // fields unchanged.
        if(model == null){
            return;
        }
        // Top is shown as the rank and Virtues as the score.
        tv_my_top.setText(model.Top + "");
        tv_my_virtues.setText(model.Virtues + " 功绩");
    }
}
