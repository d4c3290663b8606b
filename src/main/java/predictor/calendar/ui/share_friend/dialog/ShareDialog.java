/*
 * Shows a bottom-anchored grid of invite options and sends each tap down one share path. The paths
 * are a web-page share through ShareAction, ShareFaceActivity or ShareCourseActivity, an SMS
 * intent, or saving a QR-code poster to storage. The ShareContentModel passed to the constructor
 * supplies the URL, titles, descriptions, SMS text and invite code for all of these paths. Tapping
 * the "more" entry hands off to ShareDialogMore, and this grid closes when that dialog closes.
 * Successful QQ and WEIXIN shares advance per-platform counters that drive a progress dialog
 * through three stages and then a completion message.
 */
package predictor.calendar.ui.share_friend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
 * Wraps a plain Dialog rather than extending it, so callers must go through show() and dismiss()
 * on this object.
 */
public class ShareDialog {

    private Dialog  dialog;
    private Activity activity; 
    private RecyclerView pop_rv;
    /**
     * Grid entries shared by reference with the adapter, so removing an entry here must be paired
     * with a notify call on the adapter.
     */
    private List<ShareModel> list; 
    private TextView pop_btn; 
    /**
     * Picture-only share content, set by share(path) and read only when shareOfPlatform is called
     * with isJustPicturesShare true.
     */
    private UMImage image;

    /**
     * Holds the last poster rendered by saveImg after it has been written out.
     */
    private Bitmap layoutBitmap;

