/*
 * Grid used on the find page. It adds only the two standard constructors, so all of its behaviour
 * comes from GrapeGridview.
 */
package predictor.calendar.ui.find;

import android.content.Context;
import android.util.AttributeSet;

import predictor.myview.GrapeGridview;

/**
 * 发现页里的网格，全部展开不滚动
 */
public class CustomeGridView extends GrapeGridview {

    public CustomeGridView(Context context) {
        super(context);
    }

    public CustomeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
