/*
 * A text view that always claims focus and selection but reports that it cannot scroll sideways,
 * changing how the framework and parent views treat it without altering the text it holds.
 */
package predictor.calendar.ui.pond;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PondMainTextView extends AppCompatTextView {
    public PondMainTextView(Context context) {
        super(context);
    }

    public PondMainTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PondMainTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Always reports focus and selection so the text keeps scrolling
    @Override
    public boolean isFocused() {
        return true;
    }


    @Override
    public boolean isSelected() {
        return true;
    }

    /**
     * Returning false for every direction tells parents and touch handling that this view has no
     * horizontal content to drag, so sideways swipes go to the containing views.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

}
