/*
 * A Glide transformation that redraws a bitmap with rounded corners, using a radius given in dp
 * and converted to pixels once in the constructor. transform paints the source through a clamped
 * BitmapShader into a pooled bitmap of the same size. equals, hashCode and updateDiskCacheKey are
 * all derived from the class id and the radius, so Glide caches one result per radius.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import predictor.util.DisplayUtil;

/**
 * Rounds the corners of a Glide image by radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "predictor.calendar.ui.wish_tree.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        radius = DisplayUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's own size; outWidth and outHeight are not used. ARGB_8888
        // keeps alpha, so the cut-off corners stay transparent.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills the rounded shape with the source pixels at the same coordinates.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when their radius matches, consistent with hashCode and the
        // disk key.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the id followed by the pixel radius, so a radius of 24 appends "24" to the
        // id.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
