/*
 * Shows a list of wishes in one of two modes chosen by the isMyWish argument: the top-benediction
 * ranking, or the signed-in user's own wishes. For a signed-in user, loadData first fetches the
 * user's benediction records into myBenedictionWishList and only then fetches the list to show, so
 * parseWish can set isLove on entries the user already blessed. Each fetch's list and adapter
 * changes are posted with runOnUiThread. Tapping a row opens CheckWishDialog, and closing that
 * dialog calls loadData again, so the whole request chain reruns.
 */
package predictor.calendar.ui.wish_tree;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.wish_tree.adapter.BenedictionTopAdapter;
import predictor.calendar.ui.wish_tree.dialog.CheckWishDialog;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.user.UserLocal;
import predictor.util.ToastUtil;

/**
 * 吉语榜
 */
public class BenedictionTopFragment extends BaseFragment {
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private RecyclerView recyclerview;
    private BenedictionTopAdapter benedictionTopAdapter;
    private List<Wish> list = new ArrayList<>();
    /**
     * IDs the user has already blessed, refilled by getMyBenediction before either list request
     * starts; a ResultCode other than "1" leaves the previous contents in place.
     */
    private List<Wish> myBenedictionWishList = new ArrayList<>();
    /**
     * Read once in onCreate and defaults to false when no argument was given; it is set before
     * onViewCreated, so initView and the adapter see the final mode.
     */
    private boolean isMyWish;//为true时为展示心愿页面

    public static BenedictionTopFragment newInstance(boolean isMyWish) {
        BenedictionTopFragment fragment = new BenedictionTopFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyWish", isMyWish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one written in newInstance.
            isMyWish = bundle.getBoolean("isMyWish",false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_benediction_top, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadData();
    }

    /**
     * Every load, including the reload after the dialog closes, starts from getMyBenediction so
     * the blessed marks are refreshed before the shown list.
     */
    private void loadData() {
        getMyBenediction();
    }

    private void getAllWish(){
        // On a ResultCode other than "1" nothing changes and no toast appears; a missing field or
        // malformed JSON falls into the catch and shows the maintenance message.
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx?type=getDenedictionTop", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误",Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String raw = response.body().string();
                    JSONObject jsonObject = new JSONObject(raw);
                    String result = jsonObject.getString("ResultCode");
                    if(result.equals("1")){
                        String rows = jsonObject.getString("Rows");
                        final List<Wish> wishList = new Gson().fromJson(rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                        // Marking happens on the request's callback before posting to the UI
                        // thread, so the adapter only ever sees entries whose isLove is already
                        // set.
                        parseWish(wishList);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is cleared and refilled rather than replaced, so the
                                // instance handed to the adapter's constructor is the one that
                                // changes.
                                list.clear();
                                list.addAll(wishList);
                                benedictionTopAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                }catch (Exception e){
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护",Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets isLove on each fetched wish whose ID appears among the user's blessed wishes, and never
     * clears it. For example, with blessed IDs 3 and 7 and fetched IDs 1, 3 and 5, only the wish
     * with ID 3 is marked. The null guard covers Gson returning null when Rows holds a JSON null.
     */
    private void parseWish(List<Wish> wishes) {
        if(myBenedictionWishList==null||wishes==null){
            return;
        }
        for(Wish wish1 : myBenedictionWishList){
            for(Wish wish : wishes){
                if(wish1.ID==(wish.ID)){
                    wish.isLove = true;
                }
            }
        }
    }

    /**
     * 获取吉语记录
     */
    private void getMyBenediction(){
        // Without a login there are no blessed IDs to match: the ranking is loaded directly, while
        // my-wish mode loads nothing and its list stays hidden.
        if(!UserLocal.IsLogin(mActivity)){
            if(!isMyWish){
                getAllWish();
            }
            return;
        }
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx?type=getMyDenediction&userCode="+ UserLocal.ReadUser(mActivity).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误",Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String raw = response.body().string();
                    JSONObject jsonObject = new JSONObject(raw);
                    String result = jsonObject.getString("ResultCode");
                    if(result.equals("1")){
                        String rows = jsonObject.getString("Rows");
                        myBenedictionWishList = new Gson().fromJson(rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                    }
                    // The second request is chained here, after myBenedictionWishList is assigned,
                    // so parseWish always compares against the latest records. It runs even when
                    // ResultCode is not "1"; an exception before this point skips it.
                    if(isMyWish){
                        getMyWish();
                    }else{
                        getAllWish();
                    }
                }catch (Exception e){
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护",Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }


    /**
     * 我的心愿
     */
    private void getMyWish(){
        // Guarded again because the dismiss listener can rerun the chain after the user has logged
        // out.
        if(!UserLocal.IsLogin(mActivity)){
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("type","GetWish");
        map.put("userCode",UserLocal.ReadUser(mActivity).User);
        // Query parameters go in a map here, giving type=GetWish plus the current user's code.
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx",map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误",Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String raw = response.body().string();
                    JSONObject jsonObject = new JSONObject(raw);
                    String result = jsonObject.getString("ResultCode");
                    if(result.equals("1")){
                        String rows = jsonObject.getString("Rows");
                        final List<Wish> wishList = new Gson().fromJson(rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                        parseWish(wishList);
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                list.clear();
                                list.addAll(wishList);
                                // The list was made invisible in initView for my-wish mode and is
                                // shown only after a non-empty result; an empty result leaves it
                                // as it was.
                                if(list.size()>0){
                                    recyclerview.setVisibility(View.VISIBLE);
                                }
                                benedictionTopAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                }catch (Exception e){
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护",Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    private void initView(View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // The same isMyWish flag is passed to both the adapter and the dialog so rows and detail
        // view follow one mode.
        benedictionTopAdapter = new BenedictionTopAdapter(mActivity,list,isMyWish, new BenedictionTopAdapter.OnItemClick() {
            @Override
            public void onItemClick(Wish wish) {
                CheckWishDialog dialog = CheckWishDialog.newInstance(wish,isMyWish);
                // Dismissing the dialog triggers a full reload so changes made in it appear in the
                // list.
                dialog.setOnDismissListener(onDismissListener);
                dialog.show(getFragmentManager(),"CheckWishDialog");
            }
        });
        recyclerview.setAdapter(benedictionTopAdapter);
        if(isMyWish){
            // In my-wish mode the list starts hidden and becomes visible only once getMyWish
            // returns at least one wish.
            recyclerview.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Initialized as a field when the fragment is constructed, so it is already non-null when a
     * row click in initView attaches it to a dialog.
     */
    DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            loadData();
        }
    };
}
