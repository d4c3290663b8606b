/*
 * Shows the entries of one dream category as a wrapping set of tappable text chips. onCreate reads
 * the DreamTypeModel passed in the intent, sets up the title, the search bar and the back button,
 * then fetches the category's entries from the server once. Each entry becomes a chip that opens
 * AcDictionaryDetails with its Key and Value, and the search bar hands off to AcSearchDream.
 */
package predictor.calendar.ui.new_dream.dictionary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.dictionary.adapter.DictionaryListAdapter;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcDictionaryList extends BaseActivity implements View.OnClickListener{

    private LinearLayout ll_search,rl_main;
    private TextView tv_title;
    private FlexboxLayout flex_box;
    /**
     * Category passed in under the "dreamTypeModel" extra: its name titles the screen and its id
     * selects which entries are fetched. It must be non-null, because initView and getList both
     * dereference it.
     */
    private DreamTypeModel dreamTypeModel;
    private ImageView img_back;
    private RecyclerView recycle_view;
    private DictionaryListAdapter dictionaryListAdapter;
    private List<SearchModel> list=new ArrayList<>();
    private List<SearchModel> searchModelList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_dictionary_list);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        // Read before initView and getList because both of them use it.
        dreamTypeModel= (DreamTypeModel) getIntent().getSerializableExtra("dreamTypeModel");
        initView();
        getList();
    }

    /**
     * Requests the current category's entries and turns them into chips. With no stored user it
     * shows the login prompt and sends nothing. The Authorization header is "token " followed by
     * the user/password query string after it passes through MoneyServer2.Crypt; AcSearchDream
     * builds the same header.
     */
    private void getList() {
        UserInfo oUser= UserLocal.ReadUser(this);
        if(oUser==null){MoneyUI.ShowToLoginDialog(this);return;}
        String sUrl="user="+oUser.User+"&password="+oUser.Password;
        sUrl=MoneyServer2.Crypt(sUrl);
        String sAuthorization="token "+sUrl;
        HashMap<String, String> heads=new HashMap<String, String>();
        heads.put("Authorization", sAuthorization);
        HashMap<String, String> param=new HashMap<String, String>();
        param.put("type",dreamTypeModel.id+"");
        // The loading dialog is closed on both the failure path and the response path.
        NetWorkLoadDialog.show(this);
        OkHttpUtils.get(NewDreamAPI.GetListByType,param ,heads,new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the callback's thread. Only the resulting string is passed
                // to the UI thread, where the views are changed.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Dismissed first, so the dialog closes even if the JSON below fails
                            // to parse and the catch branch runs.
                            NetWorkLoadDialog.dis();
                            JSONObject jsondata = new JSONObject(result);
                            String code=jsondata.getString("ResultCode");
                            String message=jsondata.optString("Message");
                            String data=jsondata.optString("Data");
                            // ResultCode "0" means success, and any other code shows the server's
                            // Message. A missing ResultCode or an unparsable body throws into the
                            // catch branch, which shows the maintenance toast and logs the stack
                            // trace.
                            if ("0".equals(code)){
                                //成功
                                Gson gson=new Gson();
                                // Data holds a JSON array of SearchModel, and an empty array adds
                                // no chips. This local list shadows the field of the same name.
                                List<SearchModel> list = gson.fromJson(data,new TypeToken<List<SearchModel>>(){}.getType());
                                for (final SearchModel searchModel : list) {
                                    TextView item=new TextView(AcDictionaryList.this);
                                    item.setTextColor(Color.parseColor("#48484A"));
                                    item.setTextSize(16f);
                                    item.setBackgroundResource(R.drawable.btn_new_dream_item_selector);
                                    // 18dp left and right and 10dp top and bottom, each converted
                                    // to pixels for the screen's density.
                                    item.setPadding(DisplayUtil.dip2px(AcDictionaryList.this,18f),DisplayUtil.dip2px(AcDictionaryList.this,10f),DisplayUtil.dip2px(AcDictionaryList.this,18f),DisplayUtil.dip2px(AcDictionaryList.this,10f));
                                    item.setText(searchModel.Key);
                                    // searchModel is final, so each chip's listener captures its
                                    // own entry.
                                    item.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent=new Intent(context,AcDictionaryDetails.class);
                                            intent.putExtra("value",searchModel.Value);
                                            intent.putExtra("key",searchModel.Key);
                                            startActivity(intent);
                                        }
                                    });
                                    // Chips size to their text and the FlexboxLayout wraps them
                                    // onto new rows. The 15dp bottom and 12dp right margins keep
                                    // them apart. Chips are appended, so each call of getList adds
                                    // a full set.
                                    FlexboxLayout.LayoutParams params=new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.bottomMargin=DisplayUtil.dip2px(AcDictionaryList.this,15f);
                                    params.rightMargin=DisplayUtil.dip2px(AcDictionaryList.this,12f);
                                    flex_box.addView(item,params);
                                }
                            }else{
                                ToastUtil.makeText( message+"");
                            }
                        }catch (Exception e){
                            ToastUtil.makeText("服务器正在维护");
                            Log.e("onResponse",Log.getStackTraceString(e));
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        flex_box=findViewById(R.id.flex_box);
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText(dreamTypeModel.name);
        rl_main=findViewById(R.id.rl_main);

        ll_search=findViewById(R.id.ll_search);
        ll_search.setOnClickListener(this);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        recycle_view=findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new GridLayoutManager(this,3));

    }

    @Override
    public void onClick(View v) {
        // Routes the two clicks registered in initView. Search opens AcSearchDream with no
        // "search" extra, so it starts on its history view. Back acts like the system back key.
        switch (v.getId()){
            case R.id.ll_search:
                startActivity(new Intent(this,AcSearchDream.class));
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
