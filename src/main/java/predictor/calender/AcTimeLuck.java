/*
 * Shows how lucky the current two-hour period is, using a SuperDay and two time strings passed in
 * the launching intent. InitView finds the day's hour entry that matches the current hour, then
 * fills the period, good-or-bad label, star deity, element and clashing animal views. Each time
 * the window gains focus, a clock hand image is rotated from 0 to the angle of the current
 * wall-clock time after a short delay.
 */
package predictor.calender;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;
import predictor.xcalendar.HourUtils;
import predictor.xcalendar.SuperDay;
import predictor.xcalendar.YellowBlack;

public class AcTimeLuck extends BaseActivity {

	private TitleBarView title;

	private TextView tvIsGood;
	private TextView tvTime;

	// 星神：凶肖—闪电煞
	private TextView tvXingshen;

	// 五行：金：佛灯-大溪水
	private TextView tvNayin;

	// 生肖：冲马
	private TextView tvShengxiao;

	// 当前时间
	private TextView tvCurTime;

	private ImageView imgHand;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_time_luck);
		findView();
		InitView();
	}

	private void findView() {
		imgHand = (ImageView) findViewById(R.id.imgHand);
		tvCurTime = (TextView) findViewById(R.id.tvCurTime);
		tvXingshen = (TextView) findViewById(R.id.tvXingshen);
		tvNayin = (TextView) findViewById(R.id.tvNayin);
		tvShengxiao = (TextView) findViewById(R.id.tvShengxiao);
		tvIsGood = (TextView) findViewById(R.id.tvIsGood);
		tvTime = (TextView) findViewById(R.id.tvTime);
	}

	private void InitView() {
		initTitle();
		// The intent must carry a SuperDay under "superDay"; every later line in this method reads
		// from sd.
		SuperDay sd = (SuperDay) getIntent().getSerializableExtra("superDay");
		String chineseTime = getIntent().getStringExtra("chineseTime");
		String numberTime = getIntent().getStringExtra("numberTime");
		String startTime;
		boolean isGood = false;
		List<HourUtils.HourInfo> hourList = sd.getHours(this);
		int num = 0;
		// Takes the first hour entry whose chineseHour contains the second character of
		// sd.getCurrentHour(). If no entry matches, num stays 0 and isGood stays false.
		for (int i = 0; i < hourList.size(); i++) {
			HourUtils.HourInfo h = hourList.get(i);
			String temp = sd.getCurrentHour().charAt(1) + "";
			if (h.chineseHour.contains(temp)) {
				isGood = h.isGoodTime;
				num = i;
				break;
			}

		}

		// Each entry covers two hours, starting at odd hours, and entry 0 wraps past midnight. For
		// num 0 this gives "23:00-0:59"; for num 3 it gives "5:00-6:59". Hours are not
		// zero-padded.
		if (num * 2 - 1 < 0) {
			startTime = "23:00";
		} else {
			startTime = (num * 2 - 1) + ":00";
		}
		String endTime = (num * 2) + ":59";
		String strIsGood = isGood ? "吉" : "凶";
		// The cur_time resource is formatted with three arguments in this order: numeric time,
		// Chinese time, then the 吉/凶 label.
		tvCurTime.setText(String.format(getString(R.string.cur_time), numberTime, chineseTime, strIsGood));
		tvTime.setText(sd.getCurrentHour() + "时" + "  (" + startTime + "-" + endTime + ")");
		tvIsGood.setText(isGood ? "吉" : "凶");
		tvIsGood.setTextColor(getResources().getColor(isGood ? R.color.txt_green : R.color.txt_red));
		String yellowBlack = sd.getDayYellowBlack(this);
		// Appends 黄道 when YellowBlack classifies the day's star deity as good, otherwise 黑道.
		tvXingshen.setText("星神：" + yellowBlack + (YellowBlack.IsGoodYellowBlack(yellowBlack) ? "黄道" : "黑道"));
		tvNayin.setText("五行：" + sd.getNaYin(this));
		tvShengxiao.setText("生肖：冲" + sd.getCongAnimal2());

	}

	private void initTitle() {
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft("时辰吉凶");
		title.setbtnLeftOnclick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * The end angle is 15° per hour plus 0.25° per minute, so 24 hours make 360°; for 14:30 this
	 * is 210 + 7.5 = 217.5°. The pivot is the centre of the image.
	 */
	private Animation getRoatateAnim() {
		// 当前时间
		Date date = new Date();
		int hour = date.getHours();
		int minute = date.getMinutes();
		System.out.println("hour:" + hour + ";minute:" + minute);
		RotateAnimation ra = new RotateAnimation(00, 15 * hour + minute * 0.25f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		ra.setDuration(1000);
		// Fill-after keeps the hand at the final angle instead of snapping back to 0.
		ra.setFillAfter(true);
		ra.setInterpolator(new AnticipateOvershootInterpolator());
		return ra;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus gain, so the hand replays its sweep from 0 whenever the screen comes
		// back into focus.
		if (hasFocus) {
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					imgHand.startAnimation(getRoatateAnim());
				}
			}, 500);

		}
	}
}
