/*
 * Builds the refresh header in code: a centered row with one 24dp slot for the arrow or a spinner,
 * followed by a column holding the state tip and the last-update line. PullDownScrollView drives
 * it through changeElasticState, setLastUpdateText and the arrow animation calls, and places it
 * using getElasticLayout and getElasticHeight.
 */
package predictor.calendar.ui.weather;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
 * The header of the weather screen's pull-down refresh: an arrow (a spinner while refreshing), the
 * tip of the current state and the last refresh time.
 */
public class PullDownElasticImp implements IPullDownElastic {
    private Context context;
    private LinearLayout layout;
    private ImageView arrow;
    private ProgressBar progressBar;
    private TextView tvTips;
    private TextView tvLastUpdate;

    public PullDownElasticImp(Context context) {
        this.context = context;
        layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.ic_arrow_down_gr);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        // The arrow and the spinner get the same 24dp box, and changeElasticState shows exactly
        // one of them at a time.
        int size = DisplayUtil.dip2px(context, 24);
        layout.addView(arrow, new LinearLayout.LayoutParams(size, size));
        layout.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(DisplayUtil.dip2px(context, 10), 0, 0, 0);
        tvTips = new TextView(context);
        tvTips.setTextColor(Color.WHITE);
        tvLastUpdate = new TextView(context);
        tvLastUpdate.setTextColor(Color.WHITE);
        tvLastUpdate.setTextSize(12);
        texts.addView(tvTips);
        texts.addView(tvLastUpdate);
        layout.addView(texts);
        // The header starts in the idle state, so the pull-to-refresh tip shows before any touch.
        changeElasticState(DONE, false);
    }

    @Override
    public void changeElasticState(int state, boolean doAnimation) {
        switch (state) {
            case RELEASE_To_REFRESH:
                setTips("松开刷新");
                break;
            case PULL_To_REFRESH:
            case DONE:
                setTips("下拉刷新");
                break;
            case REFRESHING:
                // The arrow's rotation is cleared before the arrow is hidden, so it does not come
                // back flipped after the refresh.
                clearAnimation();
                setTips("正在刷新...");
                break;
        }
        showArrow(state == REFRESHING ? View.GONE : View.VISIBLE);
        showProgressBar(state == REFRESHING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgressBar(int visibility) {
        progressBar.setVisibility(visibility);
    }

    @Override
    public void setTips(String tips) {
        tvTips.setText(MyUtil.TranslateChar(tips, context));
    }

    @Override
    public void showArrow(int visibility) {
        arrow.setVisibility(visibility);
    }

    @Override
    public void showLastUpdate(int visibility) {
        tvLastUpdate.setVisibility(visibility);
    }

    @Override
    public void setLastUpdateText(String time) {
        // The line is hidden when the time is null or empty, so only the tip shows until a refresh
        // has finished with some text.
        tvLastUpdate.setText(MyUtil.TranslateChar(time, context));
        showLastUpdate(time == null || time.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void startAnimation(Animation animation) {
        arrow.startAnimation(animation);
    }

    @Override
    public void clearAnimation() {
        arrow.clearAnimation();
    }

    @Override
    public View getElasticLayout() {
        return layout;
    }

    @Override
    public int getElasticHeight() {
        // The 60dp height is larger than the 24dp icons; the scroll view hides the header by this
        // height and uses it as the pull threshold.
        return DisplayUtil.dip2px(context, 60);
    }
}
