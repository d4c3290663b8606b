/*
 * Shows four purchase tiers in a full-screen, undimmed dialog, fills in their prices or VIP
 * labels, tracks which tier is selected and reports it to a caller-supplied listener. initView
 * binds the per-tier view arrays by index and fills them either with VIP text or with prices from
 * SkuUtils2 plus computed savings. Selection lives in selectPrice and payIndex, which are updated
 * by the per-row MyOnClickListener; the pay button reads payIndex and prices. Set the listener
 * before the view is created so the initial select call reaches it.
 */
package predictor.calendar.ui.blessing_lamp.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;

public class PayDialog extends BaseDialogFragment implements View.OnClickListener {

    private View view_top;
    private ImageView img_close;
    /**
     * Each of these arrays holds one entry per tier, indexed 0 to 3 in the order of the layout ids
     * ending 1 to 4.
     */
    private LinearLayout[] ll_prices = new LinearLayout[4];
    private TextView[] tv_times = new TextView[4];
    private TextView[] tv_yibis = new TextView[4];
    /**
     * Only the non-VIP branch replaces this, so for VIP users every entry stays 0 and pay reports
     * a price of 0.
     */
    private int[] prices = new int[4];
    private TextView[] tv_economizes = new TextView[4];
    private TextView[] tv_labels = new TextView[4];
    private TextView tv_pay;
    private ImageView img_vip;

    /**
     * The row currently marked selected, kept so it can be deselected when another row is tapped.
     */
    private View selectPrice;
    /**
     * Zero-based selected tier; initView sets it to 3 through the simulated click.
     */
    private int payIndex;

    private OnClickListener onClickListener;

    public static PayDialog getInstance() {
        PayDialog payDialog = new PayDialog();
        return payDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置背景透明
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getDialog().getWindow().setLayout(-1, -1);
        View view = inflater.inflate(R.layout.blessing_lamp_dialog_pay, container, false);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A dim amount of 0 leaves the content behind the dialog undarkened.
        attributes.dimAmount = 0f;
        window.setAttributes(attributes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        img_vip = (ImageView) view.findViewById(R.id.img_vip);
        img_vip.setOnClickListener(this);

        tv_labels[0] = (TextView) view.findViewById(R.id.tv_label_1);
        tv_labels[1] = (TextView) view.findViewById(R.id.tv_label_2);
        tv_labels[2] = (TextView) view.findViewById(R.id.tv_label_3);
        tv_labels[3] = (TextView) view.findViewById(R.id.tv_label_4);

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

        view_top.setOnClickListener(this);
        img_close.setOnClickListener(this);
        for (int i = 0; i < ll_prices.length; i++) {
            ll_prices[i].setOnClickListener(new MyOnClickListener(i));
        }

        tv_pay.setOnClickListener(this);

        // VIP users see every tier labelled free, with savings hidden and the VIP entry image
        // removed.
        if (VIPUtils.getInstance(mActivity).getIfVip()) {
            for (int i = 0; i < tv_yibis.length; i++) {
                tv_yibis[i].setText("VIP");
                tv_labels[i].setText("免费");
                tv_economizes[i].setVisibility(View.INVISIBLE);
            }
            img_vip.setVisibility(View.GONE);
            tv_pay.setText("VIP免费");
        } else {
            int lamp_sku_pay_10 = SkuUtils2.GetPriceBySKU("lamp_sku_pay_10", mActivity);
            int lamp_sku_pay_20 = SkuUtils2.GetPriceBySKU("lamp_sku_pay_20", mActivity);
            int lamp_sku_pay_100 = SkuUtils2.GetPriceBySKU("lamp_sku_pay_100", mActivity);
            int lamp_sku_pay_200 = SkuUtils2.GetPriceBySKU("lamp_sku_pay_200", mActivity);

            prices = new int[]{lamp_sku_pay_10, lamp_sku_pay_20, lamp_sku_pay_100, lamp_sku_pay_200};

            tv_yibis[0].setText(lamp_sku_pay_10 + "");
            tv_yibis[1].setText(lamp_sku_pay_20 + "");
            // Each saving is a multiple of the first-tier price minus the bundle price. For
            // example, prices of 10 and 20 give 3 × 10 − 20 = 10, shown as "省10". A zero or
            // negative result leaves the label untouched.
            int save = 3 * lamp_sku_pay_10 - lamp_sku_pay_20;
            if (save > 0) {
                tv_economizes[1].setText("省" + save);
                tv_economizes[1].setVisibility(View.VISIBLE);
            }
            tv_yibis[2].setText(lamp_sku_pay_100 + "");
            // Same rule with a multiplier of 12 for the third tier.
            save = 12 * lamp_sku_pay_10 - lamp_sku_pay_100;
            if (save > 0) {
                tv_economizes[2].setText("省" + save);
                tv_economizes[2].setVisibility(View.VISIBLE);
            }
            tv_yibis[3].setText(lamp_sku_pay_200 + "");
            // Same rule with a multiplier of 36 for the fourth tier.
            save = 36 * lamp_sku_pay_10 - lamp_sku_pay_200;
            if (save > 0) {
                tv_economizes[3].setText("省" + save);
                tv_economizes[3].setVisibility(View.VISIBLE);
            }
        }

        // The simulated tap selects the last tier by default, running MyOnClickListener with index
        // 3.
        ll_prices[3].performClick();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, including the one triggered by the pay button.
        if (onClickListener != null) {
            onClickListener.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon and the area above the panel both just close the dialog.
            case R.id.img_close:
            case R.id.view_top:
                dismiss();
                break;
            case R.id.img_vip:
                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));
                break;
            case R.id.tv_pay:
                // The tier is sent one-based (1 to 4) with the price stored at that index; with no
                // listener set the button does nothing.
                if (onClickListener != null) {
                    dismiss();
                    onClickListener.pay(payIndex + 1, prices[payIndex]);
                }
                break;
            default:
                break;
        }
    }

    /**
     * One instance per price row, each remembering its row index.
     */
    class MyOnClickListener implements View.OnClickListener {

        private int index;

        public MyOnClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            // Clearing the previous row first keeps at most one row selected.
            if (selectPrice != null) {
                selectPrice.setSelected(false);
            }
            view.setSelected(true);
            selectPrice = view;

            payIndex = index;
            if (onClickListener != null) {
                onClickListener.select(payIndex);
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void pay(int type, int price);

        void select(int index);

        void dismiss();

    }

}
