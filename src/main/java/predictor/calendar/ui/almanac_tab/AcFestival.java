/*
 * Lists the festivals passed in by the caller. onCreate reads a serialized ArrayList of MyFestival
 * from the "festivals" extra, initView binds the back arrow and the container, and loadData adds
 * one title-and-explanation row per festival. initView must run before loadData, because loadData
 * appends to ll_content.
 */
package predictor.calendar.ui.almanac_tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.BaseActivity;

/**
 * @Description: 节日
 */
public class AcFestival extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private TextView tv_title;

    private LinearLayout ll_content;
    private ImageView img_ad;
    private ArrayList<MyFestival> festivals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_festival);
        // The extra must be present, because a null list would fail as soon as loadData's loop
        // starts.
        festivals = (ArrayList<MyFestival>) getIntent().getSerializableExtra("festivals");
        initView();
        loadData();
    }

    /**
     * @Description: 显示数据
     */
    private void loadData() {
        for (MyFestival festival : festivals) {
            // Inflating with a null parent drops the row root's layout attributes, so addView
            // gives each row LinearLayout's default params. The local tv_title below belongs to
            // the row and shadows the field of the same name.
            View view = LayoutInflater.from(this).inflate(R.layout.lunar_calendar_ji_xiong_shen_item, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView tv_explain = view.findViewById(R.id.tv_explain);
            tv_title.setText(festival.name);
            tv_explain.setText(festival.elseStr);
            // Rows are appended in list order, so the screen keeps the order of the caller's list.
            ll_content.addView(view);
        }
    }

    /**
     * @Description: 初始化控件
     */
    private void initView() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        ll_content = findViewById(R.id.ll_content);
        img_ad = findViewById(R.id.img_ad);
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
