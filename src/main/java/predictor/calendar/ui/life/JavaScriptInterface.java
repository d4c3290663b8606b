/*
 * Bridges a web page shown in a WebView to native actions. The page passes a region's top and
 * bottom offsets in dp, and native code captures that part of the activity as a bitmap, either to
 * share it or to save it to the photo album. The page can also open another web window or the
 * recharge screen. Both capture calls post their work to the UI thread before touching views.
 * Saving passes through an optional explanation dialog, then a storage permission request, and
 * captures only after every permission is granted.
 */
package predictor.calendar.ui.life;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.my_tab.AcRechargeNew;
import predictor.calendar.ui.wish_tree.util.ScreenCaptureUtil;
import predictor.util.DisplayUtil;
import predictor.util.IOUtils;
import predictor.util.ToastUtil;
import predictor.util.permission.PermissionUtils;

/**
 * 生活时间 tab 的  Js 接口
 * 用以web 端 空间 和Ad端 交互操作
 */
public class JavaScriptInterface {
    /**
     * Kept exactly as passed in; mActivity below is the same object cast to Activity.
     */
    private Context context;
    private Activity mActivity;

    /**
     * Requested together before saving, and saving proceeds only when all of them are granted.
     */
    private static String[] permission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * The context must be an Activity or this cast throws; the save path also casts it to
     * AcLifeWebView, FragmentActivity and BaseActivity.
     */
    public JavaScriptInterface(Context c) {
        context = c;
        mActivity = (Activity) context;
    }

    @JavascriptInterface
    public void jsCallAndroidShare(final int left, final int top, final int right, final int bottom) {
        // JavascriptInterface methods are called off the main thread, so the capture and the
        // activity start are posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 7.5% of the display width, rounded up: a width of 1080 gives ceil(81.0) =
                    // 81, which is passed as both of the last two arguments.
                    int h = (int) Math.ceil(7.5f * DisplayUtil.getDisplaySize(mActivity).width / 100);
                    int statusHeight = 0;
                    // The status bar height is added only when BaseActivity.isImmersive is set;
                    // otherwise the offset starts at 0.
                    if (BaseActivity.isImmersive) {
                        statusHeight = DisplayUtil.getStatusHeight(mActivity);
                    }
                    // The capture's top is statusHeight plus (top + 48) dp converted to pixels, so
                    // top = 10 converts 58 dp; left and right are not used in the region.
                    Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(mActivity,
                            statusHeight + DisplayUtil.dip2px(context, top + 48),
                            DisplayUtil.dip2px(context, bottom),
                            h,
                            h);

                    Intent it = new Intent(context, AcShareImage.class);
                    it.putExtra("Tag", "life");
                    // The bitmap travels to AcShareImage through a static field rather than the
                    // intent, so it is set before the activity is started.
                    AcShareImage.srcBitmap = bitmap;
                    mActivity.startActivityForResult(it, 100);

                } catch (Exception e) {
                    // Any exception while capturing or launching ends with this toast only.
                    ToastUtil.makeText(context, "生成分享图失败", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @JavascriptInterface
    public void jsCallAndroidSave(final int left, final int top, final int right, final int bottom) {
        ((AcLifeWebView) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When getIsShow reports that the "storage" dialog should be shown, the permission
                // step waits for it and runs only on a positive click; a negative click ends the
                // save.
                if (DialogFragmentPermissions.getIsShow(mActivity, "storage")) {
                    DialogFragmentPermissions fg = DialogFragmentPermissions.getInstance("storage");
                    fg.setOnClickLisenter(new DialogFragmentPermissions.OnClickLisenter() {
                        @Override
                        public void onClick(boolean isSucess) {
                            if (isSucess) {
                                getPermission(left, top, right, bottom);
                            }
                        }
                    });
                    fg.show(((BaseActivity) mActivity).getSupportFragmentManager(), "");

                } else {
                    getPermission(left, top, right, bottom);
                }

            }
        });
    }

    private void getPermission(final int left, final int top, final int right, final int bottom) {

        // If IsShowPermissions returns false for any of the permissions, the method returns with
        // no request, no capture and no message.
        for (String s : permission) {//查看是否提过权限了
            if (!PermissionUtils.IsShowPermissions(mActivity, s)) {
                return;
            }
        }

        PermissionUtils.requestPermissions((FragmentActivity) mActivity, permission, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean isAllSucc) {
                // A denial of any permission leaves nothing further to do.
                if (isAllSucc) {
                    int statusHeight=0;
                    if (BaseActivity.isImmersive){
                        statusHeight= DisplayUtil.getStatusHeight(mActivity);
                    }
                    int h = (int) Math.ceil(7.5f * DisplayUtil.getDisplaySize(mActivity).width / 100);
                    try {
                        // Uses the same region arithmetic as the share path, so a save and a share
                        // of the same offsets produce the same crop.
                        Bitmap bitmap = ScreenCaptureUtil.activityToBitmap((AcLifeWebView) context,
                                statusHeight + DisplayUtil.dip2px(context, top + 48),
                                DisplayUtil.dip2px(context, bottom),
                                h,
                                h);
                        IOUtils.addBitmapToAlbum(mActivity, bitmap);
                        ToastUtil.makeText(context, "保存成功", Toast.LENGTH_SHORT);
                    } catch (Exception e) {
                        // String.valueOf turns a null message into the text "null" for the log.
                        Log.e("jsCallAndroidSave", String.valueOf(e.getMessage()));
                        ToastUtil.makeText(context, "保存失败", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    //打开 Web 窗口的操作
    @JavascriptInterface
    public void openWebview(String url) {
        // Runs directly on the calling thread, with no hop to the UI thread.
        AcWebView.open(mActivity, url);
    }

    @JavascriptInterface
    public void detriMenteCoin() {
        //打开账户充值界面
        Intent i = new Intent(mActivity, AcRechargeNew.class);
        mActivity.startActivity(i);
    }

}
