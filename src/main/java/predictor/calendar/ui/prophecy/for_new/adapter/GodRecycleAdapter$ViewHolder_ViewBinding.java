/*
 * Finds the seven views of a god-list row, stores them in GodRecycleAdapter.ViewHolder and nulls
 * them on unbind. The root must be a FrameLayout, the picture an ImageView and the other five
 * views TextViews. A missing id or a wrong type makes the lookup throw with the quoted field name
 * in its message. Calling unbind twice throws IllegalStateException.
 */
package predictor.calendar.ui.prophecy.for_new.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class GodRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GodRecycleAdapter.ViewHolder target;

  @UiThread
  public GodRecycleAdapter$ViewHolder_ViewBinding(GodRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The adapter uses this view as both the row's click target and its selection background, so
    // the row layout must keep a FrameLayout with this id.
    target.askItemRoot = Utils.findRequiredViewAsType(source, R.id.ask_item_root, "field 'askItemRoot'", FrameLayout.class);
    target.askItemGod = Utils.findRequiredViewAsType(source, R.id.ask_item_god, "field 'askItemGod'", ImageView.class);
    target.askItemGodTitle = Utils.findRequiredViewAsType(source, R.id.ask_item_god_title, "field 'askItemGodTitle'", TextView.class);
    target.askItemGodDesc = Utils.findRequiredViewAsType(source, R.id.ask_item_god_desc, "field 'askItemGodDesc'", TextView.class);
    target.askItemGodType1 = Utils.findRequiredViewAsType(source, R.id.ask_item_god_type1, "field 'askItemGodType1'", TextView.class);
    target.askItemGodType2 = Utils.findRequiredViewAsType(source, R.id.ask_item_god_type2, "field 'askItemGodType2'", TextView.class);
    target.askItemGodType3 = Utils.findRequiredViewAsType(source, R.id.ask_item_god_type3, "field 'askItemGodType3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GodRecycleAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves are not changed.
    target.askItemRoot = null;
    target.askItemGod = null;
    target.askItemGodTitle = null;
    target.askItemGodDesc = null;
    target.askItemGodType1 = null;
    target.askItemGodType2 = null;
    target.askItemGodType3 = null;
  }
}
