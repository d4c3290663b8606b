/*
 * Lets the user long-press a grid item and drag an enlarged floating copy of it to reorder the
 * grid. The long-press listener takes a bitmap snapshot of the item, shows it in a separate
 * overlay window centred on the ACTION_DOWN point, and asks the adapter to hide the original slot.
 * onTouchEvent then moves the overlay with the finger, calls swapView each time the finger enters
 * a new slot, and auto-scrolls while the overlay reaches the top or bottom edge. On ACTION_UP or
 * ACTION_CANCEL it restores the hidden slot, removes the overlay, stops scrolling and calls
 * finish. The adapter must be a DragGridViewAdapter, since each stage casts getAdapter() to it.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class DragGridView extends GridView
{
    // 拖动变量
    private int downRawX, downRawY;

    // item跟随手指移动的view
    private ImageView dragImageView;

    // 控制item跟随手指移动的view
    private WindowManager windowManager;
    private WindowManager.LayoutParams dragImageViewParams;

    // item刚开始移动的position
    private int preDraggedOverPositon = -1;

    // 用于触发滑动
    private Runnable scrollRunnable;
    // 可见情况标识（放大，隐藏）
    private static final int DRAG_IMG_NOT_SHOW = 0, DRAG_IMG_SHOW = 1;

    // 放大系数
    private static final float AMP_FACTOR = 1.2f;

    /**
     * True from a long press until ACTION_UP or ACTION_CANCEL; moves are not treated as dragging otherwise.
     */
    private boolean isViewOnDrag = false;

    public DragGridView(Context context)
    {
        super(context);
        initView();
    }

    public DragGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView()
    {
        //长按监听
        setOnItemLongClickListener(onLongClickListener);

        dragImageView = new ImageView(getContext());
        dragImageView.setTag(DRAG_IMG_NOT_SHOW);
        dragImageViewParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private OnItemLongClickListener onLongClickListener = new OnItemLongClickListener()
    {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent,View view,int position,long id)
        {
            preDraggedOverPositon = position;
            // Destroying the old cache and enabling it again makes getDrawingCache take a fresh
            // snapshot of the item as it looks now.
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());

            //Android8.0起悬浮窗WindowManager.LayoutParams.TYPE_SYSTEM_ALERT不能用了
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1)
            {
                dragImageViewParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }
            else
            {
                dragImageViewParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }

            dragImageViewParams.gravity = Gravity.LEFT | Gravity.TOP;
            // The overlay is 1.2 times the item's size and centred on the touch-down point: a
            // 200x100 item at raw (500, 800) becomes 240x120 with its corner at (380, 740).
            dragImageViewParams.width = (int)(AMP_FACTOR * bmp.getWidth());
            dragImageViewParams.height = (int)(AMP_FACTOR * bmp.getHeight());
            dragImageViewParams.x = downRawX - dragImageViewParams.width / 2;
            dragImageViewParams.y = downRawY - dragImageViewParams.height / 2;
            // Not touchable, so touches keep going to the grid and drive the drag.
            dragImageViewParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            dragImageViewParams.format = PixelFormat.TRANSLUCENT;
            dragImageViewParams.windowAnimations = 0;

            // Any overlay left from an earlier long press is removed before the new one is added.
            int imageTag = (Integer)dragImageView.getTag();
            if(imageTag == DRAG_IMG_SHOW)
            {
                windowManager.removeView(dragImageView);
                dragImageView.setTag(DRAG_IMG_NOT_SHOW);
            }
            dragImageView.setImageBitmap(bmp);

            windowManager.addView(dragImageView,dragImageViewParams);
            dragImageView.setTag(DRAG_IMG_SHOW);
            isViewOnDrag = true;

            final int startPos = position;
            final DragGridViewAdapter adapter = (DragGridViewAdapter)getAdapter();
            // The original slot is hidden so the floating copy is the only visible image of the
            // item; returning true consumes the long press.
            adapter.hideView(startPos);
            return true;
        }
    };

    /**
     * swapView gets the dragged item's current slot and the slot under the finger, and hideView
     * gets the long-pressed slot. showHideView and then finish are each called once on ACTION_UP
     * or ACTION_CANCEL.
     */
    public abstract static class DragGridViewAdapter extends BaseAdapter
    {
        public abstract void swapView(int draggedPos,int destPos);

        public abstract void hideView(int pos);

        public abstract void showHideView();

        public abstract void finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Recorded on every down so a later long press can position the overlay.
            downRawX = (int)event.getRawX();
            downRawY = (int)event.getRawY();
        }
        else if(event.getAction() == MotionEvent.ACTION_MOVE && isViewOnDrag)
        {
            final int dragFrameWidth = dragImageView.getWidth(), dragFrameHeight = dragImageView.getHeight();
            // Centres the overlay on the finger, using the overlay's own measured size.
            dragImageViewParams.x = (int)(event.getRawX() - dragFrameWidth / 2);
            dragImageViewParams.y = (int)(event.getRawY() - dragFrameHeight / 2);
            windowManager.updateViewLayout(dragImageView,dragImageViewParams);
            // Hit-testing uses view-local coordinates; INVALID_POSITION triggers no swap, and
            // staying in the same slot does nothing.
            final int curPos = pointToPosition((int)event.getX(),(int)event.getY());
            if(curPos != INVALID_POSITION && curPos != preDraggedOverPositon)
            {
                ((DragGridViewAdapter)getAdapter()).swapView(preDraggedOverPositon,curPos);
                preDraggedOverPositon = curPos;
            }

            // 滑动：拖动图片的上下边缘超出本控件时自动滚动
            float dragItemViewCenterY = event.getY();
            // The overlay's top and bottom edges come from the finger's local Y plus or minus half
            // its height: with height 200 and Y 80 the top is -20, so scrolling up starts.
            float yPerform = dragFrameHeight / 2;
            float touchOffSetYUpper = dragItemViewCenterY - yPerform;
            float touchOffSetYBottom = dragItemViewCenterY + yPerform;
            if(scrollRunnable != null)
            {
                // The previous task is cancelled on every move, so scrolling stops as soon as the
                // overlay leaves both edges.
                removeCallbacks(scrollRunnable);
            }
            if(touchOffSetYUpper <= 0)
            {
                scrollRunnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Scrolls 30 px up over 10 ms and posts itself again every 10 ms until
                        // removed.
                        final int SCROLL_DELTA = -30,SCROLL_DUR = 10;
                        smoothScrollBy(SCROLL_DELTA,SCROLL_DUR);
                        postDelayed(scrollRunnable,SCROLL_DUR);
                    }
                };
                post(scrollRunnable);
            }
            else if(touchOffSetYBottom >= getHeight())
            {
                scrollRunnable = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Same loop, scrolling 30 px down each time.
                        final int SCROLL_DELTA = 30,SCROLL_DUR = 10;
                        smoothScrollBy(SCROLL_DELTA,SCROLL_DUR);
                        postDelayed(scrollRunnable,SCROLL_DUR);
                    }
                };
                post(scrollRunnable);
            }
        }
        else if((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && isViewOnDrag)
        {
            ((DragGridViewAdapter)getAdapter()).showHideView();
            // The slot is restored before the overlay is removed; the tag check skips removal if
            // no overlay is attached.
            int imageTag = (Integer)dragImageView.getTag();
            if(imageTag == DRAG_IMG_SHOW)
            {
                windowManager.removeView(dragImageView);
                dragImageView.setTag(DRAG_IMG_NOT_SHOW);
            }
            isViewOnDrag = false;
            // Stops any pending auto-scroll before finish is called.
            if(scrollRunnable != null)
            {
                removeCallbacks(scrollRunnable);
            }

            //移动结束完成
            ((DragGridViewAdapter)getAdapter()).finish();
        }
        // super receives every event, including drag moves, so the grid's normal scrolling, clicks
        // and long-press detection still run.
        return super.onTouchEvent(event);
    }
}
