/*
 * Wraps Glide for loading images into views or synchronously into bitmaps, and rounds bitmaps.
 * Head (avatar) loads share a cache signature kept in SharedPreferences. removeCacheHead stores
 * the current time as a new signature, so later head loads miss Glide's cache and fetch again,
 * while plain loads keep their cache. The synchronous loaders block the calling thread on get().
 */
package predictor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.faceRecognition.myview.GlideCircleTransform;

public class ImageUtil {
    /**
     * Name of the SharedPreferences file that holds the head signature under "keyHead".
     */
    private static  final String signatureGlide = "signatureGlide";

    /**
     * Only loaders that attach the head signature are affected by this.
     */
    public static void removeCacheHead(){
        signatureGlideHead(AcApp.getInstance(),String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 同步加载图片
     * @param url 图片地址
     * @return Bitmap
     */
    public static Bitmap loadImageSync(String url){
        try {
            // SIZE_ORIGINAL loads at full resolution with no downsampling. Any failure, including
            // interruption, returns null.
            Bitmap bitmap= Glide.with(AcApp.getInstance())
                    .asBitmap()
                    .load(url)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 同步加载头像
     */
    public static Bitmap loadImageHeadSync(String url){
        try {
            Bitmap bitmap= Glide.with(AcApp.getInstance())
                    .asBitmap()
                    .load(url)
                    .signature(new ObjectKey(signatureGlideHead(AcApp.getInstance())))
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            // Rounding happens after the fetch and makes a new bitmap, so cached entries stay
            // square.
            bitmap=toRoundBitmap(bitmap);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 异步加载图片,占位图为默认
     * @param url 图片地址
     */
    public static void loadImageAsync(String url, ImageView imageView){
        Glide.with(AcApp.getInstance())
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 异步加载头像,占位图为默认
     * @param url 图片地址
     */
    public static void loadImageHeadAsync(String url, ImageView imageView){
        // The same avatar drawable is shown while loading, for a null url, and on error.
        Glide.with(AcApp.getInstance())
                .load(url)
                .placeholder(R.drawable.user_icon)
                .fallback(R.drawable.user_icon)
                .error(R.drawable.user_icon)
                .transform(new GlideCircleTransform(AcApp.getInstance()))
                .dontAnimate()
                .signature(new ObjectKey(signatureGlideHead(AcApp.getInstance())))
                .into(imageView);
    }

    /**
     * 异步加载图片
     *
     * @param defaultImageResId 占位图资源ID
     */
    public static void loadImageAsync(String url, ImageView imageView, int defaultImageResId){
        Glide.with(AcApp.getInstance())
                .load(url)
                .placeholder(defaultImageResId)
                .fallback(defaultImageResId)
                .error(defaultImageResId)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 异步加载头像
     *
     * @param defaultImageResId 占位图资源ID
     */
    public static void loadImageHeadAsync(String url, ImageView imageView, int defaultImageResId){
        Glide.with(AcApp.getInstance())
                .load(url)
                .placeholder(defaultImageResId)
                .fallback(defaultImageResId)
                .error(defaultImageResId)
                .transform(new GlideCircleTransform(AcApp.getInstance()))
                .dontAnimate()
                .signature(new ObjectKey(signatureGlideHead(AcApp.getInstance())))
                .into(imageView);
    }

    /**
     * 异步加载头像
     */
    public static void loadImageHeadAsync2(String url, ImageView imageView, int defaultImageResId){
        // Uses no placeholder, circle transform or signature, so removeCacheHead does not affect
        // this load.
        Glide.with(AcApp.getInstance())
                .load(url)
                .into(imageView);
    }

    /**
     * 异步加载头像
     *
     * @param defaultImageResId 占位图资源ID
     */
    public static void loadImageHeadAsync(String url, ImageView imageView, int defaultImageResId,int strokeWidth,int strokeColor){
        Glide.with(AcApp.getInstance())
                .load(url)
                .placeholder(defaultImageResId)
                .fallback(defaultImageResId)
                .error(defaultImageResId)
                .transform(new GlideCircleTransform(AcApp.getInstance(),strokeWidth,strokeColor))
                .dontAnimate()
                .signature(new ObjectKey(signatureGlideHead(AcApp.getInstance())))
                .into(imageView);
    }

    /**
     * 保存签名
     *
     * @param signature 签名
     */
    private static void signatureGlideHead(Context context, String signature) {
        SharedPreferences sp = context.getSharedPreferences(signatureGlide, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("keyHead", signature);
        // commit writes synchronously, so the next head load reads the new signature straight
        // away.
        editor.commit();
    }

    /**
     * 读取签名
     */
    private static String signatureGlideHead(Context context) {
        SharedPreferences sp = context.getSharedPreferences(signatureGlide, Context.MODE_PRIVATE);
        // Until removeCacheHead is first called, every head load shares the "-1" key.
        return sp.getString("keyHead", "-1");
    }


    /**
     * Draws a rounded rectangle with radii of half the width and height, which is an ellipse
     * filling the bitmap, then keeps source pixels only inside it. A 200x100 bitmap gives radii
     * 100 and 50; a square one gives a circle.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if(bitmap==null){
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);

        // Leaves the area outside the shape transparent, so corners drop out after SRC_IN.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // 画圆角矩形，第一个参数为图形显示区域，第二个参数和第三个参数分别是水平半径和垂直半径。
        canvas.drawRoundRect(rectF, width / 2, height / 2, paint);

        // Must be set after the mask is drawn; set earlier, the mask itself would be drawn with
        // SRC_IN.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }



    /**
     * 异步加载图片,占位图为默认
     */
    public static void displayImage(String url, ImageView imageView, int defaultImageResId){
        // Same as the three-argument loadImageAsync, so the default image is used as placeholder,
        // fallback and error image.
        loadImageAsync(url, imageView, defaultImageResId);
    }

    /**
     * The bitmap scaled to outWidth x outHeight with corners of the given radius, and a border of
     * boarder px in boarderColor when boarder is above 0.
     */
    public static Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight, int radius, int boarder, int boarderColor) {
        if (bitmap == null) {
            return null;
        }
        Bitmap desBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(desBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Stretches the source to the output size without keeping its aspect ratio: 100x50 into
        // 200x200 scales x by 2 and y by 4.
        matrix.setScale(outWidth / (float) bitmap.getWidth(), outHeight / (float) bitmap.getHeight());
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The fill is inset by the border width, and the stroke is centred on the same rectangle.
        // A border of 4 on 100x100 gives a rectangle from 4 to 96, with the stroke covering 2 to
        // 98.
        RectF rect = new RectF(boarder, boarder, outWidth - boarder, outHeight - boarder);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (boarder > 0) {
            Paint boarderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            boarderPaint.setColor(boarderColor);
            boarderPaint.setStyle(Paint.Style.STROKE);
            boarderPaint.setStrokeWidth(boarder);
            canvas.drawRoundRect(rect, radius, radius, boarderPaint);
        }
        return desBitmap;
    }

    /**
     * The bitmap with its corners rounded by radius px.
     */
    public static Bitmap getRoundedBitmap(int radius, Context context, Bitmap bitmap) {
        // Keeps the original size and adds no border. A null bitmap throws at getWidth, before
        // getRoundBitmapByShader's null check.
        return getRoundBitmapByShader(bitmap, bitmap.getWidth(), bitmap.getHeight(), radius, 0, 0);
    }

}
