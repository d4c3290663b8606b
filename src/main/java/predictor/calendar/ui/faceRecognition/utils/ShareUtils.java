/*
 * Builds share images by capturing screen or view content, adding a footer panel whose background,
 * text colour and text are picked by an int mode, and opening AcShareDialog with the result. The
 * finished bitmap goes to the dialog through the static field AcShareDialog.srcBitmap, not the
 * intent. One shared instance holds only the application context. The two share entry points hide
 * the tapped views before capturing and show them again afterwards, so those views stay out of the
 * image.
 */
package predictor.calendar.ui.faceRecognition.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.ScreenCaptureUtil;

/**
 * 在截图后添加二维码等图片操作
 */

public class ShareUtils {
    /**
     * Created on the first getInstance call and reused for the life of the process, so later
     * context arguments are ignored.
     */
    private static ShareUtils utils;
    private Context context;


    public static ShareUtils getInstance(Context context) {
        if (utils == null) {
            utils = new ShareUtils(context);
        }
        return utils;
    }

    private ShareUtils(Context context) {
        // Keeps the application context instead of the given one, so the long-lived singleton does
        // not hold a reference to an activity.
        this.context = context.getApplicationContext();
    }

    //获取底部二维码相关图片
    private Bitmap getErweima(int w, int h, int mode) {
        // Mode 0 to 6 selects the colours and string below; any other value keeps the layout's own
        // defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.face_share_erweima, null);
        TextView tv_text = (TextView) view.findViewById(R.id.share_txt);
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.bg);
        switch (mode) {
            case 0:
                rl.setBackgroundColor(context.getResources().getColor(R.color.marr_face_bg));
                tv_text.setTextColor(context.getResources().getColor(R.color.white_face));
                tv_text.setText(context.getResources().getString(R.string.face_share_erweima));
                break;
            case 1:
                rl.setBackgroundColor(context.getResources().getColor(R.color.mea_face_bg));
                tv_text.setTextColor(context.getResources().getColor(R.color.white_face));
                tv_text.setText(context.getResources().getString(R.string.face_share_erweima_sm));
                break;
            case 2:
                rl.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_text.setTextColor(context.getResources().getColor(R.color.black));
                tv_text.setText(context.getResources().getString(R.string.face_share_erweima_fuqi));
                break;
            case 3:
                rl.setBackgroundColor(context.getResources().getColor(R.color.face_age_trans));
                tv_text.setTextColor(context.getResources().getColor(R.color.white));
                tv_text.setText(context.getResources().getString(R.string.face_share_erweima_age));
                break;
            case 4:
                rl.setBackgroundColor(context.getResources().getColor(R.color.face_age_trans));
                tv_text.setTextColor(context.getResources().getColor(R.color.white));
                tv_text.setText(context.getResources().getString(R.string.face_share_erweima_fuqi));
                break;
            case 5:
                rl.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                tv_text.setTextColor(context.getResources().getColor(R.color.white));
                tv_text.setText(context.getResources().getString(R.string.face_share_erweima_age));
                break;
            case 6:
                rl.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                tv_text.setTextColor(context.getResources().getColor(R.color.white));
                tv_text.setText(context.getResources().getString(R.string.face_share_erweima_fuqi));
                break;
        }
        // The inflated view is not attached to a window, so it is measured exactly w wide with
        // free height and laid out by hand before being drawn to a bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return ScreenCaptureUtil.convertViewToBitmap(view);
    }


    //添加图片到长页面的底部
    public Bitmap getShareBitmap(Bitmap src, int mode) {
        // The footer is measured to the source width, so the result keeps that width. For example,
        // 1080x1920 plus a 200 px footer gives 1080x2120.
        return addBottom(src, getErweima(src.getWidth(), src.getHeight(), mode));
    }

    //合并图片
    private Bitmap addBottom(Bitmap first, Bitmap second) {
        // The height is the sum of both images. The second image lands at result height minus its
        // own height, which is just below the first; the width comes from the first image only.
        Bitmap result = Bitmap.createBitmap(first.getWidth(), first.getHeight() + second.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(first, 0, 0, null);
        canvas.drawBitmap(second, 0, result.getHeight() - second.getHeight(), null);
        canvas.save();
        canvas.restore();
        return result;
    }

    //只截图和二维码的截图
    public void getShareButton(Activity activity, View view, int mode) {
        // Hidden and disabled while capturing so the trigger view does not appear in the
        // screenshot.
        view.setEnabled(false);
        view.setVisibility(View.GONE);

        // Passes an offset of 48dp, plus the status bar height when BaseActivity.isImmersive is
        // set, and a second value of 80dp.
        Bitmap cutBitmap = ScreenCaptureUtil.activityToBitmap(activity, (BaseActivity.isImmersive ? DisplayUtil.getStatusHeight(activity) : 0) + DisplayUtil.dip2px(context, 48), DisplayUtil.dip2px(context, 80));

        Bitmap bitmap = getShareBitmap(cutBitmap, mode);

        view.setEnabled(true);
        view.setVisibility(View.VISIBLE);
        Intent intent = new Intent("action_image");
        intent.setClass(activity, AcShareDialog.class);
        // The bitmap is handed over through a static field, and the text and title extras are sent
        // empty.
        AcShareDialog.srcBitmap = bitmap;
        intent.putExtra("intent_text", "");
        intent.putExtra("intent_title", "");
        activity.startActivity(intent);
    }

    //合并截图和二维码图
    public Bitmap combineBitmap(Bitmap src, int mode) {
        // A null source returns null without building a footer.
        if (src == null)
            return null;
        int w = src.getWidth();
        int h = src.getHeight();
        // Unlike getShareBitmap, this draws the footer over the bottom of a canvas the same size
        // as the source. With a 1080x3000 source and a 200 px footer, rows 2800 to 2999 are
        // covered; x is w - w1, which is 0 because the footer is w wide.
        Bitmap two = getErweima(w, h, mode);
        int w1 = two.getWidth();
        int h1 = two.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);
        cv.drawBitmap(src, 0, 0, null);
        cv.drawBitmap(two, w - w1, h - h1, null);
        cv.save();
        cv.restore();
        return newBitmap;
    }

    //scrollView截图和fl截图合并
    public void getScrollShareButton(Activity activity, View view, View view1, boolean isAddScroll, int mode, ScrollView scrollView, FrameLayout fl, boolean isOnSex) {
        // Both views are hidden for the capture; view1 is shown again only when isOnSex is true.
        view.setEnabled(false);
        view.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);

        Bitmap scrollBitmap = ScreenCaptureUtil.toBitmap(FaceAgeBeautyUtils.getInstance().getBitmapByView(scrollView, isAddScroll), 0, DisplayUtil.dip2px(context, 0));
        Bitmap headBitmap = getBitmap(fl);
        Bitmap scrollBit = combineBitmap(scrollBitmap, mode);
        // The header capture goes on top and the scroll content with its footer goes below. The
        // width follows the header bitmap, so wider scroll content is cut off on the right.
        Bitmap bitmap = addBottom(headBitmap, scrollBit);

        view.setEnabled(true);
        view.setVisibility(View.VISIBLE);
        if (isOnSex) {
            view1.setVisibility(View.VISIBLE);
        }
        Intent intent = new Intent("action_image");
        intent.setClass(activity, AcShareDialog.class);
        AcShareDialog.srcBitmap = bitmap;
        intent.putExtra("intent_text", "");
        intent.putExtra("intent_title", "");
        activity.startActivity(intent);
    }

    private Bitmap getBitmap(FrameLayout fl) {
        // The drawing cache is copied with createBitmap, so switching the cache off afterwards
        // does not affect the returned bitmap.
        fl.setDrawingCacheEnabled(true);
        fl.buildDrawingCache();
        fl.setBackgroundResource(R.color.colorPrimary);
        Bitmap bitmap = Bitmap.createBitmap(fl.getDrawingCache());
        fl.setDrawingCacheEnabled(false);
        return bitmap;
    }


}
