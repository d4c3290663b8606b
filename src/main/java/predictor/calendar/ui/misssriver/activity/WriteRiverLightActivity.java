/*
 * Runs the screen where a user writes a message and lights a lamp in one of three tiers picked
 * from a scaled, overlapping ViewPager. Page selection sets the shared payType and sku fields and
 * the price label, the checkbox sets IsShow, and the text watcher keeps content up to date. The
 * write button reads these fields: VIP users and the free tier go straight to setWriteLamp, and
 * other users pay through MoneyUI first. A successful server reply is turned into a NewLampModel,
 * posted as a sticky EventBus event, and the screen then closes.
 */
package predictor.calendar.ui.misssriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.misssriver.BaseReiverActivity;
import predictor.calendar.ui.misssriver.adapter.WriteAdapter;
import predictor.calendar.ui.misssriver.eventbus.WriteEventBus;
import predictor.calendar.ui.misssriver.model.NewLampModel;
import predictor.calendar.ui.misssriver.widget.PageTransformer;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class WriteRiverLightActivity extends BaseReiverActivity {


    @BindView(R.id.btn_back_img)
    ImageView btnBackImg;
    @BindView(R.id.dress_title)
    TextView dressTitle;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.vp_write)
    ViewPager vpWrite;
    @BindView(R.id.light_money_num)
    TextView lightMoneyNum;
    @BindView(R.id.write_num)
    TextView writeNum;
    @BindView(R.id.cb_light)
    CheckBox cbLight;
    @BindView(R.id.et_bottom_layout)
    RelativeLayout etBottomLayout;
    @BindView(R.id.wirte_text_bg)
    RelativeLayout wirteTextBg;
    @BindView(R.id.write_top_bg)
    LinearLayout writeTopBg;
    @BindView(R.id.tv_viewpager)
    TextView tvViewpager;
    @BindView(R.id.tv_light_introduce)
    TextView tvLightIntroduce;
    @BindView(R.id.write_btn)
    Button writeBtn;
    @BindView(R.id.tv_title)
    ImageView tvTitle;
    @BindView(R.id.et_write)
    EditText etWrite;
    @BindView(R.id.tv_checkbox)
    TextView tvCheckbox;
    @BindView(R.id.btn_checkbox)
    LinearLayout btnCheckbox;
    @BindView(R.id.img_vip)
    ImageView img_vip;

    /**
     * Drawables for the three pages, in page order: page 0 is the free tier, page 1 the deluxe
     * tier and page 2 the premium tier.
     */
    private List<Integer> imgRes;
    /**
     * Used only for the counter text and the limit toast; the watcher itself never trims the text.
     */
    private int writeMax = 150;
    /**
     * Defaults match page 1, the page shown first. With payType "3" and this sku, submitting
     * before any swipe charges for the tier the user sees.
     */
    private String payType = "3";
    /**
     * Sent as the IsShow parameter; it is "1" when the checkbox is ticked and "0" when it is not.
     */
    private String IsShow = "1";
    private String sku = "miss_river_pay_type_2";
    /**
     * Read once in initData and then used for both the price labels and the submit path; onResume
     * does not refresh it.
     */
    private boolean isVIP;
    private int viewPagerPadding;

    /**
     * Runs before initData. It fills imgRes, which initData needs for the adapter and the
     * offscreen limit, and shows the page-1 price for the default sku.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        imgRes = new ArrayList<>();
        imgRes.add(R.drawable.icon_light_three);
        imgRes.add(R.drawable.icon_light_one);
        imgRes.add(R.drawable.icon_light_two);

        // GetPriceBySKU is wrapped in Math.abs, so the label shows a positive coin count even if
        // the price comes back negative.
        lightMoneyNum.setText(MyUtil.TranslateChar(
                String.format("豪华版思念灯(%d星币)",Math.abs(SkuUtils2.GetPriceBySKU(sku,context))),
                mActivity));
        cbLight.setChecked(isChecked);

    }

    /**
     * Mirrors the checkbox state so that the row click in onViewClicked can flip it; initView
     * ticks the box from this initial value.
     */
    private boolean isChecked = true;

    @Override
    protected void initData() {
        isVIP = VIPUtils.getInstance(context).getIfVip();
        vpWrite.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 leaves sku as it was. That is harmless because the free path never reads
                // sku.
                switch (position) {
                    case 0:
                        payType = "1";
                        tvLightIntroduce.setText(MyUtil.TranslateChar("普通版思念灯体验三天，三天后需要重新点亮。", mActivity));
                        lightMoneyNum.setText(MyUtil.TranslateChar("普通版（免费）", mActivity));
                        break;
                    case 1:
                        payType = "3";
                        sku = "miss_river_pay_type_2";
                        tvLightIntroduce.setText(MyUtil.TranslateChar("豪华版思念灯，闪动着耀眼的光芒，材质与众不同，更容易受到他人的关心和祝福。", mActivity));
                        if (isVIP) {
                            lightMoneyNum.setText(MyUtil.TranslateChar("豪华版（VIP免费）", mActivity));
                        } else {
                            lightMoneyNum.setText(MyUtil.TranslateChar(
                                    String.format("豪华版思念灯(%d星币)",Math.abs(SkuUtils2.GetPriceBySKU(sku,context))),
                                    mActivity));

                        }
                        break;
                    case 2:
                        payType = "2";
                        sku = "miss_river_pay_type_1";
                        tvLightIntroduce.setText(MyUtil.TranslateChar("尊享版思念灯，图案精美。在思念河上放一盏思念灯吧，以寄托思念之情。",mActivity));
                        if (isVIP) {
                            lightMoneyNum.setText(MyUtil.TranslateChar("尊享版（VIP免费）", mActivity));
                        } else {
                            lightMoneyNum.setText(MyUtil.TranslateChar(
                                    String.format("尊享版思念灯(%d星币)",Math.abs(SkuUtils2.GetPriceBySKU(sku,context))),
                                    mActivity));

                        }
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Every lamp page is kept alive so the neighbours stay drawn beside the centred page.
        vpWrite.setOffscreenPageLimit(imgRes.size());
        vpWrite.setPageTransformer(false, new ViewPager.PageTransformer(){
            @Override
            public void transformPage(View page, float position) {
                // Scales a page from 0.85 at one page away up to 1.0 when centred. For example,
                // -0.5 gives 0.85 + 0.5 × 0.15 = 0.925, and 0.4 gives 1 - 0.06 = 0.94.
                if (position < -1 || position > 1) {
                    page.setScaleX(0.85f);
                    page.setScaleY(0.85f);
                } else if (position <= 1) {
                    if (position < 0) {
                        float scaleFactor = 0.85f + (position + 1) * 0.15f;
                        Log.e("transformPage",position + "--" + scaleFactor);
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                    } else {
                        float scaleFactor = 1.0f - (position) * 0.15f;
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                    }
                }
            }
        });
        // Worked example: a width of 1080 px, with dip2px returning 1122 for 374 and 90 for 30,
        // gives (1080 - 1122) / 4.0 + 90 = 79.5, which truncates to 79.
        viewPagerPadding = (int) ((DisplayUtil.getDisplaySize(this).width
                - DisplayUtil.dip2px(this, 374))
                / 4.0 + DisplayUtil.dip2px(this, 30));
        // Continuing the example, with 522 for 174 and 30 for 10: 1080 - 522 - 39 - 30 = 489, so
        // the page margin becomes -489 px.
        int offset = DisplayUtil.getDisplaySize(this).width
                - DisplayUtil.dip2px(this, 174) - (viewPagerPadding / 2) - DisplayUtil.dip2px(this, 10);
        // A negative margin lets the neighbouring lamps show beside the current one
        vpWrite.setPageMargin(-offset);
        vpWrite.setOffscreenPageLimit(imgRes.size());
        vpWrite.setAdapter(new WriteAdapter(mActivity, imgRes));

        // Opens on the middle lamp without animation so that a tier is visible on each side.
        vpWrite.setCurrentItem(1, false);
        // Replaces the transformer set above, so this PageTransformer is the one that stays in
        // effect.
        vpWrite.setPageTransformer(true, new PageTransformer());

        initEditText();

        // Keeps isChecked and IsShow in step when the box itself is tapped. The btn_checkbox
        // branch sets the same values on its own.
        cbLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                WriteRiverLightActivity.this.isChecked = isChecked;
                if (isChecked) {
                    IsShow = "1";
                } else {
                    IsShow = "0";
                }
            }
        });

    }

    /**
     * Null until the first text change. TextUtils.isEmpty treats that as empty, so submitting
     * untouched text shows the reminder toast.
     */
    private String content;

    private void initEditText() {
        etWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                writeNum.setText(s.length() + "/" + writeMax);
                // Fires only when the length lands exactly on writeMax, so pasting past the limit
                // in one step does not show the toast.
                if (s.length() == writeMax) {
                    Toast.makeText(mActivity, "最多能输入" + writeMax + "个字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
                Log.e("content:", content);
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_write_river_light;
    }


    /**
     * Hides the VIP entry icon for logged-in VIP users. It never makes the icon visible again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserLocal.IsLogin(this)) {
            if (VIPUtils.getInstance(this).getIfVip()) {
                img_vip.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_back_img, R.id.write_btn, R.id.btn_checkbox, R.id.img_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_vip:
                Intent intent1 = new Intent(this, AcVIPCenterActivity.class);
                activity.startActivity(intent1);
                break;
            case R.id.btn_back_img:
                finish();
                break;
            case R.id.btn_checkbox:
                // Setting the checkbox also fires its change listener, which writes the same
                // IsShow value.
                isChecked = !isChecked;
                cbLight.setChecked(isChecked);
                if (isChecked) {
                    IsShow = "1";
                } else {
                    IsShow = "0";
                }
                break;

            case R.id.write_btn:
                // Disabled at once to block a double submit. Every early exit below re-enables it,
                // and setWriteLamp re-enables it when the request finishes.
                writeBtn.setEnabled(false);
                if (!UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(context);
                    writeBtn.setEnabled(true);
                    break;
                }
                if(TextUtils.isEmpty(content)){
                    ToastUtil.makeText(mActivity,
                            MyUtil.TranslateChar("请写上您的祝福和思念", mActivity),
                           1000);
                    writeBtn.setEnabled(true);
                    return;
                }
                // VIP users skip payment for every tier and are sent with IsVip "1".
                if (isVIP) {
                    setWriteLamp(content, payType, IsShow,"1");
                    return;
                }
                if (payType.equals("1")) {
                    setWriteLamp(content, payType, IsShow,"0");
                    return;
                }

                // Paid tiers go through MoneyUI with the current sku. The lamp is only added from
                // MyOnPayEvent.onPaySuccess.
                MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(this).User, sku, new MyOnPayEvent(), context);

                break;
        }
    }


    /**
     * Payment callbacks for the paid tiers. Only onRecharge re-enables the button, and only
     * onPaySuccess goes on to add the lamp.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent{

        @Override
        public void onCancel() {
        }

        @Override
        public void onRecharge() {
            writeBtn.setEnabled(true);

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onPaySuccess() {
            setWriteLamp(content, payType, IsShow,"0");
        }

        @Override
        public void onPayError(String error) {

        }
    }
    /**
     * Returns without a request when the user is not logged in. OkHttp callbacks arrive off the
     * main thread, so every view change inside them goes through runOnUiThread.
     */
    private void setWriteLamp(String content, String payType, String IsShow, String isVip) {
        if (!UserLocal.IsLogin(mActivity)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "LampAdd");
        params.put("userCode", UserLocal.ReadUser(this).User);
        params.put("content", content);
        params.put("payType", payType);
        params.put("IsShow", IsShow);
        params.put("IsVip", isVip);
        OkHttpUtils.get("http://lamp-service.example:8099/RiverHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
              runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                      writeBtn.setEnabled(true);
                  }
              });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        writeBtn.setEnabled(true);
                    }
                });
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    // ResultCode "1" means the lamp was added and "2" means the free daily limit
                    // was hit. Any other code produces no message.
                    if (jsonObject.getString("ResultCode").equals("1")) {
                        final String lampID = jsonObject.getString("LampID");
                        final NewLampModel model = new NewLampModel();
                        // If LampID is not numeric, parseInt throws and the catch below shows the
                        // failure toast.
                        model.ID = Integer.parseInt(lampID);
                        // IsShow and payType are the values captured when this call was made, not
                        // the current field values.
                        model.IsShow = Integer.parseInt(IsShow);
                        model.payType = Integer.parseInt(payType);
                        model.content = content;
                        model.state = 1;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(mActivity,
                                        MyUtil.TranslateChar("恭喜您已经成功点亮了思念灯", mActivity),
                                         2000 );
                                writeBtn.setEnabled(true);
                                sendListent(model);
                            }
                        });

                        String typeName;
                        // Maps the payType code to the tier name for the River_payType analytics
                        // event. Page 0 sends "1", page 2 sends "2" and page 1 sends "3".
                        switch (payType) {
                            case "1":
                                typeName = "普通版思念灯";
                                break;
                            case "2":
                                typeName = "尊享版思念灯";
                                break;
                            case "3":
                                typeName = "豪华版思念灯";
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + payType);
                        }
                        HashMap<String, String> umeng = new HashMap<>();
                        umeng.put("payType", typeName);
                        MobclickAgent.onEvent(mActivity, "River_payType", umeng);
                    }else if (jsonObject.getString("ResultCode").equals("2")){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(mActivity,
                                        MyUtil.TranslateChar("免费版思念灯，一天只能放一盏", mActivity),
                                        1500 );
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catches a missing body or key, invalid JSON and number parsing errors, and
                    // shows a generic failure toast for all of them.
                    Log.e("setWriteLamp", "LampAdd response error", e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(mActivity,
                                    MyUtil.TranslateChar("点亮失败，请稍后再试", mActivity),
                                    1500 );
                        }
                    });
                }

            }
        });

    }


    /**
     * Posts the event on a new thread and finishes the activity straight away. Because the event
     * is sticky, a subscriber that registers after this screen closes still receives the new lamp.
     */
    private void sendListent(final NewLampModel model) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new WriteEventBus(model));
            }
        }).start();
        finish();
    }
}
