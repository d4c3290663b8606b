/*
 * Connects the six annotated view fields of RankingAdapter.ViewHolder to the views found by id in
 * the row, and releases them on unbind. Utils.findRequiredViewAsType fails with an exception when
 * a required view is absent or has another type, so a row layout must contain all six ids. The
 * three other holder views are not handled here. unbind nulls every field and may run only once.
 */
package predictor.calendar.ui.misssriver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.ViewHolder target;

  @UiThread
  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when the view is missing or of the wrong
    // type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'imgNum'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserDr = Utils.findRequiredViewAsType(source, R.id.tv_user_dr, "field 'tvUserDr'", TextView.class);
    target.pickNum = Utils.findRequiredViewAsType(source, R.id.pick_num, "field 'pickNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.imgNum = null;
    target.imgHead = null;
    target.tvUserName = null;
    target.tvUserDr = null;
    target.pickNum = null;
  }
}
