/*
 * Connects WishDescriptionFragment's three annotated view fields to views found by id in the
 * inflated layout, and clears them again on unbind. findRequiredViewAsType fails with an exception
 * naming the field when a view is missing or has the wrong type.
 */
package predictor.calendar.ui.wish_tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class WishDescriptionFragment_ViewBinding implements Unbinder {
  private WishDescriptionFragment target;

  public WishDescriptionFragment_ViewBinding(WishDescriptionFragment target, View source) {
    this.target = target;

    target.wishDescDialogImg = Utils.findRequiredViewAsType(source, R.id.wish_desc_dialog_img, "field 'wishDescDialogImg'", ImageView.class);
    target.wishDescDialogTitle = Utils.findRequiredViewAsType(source, R.id.wish_desc_dialog_title, "field 'wishDescDialogTitle'", TextView.class);
    target.wishDescDialogDesc = Utils.findRequiredViewAsType(source, R.id.wish_desc_dialog_desc, "field 'wishDescDialogDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    WishDescriptionFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wishDescDialogImg = null;
    target.wishDescDialogTitle = null;
    target.wishDescDialogDesc = null;
  }
}
