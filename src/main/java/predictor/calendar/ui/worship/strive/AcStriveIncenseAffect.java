/*
 * Shows a static explanation page whose only action, the my-incense link, opens AcMyIncense.
 */
package predictor.calendar.ui.worship.strive;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

/**
 * @Description 领受香火说明
 **/
public class AcStriveIncenseAffect extends BaseActivity {
    private TextView tv_my_incense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_strive_incense_affect);
        initTitle();
        initView();
    }

    private void initView() {
        tv_my_incense = findViewById(R.id.tv_my_incense);
        tv_my_incense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same AcMyIncense screen that the main strive page links to, so the
                // records can be reached from either place.
                startActivity(new Intent(AcStriveIncenseAffect.this, AcMyIncense.class));
            }
        });
    }

    private void initTitle() {
        //设置标题
       getTitleBar().setTitle(R.drawable.title_strive_incense_affect);

    }
}
