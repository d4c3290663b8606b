// Stand-in for WheelPicker (not served): a scrolling wheel that shows its items' text and reports the one that stops in the middle.
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE = 7;
    private List<?> data = new ArrayList<>();
    private int position;
    private int downPosition;
    private float offset;
    private float lastY;
    private VelocityTracker velocity;
    private ValueAnimator settle;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * This stub reads no XML attributes of its own, so the text size is fixed at 16 sp and seven
     * rows show. The library instead reads its wheel_ attributes to set these.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        position = Math.max(0, Math.min(position, this.data.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), center = getHeight() / 2f;
        int first = (int) Math.floor(-(center + h) / h), last = (int) Math.ceil((center + h) / h);
        for (int i = first; i <= last; i++) {
            int index = position + i;
            if (index < 0 || index >= data.size()) continue;
            float y = center + i * h + offset;
            float distance = Math.min(Math.abs(y - center) / center, 1f);
            paint.setColor(distance < 0.5f / VISIBLE * 2 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y + paint.getTextSize() / 3f, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - h / 2, getWidth(), center - h / 2, paint);
        canvas.drawLine(0, center + h / 2, getWidth(), center + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                downPosition = position;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                while (offset > h / 2 && position > 0) { position--; offset -= h; }
                while (offset < -h / 2 && position < data.size() - 1) { position++; offset += h; }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                int steps = Math.round(-velocity.getYVelocity() * 0.15f / itemHeight());
                velocity.recycle();
                velocity = null;
                settleTo(Math.max(0, Math.min(position + steps, data.size() - 1)));
                return true;
        }
        return true;
    }

    /** Rolls to the item at target, then reports it if it is not the one the touch started on. */
    private void settleTo(final int target) {
        final float from = offset + (position - target) * itemHeight();
        position = target;
        offset = from;
        settle = ValueAnimator.ofFloat(from, 0f);
        settle.setDuration(Math.min(600, 150 + (long) Math.abs(from) / 2));
        settle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                offset = (float) a.getAnimatedValue();
                invalidate();
                if (a.getAnimatedFraction() >= 1f && listener != null && target != downPosition) listener.onItemSelected(WheelPicker.this, data.get(position), position);
            }
        });
        settle.start();
    }
}
