/*
 * Shows the day's getGod12 value with its explanation and a general tip. onCreate takes a SuperDay
 * from the "superDay" extra, initView binds the views, and loadData fills the three texts. The
 * back arrow only calls onBackPressed.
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

/**
 * @Description: 建除
 */
public class AcJianChu extends BaseActivity implements View.OnClickListener {

    private SuperDay superDay;
    private ImageView img_back;
    private TextView tv_title;
    private TextView tv_explain;
    private TextView tv_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_jian_chu);
        superDay = (SuperDay) getIntent().getSerializableExtra("superDay");
        initView();
        loadData();

    }

    /**
     * @Description: 显示数据
     */
    private void loadData() {

        // getGod12 is called three times here. The explanation key is that value with 日 appended,
        // while the tip uses the fixed key 建除十二神. Both are looked up through
        // NameExplainUtils.getTermExplain, and only its explain field is read.
        tv_title.setText(String.format(context.getString(R.string.god12), superDay.getGod12(context)));
        tv_explain.setText(superDay.getGod12(context) + "：" + NameExplainUtils.getTermExplain(superDay.getGod12(context) + "日", context).explain);
        tv_tips.setText(NameExplainUtils.getTermExplain("建除十二神",context).explain);

    }

    /**
     * @Description: 初始化控件
     */
    private void initView() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_explain = findViewById(R.id.tv_explain);
        tv_tips = findViewById(R.id.tv_tips);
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
