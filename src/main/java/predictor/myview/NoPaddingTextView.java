/*
 * Text view that cuts the blank space above and below its glyphs. It sets negative top padding and
 * non-positive bottom padding, both taken from the font metrics of its configured text size.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import predictor.calendar.R;

public class NoPaddingTextView extends AppCompatTextView {

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NoPaddingTextView, 0, 0);
        // Index 0 of the NoPaddingTextView styleable is read as whole pixels, with a default of
        // 12dp converted for the screen density. The metrics below are measured at this rounded
        // size.
        int textSize = styledAttributes.getDimensionPixelSize(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();

        // The same attribute is read again without rounding, so the displayed size can be
        // fractional while the padding uses the integer size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, styledAttributes.getDimension(0, textSize));

        // top minus ascent is zero or negative. For example, top -40 and ascent -35 give a gap of
        // 5, so centerOffset is ceil(2.5) = 3, the top padding is -8 and the bottom padding is -5.
        int centerOffset = (int) Math.ceil(Math.abs(((double) (fontMetricsInt.top - fontMetricsInt.ascent)) / 2));
        setPadding(0, -(centerOffset + Math.abs(fontMetricsInt.top - fontMetricsInt.ascent)), 0, fontMetricsInt.top - fontMetricsInt.ascent);
        styledAttributes.recycle();
        post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
