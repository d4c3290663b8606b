/*
 * Shows a two-column grid of dress items from ParseDressModel together with the user's coin
 * balance. A tap either applies the item, removes it, or starts a purchase. Applying or removing
 * posts a sticky DressEventBus or CancelEventBus event carrying the item and then closes the
 * activity. The tapped item is kept in the model field so that MyOnPayEvent can apply it after a
 * successful payment. A per-user boolean in SPUtils, keyed by item id, decides whether a tap
 * removes the item or applies it.
 */
package predictor.calendar.ui.misssriver.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.misssriver.adapter.DressUpAdapter;
import predictor.calendar.ui.misssriver.eventbus.CancelEventBus;
import predictor.calendar.ui.misssriver.eventbus.DressEventBus;
import predictor.calendar.ui.misssriver.model.DressModel;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.misssriver.utils.ParseDressModel;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.misssriver.widget.SpaceItemDecoration;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class DressUpActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rv_dress)
    RecyclerView rvDress;
    @BindView(R.id.dress_title)
    TextView dressTitle;
    @BindView(R.id.dress_balance)
    TextView dressBalance;
    private List<DressModel> list;
    private DressUpAdapter adapter;
    private DressModel model;
    private boolean isVIP;//是否是vip

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dress_up);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        isVIP = VIPUtils.getInstance(context).getIfVip();
        list = ParseDressModel.GetList(this);
        adapter = new DressUpAdapter(this, list);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvDress.setHasFixedSize(true);
        rvDress.setNestedScrollingEnabled(false);
        rvDress.setLayoutManager(manager);
        rvDress.addItemDecoration(new SpaceItemDecoration(CommonUtils.dip2px(this, 16), CommonUtils.dip2px(this,
                16), CommonUtils.dip2px(this, 16)));
        rvDress.setAdapter(adapter);
        getMoneyBalance(UserLocal.ReadUser(this));
        adapter.setItemClickListener(new DressUpAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // A user who is not logged in only sees the login dialog, and the tap goes no
                // further.
                if (!UserLocal.IsLogin(context)) { MoneyUI.ShowToLoginDialog(context); return; }
                // Stored in the field rather than a local variable because the payment callback
                // reads it later.
                model = list.get(position);
                // VIP status is checked again at tap time, and VIP users skip the purchase check
                // entirely.
                if (VIPUtils.getInstance(DressUpActivity.this).getIfVip()) {
                    // The key is the user name, then "isDressId", then the item id; for example,
                    // user "u1" and id 5 give "u1isDressId5". A true value sends the cancel event,
                    // and anything else sends the apply event.
                    if (SPUtils.getInstance().getBoolean(UserLocal.ReadUser(AcApp.getInstance()).User + "isDressId" + model.id)) {
                        cancelListent(model);
                    } else {
                        sendListent(model);
                    }
                    return;
                }
                // Non-VIP users who already bought the item's sku get the same apply or remove
                // choice. Users who have not bought it get the payment UI.
                if (SkuUtils2.IsConsume(UserLocal.ReadUser(DressUpActivity.this).User,
                        model.sku, DressUpActivity.this)) {
                    if (SPUtils.getInstance().getBoolean(UserLocal.ReadUser(AcApp.getInstance()).User + "isDressId" + model.id)) {
                        cancelListent(model);
                    } else {
                        sendListent(model);
                    }
                } else {
                    MoneyUI.FaceForMoneyUI(UserLocal.ReadUser(context).User, model.sku,
                            new MyOnPayEvent(), context);
                }
            }
        });

    }

    private void sendListent(DressModel model) {
        // The event is posted on a new thread while finish() runs at once without waiting for it.
        // Because the event is sticky, a subscriber that registers later still receives it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new DressEventBus(model));
            }
        }).start();
        finish();
    }

    private void cancelListent(DressModel model) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(new CancelEventBus(model));
            }
        }).start();
        finish();
    }


    /**
     * 获取星币余额
     */
    private void getMoneyBalance(UserInfo user) {
        // Fills the balance label once the history info arrives. A null result leaves the label
        // unchanged.
        MoneyServer2.GetUserHistoryInfo(1, false, DressUpActivity.this, new MoneyServer2.OnYiBiNumberListener
                () {

            @Override
            public void historyInfo(UserHistoryInfo2 historyInfo) {
                if (historyInfo != null) {
                    dressBalance.setText(MyUtil.TranslateChar("星币余额:", DressUpActivity.this) + historyInfo.Integration);
                }
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Only a successful payment acts: it logs a "dress" analytics event with the item name as
     * payType, then applies the purchased item. The other outcomes do nothing.
     */
    class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onPaySuccess() {
            HashMap<String, String> map = new HashMap<>();
            map.put("payType", model.name);
            MobclickAgent.onEvent(DressUpActivity.this, "dress", map);
            sendListent(model);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onHasPay() {

        }

        @Override
        public void onPayError(String s) {

        }

        @Override
        public void onRecharge() {

        }
    }
}
