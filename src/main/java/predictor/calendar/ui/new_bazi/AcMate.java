/*
 * Shows a predicted spouse profile for one person. The birth date and sex come from the launching
 * Intent, and the marriage calculator for that sex produces a FutureMateInfo. initView then turns
 * that result into a paragraph, three labelled progress bars and a picture. info must be computed
 * before initView, which reads it, and initView must run before the bars animate, because it is
 * what assigns the bar fields.
 */
package predictor.calendar.ui.new_bazi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import fate.marriage.FemaleMarriage;
import fate.marriage.FutureMateInfo;
import fate.marriage.MaleMarriage;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.LineProgress;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

public class AcMate extends BaseActivity 
{
	private TextView tv_explain;
	private ImageView iv_image;
	private LineProgress lp_progress1,lp_progress2,lp_progress3;

	private Date lunar;
	private boolean isMale;
	private FutureMateInfo info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mate);

		final TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_bazisuanming);
		titleBar.addRightButton(titleBar.getShareButton());

		// 获取传递参数
		lunar = (Date)getIntent().getSerializableExtra("lunar");
		// If the isMale extra is missing it defaults to true, so the wife calculation runs unless
		// the caller says otherwise.
		isMale = getIntent().getBooleanExtra("isMale", true);
		if(isMale){
			// 男性根据生辰，求老婆信息
			info = MaleMarriage.GetWifeInfo(lunar, this);
		}else{
			// 女性根据生辰，求老公信息
			info = FemaleMarriage.GetHusbandInfo(lunar, this);
		}

		initView();

		lp_progress1.startAnim();
		lp_progress2.startAnim();
		lp_progress3.startAnim();
	}

	private void initView(){
		iv_image = (ImageView) findViewById(R.id.iv_image);

		lp_progress1 = (LineProgress) findViewById(R.id.lp_progress1);
		lp_progress2 = (LineProgress) findViewById(R.id.lp_progress2);
		lp_progress3 = (LineProgress) findViewById(R.id.lp_progress3);

		tv_explain = (TextView) findViewById(R.id.tv_explain);
		// The two full-width spaces indent the description like a paragraph.
		tv_explain.setText("　　" + MyUtil.TranslateChar(info.Des, this));

		// The bars shown depend on the subject's sex: a female subject gets the husband's Money,
		// Beauty and Gentle scores with FemaleMarriage descriptions, and a male subject gets the
		// wife's Beauty, Skin and Gentle scores with MaleMarriage descriptions.
		if(!isMale){
			// 如果被实测对象是女性，求其老公信息
			setProgress(lp_progress1, "财富指数", getLineColor(info.Money), info.Money, "("+FemaleMarriage.GetMoneyDes(info.Money)+")");
			setProgress(lp_progress2, "英俊指数", getLineColor(info.Beauty), info.Beauty, "("+FemaleMarriage.GetApperanceDes(info.Beauty)+")");
			setProgress(lp_progress3, "脾气指数", getLineColor(info.Gentle), info.Gentle, "("+FemaleMarriage.GetGentleDes(info.Gentle)+")");

			// The husband picture is chosen by the Gentle score, while the wife picture below is
			// chosen by Beauty.
			iv_image.setImageResource(GetMaleImage(info.Gentle));
		}else{
			// 如果被实测对象是男性，求其老婆信息
			setProgress(lp_progress1, "美丽指数", getLineColor(info.Beauty), info.Beauty, "("+MaleMarriage.GetApperanceDes(info.Beauty)+")");
			setProgress(lp_progress2, "白嫩指数", getLineColor(info.Skin), info.Skin, "("+MaleMarriage.GetSkinDes(info.Skin)+")");
			setProgress(lp_progress3, "贤慧指数", getLineColor(info.Gentle), info.Gentle, "("+MaleMarriage.GetGentleDes(info.Gentle)+")");

			iv_image.setImageResource(GetFemaleImage(info.Beauty));
		}
	}

	// 设置进度条参数
	private void setProgress(LineProgress lineProgress, String text, int progressColor, float amount, String suffix){
		lineProgress.setText(MyUtil.TranslateChar(text, this));
		lineProgress.setProgressColor(progressColor);
		// Scores above 100 are capped, so 104 is drawn as 100; there is no lower bound.
		lineProgress.setAmount(amount>=100?100:amount);
		lineProgress.setSuffix(MyUtil.TranslateChar(suffix, this));
	}

	// 根据分数高低，返回进度条颜色
	private int getLineColor(float score){
		int color;
		// There are three bands: below 70, from 70 up to but not including 80, and 80 or more, so
		// 79.5 takes the middle color.
		if (score < 70)
			color = 0xFFE91E63;
		else if (score < 80)
			color = 0xFFFF9800;
		else
			color = 0xFF4CAF50;
		return color;
	}

	// 根据分数高低，返回女性图片资源id
	public int GetFemaleImage(int score){
		int id;
		// The bands are five points wide with exclusive upper bounds, so 72 returns female_2 and
		// 90 or more returns female_6.
		if(score < 70){
			id = R.drawable.female_1;
		}else if (score < 75){
			id = R.drawable.female_2;
		}else if (score < 80){
			id = R.drawable.female_3;
		}else if (score < 85){
			id = R.drawable.female_4;
		}else if (score < 90){
			id = R.drawable.female_5;
		}else{
			id = R.drawable.female_6;
		}
		return id;
	}

	// 根据分数高低，返回男性图片资源id
	public int GetMaleImage(int score){
		int id;
		// These bounds are inclusive, unlike GetFemaleImage, so exactly 70 still returns male_1
		// and 81 is the lowest score that returns male_4.
		if (score <= 70){
			id = R.drawable.male_1;
		}else if (score <= 75){
			id = R.drawable.male_2;
		}else if (score <= 80){
			id = R.drawable.male_3;
		}else{
			id = R.drawable.male_4;
		}
		return id;
	}
}
