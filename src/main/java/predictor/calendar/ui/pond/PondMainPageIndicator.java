/*
 * Shows one dot per pager page in a LinearLayout and highlights the dot for the selected page as a
 * ViewPager page-change listener. The dots are created once in the constructor, so the page count
 * is fixed for this instance. Scroll callbacks are ignored.
 */
package predictor.calendar.ui.pond;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.utils.CommonUtils;

public class PondMainPageIndicator implements ViewPager.OnPageChangeListener  {
    // 总的page页数
    private int mPageCount;

    /**
     * img_select and img_unSelect hold drawable resource ids, not drawables. Each is set as a
     * dot's background.
     */
    private  int img_select;

    private  int img_unSelect;
    // tab 指标List
    private List<ImageView> mImgList;

    public PondMainPageIndicator(Context mContext, LinearLayout layout, int pageCount) {
        this.mPageCount = pageCount;
        mImgList = new ArrayList<ImageView>();
        img_select= R.drawable.pond_main_select;
        img_unSelect=R.drawable.pond_main_unselect;
        mImgList.clear();
        Log.e("返回：",mPageCount+"====mImgList:"+mImgList.size());
        // Each page gets an 8dp square dot with 2dp margins on both sides. Dot 0 starts selected.
        // A pageCount of 0 adds no dots.
        for (int i = 0; i < mPageCount; i++) {
            ImageView img = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = CommonUtils.dip2px(mContext,2);
            params.rightMargin = CommonUtils.dip2px(mContext,2);
            params.height = CommonUtils.dip2px(mContext,8);
            params.width = CommonUtils.dip2px(mContext,8);
            if (0 == i) {
                img.setBackgroundResource(img_select);
            } else {
                img.setBackgroundResource(img_unSelect);
            }
            layout.addView(img, params);

            mImgList.add(img);
        }

    }

    /**
     * index is reduced modulo the page count, so a pager reporting more positions than dots still
     * maps onto them. For example, index 5 with 3 pages selects dot 2. With 0 pages the loop never
     * runs, so no modulo is taken.
     */
    @Override
    public void onPageSelected(int index) {

        for (int i = 0; i < mPageCount; i++) {
            if ((index % mPageCount) == i) {
                mImgList.get(i).setBackgroundResource(img_select);
            } else {
                mImgList.get(i).setBackgroundResource(img_unSelect);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int newState) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
}
