/*
 * Lets a signed-in user fill in a wish card (a wisher name and a wish text) for a chosen wish type
 * and pay tier, submit it to a wish server, and pay for it when the tier costs coins. onCreate
 * reads the Wish, the WishType and the tree type from the launching intent. initView binds the
 * views and uses wish.payType to choose card images and button text, and startAnimation slides the
 * panels into place. onResume refreshes the VIP flag and the coin balance into fields that the
 * click checks read later. Pressing the start button runs input, login, free-limit and balance
 * checks, then startMakeWish sends a GET request. Its OkHttp callback runs off the main thread and
 * hands all UI work back through runOnUiThread. A successful wish ends in
 * MyOnPayEvent.onPaySuccess, which returns the updated wish as the activity result and closes the
 * screen through the exit animation.
 */
package predictor.calendar.ui.wish_tree;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcEditWish extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_bottom, ll_bottom_content;
    private TextView tv_close, tv_start_wish, tv_length;
    private EditText edt_wisher, edt_wish;
    private TextView tv_wish_level, tv_wish_type;
    private ImageView img_shadow, img_wish_type;

    /**
     * Comes from the intent and is changed in place: initView sets its image names, onClick sets
     * its wisher and text, and startMakeWish sets its server ID. It is then put back into the
     * result intent.
     */
    private Wish wish;
    private WishType wishType;
    /**
     * Defaults to 1 when the intent has no such extra. It is only sent to the server as a request
     * parameter.
     */
    private int wishTreeType;
    private FrameLayout fl_sign, fl_vip;
    /**
     * Last known coin balance. It stays 0 until the asynchronous balance callback fills it in.
     * After a recharge it is overwritten with the SKU price.
     */
    private int money;
    //限制只能作一次免费许愿
    private boolean isAlearlyFree = false;

    /**
     * Only refreshed in onResume for logged-in users. When true, it lifts both the one-free-wish
     * limit and the balance check.
     */
    private boolean isVIP = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_edit_wish);
        Intent intent = getIntent();
        wishType = (WishType) intent.getSerializableExtra("wishType");
        wish = (Wish) intent.getSerializableExtra("wish");
        wishTreeType = intent.getIntExtra("wishTreeType", 1);
        initView();
        // false means the opening direction: panels slide in and the content fades in.
        startAnimation(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A logged-out user keeps isVIP false and money 0. onClick then stops at the login dialog
        // before either value matters.
        if (UserLocal.IsLogin(this)) {
            isVIP = VIPUtils.getInstance(this).getIfVip();
            if (isVIP) {
                // For VIPs, paid tiers replace the price label set in initView with a free label.
                // The free tier keeps the plain wish label.
                if (wish.payType == 1) {
                    tv_start_wish.setText(MyUtil.TranslateChar("许愿", this));
                } else {
                    tv_start_wish.setText(MyUtil.TranslateChar("VIP免费", this));
                }
            }
            getMoneyBalance(UserLocal.ReadUser(this));
        }
    }

    /**
     * Fetches the user's history info through MoneyServer2 and keeps only its Integration value as
     * the balance. A null info leaves the previous money untouched.
     */
    private void getMoneyBalance(UserInfo User) {
        MoneyServer2.GetUserHistoryInfo(1, false, this,
                new MoneyServer2.OnYiBiNumberListener() {
                    @Override
                    public void historyInfo(UserHistoryInfo2 info) {
                        if (info != null) {
                            money = info.Integration;
                        }
                    }
                });
    }

    /**
     * b selects the direction: true closes and false opens. All three animations last 400 ms, and
     * closing uses accelerating curves while opening uses decelerating ones. The bottom panel
     * travels h pixels, the screen height minus 272dp. For example, if 272dp is 816px on a
     * 1920px-tall screen, the panel slides from 1104px down back to 0 when opening.
     */
    private void startAnimation(boolean b) {
        int h = DisplayUtil
                .getDisplaySize(this).height
                - DisplayUtil.dip2px(this, 272);
        TranslateAnimation trans = new TranslateAnimation(0, 0, b ? 0 : h,
                b ? h : 0);
        trans.setDuration(400);
        if (b) {
            trans.setInterpolator(new AccelerateInterpolator());
        } else {
            trans.setInterpolator(new DecelerateInterpolator());
        }
        // Keeps the panel at its end position. Without this, the panel would snap back on screen
        // during the closing animation before the activity finishes.
        trans.setFillAfter(true);
        ll_bottom.startAnimation(trans);

        AlphaAnimation alphaAnimation = new AlphaAnimation(b ? 1 : 0, b ? 0 : 1);
        alphaAnimation.setDuration(400);
        if (b) {
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
        } else {
            alphaAnimation.setInterpolator(new DecelerateInterpolator());
        }
        alphaAnimation.setFillAfter(true);
        ll_bottom_content.startAnimation(alphaAnimation);

        // The sign frame moves the opposite way, up by 235dp, so the top and bottom parts separate
        // when closing.
        int h_sign = DisplayUtil.dip2px(this, 235);
        TranslateAnimation trans2 = new TranslateAnimation(0, 0,
                b ? 0 : -h_sign, b ? -h_sign : 0);
        trans2.setDuration(400);
        if (b) {
            trans2.setInterpolator(new AccelerateInterpolator());
        } else {
            trans2.setInterpolator(new DecelerateInterpolator());
        }
        trans2.setFillAfter(true);
        // Only this listener ends the screen, so the activity closes after the sign animation
        // finishes rather than when back is pressed.
        trans2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (b) {
                    // Calls the superclass directly because this class's onBackPressed only starts
                    // this animation. Calling it here would start the animation again instead of
                    // closing.
                    AcEditWish.super.onBackPressed();
                }
            }
        });
        fl_sign.startAnimation(trans2);
    }

    private void initView() {
        fl_vip = (FrameLayout) findViewById(R.id.fl_vip);
        // VIP users never see the VIP-center banner. Others open the VIP center by tapping it.
        if (VIPUtils.getInstance(this).getIfVip()) {
            fl_vip.setVisibility(View.GONE);
        }
        fl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcEditWish.this, AcVIPCenterActivity.class));
            }
        });

        ll_bottom_content = (LinearLayout) findViewById(R.id.ll_bottom_content);
        fl_sign = (FrameLayout) findViewById(R.id.fl_sign);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tv_close = (TextView) findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);
        tv_start_wish = (TextView) findViewById(R.id.tv_start_wish);
        tv_start_wish.setOnClickListener(this);
        edt_wisher = (EditText) findViewById(R.id.edt_wisher);
        edt_wish = (EditText) findViewById(R.id.edt_wish);
        tv_length = (TextView) findViewById(R.id.tv_length);
        edt_wish.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw, untrimmed character count over 90.
                tv_length.setText(s.length() + "/90");
            }
        });

        tv_wish_level = (TextView) findViewById(R.id.tv_wish_level);
        tv_wish_type = (TextView) findViewById(R.id.tv_wish_type);
        img_shadow = (ImageView) findViewById(R.id.img_shadow);
        img_wish_type = (ImageView) findViewById(R.id.img_wish_type);

        // If either extra is missing, the views are still bound and clickable, but no tier images
        // or labels are set.
        if (wishType == null || wish == null)
            return;

        tv_wish_type.setText(wishType.name);
        // payType 1 is the free tier and payType 2 uses the SKU wish_tree_pay_type1. Any other
        // value uses the SKU wish_tree_pay_type2. The image names stored on the wish are what
        // startMakeWish later sends as frontImageRes and backImageRes.
        if (wish.payType == 1) {
            wish.frontImageRes = wishType.imgFree;
            wish.backImageRes = wishType.imgFreeBack;

            tv_wish_level.setText(MyUtil.TranslateChar("免费版", this));
            tv_wish_level
                    .setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_1);
            tv_start_wish.setText(MyUtil.TranslateChar("许愿", this));

            img_shadow.setImageResource(R.drawable.wish_wishcard_shadow1);
            Glide.with(this).load("http://wish.example:8099/IMG/" + wishType.imgFree).
                    placeholder(R.drawable.wish_wishcard_default_1).into(img_wish_type);
        } else if (wish.payType == 2) {
            wish.frontImageRes = wishType.imgRespectable;
            wish.backImageRes = wishType.imgRespectableBack;

            tv_wish_level.setText(MyUtil.TranslateChar("尊享版", this));
            tv_wish_level
                    .setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_2);
            // Math.abs makes a price stored as a negative number display as a positive coin count.
            tv_start_wish
                    .setText(MyUtil.TranslateChar
                            (String.format("许愿(%d星币)",
                                    Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_pay_type1", context))), this));

            img_shadow.setImageResource(R.drawable.wish_wishcard_shadow2);
            Glide.with(this).load("http://wish.example:8099/IMG/" + wishType.imgRespectable).
                    placeholder(R.drawable.wish_wishcard_default_2).into(img_wish_type);
        } else {
            wish.frontImageRes = wishType.imgSplendid;
            wish.backImageRes = wishType.imgSplendidBack;

            tv_wish_level.setText("豪华版");
            tv_wish_level
                    .setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_3);
            tv_start_wish
                    .setText(MyUtil.
                            TranslateChar(String.format("许愿(%d星币)", Math.abs(SkuUtils2.GetPriceBySKU("wish_tree_pay_type2", context))), this));

            img_shadow.setImageResource(R.drawable.wish_wishcard_shadow);
            Glide.with(this).load("http://wish.example:8099/IMG/" + wishType.imgSplendid).
                    placeholder(R.drawable.wish_wishcard_default).into(img_wish_type);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.tv_start_wish:
                // The checks run in a fixed order: input, login, the free-wish limit, balance,
                // then submit. Each failing check shows one message and stops.
                if (!checkInput())
                    return;

                if (!UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(context);
                    return;
                }

                // The limit only holds within this activity instance. isAlearlyFree is set after a
                // free wish succeeds and is never persisted.
                if (isAlearlyFree && wish.payType == 1 && !isVIP) {
                    ToastUtil.makeText(this, "一天只能挂一个免费的许愿牌", Toast.LENGTH_SHORT);
                    return;
                }
                // checkMoney is always true for the free tier, and VIPs skip this check entirely.
                if (!checkMoney() && !isVIP) {
                    String type = wish.payType == 2 ? "wish_tree_pay_type1" : wish.payType == 3 ? "wish_tree_pay_type2" : "";
                    MoneyUI.ShowRechargeDialog(money, SkuUtils2.GetPriceBySKU(type, this), this, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean success) {
                            //充值成功后点击许愿
                            if (success){
                                String type1 = wish.payType == 2 ? "wish_tree_pay_type1" : wish.payType == 3 ? "wish_tree_pay_type2" : "";
                                // Sets money to the SKU price so that, on the re-click below,
                                // checkMoney compares the price with itself instead of the balance
                                // that was too low.
                                money= SkuUtils2.GetPriceBySKU(type1,AcEditWish.this);
                                // Re-runs the whole check chain through onClick, which submits the
                                // wish this time.
                                tv_start_wish.performClick();
                            }
                        }
                    });
                    return;
                }

                // checkInput has already rejected blank fields, so these trimmed values are
                // non-empty.
                wish.wisher = edt_wisher.getText().toString().trim();
                wish.wish = edt_wish.getText().toString().trim();

                startMakeWish(wish);
                break;

        }
    }

    /**
     * Returns true for the free tier without looking at money. Otherwise it compares the balance
     * with the absolute SKU price. For example, a balance of 50 against a price of -30 passes,
     * because 50 >= 30.
     */
    private boolean checkMoney() {
        String type;
        if (wish.payType == 2) {
            type = "wish_tree_pay_type1";
        } else if (wish.payType == 3) {
            type = "wish_tree_pay_type2";
        } else {
            return true;
        }

        int price = SkuUtils2.GetPriceBySKU(type, context);
        return money >= Math.abs(price);
    }

    private boolean checkInput() {
        String wisher = edt_wisher.getText().toString().trim();
        String wish = edt_wish.getText().toString().trim();
        // The wisher is checked first, so only one prompt is shown even when both fields are
        // empty.
        if (TextUtils.isEmpty(wisher)) {
            ToastUtil.makeText(this,
                    MyUtil.TranslateChar("请输入许愿人", this), Toast.LENGTH_SHORT);
            return false;
        }

        if (TextUtils.isEmpty(wish)) {
            ToastUtil.makeText(this, MyUtil.TranslateChar("请输入愿望", this),
                    Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    private void startMakeWish(final Wish wish) {
        // Disables the button to block double submits. Every failure path below turns it back on.
        tv_start_wish.setClickable(false);

        final UserInfo userInfo = UserLocal.ReadUser(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "WishAdd");
        params.put("wisher", wish.wisher);
        params.put("wish", wish.wish);
        // Dereferences the stored user, which relies on onClick having passed the login check.
        params.put("userCode", userInfo.User);
        params.put("wishType", wish.wishType + "");
        params.put("payType", wish.payType + "");
        params.put("wishTreeType", wishTreeType + "");
        params.put("frontImageRes", wish.frontImageRes);
        params.put("backImageRes", wish.backImageRes);

        // OkHttp delivers the callbacks on a background thread, so each branch posts its view
        // changes to the UI thread.
        OkHttpUtils
                .get("http://wish.example:8099/WishHandler.ashx", params,
                        new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                AcEditWish.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv_start_wish.setClickable(true);
                                        ToastUtil.makeText(AcEditWish.this,
                                                "网络连接错误",
                                                Toast.LENGTH_SHORT);
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, Response response)
                                    throws IOException {
                                try {
                                    // A non-JSON body, a missing key, or a WishID that is not an
                                    // integer all throw into the catch below, which shows the
                                    // maintenance message.
                                    String res = response.body().string();
                                    JSONObject jObj = new JSONObject(res);
                                    final String ResultCode = jObj.getString("ResultCode");
                                    // ResultCode "1" means the wish was added. "2" opens the
                                    // verification dialog, and any other code shows a generic
                                    // failure toast.
                                    if (!ResultCode.equals("1")) {
                                        AcEditWish.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tv_start_wish.setClickable(true);
                                                if (ResultCode.equals("2")) {
                                                    verifyFail();
                                                } else {
                                                    ToastUtil.makeText(
                                                            AcEditWish.this,
                                                            MyUtil.TranslateChar("许愿失败", AcEditWish.this),
                                                            Toast.LENGTH_SHORT);
                                                }
                                            }
                                        });
                                        return;
                                    }

                                    String wishID = jObj.getString("WishID");
                                    // Saves the server-assigned ID on the wish so the caller
                                    // receives it in the result.
                                    wish.ID = Integer.parseInt(wishID);

                                    String sku = "";
                                    if (wish.payType == 2) {
                                        sku = "wish_tree_pay_type1";
                                    } else if (wish.payType == 3) {
                                        sku = "wish_tree_pay_type2";
                                    }

                                    // Runs on the network thread before the UI work. Any exception
                                    // it raises is swallowed inside the method.
                                    umengStatistics(wish);

                                    final String finalSku = sku;
                                    final UserInfo finalUserInfo = userInfo;
                                    AcEditWish.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // VIP and free-tier wishes count as successful right
                                            // away. A paid wish from a non-VIP goes through
                                            // MoneyUI.FaceForMoneyUI with the tier's SKU, and only
                                            // that flow's onPaySuccess returns the wish.
                                            if (isVIP) {
                                                new MyOnPayEvent().onPaySuccess();
                                            } else {
                                                //如果是免费版
                                                if (wish.payType == 1) {
                                                    // Set before success is reported, so a later free
                                                    // wish in this screen hits the limit check in
                                                    // onClick.
                                                    isAlearlyFree = true;
                                                    new MyOnPayEvent().onPaySuccess();
                                                } else {
                                                    MoneyUI.FaceForMoneyUI(finalUserInfo.User,
                                                            finalSku,
                                                            new MyOnPayEvent(),
                                                            AcEditWish.this);
                                                }
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    AcEditWish.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_start_wish.setClickable(true);
                                            ToastUtil.makeText(
                                                    AcEditWish.this,
                                                    "服务器正在维护", Toast.LENGTH_SHORT);
                                        }
                                    });
                                }
                            }
                        });
    }

    private void verifyFail() {
        // A single-button dialog that shows the wish_tree_verify string resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle(MyUtil.TranslateChar("提示", this));
        builder.setMessage(getString(R.string.wish_tree_verify));
        builder.setPositiveButton(MyUtil.TranslateChar("确定", this), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * The wish type and tier are only recorded for paid wishes. The tree name comes from the
     * static AcWishTreeMain.wishTreeType, not from this activity's wishTreeType field.
     */
    private void umengStatistics(Wish wish) {
        try {
            HashMap<String, String> map = new HashMap<>();
            if (wish.payType != 1) {
                map.put("wish_type", wishType.name);
                map.put("pay_type", wish.payType == 2 ? "尊享版" : "豪华版");
            }
            map.put("wish_tree_type", getWishTreeName(AcWishTreeMain.wishTreeType));
            MobclickAgent.onEvent(this, "wish_tree_pay_wish", map);
        } catch (Exception e) {

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with a fade-out.
        overridePendingTransition(0, R.anim.ac_alpha_out);
    }

    @Override
    public void onBackPressed() {
        // Both the back key and the close button go through this. The activity only really closes
        // in the sign animation's onAnimationEnd.
        startAnimation(true);
    }

    /**
     * 获取许愿树的名称
     * 主要为了友盟统计
     */
    private String getWishTreeName(int wishTreeType) {
        // 1 and any other value outside 2 to 6 fall through to the default name.
        switch (wishTreeType) {
            case 2:
                return "桃花源";
            case 3:
                return "家庭美满园";
            case 4:
                return "财富林";
            case 5:
                return "金榜林";
            case 6:
                return "锦绣前程林";
            default:
                return "好运谷";
        }
    }

    /**
     * Only onPaySuccess does anything. The other payment outcomes leave the screen as it is.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onPaySuccess() {
            Toast toast = Toast.makeText(AcEditWish.this,
                    MyUtil.TranslateChar("许愿成功", AcEditWish.this),
                    Toast.LENGTH_LONG);
            // Shows the success toast 50dp above the bottom edge so it stays visible during the
            // closing animation.
            toast.setGravity(Gravity.BOTTOM, 0, DisplayUtil.dip2px(AcEditWish.this, 50));
            toast.show();

            // Reuses the launching intent as the result and puts the updated wish into it. The
            // caller receives it with RESULT_OK after the closing animation finishes.
            Intent intent = getIntent();
            intent.putExtra("wish", wish);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }

        @Override
        public void onPayError(String msg) {
        }

        @Override
        public void onHasPay() {
        }

        @Override
        public void onRecharge() {
        }

        @Override
        public void onCancel() {
        }
    }
}
