/*
 * Binds the fragment's seven @BindView fields by looking up each id in the inflated view and
 * casting it to the declared type, and sets them back to null on unbind.
 */
package predictor.calendar.ui.pray;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public class PrayTopFragment_ViewBinding implements Unbinder {
  private PrayTopFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type, so a
   * layout change that drops one of these ids fails at bind time.
   */
  public PrayTopFragment_ViewBinding(PrayTopFragment target, View source) {
    this.target = target;

    target.topHiti = Utils.findRequiredViewAsType(source, R.id.top_hiti, "field 'topHiti'", TextView.class);
    target.mineTopNum = Utils.findRequiredViewAsType(source, R.id.mine_top_num, "field 'mineTopNum'", TextView.class);
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", CircleImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineGongNum = Utils.findRequiredViewAsType(source, R.id.mine_gong_num, "field 'mineGongNum'", TextView.class);
    target.rvPrayTop = Utils.findRequiredViewAsType(source, R.id.rv_pray_top, "field 'rvPrayTop'", RecyclerView.class);
    target.mineTopImg = Utils.findRequiredViewAsType(source, R.id.mine_top_img, "field 'mineTopImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrayTopFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHiti = null;
    target.mineTopNum = null;
    target.mineImg = null;
    target.mineName = null;
    target.mineGongNum = null;
    target.rvPrayTop = null;
    target.mineTopImg = null;
  }
}
