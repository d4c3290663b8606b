/*
 * Fills the seven TextView fields of an AskSignHAdapter row holder from the row view and nulls
 * them again on unbind. Each lookup throws if its id is missing from the row layout or is not a
 * TextView, so the layout and the holder's fields must change together.
 */
package predictor.calendar.ui.prophecy.for_new.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AskSignHAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AskSignHAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, with the row's root view as
   * source.
   */
  @UiThread
  public AskSignHAdapter$ViewHolder_ViewBinding(AskSignHAdapter.ViewHolder target, View source) {
    this.target = target;

    target.askSignTvDate = Utils.findRequiredViewAsType(source, R.id.ask_sign_tv_date, "field 'askSignTvDate'", TextView.class);
    target.askSignTv1 = Utils.findRequiredViewAsType(source, R.id.ask_sign_tv_1, "field 'askSignTv1'", TextView.class);
    target.askSignTv12 = Utils.findRequiredViewAsType(source, R.id.ask_sign_tv_1_2, "field 'askSignTv12'", TextView.class);
    target.askSignTv2 = Utils.findRequiredViewAsType(source, R.id.ask_sign_tv_2, "field 'askSignTv2'", TextView.class);
    target.askSignTv3 = Utils.findRequiredViewAsType(source, R.id.ask_sign_tv_3, "field 'askSignTv3'", TextView.class);
    target.askSignTv4 = Utils.findRequiredViewAsType(source, R.id.ask_sign_tv_4, "field 'askSignTv4'", TextView.class);
    target.askSignTv42 = Utils.findRequiredViewAsType(source, R.id.ask_sign_tv_4_2, "field 'askSignTv42'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskSignHAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves are left as they are.
    target.askSignTvDate = null;
    target.askSignTv1 = null;
    target.askSignTv12 = null;
    target.askSignTv2 = null;
    target.askSignTv3 = null;
    target.askSignTv4 = null;
    target.askSignTv42 = null;
  }
}
