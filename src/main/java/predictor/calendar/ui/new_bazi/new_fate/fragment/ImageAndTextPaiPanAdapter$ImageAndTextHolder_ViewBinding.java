/*
 * Finds the five text views of a plain row inside a given item view and stores them on the
 * holder's fields. The constructor does all five lookups at once. unbind nulls those fields again
 * and may run only once per binding.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ImageAndTextPaiPanAdapter$ImageAndTextHolder_ViewBinding implements Unbinder {
  private ImageAndTextPaiPanAdapter.ImageAndTextHolder target;

  public ImageAndTextPaiPanAdapter$ImageAndTextHolder_ViewBinding(
      ImageAndTextPaiPanAdapter.ImageAndTextHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing from source, so any
    // layout wrapped in this holder must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the instance field can be nulled before the
    // holder's fields are cleared; a second call then fails the null check.
    ImageAndTextPaiPanAdapter.ImageAndTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvHour = null;
  }
}
