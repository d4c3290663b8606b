/*
 * Connects AcExtrapolation's annotated fields and handlers to its views. It finds each view by id,
 * casts it and stores it on the activity, then attaches listeners that forward pager scrolls to
 * onPageChange and button clicks to onViewClick. unbind reverses this by clearing the activity's
 * fields and detaching each listener it added, and it may run only once per binding.
 */
package predictor.calendar.ui.discoverytool;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcExtrapolation_ViewBinding implements Unbinder {
  private AcExtrapolation target;

  /**
   * The views and the pager listener are kept so that unbind can detach exactly what the
   * constructor attached.
   */
  private View vpgView;
  private ViewPager.OnPageChangeListener vpgPageChangeListener;
  private View ageBtnView;
  private View zodiacBtnView;

  public AcExtrapolation_ViewBinding(AcExtrapolation target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AcExtrapolation_ViewBinding(final AcExtrapolation target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.extrapolation_vpg, "field 'vpg' and method 'onPageChange'");
    target.vpg = Utils.castView(view, R.id.extrapolation_vpg, "field 'vpg'", ViewPager.class);
    vpgView = view;
    vpgPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        target.onPageChange(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(vpgPageChangeListener);
    view = Utils.findRequiredView(source, R.id.extrapolation_age_btn, "field 'ageBtn' and method 'onViewClick'");
    target.ageBtn = Utils.castView(view, R.id.extrapolation_age_btn, "field 'ageBtn'", Button.class);
    ageBtnView = view;
    // Both buttons share onViewClick, which tells them apart by view id. The debouncing listener
    // drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extrapolation_zodiac_btn, "field 'zodiacBtn' and method 'onViewClick'");
    target.zodiacBtn = Utils.castView(view, R.id.extrapolation_zodiac_btn, "field 'zodiacBtn'", Button.class);
    zodiacBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AcExtrapolation target = this.target;
    // Clearing target first makes a second unbind fail rather than touch the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpg = null;
    target.ageBtn = null;
    target.zodiacBtn = null;
    target.indicator = null;

    ((ViewPager) vpgView).removeOnPageChangeListener(vpgPageChangeListener);
    vpgPageChangeListener = null;
    vpgView = null;
    ageBtnView.setOnClickListener(null);
    ageBtnView = null;
    zodiacBtnView.setOnClickListener(null);
    zodiacBtnView = null;
  }
}
