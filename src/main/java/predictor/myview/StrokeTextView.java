/*
 * Draws outlined text by pairing itself with a hidden second TextView built from the same
 * attributes. That view's paint strokes the glyphs in the stroke colour instead of filling them.
 * Measure, layout and draw passes are mirrored onto it, and its text is synced in onMeasure. It is
 * drawn first so the normal fill lands on top of the outline.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class StrokeTextView extends AppCompatTextView {
    private TextView borderText = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Built with the same attrs and style so its text size and typeface match and the outline
        // lines up with the fill.
        borderText = new TextView(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Indices 0 and 1 are positions in the R.styleable.StrokeTextView array; colour defaults
        // to white and width to 2dp in pixels.
        int strokeColor = typedArray.getColor(0, Color.WHITE);
        int strokeWidth = (int) typedArray.getDimension(1, DisplayUtil.dip2px(getContext(),2));
        typedArray.recycle();

        TextPaint tp = borderText.getPaint();
        tp.setStrokeWidth(strokeWidth);
        tp.setStyle(Paint.Style.STROKE);

        borderText.setTextColor(strokeColor);
        // Gravity is copied only once here, so a later setGravity on this view is not mirrored.
        borderText.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = borderText.getText();
        // setText is not overridden, so the text is synced here before each measure, with a redraw
        // posted when it changed.
        if (tt == null || !tt.equals(this.getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The outline view is measured with the same specs so its wrapped lines match the filled
        // text.
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so the fill covers its inner half and only the outer edge
        // shows.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