    /**
     * Builds the whole bottom sheet up front, so show() only has to display it.
     */
    public ShareDialog(Activity mcontext, ShareContentModel shareModel) {
        this.activity   =   mcontext;  
        this.model   =   shareModel; 
        dialog = new Dialog(activity, R.style.dialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        window.setContentView(R.layout.pop_share);
        window.setWindowAnimations(R.style.sharepopwindow_anim_style); //添加动画


        // Full width with height wrapped to the content keeps the sheet edge to edge while sizing
        // it to the grid.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        mcontext.getResources().getDisplayMetrics();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(attributes);

        pop_btn = window.findViewById(R.id.pop_btn);
        pop_rv = window.findViewById(R.id.pop_rv);

        // Must come after the findViewById calls, because it attaches a listener to pop_btn.
        initClear();

        dialog.setCanceledOnTouchOutside(true);//触摸空白消失
        dialog.setCancelable(true);//手机的返回键

        // Fills list before the adapter below is created with that same list.
        initList(); 

        // Four columns match the four entries from initList, so they fill a single row.
        GridLayoutManager glm = new GridLayoutManager(activity, 4);

        pop_rv.setNestedScrollingEnabled(false);
        pop_rv.setLayoutManager(glm);
        pop_rv.addItemDecoration(new SpaceItemDecoration(
                CommonUtils.dip2px(activity, 35),
                CommonUtils.dip2px(activity, 16),
                CommonUtils.dip2px(activity, 14)
        ));
        adapter = new ShareDialogAdapter(activity, list);
        pop_rv.setAdapter(adapter);
        // The adapter reports the tapped position. Here that position is mapped onto the cases of
        // intBtn.
        adapter.setItemClickListener(new ShareDialogAdapter.ItemClickListener() {
            @Override
            public void set(int i) {
                // With four entries, index 3 is "更多邀请" (more). After it is removed the list holds
                // three entries, so later taps all go straight to intBtn.
                if (list.size() == 4) {
                    if (i == 3) {
                        // Removing the entry and notifying the adapter keeps the adapter in step
                        // with the shared list.
                        list.remove(i);
                        adapter.notifyItemRemoved(i);

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ShareDialogMore dialogMore = new ShareDialogMore(activity,model);
                                dialogMore.show();
                                // When ShareDialogMore closes, this grid is closed as well, so the
                                // user never comes back to a grid without its "more" entry.
                                dialogMore.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        dismiss();
                                        dialogMore.dismiss();
                                    }
                                });
                            }
                        });
                    }else {
                        intBtn(i);
                    }
                }else {
                    intBtn(i);
                }
            }
        });
    }


    /**
     * Runs the action for a grid index. Indices 0 to 2 are the first-row entries; 3 to 6 are the
     * extended options (face-to-face, Moments, SMS, QZone).
     */
    private void intBtn(int i) {

        // Closes the grid before any follow-up dialog or activity opens, so the two never show
        // together.
        dismiss();

        switch (i) {
            case 0: {
                final WeChatDialog weChatDialog = new WeChatDialog(activity);
                weChatDialog.show();

                // The web-page share to WEIXIN starts only once the user confirms in WeChatDialog,
                // which then closes itself.
                weChatDialog.setToShareListener(new WeChatDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
                        weChatDialog.dismiss();
                    }
                });
                break;
            }
            case 1:
                // 邀请QQ好友
                shareOfPlatform(SHARE_MEDIA.QQ, false);
                break;
            case 2: {
                final CrowdDialog dialog = new CrowdDialog(activity);
                dialog.show();

                // The course button opens ShareCourseActivity with the content model under the
                // extra key "shareModel".
                dialog.setToCourseListener(new CrowdDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        Intent intent = new Intent(activity, ShareCourseActivity.class);
                        intent.putExtra("shareModel", model);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                });

                // The share button renders and saves the QR-code poster instead of sharing a link.
                dialog.setToShareListener(new CrowdDialog.ItemClickListener() {
                    @Override
                    public void set() {
                        saveImg();
                        dialog.dismiss();
                    }
                });
                break;
            }
            // Starts ShareFaceActivity with the model under the same "shareModel" key that
            // ShareCourseActivity uses.
            case 3: {
                Intent intent = new Intent(activity, ShareFaceActivity.class);
                intent.putExtra("shareModel", model);
                activity.startActivity(intent);
            } break;
            case 4:
                // 更多--朋友圈 邀请
                shareOfPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, false);
                break;
            // Opens an SMS composer with the model's smsContent prefilled as the message body.
            case 5: {
                //短信邀请
                Intent sms = new Intent(Intent.ACTION_VIEW);
                sms.putExtra("sms_body", model.smsContent);
                sms.setType("vnd.android-dir/mms-sms");
                activity.startActivity(sms);
            }
                break;
            case 6:
                // 更多--QQ空间
                shareOfPlatform(SHARE_MEDIA.QZONE, false);
                break;
        }

    }

    /**
     * Shared content for every share path. It is assigned once in the constructor.
     */
    ShareContentModel model;

    /**
     * Renders an off-screen poster holding a QR code for model.shareUrl plus the reward and
     * invite-code texts, turns it into a bitmap and saves it through ImgUtils.
     */
    private void saveImg() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_jili); // logo头像

        // The QR code is 150dp square, converted to pixels, with the icon_jili logo drawn into it.
        Bitmap mBitmap = EncodingUtils.createQRCode(model.shareUrl, DisplayUtil.dip2px(activity, 150), DisplayUtil.dip2px(activity, 150), logoBitmap);

        View view = activity.getLayoutInflater().inflate(R.layout.layout_share_more_img, null);//加载布局

        ImageView img_erweima = view.findViewById(R.id.img_erweima);
        TextView top_title_img = view.findViewById(R.id.top_title_img);
        TextView top_code_img = view.findViewById(R.id.top_code_img);

        img_erweima.setImageBitmap(mBitmap);

        // Math.abs shows a negative configured amount as positive, for example -50 is displayed as
        // 50. The %d format needs an integral value here.
        top_title_img.setText(MyUtil.TranslateChar(String.format("注册登录即得%d星币", Math.abs(SkuUtils2.getDutyMoneyForId(6))), activity));
        top_code_img.setText(MyUtil.TranslateChar("我的邀请码：" + model.inviteCode, activity));

        // The view is inflated with no parent and never attached, so the poster exists only as
        // this bitmap.
        layoutBitmap = CommonUtils.convertViewToBitmap(view); //将View转为图片

        ImgUtils imgUtils = new ImgUtils(activity);
        imgUtils.saveBitmap(activity, layoutBitmap);
    }


    /**
     * Builds the four extended entries and appends them to list. If they are appended after the
     * "more" entry is removed, they land at indices 3 to 6, which match the intBtn cases for
     * face-to-face, Moments, SMS and QZone.
     */
    private void initMore() {
        ShareModel model4 = new ShareModel();
        model4.img = R.drawable.ic_share_4;
        model4.name = "面对面邀请";
        ShareModel model5 = new ShareModel();
        model5.img = R.drawable.ic_share_5;
        model5.name = "朋友圈邀请";


        ShareModel model7 = new ShareModel();
        model7.img = R.drawable.ic_share_6;
        model7.name = "短信邀请";

        ShareModel model8 = new ShareModel();
        model8.img = R.drawable.ic_share_7;
        model8.name = "QQ空间邀请";

        list.add(model4);
        list.add(model5);
        list.add(model7);
        list.add(model8);
    }

    /**
     * Replaces list with the four first-row entries. Their order fixes the indices intBtn sees: 0
     * WeChat, 1 QQ, 2 group send, 3 more.
     */
    private void initList() {
        list = new ArrayList<>();
        ShareModel model = new ShareModel();
        model.img = R.drawable.ic_share_1;
        model.name = "微信邀请";

        ShareModel model2 = new ShareModel();
        model2.img = R.drawable.ic_share_2;
        model2.name = "QQ邀请";

        ShareModel model3 = new ShareModel();
        model3.img = R.drawable.ic_share_3;
        model3.name = "群发邀请";

        ShareModel model6 = new ShareModel();
        model6.img = R.drawable.ic_share_8;
        model6.name = "更多邀请";

        list.add(model);
        list.add(model2);
        list.add(model3);
        list.add(model6);
    }

    /**
     * Wires the close button to the same dismiss() used everywhere else.
     */
    private void initClear() {
        pop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private ShareDialogAdapter adapter;

    /**
     * Prepares image from a file path. It must run before any picture-only share, otherwise that
     * branch sends whatever image currently holds.
     */
    private void share(String path) {
        image = new UMImage(activity, path);
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
    }

    /**
     * One listener is shared by every ShareAction started here, so the per-platform counters build
     * up across repeated shares.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("分享开始：", "" + platform);
        }

        @Override
        public void onResult(final SHARE_MEDIA platform) {
            Log.e("分享成功：", "" + platform);

            // Only QQ and WEIXIN successes drive the staged progress dialog. Every other platform
            // just gets a toast.
            switch (platform) {
                case QQ: {
                    // The counter goes up and the value from before the increment is passed on.
                    // The first success makes QQshareNum 1 and calls initQQSucceed(0).
                    QQshareNum = ++QQshareNum;
                    initQQSucceed(QQshareNum - 1);
                }
                    break;
                case WEIXIN:
                    WhatshareNum = ++WhatshareNum;
                    initWChatSucceed(WhatshareNum - 1);
                    break;
                default:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(activity, MyUtil.TranslateChar("分享成功", activity), Toast.LENGTH_SHORT);
                        }
                    });
                    break;
            }
        }

        // Errors and cancels post their toasts through runOnUiThread, so the toast is shown on the
        // main thread.
        @Override
        public void onError(final SHARE_MEDIA platform, final Throwable t) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("分享错误：", "" + t.toString());
                    ToastUtil.makeText(activity, MyUtil.TranslateChar("分享失败", activity), Toast.LENGTH_SHORT);
                }
            });
        }

        @Override
        public void onCancel(final SHARE_MEDIA platform) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("分享取消：", "");
                    ToastUtil.makeText(activity, MyUtil.TranslateChar("分享取消", activity), Toast.LENGTH_SHORT);
                }
            });
        }
    };


    /**
     * 分享
     *
     * @param platform            要分享的平台
     * @param isJustPicturesShare true仅分享图片，false分享网页
     */
    public void shareOfPlatform(SHARE_MEDIA platform, boolean isJustPicturesShare) {
        // Picture-only mode sends the image prepared by share(path). Otherwise the share is a link
        // card built from the model.
        if (isJustPicturesShare) {
            ShareAction shareAction = new ShareAction(activity)
                    .setPlatform(platform)//传入分享平台
                    .withMedia(image)//传入图片分享内容
                    .setCallback(umShareListener);//监听分享结果
            shareAction.share();
        } else {
            UMImage image;
            if (platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.QZONE) {
                image  =   new UMImage(activity, R.drawable.icon_jili);
            } else {
                image = new UMImage(activity, R.drawable.icon_jili);
            }

            // The icon_jili thumbnail is compressed as PNG for the link card.
            image.compressFormat = Bitmap.CompressFormat.PNG;
            UMWeb web = new UMWeb(model.shareUrl);
            web.setTitle(model.shareTitle);//标题
            web.setThumb(image);  //缩略图
            // QZONE shares carry model.QzoneContent as their description; every other platform
            // uses model.description.
            if (platform == SHARE_MEDIA.QZONE)
                web.setDescription(model.QzoneContent);//描述
            else web.setDescription(model.description);//描述
            ShareAction shareAction = new ShareAction(activity)
                    .setPlatform(platform)//传入分享平台
                    .withMedia(web)//传入UMWeb网页分享内容
                    .setCallback(umShareListener);//监听分享结果
            shareAction.share();
        }
    }

    /**
     * Moves the QQ progress dialog to the given stage. Stages 0 to 2 show a counter and re-share
     * to QQ, stage 3 shows completion, and any higher value matches no case, so the dialog stays
     * as it was.
     */
    private void initQQSucceed(int QQshareNum) {

        // The dialog is created and shown only once. Later calls reuse it and only change its
        // texts and listener.
        if (qQdialog == null) {
            qQdialog = new ShareSucceedDialog(activity);
            qQdialog.show();
        }

        // Resetting the field affects only the next success, because this call switches on the
        // parameter. For example, with the dialog dismissed and the parameter at 2, this call
        // still shows stage 2, and the next success shows stage 0.
        if (qQdialog.isDissMiss())
            this.QQshareNum = 0;

        // For example, three successful QQ shares pass 0, 1 and 2 in turn. Each "go share" tap
        // shares again, and its success comes back through onResult to move up one stage.
        switch (QQshareNum) {
            case 0: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qQdialog.setBtnText(MyUtil.TranslateChar("去QQ邀请好友(0/3)", activity));
                        qQdialog.setContent(MyUtil.TranslateChar("分享到3个QQ群或3个好友邀请成功率可达99%", activity));
                        qQdialog.setTitleText(MyUtil.TranslateChar("分享越多成功率越高", activity));

                        qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                shareOfPlatform(SHARE_MEDIA.QQ, false);
                            }
                        });
                    }
                });
            }
            break;
            case 1: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qQdialog.setBtnText(MyUtil.TranslateChar("去QQ邀请好友(1/3)", activity));
                        qQdialog.setContent(MyUtil.TranslateChar("分享到2个QQ群或2个好友邀请成功率可达200%", activity));
                        qQdialog.setTitleText(MyUtil.TranslateChar("距离奖励又近一步", activity));

                        qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                shareOfPlatform(SHARE_MEDIA.QQ, false);
                            }
                        });
                    }
                });
            }
            break;
            case 2: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qQdialog.setBtnText(MyUtil.TranslateChar("去QQ邀请好友(2/3)", activity));
                        qQdialog.setContent(MyUtil.TranslateChar("分享到1个QQ群或1个好友邀请成功率可达200%", activity));
                        qQdialog.setTitleText(MyUtil.TranslateChar("距离奖励更近一步", activity));

                        qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                shareOfPlatform(SHARE_MEDIA.QQ, false);
                            }
                        });
                    }
                });
            }
            break;
            // At stage 3 the button stops sharing and only closes the progress dialog.
            case 3: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qQdialog.setBtnText(MyUtil.TranslateChar("确定", activity));
                        qQdialog.setContent(MyUtil.TranslateChar("成功分享到3个QQ联系人邀请成功率已大幅提升", activity));
                        qQdialog.setTitleText(MyUtil.TranslateChar("恭喜您完成分享任务", activity));

                        qQdialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                qQdialog.dismiss();
                            }
                        });
                    }
                });
            }
            break;
        }
    }


    /**
     * WEIXIN counterpart of initQQSucceed: it keeps its own lazily shown dialog, reset rule and
     * stages 0 to 3.
     */
    private void initWChatSucceed(int WhatshareNum) {

        if (wxDialog == null) {
            wxDialog = new ShareSucceedDialog(activity);
            wxDialog.show();
        }

        // As with QQ, the reset takes effect from the next WEIXIN success, not from this call.
        if (wxDialog.isDissMiss())
            this.WhatshareNum = 0;

        switch (WhatshareNum) {
            case 0: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wxDialog.setBtnText(MyUtil.TranslateChar("去微信邀请好友(0/3)", activity));
                        wxDialog.setContent(MyUtil.TranslateChar("分享到3个微信群或3个好友邀请成功率可达99%", activity));
                        wxDialog.setTitleText(MyUtil.TranslateChar("分享越多成功率越高", activity));

                        wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
                            }
                        });
                    }
                });
            }
            break;
            case 1: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wxDialog.setBtnText(MyUtil.TranslateChar("去微信邀请好友(1/3)", activity));
                        wxDialog.setContent(MyUtil.TranslateChar("分享到2个微信群或2个好友邀请成功率可达200%", activity));
                        wxDialog.setTitleText(MyUtil.TranslateChar("距离奖励又近一步", activity));
                        wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
                            }
                        });
                    }
                });
            }
            break;
            case 2: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wxDialog.setBtnText(MyUtil.TranslateChar("去微信邀请好友(2/3)", activity));
                        wxDialog.setContent(MyUtil.TranslateChar("分享到1个微信群或1个好友邀请成功率可达200%", activity));
                        wxDialog.setTitleText(MyUtil.TranslateChar("距离奖励更近一步", activity));

                        wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                shareOfPlatform(SHARE_MEDIA.WEIXIN, false);
                            }
                        });
                    }
                });
            }
            break;
            case 3: {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        wxDialog.setBtnText(MyUtil.TranslateChar("确定", activity));
                        wxDialog.setContent(MyUtil.TranslateChar("成功分享到3个微信联系人邀请成功率已大幅提升", activity));
                        wxDialog.setTitleText(MyUtil.TranslateChar("恭喜您完成分享任务", activity));

                        wxDialog.setToShareListener(new ShareSucceedDialog.ItemClickListener() {
                            @Override
                            public void set() {
                                wxDialog.dismiss();
                            }
                        });
                    }
                });
            }
            break;
        }
    }

    /**
     * Successful share counts per platform for this instance. They start at 0 and go back to 0
     * once their progress dialog reports being dismissed.
     */
    private int WhatshareNum;
    private int QQshareNum;

    /**
     * Progress dialogs, one per platform. Each stays null until that platform's first successful
     * share.
     */
    private ShareSucceedDialog qQdialog, wxDialog;

    /**
     * cancel() also triggers any cancel listener on the dialog before it closes. The null check
     * covers calls made before the dialog exists.
     */
    public void dismiss() {
        if (null != dialog) {
            dialog.cancel();
            dialog.dismiss();
        }
    }

    /**
     * Displays the sheet built in the constructor.
     */
    public void show() {
        dialog.show();
    }
}
