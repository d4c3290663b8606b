/*
 * Makes predictor.myview.ViewPagerForScrollView available in the tarot view package, with all of
 * its behavior inherited unchanged.
 */
package predictor.calendar.ui.tarot.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 中、高度随页面内容的 ViewPager（介绍弹窗用）
 */
public class ViewPagerForScrollView extends predictor.myview.ViewPagerForScrollView {

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
