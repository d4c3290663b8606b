/*
 * Receives the result of a WeChat payment and reports it to the user. onCreate picks the app id by
 * package name, creates the opensdk API with it and passes the launching intent to it; the SDK
 * then calls onResp. onResp branches on the PayResp extData tag: "new_dream" posts the tag string
 * on EventBus, "vip" posts an openvip event, and "recharge" sends success through PayHandler,
 * which shows a toast and posts a recharge event. The recharge branch reads the public static
 * order fields, which this class never writes itself.
 */
package predictor.calendar.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import predictor.calendar.R;
import predictor.calendar.pay.StateCodeUtils;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.ui.CommonData;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

	private IWXAPI api;

	/**
	 * Message codes for PayHandler; only RECHARGE_OK is sent by the shown code.
	 */
	private final int RECHARGE_OK = 2;
	private final int RECHARGE_FAIL = 3;

	public static int requestMoney;
	public static int sumAppMoney;
	public static int rechargeID;
	public static String orderId;

	private String AppId = "";

	private String MchId = "";

	private String ApiKey = "";

	private PayHandler handler = new PayHandler();

	/**
	 * Handles each message it dispatches and then finishes the activity, whatever the message
	 * code.
	 */
	public class PayHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			if (msg.what == RECHARGE_OK) {
				// obj holds the boxed sumAppMoney from onResp, so toString gives the coin count.
				String m = String.format("充值成功！获得%1$s个星币", msg.obj.toString());
				m = MyUtil.TranslateChar(m,WXPayEntryActivity.this);
				MoneyUI.ShowImageToast(m,R.drawable.fate_time_money,
                        WXPayEntryActivity.this);
				EventMessege msg2 = new EventMessege();
				msg2.setEventType("recharge");
				EventBus.getDefault().post(msg2);
				setResult(RESULT_OK);
			} else if (msg.what == RECHARGE_FAIL) {
				if (msg.arg2 != 9000) {
					String s = StateCodeUtils.getDes(msg.arg2);
					if (s != null) {
						if (CommonData.isTrandition()) {
							s = Translation.ToTradition(s);
						}
						Toast.makeText(WXPayEntryActivity.this, s, Toast.LENGTH_SHORT).show();
					}
				} else {
					String txt = "支付失败！";
					Toast.makeText(WXPayEntryActivity.this, MyUtil.TranslateChar(txt,WXPayEntryActivity.this), Toast.LENGTH_SHORT).show();
				}
			}
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_wx_callback);
		// Lets a tap outside the callback layout close the activity.
		setFinishOnTouchOutside(true);
		getargment(this);
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		// The API must be created before handleIntent, and onNewIntent relies on this field being
		// set.
		api = WXAPIFactory.createWXAPI(this, AppId);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stored so that a later getIntent returns this intent rather than the one that first
		// launched the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Package names other than the two listed leave the three fields unchanged.
	 */
	private void getargment(Context context)
	{
		String packname = getPackageName();
		if (packname.equals("predictor.calendar")) {
			AppId = "YOUR_WX_APP_ID";
			MchId = "YOUR_WX_MCH_ID";
			ApiKey = "YOUR_WX_API_KEY";
		}
		else if (packname.equals("predictor.xcalendar")) {
			AppId =   "YOUR_WX_APP_ID";
			MchId =   "YOUR_WX_MCH_ID";
			ApiKey= "YOUR_WX_API_KEY";
		}
	}
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		// The cast treats every response as a PayResp so that extData can be read.
		PayResp payResp = (PayResp) resp;

		String xdream = "new_dream";

		if (xdream.equals(payResp.extData)) {
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				if (resp.errCode == 0) {
					EventBus.getDefault().post(xdream);
				} else if (resp.errCode == -1) {
					String m = "支付失败:"+resp.errStr;
					ToastUtil.makeText(m);
				}
				// Reports RESULT_OK for any pay response under this tag, success or failure; only
				// errCode -1 shows an error text.
				setResult(RESULT_OK);
			}
			finish();
			return;
		}

		String vip = "vip";
		if (vip.equals(payResp.extData)) {
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				if (resp.errCode == 0) {
					EventMessege msg = new EventMessege();
					msg.setEventType("openvip");
					msg.setObject("open");
					EventBus.getDefault().post(msg);
					Toast.makeText(this, "VIP开通成功！", Toast.LENGTH_SHORT).show();
					setResult(RESULT_OK);
					finish();
				} else {
					Toast.makeText(this, "VIP开通失败，如有疑问，可联系客服咨询！", Toast.LENGTH_SHORT).show();
					finish();
				}
			}

			// A response that is not a pay command returns here without finishing the activity.
			return;
		}

		String recharge = "recharge";
		if (recharge.equals(payResp.extData)) {
			// When no order data is set (all four static fields at their defaults), the activity
			// closes without reporting anything.
			if (orderId == null && rechargeID == 0 && requestMoney == 0 && sumAppMoney == 0) {
				finish();
				return;
			}
			if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
				if (resp.errCode == 0) {
					Message msg = Message.obtain();
					msg.what = RECHARGE_OK;
					msg.obj = sumAppMoney;
					// Success goes through the handler so that the handler's finish closes the
					// activity; the failure branch below only shows a toast.
					handler.sendMessage(msg);
				} else {
					Toast.makeText(this, "支付失败！", Toast.LENGTH_SHORT).show();
				}
			}

			return;
		}
	}
}
