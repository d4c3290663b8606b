/*
 * Hosts two AskSignHFrangment pages in a ViewPager, one per record type, with a sliding indicator
 * bar under two header buttons. ViewInit sizes the bar to half the screen width and moves it as
 * the pages scroll. The buttons switch pages by index.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.util.DisplayUtil;

public class AskSignHistoryActivity extends BaseActivity {
    @BindView(R.id.qiuqian_vp_view)
    ViewPager qiuqianVpView;
    @BindView(R.id.indicator)
    FrameLayout indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_sign_history);
        ButterKnife.bind(this);
        getTitleBar().setTitle(R.drawable.nav_title_divination);

        ViewInit();
    }

    private void ViewInit() {
        // Posted so that the layout params are changed after the view is attached. The bar takes
        // half the width because there are two pages.
        indicator.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout
                        .LayoutParams) indicator.getLayoutParams();
                int width = DisplayUtil.getDisplaySize(AskSignHistoryActivity.this).width;
                layoutParams.width = width / 2;
                indicator.setLayoutParams(layoutParams);
            }
        });

        // Page 0 shows type 1 records and page 1 shows type 0 records. onViewClicked selects pages
        // by these indexes.
        List<Fragment> qiuqianFrangmentList = new ArrayList<>();
        qiuqianFrangmentList.add(AskSignHFrangment.getInstance(1));
        qiuqianFrangmentList.add(AskSignHFrangment.getInstance(0));

        qiuqianVpView.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(),
                qiuqianFrangmentList));

        qiuqianVpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout
                        .LayoutParams) indicator.getLayoutParams();
                // The bar moves one bar width per page. Example: with a 540 px bar, position 0 and
                // offset 0.5 give a left margin of 270.
                layoutParams.leftMargin = (int) ((position + positionOffset) * indicator.getWidth
                        ());
                indicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.btn_beijiao, R.id.btn_qiuqian})
    public void onViewClicked(View view) {
        // Each button id maps to a fixed page index; any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_beijiao:
                qiuqianVpView.setCurrentItem(0);
                break;
            case R.id.btn_qiuqian:
                qiuqianVpView.setCurrentItem(1);
                break;
        }
    }
}
