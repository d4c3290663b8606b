/*
 * Shows one year's fortune analysis from the list screen, using a title string and a YearDesInfo
 * taken from the Intent extras. onCreate reads both extras before calling initView, which fills
 * the five description sections and an optional extra section. setRating then turns each section's
 * LuckyLevelType into a star count.
 */
package predictor.calendar.ui.new_bazi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fate.power.LuckyLevelType;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.RatingBar;
import predictor.myview.TitleBarView;
import predictor.times.YearDesInfo;
import predictor.util.MyUtil;

/**
 * 
 * 分析结果
 */
public class AcFateTimeResult extends BaseActivity {
    private TextView tv_title;
    private TextView tv_character;
    private TextView tv_money;
    private TextView tv_love;
    private TextView tv_career;
    private TextView tv_position;
    private TextView tv_more;
    private RatingBar rb_character;
    private RatingBar rb_money;
    private RatingBar rb_love;
    private RatingBar rb_career;
    private RatingBar rb_position;
    private LinearLayout ll_more;

    /**
     * Both are read in onCreate before initView; info must not be null, since initView
     * dereferences it for every section.
     */
    private String title;
    private YearDesInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_time_result);
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_bazisuanming);
        titleBar.addRightButton(titleBar.getShareButton());

        title = getIntent().getStringExtra("title");
        info = (YearDesInfo) getIntent().getSerializableExtra("yearDesInfo");
        initView();
    }

    /**
     * 评星
     * 
     * @param r
     *            设置的RatingBar
     * @param liv
     *            luckyLevelValue 传进来的值
     */
    public void setRating(RatingBar r, LuckyLevelType liv) {
        // Maps Lucky_5 through Lucky_1 to 5 through 1 stars and any other level to 0; a null level
        // throws NullPointerException from the enum switch.
        int ratingValue;
        switch (liv) {
        case Lucky_5:
            ratingValue = 5;
            break;
        case Lucky_4:
            ratingValue = 4;
            break;
        case Lucky_3:
            ratingValue = 3;
            break;
        case Lucky_2:
            ratingValue = 2;
            break;
        case Lucky_1:
            ratingValue = 1;
            break;
        default:
            ratingValue = 0;
            break;
        }
        System.out.println("====="+ratingValue);
        r.setRating(ratingValue);
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(MyUtil.TranslateChar(title, this));
        tv_character = (TextView) findViewById(R.id.tv_character);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_love = (TextView) findViewById(R.id.tv_love);
        tv_career = (TextView) findViewById(R.id.tv_career);
        tv_position = (TextView) findViewById(R.id.tv_position);
        tv_more = (TextView) findViewById(R.id.tv_more);

        rb_character = (RatingBar) findViewById(R.id.rb_character);
        rb_money = (RatingBar) findViewById(R.id.rb_money);
        rb_love = (RatingBar) findViewById(R.id.rb_love);
        rb_career = (RatingBar) findViewById(R.id.rb_career);
        rb_position = (RatingBar) findViewById(R.id.rb_position);

        ll_more = (LinearLayout) findViewById(R.id.ll_more);

        // Each description gets two full-width spaces as a first-line indent before TranslateChar
        // converts the text.
        tv_character.setText(MyUtil.TranslateChar("　　"+ info.character.des, this));
        tv_money.setText(MyUtil.TranslateChar("　　"+ info.money.des, this));
        tv_love.setText(MyUtil.TranslateChar("　　"+ info.love.des, this));
        tv_career.setText(MyUtil.TranslateChar("　　"+ info.career.des, this));
        tv_position.setText(MyUtil.TranslateChar("　　"+ info.position.des, this));
        // The extra section is hidden when more is null, empty or whitespace only; otherwise its
        // text is filled and the section keeps its layout visibility.
        if (info.more == null || info.more.trim().equals("")) {
            ll_more.setVisibility(View.GONE);
        } else {
            tv_more.setText(MyUtil.TranslateChar("　　"+ info.more, this));
        }
        // Lucky_4 and Lucky_5 here, 4 and 5 stars, are the same levels the list screen's filters
        // count as strong years.
        setRating(rb_character, info.character.level);
        setRating(rb_money, info.money.level);
        setRating(rb_love, info.love.level);
        setRating(rb_career, info.career.level);
        setRating(rb_position, info.position.level);
    }
}
