/*
 * Plays a GIF from a raw resource through android.graphics.Movie, driving frames from onDraw.
 * startAnimation resets the counters and invalidates. Each onDraw then computes elapsed time in
 * the current round, reports round start and end and all-finished to the listener, and schedules
 * the next frame while playing. When idle, it draws time 0, which is the first frame. The view
 * sizes itself to the GIF and stretches it to fill its bounds.
 */
package predictor.calendar.ui.pond.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * 播放 raw 里的 GIF：startAnimation() 后播放 playTimes 遍（0 为一直播放），每遍开始、结束和全部播完时回调。
 * 不播放时显示第一帧。
 */
public class GifImageView extends View {

    private Movie movie;
    /**
     * Number of rounds to play; 0 or any negative value loops without end because the stop check
     * needs playTimes > 0.
     */
    private int playTimes = 1;
    private int played;
    /**
     * 0 marks a round that has not begun; the next onDraw stamps the real start time.
     */
    private long startTime;
    private boolean playing;
    private OnGifPlayListener onGifPlayListener;

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie drawing needs a software canvas, so hardware acceleration is turned off for this
        // view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Decodes the whole resource, then closes the stream, ignoring any failure to close. It asks
     * for a new layout because the measured size comes from the GIF.
     */
    public void setImgPath(Context context, int rawId) {
        InputStream is = context.getResources().openRawResource(rawId);
        try {
            movie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        requestLayout();
        invalidate();
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public void setOnGifPlayListener(OnGifPlayListener onGifPlayListener) {
        this.onGifPlayListener = onGifPlayListener;
    }

    /**
     * Starts again from round 1 even if already playing; the first onDraw after this fires
     * onTimesStart(1).
     */
    public void startAnimation() {
        played = 0;
        startTime = 0;
        playing = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = movie == null ? 0 : movie.width();
        int h = movie == null ? 0 : movie.height();
        // The GIF's own size is the wanted size, so a 200x100 GIF under wrap_content measures
        // 200x100, limited by the parent's specs.
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        int time = 0;
        if (playing) {
            long now = SystemClock.uptimeMillis();
            // A GIF reporting no duration is treated as 1000 ms, so rounds still end and get
            // counted.
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            if (startTime == 0) {
                startTime = now;
                if (onGifPlayListener != null) onGifPlayListener.onTimesStart(played + 1);
            }
            time = (int) (now - startTime);
            // Example with duration 800 and playTimes 2: at 800 ms played becomes 1, onTimesEnd(1)
            // then onTimesStart(2); at the next 800 ms played becomes 2, playing stops and
            // onAllFinish fires.
            if (time >= duration) {
                played++;
                if (onGifPlayListener != null) onGifPlayListener.onTimesEnd(played);
                if (playTimes > 0 && played >= playTimes) {
                    playing = false;
                    time = 0;
                    if (onGifPlayListener != null) onGifPlayListener.onAllFinish();
                } else {
                    startTime = now;
                    time = 0;
                    if (onGifPlayListener != null) onGifPlayListener.onTimesStart(played + 1);
                }
            }
        }
        movie.setTime(time);
        int save = canvas.save();
        // Scales each axis on its own to fill the view, so the aspect ratio is not kept.
        canvas.scale(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
        movie.draw(canvas, 0, 0);
        canvas.restoreToCount(save);
        // Frames are requested only while playing; once stopped, the view redraws only when
        // something else invalidates it.
        if (playing) {
            postInvalidateOnAnimation();
        }
    }

    public interface OnGifPlayListener {
        /** 第 times 遍开始 */
        void onTimesStart(int times);

        /** 第 times 遍结束 */
        void onTimesEnd(int times);

        void onAllFinish();
    }
}
