/*
 * A ViewPager whose drag paging can be switched off, either fully or only for leftward finger
 * movement. Both onTouchEvent and onInterceptTouchEvent run the same checks and share mPosX and
 * mCurPosX, so the x recorded on ACTION_DOWN is the reference for every later ACTION_MOVE in that
 * gesture. When noScroll is set, both handlers return false, so the pager neither claims nor
 * handles the drag. Programmatic paging through setCurrentItem is untouched by either flag.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Description : 自定义不可滑动ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * When true, all drag paging is refused; setCurrentItem still changes pages.
     */
    private boolean noScroll = false;// 控制是否能滑动，如果返回false表示不能滑动
    /**
     * When true, MOVE events that have travelled left of the DOWN position are refused.
     */
    private boolean noScrollRight = false;

    //手指位置
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    private NoScrollCallBack noScrollCallBack;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setNoScrollRight(boolean noScrollRight) {
        this.noScrollRight = noScrollRight;
    }

    public boolean getNoScrollRight() {
        return this.noScrollRight;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // getAction() is compared without masking, so pointer down and up events that carry an
        // index fall to the default branch.
        switch (arg0.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mCurPosX = arg0.getX();
                if (noScrollRight) {
                    // A negative delta means the finger moved left, e.g. DOWN at x=300 and MOVE at
                    // x=250 gives -50, and the event is refused.
                    if ((mCurPosX - mPosX) < 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Whichever handler sees DOWN first stores the start x; the other overwrites it
                // with the same value.
                mPosX = arg0.getX();
                break;
            default:
                break;
        }
        // Checked after the switch so the start position is still recorded while scrolling is
        // blocked.
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(arg0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        switch (arg0.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mCurPosX = arg0.getX();
                if (noScrollRight) {
                    if ((mCurPosX - mPosX) < 0) {
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mPosX = arg0.getX();
                break;
            default:
                break;
        }
        // Returning false here leaves touches with the child pages instead of letting the pager
        // intercept them.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(arg0);
        }
    }

    /**
     * 设置条目
     *
     * @param item
     * @param smoothScroll
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 设置条目
     *
     * @param item
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public interface NoScrollCallBack {
        void noScrollLeft();
        void noScrollRight();
    }

    public void setNoScrollCallBack(NoScrollCallBack noScrollCallBack) {
        this.noScrollCallBack = noScrollCallBack;
    }
}
