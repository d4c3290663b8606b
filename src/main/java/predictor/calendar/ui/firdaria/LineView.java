/*
 * Draws a polyline of yearly scores. setBottomTextList supplies the year labels, setDataList
 * supplies the scores and the two highlighted years, and onDraw spreads the points evenly across
 * the width. A point whose label text equals a highlighted year is drawn in the mark colour with a
 * caption above it. setBottomTextList does not invalidate, so labels set after setDataList appear
 * only on the next redraw.
 */
package predictor.calendar.ui.firdaria;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import predictor.util.DisplayUtil;

/**
 * 法达运势折线：底部为年份，点为该年的评分，财富年和结婚年的点上方写标签
 */
public class LineView extends View {
    /**
     * Labels are matched to scores by index. A score with no label gets an empty string.
     */
    private List<String> bottomTextList = new ArrayList<>();
    private List<Integer> dataList = new ArrayList<>();
    /**
     * Compared as text with the labels, so a label matches only when it is exactly the decimal
     * year.
     */
    private int moneyYear, marryYear;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#AF52DE"));
        linePaint.setStrokeWidth(DisplayUtil.dip2px(context, 2));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(DisplayUtil.dip2px(context, 11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        markPaint.setColor(Color.parseColor("#FF6B4A"));
        markPaint.setTextSize(DisplayUtil.dip2px(context, 11));
        markPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBottomTextList(List<String> list) {
        bottomTextList = list;
    }

    public void setDataList(List<Integer> list, int moneyYear, int marryYear) {
        dataList = list;
        this.moneyYear = moneyYear;
        this.marryYear = marryYear;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = dataList.size();
        if (n == 0)
            return;
        // The scale starts at 1, so an all-zero list divides by 1 and every point sits at the
        // bottom. The highest score reaches the top.
        int max = 1;
        for (int v : dataList)
            max = Math.max(max, v);
        float text = textPaint.getTextSize();
        float step = getWidth() / (float) n;
        // bottom leaves 1.8 text heights for the year labels, and top leaves 2.5 for the captions.
        // With a text size of 33 px and a height of 300, bottom is 240.6 and top is 82.5.
        float bottom = getHeight() - text * 1.8f;
        float top = text * 2.5f;
        float lastX = 0, lastY = 0;
        for (int i = 0; i < n; i++) {
            // Each point is centred in its own column. With a width of 600 and 6 scores, step is
            // 100 and x runs 50, 150, … 550.
            float x = step * (i + 0.5f);
            // With the band above, a score of 50 against a max of 100 gives 240.6 − 158.1 × 0.5 =
            // 161.55.
            float y = bottom - (bottom - top) * dataList.get(i) / max;
            if (i > 0)
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            String year = i < bottomTextList.size() ? bottomTextList.get(i) : "";
            boolean money = year.equals(String.valueOf(moneyYear));
            boolean marry = year.equals(String.valueOf(marryYear));
            canvas.drawCircle(x, y, text / 3, money || marry ? markPaint : linePaint);
            canvas.drawText(year, x, getHeight() - text * 0.4f, textPaint);
            if (money || marry)
                canvas.drawText(money && marry ? "财运·婚运" : money ? "财运" : "婚运", x, y - text, markPaint);
            lastX = x;
            lastY = y;
        }
    }
}
