/*
 * Shows the getAnimal28 value of the SuperDay passed in the "superDay" extra. The title formats it
 * into the su28 string, and the explanation prefixes it with "宿：" before the term text looked up
 * for it. tv_tips always shows the term text for "廿八宿".
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.BaseActivity;
import predictor.util.NameExplainUtils;

public class AcXingXiu extends BaseActivity implements View.OnClickListener{


    private ImageView img_back;
    private SuperDay superDay;
    private TextView tv_title,tv_explain,tv_tips;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_xing_xiu);
        superDay= (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        loadData();
    }
    private void loadData()
    {
        tv_title.setText(String.format(context.getString(R.string.su28),superDay.getAnimal28()));
        // The lookup key is the value with "宿" appended, so a value X is looked up as "X宿". The
        // result's explain field is read directly, so the lookup is assumed to return non-null.
        tv_explain.setText(superDay.getAnimal28()+"宿："+ NameExplainUtils.getTermExplain(String.format("%s宿",superDay.getAnimal28()),context).explain);
        tv_tips.setText(NameExplainUtils.getTermExplain("廿八宿",context).explain);
    }
    private void initView()
    {
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title=findViewById(R.id.tv_title);
        tv_explain=findViewById(R.id.tv_explain);
        tv_tips=findViewById(R.id.tv_tips);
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
