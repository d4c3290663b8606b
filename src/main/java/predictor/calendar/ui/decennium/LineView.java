/*
 * Draws a line chart with one dot per value in dataList, spaced evenly across the width and joined
 * by straight segments. Each dot gets a label underneath and an optional label above it, and
 * values are scaled against the largest one. setBottomTextList and setPopList do not redraw, so
 * call them before setDataList, which invalidates.
 */
package predictor.calendar.ui.decennium;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 十年颜值折线：底部为年龄，点为各年龄的数值，有标签的点上方写标签
 */
public class LineView extends View {
    private List<String> bottomTextList = new ArrayList<>();
    private List<Integer> dataList = new ArrayList<>();
    private String[] popList = new String[0];
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#0079FF"));
        linePaint.setStrokeWidth(4);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(28);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBottomTextList(List<String> list) {
        bottomTextList = list;
    }

    public void setPopList(String[] pops) {
        popList = pops;
    }

    public void setDataList(List<Integer> list) {
        dataList = list;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = dataList.size();
        if (n == 0)
            return;
        // Starting at 1 stops the scaling below from dividing by zero when every value is 0 or
        // less.
        int max = 1;
        for (int v : dataList)
            max = Math.max(max, v);
        float step = getWidth() / (float) n;
        // Plot band: with text size 28 and height 300, bottom is 258 and top is 56. This leaves
        // room for the labels under the dots and above them.
        float bottom = getHeight() - textPaint.getTextSize() * 1.5f;
        float top = textPaint.getTextSize() * 2;
        float lastX = 0, lastY = 0;
        for (int i = 0; i < n; i++) {
            float x = step * (i + 0.5f);
            // With max 100, a value of 50 lands halfway: 258 - 202 * 50 / 100 = 157.
            float y = bottom - (bottom - top) * dataList.get(i) / max;
            if (i > 0)
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            canvas.drawCircle(x, y, 6, linePaint);
            if (i < bottomTextList.size())
                canvas.drawText(bottomTextList.get(i), x, getHeight() - textPaint.getTextSize() * 0.3f, textPaint);
            if (i < popList.length && popList[i] != null)
                canvas.drawText(popList[i], x, y - textPaint.getTextSize(), textPaint);
            lastX = x;
            lastY = y;
        }
    }
}
