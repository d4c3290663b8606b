/*
 * addDanmu takes a view from the DanmuAdapter, handing it a finished view to reuse when one is
 * available. It places the view on the next enabled row and slides translationX at a constant rate
 * from the right edge until the view is fully past the left edge. When the slide ends, the view is
 * detached and recycled.
 */
package predictor.calendar.ui.custom.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕：addDanmu 把一条评论从右侧飘到左侧，飘完移除。弹幕分行轮流出现，
 * gravity 按位选用的行：1 顶部、2 中间、4 底部（7 为三行都用）；speed 为每帧移动的像素，越大越快。
 */
public class DanmuView extends FrameLayout {

    public static final int GRAVITY_TOP = 1, GRAVITY_CENTER = 2, GRAVITY_BOTTOM = 4;

    private DanmuAdapter adapter;
    private int gravity = GRAVITY_TOP | GRAVITY_CENTER | GRAVITY_BOTTOM;
    private int speed = 4;
    private int nextLine;
    private final List<View> recycled = new ArrayList<>();

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(DanmuAdapter adapter) {
        this.adapter = adapter;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSpeed(int speed) {
        // Clamped to at least 1 so the duration division in addDanmu never divides by zero or
        // turns negative.
        this.speed = Math.max(1, speed);
    }

    /** 启用的行的顶边位置 */
    private List<Integer> lineTops(int lineHeight) {
        List<Integer> tops = new ArrayList<>();
        if ((gravity & GRAVITY_TOP) != 0) tops.add(0);
        // Rows come from getHeight(). Before layout the height is 0, so the center and bottom tops
        // come out negative; the caller clamps them to 0.
        if ((gravity & GRAVITY_CENTER) != 0) tops.add((getHeight() - lineHeight) / 2);
        if ((gravity & GRAVITY_BOTTOM) != 0) tops.add(getHeight() - lineHeight);
        if (tops.isEmpty()) tops.add(0);
        return tops;
    }

    @SuppressWarnings("unchecked")
    public void addDanmu(Object model) {
        if (adapter == null) {
            return;
        }
        final View view = adapter.getView(model, recycled.isEmpty() ? null : recycled.remove(0));
        List<Integer> tops = lineTops(adapter.getSingleLineHeight());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // nextLine counts every danmu added, so rows are used in turn: with TOP|BOTTOM, successive
        // danmu go top, bottom, top, and so on.
        params.topMargin = Math.max(0, tops.get(nextLine++ % tops.size()));
        addView(view, params);
        // UNSPECIFIED specs give the natural width before layout, and the travel distance needs
        // that width.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        float distance = getWidth() + view.getMeasuredWidth();
        // For example, a width of 1080, a 200 px view and speed 4 give 1280 / 4 * 16 = 5120 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", getWidth(), -view.getMeasuredWidth());
        // 按约 60 帧每秒、每帧 speed 像素换算时长
        animator.setDuration((long) (distance / speed * 16));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                view.setTranslationX(0);
                recycled.add(view);
            }
        });
        animator.start();
    }
}
