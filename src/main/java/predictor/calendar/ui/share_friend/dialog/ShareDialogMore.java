/*
 * Shows a bottom sheet with a four-column grid of seven invite options and sends each tap to a
 * share call, a second dialog, an activity or an SMS intent. onCreate builds the list with
 * initList and then initMore, and that insertion order fixes the positions that intBtn switches
 * on. Web-page shares go through shareOfPlatform, which builds a UMWeb from the ShareContentModel
 * and passes it to the Umeng ShareAction with umShareListener as the callback. The listener counts
 * successful QQ and WEIXIN shares in fields and passes the count minus one to initQQSucceed or
 * initWChatSucceed. Each of those creates one ShareSucceedDialog per platform on first use and
 * sets its text for steps 0 to 3.
 */
package predictor.calendar.ui.share_friend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.misssriver.widget.SpaceItemDecoration;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.pond.gif.ImgUtils;
import predictor.calendar.ui.share_friend.EncodingUtils;
import predictor.calendar.ui.share_friend.ShareContentModel;
import predictor.calendar.ui.share_friend.ShareCourseActivity;
import predictor.calendar.ui.share_friend.ShareDialogAdapter;
import predictor.calendar.ui.share_friend.ShareFaceActivity;
import predictor.calendar.ui.share_friend.ShareModel;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * 
 * @assume 类的介绍:弹出更多分享的对话框
 */
public class ShareDialogMore extends Dialog{

	/**
	 * Host activity, used as the Context for views, dialogs and intents, and to post UI work
	 * through runOnUiThread.
	 */
	private Activity activity;
	private TextView pop_btn;
	private RecyclerView pop_rv;
	private List<ShareModel> list;
	private ShareDialogAdapter adapter;
	/**
	 * Holds the last poster bitmap rendered by saveImg.
	 */
	private Bitmap layoutBitmap;
	/**
	 * Supplies shareUrl, shareTitle, description, QzoneContent, smsContent and inviteCode, and is
	 * also sent whole as the "shareModel" intent extra.
	 */
	ShareContentModel model;//分享内容

	public ShareDialogMore(Activity context,ShareContentModel model) {
		super(context, R.style.dialogstyle_2);
		this.activity = context;
		this.model = model;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = View.inflate(activity, R.layout.pop_share, null);
		Window dialog_window = getWindow();
		dialog_window.setGravity(Gravity.BOTTOM);
		dialog_window.setWindowAnimations(R.style.sharepopwindow_anim_style2);//添加动画
		dialog_window.setContentView(contentView);
		// Full width and content height, so the sheet spans the screen and grows with the rows:
		// seven items in four columns make two rows.
		getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		pop_btn = (TextView) contentView.findViewById(R.id.pop_btn);
		pop_rv = (RecyclerView) contentView.findViewById(R.id.pop_rv);
		pop_btn.setVisibility(View.VISIBLE);
		// The close button's listener only dismisses this dialog.
		initClear();
		this.setCanceledOnTouchOutside(true);
		this.setCancelable(true);
		
		// Must run before the adapter is built, because the adapter is given this list.
		initList();
		GridLayoutManager girdLayoutManager = new GridLayoutManager(activity,4);
		pop_rv.setNestedScrollingEnabled(false);
		pop_rv.setLayoutManager(girdLayoutManager);
		// The three spacings are given in dp and converted to pixels, so the gaps scale with
		// screen density.
		int top = CommonUtils.dip2px(activity, 35);
		int m = CommonUtils.dip2px(activity, 16);
		int rowk = CommonUtils.dip2px(activity, 14);
		SpaceItemDecoration sid = new SpaceItemDecoration(top, m, rowk);
		pop_rv.addItemDecoration(sid);
		adapter = new ShareDialogAdapter(activity, list);
		pop_rv.setAdapter(adapter);
		// The adapter reports the tapped grid position, which is forwarded unchanged to intBtn.
		adapter.setItemClickListener(new ShareDialogAdapter.ItemClickListener() {	
			@Override
			public void set(int position) {
				intBtn(position);
			}
		});

	}

