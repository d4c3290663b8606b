/*
 * Shows dream search results returned by the server and lets the user open an entry's details,
 * favourite it or mark interest in it, each through an authenticated HTTP call. getInstance stores
 * the results and keyword in the arguments, onCreate reads them, and initView wires
 * ServerSearchAdapter's three callbacks to getDetail, favourite and thumbUp. Each of those three
 * first reads the stored user. With no user it shows a login dialog instead of calling the server;
 * otherwise it shows a loading dialog and handles the OkHttp reply on the UI thread. On success,
 * favourite and thumbUp flip the model's flag in place and ask the adapter to rebind.
 */
package predictor.calendar.ui.new_dream.dictionary;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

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
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.dictionary.adapter.ServerSearchAdapter;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.my.DialogDreamDetails;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class ServerSearchFragment extends BaseFragment {
    private String key;
    private List<DreamDetailsModel> list;
    /**
     * Kept as a field so the network reply handlers can ask it to rebind rows after a model
     * changes.
     */
    private ServerSearchAdapter serverSearchAdapter;
    private RecyclerView recycle_view;

    /**
     * The arguments carry the Serializable results and the keyword, so both are restored when the
     * fragment is recreated.
     */
    public static ServerSearchFragment getInstance(ArrayList<DreamDetailsModel> list, String key) {
        ServerSearchFragment fragment = new ServerSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, list and key remain null.
            list = (List<DreamDetailsModel>) bundle.getSerializable("list");
            key = bundle.getString("key");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.server_search_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        recycle_view = view.findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(mActivity));
        serverSearchAdapter = new ServerSearchAdapter(mActivity, list,key);
        serverSearchAdapter.setOnClickListener(new ServerSearchAdapter.OnClickListener() {
            @Override
            public void onClick(DreamDetailsModel dreamDetailsModel) {
                // Only the Id is passed on, and the full record is then fetched from the server.
                getDetail(dreamDetailsModel.Id);
            }

            @Override
            public void collect(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_collect, ImageView img_collect) {
                // The row's own Lottie view and static icon are passed through, so the reply
                // handler can swap them while the animation plays.
                favourite(dreamDetailsModel, animation_view_collect, img_collect);
            }

            @Override
            public void interest(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_love, ImageView img_interest) {
                thumbUp(dreamDetailsModel, animation_view_love, img_interest);
            }
        });
        recycle_view.setAdapter(serverSearchAdapter);
    }

    //收藏和取消收藏接口
    private void favourite(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_collect, ImageView img_collect) {
        // Without a stored user, the login dialog is shown and no request is sent.
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String data = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String secretData = MoneyServer2.Crypt(data);
        // The Authorization value is the literal prefix "token " followed by MoneyServer2.Crypt
        // applied to a user/password string; thumbUp and getDetail build it the same way.
        String token = "token " + secretData;
        JSONObject jo = new JSONObject();
        try {
            jo.put("OrderCode", dreamDetailsModel.OrderCode);
            // IsCancel carries the current favourite state: an entry already favourited (true)
            // asks the server to cancel, and false asks it to add. The local flag only flips after
            // the server confirms.
            jo.put("IsCancel", dreamDetailsModel.IsFavourite);
        } catch (Exception e) {
        }
        // Both onFailure and the UI-thread block in onResponse dismiss this dialog.
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.Favourite, jo.toString(), "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers callbacks off the main thread, so views and toasts are only
                // touched inside runOnUiThread.
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread so the blocking read stays off the UI
                // thread; only the resulting string is handed over.
                final String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jo = new JSONObject(result);
                            // getString throws when ResultCode is missing, and the JSONObject
                            // constructor throws on a non-JSON body; both cases end in the catch
                            // and its toast.
                            String ResultCode = jo.getString("ResultCode");
                            String Message = jo.optString("Message");
                            // Only the code "0" counts as success; any other code shows the
                            // server's Message.
                            if ("0".equals(ResultCode)) {
                                // Example: with IsFavourite false, the request goes out with
                                // IsCancel false; a "0" reply sets the flag to true and takes the
                                // animation branch. Starting from true, the same reply sets it to
                                // false and takes the cancel branch.
                                dreamDetailsModel.IsFavourite = !dreamDetailsModel.IsFavourite;
                                if (dreamDetailsModel.IsFavourite) {
                                    ToastUtil.makeText("收藏成功");
                                    // The animation view is shown in place of the hidden static
                                    // icon while it plays.
                                    animation_view_collect.setVisibility(View.VISIBLE);
                                    img_collect.setVisibility(View.INVISIBLE);
                                    animation_view_collect.playAnimation();
                                    animation_view_collect.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) { }
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // The listener removes itself on end, so repeated taps
                                            // on the same row view do not pile up listeners; it
                                            // then hides the animation view and asks the adapter
                                            // to rebind every row.
                                            animation_view_collect.removeAnimatorListener(this);
                                            animation_view_collect.setVisibility(View.INVISIBLE);
                                            serverSearchAdapter.notifyDataSetChanged();
                                        }
                                        @Override
                                        public void onAnimationCancel(Animator animation) { }
                                        @Override
                                        public void onAnimationRepeat(Animator animation) { }
                                    });
                                } else {
                                    ToastUtil.makeText("取消成功");
                                    // Cancelling plays no animation, and the rows are rebound
                                    // straight away.
                                    serverSearchAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception ex) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }
    //感兴趣
    private void thumbUp(DreamDetailsModel dreamDetailsModel, LottieAnimationView animation_view_love, ImageView img_interest) {
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        // Login check and token are built exactly as in favourite.
        String data = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String secretData = MoneyServer2.Crypt(data);
        String token = "token " + secretData;
        JSONObject jo = new JSONObject();
        try {
            jo.put("OrderCode", dreamDetailsModel.OrderCode);
            // Same convention as favourite: IsCancel is the current IsClick value, so true
            // withdraws interest and false registers it.
            jo.put("IsCancel", dreamDetailsModel.IsClick);
        } catch (Exception e) {
        }
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.postForJsonHeader(NewDreamAPI.ThumbUp, jo.toString(), "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jo = new JSONObject(result);
                            String ResultCode = jo.getString("ResultCode");
                            String Message = jo.optString("Message");
                            // Data holds the server's count, which is copied into ClickCount on
                            // success; optInt yields 0 when Data is absent or not numeric.
                            int Data = jo.optInt("Data");
                            if ("0".equals(ResultCode)) {
                                // Example: IsClick false and a reply with ResultCode "0" and Data
                                // 12 set IsClick to true and ClickCount to 12, then play the
                                // interest animation.
                                dreamDetailsModel.IsClick = !dreamDetailsModel.IsClick;
                                dreamDetailsModel.ClickCount = Data;
                                if (dreamDetailsModel.IsClick) {
                                    ToastUtil.makeText("感兴趣成功");
                                    animation_view_love.setVisibility(View.VISIBLE);
                                    img_interest.setVisibility(View.INVISIBLE);
                                    animation_view_love.playAnimation();
                                    animation_view_love.addAnimatorListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) { }
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Same self-removal, hiding and rebind as in
                                            // favourite.
                                            animation_view_love.removeAnimatorListener(this);
                                            animation_view_love.setVisibility(View.INVISIBLE);
                                            serverSearchAdapter.notifyDataSetChanged();
                                        }
                                        @Override
                                        public void onAnimationCancel(Animator animation) { }
                                        @Override
                                        public void onAnimationRepeat(Animator animation) { }
                                    });
                                } else {
                                    ToastUtil.makeText("取消成功");
                                    serverSearchAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception ex) {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }
    //得到详情
    private void getDetail(int id) {
        UserInfo userinfo = UserLocal.ReadUser(mActivity);
        if (userinfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String data = "user=" + userinfo.User + "&password=" + userinfo.Password;
        String secretData = MoneyServer2.Crypt(data);
        String token = "token " + secretData;
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", token);
        HashMap<String, String> param = new HashMap<>();
        // The entry id is sent as the "id" parameter of the GET, with the Authorization header
        // built the same way as in favourite.
        param.put("id", id + "");
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.get(NewDreamAPI.Detail, param, header, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            NetWorkLoadDialog.dis();
                            JSONObject jo = new JSONObject(result);
                            String ResultCode = jo.getString("ResultCode");
                            String Message = jo.optString("Message");
                            // Data is kept as a string for Gson to parse below; a parse failure
                            // lands in the catch, which also logs the stack trace.
                            String Data = jo.optString("Data");
                            if ("0".equals(ResultCode)) {//成功
                                Gson gson = new Gson();
                                DreamDetailsModel dreamDetailsModel = gson.fromJson(Data, DreamDetailsModel.class);
                                // The parsed model opens in DialogDreamDetails through the child
                                // fragment manager, with null as the second argument.
                                DialogDreamDetails.getInstance(dreamDetailsModel,null).show(getChildFragmentManager(), "");
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception ex) {
                            ToastUtil.makeText("服务器正在维护");
                            Log.e("onResponse", Log.getStackTraceString(ex));
                        }
                    }
                });
            }
        });
    }
    /**
     * New intents are ignored, and onKeyDown returns false for every key.
     */
    @Override
    public void onNewIntent(Intent intent) {}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {return false;}
}
