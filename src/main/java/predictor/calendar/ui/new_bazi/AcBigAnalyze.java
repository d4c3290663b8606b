/*
 * Shows one "better than X% of people nationwide" ranking for a single life area, worked out from
 * the birthday and gender passed in the intent. onCreate reads the "type" extra (one of the
 * constants 0–6) and calls update, which dispatches to a per-area method. Each area method derives
 * a percentage and an explanation from GongUtils, FateWeight and BigDataUtils or HouseUtils data,
 * then hands them to setView to animate the PyramidView and fill the text. For the study and
 * career types, a two-button row lets the user switch between those two areas on the same screen.
 */
package predictor.calendar.ui.new_bazi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.LZCalendar.Lunar;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.BaseActivity;
import predictor.fate.BigDataUtils;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.WeightFateResultInfo;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

public class AcBigAnalyze extends BaseActivity {
	/**
	 * Each value is both an accepted "type" extra and an index into topStrings, so the array order
	 * must follow these numbers; for example, career = 4 picks the fifth sentence.
	 */
	public final static int fate = 0;
	public final static int money = 1;
	public final static int love = 2;
	public final static int study = 3;
	public final static int career = 4;
	public final static int children = 5;
	public final static int house = 6;

	/**
	 * Row with two children: child 0 shows study and child 1 shows career. The disabled child
	 * marks the area currently shown.
	 */
	private LinearLayout ll_select;

	/**
	 * Read from the "birthday" extra in onCreate before the first update; every area method
	 * converts it to solar and lunar forms.
	 */
	private Date birthday;
	private boolean isFemale;
	private PyramidView pyramidView;
	private TextView tv_explain;
	/**
	 * Each %s is filled with the percentage plus a percent sign, e.g. top 73 gives
	 * "...比全国73%的人要好".
	 */
	private String[] topStrings = {
			"你的命运比全国%s的人要好",
			"你的财运比全国%s的人要好",
			"你的婚恋运势比全国%s的人要好",
			"你的学业比全国%s的人要好",
			"你的事业比全国%s的人要好",
			"你的子女发展潜力比全国%s的人要好",
			"你的房屋住宅比全国%s的人要好",
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_big_analyze);

		TitleBarView titleBar = getTitleBar();
		titleBar.setTitle(R.drawable.nav_title_bazisuanming);
		titleBar.addRightButton(titleBar.getShareButton());

		tv_explain = (TextView) findViewById(R.id.tv_explain);
		ll_select = (LinearLayout) findViewById(R.id.ll_select);
		pyramidView = (PyramidView) findViewById(R.id.pyramidView);

