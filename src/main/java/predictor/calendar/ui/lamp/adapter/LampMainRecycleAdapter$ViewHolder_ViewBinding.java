/*
 * Looks up the four views of one LampMainRecycleAdapter row by id and assigns them to the holder's
 * fields. Each lookup checks the view type, so a row layout that lacks one of the ids, or uses
 * another view class, fails when the holder is created. The holder's constructor attaches its
 * click listener to lampListItemBlank immediately after binding, so that field must be set here
 * first. unbind nulls the same four fields and drops the target.
 */
package predictor.calendar.ui.lamp.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampMainRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LampMainRecycleAdapter.ViewHolder target;

  public LampMainRecycleAdapter$ViewHolder_ViewBinding(LampMainRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lampListItemImg = Utils.findRequiredViewAsType(source, R.id.lamp_list_item_img, "field 'lampListItemImg'", ImageView.class);
    target.lampListItemText = Utils.findRequiredViewAsType(source, R.id.lamp_list_item_text, "field 'lampListItemText'", TextView.class);
    target.lampListItemBlank = Utils.findRequiredViewAsType(source, R.id.lamp_list_item_blank, "field 'lampListItemBlank'", FrameLayout.class);
    target.isHot = Utils.findRequiredViewAsType(source, R.id.isHot, "field 'isHot'", ImageView.class);
  }

  @Override
  public void unbind() {
    LampMainRecycleAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampListItemImg = null;
    target.lampListItemText = null;
    target.lampListItemBlank = null;
    target.isHot = null;
  }
}
