/*
 * Binds the fragment's four views from the inflated layout by id and type, and unbind clears them
 * again. A missing id makes Utils throw.
 */
package predictor.calendar.ui.pond;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;
import predictor.calendar.ui.pond.gif.GifImageView;

public class PondMainFragment_ViewBinding implements Unbinder {
  private PondMainFragment target;

  /**
   * source is the fragment's inflated root. Every lookup is required and is checked against the
   * expected widget class.
   */
  public PondMainFragment_ViewBinding(PondMainFragment target, View source) {
    this.target = target;

    target.imgPond = Utils.findRequiredViewAsType(source, R.id.img_pond, "field 'imgPond'", ImageView.class);
    target.layoutPondFragment = Utils.findRequiredViewAsType(source, R.id.layout_pond_fragment, "field 'layoutPondFragment'", RelativeLayout.class);
    target.pondWater = Utils.findRequiredViewAsType(source, R.id.pond_water, "field 'pondWater'", ImageView.class);
    target.pondCionGif = Utils.findRequiredViewAsType(source, R.id.pond_cion_gif, "field 'pondCionGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    PondMainFragment target = this.target;
    // Clearing target first makes any second unbind call throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPond = null;
    target.layoutPondFragment = null;
    target.pondWater = null;
    target.pondCionGif = null;
  }
}
