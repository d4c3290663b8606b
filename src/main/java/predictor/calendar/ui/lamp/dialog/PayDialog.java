/*
 * Shows a bottom dialog with four purchase options, preselects one from the star count, and
 * reports choices through two callbacks. showDialog builds the views, fills each price label (or a
 * VIP label), attaches one shared OnClick to all four options, and wires a confirm button. OnClick
 * writes the chosen index into the singleton's position field and notifies OnTypeClickInterface.
 * The confirm button later reads that same field and passes it to OnPayPositiveInterface, while
 * cancelling reports -1 instead.
 */
package predictor.calendar.ui.lamp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;

/**
 * Only one instance exists, so position holds the selection of whichever dialog was shown last.
 */
public class PayDialog {
    private static PayDialog utils;
    private Activity activity;
    private PayDialog() {}

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from creating two instances.
     */
    public static PayDialog getInstance() {
        if (utils == null) {
            synchronized (PayDialog.class) {
                if (utils == null) utils = new PayDialog();
            }
        }
        return utils;
    }

    /**
     * Index of the selected option, 0 to 3 for option1 to option4; OnClick writes it and the
     * confirm button reads it.
     */
    private int position = 0;

    public void showDialog(final Activity activity, String text, int star, OnTypeClickInterface typeClicked,OnPayPositiveInterface onPay) {

        // Cleared because the singleton keeps the previous dialog's value; every branch of the
        // preselect below then sets it again.
        position = 0;
        this.activity = activity;
        final Dialog mDialog = new Dialog(activity, R.style.lamp_pay_dialog_style);
        View contentView = View.inflate(activity, R.layout.lamp_pay_dialog, null);
        mDialog.setContentView(contentView);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.lamp_wish_pay_animstyle);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // A cancel, such as the back key, reports -1 so the caller knows no option stands;
        // dismiss() from the confirm button does not fire this listener.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                typeClicked.Clicked(-1);
            }
        });
        mDialog.show();

        final TextView ok = mDialog.findViewById(R.id.lamp_pay_title);
        final TextView positive = mDialog.findViewById(R.id.lamp_pay_positive);

        final FrameLayout option1 = mDialog.findViewById(R.id.lamp_pay_10);
        final FrameLayout option2 = mDialog.findViewById(R.id.lamp_pay_20);
        final FrameLayout option3 = mDialog.findViewById(R.id.lamp_pay_100);
        final FrameLayout option4 = mDialog.findViewById(R.id.lamp_pay_200);

        final TextView money1 = mDialog.findViewById(R.id.lamp_pay_money_10);
        final TextView money2 = mDialog.findViewById(R.id.lamp_pay_money_20);
        final TextView money3 = mDialog.findViewById(R.id.lamp_pay_money_100);
        final TextView money4 = mDialog.findViewById(R.id.lamp_pay_money_200);

        ImageView vip_s=mDialog.findViewById(R.id.img_vip);
        // Hidden for VIP users; the click listener is still attached, but a gone view gets no
        // clicks.
        if (VIPUtils.getInstance(activity).getIfVip()){
            vip_s.setVisibility(View.GONE);
        }
        vip_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(activity, AcVIPCenterActivity.class);
                activity.startActivity(i);
            }
        });

        // VIP users see one fixed label on every option; others see each SKU's price from
        // SkuUtils2 with a unit suffix.
        if (VIPUtils.getInstance(activity).getIfVip()){
            money1.setText("VIP免费");
            money2.setText("VIP免费");
            money3.setText("VIP免费");
            money4.setText("VIP免费");
        }else {
            money1.setText(SkuUtils2.GetPriceBySKU("lamp_sku_pay_10", activity)+"星币");
            money2.setText(SkuUtils2.GetPriceBySKU("lamp_sku_pay_20", activity)+"星币");
            money3.setText(SkuUtils2.GetPriceBySKU("lamp_sku_pay_100", activity)+"星币");
            money4.setText(SkuUtils2.GetPriceBySKU("lamp_sku_pay_200", activity)+"星币");
        }

        // One listener serves all four options and tells them apart by view id.
        OnClick clicked = new OnClick(option1, option2, option3, option4, typeClicked);
        option1.setOnClickListener(clicked);
        option2.setOnClickListener(clicked);
        option3.setOnClickListener(clicked);
        option4.setOnClickListener(clicked);

        // Picks the largest option whose threshold star exceeds. For example, star 365 is above
        // 364 but not above 1094, so option3 is clicked and position becomes 2. Star 89 or less,
        // including zero or negative, picks option1. performClick runs OnClick at once, so
        // typeClicked is called here before any user tap.
        if (star > 1094) {
            option4.performClick();
        } else if (star > 364) {
            option3.performClick();
        } else if (star > 89) {
            option2.performClick();
        } else {
            option1.performClick();
        }
        // The string resource is a format pattern filled with text, then parsed as HTML so its
        // markup is rendered.
        ok.setText(Html.fromHtml(String.format(activity.getResources().getString(R.string.lamp_wish_hour), text)));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at click time, so it sends the last selection, whether
                // preselected or tapped.
                onPay.Pay(position);
                mDialog.dismiss();
            }
        });
    }

    /**
     * A non-static inner class, so it can write the enclosing instance's position.
     */
    private class OnClick implements View.OnClickListener {
        private FrameLayout option1, option2, option3, option4;

        private OnTypeClickInterface onTypeClicked;

        public OnClick(FrameLayout option1, FrameLayout option2, FrameLayout option3, FrameLayout option4, OnTypeClickInterface onTypeClicked) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            this.option4 = option4;
            this.onTypeClicked = onTypeClicked;
        }

        @Override
        public void onClick(View v) {
            // Each case sets the index, notifies the caller, then gives the chosen frame the
            // checked background and the other three the unchecked one; any other id changes
            // nothing.
            switch (v.getId()) {
                case R.id.lamp_pay_10:
                    position = 0;
                    onTypeClicked.Clicked(position);
                    option1.setBackgroundResource(R.drawable.lamp_pay_shape_checked_shape);
                    option2.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option3.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option4.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    break;
                case R.id.lamp_pay_20:
                    position = 1;
                    onTypeClicked.Clicked(position);
                    option1.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option2.setBackgroundResource(R.drawable.lamp_pay_shape_checked_shape);
                    option3.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option4.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    break;
                case R.id.lamp_pay_100:
                    position = 2;
                    onTypeClicked.Clicked(position);
                    option1.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option2.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option3.setBackgroundResource(R.drawable.lamp_pay_shape_checked_shape);
                    option4.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    break;
                case R.id.lamp_pay_200:
                    position = 3;
                    onTypeClicked.Clicked(position);
                    option1.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option2.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option3.setBackgroundResource(R.drawable.lamp_pay_shape_unchecked_shape);
                    option4.setBackgroundResource(R.drawable.lamp_pay_shape_checked_shape);
                    break;
            }
        }
    }

    /**
     * Gets 0 to 3 on each selection, including the automatic one, and -1 on cancel.
     */
    public interface OnTypeClickInterface {
        void Clicked(int position);
    }

    /**
     * Gets the index selected when confirm is pressed.
     */
    public interface OnPayPositiveInterface {
        void Pay(int position);
    }
}
