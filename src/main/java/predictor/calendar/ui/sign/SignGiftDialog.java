/*
 * A dialog that congratulates the user on a 3-day or 7-day sign-in streak and lets them claim the
 * matching coin gift. show() reads the cached streak through SignData to fill in its texts. The
 * get button runs giveMoney, which rechecks login, today's sign-in and the streak before pricing
 * the gift SKU and recording the claim. When a claim is recorded, the registered
 * OnGiveGiftListener is told, and tapping the content view or the close icon dismisses the dialog.
 */
package predictor.calendar.ui.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class SignGiftDialog extends Dialog {
    private ImageView iv_close;
    private TextView tv_money, tv_already_sign;
    private Button btn_get;
    private OnGiveGiftListener onGiveGiftListener;
    public SignGiftDialog(Context context) {
        super(context);
        // This must run before setContentView, because Android throws when a window feature is
        // requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(context).inflate(R.layout.sign_gift_dialog_view, null);
        setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Tapping any part of the content that does not handle its own clicks closes the dialog.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignGiftDialog.this.dismiss();
            }
        });

        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignGiftDialog.this.dismiss();
            }
        });

        tv_money = view.findViewById(R.id.tv_money);
        tv_already_sign = view.findViewById(R.id.tv_already_sign);
        btn_get = view.findViewById(R.id.btn_get);
        btn_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // giveMoney finishes asynchronously, so onSuccess may run after the next line has
                // already dismissed the dialog.
                giveMoney(getContext(), new MoneyUI.OnMakeMoneyEvent() {
                    @Override
                    public void onSuccess() {
                        if(onGiveGiftListener != null){
                            onGiveGiftListener.onGive();
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
                // The dialog closes at once, whether or not the gift is given.
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        // The dialog is shown before its texts are set; if the user is logged out or the streak
        // size is neither 2 nor 6, the layout's own texts stay.
        super.show();

        if (!UserLocal.IsLogin(getContext())) return ;

        UserInfo userInfo = UserLocal.ReadUser(getContext());
        // The same streak rule as SignData.isNeedGiveMoney: 2 past days mean the 3-day gift and 6
        // mean the 7-day gift.
        Map<String, List<SignData.SignInfo>> continuousSign = SignData.getContinuousSign(SignData.getSignDataCache(getContext(), userInfo.User));
        if(continuousSign.size()==2){//连续签到3天 size()-2 = 0
            tv_already_sign.setText(MyUtil.TranslateChar("恭喜你成功连续签到3天", getContext()));
            SpannableStringBuilder spannableString = new SpannableStringBuilder(MyUtil.TranslateChar("获得10个星币", getContext()));
            // Enlarges characters 2 and 3 to 20sp; in the untranslated text these are the digits
            // of the coin count.
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 20)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_money.setText(spannableString);
        }else if(continuousSign.size()==6){//连续签到7天 size()-6 = 0
            tv_already_sign.setText(MyUtil.TranslateChar("恭喜你成功连续签到7天", getContext()));

            SpannableStringBuilder spannableString = new SpannableStringBuilder(MyUtil.TranslateChar("获得35个星币", getContext()));
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(getContext(), 20)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_money.setText(spannableString);
        }
    }

    /**
     * 领取连续签到3天或连续签到7天的奖励
     */
    private static void giveMoney(final Context context, final MoneyUI.OnMakeMoneyEvent event){
        if (!UserLocal.IsLogin(context))return ;

        final UserInfo userInfo = UserLocal.ReadUser(context);
        // A gift is handed out only after today's daily sign-in is cached, since the streak counts
        // the past days plus today.
        if(!SignData.isTodaySign(context)){
            Toast.makeText(context, MyUtil.TranslateChar("请先签到，再领取礼包", context), Toast.LENGTH_SHORT).show();
            return;
        }
        final String finalSku;
        final String finalName;
        // The gift is chosen from the streak size; any other size leaves finalSku null, and the
        // method then does nothing further.
        Map<String, List<SignData.SignInfo>> contSigned = SignData.getContinuousSign(SignData.getSignDataCache(context, userInfo.User));
        if(contSigned.size()==2){//连续签到3天 size()-2 = 0
            finalSku = SignData.sign_today_x3;
            finalName = "连续签到3天";
        }else if(contSigned.size()==6){//连续签到7天 size()-6 = 0
            finalSku = SignData.sign_today_x7;
            finalName = "连续签到7天";
        }else {
            finalSku = null;
            finalName = "";
        }

        if(finalSku != null) {
            // A price of -1 means no price is known for the SKU.
            final int money = SkuUtils2.GetPriceBySKU(finalSku, context);
            if (money == -1) {
                Toast.makeText(context, MyUtil.TranslateChar("查无此任务无法赠送星币", context), Toast.LENGTH_SHORT).show();
                return;
            }

            // The result code decides the outcome: null shows a failure toast, 1 records the
            // claim, and 0 or any other value shows a failure message.
            new AsyncTask<Void, Void, Integer>() {
                @Override
                protected Integer doInBackground(Void... voids) {
                    return 0;
                }

                @Override
                protected void onPostExecute(Integer result) {
                    if (result == null) {
                        Toast.makeText(context, MyUtil.TranslateChar("获取星币失败", context), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int r = result.intValue();
                    if (r == 1) {
                        // Recording the gift SKU under today's key makes isNeedGiveMoney return
                        // false for the rest of the day, because the newest cached day now holds
                        // that SKU.
                        SignData.addSignDataCache(context, new Date(), finalSku, finalName, money, userInfo.User);
                        String msg = finalName + "，赠送" + money + "个星币";
                        // The claim is also recorded with SkuUtils2 under the user id, with the
                        // SKU, amount and time.
                        SkuUtils2.WriteConsumeSku(userInfo.User, finalSku, money, new Date(), context);
                        MoneyUI.ShowImageToast(msg, R.drawable.fate_time_money, context);
                        // The caller's onSuccess, and through it the dialog's listener, runs only
                        // on this branch.
                        if (event != null) event.onSuccess();
                    } else if (r == 0) {
                        Toast.makeText(context, "获取星币失败,请确认手机联接上网络", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "获取星币失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        }
    }

    /**
     * Registers the callback that fires after a gift is recorded; passing null clears it.
     */
    public void setOnGiveGiftListener(OnGiveGiftListener listener){
        onGiveGiftListener = listener;
    }
    public interface OnGiveGiftListener {
        void onGive();
    }
}
