/*
 * Callback contract that passes an activity's request code, result code and returned intent to a
 * listener.
 */
package predictor.calendar.tabview.interface_package;

import android.content.Intent;

public interface OnTabActivityResultListener {
	public void onTabActivityResult(int requestCode, int resultCode,	Intent data);
}
