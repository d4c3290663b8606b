/*
 * Adds one dot per page to a LinearLayout and highlights the dot of the selected page. It acts as
 * the ViewPager's page change listener, and only onPageSelected changes anything. A page count of
 * 0 adds no dots, and the selection loop then does nothing.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class WishPageIndicator implements ViewPager.OnPageChangeListener {

    private int mPageCount;
    private List<ImageView> mImgList;
    private int img_select;
    private int img_unSelect;

    public WishPageIndicator(Context context, LinearLayout llIndicator,
                             int pageCount) {
        mPageCount = pageCount;
        mImgList = new ArrayList<>();
        img_select = R.drawable.wish_indictor_dot_select;
        img_unSelect = R.drawable.wish_indictor_dot_unselect;

        // Each dot is an 8 dp square with 3 dp margins on both sides; the first dot starts
        // selected.
        int padding = DisplayUtil.dip2px(context, 8);

        for (int i = 0; i < mPageCount; i++) {
            ImageView img = new ImageView(context);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = DisplayUtil.dip2px(context, 3);
            params.rightMargin = DisplayUtil.dip2px(context, 3);
            params.height = padding;
            params.width = padding;


            if (i == 0) {
                img.setBackgroundResource(img_select);
            } else {
                img.setBackgroundResource(img_unSelect);
            }

            llIndicator.addView(img, params);
            mImgList.add(img);

        }


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int arg0) {

        for (int i = 0; i < mPageCount; i++) {
            // The modulo lets positions beyond the page count wrap; for example, with 3 pages,
            // position 4 selects dot 1 and every other dot is reset to unselected.
            if (arg0 % mPageCount == i) {

                mImgList.get(i).setBackgroundResource(img_select);
            } else {

                mImgList.get(i).setBackgroundResource(img_unSelect);
            }
        }


    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
