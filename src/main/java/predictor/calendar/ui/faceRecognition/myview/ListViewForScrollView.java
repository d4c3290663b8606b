/*
 * Adds no behaviour to MyListView and declares only the two-argument constructor that XML
 * inflation calls.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.util.AttributeSet;

import predictor.calendar.ui.marry.MyListView;

/**
 * 嵌在 ScrollView 里的列表，显示全部条目
 */
public class ListViewForScrollView extends MyListView {

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
