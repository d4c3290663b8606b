/*
 * Draws an image as a circle. onDraw converts the drawable to a bitmap and scales it to cover a
 * circle whose diameter is the shorter padded side. It then centres the bitmap and paints it
 * through a bitmap shader. With no drawable, or no room inside the padding, it falls back to
 * normal ImageView drawing.
 */
package predictor.calendar.ui.heart.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：把图片按中心裁成圆形显示
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * The paint and matrix are reused across draws. A new shader is built on every draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = toBitmap(getDrawable());
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || w <= 0 || h <= 0) {
            super.onDraw(canvas);
            return;
        }
        float radius = Math.min(w, h) / 2f;
        // 按短边缩放铺满圆形，居中裁剪
        float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        matrix.setScale(scale, scale);
        // Moves the scaled bitmap's centre onto (cx, cy). In the example above, the bitmap spans
        // cx−100 to cx+100.
        matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        // Because of the cover scaling, the circle always lies inside the bitmap, so the clamped
        // edges are not reached.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is rasterised into a new bitmap
     * at its intrinsic size, or 2 px on a side that reports no size. This happens on every onDraw
     * call.
     */
    static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 2;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 2;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
