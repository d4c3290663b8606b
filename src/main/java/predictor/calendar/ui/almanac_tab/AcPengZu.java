/*
 * Shows the PengZu text for the SuperDay passed in the "superDay" extra. loadData looks the text
 * up in the raw pengzu resource using getGod12, then splits it into a title and a body. The views
 * are found in initView first, because loadData writes into them.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.BaseActivity;

public class AcPengZu extends BaseActivity implements View.OnClickListener{

    private TextView tv_title,tv_explain;
    private ImageView img_back;
    private SuperDay superDay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_peng_zu);
        superDay= (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        loadData();
    }
    private void loadData()
    {
        String pengZu= PengZu.getPengZu(superDay.getGod12(context),R.raw.pengzu,context);
        try {
            // The first 10 characters become the title and the rest the explanation. A null string
            // or one shorter than 10 characters throws here, and the catch then leaves both views
            // as the layout defined them.
            tv_title.setText(pengZu.substring(0,10));
            tv_explain.setText(pengZu.substring(10));
        }catch (Exception e)
        {
        }
    }
    private void initView()
    {
        tv_title=findViewById(R.id.tv_title);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_explain=findViewById(R.id.tv_explain);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
