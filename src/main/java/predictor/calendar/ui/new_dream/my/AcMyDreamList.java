/*
 * Shows the signed-in user's own dream records or their favourites in one list screen, chosen by
 * the isCollect intent extra, and lets them select rows and delete or unfavourite them. The
 * initial rows arrive as a serializable list extra, and that same ArrayList is handed to whichever
 * adapter initView builds, so later appends and removals only need notifyDataSetChanged. Every
 * server call builds the same Authorization header from the stored user, gets its reply on an
 * OkHttp callback thread and uses runOnUiThread before touching views or the list. Favourite, like
 * and delete results are posted as EventDream events on the default EventBus.
 */
package predictor.calendar.ui.new_dream.my;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogDelete;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 我的梦境 / 我的收藏
 */
public class AcMyDreamList extends BaseActivity implements View.OnClickListener {
    private RecyclerView recycle_view;
    /**
     * Only one of the two adapters is created, depending on isCollect; the other stays null.
     */
    private MyDreamAdapter myDreamAdapter;
    private MyCollectAdapter myCollectAdapter;
    private boolean isCollect;
    /**
     * Shared backing list: the adapter holds this same reference, so it must be mutated in place,
     * not reassigned after initView.
     */
    private ArrayList<DreamDetailsModel> list = new ArrayList<>();
    private TextView tv_delete;
    private TextView tv_cancel;
    private TextView tv_title;
    private ImageView img_back;
    private TextView tv_select_all;
    /**
     * Next page to request; starts at 1 and advances only after a successful page.
     */
    private int pageIndex = 1;
    /**
     * Set once a page returns fewer than the page size.
     */
    private boolean isFinish = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_my_dream_list);
        setWindowStatusBarColor(0xFFFFFFFF);
        setLightMode(this);
        // Must be read before initView, which picks the adapter and labels from it.
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        // Replaces the empty default list with the caller's list before initView passes it to the
        // adapter.
        list = (ArrayList<DreamDetailsModel>) getIntent().getSerializableExtra("list");
        initView();
    }

    /**
     * 请求数据
     */
    private void loadData(){
        getMyList();
    }

    //获取我的梦境或收藏列表
    private void getMyList() {
        // No stored user means no credentials for the header, so the login dialog is shown and
        // nothing is requested.
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String p = "user=" + userInfo.User + "&password=" + userInfo.Password;
        // The header value is "token " followed by MoneyServer2.Crypt applied to the user and
        // password query string.
        String token = "token " + MoneyServer2.Crypt(p);
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("Authorization", token);
        HashMap<String, String> params = new HashMap<>();
        params.put("Page.PageIndex", pageIndex + "");
        // Pages hold up to 100 rows; this size is also the end-of-data threshold below.
        params.put("Page.PageSize", "100");
        NetWorkLoadDialog.show(this);
        // The favourites list or the user's own list is fetched depending on isCollect.
        OkHttpUtils.get(isCollect? NewDreamAPI.MyFavouriteList:NewDreamAPI.MyList, params, headerParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so the loading dialog and toast go
                // through runOnUiThread.
                AcMyDreamList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread; only the finished string is handed
                // to the UI thread.
                final String result = response.body().string();
                AcMyDreamList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                // Advanced before parsing the list, so a later parse error still
                                // moves on to the next page.
                                pageIndex++;
                                JSONObject jsonObject1 = new JSONObject(Data);
                                String List = jsonObject1.getString("List");
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<DreamDetailsModel>>() {
                                }.getType();
                                List<DreamDetailsModel> lists = gson.fromJson(List, type);
                                // For example, a page of 37 rows is under 100, so the list is
                                // marked finished; exactly 100 leaves it open.
                                if (lists.size() < 100) {
                                    isFinish = true;
                                }
                                // Appends to the shared list, so the adapter only needs a refresh
                                // to show the new rows.
                                list.addAll(lists);
                                if (isCollect){
                                    myCollectAdapter.notifyDataSetChanged();
                                }else {
                                    myDreamAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                            Log.e("onResponse", Log.getStackTraceString(e));
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        tv_select_all = findViewById(R.id.tv_select_all);
        tv_select_all.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));

        // Collect mode uses MyCollectAdapter; otherwise MyDreamAdapter with favourite and like
        // callbacks.
        if (isCollect) {
            myCollectAdapter = new MyCollectAdapter(this, list);
            // Both adapters are put in edit mode straight away, so rows can be selected for
            // deletion.
            myCollectAdapter.setEdit(true);
            recycle_view.setAdapter(myCollectAdapter);
        } else {
            myDreamAdapter = new MyDreamAdapter(this, list);
            // The favourite and like buttons report the row model plus its animation view and
            // static icon, so the result handler can swap between them.
            myDreamAdapter.setOnClickListener(new MyDreamAdapter.OnClickListener() {
                @Override
                public void collect(DreamDetailsModel model, LottieAnimationView animation_view_collect, ImageView img_collect) {
                    favourite(model,animation_view_collect,img_collect);
                }

                @Override
                public void interest(DreamDetailsModel model, LottieAnimationView animation_view_love, ImageView img_interest) {
                    thumbUp(model,animation_view_love,img_interest);
                }

                @Override
                public void OnClick(DreamDetailsModel model) {

                }
            });
            myDreamAdapter.setEdit(true);
            recycle_view.setAdapter(myDreamAdapter);
        }
        // The delete button text depends on mode: it unfavourites in collect mode and deletes
        // records otherwise.
        if (isCollect) {
            tv_title.setText("我的收藏");
            tv_delete.setText("取消收藏");
        } else {
            tv_title.setText("我的梦境");
            tv_delete.setText("删除");
        }
    }

    /**
     * 收藏
     */
    private void favourite(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_collect, ImageView img_collect){
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String p = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = "token " + MoneyServer2.Crypt(p);
        // The request body carries the order code and whether this call cancels an existing
        // favourite.
        JSONObject json = new JSONObject();
        try {
            json.put("OrderCode", dreamDetailsModel.OrderCode);
            // Current state, not the target: an item already favourited sends true and is removed.
            json.put("IsCancel", dreamDetailsModel.IsFavourite);
        } catch (Exception e) {
        }
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.Favourite, json.toString(), "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AcMyDreamList.this.runOnUiThread(new Runnable() {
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
                AcMyDreamList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject json = new JSONObject(result);
                            String ResultCode = json.getString("ResultCode");
                            String Message = json.optString("Message");
                            if ("0".equals(ResultCode)) {
                                // The local flag flips only after the server confirms, so a failed
                                // call leaves the row unchanged.
                                dreamDetailsModel.IsFavourite = !dreamDetailsModel.IsFavourite;
                                // The updated model is posted so other screens can refresh the
                                // same record.
                                EventBus.getDefault().post(new EventDream("update", dreamDetailsModel, isCollect));
                                // The empty model with the collect_list action signals that the
                                // favourites list has changed.
                                EventBus.getDefault().post(new EventDream("collect_list", new DreamDetailsModel(), true));
                                if (dreamDetailsModel.IsFavourite) {
                                    ToastUtil.makeText("收藏成功");
                                    // The static icon is hidden and the animation shown for the
                                    // length of one play.
                                    animation_view_collect.setVisibility(View.VISIBLE);
                                    img_collect.setVisibility(View.INVISIBLE);
                                    animation_view_collect.playAnimation();
                                    animation_view_collect.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // The listener removes itself, so repeated favourites
                                            // do not stack listeners on the same view.
                                            animation_view_collect.removeAnimatorListener(this);
                                            animation_view_collect.setVisibility(View.INVISIBLE);
                                            // favourite is only reached from MyDreamAdapter's
                                            // callback, so myDreamAdapter is set here.
                                            myDreamAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                } else {
                                    ToastUtil.makeText("取消成功");
                                    myDreamAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    /**
     * 点赞
     */
    private void thumbUp(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_love, ImageView img_interest){
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        String p = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = "token " + MoneyServer2.Crypt(p);
        JSONObject json = new JSONObject();
        try {
            json.put("OrderCode", dreamDetailsModel.OrderCode);
            // Like mirrors favourite: the current IsClick is sent, so a liked item sends true to
            // undo the like.
            json.put("IsCancel", dreamDetailsModel.IsClick);
        } catch (Exception e) {
        }
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.ThumbUp, json.toString(), "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AcMyDreamList.this.runOnUiThread(new Runnable() {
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
                AcMyDreamList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject json = new JSONObject(result);
                            String ResultCode = json.getString("ResultCode");
                            String Message = json.optString("Message");
                            // The new like count comes back as Data; optInt gives 0 if it is
                            // missing.
                            int Data = json.optInt("Data");
                            if ("0".equals(ResultCode)) {
                                dreamDetailsModel.IsClick = !dreamDetailsModel.IsClick;
                                // The count is taken from the server rather than adjusted by one
                                // locally.
                                dreamDetailsModel.ClickCount = Data;
                                // Unlike favourite, only the update event is posted; no
                                // list-change event follows.
                                EventBus.getDefault().post(new EventDream("update", dreamDetailsModel, isCollect));
                                if (dreamDetailsModel.IsClick) {
                                    ToastUtil.makeText("感兴趣成功");
                                    animation_view_love.setVisibility(View.VISIBLE);
                                    img_interest.setVisibility(View.INVISIBLE);
                                    animation_view_love.playAnimation();
                                    animation_view_love.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Self-removal keeps one listener per play, the same
                                            // as in favourite.
                                            animation_view_love.removeAnimatorListener(this);
                                            animation_view_love.setVisibility(View.INVISIBLE);
                                            myDreamAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                } else {
                                    ToastUtil.makeText("取消成功");
                                    myDreamAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception e) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_delete:
                // The selected record ids come from whichever adapter is active.
                List<Integer> list_delete = new ArrayList<>();
                if (isCollect) {
                    list_delete = myCollectAdapter.getDeleteIdList();
                } else {
                    list_delete = myDreamAdapter.getDeleteIdList();
                }
                // Nothing selected, or a null list from the adapter, stops here before any dialog.
                if (list_delete == null || list_delete.size() == 0) {
                    ToastUtil.makeText("请选择要删除的记录");
                    return;
                }
                //删除
                DialogDelete dialogDelete = DialogDelete.getInstance(isCollect ? "确定删除收藏" : "确定删除记录");
                // The server request runs only when the user confirms in the dialog.
                dialogDelete.setOnClickListener(new DialogDelete.OnClickListener() {
                    @Override
                    public void delete() {
                        requestDelete();
                    }
                });
                dialogDelete.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_select_all:
                // The button's own selected state tracks select-all: each tap flips it and pushes
                // the new value to the active adapter.
                if (!tv_select_all.isSelected()) {
                    tv_select_all.setSelected(true);
                    if (isCollect) {
                        myCollectAdapter.setSelectAll(true);
                    } else {
                        myDreamAdapter.setSelectAll(true);
                    }
                } else {
                    tv_select_all.setSelected(false);
                    if (isCollect) {
                        myCollectAdapter.setSelectAll(false);
                    } else {
                        myDreamAdapter.setSelectAll(false);
                    }
                }
                break;
        }
    }

    /**
     * 请求删除
     */
    private void requestDelete(){
        // Unlike the other requests, a missing user returns silently without the login dialog.
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            return;
        }
        String p = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String token = "token " + MoneyServer2.Crypt(p);
        JSONArray jsonArray = new JSONArray();
        List<Integer> strings;
        if (isCollect){
            // The selection is read again at confirm time, so the ids sent match the current
            // selection.
            strings = myCollectAdapter.getDeleteIdList();
        }else {
            strings = myDreamAdapter.getDeleteIdList();
        }
        // Sent as a bare JSON array of ints, for example [12, 15].
        for (Integer s : strings){
            jsonArray.put(s.intValue());
        }
        // Collect mode calls CancelFavourite; otherwise the records are deleted. No loading dialog
        // is shown for this request.
        OkHttpUtils.postForJsonHeader(isCollect ? NewDreamAPI.CancelFavourite : NewDreamAPI.Delete, jsonArray.toString(), "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AcMyDreamList.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing runs on the callback thread; only toasts and list changes go through
                // runOnUiThread.
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    String ResultCode = jsonObject.getString("ResultCode");
                    // getString throws if Message is absent, which lands in the catch and shows
                    // the maintenance toast.
                    final String Message = jsonObject.getString("Message");
                    if (!"0".equals(ResultCode)) {
                        AcMyDreamList.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("" + Message);
                            }
                        });
                        return;
                    }
                    AcMyDreamList.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The event carries the same id list that is cleared below.
                            EventBus.getDefault().post(new EventDream("delete", strings , isCollect));
                            ToastUtil.makeText("删除成功");

                            // Each deleted id is matched against the Id of the rows in the shared
                            // list, and matching rows are removed.
                            for (Integer s : strings) {
                                for (int i = 0 ;i < list.size();i++){
                                    if (list.get(i).Id == s.intValue()){
                                        list.remove(i);
                                    }
                                }
                            }
                            // The id list taken from the adapter is cleared once its rows have
                            // been removed.
                            strings.clear();
                            if (isCollect){
                                myCollectAdapter.notifyDataSetChanged();
                            }else {
                                myDreamAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                    AcMyDreamList.this.runOnUiThread(new Runnable() {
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
