/*
 * Assigns the eight views of one MyLampRecycleAdapter row to its ViewHolder fields by id. Each
 * lookup checks the view class, so a row layout that lacks one of these ids, or uses another type
 * for it, fails as soon as the holder is built. The adapter depends on these types: it sets
 * progress on the SeekBar, casts the background of my_lamp_bg_shape to GradientDrawable and casts
 * the layout params of myLampListItemBlank. unbind nulls all eight fields and drops the target.
 */
package predictor.calendar.ui.lamp.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MyLampRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLampRecycleAdapter.ViewHolder target;

  public MyLampRecycleAdapter$ViewHolder_ViewBinding(MyLampRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lampListItemImg = Utils.findRequiredViewAsType(source, R.id.my_lamp_list_item_img, "field 'lampListItemImg'", ImageView.class);
    target.myLampListItemTitle = Utils.findRequiredViewAsType(source, R.id.my_lamp_list_item_title, "field 'myLampListItemTitle'", TextView.class);
    target.myLampListItemDateReduce = Utils.findRequiredViewAsType(source, R.id.my_lamp_list_item_date_reduce, "field 'myLampListItemDateReduce'", TextView.class);
    target.myLampListItemProgress = Utils.findRequiredViewAsType(source, R.id.my_lamp_list_item_progress, "field 'myLampListItemProgress'", SeekBar.class);
    target.myLampListItemUser = Utils.findRequiredViewAsType(source, R.id.my_lamp_list_item_user, "field 'myLampListItemUser'", TextView.class);
    // The adapter casts this view's layout params to LinearLayout.LayoutParams, so its parent in
    // the row layout must be a LinearLayout.
    target.myLampListItemBlank = Utils.findRequiredViewAsType(source, R.id.my_lamp_list_item_blank, "field 'myLampListItemBlank'", RelativeLayout.class);
    target.my_lamp_bg_shape = Utils.findRequiredViewAsType(source, R.id.my_lamp_bg_shape, "field 'my_lamp_bg_shape'", FrameLayout.class);
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLampRecycleAdapter.ViewHolder target = this.target;
    // Release works once only; a repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampListItemImg = null;
    target.myLampListItemTitle = null;
    target.myLampListItemDateReduce = null;
    target.myLampListItemProgress = null;
    target.myLampListItemUser = null;
    target.myLampListItemBlank = null;
    target.my_lamp_bg_shape = null;
    target.tv_over = null;
  }
}
