/*
 * Lets the user edit the mark text of one note record. onCreate binds the views and takes a
 * CalendarNoteDataBean from the "mark" intent extra, or keeps a new empty bean if there is none.
 * It then fills the header with today's solar date, weekday and lunar date, and puts the bean's
 * mark in the editor. The finish button rejects blank input with a toast; otherwise it trims the
 * text into the same bean, passes the bean to MyNoteDataHelper.updateNote and closes the screen.
 * The back area closes without saving.
 */
package predictor.calendar.ui.note.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class CalendarNoteAddMarkActivity extends BaseFragmentActivity {
	public static boolean FromOnePage = true;
	EditText calendar_note_mark_ed;// 内容
	TextView calendar_note_mark_title, calendar_note_mark_finish_btn,
			calendar_mark_date_tv;// 标题,完成,日期
	LinearLayout calendar_note_add_mark_back;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
	/**
	 * Used when no extra is passed. initView calls length() on its mark, so that mark must not be
	 * null.
	 */
	CalendarNoteDataBean data = new CalendarNoteDataBean();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_note_add_mark_view);
		calendar_note_mark_ed = (EditText) findViewById(R.id.calendar_note_mark_ed);
		calendar_note_mark_title = (TextView) findViewById(R.id.calendar_note_mark_title);
		calendar_note_mark_finish_btn = (TextView) findViewById(R.id.calendar_note_mark_finish_btn);
		calendar_mark_date_tv = (TextView) findViewById(R.id.calendar_mark_date_tv);
		calendar_note_add_mark_back = (LinearLayout) findViewById(R.id.calendar_note_add_mark_back);
		// The key must match the name the caller used, and the extra must be a
		// CalendarNoteDataBean or the cast fails.
		Parcelable mPar = getIntent().getParcelableExtra("mark");
		if (mPar != null) {
			data = (CalendarNoteDataBean) mPar;
		}
		// Must run after data is chosen, because initView reads the mark from it.
		initView();
		calendar_note_mark_finish_btn.setOnClickListener(new onclick());
		calendar_note_add_mark_back.setOnClickListener(new onclick());
	}

	private void initView() {
		// The header always shows the current date, not a date taken from the note.
		initDateText(new Date());
		calendar_note_mark_ed.setText(data.getMark().length() == 0 ? ""
				: data.getMark());
	}

	private void initDateText(Date date) {
		XDate xd = new XDate(date);
		// Only the weekday string from this SuperDay's XDate is used below.
		SuperDay superDay = new SuperDay(date, R.raw.yi_ji_content,
				R.raw.new_yi_ji, R.raw.baby_god_direction,
				R.raw.baby_god_location, R.raw.ji_shen_direction,
				R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
				R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon,
				R.raw.gong12, R.raw.jin_fu_jing, this);
		String ncday = XEightUtils.getChineseYear(xd, this);
		// Builds tab-separated text: the solar date from sdf, the weekday, and the lunar year,
		// month and day, with the last two parts passed through MyUtil.TranslateChar.
		calendar_mark_date_tv.setText(sdf.format(date) + "	"
				+ MyUtil.TranslateChar(superDay.getXdate().getWeekStr(), this)
				+ "	" + MyUtil.TranslateChar(ncday + "年"
						+ xd.getLunarMonth() + "月" + xd.getLunarDay(), this));
	}

	public void submit(View view) {

	}

	public class onclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.calendar_note_mark_finish_btn:
				// The input is trimmed before the check, so text made only of spaces counts as
				// empty; the toast shows and the screen stays open.
				if (TextUtils.isEmpty(calendar_note_mark_ed.getText()
						.toString().trim())) {
					ToasUtils.show(
							CalendarNoteAddMarkActivity.this,
							CalendarNoteAddMarkActivity.this.getResources()
									.getString(R.string.input_none));
					return;
				}
				saveAndFinish();
				break;
			case R.id.calendar_note_add_mark_back:
				finish();
				break;
			default:
				break;
			}
		}
	}

	private void saveAndFinish() {
		// Only the mark changes; the bean's other fields stay as they came from the extra when
		// updateNote receives it.
		data.setMark(calendar_note_mark_ed.getText().toString().trim());
		MyNoteDataHelper.newinstance(CalendarNoteAddMarkActivity.this)
				.updateNote(data);
		finish();
	}
}
