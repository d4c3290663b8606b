/*
 * Fills RefreshView's two ImageView fields from views found under a source view and clears them
 * again on unbind. The one-argument constructor searches the RefreshView itself; a required id
 * that is absent or of another type makes the lookup throw.
 */
package predictor.calendar.ui.custom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class RefreshView_ViewBinding implements Unbinder {
  private RefreshView target;

  public RefreshView_ViewBinding(RefreshView target) {
    this(target, target);
  }

  public RefreshView_ViewBinding(RefreshView target, View source) {
    this.target = target;

    target.refreshText = Utils.findRequiredViewAsType(source, R.id.refresh_text, "field 'refreshText'", ImageView.class);
    target.refreshImg = Utils.findRequiredViewAsType(source, R.id.refresh_img, "field 'refreshImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RefreshView target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshText = null;
    target.refreshImg = null;
  }
}
