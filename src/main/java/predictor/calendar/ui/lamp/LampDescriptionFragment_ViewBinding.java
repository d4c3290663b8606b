/*
 * Finds the fragment's three views by id in the inflated layout, checks their types and assigns
 * them to the fields. unbind sets the three fields to null once and throws if called again.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampDescriptionFragment_ViewBinding implements Unbinder {

  private LampDescriptionFragment target;

  @UiThread
  public LampDescriptionFragment_ViewBinding(LampDescriptionFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.lampDescDialogImg = Utils.findRequiredViewAsType(source, R.id.lamp_desc_dialog_img, "field 'lampDescDialogImg'", ImageView.class);
    target.lampDescDialogTitle = Utils.findRequiredViewAsType(source, R.id.lamp_desc_dialog_title, "field 'lampDescDialogTitle'", TextView.class);
    target.lampDescDialogDesc = Utils.findRequiredViewAsType(source, R.id.lamp_desc_dialog_desc, "field 'lampDescDialogDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LampDescriptionFragment target = this.target;
    // The first unbind sets target to null, so any later call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampDescDialogImg = null;
    target.lampDescDialogTitle = null;
    target.lampDescDialogDesc = null;
  }
}
