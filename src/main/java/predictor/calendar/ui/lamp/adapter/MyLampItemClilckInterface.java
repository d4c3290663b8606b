/*
 * Callback that MyLampRecycleAdapter calls with the tapped row view and the position that row was
 * bound at.
 */
package predictor.calendar.ui.lamp.adapter;

import android.view.View;

public interface MyLampItemClilckInterface {
    void onItemClick(View view, int position);
}
