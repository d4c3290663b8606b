/*
 * Fills the header holder's user name, gender and animal TextViews by id lookup in the inflated
 * header row, and nulls them on unbind so the holder no longer references those views.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MajorPaiPanAdapter$HeadHolder_ViewBinding implements Unbinder {
  private MajorPaiPanAdapter.HeadHolder target;

  public MajorPaiPanAdapter$HeadHolder_ViewBinding(MajorPaiPanAdapter.HeadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with this id or the view is not a TextView, and
    // the quoted field name appears in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserGender = Utils.findRequiredViewAsType(source, R.id.tv_user_gender, "field 'tvUserGender'", TextView.class);
    target.tvUserAnimal = Utils.findRequiredViewAsType(source, R.id.tv_user_animal, "field 'tvUserAnimal'", TextView.class);
  }

  @Override
  public void unbind() {
    MajorPaiPanAdapter.HeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserGender = null;
    target.tvUserAnimal = null;
  }
}
