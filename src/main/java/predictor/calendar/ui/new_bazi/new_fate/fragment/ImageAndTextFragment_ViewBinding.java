/*
 * Assigns the fragment's two annotated fields from the inflated layout, failing if either id is
 * missing or has another view type, and clears them again on unbind.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class ImageAndTextFragment_ViewBinding implements Unbinder {
    private ImageAndTextFragment target;

    public ImageAndTextFragment_ViewBinding(ImageAndTextFragment target, View source) {
        this.target = target;

        target.rccvDayun = Utils.findRequiredViewAsType(source, R.id.rccv_dayun, "field 'rccvDayun'", RecyclerView.class);
        target.tvDayunStartTime = Utils.findRequiredViewAsType(source, R.id.tv_dayun_start_time, "field 'tvDayunStartTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageAndTextFragment target = this.target;
        // Unbinding works only once: target is nulled here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to these views.
        target.rccvDayun = null;
        target.tvDayunStartTime = null;
    }
}
