/*
 * ButterKnife binder for ConsultDetailsFragment: the constructor looks up four views by id in the
 * inflated layout and assigns them to the fragment's fields, and unbind sets them back to null.
 * findRequiredViewAsType fails when an id is absent or its view has another type.
 */
package predictor.calendar.ui.consult;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.myview.NewWebView;

public class ConsultDetailsFragment_ViewBinding implements Unbinder {
  private ConsultDetailsFragment target;

  public ConsultDetailsFragment_ViewBinding(ConsultDetailsFragment target, View source) {
    this.target = target;

    target.masterWvWeb = Utils.findRequiredViewAsType(source, R.id.master_wv_web, "field 'masterWvWeb'", NewWebView.class);
    target.masterPbProgress = Utils.findRequiredViewAsType(source, R.id.master_pb_progress, "field 'masterPbProgress'", ProgressBar.class);
    target.masterNoNet = Utils.findRequiredViewAsType(source, R.id.master_no_net, "field 'masterNoNet'", TextView.class);
    target.masterRefreshBtn = Utils.findRequiredViewAsType(source, R.id.master_refreshBtn, "field 'masterRefreshBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultDetailsFragment target = this.target;
    // Clearing target makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.masterWvWeb = null;
    target.masterPbProgress = null;
    target.masterNoNet = null;
    target.masterRefreshBtn = null;
  }
}
