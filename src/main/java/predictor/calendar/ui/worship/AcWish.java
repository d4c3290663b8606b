/*
 * Wish screen for one worship page: a two-page pager holding a wish fragment and a wish history
 * fragment, both built from the "WorshipPageInfo" intent extra. An indicator bar half the screen
 * wide slides under the two tab buttons as the pager scrolls. The tab buttons switch pages, and
 * the share button's visibility comes from the "OpenShare" online setting.
 */
package predictor.calendar.ui.worship;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.myview.TitleBarView;
import predictor.util.DisplayUtil;

public class AcWish extends BaseActivity {
    private WorshipPageInfo pageInfo;
    private Button btn_1, btn_2;
    private FrameLayout indicator;
    private ViewPager vp_view;

    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_1:
                    vp_view.setCurrentItem(0, true);
                    break;
                case R.id.btn_2:
                    vp_view.setCurrentItem(1, true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_wish);
        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_worship);
        // 判断是否启用分享
        OnLineUtils.getInstance(this);
        // The share button is shown only when "OpenShare" equals "true", ignoring case;
        // OnLineUtils is set up on the line before this read.
        boolean isOnShare = OnLineUtils.getValueByKey("OpenShare").equalsIgnoreCase("true");
        titleBarView.addRightButton(titleBarView.getShareButton(), isOnShare);
        pageInfo = (WorshipPageInfo) getIntent().getSerializableExtra("WorshipPageInfo");

        btn_1 = (Button) findViewById(R.id.btn_1);
        btn_2 = (Button) findViewById(R.id.btn_2);
        indicator = (FrameLayout) findViewById(R.id.indicator);
        vp_view = (ViewPager) findViewById(R.id.vp_view);

        List<Fragment> list = new ArrayList<>();
        list.add(WishFragment.newInstance(pageInfo));
        list.add(WishHistoryFragment.newInstance(pageInfo));

        vp_view.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), list));

        // Posted so it runs after layout; half the screen width fits one of the two tabs.
        indicator.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                params.width = DisplayUtil.getDisplaySize(AcWish.this).width / 2;
                indicator.setLayoutParams(params);
            }
        });

        vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
                // The margin follows the scroll: leftMargin = indicator width × (position +
                // offset). For example, with a 540px indicator halfway from page 0 to page 1, 540
                // × 0.5 = 270px.
                params.leftMargin = (int) (indicator.getWidth() * (position + positionOffset));
                indicator.setLayoutParams(params);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both buttons share one listener that switches pages by view id.
        btn_1.setOnClickListener(onTabClickListener);
        btn_2.setOnClickListener(onTabClickListener);
    }
}
