/*
 * Runs dream search with three views: a history of past keys, live suggestions while typing, and a
 * full result list for a submitted key. With no "search" extra, onCreate lays out the stored
 * history as chips; with one, it records that key and searches for it. Each edit calls
 * getKeySearchResult to refill the suggestions. The search button, the keyboard's search action
 * and the history chips call getSearchResult, which shows the result panel and builds a
 * SearchAdapter. Tapping a result opens AcDictionaryDetails, or shows a fetched detail dialog when
 * the result has no Title.
 */
package predictor.calendar.ui.new_dream.dictionary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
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
import predictor.calendar.ui.new_dream.AcNewDreamMain;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.NewDreamUtils;
import predictor.calendar.ui.new_dream.dictionary.adapter.DreamSearchAdapter;
import predictor.calendar.ui.new_dream.dictionary.adapter.SearchAdapter;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.my.DialogDreamDetails;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcSearchDream extends BaseActivity implements View.OnClickListener{

    private ImageView img_back,img_search,img_clear,img_search_clear;
    private EditText edt_search;
    private TextView tv_search;
    private FlexboxLayout flex_box;
    private LinearLayout ll_empty,ll_result;
    private ViewPager view_pager;
    /**
     * Cleared and then refilled with one local and one server fragment on each successful full
     * search, so repeated searches do not pile up.
     */
    private ArrayList<Fragment> fragmentList=new ArrayList<>();
    private SlidingTabLayout tab_layout;
    private FragmentStatePagerAdapter fragmentStateAdapter;
    /**
     * Key passed in the "search" extra. When it is empty or absent, onCreate shows the history
     * view.
     */
    private String search;
    /**
     * Suggestion rows for rccv_search. This is the list handed to dreamSearchAdapter, and
     * getKeySearchResult refills this same object in place and then notifies the adapter, so it
     * must not be reassigned.
     */
    private List<SearchModel> searchModelList=new ArrayList<>();
    private RecyclerView rccv_search;
    private DreamSearchAdapter dreamSearchAdapter;
    private RecyclerView recycle_view;
    private SearchAdapter searchAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_search_dream);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);
        search=getIntent().getStringExtra("search");
        initView();
        // No key was passed, so the history panel is shown with one chip per stored key, in the
        // order NewDreamUtils returns them.
        if (TextUtils.isEmpty(search)){
            ll_result.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            List<String> searchList= NewDreamUtils.getSearchList();
            for (int i = 0; i < searchList.size(); i++) {
                TextView item =new TextView(this);
                item.setBackgroundResource(R.drawable.btn_new_dream_item_selector);
                item.setText(searchList.get(i));
                // Each chip gets its own listener instance, which holds that chip's key.
                item.setOnClickListener(new FlexOnClickListener(searchList.get(i)));
                item.setTextColor(Color.parseColor("#48484A"));
                item.setPadding(DisplayUtil.dip2px(this,18f),DisplayUtil.dip2px(this,10f),DisplayUtil.dip2px(this,18f),DisplayUtil.dip2px(this,10f));
                FlexboxLayout.LayoutParams params =new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin= DisplayUtil.dip2px(this,12f);
                params.bottomMargin= DisplayUtil.dip2px(this,15f);
                flex_box.addView(item,params);
            }
        }else {
            // A key that arrives in the intent is saved to history before the search runs, as a
            // typed key is.
            NewDreamUtils.addSearchKey(search);
            getSearchResult(search);
        }
    }

    private void initView() {
        img_search_clear=findViewById(R.id.img_search_clear);
        img_search_clear.setOnClickListener(this);
        img_clear=findViewById(R.id.img_clear);
        img_clear.setOnClickListener(this);
        flex_box=findViewById(R.id.flex_box);
        ll_empty=findViewById(R.id.ll_empty);
        ll_result=findViewById(R.id.ll_result);
        img_search=findViewById(R.id.img_search);
        tab_layout=findViewById(R.id.tab_layout);
        tv_search=findViewById(R.id.tv_search);
        tv_search.setOnClickListener(this);
        edt_search=findViewById(R.id.edt_search);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        view_pager=findViewById(R.id.view_pager);
        rccv_search=findViewById(R.id.rccv_search);
        rccv_search.setLayoutManager(new LinearLayoutManager(this));

        // The keyboard's search action simulates a tap on tv_search, so both routes share its
        // trimming and empty check. Other actions return false and keep their default handling.
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    tv_search.performClick();
                    return true;
                }
                return false;
            }
        });

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the field. Each call is a separate
                // request with no loading dialog, and getKeySearchResult drops replies that no
                // longer match the field.
                getKeySearchResult(s.toString());
                // The search icon's selected state and the clear button both follow whether the
                // field has any text.
                if (TextUtils.isEmpty(s)){
                    img_search.setSelected(false);
                    img_search_clear.setVisibility(View.GONE);
                }else{
                    img_search.setSelected(true);
                    img_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Created with whatever the field holds at this point. Each accepted suggestion reply
        // passes the current trimmed text to setKey.
        dreamSearchAdapter=new DreamSearchAdapter(this,searchModelList,edt_search.getText().toString().trim());
        dreamSearchAdapter.setOnClickListener(new DreamSearchAdapter.OnClickListener() {
            @Override
            public void onClick(SearchModel model) {
                // The suggestion list is hidden before the details screen opens, so it is not
                // showing when the user comes back.
                rccv_search.setVisibility(View.GONE);
                Intent intent=new Intent(context,AcDictionaryDetails.class);
                intent.putExtra("value",model.Value);
                intent.putExtra("key",model.Key);
                startActivity(intent);
            }
        });
        rccv_search.setAdapter(dreamSearchAdapter);
    }

    /**
     * Looks up recycle_view and gives it a new SearchAdapter built from both result lists and the
     * key. Each successful search replaces the previous adapter.
     */
    private void initViewPager(ArrayList<DreamDetailsModel> orderList ,ArrayList<DreamDetailsModel> dictionaryList ,final String key) {
        recycle_view=findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter=new SearchAdapter(this,orderList,dictionaryList,key);
        searchAdapter.setOnClickListener(new SearchAdapter.OnClickListener() {
            @Override
            public void onClick(final DreamDetailsModel dream) {
                // Results with an empty or null Title are fetched by Id and shown in
                // DialogDreamDetails. Titled results open AcDictionaryDetails with the int Id as
                // "value" and the Title as "key", unlike suggestion taps, which pass the string
                // Value.
                if (TextUtils.isEmpty(dream.Title)){
                    getDetail(dream.Id);
                }else {
                    Intent intent=new Intent(context,AcDictionaryDetails.class);
                    intent.putExtra("value",dream.Id);
                    intent.putExtra("key",dream.Title);
                    startActivity(intent);
                }
            }
        });
        recycle_view.setAdapter(searchAdapter);
    }

    /**
     * Fetches one dream record by id and shows it in a DialogDreamDetails. It uses the same login
     * check, token header, loading dialog and ResultCode handling as the other requests in this
     * class.
     */
    private void getDetail(int id) {
        UserInfo oUser= UserLocal.ReadUser(this);
        if(oUser==null){MoneyUI.ShowToLoginDialog(this);return;}
        String sUrl="user="+oUser.User+"&password="+oUser.Password;
        sUrl=MoneyServer2.Crypt(sUrl);
        String sAuthorization="token "+sUrl;
        HashMap<String, String> heads=new HashMap<String, String>();
        heads.put("Authorization", sAuthorization);
        HashMap<String, String> param=new HashMap<String, String>();
        param.put("id",id+"");
        NetWorkLoadDialog.show(this);
        OkHttpUtils.get(NewDreamAPI.Detail,param ,heads,new Callback() {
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
                // The body is read on the callback's thread, and only the string is passed to the
                // UI thread.
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsondata = new JSONObject(result);
                            String code=jsondata.getString("ResultCode");
                            String message=jsondata.optString("Message");
                            String data=jsondata.optString("Data");
                            if ("0".equals(code)){
                                //成功
                                DreamDetailsModel model =new Gson().fromJson(data, DreamDetailsModel.class);
                                DialogDreamDetails.getInstance(model,null).show(getSupportFragmentManager(),"");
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

    /**
     * Submits a full search for key. The panels switch before the login check, so with no stored
     * user the result panel shows empty while the login prompt appears. A reply with a non-zero
     * code shows its Message, and a body that cannot be parsed shows the maintenance toast.
     */
    private void getSearchResult(final String key) {
        rccv_search.setVisibility(View.GONE);
        ll_result.setVisibility(View.VISIBLE);
        ll_empty.setVisibility(View.GONE);
        UserInfo oUser= UserLocal.ReadUser(this);
        if(oUser==null){MoneyUI.ShowToLoginDialog(this);return;}
        String sUrl="user="+oUser.User+"&password="+oUser.Password;
        sUrl=MoneyServer2.Crypt(sUrl);
        String sAuthorization="token "+sUrl;
        HashMap<String, String> heads=new HashMap<String, String>();
        heads.put("Authorization", sAuthorization);
        HashMap<String, String> param=new HashMap<String, String>();
        param.put("key",key);
        NetWorkLoadDialog.show(this);
        OkHttpUtils.get(NewDreamAPI.SearchResult,param ,heads,new Callback() {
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
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsondata = new JSONObject(result);
                            String code=jsondata.getString("ResultCode");
                            String message=jsondata.optString("Message");
                            String data=jsondata.optString("Data");
                            if ("0".equals(code)){
                                //成功
                                JSONObject json=new JSONObject(data);
                                String Orders=json.getString("Orders");
                                String Dictionarys=json.getString("Dictionarys");
                                final ArrayList<DreamDetailsModel> orderList=new Gson().fromJson(Orders,new  TypeToken<ArrayList<DreamDetailsModel>>(){}.getType());
                                final ArrayList<DreamDetailsModel> dictionaryList=new Gson().fromJson(Dictionarys,new  TypeToken<ArrayList<DreamDetailsModel>>(){}.getType());
                                fragmentList.clear();
                                fragmentList.add(LocalSearchFragment.getInstance(dictionaryList,key));
                                fragmentList.add(ServerSearchFragment.getInstance(orderList,key));
                                initViewPager(orderList,dictionaryList,key);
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

    /**
     * Fetches type-ahead suggestions for the raw, untrimmed field text. It shares the login check
     * and header with the other requests but shows no loading dialog. A failure still raises a
     * toast, so fast typing while offline can show one toast per keystroke.
     */
    private void getKeySearchResult(final String key) {
        UserInfo oUser= UserLocal.ReadUser(this);
        if(oUser==null){MoneyUI.ShowToLoginDialog(this);return;}
        String sUrl="user="+oUser.User+"&password="+oUser.Password;
        sUrl=MoneyServer2.Crypt(sUrl);
        String sAuthorization="token "+sUrl;
        HashMap<String, String> heads=new HashMap<String, String>();
        heads.put("Authorization", sAuthorization);
        HashMap<String, String> param=new HashMap<String, String>();
        param.put("key",key);
        OkHttpUtils.get(NewDreamAPI.KeySearch,param ,heads,new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsondata = new JSONObject(result);
                            String code=jsondata.getString("ResultCode");
                            String message=jsondata.optString("Message");
                            String data=jsondata.optString("Data");
                            if ("0".equals(code)){
                                //成功
                                // A response for a key that no longer matches the field is dropped.
                                if (!key.equals(edt_search.getText().toString())){
                                    return;
                                }
                                // Example: typing "ab" sends a request for "a" and then one for
                                // "ab". If the "a" reply arrives last, the check above discards
                                // it, so an older reply cannot overwrite a newer one. That check
                                // uses the untrimmed text, while setKey below receives the trimmed
                                // text.
                                ArrayList<SearchModel> searchModels=new Gson().fromJson(data,new TypeToken<ArrayList<SearchModel>>(){}.getType());
                                searchModelList.clear();
                                searchModelList.addAll(searchModels);
                                dreamSearchAdapter.setKey(edt_search.getText().toString().trim());
                                dreamSearchAdapter.notifyDataSetChanged();
                                // The list is shown only when at least one suggestion came back,
                                // and an empty array hides it.
                                if (searchModelList.size()!=0){
                                    rccv_search.setVisibility(View.VISIBLE);
                                }else {
                                    rccv_search.setVisibility(View.GONE);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_search_clear :
                // Clearing the text fires afterTextChanged, which hides the clear button and sends
                // a suggestion request for the empty key.
                edt_search.setText("");
                break;
            case R.id.img_clear:
                // Erases the stored history and removes its chips from the screen. The history
                // panel stays visible but empty.
                NewDreamUtils.clearSearchList();
                flex_box.removeAllViews();
                break;
            case R.id.img_master:
                startActivity(new Intent(this,AcNewDreamMain.class));
                break;
            case R.id.tv_search:
                // Empty or whitespace-only input is ignored. Otherwise the trimmed key is saved to
                // history and then searched.
                String searchKey=edt_search.getText().toString().trim();
                if (!TextUtils.isEmpty(searchKey)){
                    NewDreamUtils.addSearchKey(searchKey);
                    getSearchResult(searchKey);
                }
                break;
        }
    }

    /**
     * Click handler for a history chip, holding that chip's key. It searches the key directly
     * without calling addSearchKey.
     */
    class FlexOnClickListener implements View.OnClickListener{
        private String key;

        public FlexOnClickListener(String key) {
            this.key = key;
        }
        @Override
        public void onClick(View v) {
            // The search field's text is left unchanged, and the suggestion list is hidden by
            // getSearchResult.
            getSearchResult(key);
        }
    }
}
