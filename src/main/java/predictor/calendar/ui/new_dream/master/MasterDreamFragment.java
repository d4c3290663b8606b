/*
 * Lets a logged-in user describe a dream, choose a gender, enter an 11-digit phone number and
 * optionally mark the request public. It then submits the request to the server and opens
 * AcNewDreamPay with the returned order data. When the view is created it binds the views, asks
 * the server whether the form is open and how many people have asked for help, and prefills the
 * form from the DreamDetailsModel passed through getInstance. Five comments drawn at random from a
 * bundled JSON resource are shown in the list. Each request carries the same Authorization token
 * built from the stored user, and all view updates from a response are posted back to the main
 * thread through mActivity.
 */
package predictor.calendar.ui.new_dream.master;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.calendar.ui.new_dream.model.MasterCommentModel;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.IOUtils;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * Handles clicks on the form views (gender, public, back, send) itself, while the four navigation
 * tabs use the separate onClickListener field below.
 */
public class MasterDreamFragment extends BaseFragment implements View.OnClickListener {
    private RelativeLayout rl_title;//标题透明度
    private NestedScrollView scroll_view;//滚动视图
    private LinearLayout ll_send;//发送页面
    private ImageView img_close;//关闭图片
    private TextView tv_service;//导航
    private TextView tv_disabuse;//导航
    private TextView tv_specialty;//导航
    private TextView tv_analysis;//导航
    private TextView tv_help;//多少人求助
    private RecyclerView recycle_view;//评论recycle
    private TextView tv_send;//发起求助
    private EditText edt_phone;//手机号
    private TextView tv_nan;//男
    private TextView tv_nv;//女
    private TextView tv_public;//公示
    private TextView img_back;//返回
    private EditText edt_dream;//梦境内容
    private TextView tv_number;//字符数
    /**
     * Comes from the fragment arguments or a later scrollTop call; when not null, its OrderCode is
     * added to the submitted request.
     */
    private DreamDetailsModel dreamDetailsModel;//梦境详细表
    /**
     * Pool of comments parsed from the raw dream_comment resource in initView; getComment draws
     * from its first 30 entries, and getReviews can replace its contents.
     */
    private List<MasterCommentModel> list=new ArrayList<>();//所有评论数据
    /**
     * The same list instance is handed to the adapter, so getComment refilling it and then
     * notifyDataSetChanged shows new picks without building a new adapter.
     */
    private List<MasterCommentModel> commentList=new ArrayList<>();//随机取5
    /**
     * Holds the four navigation tabs in layout order so they can share one listener.
     */
    private TextView[] textViews=new TextView[4];
    /**
     * Tab currently in the selected state; null until the first tab is tapped.
     */
    private View selectedTextView;
    private MasterCommentAdapter masterCommentAdapter;
    /**
     * Set to the Data string of a successful publish, and sent with the update_bbs event when the
     * pay activity returns.
     */
    private String createDream;//创建梦境信息
    /**
     * Stores the model as a Serializable argument so it survives fragment recreation; onCreate
     * reads it back under the same key.
     */
    public static MasterDreamFragment getInstance(DreamDetailsModel dreamDetailsModel){
        MasterDreamFragment masterDreamFragment=new MasterDreamFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("dreamDetailsModel",dreamDetailsModel);
        masterDreamFragment.setArguments(bundle);
        return masterDreamFragment;
    }
    /**
     * Registered in onViewCreated and launched from sendDream, so a send can only happen after the
     * view has been created.
     */
    private ActivityResultLauncher myActivityLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments=getArguments();
        // Arguments are null when the fragment is constructed without getInstance;
        // dreamDetailsModel then stays null and the form starts empty.
        if (arguments!=null){
            dreamDetailsModel= (DreamDetailsModel) arguments.getSerializable("dreamDetailsModel");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.master_dream_fragment,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must come before loadData because scrollTop writes to edt_dream, tv_nan and
        // tv_nv, and the response handlers write to views that initView looks up.
        initView(view);
        loadData();
        // The callback posts update_bbs with createDream whatever the result code is. It clears
        // the form only when the pay activity reports RESULT_OK.
        myActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                EventBus.getDefault().post(new EventDream("update_bbs",createDream));
                if (result.getResultCode() == Activity.RESULT_OK) {
                    clearInfo();
                }
            }
        });
    }

    private void loadData() {
        //获取配置
        getSetting();
        //公示信息
        getMasterInfo();
        // Re-applies the model read from the arguments; with null, only the scroll reset happens.
        scrollTop(dreamDetailsModel);
    }

    /**
     * 获取配置（关闭与开启）
     */
    private void getSetting() {
        UserInfo userInfo = UserLocal.ReadUser(mActivity); //读取用户登录信息
        // Without a stored user, a login dialog is shown and no request is sent, so the form and
        // closed-image visibility stay as the layout defines them.
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String user = "user=" + userInfo.User;
        user += "&password=" + userInfo.Password;
        // The query-style string of user name and password is passed through MoneyServer2.Crypt
        // and prefixed with "token " for the Authorization header; the other request methods build
        // it the same way.
        user = MoneyServer2.Crypt(user);
        String token = "token " + user;
        //创建一个Request
        OkHttpUtils.get(NewDreamAPI.GetSetting, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread before switching, because reading
                // it is blocking I/O while the view changes that follow must run on the UI thread.
                String result = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws when ResultCode is absent, which lands in the catch
                            // and shows the maintenance toast; optString returns an empty string
                            // for a missing Message or Data.
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                JSONObject jsonObject1 = new JSONObject(Data);
                                int state = jsonObject1.getInt("State");
                                String imageUrl = jsonObject1.optString("ImageUrl");
                                // Only State 1 shows the form. Any other value hides it and loads
                                // BaseUrl plus ImageUrl into img_close instead.
                                if (state == 1) {//开启的状态》用户可以正常使用
                                    img_close.setVisibility(View.GONE);
                                    ll_send.setVisibility(View.VISIBLE);

                                } else {//关闭的状态》显示图片
                                    img_close.setVisibility(View.VISIBLE);
                                    Glide.with(mActivity).load(NewDreamAPI.BaseUrl + imageUrl).into(img_close);
                                    ll_send.setVisibility(View.GONE);
                                }
                            } else {
                                // Any non-zero code shows the server's Message as a toast.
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

    /**
     * 刷新置顶
     *
     * @param dreamDetailsModel
     */
    public void scrollTop(DreamDetailsModel dreamDetailsModel) {
        if (scroll_view!=null){
            scroll_view.scrollTo(0, 0);
        }
        if (dreamDetailsModel != null) {
            this.dreamDetailsModel = dreamDetailsModel;
            edt_dream.setText(dreamDetailsModel.Content);
            if (dreamDetailsModel.Gender == 1) {
                tv_nan.setSelected(true);
                tv_nv.setSelected(false);
            } else {
                tv_nan.setSelected(false);
                tv_nv.setSelected(true);
            }
        }
    }

    /**
     * 清除内容初始化
     */
    public void clearInfo() {
        edt_dream.setText("");
        edt_dream.clearFocus();
        tv_public.setSelected(false);
        tv_nan.setSelected(false);
        tv_nv.setSelected(false);
        edt_phone.setText("");
        edt_phone.clearFocus();
    }

    /**
     * 初始化View
     *
     * @param view
     */
    private void initView(View view) {
        rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        View view_top = view.findViewById(R.id.view_top);
        // 设置透明栏的高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_top
                .getLayoutParams();
        // The spacer is sized to the status bar height so the title bar content sits below it.
        layoutParams.height = DisplayUtil.getStatusHeight(mActivity);
        view_top.setLayoutParams(layoutParams);
        scroll_view = (NestedScrollView) view.findViewById(R.id.scroll_view);
        float barheight = (float) DisplayUtil.dip2px(mActivity, 100);
        scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Title opacity grows linearly over the first 100dp of scroll. For example, at
                // density 3 barheight is 300px: scrollY 150 gives 0.5 × 255 = 127, and scrollY 600
                // gives 510, which is clamped to 255. barheight is a float, so the division does
                // not truncate to 0.
                int alpha = (int) ((scrollY / barheight) * 255);
                if (alpha > 255) {
                    alpha = 255;
                }
                rl_title.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            }
        });
        ll_send = (LinearLayout) view.findViewById(R.id.ll_send);
        img_close = (ImageView) view.findViewById(R.id.img_close);
        tv_service = (TextView) view.findViewById(R.id.tv_service);
        tv_disabuse = (TextView) view.findViewById(R.id.tv_disabuse);
        tv_specialty = (TextView) view.findViewById(R.id.tv_specialty);
        tv_analysis= (TextView) view.findViewById(R.id.tv_analysis);
        textViews[0] = tv_service;
        textViews[1] = tv_disabuse;
        textViews[2] = tv_specialty;
        textViews[3] = tv_analysis;
        // All four tabs share onClickListener, which reshuffles the comments, rather than this
        // fragment's onClick.
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setOnClickListener(onClickListener);
        }
        tv_help = (TextView) view.findViewById(R.id.tv_help);
        recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
        // Nested scrolling is turned off so the list scrolls together with the outer
        // NestedScrollView instead of on its own.
        recycle_view.setNestedScrollingEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        recycle_view.setLayoutManager(llm);
        // The TypeToken subclass carries the generic List type to Gson, which a plain class
        // literal cannot express.
        list = new Gson().fromJson(IOUtils.inputStreamToString(getResources().openRawResource(R.raw.dream_comment)), new TypeToken<List<MasterCommentModel>>() {
        }.getType());

        // getComment fills commentList before the adapter takes it, so the list shows five
        // comments on first display.
        masterCommentAdapter = new MasterCommentAdapter(mActivity, getComment());
        recycle_view.setAdapter(masterCommentAdapter);

        tv_send = (TextView) view.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(this);
        edt_phone = (EditText) view.findViewById(R.id.edt_phone);
        tv_nan = (TextView) view.findViewById(R.id.tv_nan);
        tv_nan.setOnClickListener(this);
        tv_nv = (TextView) view.findViewById(R.id.tv_nv);
        tv_nv.setOnClickListener(this);
        tv_public = (TextView) view.findViewById(R.id.tv_public);
        tv_public.setOnClickListener(this);
        img_back = (TextView) view.findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        edt_dream = (EditText) view.findViewById(R.id.edt_dream);
        edt_dream.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, e.g. 42 characters gives "42/500"; this
                // listener only updates the counter and does not limit input.
                tv_number.setText(String.format("%d/500", s.length()));

            }
        });

    }

    /**
     * 随机产生5条数据
     *
     * @return
     */
    private List<MasterCommentModel> getComment() {
        commentList.clear();
        Random random = new Random();
        int randomLong = 5;
        for (int i = 0; i < randomLong; i++) {
            int index = random.nextInt(30);
            if (commentList.contains(list.get(index))) {
                i--;
                continue;
            } else {
                commentList.add(list.get(index));
            }
        }

        return commentList;
    }

    /**
     * Tapping the already selected tab does nothing. Any other tab deselects the previous one,
     * becomes selected, and redraws five random comments.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (selectedTextView == v) {
                return;
            }
            if (selectedTextView != null) {
                selectedTextView.setSelected(false);
            }
            if (selectedTextView != v) {
                selectedTextView = v;
                selectedTextView.setSelected(true);
                getComment();
                masterCommentAdapter.notifyDataSetChanged();
            }

        }
    };

    @Override
    public void onNewIntent(@NonNull Intent intent) {

    }

    /**
     * Returns false, so this fragment handles no key events.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {


        return false;
    }

    @Override
    public void onClick(View v) {
        // The male and female options are mutually exclusive, and the public option toggles on
        // each tap.
        switch (v.getId()) {
            case R.id.tv_nan:
                tv_nv.setSelected(false);
                tv_nan.setSelected(true);
                break;
            case R.id.tv_nv:
                tv_nan.setSelected(false);
                tv_nv.setSelected(true);
                break;
            case R.id.tv_public:
                if (tv_public.isSelected() == true) {
                    tv_public.setSelected(false);
                } else {
                    tv_public.setSelected(true);
                }
                break;
            case R.id.img_back:

                // Opens CalendarTab as a new activity; this fragment does not finish its host.
                startActivity(new Intent(mActivity, CalendarTab.class));

                break;
            case R.id.tv_send://发起求助
                // Checks run in order and stop at the first failure. The trimmed dream text needs
                // at least 15 characters, so 14 is rejected and 15 passes. Then a gender must be
                // selected, and the untrimmed phone must be exactly 11 characters, even though
                // sendDream sends the trimmed phone.
                if (edt_dream.getText().toString().trim().length() < 15) {
                    ToastUtil.makeText("需填写15字以上的梦境内容");
                } else if (tv_nan.isSelected() == false && tv_nv.isSelected() == false) {
                    ToastUtil.makeText("请选择您的性别");
                } else if (edt_phone.getText().toString().length() != 11) {
                    ToastUtil.makeText("请填入正确的手机号码");
                } else {
                    sendDream();
                }
                break;
        }
    }

    /**
     * 发起梦境
     */
    private void sendDream() {
        UserInfo userInfo = UserLocal.ReadUser(mActivity); //读取用户登录信息
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String user = "user=" + userInfo.User;
        user += "&password=" + userInfo.Password;
        user = MoneyServer2.Crypt(user);
        String token = "token " + user;
        JSONObject jsonObject = new JSONObject();
        try {
            /*
             * OrderCode	string	订单号
             * Gender	int	性别（1：男，2：女）
             * Phone	string	电话
             * IsPublic	bool	是否公示（true：公示，false：不公示）
             * Descript	string	梦境描述
             * IsPay	bool	是否支付
             */
            if (dreamDetailsModel != null) {
                // OrderCode is sent only when a model was supplied through the arguments or
                // scrollTop.
                jsonObject.put("OrderCode", dreamDetailsModel.OrderCode);
            }
            // Gender is sent as 1 when the male option is selected and as 2 otherwise; onClick has
            // already ensured one option is selected.
            jsonObject.put("Gender", tv_nan.isSelected() == true ? 1 : 2);
            jsonObject.put("Phone", edt_phone.getText().toString().trim());
            jsonObject.put("IsPublic", tv_public.isSelected());
            jsonObject.put("Descript", edt_dream.getText().toString().trim());
            jsonObject.put("IsPay", true);
        } catch (Exception e) {

        }
        // Every path after this point dismisses the dialog: onFailure does so, and onResponse does
        // so first inside its try.
        NetWorkLoadDialog.show(mActivity);
        //创建一个Request
        OkHttpUtils.postForJsonHeader(NewDreamAPI.PublishDream, jsonObject.toString(), "Authorization", token, new Callback() {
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
                            // Codes 11111 and 0 are handled the same way: the Data string is kept
                            // as createDream, passed as the "order" extra to AcNewDreamPay, and a
                            // my_list event is posted with an empty model.
                            if ("11111".equals(ResultCode)) {
                                //跳转
                                Intent intent=new Intent(mActivity, AcNewDreamPay.class);
                                intent.putExtra("order",Data);
                                createDream=Data;
                                myActivityLauncher.launch(intent);
                                EventBus.getDefault().post(new EventDream("my_list", new DreamDetailsModel(),false));
                            } else if ("0".equals(ResultCode)) {
                                //正常
                                //跳转
                                Intent intent=new Intent(mActivity, AcNewDreamPay.class);
                                intent.putExtra("order",Data);
                                createDream=Data;
                                myActivityLauncher.launch(intent);
                                EventBus.getDefault().post(new EventDream("my_list", new DreamDetailsModel(),false));
                            } else if ("10008".equals(ResultCode)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                builder.setTitle("温馨提示");
                                builder.setMessage(Message);
                                builder.setPositiveButton("确定", null);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            } else {
                                ToastUtil.makeText("" + Message);
                            }
                        } catch (Exception e) {
                            // Any parse failure of the response, including a missing ResultCode,
                            // ends here after the loading dialog has already been dismissed.
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }


    /**
     * 大师公示
     */
    private void getMasterInfo() {
        UserInfo userInfo = UserLocal.ReadUser(mActivity); //读取用户登录信息
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String user = "user=" + userInfo.User;
        user += "&password=" + userInfo.Password;
        user = MoneyServer2.Crypt(user);
        String token = "token " + user;
        //创建一个Request
        OkHttpUtils.get(NewDreamAPI.GetMasterInfo, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                JSONObject jsonObject1 = new JSONObject(Data);
                                // getInt throws when HelpCount is missing or not numeric, which
                                // falls through to the maintenance toast.
                                int tot = jsonObject1.getInt("HelpCount");
                                tv_help.setText(tot + "人");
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

    /**
     * 获取最新评论
     */
    private void getReviews() {
        UserInfo userInfo = UserLocal.ReadUser(mActivity); //读取用户登录信息
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String user = "user=" + userInfo.User;
        user += "&password=" + userInfo.Password;
        user = MoneyServer2.Crypt(user);
        String token = "token " + user;
        //创建一个Request
        OkHttpUtils.get(NewDreamAPI.GetReviews, "Authorization", token, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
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
                            JSONObject jsonObject = new JSONObject(result);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {
                                List<MasterCommentModel> masterCommentModels = new Gson().fromJson(Data, new TypeToken<List<MasterCommentModel>>() {
                                }.getType());
                                // Clearing and refilling, rather than reassigning the field, keeps
                                // every holder of this list pointing at the updated contents.
                                list.clear();
                                list.addAll(masterCommentModels);
                                masterCommentAdapter.notifyDataSetChanged();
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



}
