/*
 * Shows a predicted future partner for a lunar birth date passed in the intent. For a male user,
 * wife traits come from MaleMarriage; for a female user, husband traits come from FemaleMarriage.
 * Three LineProgress bars show three scores. Their labels and descriptions depend on gender, and
 * each bar is colored by its score band. An image is picked from one score. The bars are animated
 * only after initView has looked them up and set their values.
 */
package com.example.mylibrary.bazi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.LineProgress;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import fate.marriage.FemaleMarriage;
import fate.marriage.FutureMateInfo;
import fate.marriage.MaleMarriage;

import java.util.Date;

public class AcMate extends BaseActivity {

	private Date lunar;

	private TextView tv_explain;
	private ImageView iv_image;
	private LineProgress lp_progress1, lp_progress2, lp_progress3;
	private FutureMateInfo info;

	private boolean isMale;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mate);
		TitleBarView titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
		titleBarView.addRightButton(titleBarView.getShareButton());
		
		lunar = (Date) getIntent().getSerializableExtra("lunar");
		// Defaults to the male branch when the extra is absent.
		isMale = getIntent().getBooleanExtra("isMale", true);
		
		if (isMale) {
			info = MaleMarriage.GetWifeInfo(lunar, this);
		} else {
			info = FemaleMarriage.GetHusbandInfo(lunar, this);
		}

		initView();

		lp_progress1.startAnim();
		lp_progress2.startAnim();
		lp_progress3.startAnim();
	}

	private void initView() {
		iv_image = (ImageView) findViewById(R.id.iv_image);
		lp_progress1 = (LineProgress) findViewById(R.id.lp_progress1);
		lp_progress2 = (LineProgress) findViewById(R.id.lp_progress2);
		lp_progress3 = (LineProgress) findViewById(R.id.lp_progress3);
		tv_explain = (TextView) findViewById(R.id.tv_explain);

		tv_explain.setText("　　" + MyUtil.TranslateChar(info.Des, this));
		if (!isMale) {
			String text1 = "财富指数";
			setProgress(lp_progress1, text1, getImgColor(info.Money),
					info.Money, "("+FemaleMarriage.GetMoneyDes(info.Money)+")");

			String text2 = "英俊指数";
			setProgress(lp_progress2, text2, getImgColor(info.Beauty),
					info.Beauty, "("+FemaleMarriage.GetApperanceDes(info.Beauty)+")");

			String text3 = "脾气指数";
			setProgress(lp_progress3, text3, getImgColor(info.Gentle),
					info.Gentle, "("+FemaleMarriage.GetGentleDes(info.Gentle)+")");

			// The husband image is chosen by the temper score, while the wife image in the other
			// branch is chosen by beauty.
			iv_image.setImageResource(GetMaleImage(info.Gentle));
		} else {
			String text1 = "美丽指数";
			setProgress(lp_progress1, text1, getImgColor(info.Beauty),
					info.Beauty, "("+MaleMarriage.GetApperanceDes(info.Beauty)+")");

			String text2 = "白嫩指数";
			setProgress(lp_progress2, text2, getImgColor(info.Skin), info.Skin, "("+MaleMarriage.GetSkinDes(info.Skin)+")");

			String text3 = "贤慧指数";
			setProgress(lp_progress3, text3, getImgColor(info.Gentle),
					info.Gentle, "("+MaleMarriage.GetGentleDes(info.Gentle)+")");

			iv_image.setImageResource(GetFemaleImage(info.Beauty));
		}
	}

	/**
	 * Uses inclusive upper bounds: 70 or less gives male_1, 71 to 75 gives male_2, 76 to 80 gives
	 * male_3, and anything above gives male_4.
	 */
	public int GetMaleImage(int fGentle) {
		if (fGentle <= 70)
			return R.drawable.male_1;
		if (fGentle <= 75)
			return R.drawable.male_2;
		if (fGentle <= 80)
			return R.drawable.male_3;
		return R.drawable.male_4;
	}

	/**
	 * Uses exclusive bounds in 5-point steps, unlike GetMaleImage. A score of 70 gives female_2
	 * here but male_1 there. A score of 90 or more gives female_6.
	 */
	public int GetFemaleImage(int fBeauty) {
		if (fBeauty < 70)
			return R.drawable.female_1;
		if (fBeauty < 75)
			return R.drawable.female_2;
		if (fBeauty < 80)
			return R.drawable.female_3;
		if (fBeauty < 85)
			return R.drawable.female_4;
		if (fBeauty < 90)
			return R.drawable.female_5;
		return R.drawable.female_6;
	}

	private void setProgress(LineProgress lineProgress, String leftText,
			int progressColor, float amount, String suffix) {
		lineProgress.setText(MyUtil.TranslateChar(leftText, this));
		lineProgress.setProgressColor(progressColor);
		// Amounts are capped at 100 so the bar cannot run past full. Values below 0 pass through
		// unchanged.
		lineProgress.setAmount(amount >= 100 ? 100f : amount);
		lineProgress.setSuffix(MyUtil.TranslateChar(suffix, this));
	}

	/**
	 * There are three color bands: below 70, from 70 up to but not including 80, and 80 or more.
	 * For example, 79.5 takes the middle color.
	 */
	private int getImgColor(float value) {
		if (value < 70)
			return 0XFFE91E63;
		if (value < 80)
			return 0XFFFF9800;

		return 0XFF4CAF50;
	}

}
