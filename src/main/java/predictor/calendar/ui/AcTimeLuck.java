/*
 * An activity that shows hour-by-hour luck for one day. It takes a SuperDay from the launching
 * intent, or computes one for now, and places a TimeLuckView in the scroll view. A grid of hours,
 * fed by TimeSelectAdapter, sets which hour the view shows.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import java.io.Serializable;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.TimeSelectAdapter;
import predictor.myview.GrapeGridview;
import predictor.myview.TimeLuckView;
import predictor.myview.TitleBarView2;

/**
 * 时辰吉凶
 */
public class AcTimeLuck extends BaseActivity {
	/**
	 * Despite its name, this key carries a Serializable SuperDay object, not a Date.
	 */
	public static final String INTENT_DATE = "predictor.calendar.SuperDay";
	public static final String INTENT_ISRED = "predictor.calendar.ui.AcTimeLuck.isRed";

	private SuperDay sd;
	private GrapeGridview gvTime;
	private boolean isRed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_time_luck);
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setTxtLeft(R.string.shicengjixiong);
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AcTimeLuck.this.finish();
			}
		});

		Intent intent = getIntent();
		Serializable obj = intent.getSerializableExtra(INTENT_DATE);
		// Without an extra, the day is computed for the current moment from the same raw tables
		// that AcTest uses.
		if (obj == null) {
			obj = new SuperDay(new Date(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
					R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day,
					R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon,
					R.raw.gong12, R.raw.jin_fu_jing, this);
		}
		sd = (SuperDay) obj;
		isRed = intent.getBooleanExtra(INTENT_ISRED, false);
		gvTime = (GrapeGridview) findViewById(R.id.gvTime);
		ScrollView slMain = (ScrollView) findViewById(R.id.slMain);
		final TimeLuckView timeLuckView = new TimeLuckView(AcTimeLuck.this, isRed, sd);
		slMain.addView(timeLuckView);

		// The adapter starts from the view's getCurrent value, so the grid's initial selection
		// matches the displayed hour.
		TimeSelectAdapter adapter = new TimeSelectAdapter(isRed, sd.getHours(AcTimeLuck.this),
				timeLuckView.getCurrent(), AcTimeLuck.this);
		adapter.setOnMyItemClickListner(new TimeSelectAdapter.OnMyItemClickListner() {
			@Override
			public void OnItemClick(int pos) {
				// A tapped position goes back to the view together with the same SuperDay.
				timeLuckView.setCurrent(pos, sd);
			}
		});
		gvTime.setAdapter(adapter);
	}
}
