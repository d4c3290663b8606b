/*
 * Binds the holder used for rows 2 and 3. For each of the year, month, day and hour columns, it
 * finds a text view and an image view by id in the row view and stores them on the holder. The
 * holder's own constructor starts this through ButterKnife.bind, and unbind releases all nine
 * fields. unbind works once and throws on a repeated call.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ImageAndTextPaiPanAdapter$QianZaoHolder_ViewBinding implements Unbinder {
  private ImageAndTextPaiPanAdapter.QianZaoHolder target;

  public ImageAndTextPaiPanAdapter$QianZaoHolder_ViewBinding(
      ImageAndTextPaiPanAdapter.QianZaoHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // Image views pair with the text views in the same column order; the qianzao layout must hold
    // both ids for every column, or construction throws before the adapter can fill the row.
    target.imgYear = Utils.findRequiredViewAsType(source, R.id.img_year, "field 'imgYear'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.imgMonth = Utils.findRequiredViewAsType(source, R.id.img_month, "field 'imgMonth'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.imgDay = Utils.findRequiredViewAsType(source, R.id.img_day, "field 'imgDay'", ImageView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.imgHour = Utils.findRequiredViewAsType(source, R.id.img_hour, "field 'imgHour'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAndTextPaiPanAdapter.QianZaoHolder target = this.target;
    // A null target means unbind already ran, so a double unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvYear = null;
    target.imgYear = null;
    target.tvMonth = null;
    target.imgMonth = null;
    target.tvDay = null;
    target.imgDay = null;
    target.tvHour = null;
    target.imgHour = null;
  }
}
