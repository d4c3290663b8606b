/*
 * An activity that runs only BaseActivity's onCreate and sets no layout of its own.
 */
package predictor.calender;

import android.os.Bundle;

import predictor.calendar.ui.BaseActivity;

public class AcAppEditor extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
