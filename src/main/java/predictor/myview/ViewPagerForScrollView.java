/*
 * Subclass of WrapContentHeightViewPager with only constructors, so its height is also that of the
 * tallest child currently attached.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 中的 ViewPager：不给定高度时按页内容撑开
 */
public class ViewPagerForScrollView extends WrapContentHeightViewPager {

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
