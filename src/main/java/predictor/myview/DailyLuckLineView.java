/*
 * Shows seven daily-luck grades as horizontal progress bars plus an overall score as a number.
 * init binds the bars, gives each one its colour, translated label and a total of 100, and links
 * the score text to the money bar's animation. updateLineProgress stores the overall score and
 * then sets and animates each bar. While the money bar animates, the score text counts up in step
 * with it.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.data.DailyLuckData;
import predictor.calendar.ui.AcDailyLuck;
import predictor.util.MyUtil;

public class DailyLuckLineView extends FrameLayout {
	private LineProgress lp_money,lp_study,lp_career,lp_love,lp_sex,lp_safe,lp_health;
	private TextView tv_conclusion;
	
	/**
	 * Overall score kept as a whole number, so the money bar's animation listener can scale it on
	 * each frame.
	 */
	private int conclusion;
	
	public DailyLuckLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public DailyLuckLineView(Context context) {
		super(context);
		init();
	}

	public void init(){
		View.inflate(getContext(), R.layout.dailyluck_line_view, this);
		// In the layout editor only the layout is inflated, so the bar and text fields stay null
		// there.
		if(isInEditMode()) return;
		tv_conclusion = (TextView) findViewById(R.id.tv_conclusion);
		lp_money = (LineProgress)findViewById(R.id.lp_money);
		lp_study = (LineProgress)findViewById(R.id.lp_study);
		lp_career = (LineProgress)findViewById(R.id.lp_career);
		lp_love = (LineProgress)findViewById(R.id.lp_love);
		lp_sex = (LineProgress)findViewById(R.id.lp_sex);
		lp_safe = (LineProgress)findViewById(R.id.lp_safe);
		lp_health = (LineProgress)findViewById(R.id.lp_health);
		setLineProgress(lp_money, AcDailyLuck.attribute.money.color, AcDailyLuck.attribute.money.text);
		setLineProgress(lp_study, AcDailyLuck.attribute.study.color, AcDailyLuck.attribute.study.text);
		setLineProgress(lp_career, AcDailyLuck.attribute.career.color, AcDailyLuck.attribute.career.text);
		setLineProgress(lp_love, AcDailyLuck.attribute.love.color, AcDailyLuck.attribute.love.text);
		setLineProgress(lp_sex, AcDailyLuck.attribute.sex.color, AcDailyLuck.attribute.sex.text);
		setLineProgress(lp_safe, AcDailyLuck.attribute.safe.color, AcDailyLuck.attribute.safe.text);
		setLineProgress(lp_health, AcDailyLuck.attribute.health.color, AcDailyLuck.attribute.health.text);
		setConclusionAnim();
	}
	
	/**
	 * Restarts all seven bars. The score text counts up again through the money bar's listener,
	 * using the stored conclusion.
	 */
	public void refreshAnim(){
		lp_money.startAnim();
		lp_study.startAnim();
		lp_career.startAnim();
		lp_sex.startAnim();
		lp_health.startAnim();
		lp_love.startAnim();
		lp_safe.startAnim();
	}
	
	/**
	 * Only lp_money drives the score text. Each frame shows conclusion times the reported
	 * progress, truncated, so with a conclusion of 80 a progress of 0.5 shows 40.
	 */
	private void setConclusionAnim(){
		lp_money.setOnAnimListener(new LineProgress.OnAnimListener() {
			@Override
			public void onAnim(float progress) {
				tv_conclusion.setText((int) (conclusion * progress)+"");
			}
		});
	}
	
	/**
	 * A null info zeroes every value. Otherwise all eight attribute names must have non-null
	 * numbers in gradeMap. The overall grade is truncated, so 79.9 is stored and shown as 79.
	 */
	public void updateLineProgress(DailyLuckData.DailyLuckInfo dailyLuckInfo){
		float pro_money =0, pro_study =0, pro_career =0, pro_love =0, pro_sex = 0, pro_safe = 0, pro_health = 0, pro_conclusion = 0;
		if(dailyLuckInfo!=null){
			pro_money 		= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.money.name()).floatValue();
			pro_study 		= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.study.name()).floatValue();
			pro_career 		= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.career.name()).floatValue();
			pro_love 		= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.love.name()).floatValue();
			pro_sex 			= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.sex.name()).floatValue();
			pro_safe 		= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.safe.name()).floatValue();
			pro_health 		= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.health.name()).floatValue();
			pro_conclusion 	= dailyLuckInfo.gradeMap.get(AcDailyLuck.attribute.conclusion.name()).floatValue();
		}
		this.conclusion = (int) pro_conclusion;
		// The final score is written first. Once the money bar's animation starts, its listener
		// overwrites the text frame by frame.
		tv_conclusion.setText(conclusion+"");
		setLineProgress(lp_money, pro_money);
		setLineProgress(lp_study, pro_study);
		setLineProgress(lp_career, pro_career);
		setLineProgress(lp_love, pro_love);
		setLineProgress(lp_sex, pro_sex);
		setLineProgress(lp_safe, pro_safe);
		setLineProgress(lp_health, pro_health);
	}
	
	private void setLineProgress(LineProgress lineProgress, float progress){
		lineProgress.setAmount(progress);
		lineProgress.startAnim();
	}
	
	/**
	 * Sets a total of 100, so each amount is graded against that scale. It also sets the bar
	 * colour and the translated label.
	 */
	private void setLineProgress(LineProgress lineProgress, int color, String text){
		lineProgress.setTotal(100);
		lineProgress.setProgressColor(color);
		lineProgress.setText(MyUtil.TranslateChar(text, getContext()));
	}
}
