/*
 * Draws a row of page dots with one extra dot laid over them that jumps to the dot of the selected
 * page. init stores the count, background and spacing, then posts initContainer, which builds the
 * row and the moving dot. Both use this layout's height as their side. onPageSelected needs
 * initContainer to have run; until then selectView is null and a page change is ignored.
 */
package predictor.calendar.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager指示器，选中项随页面切换平移
 */
public class HttpsViewPagerIndicator extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * Number of dots; also the modulus in onPageSelected, so 0 means page changes are ignored.
     */
    private int count;
    private int selectImage;
    private int hSpaceDP;
    /**
     * The moving dot, stacked over the row because it is added to this RelativeLayout after the
     * container.
     */
    private View selectView;

    public HttpsViewPagerIndicator(Context context) {
        this(context, null);
    }

    public HttpsViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化指示器
     *
     * @param count       个数
     * @param selectImage 选中背景资源
     */
    public void init(int count, int selectImage, int hSpaceDP) {
        this.count = count;
        this.selectImage = selectImage;
        this.hSpaceDP = hSpaceDP;
        // Clears any row from an earlier init, so a repeated call rebuilds the dots instead of
        // adding a second row.
        removeAllViews();
        // Deferred to the UI thread's queue because getIndicatorView sizes each dot from
        // getHeight(), which is 0 until this view has been laid out.
        post(new Runnable() {
            @Override
            public void run() {
                initContainer();
            }
        });

    }

    /**
     * 初始化容器
     */
    private void initContainer() {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
        // 初始化容器 开始
        for (int i = 0; i < count; i++) {
            container.addView(getIndicatorView(true));
        }
        // 初始化容器 结束
        // 初始化选中的view 开始
        selectView = getIndicatorView(false);
        // 初始化选中的view 结束
        addView(selectView);
    }

    /**
     * 获取子View
     */
    private View getIndicatorView(boolean enabled) {
        View view = new View(getContext());
        // Square dot whose side is this layout's height. RelativeLayout's addView later turns
        // these params into its own type, which onPageSelected casts to.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getHeight(), getHeight());
        params.rightMargin = hSpaceDP;
        params.leftMargin = hSpaceDP;
        view.setLayoutParams(params);
        // Row dots and the moving dot share one background and differ only in the enabled flag, so
        // the resource decides how each state looks.
        view.setBackgroundResource(selectImage);
        view.setEnabled(enabled);
        return view;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
        if (count == 0) {
            return;
        }
        if (selectView != null) {
            selectView.post(new Runnable() {

                @Override
                public void run() {
                    LayoutParams linearParams = (LayoutParams) selectView.getLayoutParams();
                    // 按页码把选中的指示器平移到对应位置
                    linearParams.leftMargin = (position % count) * (selectView.getWidth() + hSpaceDP + hSpaceDP) + hSpaceDP;
                    selectView.setLayoutParams(linearParams);
                }
            });
        }
    }
}
