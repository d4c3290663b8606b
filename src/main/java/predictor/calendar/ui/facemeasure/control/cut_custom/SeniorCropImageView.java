/*
 * Shows a decoded picture, rotated and mirrored into a new bitmap, under a centred crop frame with
 * the area around it darkened. Every setter and each size change calls update, which rebuilds that
 * bitmap and refits the image matrix so the picture just covers the frame; drags and pinches then
 * edit that same matrix. saveCrop inverts the matrix to turn the frame back into picture pixels
 * and cuts them out.
 */
package predictor.calendar.ui.facemeasure.control.cut_custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture under a crop frame of a chosen width:height ratio. The picture can be moved and
 * pinched, rotated and flipped; saveCrop gives the part of it inside the frame.
 */
public class SeniorCropImageView extends AppCompatImageView {
    /**
     * The picture as decoded; it is never altered, so each rebuild starts from it.
     */
    private Bitmap source;
    /**
     * source after rotation and flips; the bitmap that is displayed and cut.
     */
    private Bitmap shown;
    private float cropRatio = 1f;
    private int rotation;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private final RectF cropRect = new RectF();
    /**
     * Maps pixels of shown to view coordinates; shared by the fit, the gestures and saveCrop.
     */
    private final Matrix matrix = new Matrix();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public SeniorCropImageView(Context context) {
        this(context, null);
    }

    public SeniorCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the fingers' focus keeps that spot under them while the rest grows
                // or shrinks.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setImagePath(String path) {
        source = BitmapFactory.decodeFile(path);
        update();
    }

    /** Width divided by height of the frame, e.g. 3/4 for a 3:4 frame. */
    public void setCropRatio(float ratio) {
        cropRatio = ratio;
        update();
    }

    /** Degrees clockwise. */
    public void setImageRotation(int degrees) {
        rotation = degrees;
        update();
    }

    /** 180 flips the picture left to right, any other angle shows it unflipped. */
    public void setAngle(int angle) {
        flipHorizontal = angle == 180;
        update();
    }

    /** 180 flips the picture top to bottom, any other angle shows it unflipped. */
    public void setVerticalAngle(int angle) {
        flipVertical = angle == 180;
        update();
    }

    /** The part of the shown picture inside the frame, at the picture's own resolution. */
    public Bitmap saveCrop() {
        if (shown == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF area = new RectF(cropRect);
        // The inverse takes the frame from view coordinates into pixels of shown; with the fit
        // traced in update, frame (230,40,770,760) maps to (0,0,3000,4000).
        inverse.mapRect(area);
        // Clamping to the bitmap keeps createBitmap within bounds when the picture has been
        // dragged partly out of the frame.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(shown.getWidth(), Math.round(area.right));
        int bottom = Math.min(shown.getHeight(), Math.round(area.bottom));
        // When nothing overlaps, the whole shown picture is returned instead of a cut.
        if (right <= left || bottom <= top) {
            return shown;
        }
        return Bitmap.createBitmap(shown, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    /** Rebuilds the shown picture and frame, and fits the picture to cover the frame. */
    private void update() {
        int w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            // The frame takes 90% of the width, shrunk to 90% of the height when too tall; e.g. a
            // 1000x800 view at ratio 0.75 gives 900x1200, which is too tall, so 540x720, centred
            // at (230,40,770,760).
            float frameW = w * 0.9f, frameH = frameW / cropRatio;
            if (frameH > h * 0.9f) {
                frameH = h * 0.9f;
                frameW = frameH * cropRatio;
            }
            cropRect.set((w - frameW) / 2, (h - frameH) / 2, (w + frameW) / 2, (h + frameH) / 2);
        }
        if (source == null) {
            return;
        }
        Matrix turn = new Matrix();
        turn.postRotate(rotation);
        // Mirroring about the origin needs no shift, because createBitmap with a matrix places its
        // result back at (0,0).
        turn.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1);
        shown = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), turn, true);
        setImageBitmap(shown);
        if (!cropRect.isEmpty()) {
            // The larger ratio makes the picture cover the frame with no gap; a 3000x4000 picture
            // in the 540x720 frame gets 0.18 and is centred on it. Any earlier move or pinch is
            // dropped.
            float scale = Math.max(cropRect.width() / shown.getWidth(), cropRect.height() / shown.getHeight());
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate(cropRect.centerX() - shown.getWidth() * scale / 2, cropRect.centerY() - shown.getHeight() * scale / 2);
            setImageMatrix(matrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so two-finger pinches scale while the one-finger
        // events below pan.
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = event.getX();
                lastY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
                lastX = event.getX();
                lastY = event.getY();
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, the last position moves to the finger that stays, so
            // the next move does not make the picture jump.
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        Path mask = new Path();
        // Even-odd filling of the view rectangle plus the frame rectangle paints only the area
        // outside the frame.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
        canvas.drawRect(cropRect, framePaint);
    }
}
