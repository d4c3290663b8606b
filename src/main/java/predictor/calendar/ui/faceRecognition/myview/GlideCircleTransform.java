/*
 * Glide transformation that center-crops the source to a square on its shorter side and paints
 * that square as a circle into a pooled bitmap. It can add a ring along the edge. strokeWidth and
 * strokeColor feed equals, hashCode and the disk cache key, so each combination is cached
 * separately.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Cuts a Glide image to a circle, with an optional ring of strokeWidth px in strokeColor.
 */
public class GlideCircleTransform extends BitmapTransformation {
    private static final String ID = "predictor.calendar.ui.faceRecognition.myview.GlideCircleTransform";
    private final int strokeWidth;
    private final int strokeColor;

    public GlideCircleTransform(Context context) {
        // A stroke width of 0 means no ring is drawn.
        this(context, 0, 0);
    }

    public GlideCircleTransform(Context context, int strokeWidth, int strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        // A 300 x 200 source gives size 200 and offsets 50 and 0, which cuts out the middle
        // square.
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // The result is size x size, whatever outWidth and outHeight are.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (strokeWidth > 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setColor(strokeColor);
            stroke.setStrokeWidth(strokeWidth);
            // The ring is centred half a stroke inside the edge so it stays within the bitmap.
            // With size 200 and width 4, it is drawn at radius 98 and covers 96 to 100.
            canvas.drawCircle(r, r, r - strokeWidth / 2f, stroke);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform && ((GlideCircleTransform) o).strokeWidth == strokeWidth
                && ((GlideCircleTransform) o).strokeColor == strokeColor;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal transforms get equal
        // hashes.
        return ID.hashCode() + 31 * strokeWidth + 17 * strokeColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + strokeWidth + "_" + strokeColor).getBytes(StandardCharsets.UTF_8));
    }
}
