/*
 * Indents the first lines of a paragraph by a fixed number of pixels and leaves later lines flush,
 * keeping an empty area beside them for a picture.
 */
package predictor.calendar.ui.dayun;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * 文字绕图：前lines行缩进margin像素，之后的行顶格
 */
public class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {
    private final int margin;
    private final int lines;

    public MyLeadingMarginSpan2(int margin, int lines) {
        this.margin = margin;
        this.lines = lines;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return first ? margin : 0;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lines;
    }

    /**
     * Draws nothing, so the indented area stays empty.
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
