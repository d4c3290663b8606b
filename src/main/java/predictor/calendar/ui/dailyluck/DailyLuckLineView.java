/*
 * Shows seven daily-luck scores as horizontal bars, with the overall score as a number that counts
 * up. init inflates the layout, gives each bar a total of 100, a colour and a label, and hooks a
 * listener onto the money bar. updateLineProgress reads the grades from gradeMap by attribute name
 * and stores the overall score in a field. It then sets and animates each bar. As the money bar
 * animates, its listener rewrites the score text as that stored score times the animation
 * fraction, so the number rises in step with that one bar.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.myview.LineProgress;
import predictor.util.MyUtil;

public class DailyLuckLineView extends FrameLayout {
    /**
     * Overall score as a whole number. updateLineProgress writes it and the money-bar listener
     * reads it, so it is shared state between them.
     */
    private int conclusion;

    /**综合分数*/
    private TextView tv_conclusion;
    /**财运*/
    private LineProgress lp_money;
    /**学业*/
    private LineProgress lp_study;
    /**事业*/
    private LineProgress lp_career;
    /**爱情婚姻*/
    private LineProgress lp_love;
    /**性运*/
    private LineProgress lp_sex;
    /**防小人*/
    private LineProgress lp_safe;
    /**健康*/
    private LineProgress lp_health;

    public DailyLuckLineView(Context context) {
        super(context);
        init();
    }

    public DailyLuckLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        View.inflate(getContext(), R.layout.dailyluck_line_view, this);
        // In the layout editor only the inflated layout is shown; every field below stays null.
        if (isInEditMode()) return;

        tv_conclusion = (TextView) findViewById(R.id.tv_conclusion);

        lp_money = (LineProgress) findViewById(R.id.lp_money);
        lp_study = (LineProgress) findViewById(R.id.lp_study);
        lp_career = (LineProgress) findViewById(R.id.lp_career);
        lp_love = (LineProgress) findViewById(R.id.lp_love);
        lp_sex = (LineProgress) findViewById(R.id.lp_sex);
        lp_safe = (LineProgress) findViewById(R.id.lp_safe);
        lp_health = (LineProgress) findViewById(R.id.lp_health);

        //        初始化进度条
        setLineProgress(lp_money,     AcDailyLuck.attribute.money.color,     AcDailyLuck.attribute.money.text);
        setLineProgress(lp_study,     AcDailyLuck.attribute.study.color,     AcDailyLuck.attribute.study.text);
        setLineProgress(lp_career,    AcDailyLuck.attribute.career.color,    AcDailyLuck.attribute.career.text);
        setLineProgress(lp_love,      AcDailyLuck.attribute.love.color,      AcDailyLuck.attribute.love.text);
        setLineProgress(lp_sex,       AcDailyLuck.attribute.sex.color,       AcDailyLuck.attribute.sex.text);
        setLineProgress(lp_safe,      AcDailyLuck.attribute.safe.color,      AcDailyLuck.attribute.safe.text);
        setLineProgress(lp_health,    AcDailyLuck.attribute.health.color,    AcDailyLuck.attribute.health.text);
        // The count-up listener is registered once here and must come after lp_money is found.
        setConclusionAnim();
    }

    /**
     * 重启动画
     */
    public void refreshAnim() {
        // Replays each bar's fill with its current amount; the overall number follows through the
        // lp_money listener.
        lp_money.startAnim();
        lp_study.startAnim();
        lp_career.startAnim();
        lp_sex.startAnim();
        lp_health.startAnim();
        lp_love.startAnim();
        lp_safe.startAnim();
    }

    private void setConclusionAnim() {
        lp_money.setOnAnimListener(new LineProgress.OnAnimListener() {

            @Override
            public void onAnim(float fraction) {
                // The score is an int, so the text shows whole numbers; for example, with a score
                // of 86, a fraction of 0.5 shows 43 and a fraction of 1 shows 86.
                tv_conclusion.setText((int) (conclusion * fraction) + "");
            }
        });
    }

    /**
     * 更新运势横条
     * 
     * @param data
     */
    public void updateLineProgress(DailyLuckData.DailyLuckInfo data) {
        // Every grade starts at 0, so null data empties all bars and shows a score of 0.
        float money = 0, study = 0, career = 0, love = 0, sex = 0, safe = 0, health = 0, conclusion = 0;
        if (data != null) {
            money = data.gradeMap.get(AcDailyLuck.attribute.money.name());
            study = data.gradeMap.get(AcDailyLuck.attribute.study.name());
            career = data.gradeMap.get(AcDailyLuck.attribute.career.name());
            love = data.gradeMap.get(AcDailyLuck.attribute.love.name());
            sex = data.gradeMap.get(AcDailyLuck.attribute.sex.name());
            safe = data.gradeMap.get(AcDailyLuck.attribute.safe.name());
            health = data.gradeMap.get(AcDailyLuck.attribute.health.name());
            conclusion = data.gradeMap.get(AcDailyLuck.attribute.conclusion.name());
        }
        // The overall score is truncated, not rounded: 86.9 becomes 86.
        this.conclusion = (int) conclusion;
        // The final score is shown at once; the lp_money listener rewrites it while that bar
        // animates.
        tv_conclusion.setText(this.conclusion + "");
        setLineProgress(lp_money, money);
        setLineProgress(lp_study, study);
        setLineProgress(lp_career, career);
        setLineProgress(lp_love, love);
        setLineProgress(lp_sex, sex);
        setLineProgress(lp_safe, safe);
        setLineProgress(lp_health, health);
    }

    private void setLineProgress(LineProgress lp, float amount) {
        // The amount is set before startAnim, so the bar animates toward the new grade against the
        // total of 100.
        lp.setAmount(amount);
        lp.startAnim();
    }

    private void setLineProgress(LineProgress lp, int color, final String text) {
        lp.setTotal(100f);
        lp.setProgressColor(color);
        // The label goes through MyUtil.TranslateChar with this view's context before it is shown.
        lp.setText(MyUtil.TranslateChar(text, getContext()));
    }
}
