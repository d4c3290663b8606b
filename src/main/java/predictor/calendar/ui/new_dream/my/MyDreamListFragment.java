/*
 * Shows the signed-in user's dream list in one of two modes, fixed by the isCollect argument:
 * their own posted dreams through MyDreamAdapter, or the dreams they have favourited through
 * MyCollectAdapter. getMyList fetches pages of 100 items from the server and appends them to the
 * shared list field, which the adapter and the empty-state views both read; pageIndex and isFinish
 * track the paging. A scroll listener asks for the next page when the end of the list is reached.
 * Tapping a row fetches its full record and opens DialogDreamDetails, whose callback copies
 * changed flags back into the list. In own-dreams mode the favourite and interest buttons post to
 * the server and play an animation, while EventBus events and the report screen's result can
 * update or reload the list.
 */
package predictor.calendar.ui.new_dream.my;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
import predictor.calendar.ui.new_dream.bbs.AcDreamReport;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class MyDreamListFragment extends BaseFragment {

    /**
     * Set once from the arguments; it picks the endpoint, the adapter, the empty-state text and
     * which EventBus actions this instance acts on.
     */
    private boolean isCollect;
    private TextView tv_empty_collect;
    private TextView tv_empty_dream;
    /**
     * Backing rows for whichever adapter is active; it is handed to the adapter once in initView,
     * so it is cleared and refilled in place rather than replaced, and each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<DreamDetailsModel> list = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * 1-based number of the next page to request; it is bumped only after a successful response,
     * so a failed request retries the same page, and it is reset to 1 for a full reload.
     */
    private int pageIndex = 1;
    /**
     * Set once a page arrives with fewer than 100 items; the scroll listener then stops requesting
     * pages until a reload clears it.
     */
    private boolean isFinish = false;
    /**
     * Only one of the two adapters is created, matching isCollect, and the other stays null; the
     * favourite and interest paths that use myDreamAdapter are only reachable from the own-dreams
     * adapter.
     */
    private MyCollectAdapter myCollectAdapter;
    private MyDreamAdapter myDreamAdapter;
    /**
     * Starts the report screen; its result callback reloads the list.
     */
    private ActivityResultLauncher activityResultLauncher;
    /**
     * Row last sent to the report screen, kept so its State can be set once the report returns
     * RESULT_OK.
     */
    private DreamDetailsModel accusationDreamDetailsModel;

    /**
     * Stores the mode in the arguments bundle, which the fragment framework restores when it
     * recreates the fragment, so onCreate can read it back.
     */
    public static MyDreamListFragment getInstance(boolean isCollect) {
        MyDreamListFragment myDreamListFragment = new MyDreamListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCollect", isCollect);
        myDreamListFragment.setArguments(bundle);
        return myDreamListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isCollect keeps its default of false, which gives the own-dreams
        // mode.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isCollect = bundle.getBoolean("isCollect");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_dream_list_fragment, container, false);
    }

    /**
     * Returns false, so key events are never consumed here.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the first load and undone in onDestroyView, so each newly created view
        // registers again.
        EventBus.getDefault().register(this);
        // initView must run before getMyList, because getMyList notifies the adapter and changes
        // views that initView creates.
        initView(view);
        getMyList();
        // On RESULT_OK from the report screen, this resets paging, reloads from page 1, sets State
        // to 2 on the reported row and refreshes the adapter; any other result code leaves the
        // list as it is.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    pageIndex = 1;
                    isFinish = false;
                    getMyList();
                    if (accusationDreamDetailsModel != null) {
                        accusationDreamDetailsModel.State = 2;
                    }
                    if (isCollect) {
                        myCollectAdapter.notifyDataSetChanged();
                    } else {
                        myDreamAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the live list rather than a copy, so callers see, and can change, what the adapter
     * shows.
     */
    public ArrayList<DreamDetailsModel> getList() {
        return list;
    }

    /**
     * Builds the adapter for the current mode around the shared list and attaches the load-more
     * scroll listener; it runs once per view, from onViewCreated.
     */
    private void initView(View view) {
        tv_empty_collect = view.findViewById(R.id.tv_empty_collect);
        tv_empty_dream = view.findViewById(R.id.tv_empty_dream);
        // The empty-state text for the current mode is shown up front; getMyList hides it once
        // rows arrive.
        if (isCollect) {
            tv_empty_collect.setVisibility(View.VISIBLE);
        } else {
            tv_empty_dream.setVisibility(View.VISIBLE);
        }
        recyclerView = view.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Collect mode offers open and report actions on each row; own-dreams mode offers open,
        // favourite and interest.
        if (isCollect) {
            myCollectAdapter = new MyCollectAdapter(mActivity, list);
            myCollectAdapter.setOnClickListener(new MyCollectAdapter.OnClickListener() {
                @Override
                public void OnClick(DreamDetailsModel dreamDetailsModel) {
                    getDetail(dreamDetailsModel.Id);
                }

                @Override
                public void report(DreamDetailsModel dreamDetailsModel) {
                    // The row is passed as an extra and also stored in accusationDreamDetailsModel
                    // for the result callback.
                    Intent intent = new Intent(mActivity, AcDreamReport.class);
                    intent.putExtra("dreamDetailsModel", dreamDetailsModel);
                    accusationDreamDetailsModel = dreamDetailsModel;
                    activityResultLauncher.launch(intent);
                }
            });
            recyclerView.setAdapter(myCollectAdapter);
        } else {
            myDreamAdapter = new MyDreamAdapter(mActivity, list);
            myDreamAdapter.setOnClickListener(new MyDreamAdapter.OnClickListener() {
                @Override
                public void OnClick(DreamDetailsModel dreamDetailsModel) {
                    getDetail(dreamDetailsModel.Id);
                }

                @Override
                public void collect(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_collect, ImageView img_collect) {
                    favourite(dreamDetailsModel, animation_view_collect, img_collect);
                }

                @Override
                public void interest(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_love, ImageView img_interest) {
                    thumbUp(dreamDetailsModel, animation_view_love, img_interest);
                }
            });
            recyclerView.setAdapter(myDreamAdapter);
        }

        // 上拉加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Loading more needs three things: scrolling has stopped, the last visible
                // position is the last adapter position, and at least one child is on screen. The
                // child check rules out an empty list, where item count minus one and
                // findLastVisibleItemPosition are both -1 and would otherwise match.
                int lastItemPos = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPos == lastItemPos && childCount > 0) {
                    //加载更多
                    if (isFinish) {
                        return;
                    }

                    // An exception thrown while starting the request is swallowed so a scroll
                    // cannot crash the screen; errors in the response are handled inside
                    // getMyList.
                    try {
                        getMyList();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Toggles the favourite flag of one own-dream row on the server. On success it flips
     * IsFavourite locally, posts a collect_list event so that a list in collect mode reloads, and
     * either plays the collect animation or just refreshes the rows. With no stored user it shows
     * the login dialog and sends nothing.
     */
    private void favourite(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_collect, ImageView img_collect) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        // The Authorization value is "token " followed by the stored user and password passed
        // through MoneyServer2.Crypt; every request in this class builds it the same way.
        String access = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        String token = "token " + access;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderCode", dreamDetailsModel.OrderCode);
            // IsCancel carries the current state: a row already favourited (true) asks the server
            // to cancel, and one not favourited (false) asks to add.
            jsonObject.put("IsCancel", dreamDetailsModel.IsFavourite);
        } catch (Exception ignore) {
        }
        // The loading dialog is dismissed in every callback branch, failure included.
        NetWorkLoadDialog.show(mActivity);

        OkHttpUtils.postForJsonHeader(NewDreamAPI.Favourite, jsonObject.toString(), "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so all view and toast work is posted
                // to the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread, before the switch to the UI
                // thread.
                String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            // Only ResultCode "0" counts as success; any other code shows the
                            // server's Message, and a missing ResultCode or malformed JSON falls
                            // into the catch, which shows a server-maintenance toast.
                            if ("0".equals(ResultCode)) {
                                // The local flag is flipped only after the server confirms, so a
                                // failed call leaves the row unchanged.
                                dreamDetailsModel.IsFavourite = !dreamDetailsModel.IsFavourite;
                                EventBus.getDefault().post(new EventDream("collect_list", new DreamDetailsModel(), true));

                                if (dreamDetailsModel.IsFavourite) {
                                    ToastUtil.makeText("收藏成功");
                                    // The Lottie view takes the place of the static icon while it
                                    // plays; its end listener hides it again and rebinds the rows
                                    // so the icon shows the new state.
                                    animation_view_collect.setVisibility(View.VISIBLE);
                                    img_collect.setVisibility(View.INVISIBLE);
                                    animation_view_collect.playAnimation();
                                    // Listeners left from earlier taps are cleared before the new
                                    // one is added, so one end event runs the handler once.
                                    animation_view_collect.removeAllAnimatorListeners();
                                    animation_view_collect.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(@NonNull Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(@NonNull Animator animation) {
                                            // The listener also removes itself, so it cannot fire
                                            // again on a later animation.
                                            animation_view_collect.removeAnimatorListener(this);
                                            animation_view_collect.setVisibility(View.INVISIBLE);
                                            myDreamAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAnimationCancel(@NonNull Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(@NonNull Animator animation) {

                                        }
                                    });

                                } else {
                                    ToastUtil.makeText("取消成功");
                                    myDreamAdapter.notifyDataSetChanged();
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
     * Follows the same flow as favourite, but for the interest flag: IsCancel is the current
     * IsClick, and on success IsClick flips and ClickCount takes the count returned in Data.
     */
    private void thumbUp(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_love, ImageView img_interest) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String access = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        String token = "token " + access;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OrderCode", dreamDetailsModel.OrderCode);
            jsonObject.put("IsCancel", dreamDetailsModel.IsClick);
        } catch (Exception ignore) {
        }
        NetWorkLoadDialog.show(mActivity);

        OkHttpUtils.postForJsonHeader(NewDreamAPI.ThumbUp, jsonObject.toString(), "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            // optInt yields 0 when Data is missing or not a number, so ClickCount
                            // would then be set to 0.
                            int ClickCount = jsonObject.optInt("Data");
                            if ("0".equals(ResultCode)) {
                                dreamDetailsModel.IsClick = !dreamDetailsModel.IsClick;
                                dreamDetailsModel.ClickCount = ClickCount;

                                if (dreamDetailsModel.IsClick) {
                                    ToastUtil.makeText("感兴趣成功");
                                    animation_view_love.setVisibility(View.VISIBLE);
                                    img_interest.setVisibility(View.INVISIBLE);
                                    animation_view_love.playAnimation();
                                    animation_view_love.removeAllAnimatorListeners();
                                    animation_view_love.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(@NonNull Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(@NonNull Animator animation) {
                                            animation_view_love.removeAnimatorListener(this);
                                            animation_view_love.setVisibility(View.INVISIBLE);
                                            myDreamAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onAnimationCancel(@NonNull Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(@NonNull Animator animation) {

                                        }
                                    });

                                } else {
                                    ToastUtil.makeText("取消成功");
                                    myDreamAdapter.notifyDataSetChanged();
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
     * Loads page pageIndex of the current mode's list and appends it. To reload, callers set
     * pageIndex to 1 and isFinish to false first. Page 1 clears the list and refreshes the adapter
     * before the request goes out, so old rows disappear even if the request then fails.
     */
    private void getMyList() {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String access = MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        String token = "token " + access;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token);
        HashMap<String, String> params = new HashMap<>();
        // The page size is fixed at 100, and the isFinish check below uses the same number, so the
        // two must change together.
        params.put("Page.PageIndex", "" + pageIndex);
        params.put("Page.PageSize", "100");

        NetWorkLoadDialog.show(mActivity);
        if (pageIndex == 1) {
            list.clear();
            if (isCollect) {
                myCollectAdapter.notifyDataSetChanged();
            } else {
                myDreamAdapter.notifyDataSetChanged();
            }
        }
        // The endpoint follows the mode: MyFavouriteList in collect mode, MyList otherwise.
        OkHttpUtils.get(isCollect ? NewDreamAPI.MyFavouriteList : NewDreamAPI.MyList, params, headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                // Advances only on success, so the next call asks for the
                                // following page.
                                pageIndex++;
                                JSONObject jsonObject1 = new JSONObject(Data);
                                // Data is itself a JSON string holding a List array, which Gson
                                // parses into models; if List is missing, getString throws and the
                                // catch reports it.
                                List<DreamDetailsModel> _List = new Gson().fromJson(jsonObject1.getString("List"), new TypeToken<List<DreamDetailsModel>>() {
                                }.getType());
                                // Example: 230 rows in total arrive as pages of 100, 100 and 30.
                                // The third page is shorter than 100, so isFinish becomes true and
                                // scrolling to the end loads nothing more. An exact multiple such
                                // as 200 needs one more request, and that page of fewer than 100
                                // rows sets the flag.
                                if (_List.size() < 100) {
                                    isFinish = true;
                                }
                                list.addAll(_List);

                                // Visibility is worked out from the whole list rather than the new
                                // page, so a later empty page does not hide rows that are already
                                // loaded.
                                if (list.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    tv_empty_collect.setVisibility(View.GONE);
                                    tv_empty_dream.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    if (isCollect) {
                                        tv_empty_collect.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_empty_dream.setVisibility(View.VISIBLE);
                                    }
                                }

                                if (isCollect) {
                                    myCollectAdapter.notifyDataSetChanged();
                                } else {
                                    myDreamAdapter.notifyDataSetChanged();
                                }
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
     * Fetches the full record of the tapped row by Id and shows it in DialogDreamDetails. The
     * dialog's onBack callback copies IsClick, IsFavourite and ClickCount back onto the list rows
     * that share its OrderCode. With no stored user it shows the login dialog instead.
     */
    private void getDetail(int Id) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String token = "token " + MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token);

        HashMap<String, String> params = new HashMap<>();
        params.put("id", Id + "");

        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.get(NewDreamAPI.Detail, params, headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {

                                // Data is parsed straight into one model; a malformed body ends in
                                // the catch with a toast and a logged stack trace.
                                DreamDetailsModel dreamDetailsModel = new Gson().fromJson(Data, DreamDetailsModel.class);

                                DialogDreamDetails dialogDreamDetails = DialogDreamDetails.getInstance(dreamDetailsModel, null);
                                dialogDreamDetails.setOnBack(new DialogDreamDetails.OnBack() {
                                    @Override
                                    public void onBack(DreamDetailsModel dreamDetailsModel) {

                                        for (int i = 0; i < list.size(); i++) {
                                            DreamDetailsModel dreamDetailsModel1 = list.get(i);
                                            if (dreamDetailsModel1.OrderCode.equals(dreamDetailsModel.OrderCode)) {
                                                dreamDetailsModel1.IsClick = dreamDetailsModel.IsClick;
                                                dreamDetailsModel1.IsFavourite = dreamDetailsModel.IsFavourite;
                                                dreamDetailsModel1.ClickCount = dreamDetailsModel.ClickCount;

                                                // In collect mode, a row whose favourite was removed
                                                // in the dialog is dropped from the list, and the
                                                // empty-state text appears when nothing is left;
                                                // own-dreams mode only refreshes the rows.
                                                if (isCollect) {
                                                    if (!dreamDetailsModel1.IsFavourite) {
                                                        list.remove(i);
                                                    }
                                                    if (list.size() == 0) {
                                                        recyclerView.setVisibility(View.GONE);
                                                        tv_empty_collect.setVisibility(View.VISIBLE);
                                                    }
                                                    myCollectAdapter.notifyDataSetChanged();
                                                } else {
                                                    myDreamAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                });
                                // Shown through the child fragment manager, so the dialog belongs
                                // to this fragment.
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
     * Receives EventDream posts on the main thread. An event whose isCollect differs from this
     * instance's mode is ignored, so each instance acts only on events for its own mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventUpdate(EventDream eventDream) {
        if (eventDream.isCollect != this.isCollect) return;

        // For update, the first row with a matching Id is replaced by the event's model, and the
        // method returns after refreshing.
        if (eventDream.action.equals("update")) {
            for (int i = 0; i < list.size(); i++) {
                DreamDetailsModel dreamDetailsModel = list.get(i);
                if (dreamDetailsModel.Id == eventDream.dreamDetailsModel.Id) {
                    list.set(i, eventDream.dreamDetailsModel);
                    if (isCollect) {
                        myCollectAdapter.notifyDataSetChanged();
                    } else {
                        myDreamAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        } else if (eventDream.action.equals("delete")) {
            // For delete, every row whose Id is in the event's strings is removed, and i-- makes
            // up for the shift after each remove. Example: with rows A, B and C where A and B are
            // listed, i=0 removes A, i drops to -1 and the loop's increment brings it back to 0,
            // where B now sits and is removed too, leaving C.
            for (int i = 0; i < list.size(); i++) {
                DreamDetailsModel dreamDetailsModel = list.get(i);
                if (eventDream.strings.contains(dreamDetailsModel.Id)) {
                    list.remove(i);
                    i--;
                }
            }

            // Empty-state visibility is worked out the same way as in getMyList.
            if (list.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tv_empty_collect.setVisibility(View.GONE);
                tv_empty_dream.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                if (isCollect) {
                    tv_empty_collect.setVisibility(View.VISIBLE);
                } else {
                    tv_empty_dream.setVisibility(View.VISIBLE);
                }
            }
            if (isCollect) {
                myCollectAdapter.notifyDataSetChanged();
            } else {
                myDreamAdapter.notifyDataSetChanged();
            }
        } else if (eventDream.action.equals("my_list")) {
            if (isCollect) return;
            pageIndex = 1;
            isFinish = false;
            getMyList();
        } else if (eventDream.action.equals("collect_list")) {
            if (!isCollect) return;
            pageIndex = 1;
            isFinish = false;
            getMyList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated; without it, the bus would keep delivering
        // events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
