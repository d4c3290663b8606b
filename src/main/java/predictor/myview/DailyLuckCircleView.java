/*
 * Shows eight daily-luck grades as circular progress rings. init inflates the layout, binds the
 * rings and gives each one its colour, translated label and a total of 100. updateCircleProgress
 * then sets each ring's amount from a DailyLuckInfo and animates it. Tapping a ring hands it to
 * the DailyLuckMoveAnim child, which plays an enlarged copy of it.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import predictor.calendar.R;
import predictor.calendar.data.DailyLuckData;
import predictor.calendar.ui.AcDailyLuck;
import predictor.util.MyUtil;

public class DailyLuckCircleView extends FrameLayout {
	private CircleProgress cp_conclusion,cp_money,cp_study,cp_career,cp_love,cp_sex,cp_safe,cp_health;
	private DailyLuckMoveAnim fl_all_circle;
	
	public DailyLuckCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DailyLuckCircleView(Context context) {
		super(context);
		init();
	}
	
	public void init(){
		View.inflate(getContext(), R.layout.dailyluck_circle_view, this);
		// In the layout editor only the layout is inflated, so the ring fields stay null there.
		if(isInEditMode()) return;
		fl_all_circle = (DailyLuckMoveAnim) findViewById(R.id.fl_all_circle);
		cp_conclusion = (CircleProgress) findViewById(R.id.cp_conclusion);
		cp_money = (CircleProgress) findViewById(R.id.cp_money);
		cp_study = (CircleProgress) findViewById(R.id.cp_study);
		cp_career = (CircleProgress) findViewById(R.id.cp_career);
		cp_love = (CircleProgress) findViewById(R.id.cp_love);
		cp_sex = (CircleProgress) findViewById(R.id.cp_sex);
		cp_safe = (CircleProgress) findViewById(R.id.cp_safe);
		cp_health = (CircleProgress) findViewById(R.id.cp_health);
		// Each ring takes its colour and label from the matching AcDailyLuck.attribute constant.
		// The click listener set here needs fl_all_circle, which is bound above.
		setCircleProgress(cp_conclusion, AcDailyLuck.attribute.conclusion.color, AcDailyLuck.attribute.conclusion.text);
		setCircleProgress(cp_money, AcDailyLuck.attribute.money.color, AcDailyLuck.attribute.money.text);
		setCircleProgress(cp_study, AcDailyLuck.attribute.study.color, AcDailyLuck.attribute.study.text);
		setCircleProgress(cp_career, AcDailyLuck.attribute.career.color, AcDailyLuck.attribute.career.text);
		setCircleProgress(cp_love, AcDailyLuck.attribute.love.color, AcDailyLuck.attribute.love.text);
		setCircleProgress(cp_sex, AcDailyLuck.attribute.sex.color, AcDailyLuck.attribute.sex.text);
		setCircleProgress(cp_safe, AcDailyLuck.attribute.safe.color, AcDailyLuck.attribute.safe.text);
		setCircleProgress(cp_health, AcDailyLuck.attribute.health.color, AcDailyLuck.attribute.health.text);
	}
	
	/**
	 * Restarts the animation of all eight rings at their current amounts without changing them.
	 */
	public void refreshAnim(){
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
	 * With a null info every ring is set to 0. Otherwise each of the eight attribute names must
	 * map to a non-null number in gradeMap, because the value is unboxed directly. A money grade
	 * of 80 becomes amount 80f against the total of 100.
	 */
	public void updateCircleProgress(DailyLuckData.DailyLuckInfo dailyLuckInfo){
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
		setCircleProgress(cp_conclusion, pro_conclusion);
		setCircleProgress(cp_money, pro_money);
		setCircleProgress(cp_study, pro_study);
		setCircleProgress(cp_career, pro_career);
		setCircleProgress(cp_sex, pro_sex);
		setCircleProgress(cp_health, pro_health);
		setCircleProgress(cp_love, pro_love);
		setCircleProgress(cp_safe, pro_safe);
	}
	
	/**
	 * The null check covers the layout editor, where fl_all_circle is never bound.
	 */
	public void hideAnimView(){ //隐藏动画放大的View
		if(fl_all_circle!=null) fl_all_circle.hide();
	}
	
	/**
	 * Every amount change restarts the ring's animation, so each call to updateCircleProgress
	 * animates all eight rings.
	 */
	private void setCircleProgress(CircleProgress circleProgress, float progress){
		circleProgress.setAmount(progress);
		circleProgress.startAnim();
	}
	
	private void setCircleProgress(CircleProgress circleProgress, int color, String text){
		circleProgress.setTotal(100);
		circleProgress.setForeColor(color);
		circleProgress.setText(MyUtil.TranslateChar(text, getContext()));
		// The clicked view is cast back to CircleProgress. This holds because the listener is
		// attached only to the rings passed to this method.
		circleProgress.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				fl_all_circle.startAnimation((CircleProgress) v);
			}
		});
	}
}
