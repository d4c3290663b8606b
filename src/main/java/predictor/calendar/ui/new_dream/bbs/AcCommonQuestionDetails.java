/*
 * Shows one question and its answer, taken from the CommonQuestionModel that the question list
 * screen passes in the intent.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

/**
 * 常见问题解答
 */
public class AcCommonQuestionDetails extends BaseActivity implements View.OnClickListener {

    private ImageView img_back;
    private TextView tv_title;
    private TextView tv_content;

    private CommonQuestionModel commonQuestionModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_common_question_details);
        setWindowStatusBarColor(Color.WHITE);
        setLightMode(this);

        // loadData reads this model, so it is fetched before loadData runs.
        commonQuestionModel = (CommonQuestionModel) getIntent().getSerializableExtra("commonQuestionModel");

        // initView must come first because loadData writes into the TextViews it binds.
        initView();
        loadData();
    }

    private void loadData() {
        tv_title.setText(commonQuestionModel.question);
        tv_content.setText("　　" + commonQuestionModel.answer.replace("\n", "\n　　"));
    }

    private void initView() {
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
