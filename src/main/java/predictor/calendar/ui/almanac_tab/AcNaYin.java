/*
 * Displays one day's SuperDay.getNaYin value: onCreate reads the SuperDay sent as the "superDay"
 * intent extra, binds the views in initView, then loadData fills the title and the explanation.
 * The back image returns through onBackPressed.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.BaseActivity;

public class AcNaYin extends BaseActivity implements View.OnClickListener{

    private ImageView img_back;
    private TextView tv_title,tv_explain;
    private SuperDay superDay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_na_yin);
        // The extra must be present, because loadData dereferences superDay without a null check.
        // initView must also run before loadData, since loadData writes into the views it finds.
        superDay= (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        loadData();
    }
    private void loadData()
    {
        // Both resource strings are format patterns, and each is given the same getNaYin value as
        // its only argument. getNaYin is called once for each view.
        tv_title.setText(String.format(context.getString(R.string.nayinwuxin),superDay.getNaYin(context)));
        tv_explain.setText(String.format(context.getString(R.string.nayinwuxin_explain),superDay.getNaYin(context)));
    }
    private void initView()
    {
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title=findViewById(R.id.tv_title);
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
