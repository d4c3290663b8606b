/*
 * Lists the user's own lamps in a two-column grid, where each cell can open details, redeem or
 * re-release. initData creates the list, the adapter and three callbacks that index into the
 * shared list field. initGetList, run on every onResume, fetches GetMyLamp for the stored user,
 * replaces the list and hands it to the adapter, or shows the empty layout on any failure. A
 * successful re-release calls initGetList again, so the grid is refreshed both after returning to
 * this screen and after that request.
 */
package predictor.calendar.ui.misssriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import predictor.calendar.ui.misssriver.BaseReiverActivity;
import predictor.calendar.ui.misssriver.adapter.MineLightAdapter;
import predictor.calendar.ui.misssriver.model.MineLampModel;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.misssriver.utils.Commonconst;
import predictor.calendar.ui.misssriver.widget.SpaceItemDecoration;
import predictor.user.UserLocal;

public class MineLightActivity extends BaseReiverActivity {

    @BindView(R.id.rv_mine_light)
    RecyclerView rvMineLight;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_not_data)
    LinearLayout layoutNotData;
    /**
     * Replaced by a new list on each successful fetch; the click callbacks read positions from the
     * current list, the same one last passed to setData.
     */
    private List<MineLampModel> list;
    private MineLightAdapter adapter;


    /**
     * Reloads every time the screen comes back, so changes made in the details or redeem screens
     * show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        initGetList();
    }

    private void initGetList() {
        // When not logged in, neither the grid nor the empty layout is changed.
        if(!UserLocal.IsLogin(mActivity)) return;
        String path = "http://api.example:8099/RiverHandler.ashx?type=GetMyLamp&userCode=" + UserLocal.ReadUser(this).User;
        OkHttpUtils.get(path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showNotData();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String result = response.body().string();
                    JSONObject jo = new JSONObject(result);
                    String resultCode = jo.getString("ResultCode");
                    // Any code other than "1" shows the empty layout.
                    if(!resultCode.equals("1")){ // 1 成功

                        showNotData();
                        return;
                    }
                    String data = jo.getString("Rows");
                    list.clear();
                    // Gson builds a fresh ArrayList from the Rows JSON, which replaces the field
                    // and is then handed to the adapter through setData.
                    list = new Gson().fromJson(data,new TypeToken<ArrayList<MineLampModel>>(){}.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rvMineLight.setVisibility(View.VISIBLE);
                            layoutNotData.setVisibility(View.GONE);
                            if(adapter!=null){
                                adapter.setData(list);
                            }

                        }
                    });
                }catch (Exception e){
                    showNotData();
                }
            }
        });
    }


    /**
     * Posted to the UI thread because it is called from the request callbacks; it shows the empty
     * layout and hides the grid.
     */
    private void showNotData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layoutNotData.setVisibility(View.VISIBLE);
                rvMineLight.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_light;
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Two columns, with each of the three spacing values set to 16dp converted to pixels by
        // dip2px.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        rvMineLight.setHasFixedSize(true);
        rvMineLight.setNestedScrollingEnabled(false);
        rvMineLight.setLayoutManager(gridLayoutManager);
        rvMineLight.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(mActivity, 16),
                CommonUtils.dip2px(mActivity, 16), CommonUtils.dip2px(mActivity, 16)));
        adapter = new MineLightAdapter(mActivity, list);
        rvMineLight.setAdapter(adapter);
        // Adapter positions index into the list field, so they must match the data last given to
        // the adapter.
        adapter.setAgainClickListener(new MineLightAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                MineLampModel model = list.get(position);
                againLamp(model.ID+"");
            }
        });
        adapter.setRedeemListener(new MineLightAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                MineLampModel model = list.get(position);
                Intent intent = new Intent(mActivity,RedeemLampActivity.class);
                intent.putExtra(Commonconst.LAMP_TYPE,model.payType);
                intent.putExtra(Commonconst.LAMP_ID, model.ID);
                startActivity(intent);
            }
        });

        adapter.setItemClickListener(new MineLightAdapter.ItemClickListener() {
            @Override
            public void set(int position) { // adapter item的条目点击事件
               MineLampModel model = list.get(position);
               Intent intent = new Intent(mActivity,LampDetailsActivity.class);
               // The whole model goes in as a Parcelable under LAMP_MODEL, the key
               // LampDetailsActivity.initView reads.
               intent.putExtra(Commonconst.LAMP_MODEL,model);
               startActivity(intent);
            }
        });
    }


    /**
     * Sends type=againLamp; on "1" it calls initGetList to reload the grid, and any failure ends
     * without feedback.
     */
    private void againLamp(String lampId) {
        if(!UserLocal.IsLogin(mActivity)) return;
        String path = "http://api.example:8099/RiverHandler.ashx?type=againLamp&lampId=" + lampId;
        OkHttpUtils.get(path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    String result = response.body().string();
                    JSONObject jo = new JSONObject(result);
                    String resultCode = jo.getString("ResultCode");
                    if(!resultCode.equals("1")){ // 重新点亮失败

                    }else{
                        initGetList();
                    }
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Only img_back is bound, so any click here closes the screen.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.img_back){
            finish();
        }
    }
}
