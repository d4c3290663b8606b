/*
 * Hosts the almanac fragment for a date passed in the intent and keeps a header showing that
 * date's solar year and month and its lunar year, month and day. Each page flip recomputes the
 * date from the page position and refreshes the header.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.data.FlipViewData;
import predictor.util.MyUtil;

public class AcAlmanac extends BaseFragmentActivity {

	private AlmanacFragment almanacFragment;
	private Date curDate;
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月",Locale.getDefault());
	private TextView tv_lunar, tv_solar;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_almanac);

		try {


			// If the extra is missing, format throws on the null date and the catch lets control
			// reach the fallback below, which uses the current time.
			curDate = (Date) this.getIntent().getSerializableExtra("date");
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			System.out.println("=======" + simpleDateFormat.format(curDate));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (curDate == null) curDate = new Date();

		initTitle();

		almanacFragment = (AlmanacFragment) getSupportFragmentManager().findFragmentById(R.id.fm_almanac);

		almanacFragment.setDate(curDate);

		updateTitle();

		almanacFragment.setOnViewFlipListener(new FlipViewController.ViewFlipListener() {
			@Override public void onViewFlipped(View view, int position) {
				// The flipped page's position is turned into a date by FlipViewData.addDays from
				// the base 1905-01-01, so the header follows the page rather than the date first
				// passed in.
				curDate = FlipViewData.addDays("1905-01-01",position);
				updateTitle();
			}
		});
	}

	private void initTitle() {
		findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				finish();
			}
		});

		tv_solar = (TextView) findViewById(R.id.tv_solar);
		tv_lunar = (TextView) findViewById(R.id.tv_lunar);
	}

	private void updateTitle() {

        this.tv_solar.setText(sdf.format(curDate));
        XDate d = new XDate(curDate);
        String year = XEightUtils.getChineseYear(d,AcAlmanac.this);
        // The lunar text is built as year + 年 + month + 月 + day and then passed through
        // MyUtil.TranslateChar before display.
        tv_lunar.setText(MyUtil.TranslateChar(year + "年" + d.getLunarMonth() + "月"+ d.getLunarDay(),AcAlmanac.this));

	}
}
