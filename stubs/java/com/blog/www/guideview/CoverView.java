// Stand-in for the guideview cover (not served): dims the screen except the boxes and spots it is given.
package com.blog.www.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CoverView extends View {
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int[] spots = new int[0];

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Leaves the box from (left, top) to (right, bottom) undimmed. */
    public void setLocation(int left, int right, int top, int bottom) {
        box.set(left, top, right, bottom);
        spots = new int[0];
        invalidate();
    }

    /** Leaves the box and two round spots, centred at (x1, y1) and (x2, y2), undimmed. */
    public void setLocation(int left, int right, int top, int bottom, int x1, int y1, int x2, int y2) {
        setLocation(left, right, top, bottom);
        spots = new int[]{x1, y1, x2, y2};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0x99000000);
        float radius = 12 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(box, radius, radius, clear);
        for (int i = 0; i + 1 < spots.length; i += 2) canvas.drawCircle(spots[i], spots[i + 1], 3 * radius, clear);
    }
}
