/*
 * A ViewPager that ignores touch entirely, so pages change only through setCurrentItem, and always
 * without the slide animation.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 日历主页的标签页容器：页面只随底部标签切换，手指左右滑动不翻页
 */
public class CalendarCustomNoScrollViewPager extends ViewPager {

    public CalendarCustomNoScrollViewPager(Context context) {
        super(context);
    }

    public CalendarCustomNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves the touches to the views inside the current page.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // 标签切换不做滑动动画
        super.setCurrentItem(item, false);
    }
}
