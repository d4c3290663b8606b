/*
 * Holds one child per adapter position and places them itself in onLayout, using the sizes
 * FrameLayout measured. setAdapter registers a change listener, so every data change removes all
 * children and rebuilds them through adapter.getView.
 */
package predictor.calendar.ui.new_question.star.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import predictor.calendar.ui.new_question.star.adapter.PlanetAdapter;

/**
 * 问答首页放星球标签的容器：the adapter's planets are spread over the view in rings around its
 * centre, the most popular ones nearest the middle.
 */
public class SoulPlanetsView extends FrameLayout {
    private PlanetAdapter adapter;

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChangeListener(new PlanetAdapter.OnDataSetChangeListener() {
            @Override
            public void onChange() {
                fill();
            }
        });
        fill();
    }

    private void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(getContext(), i, this));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cx = (right - left) / 2;
        int cy = (bottom - top) / 2;
        int maxR = Math.min(cx, cy);
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            // popularity 9 sits near the centre, 0 on the outer ring; the golden angle spreads them
            double ring = adapter == null ? 1 : 1 - adapter.getPopularity(i) / 10.0;
            // Radius for popularity p is maxR * (0.25 + 0.6 * (1 - p / 10)): p = 9 gives 0.31 *
            // maxR and p = 0 gives 0.85 * maxR. Each child is centred on its point.
            double r = maxR * (0.25 + 0.6 * ring);
            // 2.39996 radians is about 137.5 degrees, so consecutive children land far apart
            // around the centre.
            double a = i * 2.39996;
            int x = cx + (int) (r * Math.cos(a)) - child.getMeasuredWidth() / 2;
            int y = cy + (int) (r * Math.sin(a)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
