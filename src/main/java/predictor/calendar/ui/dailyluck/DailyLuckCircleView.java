/*
 * Shows eight daily-luck scores as rings and enlarges a ring when it is tapped. It inflates a
 * layout holding eight CircleProgress rings and a DailyLuckMoveAnim overlay. init gives each ring
 * a colour and label from AcDailyLuck.attribute and a click listener. updateCircleProgress then
 * reads each grade from gradeMap by attribute name, sets it as that ring's amount and starts its
 * fill animation. A tapped ring is passed to the overlay, which copies it into one large ring, and
 * hideAnimView fades that copy away.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import predictor.calendar.R;
import predictor.myview.CircleProgress;
import predictor.util.MyUtil;

public class DailyLuckCircleView extends FrameLayout {
    /**动画显示视图*/
    private DailyLuckMoveAnim fl_all_circle;
    /**综合*/
    private CircleProgress cp_conclusion;
    /**财运*/
    private CircleProgress cp_money;
    /**学业*/
    private CircleProgress cp_study;
    /**事业*/
    private CircleProgress cp_career;
    /**爱情婚姻*/
    private CircleProgress cp_love;
    /**性运*/
    private CircleProgress cp_sex;
    /**防小人*/
    private CircleProgress cp_safe;
    /**健康*/
    private CircleProgress cp_health;

    public DailyLuckCircleView(Context context) {
        super(context);
        init();
    }

    public DailyLuckCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        View.inflate(getContext(), R.layout.dailyluck_circle_view, this);
        // In the layout editor only the inflated layout is shown; every field below stays null.
        if (isInEditMode()) return;
        //动画显示视图
        fl_all_circle = (DailyLuckMoveAnim) findViewById(R.id.fl_all_circle);

        cp_conclusion = (CircleProgress) findViewById(R.id.cp_conclusion);
        cp_money = (CircleProgress) findViewById(R.id.cp_money);
        cp_study = (CircleProgress) findViewById(R.id.cp_study);
        cp_career = (CircleProgress) findViewById(R.id.cp_career);
        cp_love = (CircleProgress) findViewById(R.id.cp_love);
        cp_sex = (CircleProgress) findViewById(R.id.cp_sex);
        cp_safe = (CircleProgress) findViewById(R.id.cp_safe);
        cp_health = (CircleProgress) findViewById(R.id.cp_health);

        // Each ring is set up once here; later updates change only its amount, so colour, label,
        // total and click handling come from this step.
        setCircleProgress(cp_conclusion,AcDailyLuck.attribute.conclusion.color,AcDailyLuck.attribute.conclusion.text);
        setCircleProgress(cp_money,     AcDailyLuck.attribute.money.color,     AcDailyLuck.attribute.money.text);
        setCircleProgress(cp_study,     AcDailyLuck.attribute.study.color,     AcDailyLuck.attribute.study.text);
        setCircleProgress(cp_career,    AcDailyLuck.attribute.career.color,    AcDailyLuck.attribute.career.text);
        setCircleProgress(cp_love,      AcDailyLuck.attribute.love.color,      AcDailyLuck.attribute.love.text);
        setCircleProgress(cp_sex,       AcDailyLuck.attribute.sex.color,       AcDailyLuck.attribute.sex.text);
        setCircleProgress(cp_safe,      AcDailyLuck.attribute.safe.color,      AcDailyLuck.attribute.safe.text);
        setCircleProgress(cp_health,    AcDailyLuck.attribute.health.color,    AcDailyLuck.attribute.health.text);
    }

    /**
     * 重启动画
     */
    public void refreshAnim() {
        // Replays each ring's fill animation with the amounts it already holds; no new data is
        // read.
        cp_conclusion.startAnim();
        cp_money.startAnim();
        cp_study.startAnim();
        cp_career.startAnim();
        cp_sex.startAnim();
        cp_health.startAnim();
        cp_love.startAnim();
        cp_safe.startAnim();
    }

    /**
     * 更新运势环形图（今日运势）
     * 
     * @param data
     */
    public void updateCircleProgress(DailyLuckData.DailyLuckInfo data) {
        // Every grade starts at 0, so a null data argument animates all eight rings to an empty
        // amount.
        float money = 0, study = 0, career = 0, love = 0, sex = 0, safe = 0, health = 0, conclusion = 0;
        if (data != null) {
            // Each key is the attribute constant's name(), so gradeMap must be keyed by those
            // names.
            money = data.gradeMap.get(AcDailyLuck.attribute.money.name());
            study = data.gradeMap.get(AcDailyLuck.attribute.study.name());
            career = data.gradeMap.get(AcDailyLuck.attribute.career.name());
            love = data.gradeMap.get(AcDailyLuck.attribute.love.name());
            sex = data.gradeMap.get(AcDailyLuck.attribute.sex.name());
            safe = data.gradeMap.get(AcDailyLuck.attribute.safe.name());
            health = data.gradeMap.get(AcDailyLuck.attribute.health.name());
            conclusion = data.gradeMap.get(AcDailyLuck.attribute.conclusion.name());
        }
        setCircleProgress(cp_conclusion, conclusion);
        setCircleProgress(cp_money, money);
        setCircleProgress(cp_study, study);
        setCircleProgress(cp_career, career);
        setCircleProgress(cp_sex, sex);
        setCircleProgress(cp_health, health);
        setCircleProgress(cp_love, love);
        setCircleProgress(cp_safe, safe);
    }

    public void hideAnimView() {
        // The field is null when init returned early in edit mode.
        if (fl_all_circle != null) {
            fl_all_circle.hide();
        }
    }

    private void setCircleProgress(CircleProgress cp, float amount) {
        // The amount is set before startAnim, so the animation fills toward the new grade; for
        // example, 72 is measured against the total of 100 set at init.
        cp.setAmount(amount);
        cp.startAnim();
    }

    private void setCircleProgress(CircleProgress cp, int foreColor, String text) {
        // Every ring shares a total of 100, and grades are measured against it.
        cp.setTotal(100f);
        cp.setForeColor(foreColor);
        // The label goes through MyUtil.TranslateChar with this view's context before it is shown.
        cp.setText(MyUtil.TranslateChar(text, getContext()));
        cp.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is attached only to CircleProgress rings, so the cast holds; the
                // overlay copies this ring's total, amount, text and colour.
                fl_all_circle.startAnimation((CircleProgress) v);
            }
        });
    }
}
