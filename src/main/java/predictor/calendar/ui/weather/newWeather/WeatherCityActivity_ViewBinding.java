/*
 * Looks up the views of a WeatherCityActivity's layout, stores them in the activity's fields and
 * sends clicks from three of them to the activity's onViewClicked. Each lookup uses the library's
 * required-view helpers, so a missing id or wrong view type fails here, when the binding is built.
 * The three clickable views are kept in fields of their own so that unbind() can take their
 * listeners off again. unbind() clears everything once; a second call throws.
 */
package predictor.calendar.ui.weather.newWeather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class WeatherCityActivity_ViewBinding implements Unbinder {
  private WeatherCityActivity target;

  /**
   * Held only so unbind() can remove the click listener from the toolbar_left view.
   */
  private View view7f0a10e0;

  private View view7f0a01eb;

  private View view7f0a066e;

  public WeatherCityActivity_ViewBinding(WeatherCityActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WeatherCityActivity_ViewBinding(final WeatherCityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onViewClicked'");
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    view7f0a10e0 = view;
    // All three clickable views share one onViewClicked handler, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_right_et, "field 'btnRightEt' and method 'onViewClicked'");
    target.btnRightEt = Utils.castView(view, R.id.btn_right_et, "field 'btnRightEt'", ImageView.class);
    view7f0a01eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view7f0a066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherCityActivity target = this.target;
    // The target reference doubles as the "still bound" flag, so unbind() works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.textName = null;
    target.btnRightEt = null;
    target.titleLayout = null;
    target.rvCity = null;
    target.img_add = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by views
    // that may outlive it.
    view7f0a10e0.setOnClickListener(null);
    view7f0a10e0 = null;
    view7f0a01eb.setOnClickListener(null);
    view7f0a01eb = null;
    view7f0a066e.setOnClickListener(null);
    view7f0a066e = null;
  }
}
