/*
 * Callback that reports a clicked list item's view and position.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.view.View;

public interface GodItemClilckInterface {
    void onItemClick(View view, int position);
}
