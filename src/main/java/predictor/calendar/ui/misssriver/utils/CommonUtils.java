/*
 * Stateless helpers for the river screens: dp/px conversion, placing decoration views over a
 * background image at fractional positions, screen size, bitmap capture, clipboard share-code
 * checks, and date comparison and formatting. The four placement helpers share one pattern. Each
 * creates the view at once and returns it, then sizes it with dip2px, lays it out and attaches it
 * later in a Runnable posted to the background view. Callers therefore hold a view that is not yet
 * in the layout. Three of the helpers also mark it GONE, so it stays hidden until the caller shows
 * it.
 */
package predictor.calendar.ui.misssriver.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cunoraz.gifview.library.GifView;
import com.felipecsl.gifimageview.library.GifImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.util.IOUtils;

public class CommonUtils {

    //dp<--->px
    public static int dip2px(Context context, float dpValue) {
        // Multiplies by the display density and adds 0.5 before truncating, so positive values
        // round to nearest. At density 2.0, 10.3dp gives 20.6+0.5=21.1, so 21px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // Inverse of dip2px with the same rounding: at density 2.0, 21px gives 10.5+0.5=11dp.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    // 按背景图的比例位置添加图片，右侧对齐背景图
    public static ImageView addRiverView(final Context context, final boolean isGif, ConstraintLayout constraintLayout, final int res, final int bgImgId, final ImageView bgImage, final int width, final int height,
                                         final int rightX_1, final int rightX_2, final int rightX_3, final int rightX_4,
                                         final int topY_1, final int topY_2, final int topY_3, final int topY_4) {
        final ImageView imgTree = new ImageView(context);
        // Posting to bgImage defers the work so the background's width and height are read after
        // it has been laid out. Read earlier, they could still be zero, and the margins would
        // ignore the background's size.
        bgImage.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                params.width = dip2px(context, width);
                params.height = dip2px(context, height);
                // Pins the view's right and top edges to the background's right and top edges; the
                // margins below push it inward.
                params.rightToRight = bgImgId;
                params.topToTop = bgImgId;
                // The right margin is rightX_1/rightX_2 of the background width minus
                // rightX_3/rightX_4 of the view width. Example: a background 800px wide and a view
                // of 40dp at density 2.0 (80px), with fractions 1/4 and 1/2, give 200-40=160px.
                // That puts the view's horizontal middle 200px from the background's right edge.
                // The denominators must be non-zero.
                params.rightMargin = (int) ((float) rightX_1 / rightX_2 * bgImage.getWidth() - (float) params.width * rightX_3 / rightX_4); // X轴 右边距
                // The same rule applies vertically. For example, 1/2 of a 600px background minus
                // 1/2 of a 60px view gives 270px, which centers the view at mid-height.
                params.topMargin = (int) ((float) topY_1 / topY_2 * bgImage.getHeight() - (float) topY_3 / topY_4 * params.height); // Y轴 上边距

                imgTree.setScaleType(ImageView.ScaleType.FIT_XY);
                imgTree.setAdjustViewBounds(true);
                imgTree.setLayoutParams(params);
                // GIF resources go through Glide's asGif path and cache only the source data on
                // disk; other resources load as plain images. Both paths use the application
                // instance, so loading is not bound to an activity's lifecycle.
                if (isGif) {
                    Glide.with(AcApp.getInstance())
                            .asGif()
                            .load(res)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(imgTree);
                } else {
                    Glide.with(AcApp.getInstance()).load(res).into(imgTree);
                }
                constraintLayout.addView(imgTree);
            }
        });
        // Set before the posted Runnable runs, so the view is hidden from the moment it is
        // attached until the caller makes it visible.
        imgTree.setVisibility(View.GONE);
        return imgTree;
    }

    // 按背景图的比例位置添加图片，右侧对齐背景图左侧
    public static ImageView addBridView(final Context context, final boolean isGif, ConstraintLayout constraintLayout, final int res, final int bgImgId, final ImageView bgImage, final int width, final int height,
                                        final int rightX_1, final int rightX_2, final int rightX_3, final int rightX_4,
                                        final int topY_1, final int topY_2, final int topY_3, final int topY_4) {
        final ImageView imgTree = new ImageView(context);
        bgImage.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                params.width = dip2px(context, width);
                params.height = dip2px(context, height);
                // Unlike addRiverView, this pins the view's right edge to the background's left
                // edge. The right margin therefore measures leftward from that edge, outside the
                // background, while the margin formulas stay the same.
                params.rightToLeft = bgImgId;
                params.topToTop = bgImgId;
                params.rightMargin = (int) ((float) rightX_1 / rightX_2 * bgImage.getWidth() - (float) params.width * rightX_3 / rightX_4); // X轴 右边距
                params.topMargin = (int) ((float) topY_1 / topY_2 * bgImage.getHeight() - (float) topY_3 / topY_4 * params.height); // Y轴 上边距

                imgTree.setScaleType(ImageView.ScaleType.FIT_XY);
                imgTree.setAdjustViewBounds(true);
                imgTree.setLayoutParams(params);
                if (isGif) {
                    Glide.with(AcApp.getInstance())
                            .asGif()
                            .load(res)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(imgTree);
                } else {
                    Glide.with(AcApp.getInstance()).load(res).into(imgTree);
                }
                constraintLayout.addView(imgTree);
            }
        });
        // No GONE is applied here, so the view shows as soon as the posted Runnable attaches it.
        return imgTree;
    }

    //加gif
    public static GifView addGifView(final Context context, ConstraintLayout constraintLayout, final int res, final int bgImgId, final ImageView bgImage, final int width, final int height,
                                     final int rightX_1, final int rightX_2, final int rightX_3, final int rightX_4,
                                     final int topY_1, final int topY_2, final int topY_3, final int topY_4) {
        final GifView imgTree = new GifView(context);
        bgImage.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                params.width = dip2px(context, width);
                params.height = dip2px(context, height);
                params.rightToRight = bgImgId;
                params.topToTop = bgImgId;
                params.rightMargin = (int) ((float) rightX_1 / rightX_2 * bgImage.getWidth() - (float) params.width * rightX_3 / rightX_4); // X轴 右边距
                params.topMargin = (int) ((float) topY_1 / topY_2 * bgImage.getHeight() - (float) topY_3 / topY_4 * params.height); // Y轴 上边距

                // GifView takes the resource id directly instead of going through Glide; placement
                // follows addRiverView.
                imgTree.setLayoutParams(params);
                imgTree.setGifResource(res);
                constraintLayout.addView(imgTree);
            }
        });
        imgTree.setVisibility(View.GONE);
        return imgTree;
    }

    //加gif
    public static GifImageView addView(final Context context, ConstraintLayout constraintLayout, final int bgImgId, final ImageView bgImage, final int width, final int height,
                                       final int rightX_1, final int rightX_2, final int rightX_3, final int rightX_4,
                                       final int topY_1, final int topY_2, final int topY_3, final int topY_4) {
        final GifImageView imgTree = new GifImageView(context);
        bgImage.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                params.width = dip2px(context, width);
                params.height = dip2px(context, height);

                params.rightToRight = bgImgId;
                params.topToTop = bgImgId;
                params.rightMargin = (int) ((float) rightX_1 / rightX_2 * bgImage.getWidth() - (float) params.width * rightX_3 / rightX_4); // X轴 右边距
                params.topMargin = (int) ((float) topY_1 / topY_2 * bgImage.getHeight() - (float) topY_3 / topY_4 * params.height); // Y轴 上边距
                imgTree.setLayoutParams(params);
                // No resource is passed in. This always reads one fixed raw GIF resource fully
                // into a byte array and hands it to GifImageView, and startAnimation then starts
                // playback.
                imgTree.setBytes(IOUtils.inputStreamToByteArray(context.getResources().openRawResource(R.raw.icon_river_gif_yinghua)));
                imgTree.startAnimation();
                constraintLayout.addView(imgTree);
            }
        });
        imgTree.setVisibility(View.GONE);
        return imgTree;
    }

    /**
     * Fills a fresh DisplayMetrics from the activity's default display and returns its height in
     * pixels; getWinWidth reads the width the same way.
     */
    public static int getWinHeight(Activity mContext) {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;//获取屏幕的高度
    }

    public static int getWinWidth(Activity mContext) {
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;//获取屏幕的宽度
    }

    /**
     * Renders a drawable into a new bitmap of its intrinsic size. A drawable with no intrinsic
     * size reports -1, which Bitmap.createBitmap rejects with an exception.
     */
    public static Bitmap drawableToBitamp(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取drawable的长宽
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables get RGB_565 at 2 bytes per pixel instead of 4.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565; // 非不透明时使用带透明通道的格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    //通过分隔符截取口令
    public static String getShareCode(String s) {
        // Returns the text between the first and second '#', so "x#ABC#y" gives "ABC". Input with
        // nothing after the first '#', or with no '#' at all, leaves a one-element array, so
        // parts[1] throws ArrayIndexOutOfBoundsException.
        String[] parts = s.split("#");
        return parts[1];
    }

    // 获取剪切板中数据
    public static String getClipboardCode(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first clip item is read. An empty string is returned when it holds no text.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }


    // 避免分享其他地方数据
    public static boolean isShareCode(Context context) {
        // Tests the clipboard text, not an argument. The text must have at least three characters,
        // end with "#**" and contain the share-prefix marker. Text shorter than three characters
        // returns false before substring, which would otherwise throw.
        String shareCode = CommonUtils.getClipboardCode(context);
        if (shareCode.length() < 3) {
            return false;
        }
        String shareCodead = shareCode.substring(shareCode.length() - 3, shareCode.length());
        String shareCodeCL=CommonUtils.getClipboardCode(context);
        return shareCodeCL.contains("**lingzhanShare#") && shareCodead.equals("#**");
    }

    /**
     * Measures the view with UNSPECIFIED specs so it takes the size its content wants, lays it out
     * at the origin at that size, then builds and returns its drawing cache.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        return bitmap;
    }

    /**
     * 日期大小比较
     * 返回值：
     * 0:解析失败
     * 1:结束日期早于开始日期
     * 2:结束日期等于开始日期
     * 3:结束日期晚于开始日期
     */
    public static int getTimeCompareSize(String startTime, String endTime) {

        // i stays 0 when either date fails to parse, and 0 is the parse-failure result.
        int i = 0;
        // Only the end date may use '/' separators; the start date must use dashes. A dash-form
        // start with a slash-form end one day later gives 3, and the same day gives 2. A null
        // endTime throws at contains, before the try.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormat1;
        if (endTime.contains("/")) {
            dateFormat1 = new SimpleDateFormat("yyyy/MM/dd");
        } else {
            dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        }
        try {
            Date date1 = dateFormat.parse(startTime);//开始时间
            Date date2 = dateFormat1.parse(endTime);//终止时间

            // 1 结束时间小于开始时间 2 开始时间与结束时间相同 3 结束时间大于开始时间
            if (date2.getTime() < date1.getTime()) {
                i = 1;
            } else if (date2.getTime() == date1.getTime()) {
                i = 2;
            } else if (date2.getTime() > date1.getTime()) {
                i = 3;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            Log.e("返回：", e.getMessage() + "==" + e.toString());
        }
        return i;
    }

    /*********************
     * 根据时间得到指定格式的字符串
     * 格式:2007-06-07 23
     *********************/
    public static String DateToString(Date aData) {
        String cRetuenData;
        try {
            // The hour is in 24-hour form. Any formatting exception, for example from a null date,
            // yields an empty string instead of propagating.
            SimpleDateFormat DataFormat = new SimpleDateFormat("yyyy-MM-dd HH");
            cRetuenData = DataFormat.format(aData);
        } catch (Exception myException) {
            cRetuenData = "";
        }
        return cRetuenData;
    }

    /**
     * 根据时间得到指定格式的字符串
     * 格式:2007-06-07
     */
    public static String DateToString2(Date aData) {
        String cRetuenData;
        try {
            // Same empty-string fallback as DateToString, with the hour dropped.
            SimpleDateFormat DataFormat = new SimpleDateFormat("yyyy-MM-dd");
            cRetuenData = DataFormat.format(aData);
        } catch (Exception myException) {
            cRetuenData = "";
        }
        return cRetuenData;
    }
}
