/*
 * Callback pair: one reports a clicked card view with its position, the other asks for a dialog to
 * close.
 */
package predictor.myview;

import android.view.View;

/**
 * card点击事件监听
 */

public interface OnCardClickListner {
    void OnCardClick(View view, int pos);
    void closeDialog();
}
