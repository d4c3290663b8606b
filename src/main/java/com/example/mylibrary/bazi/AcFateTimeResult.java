/*
 * Shows a fate-period reading. The launching intent supplies a title and a serialized YearDesInfo,
 * and the screen fills five described aspects (character, money, love, career, position), each
 * with a text and a rating. An extra paragraph is shown only when the info carries one. initView
 * has to run after both extras are read, because it uses title and info directly.
 */
package com.example.mylibrary.bazi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.RatingBar;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import fate.power.LuckyLevelType;

import predictor.times.YearDesInfo;

public class AcFateTimeResult extends BaseActivity {
	private String title;
	private YearDesInfo info;
	private TextView tv_title, tv_character, tv_money, tv_love, tv_career, tv_position, tv_more;
	private RatingBar rb_character, rb_money, rb_love, rb_career, rb_position;
	private LinearLayout ll_more;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_fate_time_result);
		TitleBarView titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
		titleBarView.addRightButton(titleBarView.getShareButton());
		title = getIntent().getStringExtra("title");
		// initView reads this object and its five aspect fields without a null check, so the
		// caller is expected to always supply it under this key.
		info = (YearDesInfo) getIntent().getSerializableExtra("yearDesInfo");
		initView();
	}
	/**
	 * Maps the five LuckyLevelType steps to ratings 1 to 5; for example, Lucky_3 gives 3. Any
	 * other level falls through to default, so the bar is set to 0.
	 */
	public void setRating(RatingBar ratingBar, LuckyLevelType level){
		int rating = 0;
		switch (level) {
		case Lucky_1:
			rating = 1;
			break;
		case Lucky_2:
			rating = 2;
			break;
		case Lucky_3:
			rating = 3;
			break;
		case Lucky_4:
			rating = 4;
			break;
		case Lucky_5:
			rating = 5;
			break;

		default:
			break;
		}
		System.out.println("====="+rating);
		ratingBar.setRating(rating);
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
		
		// Each description gets two full-width spaces in front as a paragraph indent, then
		// MyUtil.TranslateChar converts the text for display.
		tv_character.setText(MyUtil.TranslateChar("　　" + info.character.des, this));
		tv_money.setText(MyUtil.TranslateChar("　　" + info.money.des, this));
		tv_love.setText(MyUtil.TranslateChar("　　" + info.love.des, this));
		tv_career.setText(MyUtil.TranslateChar("　　" + info.career.des, this));
		tv_position.setText(MyUtil.TranslateChar("　　" + info.position.des, this));
		// Blank or whitespace-only text counts as absent, so the whole ll_more container is
		// removed from the layout instead of showing an empty section.
		if(info.more != null && !info.more.trim().equals("")){
			tv_more.setText(MyUtil.TranslateChar("　　" + info.more, this));
		}else{
			ll_more.setVisibility(View.GONE);
		}
		
		setRating(rb_character, info.character.level);
		setRating(rb_money, info.money.level);
		setRating(rb_love, info.love.level);
		setRating(rb_career, info.career.level);
		setRating(rb_position, info.position.level);
	}

}
