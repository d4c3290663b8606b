/*
 * Shows one luck card, either a card the user is about to buy or a card record the user already
 * owns, and runs its purchase, add-time, wish, notification and share actions. onCreate reads the
 * card, the record, a notification id or a widget id from the Intent and chooses a light or dark
 * layout from them; a notification or widget entry instead loads the record from the server by id.
 * A purchase runs as a chain of calls: balance, then prices, then VIP expiry, then the pay dialog,
 * then the pay request, then the edit screen. When that screen returns, the record is reloaded and
 * the success effects play. Every network callback runs off the main thread and sends its UI work
 * through runOnUiThread.
 */
package predictor.calendar.ui.kaiyuncard;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.kaiyuncard.dialog.DialogGongXiao;
import predictor.calendar.ui.kaiyuncard.dialog.DialogWidget;
import predictor.calendar.ui.kaiyuncard.dialog.DialogWish;
import predictor.calendar.ui.kaiyuncard.dialog.PayDialog;
import predictor.calendar.ui.kaiyuncard.model.CardPriceModel;
import predictor.calendar.ui.kaiyuncard.model.KaiYunCard;
import predictor.calendar.ui.kaiyuncard.model.KaiYunHistoryModel;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

/**
 * Both layouts share one set of views, and updateState toggles them; the fields below carry state
 * between the asynchronous steps of the purchase chain.
 */
