/*
 * Callback that LampMainRecycleAdapter calls with the clicked view and its layout position.
 */
package predictor.calendar.ui.lamp.adapter;

import android.view.View;

public interface LampItemClilckInterface {
    void onItemClick(View view, int position);
}
