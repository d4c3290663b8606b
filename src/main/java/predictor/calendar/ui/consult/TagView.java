/*
 * Text tag that, while showDeleteIcon is on, draws a delete icon in a square at its top-right
 * corner, one third of its height on each side. A finger lift inside that square counts as a
 * delete tap.
 */
package predictor.calendar.ui.consult;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import predictor.calendar.R;

/**
 * A topic tag; in edit mode it shows a delete icon in its top right corner, and a tap on the icon
 * tells the listener.
 */
public class TagView extends AppCompatTextView {

    private boolean showDeleteIcon;
    private OnTagDeleteListener onTagDeleteListener;
    private final Drawable deleteIcon;

    public interface OnTagDeleteListener {
        void onDelete(View view);
    }

    public TagView(Context context) {
        super(context);
        deleteIcon = context.getResources().getDrawable(R.drawable.icon_consult_delate);
    }

    public void showDeleteIcon(boolean show) {
        showDeleteIcon = show;
        // Redraws so that onDraw adds or drops the icon at once.
        invalidate();
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        onTagDeleteListener = listener;
    }

    private int iconSize() {
        // Recomputed from the current height on every draw and every touch, so the drawn icon and
        // the hit area always match; for example, a tag 90 px tall gets a 30 px icon.
        return getHeight() / 3;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDeleteIcon) {
            int size = iconSize();
            deleteIcon.setBounds(getWidth() - size, 0, getWidth(), size);
            deleteIcon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showDeleteIcon && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - iconSize() && event.getY() <= iconSize()) {
            if (onTagDeleteListener != null) {
                onTagDeleteListener.onDelete(this);
            }
            // The lift over the icon is consumed even when no listener is set, so it never reaches
            // the text view's own click handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
