/*
 * Shows the incense-grabbing rules, filling the daily start and end hours from the worship_config
 * preferences into a string resource and logging an analytics event when the screen opens.
 */
package predictor.calendar.ui.worship.strive;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

/**
 * @Description 争香说明
 **/
public class AcExplain extends BaseActivity {
    private TextView tv_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_explain);
        initView();
        MobclickAgent.onEvent(context, "worship_strive_incense_explain");
    }

    private void initView() {
        //设置标题
        getTitleBar().setTitle(R.drawable.title_strive_incense_explain);

        tv_time = findViewById(R.id.tv_time);
        SharedPreferences preferences = getSharedPreferences("worship_config", MODE_PRIVATE);
        //争香的开始时间
        int startTime = preferences.getInt("strive_incense_time_start", 8);
        //争香的结束时间
        int endTime = preferences.getInt("strive_incense_time_end", 10);

        String explain = getString(R.string.worship_strive_incense_explain1);
        tv_time.setText(String.format(explain, startTime, endTime));

    }
}
