/*
 * A ListView that always measures its height against a very large upper bound, so it grows to show
 * every row instead of scrolling within itself.
 */
package predictor.calendar.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ScrollListView extends ListView {

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 2147483647 >> 2 = 536870911, which fits the 30 size bits of a MeasureSpec; the parent's
        // height spec is discarded.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 重写atMost模式下的测量方法，Integer.MAX_VALUE >> 2用来代替wrap_content
    }

}
