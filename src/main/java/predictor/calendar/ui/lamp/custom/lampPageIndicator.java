/*
 * Builds a row of dot images in a given LinearLayout, one per page, and keeps one dot in the
 * selected drawable as a ViewPager reports page changes. The constructor adds the dots and marks
 * the first as selected. onPageSelected then restyles every dot from the stored list, and the
 * other two callbacks do nothing.
 */
package predictor.calendar.ui.lamp.custom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

public class lampPageIndicator implements ViewPager.OnPageChangeListener {
    /**
     * Number of dots, also used as the modulus that maps a pager position to a dot.
     */
    private int mPageCount;
    private List<ImageView> mImgList;
    private int img_select;
    private int img_unSelect;

    public lampPageIndicator(Context context, LinearLayout linearLayout, int pageCount) {
        this.mPageCount = pageCount;
        mImgList = new ArrayList<ImageView>() ;
        img_select = R.drawable.lamp_indictor_dot_select;
        img_unSelect = R.drawable.lamp_indictor_dot_unselect;

        for (int i = 0; i < pageCount; i++) {
            ImageView iv = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            // These raw pixel values overwrite the wrap-content sizes, so each dot is 25x25 px
            // with 10 px on each side and is not scaled by density.
            layoutParams.height = 25;
            layoutParams.width = 25;
            if (i == 0) {
                iv.setBackgroundResource(img_select);
            } else {
                iv.setBackgroundResource(img_unSelect);
            }
            linearLayout.addView(iv, layoutParams);
            mImgList.add(iv);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mPageCount; i++) {
            // The modulus wraps positions past the dot count: with 4 dots, position 5 gives 5 % 4
            // = 1 and lights the second dot. With zero dots the loop body never runs, so the
            // modulus is never evaluated.
            if (position % mPageCount == i) {
                mImgList.get(i).setBackgroundResource(img_select);
            } else {
                mImgList.get(i).setBackgroundResource(img_unSelect);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