	/**
	 * @assume 方法的介绍:处理各个item的点击事件
	 * @param position
	 */
	private void intBtn(int position){
		// This sheet is closed before any branch runs, so a follow-up dialog, activity or share
		// screen shows without it underneath.
		dismiss();
		// Cases follow list order: 0 to 2 come from initList and 3 to 6 from initMore. Reordering
		// either list needs matching changes here. Any other position only dismisses.
		switch (position) { 
			case 0:
				// The share starts only after the user presses the button in this dialog, which
				// then closes itself.
				final WeChatDialog wd = new WeChatDialog(activity);
				wd.show();
				wd.setToShareListener(new WeChatDialog.ItemClickListener() {
					@Override
					public void set() {
						//不分享图片
						shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
						wd.dismiss();
					}
				});
				break;
			case 1:
				shareOfPlatform(SHARE_MEDIA.QQ, false);
				break;
			case 2:
				// Offers two paths: open ShareCourseActivity with the model, or render and save
				// the invite poster through saveImg.
				final CrowdDialog cd = new CrowdDialog(activity);
				cd.show();
				cd.setToCourseListener(new CrowdDialog.ItemClickListener() {
					@Override
					public void set() {
						Intent intent = new Intent(activity,ShareCourseActivity.class);
						intent.putExtra("shareModel", model);
						activity.startActivity(intent);
						cd.dismiss();
					}

					});
				cd.setToShareListener(new CrowdDialog.ItemClickListener() {

					@Override
					public void set() {
						saveImg();
						cd.dismiss();
					}
				});
				break;
			case 3:
				// Uses the same "shareModel" extra key as the course branch.
				Intent intent = new Intent(activity,ShareFaceActivity.class);
				intent.putExtra("shareModel", model);
				activity.startActivity(intent);
				
				break;
			case 4:
				shareOfPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, false);
				break;
			case 5:
				// ACTION_VIEW with the mms-sms type and an sms_body extra opens a messaging app
				// with smsContent already filled in.
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("sms_body", model.smsContent);
				sendIntent.setType("vnd.android-dir/mms-sms");
				activity.startActivity(sendIntent);
				
				break;
			case 6:
				shareOfPlatform(SHARE_MEDIA.QZONE, false);
				break;
		}
	}

	private void saveImg(){
		// The QR code encodes shareUrl at 150 dp square, converted to pixels, with the icon_jili
		// bitmap passed along to createQRCode.
		Bitmap qrCode = EncodingUtils.createQRCode(model.shareUrl, DisplayUtil.dip2px(activity, 150), DisplayUtil.dip2px(activity, 150), 
				BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_jili));
		// Inflated without a parent; the view is never shown and is only rendered to a bitmap.
		View singleView = getLayoutInflater().inflate(R.layout.layout_share_more_img, null);
		ImageView erView = (ImageView) singleView.findViewById(R.id.img_erweima);
		TextView topTV = (TextView) singleView.findViewById(R.id.top_title_img);
		TextView codeTV = (TextView) singleView.findViewById(R.id.top_code_img);
		erView.setImageBitmap(qrCode);
		// Math.abs makes the amount from getDutyMoneyForId(6) print as a positive number: a stored
		// -50 gives 50 in the text.
		String topStr = String.format("注册登录即得%d星币", Math.abs(SkuUtils2.getDutyMoneyForId(6)));
		topTV.setText(MyUtil.TranslateChar(topStr, activity));
		codeTV.setText(MyUtil.TranslateChar("我的邀请码："+model.inviteCode, activity));
		Bitmap sigleBitmap = CommonUtils.convertViewToBitmap(singleView);
		// The rendered bitmap is kept in layoutBitmap and also written out by ImgUtils.saveBitmap.
		layoutBitmap = sigleBitmap;
		ImgUtils imgUtils = new ImgUtils(activity);
		imgUtils.saveBitmap(activity, sigleBitmap);
	}

	/**
	 * @assume 方法的介绍:添加更多的Item布局
	 */
	private void initMore() {
		// Appends grid positions 3 to 6 after the three entries from initList.
		ShareModel share1 = new ShareModel();
		share1.img = R.drawable.ic_share_4;
		share1.name = "面对面邀请";
		ShareModel share2 = new ShareModel();
		share2.img = R.drawable.ic_share_5;
		share2.name = "朋友圈邀请";
		ShareModel share3 = new ShareModel();
		share3.img = R.drawable.ic_share_6;
		share3.name = "短信邀请";
		ShareModel share4 = new ShareModel();
		share4.img = R.drawable.ic_share_7;
		share4.name = "QQ空间邀请";
		list.add(share1);
		list.add(share2);
		list.add(share3);
		list.add(share4);
	}

	/**
	 * @assume 方法的介绍: 添加分享list的具体Item内容
	 */
	private void initList(){
		// A fresh list is made each call, so after initMore it holds exactly seven entries.
		list = new ArrayList<>();
		ShareModel share1 = new ShareModel();
		share1.img = R.drawable.ic_share_1;
		share1.name = "微信邀请";
		ShareModel share2 = new ShareModel();
		share2.img = R.drawable.ic_share_2;
		share2.name = "QQ邀请";
		ShareModel share3 = new ShareModel();
		share3.img = R.drawable.ic_share_3;
		share3.name = "群发邀请";
		list.add(share1);
		list.add(share2);
		list.add(share3);
		initMore();
	}

	private void initClear(){
		pop_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private UMImage image;
	/**
	 * Fills the image field that shareOfPlatform sends when shareImage is true. The second
	 * compressStyle assignment overrides the first, so QUALITY is the one in effect.
	 */
	private void share(String url) {
		image = new UMImage(activity, url);//网络图片
		//压缩设置
		image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
		image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
	}

	/**
	 * 分享
	 * @param platform
	 * @param shareImage  true分享图片  否则分享的网页
	 */
	public void shareOfPlatform(SHARE_MEDIA platform,boolean shareImage) {
		// True sends the image field as the media; false builds a web card from the model.
		if(shareImage)
			new ShareAction(activity).setPlatform(platform).withMedia(image)
			.setCallback(umShareListener).share();
		else {
			// The thumbnail is the icon_jili drawable in both branches, encoded as PNG.
			UMImage imgTemp = null ;
			if(platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform==SHARE_MEDIA.QZONE){
				imgTemp = new UMImage(activity,R.drawable.icon_jili);
			}else{
				imgTemp = new UMImage(activity,R.drawable.icon_jili);
			}
			imgTemp.compressFormat = Bitmap.CompressFormat.PNG;//设置缩略图类型为PNG
			UMWeb  web = new UMWeb(model.shareUrl);
			web.setTitle(model.shareTitle);
			web.setThumb(imgTemp);
			// QZONE gets QzoneContent as the card description; every other platform gets
			// description.
			if(platform == SHARE_MEDIA.QZONE ){
				web.setDescription(model.QzoneContent);
			}else{
				web.setDescription(model.description);
			}
			// The outcome arrives later through umShareListener, not as a return value.
			new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(umShareListener).share();
		}
	}
	//开放分享回调
	private int QQshareNum; //分享成功的次数
	/**
	 * Counts successful QQ and WEIXIN shares made from this dialog. Each is reset to 0 when its
	 * success dialog reports being dismissed.
	 */
	private int WhatshareNum ;
	private ShareSucceedDialog qQdialog;//QQ
	private ShareSucceedDialog wxDialog;//微信
	UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			switch (platform) {
			//QQ
			case QQ :
				// Incremented first and then passed as count minus one, so the first success gives
				// index 0 and the fourth gives index 3, the completion text.
				QQshareNum ++;
				initQQSucceed(QQshareNum-1);
				break;
			case WEIXIN:
				WhatshareNum ++;
				initWChatSucceed(WhatshareNum - 1);
				break;
			//否则提示分享成功
			default:
				// Platforms other than QQ and WEIXIN only get a toast. It is posted with
				// runOnUiThread so it runs on the UI thread whatever thread calls back.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						ToastUtil.makeText(activity, MyUtil.TranslateChar("分享成功", activity), Toast.LENGTH_SHORT);
					}
				});
				break;
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			// The failure toast is posted to the UI thread in the same way.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					ToastUtil.makeText(activity, MyUtil.TranslateChar("分享失败", activity), Toast.LENGTH_SHORT);
				}
			});
		}

		@Override
		public void onCancel(SHARE_MEDIA platform){
			activity.runOnUiThread(new Runnable() {
				public void run() {
					ToastUtil.makeText(activity, MyUtil.TranslateChar("分享取消", activity), Toast.LENGTH_SHORT);
				}
			});
		}

		// Nothing is done when a share starts.
		@Override
		public void onStart(SHARE_MEDIA platform) {

		}
	};

	private void initQQSucceed(int index){
		// The dialog is created and shown only on the first call; later calls reuse it and only
		// change its text.
		if(qQdialog == null){
			qQdialog = new ShareSucceedDialog(activity);
			qQdialog.show();
		}
		// The reset affects only the next count, not the index already passed in. With the counter
		// at 2 and the dialog dismissed, the next success runs step 2 and resets to 0, and the one
		// after runs step 0.
		if(qQdialog.isDissMiss()){
			QQshareNum = 0;
		}
		// Steps 0 to 2 bind the button to another QQ share. Step 3 binds it to dismiss. Indices
		// above 3 match no case and leave the text as it was.
		switch (index) {
		case 0:
			// The text and the listener are set inside runOnUiThread, so the views are changed
			// from the UI thread.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					qQdialog.setBtnText(MyUtil.TranslateChar("去QQ邀请好友(0/3)", activity));
					qQdialog.setContent(MyUtil
							.TranslateChar("分享到3个QQ群或3个好友邀请成功率可达99%", activity));
					qQdialog.setTitleText(MyUtil
							.TranslateChar("分享越多成功率越高", activity));
					qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {

						@Override
						public void set() {
							shareOfPlatform(SHARE_MEDIA.QQ, false);
						}
					});
				}
			});
			break;
		case 1:
			activity.runOnUiThread(new Runnable() {
				public void run() {
					qQdialog.setBtnText(MyUtil.TranslateChar("去QQ邀请好友(1/3)", activity));
					qQdialog.setContent(MyUtil
							.TranslateChar("分享到2个QQ群或2个好友邀请成功率可达200%", activity));
					qQdialog.setTitleText(MyUtil
							.TranslateChar("距离奖励又近一步", activity));
					qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {

						@Override
						public void set() {
							shareOfPlatform(SHARE_MEDIA.QQ, false);
						}
					});
				}
			});

			break;
		case 2:
			activity.runOnUiThread(new Runnable() {
				public void run() {
					qQdialog.setBtnText(MyUtil.TranslateChar("去QQ邀请好友(2/3)", activity));
					qQdialog.setContent(MyUtil
							.TranslateChar("分享到1个QQ群或1个好友邀请成功率可达200%", activity));
					qQdialog.setTitleText(MyUtil
							.TranslateChar("距离奖励更近一步", activity));
					qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {

						@Override
						public void set() {
							shareOfPlatform(SHARE_MEDIA.QQ, false);
						}

					});
				}
			});
			break;
		case 3:
			activity.runOnUiThread(new Runnable() {
				public void run() {
					// The final step turns the button into a plain confirm that closes the dialog,
					// so no further share starts from it.
					qQdialog.setBtnText(MyUtil.TranslateChar("确定", activity));
					qQdialog.setContent(MyUtil
							.TranslateChar("成功分享到3个QQ联系人邀请成功率已大幅提升", activity));
					qQdialog.setTitleText(MyUtil
							.TranslateChar("恭喜您完成分享任务", activity));
					qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
						@Override
						public void set() {	
							qQdialog.dismiss();
						}

					});
				}
			});
			break;
		}
}

	/**
	 * Same step logic as initQQSucceed, driven by WhatshareNum and wxDialog, with the button
	 * starting WEIXIN shares.
	 */
	private void initWChatSucceed(int index){
		if(wxDialog == null){
			wxDialog = new ShareSucceedDialog(activity);
			wxDialog.show();
		}
		// As on the QQ side, the reset affects only the next success, not the index already passed
		// in.
		if(wxDialog.isDissMiss()){
			WhatshareNum = 0;
		}
		switch (index) {
		case 0:
			activity.runOnUiThread(new Runnable() {
				public void run() {
					wxDialog.setBtnText(MyUtil.TranslateChar("去微信邀请好友(0/3)", activity));
					wxDialog.setContent(MyUtil
							.TranslateChar("分享到3个微信群或3个好友邀请成功率可达99%", activity));
					wxDialog.setTitleText(MyUtil
							.TranslateChar("分享越多成功率越高", activity));
					wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {

						@Override
						public void set() {
							shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
						}
					});
				}
			});
			break;
		case 1:
			activity.runOnUiThread(new Runnable() {
				public void run() {
					wxDialog.setBtnText(MyUtil.TranslateChar("去微信邀请好友(1/3)", activity));
					wxDialog.setContent(MyUtil
							.TranslateChar("分享到2个微信群或2个好友邀请成功率可达200%", activity));
					wxDialog.setTitleText(MyUtil
							.TranslateChar("距离奖励又近一步", activity));
					wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {

						@Override
						public void set() {
							shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
						}
					});
				}
			});

			break;
		case 2:
			activity.runOnUiThread(new Runnable() {
				public void run() {
					wxDialog.setBtnText(MyUtil.TranslateChar("去微信邀请好友(2/3)", activity));
					wxDialog.setContent(MyUtil
							.TranslateChar("分享到1个微信群或1个好友邀请成功率可达200%", activity));
					wxDialog.setTitleText(MyUtil
							.TranslateChar("距离奖励更近一步", activity));
					wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {

						@Override
						public void set() {
							shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
						}

					});
				}
			});
			break;
		// The completion step ends the chain: its button only dismisses wxDialog.
		case 3:
			activity.runOnUiThread(new Runnable() {
				public void run() {
					wxDialog.setBtnText(MyUtil.TranslateChar("确定", activity));
					wxDialog.setContent(MyUtil
							.TranslateChar("成功分享到3个微信联系人邀请成功率已大幅提升", activity));
					wxDialog.setTitleText(MyUtil
							.TranslateChar("恭喜您完成分享任务", activity));
					wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
						@Override
						public void set() {	
							wxDialog.dismiss();
						}

					});
				}
			});
			break;
		}
	}

}
