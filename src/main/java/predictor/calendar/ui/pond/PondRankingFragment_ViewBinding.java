/*
 * Binds the fragment's pondTypeRv field to the R.id.pond_type_rv view when it is constructed and
 * sets that field back to null on unbind. Calling unbind a second time throws
 * IllegalStateException, because the first call sets target to null.
 */
package predictor.calendar.ui.pond;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class PondRankingFragment_ViewBinding implements Unbinder {
  private PondRankingFragment target;

  public PondRankingFragment_ViewBinding(PondRankingFragment target, View source) {
    this.target = target;

    target.pondTypeRv = Utils.findRequiredViewAsType(source, R.id.pond_type_rv, "field 'pondTypeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PondRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pondTypeRv = null;
  }
}
