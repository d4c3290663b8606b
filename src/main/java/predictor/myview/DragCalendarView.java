/*
 * Lets the user drag a full-screen calendar panel up and down to cover or reveal a top panel
 * behind it, with the top panel fading and scaling as the calendar moves. On ACTION_DOWN,
 * onInterceptTouchEvent records whether the calendar is open (its top margin is 0 or less) and the
 * screen height, then claims vertical drags longer than the touch slop; onTouchEvent passes the
 * rest of the gesture to one of two handlers chosen by that recorded state. While dragging, both
 * handlers run zero-duration animations that hold the calendar at the finger's offset. On release,
 * a restore method animates the calendar fully open or closed; when that animation ends, the
 * result is stored as a top margin and the top fragment is told to hide or load. setFragment must
 * be called before touches arrive, since every path uses both fragments.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;

import predictor.calendar.ui.calendar_tab.CalendarTopFragment;
import predictor.calendar.ui.main_tab.NewCalendarFragment;
import predictor.util.DisplayUtil;

//拖动日历和月份view
public class DragCalendarView extends RelativeLayout
{
    private NewCalendarFragment calendarFragment;
    private CalendarTopFragment calendarTopFragment;
    private AnimationSet calendarAnimationSet,yearAnimationSet; //动画，必须是全局变量才能取消
    /**
     * Length in milliseconds of the release animations; drag frames use 0 so the view jumps
     * straight to the finger.
     */
    private long duration = 350;
    /**
     * height is the full display height, read on each ACTION_DOWN, and is the distance between
     * open and closed; offset is the finger's Y distance from startY, and lastOffset is the
     * previous move's offset, compared on release to find the direction of the last movement.
     */
    private float height,offset,lastOffset,startX,startY,titleHeight;
    /**
     * yearScale is the top panel's scale when the calendar fully covers it; at the default 1.0
     * every scale term works out to 1 and only alpha changes. touchSlop is the platform's minimum
     * distance before a move counts as a drag.
     */
    public float yearScale = 1.0f,touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    /**
     * isCalendarFragmentShow is the state recorded at ACTION_DOWN, not the live state; it stays
     * fixed for the whole gesture even after the margin changes.
     */
    private boolean isCanScroll = true,isCalendarFragmentShow;//日历是否能拖动 //日历fragment是否已经显示了

    /**
     * One-shot callback: it fires after the next release animation that has an end listener, then
     * it is cleared.
     */
    private AnimationEnd animationEnd;
    public interface AnimationEnd
    {
        void onEnd();
    }

    public DragCalendarView(Context context)
    {
        super(context);
    }

    public DragCalendarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DragCalendarView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    //日历是否能拖动
    public void setCanScroll(boolean b)
    {
        isCanScroll = b;
    }

    public void setFragment(NewCalendarFragment calendarFragment,CalendarTopFragment calendarTopFragment)
    {
        this.calendarFragment = calendarFragment;
        this.calendarTopFragment = calendarTopFragment;
    }

    /**
     * Open means the calendar view's top margin is 0 or less; setCalendarFragmentHide moves the
     * calendar down by the full screen height.
     */
    public boolean isCalendarFragmentShow()
    {
        RelativeLayout.LayoutParams params = (LayoutParams) calendarFragment.getView().getLayoutParams();
        return params.topMargin <= 0 ? true : false;
    }

    private void setCalendarFragmentShow()
    {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) calendarFragment.getView().getLayoutParams();
        layoutParams.topMargin = 0;
        calendarFragment.getView().setLayoutParams(layoutParams);
    }

    private void setCalendarFragmentHide()
    {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) calendarFragment.getView().getLayoutParams();
        layoutParams.topMargin = (int) height;
        calendarFragment.getView().setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        //日历展开了
        if(isCalendarFragmentShow)
        {
            // With scrolling disabled, the open calendar consumes the gesture without moving.
            if (!isCanScroll) return true;
            return onCalendarTouchEvent(event);
        }
        else
        {
            return onYearCalendarTouchEvent(event);
        }
    }

    //日历展开了，做缩小动画，是从下往上走
    private boolean onCalendarTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                if (calendarAnimationSet != null) calendarAnimationSet.cancel();
                lastOffset = offset;
                offset = event.getY() - startY;
                // Negative offsets are clamped so the open calendar can't be pushed above its
                // resting place.
                if(offset < 0) offset = 0;

                setCalendarAnimation(0,offset,offset,null);
                // Example: height 2000, offset 500 and yearScale 1.2 give alpha 0.25 and scale 1 +
                // 0.2 * 0.75 = 1.15, so the top panel fades in and shrinks toward 1.0 as the
                // calendar slides down.
                float offsetRatio = offset / height;
                float yearOffsetScale = 1 + (yearScale - 1) * (1 - offset / height);
                setYearAnimation(0,offsetRatio,offsetRatio,yearOffsetScale,yearOffsetScale,yearOffsetScale,yearOffsetScale);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Snaps back open if the last move went up or stayed still (offset not greater
                // than lastOffset); otherwise it finishes sliding down. The offsets are reset so
                // the next gesture starts from zero.
                onCalendarRestore(offset <= lastOffset ? true : false);
                startX = startY = offset = 0;

                break;
        }
        return false;
    }

    //日历收起了，做放大动画，是从上往下走
    private boolean onYearCalendarTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                if (calendarAnimationSet != null) calendarAnimationSet.cancel();
                lastOffset = offset;
                // Here the finger moves up, so offset is negative and the calendar is drawn at
                // height + offset from its now-zero margin.
                offset = event.getY() - startY;

                setCalendarAnimation(0,height + offset,height + offset,null);
                // offsetRatio works out to 1 + offset / height: height 2000 and offset -500 give
                // alpha 0.75 and, with yearScale 1.2, scale 1 + 0.2 * 0.25 = 1.05.
                float offsetRatio = 1 - (0 - offset / height);
                float yearOffsetScale = 1 + (yearScale - 1) * (0 - offset / height);
                setYearAnimation(0,offsetRatio,offsetRatio,yearOffsetScale,yearOffsetScale,yearOffsetScale,yearOffsetScale);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a strictly upward last move finishes opening the calendar; a stall or a
                // downward move sends it back closed.
                onYearRestore(offset < lastOffset ? true : false);
                startX = startY = offset = 0;
                break;
        }
        return false;
    }

    //日历背景布局动画
    public void setCalendarAnimation(long dur,float startY,float stopY,Boolean isToUp)
    {
        // The new animation replaces the old one so frames left from a previous drag can't
        // overwrite this position.
        if(calendarAnimationSet != null) calendarAnimationSet.cancel();
        TranslateAnimation translate = new TranslateAnimation(0, 0, startY, stopY);
        translate.setInterpolator(new LinearInterpolator());
        calendarAnimationSet = new AnimationSet(false);
        calendarAnimationSet.addAnimation(translate);
        calendarAnimationSet.setFillAfter(true);//设置为true  保持动画结束后的最终状态
        // A duration of 0 with fill-after makes the view jump to stopY and stay there, which is
        // how drag frames follow the finger.
        calendarAnimationSet.setDuration(dur);
        // Only release animations pass a direction; drag frames pass null and get no end handling.
        if(isToUp != null)
        {
            calendarAnimationSet.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    // Stores the end state in the layout: opening clears the margin and hides the
                    // top fragment, closing sets the margin back to the screen height and loads
                    // the top fragment.
                    if(isToUp)
                    {
                        setCalendarFragmentShow();
                        calendarTopFragment.hide();
                    }
                    else
                    {
                        setCalendarFragmentHide();
                        calendarTopFragment.load();
                    }
                    if(animationEnd != null)
                    {
                        animationEnd.onEnd();
                        animationEnd = null;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });
        }
        calendarFragment.getView().startAnimation(calendarAnimationSet);
    }

    //月份动画
    public void setYearAnimation(long dur,float alphaStart,float alphaEnd,float startScaleX,float stopScaleX,float startScaleY,float stopScaleY)
    {
        if(yearAnimationSet != null) yearAnimationSet.cancel();
        AlphaAnimation alphaAnimation = new AlphaAnimation(alphaStart,alphaEnd);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Scaling pivots on the top panel's centre, at 0.5 of its own width and height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(startScaleX,stopScaleX,startScaleY,stopScaleY,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        yearAnimationSet = new AnimationSet(false);
        yearAnimationSet.addAnimation(alphaAnimation);
        yearAnimationSet.addAnimation(scaleAnimation);
        yearAnimationSet.setFillAfter(true);//设置为true  保持动画结束后的最终状态
        yearAnimationSet.setDuration(dur);
        calendarTopFragment.getView().startAnimation(yearAnimationSet);
    }

    //日历向上或向下还原
    public void onYearRestore(boolean isUp)
    {
        // Uses the same formula as onYearCalendarTouchEvent, so the release animation starts from
        // the last drag frame.
        float yearOffsetScale = 1 + (yearScale - 1) * (0 - offset / height);
        if(isUp)
        {
            // The margin is cleared before animating so the translation from height + offset down
            // to 0 lands the calendar at the top; the end listener clears it again.
            setCalendarFragmentShow();
            setCalendarAnimation(duration,height + offset,0f,isUp);
            setYearAnimation(duration,1 - (0 - offset / height),0,yearOffsetScale,yearScale,yearOffsetScale,yearScale);
        }
        else
        {
            // When closing, the calendar animates to height; the end listener then sets the margin
            // to height.
            setCalendarAnimation(duration,height + offset,height,isUp);
            setYearAnimation(duration,1 - (0 - offset / height),1,yearOffsetScale,1.0f,yearOffsetScale,1.0f);
        }
    }

    //日历向上或向下还原
    public void onCalendarRestore(boolean isUp)
    {
        // Logs an analytics event only when a pull finishes closing the calendar.
        if(!isUp) MobclickAgent.onEvent(getContext(), "calendar_pull_poster");

        if(calendarAnimationSet != null) calendarAnimationSet.cancel();
        // Starts from the same alpha and scale as the last drag frame in onCalendarTouchEvent.
        float yearOffsetScale = 1 + (yearScale - 1) * (1 - offset / height);
        if(isUp)
        {
            setCalendarAnimation(duration,offset,0f,isUp);
            setYearAnimation(duration,offset / height,0,yearOffsetScale,yearScale,yearOffsetScale,yearScale);
        }
        else
        {
            setCalendarAnimation(duration,offset,height,isUp);
            setYearAnimation(duration,offset / height,1,yearOffsetScale,1.0f,yearOffsetScale,1.0f);
        }
    }

    public void setAnimationEnd(AnimationEnd animationEnd)
    {
        this.animationEnd = animationEnd;
    }

    //手指上下拖动拦截用
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                isCalendarFragmentShow = isCalendarFragmentShow();
                // Both heights are read again on every touch-down, so they follow the current
                // display.
                height = DisplayUtil.getDisplaySize((Activity)getContext()).height;
                titleHeight = DisplayUtil.dip2px(getContext(),56);
                startX = ev.getX();
                startY = ev.getY();
                // Touches that start in the top 56dp are never intercepted; the ACTION_MOVE branch
                // repeats this test, so the whole gesture goes to the children.
                if(startY < titleHeight)
                    return false;
                break;
            case MotionEvent.ACTION_MOVE:
                if(startY < titleHeight)
                    return false;
                //只处理超过touchSlop的竖向滑动
                if((Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY)
                        || Math.abs(ev.getY() - startY) < touchSlop))
                    break;

                if(isCalendarFragmentShow)//日历显示时，只有在listview滑到顶部并且手指下滑动才开始拦截
                {
                    if(ev.getY() - startY > 0 && calendarFragment.getScroll().getScrollY() <= 0)
                        return true;
                    else
                        break;
                }
                else//日历不显示时，只有在手指上滑时开始拦截
                {
                    //这里应该先显示日历fragment
                    if(ev.getY() - startY < 0)
                    {
                        // The margin is cleared now, before the first drag frame, because
                        // onYearCalendarTouchEvent draws the calendar at height + offset relative
                        // to a zero margin.
                        setCalendarFragmentShow();;
                        return true;
                    }
                    else
                        break;
                }
        }

        // Anything not claimed above falls back to RelativeLayout's default interception.
        return super.onInterceptTouchEvent(ev);
    }
}
