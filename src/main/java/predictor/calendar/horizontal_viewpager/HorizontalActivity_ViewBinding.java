/*
 * Connects HorizontalActivity's fields to views found in its layout and routes their clicks back
 * to the activity. The constructor looks up each view by id, casts it to the field's type and
 * stores it on the activity. It also attaches listeners: item clicks on the two grids go to
 * onChooseItemClick and onItemClick, and taps on five other views all go to onViewClicked. unbind
 * reverses this by nulling the activity's fields and detaching the listeners. It may run only once
 * per binding.
 */
package predictor.calendar.horizontal_viewpager;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckLineView;
import predictor.calendar.ui.find.CustomeGridView;

public class HorizontalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here is how a second unbind call is
   * detected.
   */
  private HorizontalActivity target;

  /**
   * Each view7f0a… field keeps a view that got a listener, so unbind can still detach it after the
   * activity's own fields are nulled.
   */
  private View view7f0a02f4;

  private View view7f0a0c28;

  private View view7f0a05cd;

  private View view7f0a05cb;

  private View view7f0a05cc;

  private View view7f0a0214;

  private View view7f0a05c7;

  public HorizontalActivity_ViewBinding(HorizontalActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public HorizontalActivity_ViewBinding(HorizontalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and the method. A renamed or removed view therefore fails at bind time, not later on
    // first use.
    view = Utils.findRequiredView(source, R.id.chooseDayGrid, "field 'chooseDayGrid' and method 'onChooseItemClick'");
    target.chooseDayGrid = Utils.castView(view, R.id.chooseDayGrid, "field 'chooseDayGrid'", CustomeGridView.class);
    view7f0a02f4 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is forwarded; the parent, the row view and the row id are
        // dropped.
        target.onChooseItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.masterGrid, "field 'masterGrid' and method 'onItemClick'");
    target.masterGrid = Utils.castView(view, R.id.masterGrid, "field 'masterGrid'", CustomeGridView.class);
    view7f0a0c28 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    // Views without a listener are found and cast in one step. No view7f0a… field is kept for them
    // because there is nothing to detach.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.horizontalLoadWeatherIcon = Utils.findRequiredViewAsType(source, R.id.horizontal_loadWeatherIcon, "field 'horizontalLoadWeatherIcon'", ProgressBar.class);
    target.horizontalImgWeather = Utils.findRequiredViewAsType(source, R.id.horizontal_imgWeather, "field 'horizontalImgWeather'", ImageView.class);
    target.horizontalTextTmp = Utils.findRequiredViewAsType(source, R.id.horizontal_text_tmp, "field 'horizontalTextTmp'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", LinearLayout.class);
    target.horizontalTextArea = Utils.findRequiredViewAsType(source, R.id.horizontal_text_area, "field 'horizontalTextArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.horizontal_text_month, "field 'horizontalTextMonth' and method 'onViewClicked'");
    target.horizontalTextMonth = Utils.castView(view, R.id.horizontal_text_month, "field 'horizontalTextMonth'", TextView.class);
    view7f0a05cd = view;
    // DebouncingOnClickListener drops repeat taps that come in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Five views share onViewClicked, so the activity must tell them apart by p0's id. A new
        // clickable view needs its own case there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.horizontal_text_date, "field 'horizontalTextDate' and method 'onViewClicked'");
    target.horizontalTextDate = Utils.castView(view, R.id.horizontal_text_date, "field 'horizontalTextDate'", TextView.class);
    view7f0a05cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.horizontal_text_lunal, "field 'horizontalTextLunal' and method 'onViewClicked'");
    target.horizontalTextLunal = Utils.castView(view, R.id.horizontal_text_lunal, "field 'horizontalTextLunal'", TextView.class);
    view7f0a05cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hoDailyLuckLineView = Utils.findRequiredViewAsType(source, R.id.ho_dailyLuckLineView, "field 'hoDailyLuckLineView'", DailyLuckLineView.class);
    target.hoTvConstellation = Utils.findRequiredViewAsType(source, R.id.ho_tv_constellation, "field 'hoTvConstellation'", TextView.class);
    target.hoTvLuckNum = Utils.findRequiredViewAsType(source, R.id.ho_tv_luck_num, "field 'hoTvLuckNum'", TextView.class);
    target.hoTvDirection = Utils.findRequiredViewAsType(source, R.id.ho_tv_direction, "field 'hoTvDirection'", TextView.class);
    target.hoTvLuckColor = Utils.findRequiredViewAsType(source, R.id.ho_tv_luck_color, "field 'hoTvLuckColor'", TextView.class);
    // Only a listener is bound here; the activity has no field for this view, so the description
    // mentions the method alone.
    view = Utils.findRequiredView(source, R.id.button_check_more, "method 'onViewClicked'");
    view7f0a0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.horizontal_img_today, "method 'onViewClicked'");
    view7f0a05c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HorizontalActivity target = this.target;
    // A second unbind call fails here instead of acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first, so later calls hit the check above even if a step
    // below throws.
    this.target = null;

    target.chooseDayGrid = null;
    target.masterGrid = null;
    target.recyclerView = null;
    target.pbProgress = null;
    target.horizontalLoadWeatherIcon = null;
    target.horizontalImgWeather = null;
    target.horizontalTextTmp = null;
    target.rightText = null;
    target.horizontalTextArea = null;
    target.horizontalTextMonth = null;
    target.horizontalTextDate = null;
    target.horizontalTextLunal = null;
    target.hoDailyLuckLineView = null;
    target.hoTvConstellation = null;
    target.hoTvLuckNum = null;
    target.hoTvDirection = null;
    target.hoTvLuckColor = null;

    ((AdapterView<?>) view7f0a02f4).setOnItemClickListener(null);
    view7f0a02f4 = null;
    ((AdapterView<?>) view7f0a0c28).setOnItemClickListener(null);
    view7f0a0c28 = null;
    view7f0a05cd.setOnClickListener(null);
    view7f0a05cd = null;
    view7f0a05cb.setOnClickListener(null);
    view7f0a05cb = null;
    view7f0a05cc.setOnClickListener(null);
    view7f0a05cc = null;
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
    view7f0a05c7.setOnClickListener(null);
    view7f0a05c7 = null;
  }
}