public class AcKaiYunDetails extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_content;
    private TextView tv_title;
    private ImageView img_card;
    private ProgressBar progress_time;
    private TextView tv_time;
    private TextView tv_effect;
    private View view_card;
    private ImageView img_head_cloud;
    private LinearLayout ll_gongxiao;
    private LinearLayout ll_pay_info;
    private SnowfallView snowfallView;
    private ImageView img_left_cloud;
    private ImageView img_right_cloud;
    private ImageView img_left_cloud_small;
    private ImageView img_right_cloud_small;
    private TextView tv_ok;
    private ImageView img_back;
    private TextView tv_add_time;
    private LinearLayout ll_repay;
    private TextView tv_share;
    /**
     * The card to buy, taken from the Intent; when a record is also present, updateData ignores
     * it.
     */
    private KaiYunCard kaiYunModel;
    /**
     * The owned card record; getSingleHistory replaces it with each server reply, so after any
     * reload it reflects the server.
     */
    private KaiYunHistoryModel kaiYunHistoryModel;
    /**
     * Set by updateData from whichever model is shown; onResume passes it on when it refreshes an
     * open pay dialog.
     */
    private int cardId;
    /**
     * Request codes for startActivityForResult; onActivityResult picks the follow-up step from
     * them.
     */
    private static final int SHARE = 100;
    private static final int PAY = 200;
    private static final int EDIT = 201;
    private static final int REPAY = 202;
    public static final int NOTIFICATION = 203;
    /**
     * The record id returned by the last successful pay or add-time request; the PAY and REPAY
     * results reload this record.
     */
    private int historyId;
    private TextView tv_name;
    private TextView tv_widget;
    private TextView tv_notification;
    private TextView tv_gongxiao;
    /**
     * Remembers whether the pending pay dialog extends an existing record or buys a card;
     * requestPay reads it when the user picks a price.
     */
    private boolean isAddTime;
    private PayDialog payDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Both ids are -1 when the Intent lacks them, and that value is what the mode checks test
     * against.
     */
    private int notification_id;
    private int widgetID;
    /**
     * Price list from the most recent getPrice reply; getVIPInfo hands it to the pay dialog.
     */
    private List<CardPriceModel> cardPriceModels;
    /**
     * Coin balance from the last balance reply; it stays at its previous value (0 at first) when
     * that reply is null.
     */
    int money = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_kai_yun_details);
        setWindowStatusBarColor(Color.TRANSPARENT);
        kaiYunModel = (KaiYunCard) getIntent().getSerializableExtra("kaiYunModel");
        kaiYunHistoryModel = (KaiYunHistoryModel) getIntent().getSerializableExtra("kaiYunHistoryModel");
        notification_id = getIntent().getIntExtra("notification_id", -1);
        widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Any sign that an existing record will be shown (notification, widget or passed record)
        // selects the dark status-bar style; only a fresh card to buy uses the light one.
        if (notification_id != -1 || widgetID != -1 || kaiYunHistoryModel != null) {
            setDarkMode(this);
        } else {
            setLightMode(this);
        }
        // initView must run after the Intent fields are read, because updateState and updateData
        // choose the layout and content from them.
        initView();
        if (notification_id != -1) {
            getSingleHistory(notification_id, false, false);
        } else if (widgetID != -1) {
            // The stored widget info is split on '#', and its first part is parsed as the record
            // id; fewer than two parts is treated as broken widget data.
            String widgetInfo = KaiYunCardUtils.getWidgetInfo(widgetID);
            String[] splits = widgetInfo.split("#");
            if (splits != null && splits.length >= 2) {
                getSingleHistory(Integer.parseInt(splits[0]), false, false);
            } else {
                ToastUtil.makeText("开运卡插件数据获取失败，请重新添加插件");
            }
        } else if (kaiYunHistoryModel == null) {
            // The cloud opening animation plays only for a fresh card to buy, since the other
            // layouts hide the clouds.
            enterAnimation();
        }
    }

    private void initView() {
        ll_content = findViewById(R.id.ll_content);
        tv_title = findViewById(R.id.tv_title);
        img_card = findViewById(R.id.img_card);
        progress_time = (ProgressBar) findViewById(R.id.progress_time);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_effect = (TextView) findViewById(R.id.tv_effect);
        view_card = findViewById(R.id.view_card);
        img_head_cloud = (ImageView) findViewById(R.id.img_head_cloud);
        ll_gongxiao = (LinearLayout) findViewById(R.id.ll_gongxiao);
        ll_pay_info = (LinearLayout) findViewById(R.id.ll_pay_info);
        snowfallView = (SnowfallView) findViewById(R.id.snowfallView);
        img_left_cloud = (ImageView) findViewById(R.id.img_left_cloud);
        img_right_cloud = (ImageView) findViewById(R.id.img_right_cloud);
        img_left_cloud_small = (ImageView) findViewById(R.id.img_left_cloud_small);
        img_right_cloud_small = (ImageView) findViewById(R.id.img_right_cloud_small);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_add_time = (TextView) findViewById(R.id.tv_add_time);
        ll_repay = (LinearLayout) findViewById(R.id.ll_repay);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_widget = (TextView) findViewById(R.id.tv_widget);
        tv_gongxiao = (TextView) findViewById(R.id.tv_gongxiao);
        tv_notification = (TextView) findViewById(R.id.tv_notification);

        tv_ok.setOnClickListener(this);
        tv_add_time.setOnClickListener(this);
        ll_repay.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_gongxiao.setOnClickListener(this);
        tv_widget.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_notification.setOnClickListener(this);

        // updateState sets visibility first; updateData then fills the views and, for a record,
        // may hide the snowfall again when no days remain.
        updateState();
        updateData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check fires when the user comes back while the pay dialog is still up, for example
        // after topping up coins. It refreshes the balance with isCreate false, so getVIPInfo
        // updates the open dialog rather than opening a second one.
        if (payDialog != null && payDialog.getDialog() != null && payDialog.getDialog().isShowing()) {
            getMoneyBalance(cardId, false);
        }
    }

    /**
     * First link of the purchase chain: balance, then getPrice, then getVIPInfo. isCreate travels
     * through all three and decides whether a dialog may be created.
     */
    private void getMoneyBalance(int cardId, boolean isCreate) {
        // When the user is not logged in, the chain stops here without a message, so no pay dialog
        // appears.
        if (!UserLocal.IsLogin(this)) return;
        UserLocal.ReadUser(this);
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 info) {
                if (null != info) {
                    money = info.Integration;
                }
                // The chain continues even when the balance reply is null, using the previous
                // value of money.
                getPrice(cardId, isCreate);
            }
        });
    }

    /**
     * Fetches the price options for the card and stores them in cardPriceModels before moving on
     * to the VIP lookup.
     */
    private void getPrice(int cardId, boolean isCreate) {
        UserInfo userInfo = UserLocal.ReadUser(this);
        StringBuilder history2 = new StringBuilder();
        history2.append("user=");
        history2.append(userInfo.User);
        history2.append("&password=");
        history2.append(userInfo.Password);
        // The Authorization header value is "token " followed by the user and password string
        // encoded by MoneyServer2.Crypt; every request in this class builds it the same way.
        String crypted = MoneyServer2.Crypt(history2.toString());
        String token = "token " + crypted;
        // OkHttp calls back on a worker thread, so each toast and view change below goes through
        // runOnUiThread.
        OkHttpUtils.get(KaiYunAPI.getPrice + "?cardId=" + cardId, "Authorization", token, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String results = response.body().string();
                    JSONObject json = new JSONObject(results);
                    String ResultCode = json.getString("ResultCode");
                    String Message = json.getString("Message");
                    String Data = json.getString("Data");
                    // A ResultCode other than "0" shows the server Message and ends the chain.
                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("请求失败：" + Message);
                            }
                        });
                        return;
                    }
                    // Gson needs a TypeToken here because the Data string is a JSON array of
                    // CardPriceModel.
                    cardPriceModels = new Gson().fromJson(Data, new TypeToken<List<CardPriceModel>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty price list quietly ends the chain, and the pay
                            // dialog is not shown.
                            if (cardPriceModels != null && cardPriceModels.size() > 0) {
                                getVIPInfo(cardId, isCreate);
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

    /**
     * Last lookup before the pay dialog: reads the VIP expiry value for the card and then shows or
     * refreshes the dialog.
     */
    private void getVIPInfo(int cardId, boolean isCreate) {
        UserInfo userInfo = UserLocal.ReadUser(AcKaiYunDetails.this);
        StringBuilder history2 = new StringBuilder();
        history2.append("user=");
        history2.append(userInfo.User);
        history2.append("&password=");
        history2.append(userInfo.Password);
        String crypted = MoneyServer2.Crypt(history2.toString());
        String token = "token " + crypted;
        OkHttpUtils.get(KaiYunAPI.vip + "?cardId=" + cardId, "Authorization", token, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String results = response.body().string();
                    JSONObject json = new JSONObject(results);
                    String ResultCode = json.getString("ResultCode");
                    String Message = json.getString("Message");
                    // Data is read as an int here, while the other endpoints return it as a string
                    // or an object.
                    int vipExpire = json.getInt("Data");
                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("请求失败：" + Message);
                            }
                        });
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If no dialog is showing, one is created only when isCreate is true.
                            // If one is showing, it only gets the new balance, prices and expiry.
                            // So showPayDialog (isCreate true) opens a dialog, and onResume
                            // (isCreate false) can only refresh one.
                            if (payDialog == null || payDialog.getDialog() == null || !payDialog.getDialog().isShowing()) {
                                if (isCreate) {
                                    payDialog = PayDialog.getInstance(money, cardPriceModels, vipExpire);
                                    payDialog.setOnClickListener(new PayDialog.OnClickListener() {
                                        @Override
                                        public void pay(CardPriceModel model) {
                                            // Passes the isAddTime field as it stands when the
                                            // user taps a price, which is the value showPayDialog
                                            // last set.
                                            requestPay(model, isAddTime, payDialog);
                                        }
                                    });
                                    payDialog.show(getSupportFragmentManager(), "");
                                }
                            } else {
                                payDialog.updateData(money, cardPriceModels, vipExpire);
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

    /**
     * Chooses between two layouts. One is the owned-record layout (name, effect button, pay info,
     * dark back icon). The other is the purchase layout (effect text, confirm button, clouds,
     * light back icon).
     */
    private void updateState() {
        if (kaiYunHistoryModel != null || notification_id != -1 || widgetID != -1) {
            // Snowfall starts only when a record was passed in; in the notification and widget
            // cases it stays hidden until getSingleHistory loads the record.
            if (kaiYunHistoryModel != null) {
                snowfallView.setVisibility(View.VISIBLE);
            } else {
                snowfallView.setVisibility(View.GONE);
            }
            tv_name.setVisibility(View.VISIBLE);
            tv_gongxiao.setVisibility(View.VISIBLE);
            ll_pay_info.setVisibility(View.VISIBLE);
            ll_gongxiao.setVisibility(View.GONE);
            img_head_cloud.setVisibility(View.GONE);
            tv_ok.setVisibility(View.GONE);
            img_left_cloud_small.setVisibility(View.GONE);
            img_right_cloud_small.setVisibility(View.GONE);
            img_left_cloud.setVisibility(View.GONE);
            img_right_cloud.setVisibility(View.GONE);
            img_back.setImageResource(R.drawable.ico_fanhui_hei);
        } else {
            snowfallView.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            tv_gongxiao.setVisibility(View.GONE);
            ll_pay_info.setVisibility(View.GONE);
            ll_gongxiao.setVisibility(View.VISIBLE);
            img_head_cloud.setVisibility(View.VISIBLE);
            tv_ok.setVisibility(View.VISIBLE);
            img_left_cloud_small.setVisibility(View.VISIBLE);
            img_right_cloud_small.setVisibility(View.VISIBLE);
            img_left_cloud.setVisibility(View.VISIBLE);
            img_right_cloud.setVisibility(View.VISIBLE);
            img_back.setImageResource(R.drawable.ico_fanhui_bai);
        }
    }

    private void updateData() {
        // A record takes precedence over the card to buy, and the early return keeps the card
        // fields from overwriting it.
        if (kaiYunHistoryModel != null) {
            cardId = kaiYunHistoryModel.CardId;
            tv_title.setText(kaiYunHistoryModel.Card.Name);
            Glide.with(this).load(KaiYunAPI.BaseUrl + kaiYunHistoryModel.Card.ImageUrl).into(img_card);
            // ExpireDays is divided by 86400 and rounded up to whole days; for example, 90000
            // gives ceil(1.04) = 2, and 0 gives 0, which hides the snowfall.
            int remainingDay = (int) Math.ceil(kaiYunHistoryModel.ExpireDays / 86400.0F);
            tv_time.setText("剩余" + remainingDay + "天");
            if (remainingDay <= 0) {
                snowfallView.setVisibility(View.GONE);
            } else {
                snowfallView.setVisibility(View.VISIBLE);
            }
            // The bar uses the same raw ExpireDays value against TotalDays, so it shows the share
            // of time remaining.
            progress_time.setMax(kaiYunHistoryModel.TotalDays);
            progress_time.setProgress(kaiYunHistoryModel.ExpireDays);
            // An empty wish name shows a two-character placeholder stacked vertically; tapping the
            // name then opens the edit screen.
            if (TextUtils.isEmpty(kaiYunHistoryModel.Name)) {
                tv_name.setText("祈\n愿");
            } else {
                String name = kaiYunHistoryModel.Name;
                StringBuffer sb = new StringBuffer();
                // The name is cut to its first three characters and stacked one per line; for
                // example, "ABCDE" becomes "A\nB\nC".
                if (kaiYunHistoryModel.Name.length() > 3) {
                    name = kaiYunHistoryModel.Name.substring(0, 3);
                }
                for (int i = 0; i < name.length(); i++) {
                    sb.append(name.charAt(i));
                    if (i != name.length() - 1) {
                        sb.append("\n");
                    }
                }
                tv_name.setText(sb.toString());
            }
            // The button label also stores the notification state, and onClick compares against
            // this exact text to decide whether to show or cancel.
            if (KaiYunCardUtils.isNotification(kaiYunHistoryModel)) {
                tv_notification.setText("状态栏关闭");
            } else {
                tv_notification.setText("状态栏显示");
            }

            return;
        }
        // Purchase mode: fills the title, the image and the effect description from the card
        // passed in.
        if (kaiYunModel != null) {
            cardId = kaiYunModel.Id;
            tv_title.setText(kaiYunModel.Name);
            Glide.with(this).load(KaiYunAPI.BaseUrl + kaiYunModel.ImageUrl).into(img_card);
            tv_effect.setText(kaiYunModel.Descript);
        }
    }

    private void enterAnimation() {
        // The large clouds slide one full screen width to each side; setFillAfter keeps them off
        // screen after the 500 ms move.
        TranslateAnimation animationLeftCloud = new TranslateAnimation(0, -DisplayUtil.getDisplaySize(this).width, 0, 0f);
        animationLeftCloud.setDuration(500);
        animationLeftCloud.setFillAfter(true);
        img_left_cloud.startAnimation(animationLeftCloud);

        TranslateAnimation animationRightCloud = new TranslateAnimation(0, DisplayUtil.getDisplaySize(this).width, 0, 0f);
        animationRightCloud.setDuration(500);
        animationRightCloud.setFillAfter(true);
        img_right_cloud.startAnimation(animationRightCloud);

        // The small clouds move only 30 dp outward. paySuccessAnimation later starts them from
        // that same offset, so they appear to keep moving.
        TranslateAnimation animationLeftCloudSmall = new TranslateAnimation(0, -DisplayUtil.dip2px(this, 30), 0, 0f);
        animationLeftCloudSmall.setDuration(500);
        animationLeftCloudSmall.setFillAfter(true);
        img_left_cloud_small.startAnimation(animationLeftCloudSmall);

        TranslateAnimation animationRightCloudSmall = new TranslateAnimation(0, DisplayUtil.dip2px(this, 30), 0, 0f);
        animationRightCloudSmall.setDuration(500);
        animationRightCloudSmall.setFillAfter(true);
        img_right_cloud_small.startAnimation(animationRightCloudSmall);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_ok:
                // The confirm button buys the card being viewed; isAdd false makes it a new
                // purchase.
                if (kaiYunModel == null) return;
                showPayDialog(false, kaiYunModel.Id);
                break;
            case R.id.ll_repay:
                if (kaiYunHistoryModel == null) return;
                // Repurchase buys another copy of the record's card as a new record, while
                // tv_add_time below extends the existing record.
                showPayDialog(false, kaiYunHistoryModel.Card.Id);
                break;
            case R.id.tv_add_time:
                if (kaiYunHistoryModel == null) return;
                showPayDialog(true, kaiYunHistoryModel.Card.Id);
                break;
            case R.id.tv_share:
                share();
                break;
            case R.id.tv_gongxiao:
                if (kaiYunHistoryModel == null) return;
                DialogGongXiao dialogGongXiao = DialogGongXiao.getInstance(kaiYunHistoryModel.Card.Descript);
                dialogGongXiao.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_name:
                if (kaiYunHistoryModel == null) return;
                // Without a wish name, tapping opens the edit screen (the result reloads the
                // record). With one, a wish dialog opens, and it can start a repurchase.
                if (TextUtils.isEmpty(kaiYunHistoryModel.Name)) {
                    Intent intent = new Intent(this, AcKaiYunEdit.class);
                    intent.putExtra("historyId", kaiYunHistoryModel.Id);
                    startActivityForResult(intent, EDIT);
                } else {
                    DialogWish dialogWish = DialogWish.getInstance(kaiYunHistoryModel.Name, kaiYunHistoryModel.SolarDate, kaiYunHistoryModel.Descript);
                    dialogWish.setOnClickListener(new DialogWish.OnClickListener() {
                        @Override
                        public void onClick() {
                            showPayDialog(false, kaiYunHistoryModel.Card.Id);
                        }
                    });
                    dialogWish.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_notification:
                if (kaiYunHistoryModel == null) return;
                // The label read here is the one set by updateData or by the handlers below: the
                // "close" label means a notification is showing and should be removed.
                if (tv_notification.getText().equals("状态栏关闭")) {//通知关闭
                    tv_notification.setText("状态栏显示");
                    KaiYunCardUtils.deleteNotificationInfo(kaiYunHistoryModel.Id);
                    KaiYunCardUtils.cancelNotification(kaiYunHistoryModel.Id,AcKaiYunDetails.this);
                    ToastUtil.makeText("开运圣卡已经在状态栏中关闭");
                } else {
                    // The card image is loaded as a bitmap first. The label, the stored info and
                    // the notification change only once it arrives, so a failed load leaves the
                    // state as it was.
                    Glide.with(this).asBitmap().load(KaiYunAPI.BaseUrl + kaiYunHistoryModel.Card.ImageUrl).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            tv_notification.setText("状态栏关闭");
                            KaiYunCardUtils.addNotificationInfo(kaiYunHistoryModel);
                            KaiYunCardUtils.showNotification(kaiYunHistoryModel, resource, AcKaiYunDetails.this);
                            ToastUtil.makeText("开运圣卡已经在状态栏中显示");
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
                }
                break;
            case R.id.tv_widget:
                // The widget dialog needs no record, so this case runs in both modes.
                DialogWidget dialogWidget = DialogWidget.getInstance();
                dialogWidget.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Sets isAddTime before starting the chain, because the chain reads it only when the user
     * picks a price in the dialog.
     */
    private void showPayDialog(boolean isAdd, int cardId) {
        isAddTime = isAdd;
        getMoneyBalance(cardId, true);
    }

    private void share() {
        // The back and share buttons are hidden just for the capture, so they do not appear in the
        // shared image, and then shown again.
        img_back.setVisibility(View.INVISIBLE);
        tv_share.setVisibility(View.INVISIBLE);
        Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(activity, DisplayUtil.getStatusHeight(this), 0);
        img_back.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        Intent intent = new Intent(activity, AcShareImage.class);
        // The captured bitmap reaches the share screen through a static field instead of the
        // Intent.
        AcShareImage.srcBitmap = bitmap;
        startActivityForResult(intent, SHARE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so these follow-ups run even when the user backs out of the
        // started screen.
        if (requestCode == PAY) {
            getSingleHistory(historyId, true, false);
            // The reload and the success animation run side by side; the 500 ms delay starts the
            // animation after the edit screen has closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    paySuccessAnimation();
                }
            }, 500);
        } else if (requestCode == EDIT) {
            // Reloads the record that was edited, so the new wish name shows up.
            getSingleHistory(kaiYunHistoryModel.Id, false, false);
        } else if (requestCode == REPAY) {
            // A repurchase reloads the new record with isCreate true (music and notification) but
            // skips the animation, since the page already uses the owned layout.
            getSingleHistory(historyId, true, false);
        }
    }

    /**
     * Plays the music, shows a long toast, then loads the card image and adds the record's
     * status-bar notification, switching the label to its "close" state.
     */
    private void successTips(KaiYunHistoryModel history) {
        playMusic();
        ToastUtil.makeText(this, "恭请成功已经在状态栏中显示", Toast.LENGTH_LONG);
        Glide.with(this).asBitmap().load(KaiYunAPI.BaseUrl + history.Card.ImageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                tv_notification.setText("状态栏关闭");
                KaiYunCardUtils.addNotificationInfo(history);
                KaiYunCardUtils.showNotification(history, resource, AcKaiYunDetails.this);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void playMusic() {
        // Each call releases the previous player before creating a new one; onDestroy releases
        // the latest one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.kai_yun_card_music);
        mediaPlayer.start();
    }

    /**
     * Switches the purchase layout to the owned layout in place without calling updateState. The
     * card overlay fades over 2 s, and the small clouds and head cloud leave.
     */
    private void paySuccessAnimation() {
        setDarkMode(this);
        snowfallView.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.VISIBLE);
        tv_gongxiao.setVisibility(View.VISIBLE);
        ll_pay_info.setVisibility(View.VISIBLE);
        ll_gongxiao.setVisibility(View.GONE);
        tv_ok.setVisibility(View.GONE);
        img_back.setImageResource(R.drawable.ico_fanhui_hei);
        view_card.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(2000);
        view_card.startAnimation(alphaAnimation);

        // Starts at -30 dp, where enterAnimation left the small cloud, and continues to a full
        // screen width off the edge.
        TranslateAnimation animationLeftCloudSmall = new TranslateAnimation(-DisplayUtil.dip2px(this, 30), -DisplayUtil.getDisplaySize(this).width, 0, 0f);
        animationLeftCloudSmall.setDuration(500);
        animationLeftCloudSmall.setFillAfter(true);
        img_left_cloud_small.startAnimation(animationLeftCloudSmall);

        TranslateAnimation animationRightCloudSmall = new TranslateAnimation(DisplayUtil.dip2px(this, 30), DisplayUtil.getDisplaySize(this).width, 0, 0f);
        animationRightCloudSmall.setDuration(500);
        animationRightCloudSmall.setFillAfter(true);
        img_right_cloud_small.startAnimation(animationRightCloudSmall);

        AlphaAnimation movingAnimation1 = new AlphaAnimation(1f, 0f);
        movingAnimation1.setFillAfter(true);
        movingAnimation1.setDuration(1000);
        img_head_cloud.startAnimation(movingAnimation1);

    }

    /**
     * Sends either the add-time request (record Id) or the pay request (CardId) with the chosen
     * price, then moves on to the edit screen or the record reload.
     */
    private void requestPay(CardPriceModel selectPriceModel, boolean isAddTime, PayDialog payDialog) {
        // A logged-out user gets the login dialog, and nothing is sent.
        if (!UserLocal.IsLogin(AcKaiYunDetails.this)) {
            MoneyUI.ShowToLoginDialog(AcKaiYunDetails.this);
            return;
        }

        UserInfo userInfo = UserLocal.ReadUser(AcKaiYunDetails.this);
        StringBuilder history2 = new StringBuilder();
        history2.append("user=");
        history2.append(userInfo.User);
        history2.append("&password=");
        history2.append(userInfo.Password);
        String crypted = MoneyServer2.Crypt(history2.toString());
        String token = "token " + crypted;

        JSONObject json = new JSONObject();
        try {
            // Add time names the existing record; a purchase names the card, taken from the
            // current record for a repurchase or from the card to buy otherwise.
            if (isAddTime) {
                json.put("Id", kaiYunHistoryModel.Id);
            } else {
                if (kaiYunHistoryModel != null) {
                    json.put("CardId", kaiYunHistoryModel.CardId);
                } else {
                    json.put("CardId", kaiYunModel.Id);
                }
            }
            json.put("PriceId", selectPriceModel.Id);
        } catch (Exception e) {

        }
        // The loading dialog is dismissed in both the failure and the response paths.
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader(isAddTime ? KaiYunAPI.appendTime : KaiYunAPI.pay, json.toString(), "Authorization", token, new Callback() {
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
                // The loader closes as soon as any response arrives, before the body is parsed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    String results = response.body().string();
                    JSONObject jsonObject = new JSONObject(results);
                    String ResultCode = jsonObject.getString("ResultCode");
                    String Message = jsonObject.getString("Message");

                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("购买失败：" + Message);
                            }
                        });
                        return;
                    }
                    // Data holds the id of the created or extended record, which the PAY and REPAY
                    // results and the add-time reload use later.
                    historyId = jsonObject.getInt("Data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // isVisible guards against dismissing a dialog that is already gone;
                            // the allowing-state-loss variant tolerates a dismissal after the
                            // activity has saved its state.
                            if (payDialog != null && payDialog.isVisible()) {
                                payDialog.dismissAllowingStateLoss();
                            }
                            // The coin toast shows only for paid prices.
                            if (!selectPriceModel.IsFree) {
                                MoneyUI.ShowImageToast(selectPriceModel.Coin);
                            }
                            // A new purchase opens the edit screen for the new record. The request
                            // code is REPAY when a record is already shown and PAY otherwise, so
                            // the cloud animation plays only for a first purchase.
                            if (!isAddTime) {
                                Intent intent = new Intent(AcKaiYunDetails.this, AcKaiYunEdit.class);
                                intent.putExtra("historyId", historyId);
                                intent.putExtra("isCreate", true);
                                if (kaiYunHistoryModel != null) {
                                    startActivityForResult(intent, REPAY);
                                } else {
                                    startActivityForResult(intent, PAY);
                                }
                            } else {
                                // Add time skips the edit screen and reloads the record at once;
                                // isAddTime true produces the success toast.
                                getSingleHistory(historyId, false, isAddTime);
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

    /**
     * Loads one record by id, replaces kaiYunHistoryModel and redraws it. isCreate adds the
     * purchase success effects, and isAddTime adds the add-time toast.
     */
    private void getSingleHistory(int id, boolean isCreate, boolean isAddTime) {
        // A logged-out user sees the login dialog, and the snowfall started by updateState is
        // hidden.
        if (!UserLocal.IsLogin(this)) {
            snowfallView.setVisibility(View.GONE);
            MoneyUI.ShowToLoginDialog(this);
            return;
        }

        UserInfo userInfo = UserLocal.ReadUser(AcKaiYunDetails.this);
        StringBuilder history2 = new StringBuilder();
        history2.append("user=");
        history2.append(userInfo.User);
        history2.append("&password=");
        history2.append(userInfo.Password);
        String crypted = MoneyServer2.Crypt(history2.toString());
        String token = "token " + crypted;
        OkHttpUtils.get(KaiYunAPI.singleHistory + "?id=" + id, "Authorization", token, new Callback() {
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
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String results = response.body().string();
                    JSONObject json = new JSONObject(results);
                    String ResultCode = json.getString("ResultCode");
                    String Message = json.getString("Message");
                    String Data = json.getString("Data");
                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // When the page came from a notification and the record cannot be
                                // loaded, that notification and its stored info are removed so
                                // they do not persist.
                                if (notification_id != -1) {
                                    KaiYunCardUtils.cancelNotification(notification_id,AcKaiYunDetails.this);
                                    KaiYunCardUtils.deleteNotificationInfo(notification_id);
                                }
                                ToastUtil.makeText("请求失败：" + Message);
                            }
                        });
                        return;
                    }
                    kaiYunHistoryModel = new Gson().fromJson(Data, KaiYunHistoryModel.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Snowfall is switched on first, and then updateData hides it again
                            // when the record has no days left.
                            if (kaiYunHistoryModel != null) {
                                snowfallView.setVisibility(View.VISIBLE);
                                updateData();
                                // isCreate takes precedence, so a purchase never also shows the
                                // add-time toast.
                                if (isCreate) {
                                    successTips(kaiYunHistoryModel);
                                } else if (isAddTime) {
                                    ToastUtil.makeText(AcKaiYunDetails.this, "增加供奉时长成功", Toast.LENGTH_LONG);
                                }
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
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last player created by playMusic, if one was ever created.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
