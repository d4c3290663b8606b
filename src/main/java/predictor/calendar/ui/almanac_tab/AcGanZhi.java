/*
 * Shows how one day's two characters pair with their elements. onCreate takes a SuperDay from the
 * "superDay" extra, initView binds the views, and loadData fills a title and an explanation from
 * format string resources. The back arrow only calls onBackPressed.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.BaseActivity;

/**
 * @Description: 干支
 */
public class AcGanZhi extends BaseActivity implements View.OnClickListener {

    private SuperDay superDay;
    private ImageView img_back;
    private TextView tv_title;
    private TextView tv_explain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_gan_zhi);
        superDay = (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        loadData();

    }

    /**
     * @Description: 显示数据
     */
    private void loadData() {
        // Both formats pair the first character of getChineseDay with getTianGanElement and the
        // second with getDiziElement, so that string must hold at least two characters. The
        // explanation format also takes the whole string first, which gives it five arguments
        // against the title's four.
        tv_title.setText(String.format(context.getString(R.string.tg_dz_ele_2), superDay.getChineseDay().charAt(0), superDay.getTianGanElement(), superDay.getChineseDay().charAt(1), superDay.getDiziElement()));
        tv_explain.setText(String.format(context.getString(R.string.tg_dz_ele_explain), superDay.getChineseDay(), superDay.getChineseDay().charAt(0), superDay.getTianGanElement(), superDay.getChineseDay().charAt(1), superDay.getDiziElement()));
    }

    /**
     * @Description: 初始化控件
     */
    private void initView() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_explain = findViewById(R.id.tv_explain);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:// 返回
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
