package predictor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.RechargeDialog;
import predictor.user.UserLocal;

/**
 * Paying for a reading with 星币 and earning them: every payment goes through the coin server
 * (MoneyServer2), and only its answer counts as paid. The login dialog, the picture toast and
 * OnMakeMoneyEvent are those of the face reading's MoneyUI.
 */
public class MoneyUI extends predictor.calendar.ui.faceRecognition.MoneyUI {
	private static final int APP_ID = 1;

	public interface OnPayEvent {
		void onPaySuccess();

		void onPayError(String error);

		void onCancel();

		void onHasPay();

		void onRecharge();
	}

	/** Offers ways to get the missing coins (videos, recharge, VIP). */
	public static void ShowRechargeDialog(int money, int needMoney, Context context, RechargeDialog.OnPlayListener listener) {
		RechargeDialog dialog = RechargeDialog.getInstance(needMoney - money);
		dialog.setOnPlayListener(listener);
		dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "RechargeDialog");
	}

	/** Tells that coin coins were spent. */
	public static void ShowImageToast(int coin) {
		ShowImageToast(String.format("您已经消费%1$s个星币", String.valueOf(coin)), R.drawable.fate_time_money, AcApp.getInstance());
	}

	public static void PlayGetMoneySound(Context context) {
		Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		if (ringtone != null)
			ringtone.play();
	}

	/** Pays for the product sku with the signed-in user's coins; tells the outcome in a toast. */
	public static void FaceForMoneyUI(String user, String sku, OnPayEvent event, Context context) {
		FaceForMoneyUINoToast(user, sku, event, context, true);
	}

	/** Pays for the product sku; showToast false keeps the outcome to the event. */
	public static void FaceForMoneyUINoToast(String user, final String sku, final OnPayEvent event, final Context context, final boolean showToast) {
		if (!UserLocal.IsLogin(context) || !UserLocal.ReadUser(context).User.equals(user)) {
			ShowToLoginDialog(context);
			event.onCancel();
			return;
		}
		MoneyServer2.Consume(APP_ID, user, UserLocal.ReadUser(context).Password, sku, context, new MoneyServer2.OnConsumeListener() {
			@Override
			public void onConsume(boolean isSuccess, String resultCode) {
				if (isSuccess) {
					if (showToast)
						ShowImageToast("支付成功", R.drawable.fate_time_money, context);
					event.onPaySuccess();
				} else if (String.valueOf(MoneyServer2.STATE_NEED_MONEY).equals(resultCode)) {
					event.onRecharge();
				} else {
					if (showToast)
						ShowImageToast("支付失败，请检查网络后重试", 0, context);
					event.onPayError(resultCode);
				}
			}
		});
	}

	/** Asks for the account password before paying for sku. */
	public static void ShowInputPasswordDialog(final String user, final String sku, final OnPayEvent event, final Context context) {
		final EditText input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		new AlertDialog.Builder(context)
				.setTitle(MyUtil.TranslateChar("请输入登录密码", context))
				.setView(input)
				.setPositiveButton(MyUtil.TranslateChar("确定", context), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (input.getText().toString().equals(UserLocal.ReadUser(context).Password)) {
							FaceForMoneyUI(user, sku, event, context);
						} else {
							ShowImageToast(MyUtil.TranslateChar("密码错误", context), 0, context);
							event.onPayError("password");
						}
					}
				})
				.setNegativeButton(MyUtil.TranslateChar("取消", context), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						event.onCancel();
					}
				})
				.show();
	}

	/** Earns the coins of task dutyId (e.g. a good comment); msg is shown with the amount. */
	public static void MakeMoneyUI(String user, String sku, final String msg, int dutyId, final OnMakeMoneyEvent event, final Context context) {
		MoneyServer2.MakeMoney(context, APP_ID, dutyId, new MoneyServer2.OnTaskListener() {
			@Override
			public void onTask(boolean isSuccess, int yibi, String resultCode) {
				if (isSuccess) {
					PlayGetMoneySound(context);
					ShowImageToast(msg + String.format("获得%1$s星币", String.valueOf(yibi)), R.drawable.fate_time_money, context);
					event.onSuccess();
				} else {
					event.onFail();
				}
			}
		});
	}
}
