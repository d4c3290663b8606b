/*
 * Shows a small sign-in reminder dialog that tells the current streak, offers a sign button that
 * calls AcSign.sign, and links to the AcSign screen. The streak is counted from the locally cached
 * SignData records, plus one when SkuUtils2 reports today as signed. For guests, show() opens the
 * AcSign screen instead of the dialog, which is why init can leave the sign views unset when no
 * one is logged in.
 */
package predictor.calendar.ui.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class SignAlertDialog extends Dialog{
    private Activity activity;
    private ImageView iv_close;
    private LinearLayout ll_look_sign;
    private TextView tv_already_sign;
    private TextView tv_today_sign;
    private Button btn_sign;

    public SignAlertDialog(Activity activity){
        super(activity);
        this.activity = activity;
        init();
    }

    private void init(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.sign_alert_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        setContentView(dialogView,params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Tapping anywhere on the dialog's content, or on the close icon, dismisses it; child
        // views with their own listeners, such as the sign button, handle their own taps.
        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_look_sign = (LinearLayout) dialogView.findViewById(R.id.ll_look_sign);
        ll_look_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link opens AcSign without dismissing the dialog.
                activity.startActivity(new Intent(activity,AcSign.class));
            }
        });

        if(UserLocal.IsLogin(activity)) {
            UserInfo user = UserLocal.ReadUser(activity);
            boolean isToday = SkuUtils2.IsTodaySign(user.User, activity);
            btn_sign = (Button) dialogView.findViewById(R.id.btn_sign);
            // The button image depends on whether today is already signed: sign_alert_button_1 if
            // it is, sign_alert_button_0 if not.
            btn_sign.setBackgroundResource(isToday ? R.drawable.sign_alert_button_1 : R.drawable.sign_alert_button_0);
            btn_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callbacks are empty and the dialog closes at once, so any result of the
                    // sign is shown only by what AcSign.sign does itself.
                    AcSign.sign(activity, new MoneyUI.OnMakeMoneyEvent() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    dismiss();
                }
            });

            // Example: a cached continuous run of 5 with today signed gives 6 and the doubling
            // message. A run of 2 with today unsigned gives the 10-coin message. Any other count
            // gets the generic line.
            int continuation = SignData.getContinuousSign(SignData.getSignDataCache(activity, user.User)).size();
            if(isToday){
                continuation++;
            }
            tv_already_sign = (TextView) dialogView.findViewById(R.id.tv_already_sign);
            tv_already_sign.setText(MyUtil.TranslateChar("已连续签到" + continuation + "天", activity));
            tv_today_sign = (TextView) dialogView.findViewById(R.id.tv_today_sign);
            String str = "今天签到就能获得星币哦";
            if (continuation == 6) {
                str = "今天签到星币就翻倍赠送X2啦，快快签到！";
            }else if (continuation == 2) {
                str = "今天签到就赠送10星币啦，快签到！";
            }

            tv_today_sign.setText(MyUtil.TranslateChar(str,activity));
        }

    }

    @Override
    public void show() {
        if(UserLocal.IsLogin(activity)) {
            super.show();
        } else {
            activity.startActivity(new Intent(activity,AcSign.class));
        }
    }

}
