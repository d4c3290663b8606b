/*
 * Shows a full-screen payment dialog offering up to four price options for a card, built from the
 * coin balance, price list and VIP day count passed to getInstance or updateData. onViewCreated
 * binds the views in initView, then loadData picks a default option and updatePrice fills the
 * slots, ending in updateVIP, which sets the expiry text and pay-button label from the selected
 * price and the balance. Tapping a slot changes the selected model and refreshes only the VIP
 * area. Tapping pay either opens a recharge dialog when the balance is too low or hands the
 * selected model to the registered OnClickListener.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.kaiyuncard.model.CardPriceModel;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.util.MoneyUI;

public class PayDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Slot i in each of these parallel arrays shows cardPriceModels.get(i); initView fills all
     * four from fixed layout ids.
     */
    private LinearLayout ll_prices[] = new LinearLayout[4];
    private TextView[] tv_times = new TextView[4];
    private TextView[] tv_yibis = new TextView[4];
    private TextView[] tv_economizes = new TextView[4];
    private TextView[] tv_frees = new TextView[4];
    private TextView tv_pay;
    private ImageView img_vip;
    private ImageView img_close;
    private View view_top;
    private LinearLayout ll_vip;
    private TextView tv_vip_tips;
    private TextView tv_expire;
    /**
     * The slot view currently marked selected, kept so the previous slot can be deselected when
     * another one is tapped.
     */
    private View selectPrice;
    /**
     * Coin balance, compared with the selected model's Coin to choose between paying and
     * recharging.
     */
    private int money;
    private List<CardPriceModel> cardPriceModels;
    private CardPriceModel selectPriceModel;
    private int cardId;
    /**
     * Free VIP days; 0 switches updateVIP to the open-membership texts and hides the expiry line.
     */
    private int vipExpire;

    /**
     * Arguments go into a Bundle so they survive fragment recreation; the list must be a
     * Serializable List implementation such as ArrayList, or the cast fails.
     */
    public static PayDialog getInstance(int money, List<CardPriceModel> cardPriceModels, int expire) {

        PayDialog dialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("money", money);
        bundle.putSerializable("cardPriceModels", (Serializable) cardPriceModels);
        bundle.putInt("vipExpire", expire);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments the fields keep their defaults: zero balance, a null list and zero VIP
        // days, so loadData selects nothing.
        if (null != bundle) {

            money = bundle.getInt("money");
            cardPriceModels = (List<CardPriceModel>) bundle.getSerializable("cardPriceModels");
            vipExpire = bundle.getInt("vipExpire");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A transparent window background and no title bar let the inflated layout draw its own
        // frame across the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        View view = inflater.inflate(R.layout.kai_yun_dialog_pay, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        initView(view);

        // loadData writes into the views bound by initView, so it has to come second.
        loadData();
    }


    /**
     * Replaces balance, prices and VIP days while the dialog is shown; the current selection is
     * kept because loadData only picks a default when none is selected yet.
     */
    public void updateData(int money, List<CardPriceModel> cardPriceModels, int expire) {

        this.money = money;
        this.cardPriceModels = cardPriceModels;
        this.vipExpire = expire;

        loadData();
    }

    private void loadData() {

        // The default is chosen once: VIP users start on the first price, others on the second, so
        // a non-VIP user with three prices gets slot 1 highlighted.
        if (cardPriceModels != null && cardPriceModels.size() > 0 && selectPriceModel == null) {

            if (VIPUtils.getInstance(mActivity).getIfVip()) {

                selectPriceModel = cardPriceModels.get(0);
                ll_prices[0].setSelected(true);
                selectPrice = ll_prices[0];

            } else {

                selectPriceModel = cardPriceModels.get(1);
                ll_prices[1].setSelected(true);
                selectPrice = ll_prices[1];
            }
        }

        updatePrice();
    }

    private void updatePrice() {

        if (cardPriceModels == null) {

            return;
        }

        // Each model fills the slot with the same index; slots beyond the list keep their layout
        // defaults.
        for (int i = 0; i < cardPriceModels.size(); i++) {

            CardPriceModel priceModel = cardPriceModels.get(i);

            tv_times[i].setText(priceModel.Name);
            tv_yibis[i].setText(priceModel.CoinTitle);
            // The saving figure is shown after a fixed prefix character.
            tv_economizes[i].setText("省" + priceModel.Economize);

            // A free option hides its coin title and saving and shows the free label instead.
            if (priceModel.IsFree) {

                tv_yibis[i].setVisibility(View.GONE);
                tv_economizes[i].setVisibility(View.GONE);
                tv_frees[i].setVisibility(View.VISIBLE);
            } else {

                tv_yibis[i].setVisibility(View.VISIBLE);
                tv_economizes[i].setVisibility(View.VISIBLE);
                tv_frees[i].setVisibility(View.GONE);
            }
        }

        // updateVIP reads selectPriceModel.Coin, so it runs only once an option is selected.
        if (selectPriceModel != null) {

            updateVIP();
        }
    }

    private void updateVIP() {

        // Without VIP days the label depends only on balance versus price, even for an IsFree
        // option: with 50 coins and a price of 80 the button asks to recharge.
        if (vipExpire == 0) {

            tv_expire.setVisibility(View.GONE);
            img_vip.setVisibility(View.VISIBLE);
            tv_vip_tips.setText("点击开通会员");

            if (money < selectPriceModel.Coin) {

                tv_pay.setText("余额不足立即充值");

            } else {

                tv_pay.setText("立即支付");
            }

        } else {

            tv_expire.setVisibility(View.VISIBLE);
            img_vip.setVisibility(View.GONE);

            int currentMonthLastDay = getCurrentMonthLastDay();

            // The day count is shown only when it covers at least the current month's length; in a
            // 30-day month, 45 days shows the count, while 20 shows the under-a-month message.
            if (vipExpire >= currentMonthLastDay) {

                tv_expire.setText(String.format("当前VIP可免费使用%d天", vipExpire));

            } else {

                tv_expire.setText("当前VIP免费使用时长不足一个月");
            }

            tv_vip_tips.setText("续费");

            // With VIP days a free option needs no payment, so the balance check applies only to
            // paid options.
            if (!selectPriceModel.IsFree) {

                if (money < selectPriceModel.Coin) {

                    tv_pay.setText("余额不足立即充值");

                } else {

                    tv_pay.setText("立即支付");
                }

            } else {

                tv_pay.setText("VIP免费");
            }
        }
    }

    // Number of days in the current month
    public int getCurrentMonthLastDay() {

        // Setting the 1st and rolling back one day wraps within the same month to its last day
        // without changing the month, so in a 31-day month the result is 31.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DATE, 1);

        calendar.roll(Calendar.DATE, -1);

        int maxDate = calendar.get(Calendar.DATE);

        return maxDate;
    }


    private void initView(View view) {

        tv_vip_tips = (TextView) view.findViewById(R.id.tv_vip_tips);
        img_vip = (ImageView) view.findViewById(R.id.img_vip);
        tv_expire = (TextView) view.findViewById(R.id.tv_expire);
        tv_frees[0] = (TextView) view.findViewById(R.id.tv_free_1);
        tv_frees[1] = (TextView) view.findViewById(R.id.tv_free_2);
        tv_frees[2] = (TextView) view.findViewById(R.id.tv_free_3);
        tv_frees[3] = (TextView) view.findViewById(R.id.tv_free_4);
        tv_economizes[0] = (TextView) view.findViewById(R.id.tv_economize_1);
        tv_economizes[1] = (TextView) view.findViewById(R.id.tv_economize_2);
        tv_economizes[2] = (TextView) view.findViewById(R.id.tv_economize_3);
        tv_economizes[3] = (TextView) view.findViewById(R.id.tv_economize_4);
        tv_yibis[0] = (TextView) view.findViewById(R.id.tv_yibi_1);
        tv_yibis[1] = (TextView) view.findViewById(R.id.tv_yibi_2);
        tv_yibis[2] = (TextView) view.findViewById(R.id.tv_yibi_3);
        tv_yibis[3] = (TextView) view.findViewById(R.id.tv_yibi_4);
        tv_times[0] = (TextView) view.findViewById(R.id.tv_time_1);
        tv_times[1] = (TextView) view.findViewById(R.id.tv_time_2);
        tv_times[2] = (TextView) view.findViewById(R.id.tv_time_3);
        tv_times[3] = (TextView) view.findViewById(R.id.tv_time_4);
        view_top = view.findViewById(R.id.view_top);
        img_close = (ImageView) view.findViewById(R.id.img_close);

        ll_prices[0] = (LinearLayout) view.findViewById(R.id.ll_price_1);
        ll_prices[1] = (LinearLayout) view.findViewById(R.id.ll_price_2);
        ll_prices[2] = (LinearLayout) view.findViewById(R.id.ll_price_3);
        ll_prices[3] = (LinearLayout) view.findViewById(R.id.ll_price_4);
        tv_pay = (TextView) view.findViewById(R.id.tv_pay);
        ll_vip = (LinearLayout) view.findViewById(R.id.ll_vip);

        ll_vip.setOnClickListener(this);
        view_top.setOnClickListener(this);
        img_close.setOnClickListener(this);

        // Each slot gets its own listener carrying its index, so a tap maps straight to
        // cardPriceModels.get(index).
        for (int i = 0; i < ll_prices.length; i++) {

            ll_prices[i].setOnClickListener(new MyOnClickListener(i));
        }

        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // The close icon and view_top both dismiss the dialog.
            case R.id.img_close:
            case R.id.view_top:

                dismiss();

                break;

            case R.id.ll_vip:

                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));

                break;

            case R.id.tv_pay:

                if (selectPriceModel == null) {

                    return;
                }

                // A free option skips the balance check here even when vipExpire is 0, and goes
                // straight to the pay callback.
                if (!selectPriceModel.IsFree && money < selectPriceModel.Coin) {


                    // The recharge dialog receives the balance and the needed amount; on success
                    // the balance is set to the price and performClick reruns this branch, which
                    // now passes the check and calls pay.
                    MoneyUI.ShowRechargeDialog(money, selectPriceModel.Coin, mActivity, new RechargeDialog.OnPlayListener() {
                        @Override
                        public void onSuccess(boolean payResult) {

                            if (payResult) {

                                money = selectPriceModel.Coin;

                                tv_pay.performClick();
                            }
                        }
                    });

                    return;
                }

                // Without a listener the tap does nothing further; the host reacts to the pay
                // request through setOnClickListener.
                if (onClickListener != null) {

                    onClickListener.pay(selectPriceModel);
                }

                break;
        }
    }

    /**
     * Click handler for one price slot; index is its position in both ll_prices and
     * cardPriceModels.
     */
    class MyOnClickListener implements View.OnClickListener {

        private int index;

        public MyOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {

            // Slots with no matching model ignore taps, so a list of two leaves slots 2 and 3
            // inert.
            if (cardPriceModels == null || index >= cardPriceModels.size()) {

                return;
            }

            // Relies on loadData having marked a default slot, since selectPrice is dereferenced
            // here.
            selectPrice.setSelected(false);
            view.setSelected(true);

            selectPrice = view;

            selectPriceModel = cardPriceModels.get(index);

            // Only the VIP area and pay label depend on the selection, so the slot texts are not
            // refilled.
            updateVIP();
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {

        onClickListener = listener;
    }

    /**
     * Implemented by the host to receive the chosen price model once payment can proceed.
     */
    public interface OnClickListener {

        void pay(CardPriceModel priceModel);
    }
}
