/*
 * Measures how long this video screen stays open, taking whole-second timestamps in onCreate and
 * onDestroy and sending the difference as the value of the analytics event.
 */
package predictor.calendar.ui.my_tab;

import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

public class AcLookVideo extends BaseActivity {
    private long videoPlayStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_look_video);
        videoPlayStartTime = System.currentTimeMillis() / 1000;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        long videoPlayEndTime = System.currentTimeMillis() / 1000;
        long playTime = videoPlayEndTime - videoPlayStartTime;
        // Each timestamp is truncated separately, so 10.9 s to 12.8 s reports 2.
        MobclickAgent.onEventValue(this, "video_play_time", null, (int) playTime);
    }
}
