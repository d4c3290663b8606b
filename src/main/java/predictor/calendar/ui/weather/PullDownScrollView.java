/*
 * Makes a vertical LinearLayout into a pull-to-refresh container. setPullDownElastic inserts the
 * header as the first child with a negative top margin, and onInterceptTouchEvent takes a downward
 * drag only while no ScrollView child is scrolled. onTouchEvent then moves the header by half the
 * finger distance, stepping through PULL_To_REFRESH, RELEASE_To_REFRESH and REFRESHING. The owner
 * gets onRefresh and must call finishRefresh to hide the header and accept pulls again.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A vertical layout whose content can be pulled down past its top: the elastic header above it
 * follows the finger, and releasing it once it is fully shown starts a refresh, which lasts until
 * finishRefresh is called.
 */
public class PullDownScrollView extends LinearLayout {

    public interface RefreshListener {
        void onRefresh(PullDownScrollView view);
    }

    private RefreshListener refreshListener;
    /**
     * Until a header is set, touches go to the default handling and there is no header.
     */
    private IPullDownElastic elastic;
    private int state = IPullDownElastic.DONE;
    /**
     * The value -1 means no gesture is in progress; a move is intercepted only after a down has
     * been seen.
     */
    private float startY = -1;
    /**
     * This text is shown under the tip whenever the pull state changes, and an empty value hides
     * that line.
     */
    private String lastUpdate = "";

    public PullDownScrollView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PullDownScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setPullDownElastic(IPullDownElastic elastic) {
        this.elastic = elastic;
        View header = elastic.getElasticLayout();
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, elastic.getElasticHeight()));
        // A top margin of minus the header's height puts the header just above the visible area.
        setHeaderTop(-elastic.getElasticHeight());
    }

    /** Ends the refresh: the header goes back above the content and shows the text given. */
    public void finishRefresh(String text) {
        lastUpdate = text;
        state = IPullDownElastic.DONE;
        if (elastic == null) return;
        elastic.setLastUpdateText(text);
        elastic.changeElasticState(state, false);
        setHeaderTop(-elastic.getElasticHeight());
    }

    private void setHeaderTop(int top) {
        View header = elastic.getElasticLayout();
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        params.topMargin = top;
        header.setLayoutParams(params);
    }

    /**
     * Only direct ScrollView children are checked; any other child counts as being at the top.
     */
    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ScrollView && child.getScrollY() > 0) return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (elastic == null || state == IPullDownElastic.REFRESHING) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && startY >= 0) {
            // The gesture is taken once the finger is more than 10 pixels below the down point;
            // upward or smaller moves stay with the children.
            return ev.getY() - startY > 10 && contentAtTop();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (elastic == null || state == IPullDownElastic.REFRESHING) return super.onTouchEvent(ev);
        int height = elastic.getElasticHeight();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                // Returning true makes the following move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Halving the distance makes the pull feel resistant. With a 150-pixel header, a
                // 400-pixel drag gives pulled 200 and a top margin of min(200, 300) - 150 = 50,
                // and because 200 >= 150 the state is RELEASE_To_REFRESH.
                int pulled = (int) ((ev.getY() - startY) / 2);
                // Moving back to or above the start point leaves the header where it was.
                if (pulled <= 0) return true;
                setHeaderTop(Math.min(pulled, height * 2) - height);
                int newState = pulled >= height ? IPullDownElastic.RELEASE_To_REFRESH : IPullDownElastic.PULL_To_REFRESH;
                // The animation and the texts change only when the state changes, not on every
                // move.
                if (newState != state) {
                    if (newState == IPullDownElastic.RELEASE_To_REFRESH) {
                        Animation flip = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        flip.setDuration(250);
                        flip.setFillAfter(true);
                        elastic.startAnimation(flip);
                    } else {
                        elastic.clearAnimation();
                    }
                    state = newState;
                    elastic.setLastUpdateText(lastUpdate);
                    elastic.changeElasticState(state, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel is handled like a release, so it can also start a refresh.
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                if (state == IPullDownElastic.RELEASE_To_REFRESH) {
                    state = IPullDownElastic.REFRESHING;
                    elastic.changeElasticState(state, false);
                    // A margin of 0 keeps the header fully shown while refreshing; until
                    // finishRefresh is called, touches go to the default handling.
                    setHeaderTop(0);
                    if (refreshListener != null) refreshListener.onRefresh(this);
                } else {
                    state = IPullDownElastic.DONE;
                    setHeaderTop(-height);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
