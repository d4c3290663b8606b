/*
 * Callback receiving the child turned to the front and its index.
 */
package predictor.calendar.ui.discoverytool.widget.carrouse;

import android.view.View;

/**
 * 旋转木马转到某一项时回调
 */
public interface OnCarrouselItemSelectedListener {
    void selected(View selectedView, int selectedItempositon);
}
