/*
 * Binds and clears the row views that FaceAgeListAdapter's ViewHolder uses. The constructor looks
 * up each required view by id in the inflated row and stores it on the holder. unbind then nulls
 * those fields and the stored target, so a binding can be cleared only once.
 */
package predictor.calendar.ui.facemeasure.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class FaceAgeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private FaceAgeListAdapter.ViewHolder target;

  public FaceAgeListAdapter$ViewHolder_ViewBinding(FaceAgeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or it has another type;
    // the quoted field name is used only in that error message.
    target.champImg = Utils.findRequiredViewAsType(source, R.id.champ_img, "field 'champImg'", ImageView.class);
    target.itemChamp = Utils.findRequiredViewAsType(source, R.id.item_champ, "field 'itemChamp'", TextView.class);
    target.ageItemIcon = Utils.findRequiredViewAsType(source, R.id.age_item_icon, "field 'ageItemIcon'", ImageView.class);
    target.ageItemExplain = Utils.findRequiredViewAsType(source, R.id.age_item_explain, "field 'ageItemExplain'", TextView.class);
    target.ageItemAgeUnit = Utils.findRequiredViewAsType(source, R.id.age_item_age_unit, "field 'ageItemAgeUnit'", TextView.class);
    target.ageItemScore = Utils.findRequiredViewAsType(source, R.id.age_item_score, "field 'ageItemScore'", TextView.class);
    target.ageItemBeautyUnit = Utils.findRequiredViewAsType(source, R.id.age_item_beauty_unit, "field 'ageItemBeautyUnit'", TextView.class);
    target.ageItemSex = Utils.findRequiredViewAsType(source, R.id.age_item_sex, "field 'ageItemSex'", ImageView.class);
    target.ageItemBg = Utils.findRequiredViewAsType(source, R.id.age_item_bg, "field 'ageItemBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaceAgeListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder once unbind returns.
    this.target = null;

    target.champImg = null;
    target.itemChamp = null;
    target.ageItemIcon = null;
    target.ageItemExplain = null;
    target.ageItemAgeUnit = null;
    target.ageItemScore = null;
    target.ageItemBeautyUnit = null;
    target.ageItemSex = null;
    target.ageItemBg = null;
  }
}