		// -1 means the extra was absent, so the activity closes before reading the other extras or
		// drawing anything.
		final int type = getIntent().getIntExtra("type", -1);
		if (type == -1) {
			Toast.makeText(this, "type == -1", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		birthday = (Date) getIntent().getSerializableExtra("birthday");
		isFemale = getIntent().getBooleanExtra("isFemale", false);

		// Re-enables both children and then disables the clicked one, so exactly one stays
		// disabled as the current choice.
		ll_select.getChildAt(0).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_select.getChildAt(0).setEnabled(true);
				ll_select.getChildAt(1).setEnabled(true);
				v.setEnabled(false);

				update(study);
			}
		});
		ll_select.getChildAt(1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_select.getChildAt(0).setEnabled(true);
				ll_select.getChildAt(1).setEnabled(true);
				v.setEnabled(false);

				update(career);
			}
		});

		// Sets the initial selection to match the entry type: the child for the current area
		// starts disabled.
		if (type == career) {
			ll_select.getChildAt(0).setEnabled(true);
			ll_select.getChildAt(1).setEnabled(false);
		}
		if (type == study) {
			ll_select.getChildAt(0).setEnabled(false);
			ll_select.getChildAt(1).setEnabled(true);
		}

		// The switcher only makes sense between study and career, so it is hidden for the other
		// five types.
		if (type == career || type == study)
			ll_select.setVisibility(View.VISIBLE);
		else
			ll_select.setVisibility(View.GONE);

		update(type);
	}

	/**
	 * A type outside 0–6 matches no case and leaves the view unchanged.
	 */
	private synchronized void update(int type) {
		switch (type) {
			case fate:
				fate();
				break;
			case money:
				money();
				break;
			case love:
				love();
				break;
			case study:
				study();
				break;
			case career:
				career();
				break;
			case children:
				children();
				break;
			case house:
				house();
				break;
		}
	}

	/**
	 * Unlike the other areas, this ranks from gongInfoDetail.MoneyTop through HouseUtils, uses no
	 * FateWeight step and gives no gender to the explanation lookup.
	 */
	private void house() {
		Lunar lunar = new Lunar(birthday);
		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
		int top = HouseUtils.getTop(gongInfoDetail.MoneyTop);
		// The leading full-width spaces indent the first line of the explanation paragraph.
		String explain = "　　" + HouseUtils.getTopDes(gongInfoDetail.MoneyTop, R.raw.big_data_conclusion_house, this);

		setView("房屋住宅", top, String.format(topStrings[house], top + "%"), explain);
	}

	private void children() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		// Debug trace of the solar birthday and gender.
		System.out.println("======阳历：" + df.format(birthday) + ",isFemale：" + isFemale);
		XDate xDate = new XDate(birthday);

		// FateWeight takes solar year, month, day and hour from XDate. GetResult is passed
		// !isFemale, so it receives true for a male.
		FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
		fateWeight.GetResult(!isFemale, R.raw.fate_weight_result_list, this);

		Lunar lunar = new Lunar(birthday);
		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
		// The displayed rank comes from ChildrenTop via getFriendlyTop. The explanation is looked
		// up from the raw ChildrenTop, the gender and the children conclusion resource.
		int top = BigDataUtils.getFriendlyTop(gongInfoDetail.ChildrenTop);
		String explain = "　　" + BigDataUtils.getGongBigDataExplain(gongInfoDetail.ChildrenTop, isFemale, R.raw.big_data_conclusion_children, this);

		setView("子孙", top, String.format(topStrings[children], top + "%"), explain);
	}

	private void career() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		System.out.println("======阳历：" + df.format(birthday) + ",isFemale：" + isFemale);
		XDate xDate = new XDate(birthday);

		FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
		fateWeight.GetResult(!isFemale, R.raw.fate_weight_result_list, this);

		Lunar lunar = new Lunar(birthday);
		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
		// Same flow as children, but keyed on CareerTop and the career conclusion resource.
		int top = BigDataUtils.getFriendlyTop(gongInfoDetail.CareerTop);
		String explain = "　　" + BigDataUtils.getGongBigDataExplain(gongInfoDetail.CareerTop, isFemale, R.raw.big_data_conclusion_career, this);

		setView("事业", top, String.format(topStrings[career], top + "%"), explain);
	}

	private void study() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		System.out.println("======阳历：" + df.format(birthday) + ",isFemale：" + isFemale);
		XDate xDate = new XDate(birthday);

		FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
		fateWeight.GetResult(!isFemale, R.raw.fate_weight_result_list, this);

		Lunar lunar = new Lunar(birthday);
		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);

		// Same flow, keyed on StudyTop and the study conclusion resource.
		int top = BigDataUtils.getFriendlyTop(gongInfoDetail.StudyTop);
		String explain = "　　" + BigDataUtils.getGongBigDataExplain(gongInfoDetail.StudyTop, isFemale, R.raw.big_data_conclusion_study, this);

		setView("学业", top, String.format(topStrings[study], top + "%"), explain);
	}

	private void love() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		System.out.println("======阳历：" + df.format(birthday) + ",isFemale：" + isFemale);
		XDate xDate = new XDate(birthday);

		FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
		fateWeight.GetResult(!isFemale, R.raw.fate_weight_result_list, this);

		Lunar lunar = new Lunar(birthday);
		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
		// Same flow, keyed on LoveTop and the love conclusion resource.
		int top = BigDataUtils.getFriendlyTop(gongInfoDetail.LoveTop);
		String explain = "　　" + BigDataUtils.getGongBigDataExplain(gongInfoDetail.LoveTop, isFemale, R.raw.big_data_conclusion_love, this);

		setView("婚姻爱情", top, String.format(topStrings[love], top + "%"), explain);
	}

	private void money() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		System.out.println("======阳历：" + df.format(birthday) + ",isFemale：" + isFemale);
		XDate xDate = new XDate(birthday);

		FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
		fateWeight.GetResult(!isFemale, R.raw.fate_weight_result_list, this);

		Lunar lunar = new Lunar(birthday);
		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
		// Same flow, keyed on MoneyTop with the money conclusion resource. house reads the same
		// MoneyTop through HouseUtils instead.
		int top = BigDataUtils.getFriendlyTop(gongInfoDetail.MoneyTop);
		String explain = "　　" + BigDataUtils.getGongBigDataExplain(gongInfoDetail.MoneyTop, isFemale, R.raw.big_data_conclusion_money, this);

		setView("财运", top, String.format(topStrings[money], top + "%"), explain);
	}

	private void fate() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
		System.out.println("======阳历：" + df.format(birthday) + ",isFemale：" + isFemale);
		XDate xDate = new XDate(birthday);

		FateWeight fateWeight = new FateWeight(xDate.getYear(), xDate.getMonth(), xDate.getDay(), xDate.getHour());
		WeightFateResultInfo weightFateResultInfo = fateWeight.GetResult(!isFemale, R.raw.fate_weight_result_list, this);

		Lunar lunar = new Lunar(birthday);
		GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(), R.raw.gong_detail, this);
		// The fate ranking alone comes from the FateWeight result rather than the gong detail.
		int top = weightFateResultInfo.top;
		int friendlyTop = BigDataUtils.getFriendlyTop(top);
		// The explanation is keyed by the raw top, while the pyramid and sentence show the
		// friendlyTop adjustment of it.
		String explain = "　　" + BigDataUtils.getGongBigDataExplain(weightFateResultInfo.top, isFemale, R.raw.big_data_conclusion_fate, this);

		setView("命运", friendlyTop, String.format(topStrings[fate], friendlyTop + "%"), explain);
	}

	/**
	 * Text goes through MyUtil.TranslateChar before display. The values are all set before
	 * startAnim so the animation runs toward the new num.
	 */
	private void setView(String title, int num, String topstring, String bottomString) {
		pyramidView.setTopString(MyUtil.TranslateChar(topstring, this));
		// The pyramid's bottom text is always cleared; the explanation goes to tv_explain instead.
		pyramidView.setBottomString("");
		pyramidView.setNum(num);
		pyramidView.startAnim();
		tv_explain.setText(MyUtil.TranslateChar(bottomString, this));
	}
}
