/*
 * Connects MyLampFragment's two view fields to the views with the matching ids in the inflated
 * layout, checking each view's type. Creating this binding fails if either id is missing or refers
 * to another view class. unbind sets both fields back to null and drops the target.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class MyLampFragment_ViewBinding implements Unbinder {
  private MyLampFragment target;

  public MyLampFragment_ViewBinding(MyLampFragment target, View source) {
    this.target = target;

    target.myLampRecycleView = Utils.findRequiredViewAsType(source, R.id.my_lamp_recycle_view, "field 'myLampRecycleView'", RecyclerView.class);
    target.myLampEmpty = Utils.findRequiredViewAsType(source, R.id.my_lamp_empty, "field 'myLampEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyLampFragment target = this.target;
    // Only the first unbind succeeds; any later call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myLampRecycleView = null;
    target.myLampEmpty = null;
  }
}
