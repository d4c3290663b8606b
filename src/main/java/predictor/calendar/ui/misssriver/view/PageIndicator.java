/*
 * Builds a row of dot images inside a given LinearLayout, one per page, and as a ViewPager
 * listener highlights the dot of the selected page. The constructor adds all the dots with the
 * first one selected. onPageSelected then repaints every dot on each page change.
 */
package predictor.calendar.ui.misssriver.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.utils.CommonUtils;

public class PageIndicator implements ViewPager.OnPageChangeListener {

    private int img_select;
    private int img_unSelect;

    /**
     * Number of dots, fixed at construction.
     */
    private int mPageCount;//总的页数

    private List<ImageView> mImgList;

    public PageIndicator(Context context, LinearLayout linearLayout, int countNum) {
        this.mPageCount = countNum;
        mImgList = new ArrayList<>();
        img_select = R.drawable.dot_select;
        img_unSelect = R.drawable.dot_unselect;

        for (int i = 0; i < mPageCount ; i++) {
            ImageView mImageView = new ImageView(context);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each dot is 8 dp square with 2 dp of margin on each side, converted to pixels
            // through CommonUtils.dip2px.
            mParams.leftMargin = CommonUtils.dip2px(context, 2);
            mParams.rightMargin = CommonUtils.dip2px(context, 2);
            mParams.height = CommonUtils.dip2px(context, 8);
            mParams.width = CommonUtils.dip2px(context, 8);
            if (i == 0) {
                mImageView.setBackgroundResource(img_select);
            } else {
                mImageView.setBackgroundResource(img_unSelect);
            }
            linearLayout.addView(mImageView, mParams);
            mImgList.add(mImageView);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < mPageCount; j++){//发生改变的时候也就是滑动的时候重绘小点点
            // The modulo maps page numbers past the last dot back onto the dots, e.g. with 3 dots,
            // page 4 lights dot 1. With zero pages the loop body never runs, so no modulo by zero
            // happens.
            if (i % mPageCount == j) {
                mImgList.get(j).setBackgroundResource(img_select);
            } else {
                mImgList.get(j).setBackgroundResource(img_unSelect);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
