/*
 * Shows forum dream posts in one of two modes chosen by the isHot argument, and handles the
 * per-post actions that BBSDreamAdapter reports. getForumList builds an authorization header from
 * the stored user, fetches a page, fills the shared list on the UI thread and notifies the
 * adapter. In normal mode SmartRefreshLayout drives refresh and load-more through pageIndex. Hot
 * mode loads one page of up to 100 posts and instead watches for repeated stops at the bottom of
 * the list. Collect and like requests flip flags on the clicked model and play a Lottie animation,
 * and reports go through an activity launcher. An EventBus update_bbs event triggers a refresh
 * that scrolls to the post whose order code the event carries.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.calendar.ui.new_dream.my.DialogDreamDetails;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class FragmentBBSDreamList extends BaseFragment {
    /**
     * The post last sent to the report screen; it is kept so the activity result can mark that
     * same model once the report succeeds.
     */
    private DreamDetailsModel accusationDreamDetailsModel;
    private static final int RequestReport = 100;
    /**
     * Launcher for the report activity, registered in onViewCreated; its callback sets State to 2
     * on accusationDreamDetailsModel after RESULT_OK.
     */
    private ActivityResultLauncher myActivityLauncher;
    private RecyclerView recycle_view;
    private BBSDreamAdapter dreamAdapter;
    /**
     * Next page to request in normal mode; it starts at 1, pull-to-refresh resets it to 1, and
     * each successful page advances it by one, so page 1 replaces the list and later pages append.
     */
    private int pageIndex = 1;
    /**
     * Page size in normal mode; a page shorter than this ends load-more, e.g. 13 posts returned
     * against 20 shows no more data.
     */
    private int pageSize = 20;
    /**
     * Passed to the adapter at construction; responses clear and append to it in place, then call
     * notifyDataSetChanged.
     */
    private ArrayList<DreamDetailsModel> list = new ArrayList<>();
    private SmartRefreshLayout swipe_fresh;
    /**
     * Mode flag read from the arguments in onCreate; true disables refresh and load-more and
     * fetches a single 100-item page.
     */
    private boolean isHot;
    /**
     * Set when the list first settles at the bottom; the next idle stop at the bottom fires toNest
     * and clears it.
     */
    private boolean isScrollBottom = false;
    /**
     * Optional hot-mode callback set by setOnScrollListener; it may stay null, which the scroll
     * listener checks.
     */
    private OnScrollListener onScrollListener;
    /**
     * Order code carried by an update_bbs event; after the next normal-mode page arrives, the
     * adapter gets addSpread for it, the list scrolls to it, and the field is reset to empty.
     */
    private String createDream;
    /**
     * Adapter callbacks: report opens the report screen, collect and interest forward to favourite
     * and thumbUp, and a plain tap opens the details dialog.
     */
    private BBSDreamAdapter.OnClickListener onClickListener = new BBSDreamAdapter.OnClickListener() {
        @Override
        public void report(DreamDetailsModel bbsDreamModel) {
            // The model travels as an intent extra, which requires DreamDetailsModel to be
            // Serializable or Parcelable.
            Intent intent = new Intent(mActivity, AcDreamReport.class);
            intent.putExtra("dreamDetailsModel", bbsDreamModel);
            // Remember the model before launching so the result callback knows which post to mark.
            FragmentBBSDreamList.this.accusationDreamDetailsModel = bbsDreamModel;
            myActivityLauncher.launch(intent);
        }

        @Override
        public void collect(DreamDetailsModel bbsDreamModel, LottieAnimationView animation_view_collect, ImageView img_collect) {
            favourite(bbsDreamModel, animation_view_collect, img_collect);
        }

        @Override
        public void interest(DreamDetailsModel bbsDreamModel, LottieAnimationView animation_view_interest, ImageView img_interest) {
            thumbUp(bbsDreamModel, animation_view_interest, img_interest);
        }

        @Override
        public void onClick(DreamDetailsModel bbsDreamModel) {
            // Opens the details dialog on the model already held in list; the back callback
            // redraws every row so the list shows the model's current fields.
            DialogDreamDetails dialogDreamDetails = DialogDreamDetails.getInstance(bbsDreamModel, null);
            dialogDreamDetails.setOnBack(new DialogDreamDetails.OnBack() {
                @Override
                public void onBack(DreamDetailsModel dreamDetailsModel) {
                    dreamAdapter.notifyDataSetChanged();
                }
            });
            dialogDreamDetails.show(getChildFragmentManager(), "");
        }
    };

    /**
     * Factory that stores isHot in the arguments bundle, so the mode survives recreation and is
     * read back in onCreate.
     */
    public static FragmentBBSDreamList getInstance(boolean isHot) {
        FragmentBBSDreamList fragmentBBSDreamList = new FragmentBBSDreamList();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHot", isHot);
        fragmentBBSDreamList.setArguments(bundle);
        return fragmentBBSDreamList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isHot stays false, which gives the paged mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isHot = bundle.getBoolean("isHot");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bbs_dream_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only between these
        // two callbacks, while the views exist.
        EventBus.getDefault().register(this);
        // initView must run before loadData, because loadData sets the adapter on recycle_view.
        initView(view);
        loadData();
        // The callback acts only on RESULT_OK, and only when a reported model has been remembered.
        myActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && accusationDreamDetailsModel != null) {
                    // State 2 is written on the in-list model, then all rows are redrawn.
                    accusationDreamDetailsModel.State = 2;
                    dreamAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBBS(EventDream eventDream) {
        if (eventDream.action.equals("update_bbs")) {
            createDream = eventDream.order;
            swipe_fresh.autoRefresh();
        }
    }

    /**
     * The request starts before the adapter exists, but its result is applied through
     * runOnUiThread from the network thread. That queues it behind this main-thread call, so
     * dreamAdapter is set by then.
     */
    private void loadData() {
        getForumList(isHot);
        // The adapter receives the same list object that getForumList clears and appends to, plus
        // the mode flag.
        dreamAdapter = new BBSDreamAdapter(mActivity, list, isHot);
        dreamAdapter.setOnClickListener(onClickListener);
        recycle_view.setAdapter(dreamAdapter);
    }

    /**
     * Fetches one post by id with the same authorization header and shows it in the details
     * dialog; without a stored user it opens the login dialog and sends nothing.
     */
    private void getDetail(int id) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        // The header value is "token " followed by the user and password query string passed
        // through MoneyServer2.Crypt; each request in this class builds it the same way.
        String token = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String headValue = "token " + MoneyServer2.Crypt(token);
        HashMap<String, String> map = new HashMap<>();
        map.put("Authorization", headValue);
        HashMap<String, String> param = new HashMap<>();
        param.put("id", "" + id);
        // Dismissed by dis in the failure callback and at the start of the UI-thread response
        // handler.
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.get(NewDreamAPI.Detail, param, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The blocking body read happens on the OkHttp callback thread, and only the
                // resulting string is handed to the UI thread.
                String string = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(string);
                            // getString throws when ResultCode is absent, and the catch turns that
                            // into the maintenance toast; "0" means success, and any other code
                            // shows the server Message.
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                Gson gson = new Gson();
                                // Data holds the post as a JSON string parsed straight into a new
                                // DreamDetailsModel, separate from the objects in list.
                                DreamDetailsModel bbsDreamModel = gson.fromJson(Data, DreamDetailsModel.class);
                                DialogDreamDetails dialogDreamDetails = DialogDreamDetails.getInstance(bbsDreamModel, null);
                                dialogDreamDetails.setOnBack(new DialogDreamDetails.OnBack() {
                                    @Override
                                    public void onBack(DreamDetailsModel dreamDetailsModel) {
                                        dreamAdapter.notifyDataSetChanged();
                                    }
                                });
                                // getChildFragmentManager ties the dialog to this fragment rather
                                // than to the activity.
                                dialogDreamDetails.show(getChildFragmentManager(), "");
                            } else {
                                ToastUtil.makeText(Message + "");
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

    /**
     * Toggles the collect state of a post on the server, then mirrors it locally. IsCancel carries
     * the current IsFavourite, so a post already collected sends true and becomes uncollected. On
     * ResultCode "0" the flag is flipped, a collect_list event is posted and the rows are redrawn,
     * after the animation when the new state is collected.
     */
    private void favourite(DreamDetailsModel bbsDreamModel, LottieAnimationView animation_view_collect, ImageView img_collect) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String token = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String headValue = "token " + MoneyServer2.Crypt(token);
        JSONObject body = new JSONObject();
        try {
            body.put("OrderCode", bbsDreamModel.OrderCode);
            body.put("IsCancel", bbsDreamModel.IsFavourite);
        } catch (Exception e) {
        }
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.Favourite, body.toString(), "Authorization", headValue, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String string = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(string);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            if ("0".equals(ResultCode)) {
                                // The flag flips only after the server accepts, so a rejected or
                                // failed request leaves the local flag unchanged.
                                bbsDreamModel.IsFavourite = !bbsDreamModel.IsFavourite;
                                DreamDetailsModel dreamDetailsModel = new DreamDetailsModel();
                                // Notifies EventBus subscribers of collect_list with an empty
                                // model and true.
                                EventBus.getDefault().post(new EventDream("collect_list", dreamDetailsModel, true));
                                if (bbsDreamModel.IsFavourite) {
                                    ToastUtil.makeText("收藏成功");
                                    // The Lottie view replaces the static icon while it plays;
                                    // rows are redrawn only in onAnimationEnd.
                                    animation_view_collect.setVisibility(View.VISIBLE);
                                    img_collect.setVisibility(View.INVISIBLE);
                                    animation_view_collect.playAnimation();
                                    // The listener removes itself on end or cancel, so repeated
                                    // collects on the same view do not stack listeners and redraw
                                    // several times.
                                    animation_view_collect.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(@NonNull Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(@NonNull Animator animation) {
                                            animation_view_collect.setVisibility(View.INVISIBLE);
                                            animation_view_collect.removeAnimatorListener(this);
                                            dreamAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAnimationCancel(@NonNull Animator animation) {
                                            animation_view_collect.removeAnimatorListener(this);

                                        }

                                        @Override
                                        public void onAnimationRepeat(@NonNull Animator animation) {

                                        }
                                    });
                                } else {
                                    ToastUtil.makeText("取消成功");
                                    // Uncollecting has no animation, so the rows are redrawn at
                                    // once.
                                    dreamAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.makeText(Message + "");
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
     * Same flow as favourite, but for the interest flag. IsCancel carries the current IsClick, and
     * on success IsClick is flipped and ClickCount is replaced by the server's Data. Example:
     * IsClick false with ClickCount 4 sends IsCancel false; a reply with Data 5 leaves IsClick
     * true and ClickCount 5, then plays the animation.
     */
    private void thumbUp(DreamDetailsModel bbsDreamModel, LottieAnimationView animation_view_love, ImageView img_interest) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String token = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String headValue = "token " + MoneyServer2.Crypt(token);
        JSONObject body = new JSONObject();
        try {
            body.put("OrderCode", bbsDreamModel.OrderCode);
            body.put("IsCancel", bbsDreamModel.IsClick);
        } catch (Exception e) {
        }
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.ThumbUp, body.toString(), "Authorization", headValue, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String string = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(string);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            // optInt yields 0 when Data is missing or not a number, and that 0
                            // then becomes ClickCount.
                            int Data = jsonObject.optInt("Data");
                            if ("0".equals(ResultCode)) {
                                bbsDreamModel.IsClick = !bbsDreamModel.IsClick;
                                bbsDreamModel.ClickCount = Data;
                                if (bbsDreamModel.IsClick) {
                                    ToastUtil.makeText("感兴趣成功");
                                    animation_view_love.setVisibility(View.VISIBLE);
                                    img_interest.setVisibility(View.INVISIBLE);
                                    animation_view_love.playAnimation();
                                    animation_view_love.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(@NonNull Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(@NonNull Animator animation) {
                                            animation_view_love.setVisibility(View.INVISIBLE);
                                            animation_view_love.removeAnimatorListener(this);
                                            dreamAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAnimationCancel(@NonNull Animator animation) {
                                            animation_view_love.removeAnimatorListener(this);

                                        }

                                        @Override
                                        public void onAnimationRepeat(@NonNull Animator animation) {

                                        }
                                    });
                                } else {
                                    ToastUtil.makeText("取消成功");
                                    dreamAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.makeText(Message + "");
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
     * Loads one page of posts for the given mode. Hot mode always asks for page 1 with 100 items
     * and replaces the list. Normal mode asks for pageIndex with pageSize, clears the list only
     * for page 1, appends, and advances pageIndex. The isHot parameter shadows the field and is
     * what the callbacks test.
     */
    private void getForumList(boolean isHot) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String uriApi = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String headerValue = "token " + MoneyServer2.Crypt(uriApi);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Authorization", headerValue);
        HashMap<String, String> params = new HashMap<>();
        // Hot mode ignores pageIndex and pageSize, so a hot list holds at most 100 posts from one
        // request.
        if (isHot) {
            params.put("Page.PageIndex", "1");
            params.put("Page.PageSize", "100");
        } else {
            params.put("Page.PageIndex", pageIndex + "");
            params.put("Page.PageSize", pageSize + "");
        }
        // IsHot is sent as the string true or false.
        params.put("IsHot", isHot + "");
        OkHttpUtils.get(NewDreamAPI.GetForumList, params, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only normal mode ends the refresh and load-more spinners, since both are
                        // disabled in hot mode.
                        if (!isHot) {
                            swipe_fresh.finishRefresh(false);
                            swipe_fresh.finishLoadMore(false);
                        }
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                // Data is itself a JSON string holding an object whose ForumList
                                // field is the post array.
                                JSONObject jsonObject1 = new JSONObject(Data);
                                String ForumList = jsonObject1.getString("ForumList");
                                Gson gson = new Gson();
                                ArrayList<DreamDetailsModel> dreamDetailsModels = gson.fromJson(ForumList, new TypeToken<ArrayList<DreamDetailsModel>>() {
                                }.getType());
                                if (isHot) {
                                    list.clear();
                                    list.addAll(dreamDetailsModels);
                                } else {
                                    // A short page counts as the last: e.g. 7 posts against a
                                    // pageSize of 20 stops further load-more until a refresh calls
                                    // resetNoMoreData.
                                    if (dreamDetailsModels.size() < pageSize) {
                                        swipe_fresh.finishLoadMoreWithNoMoreData();
                                    }
                                    // Page 1 comes from the first load or a pull refresh, so the
                                    // old rows are dropped before appending.
                                    if (pageIndex == 1) {
                                        list.clear();
                                    }
                                    list.addAll(dreamDetailsModels);
                                    // Advanced only after success, so a failed load-more asks for
                                    // the same page again.
                                    pageIndex += 1;
                                    // After the refreshed page arrives the adapter is told about
                                    // the code, then the loop scrolls to each matching row in
                                    // turn, ending at the last match if several share the code.
                                    if (!TextUtils.isEmpty(createDream)) {
                                        dreamAdapter.addSpread(createDream);
                                        dreamAdapter.notifyDataSetChanged();
                                        for (int i = 0; i < list.size(); i++) {
                                            if (createDream.equals(list.get(i).OrderCode)) {
                                                recycle_view.scrollToPosition(i);
                                            }
                                        }
                                        // Reset whether or not the post was on this page, so later
                                        // loads do not scroll again.
                                        createDream = "";
                                    }
                                }
                                dreamAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.makeText(Message + "");
                            }
                            // Reached on both success and server error codes, so the spinners stop
                            // either way.
                            if (!isHot) {
                                swipe_fresh.finishRefresh(true);
                                swipe_fresh.finishLoadMore(0, true, false);
                            }
                        } catch (Exception e) {
                            // Parse failures, including a missing ResultCode or ForumList, stop
                            // the spinners as failed.
                            if (!isHot) {
                                swipe_fresh.finishRefresh(false);
                                swipe_fresh.finishLoadMore(false);
                            }
                            ToastUtil.makeText("服务器正在维护");
                            Log.e("onResponse", Log.getStackTraceString(e));
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds the views and configures the refresh layout for the mode; this must happen before
     * loadData and before any refresh or scroll callback reads recycle_view or swipe_fresh.
     */
    private void initView(View view) {
        recycle_view = view.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(mActivity));
        swipe_fresh = view.findViewById(R.id.swipe_fresh);
        if (!isHot) {
            swipe_fresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1 and clears the no-more-data state left by a short
                    // page.
                    pageIndex = 1;
                    swipe_fresh.resetNoMoreData();
                    getForumList(false);
                }
            });
            swipe_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Load-more requests pageIndex, which the last successful response has already
                    // advanced.
                    getForumList(false);
                }
            });
        } else {

            // Hot mode turns off pull refresh and load-more, and reaching the end is handled by
            // the scroll listener instead.
            swipe_fresh.setEnableAutoLoadMore(false);
            swipe_fresh.setEnableLoadMore(false);
            swipe_fresh.setEnableRefresh(false);
            recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only settled scrolls count. The first idle stop at the bottom arms
                    // isScrollBottom, a second idle stop still at the bottom calls toNest and
                    // disarms it, and stopping anywhere above the bottom disarms it. Example:
                    // scroll to the end (armed), then another gesture that settles at the end
                    // (toNest).
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //不能向下滚动,说明到底了
                        if (!recyclerView.canScrollVertically(1)) {
                            if (isScrollBottom) {
                                if (onScrollListener != null) {
                                    onScrollListener.toNest();
                                }
                                isScrollBottom = false;
                            } else {
                                isScrollBottom = true;
                            }
                        } else {
                            isScrollBottom = false;
                        }
                    }
                }
            });

        }
    }

    /**
     * Hot-mode callback fired by the two-stop bottom check in initView.
     */
    interface OnScrollListener {
        void toNest();
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public FragmentBBSDreamList setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
        return this;
    }

    /**
     * Jumps to the first row without animation; recycle_view must already be bound by
     * onViewCreated.
     */
    public void scrollTop() {
        recycle_view.scrollToPosition(0);
    }

    /**
     * Empty override, so intents passed to this hook are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Returns false, reporting every key event as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
