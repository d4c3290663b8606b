/*
 * Draws a planet for the question cloud entirely in onDraw, with every size derived from the view
 * width. Each setter stores its value and invalidates.
 */
package predictor.calendar.ui.new_question.star.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One planet of the question cloud: a round star with the question's sign written under it, and
 * an optional match line ("label value") under the sign.
 */
public class PlanetView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String sign = "";
    private String matchLabel = "";
    private String matchValue = "";
    private int starColor = Color.WHITE;
    private int matchColor = Color.WHITE;
    private boolean hasShadow;

    public PlanetView(Context context) {
        super(context);
        // Uses a software layer so the paint's shadow layer shows on the circle. Older hardware
        // rendering supports shadow layers only on text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setSign(String sign) {
        this.sign = sign == null ? "" : sign;
        invalidate();
    }

    public void setStarColor(int color) {
        starColor = color;
        invalidate();
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
        invalidate();
    }

    public void setMatch(String label, String value) {
        matchLabel = label;
        matchValue = value;
        invalidate();
    }

    public void setMatchColor(int color) {
        matchColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float textSize = w / 4;
        float r = w / 5;
        float cy = getPaddingTop() + r;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(starColor);
        paint.setShadowLayer(hasShadow ? r / 2 : 0, 0, 0, starColor);
        canvas.drawCircle(w / 2, cy, r, paint);
        // Cleared so the white text below is drawn without the star's glow.
        paint.clearShadowLayer();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setColor(Color.WHITE);
        canvas.drawText(sign, w / 2, cy + r + textSize * 1.3f, paint);
        // The match line is drawn only when the label and value are not both empty.
        if (!(matchLabel + matchValue).isEmpty()) {
            paint.setColor(matchColor);
            canvas.drawText(matchLabel + " " + matchValue, w / 2, cy + r + textSize * 2.6f, paint);
        }
    }
}
