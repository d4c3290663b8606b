/*
 * Dialog that shows one god group: its translated name, its introduction and up to three god
 * images, whose keys come from the group. Tapping anywhere on the content closes it. Tapping OK
 * checks whether the page already holds a god2 value and, if so, asks for confirmation before
 * calling putGod. putGod requires VIP status, or else a login and purchase of both side-seat SKUs,
 * and retries itself after a payment. It then starts AcAddWish for result, passing the page info
 * and the three image names.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

/**
 * 神组的弹框
 * 
 */
public class GodGroupDialog extends Dialog {

	private ImageView iv_god1, iv_god2, iv_god3;
	private TextView tv_title, tv_explain, tv_ok;
	private Activity activity;
	/**
	 * Resolved in the constructor from the group's first three keys; putGod later reads their
	 * image names into the launch intent.
	 */
	private GodInfo godInfo1, godInfo2, godInfo3;
	private WorshipPageInfo pageInfo;

	/**
	 * The group must list at least three god keys, and each must resolve through
	 * GodInfo.getGodByKey, because the constructor reads index 2 and dereferences every result.
	 */
	public GodGroupDialog(Activity activity, GodGroupInfo godGroupInfo, WorshipPageInfo pageInfo) {
		super(activity);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题
		this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 去掉白色直角
		this.activity = activity;
		this.pageInfo = pageInfo;
		// The root view gets its own click listener, so any tap on the dialog's content that no
		// child handles closes the dialog.
		View view = LayoutInflater.from(getContext()).inflate(R.layout.god_group_dialog_view_new, null);
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		// The dialog is sized to 90% of the display width, for example 1080 px wide gives
		// (int)(1080 * 0.9f) = 972 px, with height following the content.
		setContentView(view, new LinearLayout.LayoutParams((int) (DisplayUtil.getDisplaySize(activity).width * 0.9f), LinearLayout.LayoutParams.WRAP_CONTENT));
		this.setCancelable(true);// 按返回键能够退
		this.setCanceledOnTouchOutside(true);// 点击屏幕旁边能够退出

		iv_god1 = (ImageView) view.findViewById(R.id.iv_god1);
		iv_god2 = (ImageView) view.findViewById(R.id.iv_god2);
		iv_god3 = (ImageView) view.findViewById(R.id.iv_god3);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_explain = (TextView) view.findViewById(R.id.tv_explain);
		tv_ok = (TextView) view.findViewById(R.id.tv_ok);

		tv_title.setText(MyUtil.TranslateChar(godGroupInfo.name, activity));
		// The leading full-width spaces indent the first line of the introduction.
		tv_explain.setText("　　" + MyUtil.TranslateChar(godGroupInfo.introduce, activity));
		godInfo1 = GodInfo.getGodByKey(activity, godGroupInfo.gods.get(0));
		godInfo2 = GodInfo.getGodByKey(activity, godGroupInfo.gods.get(1));
		godInfo3 = GodInfo.getGodByKey(activity, godGroupInfo.gods.get(2));
		// Bitmaps come from GodInfo's per-name cache, so reopening the dialog does not decode the
		// images again.
		Bitmap godBitmap1=GodInfo.getGodImageBitmap(activity, godInfo1.image);
		Bitmap godBitmap2=GodInfo.getGodImageBitmap(activity, godInfo2.image);
		Bitmap godBitmap3=GodInfo.getGodImageBitmap(activity, godInfo3.image);
		// A god whose image cannot be decoded gets a null bitmap; its view is set to GONE so the
		// remaining images close up instead of leaving an empty slot.
		if (godBitmap1==null) {
			iv_god1.setVisibility(View.GONE);
		} else {
			iv_god1.setVisibility(View.VISIBLE);
			iv_god1.setImageBitmap(godBitmap1);
		}
		
		if (godBitmap2==null) {
			iv_god2.setVisibility(View.GONE);
		} else {
			iv_god2.setVisibility(View.VISIBLE);
			iv_god2.setImageBitmap(godBitmap2);
		}
		
		if (godBitmap3==null) {
			iv_god3.setVisibility(View.GONE);
		} else {
			iv_god3.setVisibility(View.VISIBLE);
			iv_god3.setImageBitmap(godBitmap3);
		}
		tv_ok.setOnClickListener(onClickOkListener);
	}

