/*
 * Binds and releases the fragment's RecyclerView field for ButterKnife. The constructor looks up
 * the required view by id and casts it; unbind clears it once and throws if called again.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AskSignHFrangment_ViewBinding implements Unbinder {
  private AskSignHFrangment target;

  public AskSignHFrangment_ViewBinding(AskSignHFrangment target, View source) {
    this.target = target;

    target.askSignHistoryRv = Utils.findRequiredViewAsType(source, R.id.ask_sign_history_rv, "field 'askSignHistoryRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AskSignHFrangment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askSignHistoryRv = null;
  }
}
