/*
 * A ListView that drops the height limit given by its parent when it measures itself.
 */
package predictor.calendar.ui.marry;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的列表：高度撑开到显示全部条目，用于嵌在 ScrollView 里
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec. With AT_MOST, ListView
        // measures every row and takes their total as its height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
