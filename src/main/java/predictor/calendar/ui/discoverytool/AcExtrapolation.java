/*
 * Shows a two-page swipe screen, an age page and a zodiac page, with two buttons that jump to a
 * page and an indicator bar that slides under them. onCreate inflates the layout, then init binds
 * the views, sets the title, installs the page adapter and sizes the indicator. After that, the
 * pager's scroll callback moves the indicator and the button clicks select pages.
 */
package predictor.calendar.ui.discoverytool;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.discoverytool.frgs.ExtrapolationAgeFragment;
import predictor.calendar.ui.discoverytool.frgs.ExtrapolationZodiacragment;
import predictor.util.DisplayUtil;

public class AcExtrapolation extends BaseActivity {
  @BindView(R.id.extrapolation_vpg)
  ViewPager vpg;
  @BindView(R.id.extrapolation_age_btn)
  Button ageBtn;
  @BindView(R.id.extrapolation_zodiac_btn)
  Button zodiacBtn;
  @BindView(R.id.indicator)
  FrameLayout indicator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_extrapolation);
    // init must run after setContentView, because binding looks up views in the inflated layout.
    init();
  }

  private void init() {
    ButterKnife.bind(this);

    getTitleBar().setTitleLeft(getString(R.string.toolbar_title_extrapolation));

    // Position 0 is the age page and 1 is the zodiac page. getCount returns 2, so the pager asks
    // only for those positions and the null return is not reached.
    vpg.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        switch (position) {
          case 0:
            return new ExtrapolationAgeFragment();
          case 1:
            return new ExtrapolationZodiacragment();
        }
        return null;
      }

      @Override
      public int getCount() {
        return 2;
      }
    });

    // The indicator covers half the screen width, one half per page
    indicator.post(new Runnable() {
      // Posting defers the resize until the view is attached. The width of half the display gives
      // each of the two pages an equal share of the bar's track.
      @Override
      public void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        layoutParams.width = DisplayUtil.getDisplaySize(AcExtrapolation.this).width / 2;
        indicator.setLayoutParams(layoutParams);
      }
    });
  }

  @OnPageChange(value = R.id.extrapolation_vpg, callback = OnPageChange.Callback.PAGE_SCROLLED)
  public void onPageChange(int position, float positionOffset, int positionOffsetPixels) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) indicator.getLayoutParams();
    // The margin follows the swipe in units of the bar's width: with a 540-pixel bar, position 0
    // at offset 0.5 gives 270, and position 1 at offset 0 gives 540, which is the right half.
    layoutParams.leftMargin = (int) ((position + positionOffset) * indicator.getWidth());
    indicator.setLayoutParams(layoutParams);
  }

  @OnClick({R.id.extrapolation_age_btn, R.id.extrapolation_zodiac_btn})
  public void onViewClick(View view) {
    // This smooth-scrolls to the matching page, and the resulting scroll callbacks slide the
    // indicator, so a click needs no separate indicator update.
    switch (view.getId()) {
      case R.id.extrapolation_age_btn:
        vpg.setCurrentItem(0, true);
        break;
      case R.id.extrapolation_zodiac_btn:
        vpg.setCurrentItem(1, true);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
