/*
 * Shows the luck reading for one two-hour period of a day and lets the user pick another period.
 * onCreate takes the day from the intent, or builds one for now, and finds the index of the
 * current period in the day's hour list. It fills the day-level fields, then calls setCurrent,
 * which the grid adapter also calls on each tap. setCurrent rewrites the time range, good/bad
 * marker, per-hour lists and PengZu text, and turns the dial hand from the angle kept in
 * lastRoate.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.adapter.TimeSelectAdapterNew;
import predictor.myview.GrapeGridview;
import predictor.util.MyUtil;

public class AcTimeLuckNew extends BaseActivity implements View.OnClickListener {
	public static final String INTENT_DATE = "predictor.calendar.SuperDay";
	public static final String INTENT_ISRED = "predictor.calendar.ui.AcTimeLuck.isRed";
	private SuperDay sd;
	private TextView tvIsGood;
	private TextView tvXingshen;
	private TextView tvNayin;
	/**
	 * Read from the intent with false as default; it picks the PengZu text colour and is passed to
	 * the grid adapter.
	 */
	private boolean isRed;
	private ImageView imgHand;
	private TextView tvShengxiao;
	private List<HourUtils.HourInfo> hourList;
	private TextView tvTime;
	/**
	 * Index into hourList of the period matched in onCreate, left at 0 if no entry matches;
	 * setCurrent works on its own parameter and never changes this field.
	 */
	private int current;
	private GrapeGridview gvTime;
	private LinearLayout ll_compass;
	private ImageView img_back;
	private TextView tv_shiyi;
	private TextView tv_shiji;
	private TextView tv_jishen;
	private TextView tv_xiongshen;
	private TextView tv_pengzu;
	private TextView tv_pengzu_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_timeluck_new);
		Intent intent = getIntent();
		Serializable se = intent.getSerializableExtra(INTENT_DATE);
		// With no day in the intent, a SuperDay is built for the present moment from the bundled
		// raw data tables.
		if (se == null) {
			sd = new SuperDay(new Date(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
					R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day,
					R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12,
					R.raw.jin_fu_jing, this);
		} else {
			sd = (SuperDay) se;
		}
		isRed = intent.getBooleanExtra(INTENT_ISRED, false);
		imgHand = (ImageView) findViewById(R.id.imgHand);
		tvXingshen = (TextView) findViewById(R.id.tvXingshen);
		tvNayin = (TextView) findViewById(R.id.tvNayin);
		tvShengxiao = (TextView) findViewById(R.id.tvShengxiao);
		tvIsGood = (TextView) findViewById(R.id.tvIsGood);
		tvTime = (TextView) findViewById(R.id.tvTime);
		ll_compass = (LinearLayout) findViewById(R.id.ll_compass);
		tv_shiyi = (TextView) findViewById(R.id.tv_shiyi);
		tv_shiji = (TextView) findViewById(R.id.tv_shiji);
		tv_jishen = (TextView) findViewById(R.id.tv_jishen);
		tv_xiongshen = (TextView) findViewById(R.id.tv_xiongshen);
		tv_pengzu = (TextView) findViewById(R.id.tv_pengzu);
		tv_pengzu_title = (TextView) findViewById(R.id.tv_pengzu_title);

		gvTime = (GrapeGridview) findViewById(R.id.gvTime);
		img_back = (ImageView) findViewById(R.id.img_back);
		img_back.setOnClickListener(this);
		hourList = sd.getHours(this);
		boolean isGood = false;
		// Matches on the second character of the current hour's name; the first match wins and
		// also gives the good/bad flag shown before any tap.
		for (int i = 0; i < hourList.size(); i++) {
			HourUtils.HourInfo hi = hourList.get(i);
			if (hi.chineseHour.contains("" + sd.getCurrentHour().charAt(1))) {
				isGood = hi.isGoodTime;
				current = i;
				break;
			}
		}

		// Each index covers two hours starting one hour before index*2, so index 0 gives
		// 23:00-0:59 and index 3 gives 5:00-6:59.
		String timeStart = current * 2 - 1 < 0 ? "23:00" : current * 2 - 1 + ":00";
		String timeEnd = current * 2 + ":59";
		tvTime.setText(MyUtil.TranslateChar(sd.getCurrentHour() + "时  (" + timeStart + "-" + timeEnd + ")", this));
		tvIsGood.setText(MyUtil.TranslateChar(isGood ? "吉" : "凶", this));
		tvIsGood.setTextColor(isGood ? Color.parseColor("#C25F17") : Color.parseColor("#FF009580"));

		String xs = sd.getDayYellowBlack(this);
		tvXingshen.setText(MyUtil.TranslateChar("星神：" + xs + (YellowBlack.IsGoodYellowBlack(xs) ? "黄道" : "黑道"), this));
		tvNayin.setText(MyUtil.TranslateChar("五行：" + sd.getNaYin(this), this));
		tvShengxiao.setText(MyUtil.TranslateChar("冲煞：冲" + sd.getCongAnimal2() + "煞" + sd.getShaDirection(), this));

		// Sets the time and marker text again from hourList, then fills the per-hour details and
		// turns the hand to the matched index.
		setCurrent(current, sd);

		// The adapter gets its own list from a second getHours call and highlights the index
		// matched above; each tap calls setCurrent with the tapped position.
		TimeSelectAdapterNew timeSelectAdapter = new TimeSelectAdapterNew(isRed, sd.getHours(this), getCurrent(), this);
		timeSelectAdapter.setOnMyItemClickListner(new TimeSelectAdapterNew.OnMyItemClickListner() {
			@Override
			public void OnItemClick(int position) {
				setCurrent(position, sd);
			}
		});
		gvTime.setAdapter(timeSelectAdapter);
	}

	public int getCurrent() {
		return current;
	}

	/**
	 * The current index must be valid both for the hourList field and for the list HourUtils
	 * builds below.
	 */
	public void setCurrent(final int current, SuperDay sd) {
		String timeStart = current * 2 - 1 < 0 ? "23:00" : current * 2 - 1 + ":00";
		String timeEnd = current * 2 + ":59";
		tvTime.setText(MyUtil.TranslateChar(hourList.get(current).chineseHour + "时  (" + timeStart + "-" + timeEnd + ")",
				this));
		tvIsGood.setText(MyUtil.TranslateChar(hourList.get(current).isGoodTime ? "吉" : "凶", this));
		tvIsGood.setTextColor(
				hourList.get(current).isGoodTime ? Color.parseColor("#C25F17") : Color.parseColor("#FF009580"));

		// The hand turns 30 degrees per index, so the twelve periods cover a full circle.
		imgHand.startAnimation(getClickRoatateAnim(current));
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(sd.getDate());
			// The hour is set to index*2 so the lookup runs on a time inside the chosen period;
			// index 6 gives 12:00.
			calendar.set(Calendar.HOUR_OF_DAY, current * 2);
			// This local list shadows the field, and the details below are read from it at the
			// same index.
			final List<HourUtils.HourInfo> hourList = HourUtils.getHours(calendar.getTime(), R.raw.yellow_black_hour,
					R.raw.na_yin, R.raw.hour_yi_ji, this);
			// Each list is joined with trailing spaces; a null or empty list leaves a blank
			// string, which is then shown as the placeholder 无.
			String yi = "";
			if (hourList.get(current).yiList != null) {
				for (String yiHour : hourList.get(current).yiList) {
					yi += yiHour + " ";
				}
			}
			String ji = "";
			if (hourList.get(current).jiList != null) {
				for (String jiHour : hourList.get(current).jiList) {
					ji += jiHour + " ";
				}
			}
			String jishen = "";
			if (hourList.get(current).goodGodList != null) {
				for (String goodGodHour : hourList.get(current).goodGodList) {
					jishen += goodGodHour + " ";
				}
			}
			String xiongshen = "";
			if (hourList.get(current).badGodList != null) {
				for (String badGodHour : hourList.get(current).badGodList) {
					xiongshen += badGodHour + " ";
				}
			}

			tv_shiyi.setText(MyUtil.TranslateChar(yi.trim().equals("") ? "无" : yi, this));
			tv_shiji.setText(MyUtil.TranslateChar(ji.trim().equals("") ? "无" : ji, this));
			tv_jishen.setText(MyUtil.TranslateChar(jishen.trim().equals("") ? "无" : jishen, this));
			tv_xiongshen.setText(MyUtil.TranslateChar(xiongshen.trim().equals("") ? "无" : xiongshen, this));

			// The PengZu lookup is keyed on the hour's second character, the same key onCreate
			// matches on.
			String pengZu = PengZu.getPengZu(String.valueOf(hourList.get(current).chineseHour.charAt(1)),
					R.raw.pengzu, this);
			tv_pengzu.setText(MyUtil.TranslateChar(pengZu, this));
			int color = isRed ? Color.parseColor("#FFD70000") : Color.parseColor("#FF009580");
			tv_pengzu_title.setTextColor(color);
			tv_pengzu.setTextColor(color);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * End angle of the last animation, reused as the next start angle so the hand turns on from
	 * where it stopped; going from index 3 to index 5 rotates 90 to 150 degrees.
	 */
	private float lastRoate = 0;

	private Animation getClickRoatateAnim(int position) {
		float toDegrees = 30 * position;
		Animation animation = new RotateAnimation(lastRoate, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		lastRoate = toDegrees;
		animation.setDuration(1000);
		// Keeps the hand at its end angle after the one-second animation, which matches the angle
		// stored in lastRoate.
		animation.setFillAfter(true);
		AnticipateOvershootInterpolator newInterpolator = new AnticipateOvershootInterpolator();
		animation.setInterpolator(newInterpolator);
		return animation;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			onBackPressed();
			break;
		default:
			break;
		}
	}
}
