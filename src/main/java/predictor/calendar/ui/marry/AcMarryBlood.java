/*
 * Shows the blood-type explanation layout, which is opened from AcMarry's explain images, under
 * the same wedding title image as AcMarry.
 */
package predictor.calendar.ui.marry;

import android.os.Bundle;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

public class AcMarryBlood extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_marry_blood);
        getTitleBar().setTitle(R.drawable.nav_title_wed);
    }
}
