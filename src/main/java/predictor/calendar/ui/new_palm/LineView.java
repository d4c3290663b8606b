/*
 * Draws one dot per hand part found in the map over a hand image view it does not own, together
 * with a line and a label beside the image. setHashMap supplies the part map, the source bitmap
 * and the image view. onDraw converts each part's box from photo pixels into its own coordinates,
 * using the same square padding and scale that the result screen applies to the photo. With
 * animation on, onDraw reschedules itself every 200 ms and advances frame, so the dots pulse until
 * setAnimation(false).
 */
package predictor.calendar.ui.new_palm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

import predictor.calendar.ui.new_palm.model.PalmCheckModel;
import predictor.util.DisplayUtil;

/**
 * Marks each detected part of the hand on the round hand image and draws a line from it to its
 * name beside the image. The hand image shows the photo centred in a square, scaled to its width.
 */
public class LineView extends View {
    /**
     * Parallel arrays: titles[i] is the map key and names[i] is the label drawn for it, so both
     * must keep the same order and length.
     */
    private static final String[] titles = {"f1", "f2", "f3", "f4", "f5", "palm", "life_line", "wisdom_line", "love_line"};
    private static final String[] names = {"拇指", "食指", "中指", "无名指", "小指", "掌型", "生命线", "智慧线", "感情线"};

    private HashMap<String, PalmCheckModel> hashMap;
    private Bitmap bitmap;
    private View imageView;
    private boolean animation;
    /**
     * Counts animated redraws and is never reset. It picks which dot is enlarged and sets the dot
     * alpha.
     */
    private int frame;
    private Paint pointPaint;
    private Paint linePaint;
    private Paint textPaint;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(Color.parseColor("#91D7F4"));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(DisplayUtil.dip2px(context, 1));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DisplayUtil.sp2px(context, 12));
    }

    public void setHashMap(HashMap<String, PalmCheckModel> hashMap, Bitmap bitmap, View imageView, boolean animation) {
        this.hashMap = hashMap;
        this.bitmap = bitmap;
        this.imageView = imageView;
        this.animation = animation;
        invalidate();
    }

    /**
     * Turning animation on starts the redraw loop through invalidate; turning it off ends the loop
     * after the next draw.
     */
    public void setAnimation(boolean animation) {
        this.animation = animation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hashMap == null || bitmap == null || imageView == null || imageView.getWidth() == 0) {
            return;
        }
        int[] image = new int[2];
        int[] self = new int[2];
        // The window locations of both views give the image's offset inside this view, so the two
        // views need not share a parent.
        imageView.getLocationInWindow(image);
        getLocationInWindow(self);
        float left = image[0] - self[0];
        float top = image[1] - self[1];
        int edge = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Photo pixels map to the view by first adding the padding that centred the photo in the
        // square, then scaling the square to the view width. For example, a 600 x 800 photo shown
        // 400 px wide gives edge 800, scale 0.5 and offX 100, so a box from x 200 to 300 has its
        // centre at left + (250 + 100) * 0.5 = left + 175.
        float scale = imageView.getWidth() / (float) edge;
        float offX = (edge - bitmap.getWidth()) / 2f;
        float offY = (edge - bitmap.getHeight()) / 2f;
        float centre = left + imageView.getWidth() / 2f;
        float radius = DisplayUtil.dip2px(getContext(), 3);
        float gap = DisplayUtil.dip2px(getContext(), 12);
        // While animating, the marks blink one after another.
        pointPaint.setAlpha(animation ? 100 + (frame * 20) % 155 : 255);

        for (int i = 0; i < titles.length; i++) {
            PalmCheckModel model = hashMap.get(titles[i]);
            // Parts missing from the map, or without a box, are skipped, so a partial detection
            // still draws the rest.
            if (model == null || model.location == null) {
                continue;
            }
            float x = left + ((model.location.left + model.location.right) / 2f + offX) * scale;
            float y = top + ((model.location.top + model.location.bottom) / 2f + offY) * scale;
            // Only the dot whose index equals frame modulo 9 is doubled, which walks the highlight
            // through the parts in titles order.
            canvas.drawCircle(x, y, radius * (animation && frame % titles.length == i ? 2 : 1), pointPaint);
            // Parts on the left half are named to the left of the image, the others to the right.
            float textWidth = textPaint.measureText(names[i]);
            float endX = x < centre ? left - gap : left + imageView.getWidth() + gap;
            canvas.drawLine(x, y, endX, y, linePaint);
            // On the left side the text is shifted by its own width so that it ends at the line.
            // Adding a third of the text size lowers the baseline so the text sits roughly centred
            // on the line.
            canvas.drawText(names[i], x < centre ? endX - textWidth : endX, y + textPaint.getTextSize() / 3, textPaint);
        }
        if (animation) {
            frame++;
            // Rescheduling from onDraw keeps the animation running for as long as animation stays
            // true.
            postInvalidateDelayed(200);
        }
    }
}
