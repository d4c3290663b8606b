/*
 * Shows one wish lamp's description and lets the user light it, add oil to it or make a vow for
 * it, then keeps the screen in step with the server's record of that lamp. The description comes
 * from the intent, or is matched by resource id against the lamp list parsed from a raw XML
 * resource. `initView` must run before `loadData`, which fills the static text and, for an
 * existing lamp, calls `requestDetail`. Lighting and oiling go through `PayDialog` to `appendLamp`
 * or `appendOil`. Their success paths, and results from the wish and vow screens, end in
 * `requestDetail`, which replaces `myLampItemEntity` and redraws the lit layout and glow effects.
 */
package predictor.calendar.ui.blessing_lamp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jetradarmobile.snowfall.SnowfallView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.blessing_lamp.dialog.PayDialog;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.lamp.parse.ParseLamp;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TextViewVertical;
import predictor.myview.VerticalTextView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 点灯明细界面
 */
public class AcBlessingLampDetails extends BaseActivity implements View.OnClickListener {

    /**
     * Balance read in `onResume` through `getMoneyBalance` and passed to the recharge dialog when
     * the server reports code "66666"; it stays 0 while logged out or when the lookup returns
     * null.
     */
    private int money;
    private RelativeLayout rl_title;
    private ImageView img_back;

    /**
     * Static lamp description (name, use, picture id); the activity finishes in `onCreate` if none
     * can be found.
     */
    private LampDescropeEntity lampDescropeEntity;
    /**
     * The user's own lamp; null when the screen is opened to light a new lamp, and replaced both
     * by a successful `appendLamp` and by each successful `requestDetail`.
     */
    private MyLampItemEntity myLampItemEntity;

    private LinearLayout ll_light;
    private TextView tv_name;
    private TextView tv_share;

    private LinearLayout ll_details;
    private LinearLayout ll_edit;
    private TextView tv_surplus;
    private LinearLayout ll_time;
    private TextView tv_passed;
    private TextView tv_again;
    private TextView tv_edit_wish;

    private LinearLayout ll_wish;//已点灯已许愿显示
    private TextView tv_wish;

    private TextView tv_introduce;//愿灯功效介绍
    private ImageView img_lamp;
    private TextViewVertical tv_lamp_name;
    private TextView tv_add;
    private TextView tv_votive;

    private ImageView img_rotate;
    private ImageView img_spotlight;
    private SnowfallView snowfallView;
    private ImageView img_fire;
    private TextView tv_light;
    private VerticalTextView tv_apply;//愿灯能求的事
    /**
     * Both flags come from the intent; `onBackPressed` reopens the lamp main screen when either is
     * set, and `isAd` also marks the purchase as ad-driven on success.
     */
    private boolean isAd = false;
    private boolean isNotification = false;