	private View.OnClickListener onClickOkListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A null or empty value for the god2 slot means the page has no current god, so the
			// group is placed at once without a confirmation.
			String hasGod = pageInfo.getGod(activity, WorshipPageInfo.God.god2.name());
			if (hasGod == null || "".equals(hasGod)) {
				putGod();
			} else {
				// Confirming closes this prompt and runs putGod; the negative button passes no
				// listener, so cancelling places nothing.
				final WorshipDialog worshipDialog = new WorshipDialog(activity);
				worshipDialog.setMessage(MyUtil.TranslateChar("供奉这几位神明需要重新祭愿，是否继续？", getContext()))
						.setPositiveButton(MyUtil.TranslateChar("确定", getContext()), new View.OnClickListener() {
							@Override
							public void onClick(View v1) {
								worshipDialog.dismiss();
								putGod();
							}
						}).setNegativeButton(MyUtil.TranslateChar("取消", getContext()), null).show();
			}
			// This dialog closes right after the OK tap in both branches; the confirmation prompt
			// is built on the activity, so it stays visible on its own.
			dismiss();
		}
	};

	// 供神
	private void putGod() {
		// 检查是否开通
		if (!VIPUtils.getInstance(activity).getIfVip()) {
			// 检查是否登录
			if (!UserLocal.IsLogin(activity)) {
				// A non-VIP user who is not logged in gets a toast and the login dialog, and
				// nothing is placed.
				Toast.makeText(activity, MyUtil.TranslateChar("请先登录后购买神位", activity), Toast.LENGTH_SHORT).show();
				MoneyUI.ShowToLoginDialog(activity);
				return;
			} else {
				// 判断是否已购买
				UserInfo userInfo = UserLocal.ReadUser(activity);
				// Both the left and the right seat SKU must already be consumed; if either one is
				// missing, the purchase flow runs and the method returns without placing the gods.
				if (!SkuUtils2.IsConsume(userInfo.User, "three_god_left", activity) || !SkuUtils2.IsConsume(userInfo.User, "three_god_right", activity)) {
					String toastTip = "";
					String skuId = "";
					// The left seat is checked first, so a user missing both is asked for the left
					// one. The price's absolute value and the side label fill the format string.
					if (!SkuUtils2.IsConsume(userInfo.User, "three_god_left", activity)) {
						int price = SkuUtils2.GetPriceBySKU("three_god_left", activity);
						toastTip = String.format(activity.getResources().getString(R.string.pray_pay_open_seat), Math.abs(price), "左边");

						skuId = "three_god_left";
					} else if (!SkuUtils2.IsConsume(userInfo.User, "three_god_right", activity)) {
						int price = SkuUtils2.GetPriceBySKU("three_god_right", activity);
						toastTip = String.format(activity.getResources().getString(R.string.pray_pay_open_seat), Math.abs(price), "右边");
						skuId = "three_god_right";
					}
					Toast.makeText(activity, toastTip, Toast.LENGTH_LONG).show();
					// After a successful payment, or when the SKU turns out to be already paid,
					// putGod runs again and checks everything anew. For a user missing both seats,
					// this second pass prompts for the right seat.
					MoneyUI.ShowInputPasswordDialog(userInfo.User, skuId, new MoneyUI.OnPayEvent() {

						@Override
						public void onPaySuccess() {
							putGod();// 试试拜神
						}

						@Override
						public void onPayError(String msg) {
							Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onRecharge() {
						}

						@Override
						public void onHasPay() {
							onPaySuccess();
						}

						@Override
						public void onCancel() {
						}
					}, activity);
					return;
				}

			}
		}
		// Reached only by a VIP user, or by a logged-in user who has consumed both seat SKUs.
		Intent intent = new Intent(activity, AcAddWish.class);
		intent.putExtra("WorshipPageInfo", pageInfo);
		// Image extras are added only for gods that resolved, so the receiving activity must
		// handle a missing godImage extra.
		if (godInfo1 != null)
			intent.putExtra("godImage1", godInfo1.image);
		if (godInfo2 != null)
			intent.putExtra("godImage2", godInfo2.image);
		if (godInfo3 != null)
			intent.putExtra("godImage3", godInfo3.image);
		// Request code 100 lets the calling activity pick this result out in its onActivityResult.
		activity.startActivityForResult(intent, 100);
	}

}
