/*
 * Butter Knife binding for PrayTopFragment: the constructor finds each of the seven annotated
 * views in the inflated layout and stores it in the matching fragment field, and unbind clears
 * those fields again. findRequiredViewAsType throws an exception naming the field when an id is
 * absent or the view has another type, so the layout and the annotations must stay in step.
 */
package predictor.calendar.ui.pray_tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public class PrayTopFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can reach the same fragment later.
     */
    private PrayTopFragment target;

    public PrayTopFragment_ViewBinding(PrayTopFragment target, View source) {
        this.target = target;

        target.mineTopNum = Utils.findRequiredViewAsType(source, R.id.mine_top_num, "field 'mineTopNum'", TextView.class);
        target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", CircleImageView.class);
        target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
        target.mineGongNum = Utils.findRequiredViewAsType(source, R.id.mine_gong_num, "field 'mineGongNum'", TextView.class);
        target.rvPrayTop = Utils.findRequiredViewAsType(source, R.id.rv_pray_top, "field 'rvPrayTop'", RecyclerView.class);
        target.mineTopImg = Utils.findRequiredViewAsType(source, R.id.mine_top_img, "field 'mineTopImg'", ImageView.class);
        target.img_level = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'img_level'", ImageView.class);
    }

    @Override
    public void unbind() {
        PrayTopFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineTopNum = null;
        target.mineImg = null;
        target.mineName = null;
        target.mineGongNum = null;
        target.rvPrayTop = null;
        target.mineTopImg = null;
        target.img_level = null;
    }
}
