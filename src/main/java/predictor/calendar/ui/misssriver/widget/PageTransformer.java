/*
 * Fades ViewPager pages by their offset from the centre: alpha falls linearly from 1 at the centre
 * to 0 one page away, so position -0.5 gives 0.5 and 0.25 gives 0.75. Pages beyond one page are
 * reset to full opacity and scale.
 */
package predictor.calendar.ui.misssriver.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageTransformer implements ViewPager.PageTransformer  {
    private static final float MAX_SCALE = 1.0f;
    private static final float MAX_ALPHA = 1.0f;
    public PageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(1.0f);
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else {
            if (position <= 0) {
                page.setAlpha(MAX_ALPHA * (position + 1.0f));
            } else {
                page.setAlpha((1.0f - position) * MAX_ALPHA);
            }
            // With MAX_SCALE at 1.0 the max returns 1.0 for every position in range, e.g. 0.3
            // gives max(1.0, 0.7) = 1.0.
            float scale = Math.max(MAX_SCALE, 1.0f - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
