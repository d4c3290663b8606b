/*
 * Displays the ac_astro_detail layout and does nothing else; all content comes from that layout.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;

import predictor.calendar.R;

/**
 * 星座详情里面的单个页面
 */

public class AcAstroDetail extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_astro_detail);
    }
}