    /**
     * Request codes for the wish editor and the vow screen; `onActivityResult` treats both the
     * same way, refetching the lamp detail.
     */
    private static final int CODE_UPDATE_WISH = 1;
    private static final int CODE_VOTIVE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ac_blessing_lamp_details);

        // The whole lamp catalogue is parsed on every create, but it is only used to find a
        // description when the caller passed just the user's lamp.
        List<LampDescropeEntity> list = new ParseLamp(getResources().openRawResource(R.raw.new_pray_lamp_xml)).GetList();

        isAd = getIntent().getBooleanExtra("isAd", false);
        isNotification = getIntent().getBooleanExtra("isNotification", false);

        lampDescropeEntity = (LampDescropeEntity) getIntent().getSerializableExtra("lampDescropeEntity");
        myLampItemEntity = (MyLampItemEntity) getIntent().getSerializableExtra("myLampItemEntity");

        // The loop does not break, so if several entries share the resource id the last one wins;
        // the match is also attached to the item itself.
        if(lampDescropeEntity == null && myLampItemEntity != null) {
            for (LampDescropeEntity l : list) {

                if(l.getLampResId().equals(myLampItemEntity.getMyLampResId())) {

                    myLampItemEntity.setMyLampDescropeEntity(l);
                    lampDescropeEntity = l;
                }
            }
        }

        // Every later step reads the description, so without one there is nothing to render and
        // the screen closes at once.
        if(lampDescropeEntity == null) {
            ToastUtil.makeText("非法的许愿灯");
            finish();
            return;
        }

        initView();

        loadData();
    }

    private void loadData() {

        tv_introduce.setText(lampDescropeEntity.getLampDescription());
        // The picture is found by name, "lamp_img_" plus the lamp's resource id; `getIdentifier`
        // returns 0 when no drawable of that name exists.
        img_lamp.setImageResource(context.getResources().getIdentifier("lamp_img_" + lampDescropeEntity.getLampResId(), "drawable", context.getPackageName()));
        tv_apply.setText(lampDescropeEntity.getLampUse());
        // Year digits in the name are shown as zodiac years, e.g. a name containing "2022" is
        // displayed with "虎年" in that place.
        tv_lamp_name.setText(lampDescropeEntity.getLampName().replace("2021","牛年").replace("2022","虎年"));

        // Only an existing lamp has server data to fetch; a lamp that is not yet lit keeps the
        // unlit layout until `appendLamp` succeeds.
        if(myLampItemEntity != null) {
            requestDetail(myLampItemEntity.getID());
        }
    }

    private void initView() {

        ll_light = findViewById(R.id.ll_light);
        tv_name = findViewById(R.id.tv_name);
        tv_share = findViewById(R.id.tv_share);
        tv_share.setOnClickListener(this);
        tv_surplus = findViewById(R.id.tv_surplus);
        ll_time = findViewById(R.id.ll_time);
        tv_passed = findViewById(R.id.tv_passed);
        tv_again = findViewById(R.id.tv_again);
        tv_again.setOnClickListener(this);
        tv_edit_wish = findViewById(R.id.tv_edit_wish);
        tv_edit_wish.setOnClickListener(this);
        tv_wish = findViewById(R.id.tv_wish);
        tv_introduce = findViewById(R.id.tv_introduce);
        img_lamp = findViewById(R.id.img_lamp);
        tv_lamp_name = findViewById(R.id.tv_lamp_name);
        tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        tv_votive = findViewById(R.id.tv_votive);
        tv_votive.setOnClickListener(this);

        ll_details = findViewById(R.id.ll_details);
        ll_edit = findViewById(R.id.ll_edit);
        ll_wish = findViewById(R.id.ll_wish);

        img_rotate = findViewById(R.id.img_rotate);
        img_spotlight = findViewById(R.id.img_spotlight);
        snowfallView = findViewById(R.id.snowfallView);
        img_fire = findViewById(R.id.img_fire);
        // The cast expects the layout to give `img_fire` an `AnimationDrawable`; starting it only
        // when it is not running avoids restarting the flame.
        AnimationDrawable ad = (AnimationDrawable) img_fire.getDrawable();
        if(!ad.isRunning()) {
            ad.start();
        }

        tv_light = findViewById(R.id.tv_light);
        tv_light.setOnClickListener(this);
        tv_apply = findViewById(R.id.tv_apply);
        tv_apply.setTextColor(Color.parseColor("#FF7A3C11"));
        tv_apply.setTextSize(DisplayUtil.sp2px(context, 15));

        rl_title = findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar.
        params.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(params);

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        // Starts at the fullest effect level (big spotlight, rotating halo, snow) before any
        // remaining time is known.
        showLampState(3);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen returns to the front, so `money` reflects a recharge made on
        // another screen.
        getMoneyBalance();
    }

    private void getMoneyBalance() {

        if (!UserLocal.IsLogin(this)) {
            return;
        }
        // The callback only overwrites `money` on a non-null result, so a failed lookup keeps the
        // previous value.
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 userHistoryInfo2) {
                if (userHistoryInfo2 != null) {
                    money = userHistoryInfo2.Integration;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;

            // Lighting a new lamp and adding oil share one pay dialog; the flag decides which
            // request `pay` sends.
            case R.id.tv_light:

                showPayDialog(false);
                break;

            case R.id.tv_add:

                showPayDialog(true);
                break;

            case R.id.tv_again:

                // Finishes first and then opens the main lamp screen, so this screen is not left
                // on the back stack.
                finish();
                startActivity(new Intent(this, AcBlessingLampMain.class));
                break;

            case R.id.tv_edit_wish:

                // The editor gets the current lamp id; its result comes back through
                // `onActivityResult` and triggers a detail refresh.
                Intent intent = new Intent(this, AcBlessingLampEditWish.class);
                intent.putExtra("id", myLampItemEntity.getID());
                intent.putExtra("lampDescropeEntity", lampDescropeEntity);
                startActivityForResult(intent, CODE_UPDATE_WISH);
                break;

            case R.id.tv_share:

                BlessingLampUtils.share(this, lampDescropeEntity);
                break;

            case R.id.tv_votive:

                Intent i = new Intent(this, AcBlessingLampVotive.class);
                i.putExtra("myLampItemEntity", myLampItemEntity);
                startActivityForResult(i, CODE_VOTIVE);
                break;
        }
    }

    /**
     * `select` previews the effect level for the duration the user is choosing; `dismiss` restores
     * the level that matches the lamp's real remaining time, or level 3 when there is no lamp yet.
     */
    private void showPayDialog(final boolean isAdd) {

        final PayDialog payDialog = PayDialog.getInstance();
        payDialog.setOnClickListener(new PayDialog.OnClickListener() {
            @Override
            public void pay(int payType, int price) {

                if(isAdd) {
                    appendOil(myLampItemEntity.getID(), payType, price);
                } else {
                    appendLamp(payType, price, lampDescropeEntity.getLampResId(), lampDescropeEntity.getLampName());
                }
            }

            @Override
            public void select(int surplusDay) {
                showLampState(surplusDay);
            }

            @Override
            public void dismiss() {
                updateLampState(myLampItemEntity);
            }
        });
        payDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Maps an effect level to visuals: 0 shows nothing, 1 a small spotlight, 2 a small spotlight
     * plus snow, 3 a big spotlight, a rotating halo and snow. Any other value leaves the views as
     * they are, and levels 0 to 2 clear the rotation that level 3 starts.
     */
    private void showLampState(int day) {

        switch (day) {

            case 0:

                img_spotlight.setVisibility(View.GONE);
                img_rotate.clearAnimation();
                img_rotate.setVisibility(View.INVISIBLE);
                snowfallView.setVisibility(View.GONE);
                break;
            case 1:

                img_spotlight.setVisibility(View.VISIBLE);
                img_spotlight.setImageResource(R.drawable.blessing_lamp_spotlight_small);
                img_rotate.clearAnimation();
                img_rotate.setVisibility(View.INVISIBLE);
                snowfallView.setVisibility(View.GONE);
                break;
            case 2:

                img_spotlight.setVisibility(View.VISIBLE);
                img_spotlight.setImageResource(R.drawable.blessing_lamp_spotlight_small);
                img_rotate.clearAnimation();
                img_rotate.setVisibility(View.INVISIBLE);
                snowfallView.setVisibility(View.VISIBLE);
                break;
            case 3:

                img_spotlight.setVisibility(View.VISIBLE);
                img_spotlight.setImageResource(R.drawable.blessing_lamp_spotlight_big);
                // Turns the halo about its own centre, one full turn every 16 seconds, at constant
                // speed, repeating forever.
                RotateAnimation ra = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                ra.setDuration(16000);
                ra.setFillAfter(true);
                ra.setRepeatMode(RotateAnimation.RESTART);
                ra.setRepeatCount(RotateAnimation.INFINITE);
                ra.setInterpolator(new LinearInterpolator());
                img_rotate.setVisibility(View.VISIBLE);
                img_rotate.startAnimation(ra);
                snowfallView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * A null lamp means nothing is lit yet and falls back to the fullest preview.
     */
    private void updateLampState(MyLampItemEntity myLampItemEntity) {

        if(myLampItemEntity == null) {
            showLampState(3);
            return;
        }

        // 剩余时间（秒）大于365天、90天、30天及以下分别对应状态3、2、1、0
        if (myLampItemEntity.SurplusTime > 31536000) {
            // The comparisons are strict: 100 days is 8640000 seconds, above 7776000 but not above
            // 31536000, so level 2; exactly 30 days (2592000) gives level 0.
            showLampState(3);
        } else if (myLampItemEntity.SurplusTime > 7776000) {
            showLampState(2);
        } else if (myLampItemEntity.SurplusTime > 2592000) {
            showLampState(1);
        } else {
            showLampState(0);
        }
    }

    //点灯
    private void appendLamp(int payType, int price, String myLampResId, String myLampName) {

        // Without a login no request is sent; the user is offered the login dialog instead.
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }

        UserInfo u = UserLocal.ReadUser(this);
        // The Authorization header is "token " followed by the `MoneyServer2.Crypt` output of the
        // user and password joined in a query-style string; `appendOil` and `requestDetail` build
        // it the same way.
        String info = "user=" + u.User + "&password=" + u.Password;
        info = MoneyServer2.Crypt(info);
        String token = "token " + info;

        JSONObject params = new JSONObject();//创建json对象
        try {
            // The body carries pay type and lamp identity only; `price` is used locally, for the
            // toast and the recharge dialog.
            params.put("PayType", payType);
            params.put("myLampResId",  myLampResId);
            params.put("myLampName", myLampName);
        }catch (Exception e)
        {
        }

        // The loading dialog opened here is closed on every path: in `onFailure`, and at the top
        // of `onResponse` before any parsing.
        NetWorkLoadDialog.show(this);

        OkHttpUtils.postForJsonHeader("https://api.lamp-service.example/api/Main/AppendLamp", params.toString(), "Authorization", token ,new Callback() {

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
                // OkHttp calls back on a background thread, so every view change is posted with
                // `runOnUiThread`; the dialog is closed first so it also closes when parsing
                // fails.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });

                try {

                    // `getString` throws when ResultCode or Message is missing, which lands in the
                    // catch below; `optInt` gives 0 when Data is absent.
                    String result = response.body().string();
                    final JSONObject jsonObject1 = new JSONObject(result);
                    final String resultCode = jsonObject1.getString("ResultCode");
                    final String Message = jsonObject1.getString("Message");
                    final int id = jsonObject1.optInt("Data");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if("0".equals(resultCode)) {

                                // On success the field holds a fresh entity with the returned ID,
                                // which is 0 when Data is absent. tv_add, tv_votive, tv_edit_wish
                                // and onActivityResult all read this ID.
                                myLampItemEntity = new MyLampItemEntity();
                                myLampItemEntity.setMyLampResId(lampDescropeEntity.getLampResId());
                                myLampItemEntity.setID(id);

                                ToastUtil.makeText(lampDescropeEntity.getLampName() + "已经点好");

                                // The price toast is skipped for VIP users.
                                if (!VIPUtils.getInstance(AcBlessingLampDetails.this).getIfVip()) {
                                    MoneyUI.ShowImageToast(price);
                                }

                                // Switches straight to the lit layout without fetching the detail;
                                // the detail arrives after the wish editor returns, through
                                // `onActivityResult`.
                                ll_details.setVisibility(View.GONE);
                                ll_edit.setVisibility(View.VISIBLE);

                                tv_light.setVisibility(View.GONE);
                                tv_add.setVisibility(View.VISIBLE);
                                tv_votive.setVisibility(View.VISIBLE);

                                // Opens the wish editor at once with the id the server returned,
                                // so a new lamp goes straight to writing its wish.
                                Intent intent = new Intent(AcBlessingLampDetails.this, AcBlessingLampEditWish.class);
                                intent.putExtra("id", id);
                                intent.putExtra("lampDescropeEntity", lampDescropeEntity);
                                startActivityForResult(intent, CODE_UPDATE_WISH);

                                if(isAd) {
                                    BlessingLampUtils.setIsAdBuy(true);
                                }

                                BlessingLampUtils.clearRemindRecord(id);

                            } else if("66666".equals(resultCode)) {

                                //余额不足
                                MoneyUI.ShowRechargeDialog(money, price, AcBlessingLampDetails.this, new RechargeDialog.OnPlayListener() {
                                    @Override
                                    public void onSuccess(boolean success) {

                                        // After a successful recharge the same purchase is sent
                                        // again with the same arguments, and this repeats as long
                                        // as the balance stays short and recharges succeed.
                                        if(success) {

                                            appendLamp(payType, price, myLampResId, myLampName);
                                        }
                                    }
                                });

                            } else {
                                // Any other result code is shown to the user together with the
                                // server's message.
                                ToastUtil.makeText("购买失败：" + Message);
                            }
                        }
                    });

                } catch (Exception e) {

                    // Reached for an unreadable body or missing required fields; the user only
                    // sees a maintenance notice.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    //加油
    private void appendOil(int id, int payType, final int price) {

        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }

        UserInfo u = UserLocal.ReadUser(this);
        String info = "user=" + u.User + "&password=" + u.Password;
        info = MoneyServer2.Crypt(info);
        String token = "token " + info;

        JSONObject params = new JSONObject();//创建json对象
        try {
            // Oil is added to an existing lamp by its id; as with lighting, the price is not sent.
            params.put("ID", id);
            params.put("PayType", payType);
        }catch (Exception e)
        {
        }

        NetWorkLoadDialog.show(this);

        OkHttpUtils.postForJsonHeader("https://api.lamp-service.example/api/Main/AppendOil", params.toString(), "Authorization", token ,new Callback() {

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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });

                try {

                    String result = response.body().string();
                    final JSONObject jsonObject1 = new JSONObject(result);
                    final String resultCode = jsonObject1.getString("ResultCode");
                    final String Message = jsonObject1.getString("Message");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if("0".equals(resultCode)) {

                                ToastUtil.makeText("添加灯油成功");

                                // Refetching gives the new remaining time, so the titles and
                                // effect level match the added oil.
                                requestDetail(id);

                                BlessingLampUtils.clearRemindRecord(id);

                            } else if("66666".equals(resultCode)) {

                                //余额不足
                                MoneyUI.ShowRechargeDialog(money, price, AcBlessingLampDetails.this, new RechargeDialog.OnPlayListener() {
                                    @Override
                                    public void onSuccess(boolean success) {

                                        if(success) {

                                            // Retries the same oil purchase after a successful
                                            // recharge, mirroring `appendLamp`.
                                            appendOil(id, payType, price);
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.makeText(Message + "");
                            }
                        }
                    });

                } catch (Exception e) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both screens lead to a refresh whatever their result code, including a cancel; other
        // request codes are ignored.
        if(requestCode == CODE_UPDATE_WISH) {

            requestDetail(myLampItemEntity.getID());

        } else if(requestCode == CODE_VOTIVE) {

            requestDetail(myLampItemEntity.getID());
        }
    }

    /**
     * Logged-out users get no request and no error; the lamp id goes in the query string of a GET
     * request.
     */
    private void requestDetail(int id) {

        if (!UserLocal.IsLogin(this)) {
            return;
        }

        UserInfo u = UserLocal.ReadUser(this);
        String info = "user=" + u.User + "&password=" + u.Password;
        info = MoneyServer2.Crypt(info);
        String token = "token " + info;
        NetWorkLoadDialog.show(this);
        OkHttpUtils.get("https://api.lamp-service.example/api/Main/Detail?id=" + id, "Authorization", token, new Callback() {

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

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });

                try {

                    String result = response.body().string();
                    final JSONObject jsonObject1 = new JSONObject(result);
                    final String resultCode = jsonObject1.getString("ResultCode");
                    final String Message = jsonObject1.getString("Message");
                    // `optString` gives an empty string when Data is missing, in which case the
                    // current entity is kept and the screen is redrawn from it.
                    final String dataString = jsonObject1.optString("Data");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if("0".equals(resultCode)) {

                                if (!TextUtils.isEmpty(dataString)) {

                                    MyLampItemEntity parsed = new Gson().fromJson(dataString, new TypeToken<MyLampItemEntity>() {}.getType());

                                    // A null parse leaves both the entity and the screen
                                    // unchanged.
                                    if(parsed == null) return;
                                    myLampItemEntity = parsed;
                                }

                                // Switches to the lit layout: share and relight buttons appear,
                                // the button row moves up 53dp, and the light button is replaced
                                // by add-oil and vow.
                                tv_share.setVisibility(View.VISIBLE);

                                tv_again.setVisibility(View.VISIBLE);
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_light.getLayoutParams();
                                params.bottomMargin = DisplayUtil.dip2px(AcBlessingLampDetails.this, 53);
                                ll_light.setLayoutParams(params);
                                tv_light.setVisibility(View.GONE);

                                tv_add.setVisibility(View.VISIBLE);
                                tv_votive.setVisibility(View.VISIBLE);
                                ll_time.setVisibility(View.VISIBLE);
                                // The elapsed and remaining texts come preformatted from the
                                // server; `updateLampState` uses the same record's remaining
                                // seconds.
                                tv_passed.setText(myLampItemEntity.PassedTitle);
                                tv_surplus.setText(myLampItemEntity.SurplusTitle);
                                updateLampState(myLampItemEntity);

                                // A lamp whose vow is fulfilled shows plain text with no button
                                // background.
                                if(myLampItemEntity.IsPray) {
                                    tv_votive.setText("已完愿");
                                    tv_votive.setBackground(null);
                                } else {
                                    tv_votive.setText("完愿");
                                    tv_votive.setBackgroundResource(R.drawable.blessing_lamp_light_lamp);
                                }

                                // With no wish yet the prompt to write one is shown; otherwise the
                                // wisher's name and the wish are shown instead.
                                if(TextUtils.isEmpty(myLampItemEntity.getMyLampUserWish())) {

                                    ll_details.setVisibility(View.GONE);
                                    ll_wish.setVisibility(View.GONE);
                                    ll_edit.setVisibility(View.VISIBLE);

                                } else {


                                    ll_details.setVisibility(View.GONE);
                                    ll_edit.setVisibility(View.GONE);
                                    ll_wish.setVisibility(View.VISIBLE);

                                    tv_name.setText(myLampItemEntity.getMyLampUser());
                                    tv_wish.setText(myLampItemEntity.getMyLampUserWish());
                                }
                            } else {
                                ToastUtil.makeText(Message + "");
                            }
                        }
                    });

                } catch (Exception e) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after the normal back handling closes this screen; when it was entered from an ad
        // or a notification, the main lamp screen is opened in its place.
        if(isAd || isNotification) {

            startActivity(new Intent(this, AcBlessingLampMain.class));
        }
    }
}
