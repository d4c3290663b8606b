/*
 * Lets the user pick a daily reminder time and a total number of worship days, shows the current
 * choices, and saves both back on confirm. onCreate reads a WorshipPageInfo from the launching
 * intent and loads the stored values into remindTime and prayDayTotal. If a second god is set, it
 * trims the day options. Clicking a row opens a ListViewPopupWindow built from the days or reminds
 * list; a picked row updates the field and refreshes its label through uploadDay or uploadRemind.
 * Nothing is written until the OK button calls the pageInfo setters, sets RESULT_OK and finishes.
 */
package predictor.calendar.ui.worship;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTimeHour;
import predictor.myview.ListViewPopupWindow;
import predictor.util.DisplayUtil;
import predictor.util.KeyboardUtils;
import predictor.util.MyUtil;

public class AcWorshipSetting extends BaseActivity
{

	private LinearLayout ll_remind;
	private LinearLayout ll_day;
	private Button btn_ok;
	private TextView tv_remind, tv_day;
	/**
	 * Read once in onCreate and written only from the OK button; both settings live in it between
	 * launches.
	 */
	private WorshipPageInfo pageInfo;

	/**
	 * Null means the reminder is off; only the hour and minute are used, through sdfHHmm.
	 */
	private Date remindTime;//提示时间
	/**
	 * Zero stands for the unlimited option; negative values are clamped to zero in uploadDay.
	 */
	private int prayDayTotal;//总天数

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.ll_remind:
					clickRemind();
					break;
				case R.id.ll_day:
					clickDay();
					break;
				case R.id.btn_ok:
					// This is the only place the choices are saved, so leaving the screen any
					// other way discards them.
					pageInfo.setRemindTime(AcWorshipSetting.this, remindTime);
					pageInfo.setPrayDayTotal(AcWorshipSetting.this, prayDayTotal);
					setResult(RESULT_OK);
					finish();
					break;
			}
		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_worship_setting);

        //头布局初始化
        getTitleBar().setTitle(R.drawable.nav_title_worship);

        // pageInfo is used below without a null check, so the launching intent must carry this
        // extra.
        pageInfo = (WorshipPageInfo) getIntent().getSerializableExtra("WorshipPageInfo");

        //控件初始化
        ll_remind = findViewById(R.id.ll_remind);
        ll_day = findViewById(R.id.ll_day);
        btn_ok = findViewById(R.id.btn_ok);
        tv_remind = findViewById(R.id.tv_remind);
        tv_day = findViewById(R.id.tv_day);

        //控件监听
        ll_remind.setOnClickListener(onClickListener);
        ll_day.setOnClickListener(onClickListener);
        btn_ok.setOnClickListener(onClickListener);

        //加载数据
        remindTime = pageInfo.getRemindTime(this);
        prayDayTotal = pageInfo.getPrayDayTotal(this);

        //已设置神明时,去掉短于当前总天数的选项(最后的"不限天数"始终保留)
        String god2 = pageInfo.getGod(this, WorshipPageInfo.God.god2.name());
        if (god2 != null && !"".equals(god2)) {
            for (int i = 0; i < days.size() - 1; i++) {
                Day day = days.get(i);
                if (prayDayTotal == 0) {
                    if (day.day == 0) {
                        continue;
                    }
                } else {
                    if (day.day >= prayDayTotal) {
                        continue;
                    }
                }
                days.remove(i);
                // Removing shifts the next entry into index i, so i steps back to check that entry
                // on the next pass.
                i--;
            }
        }
        uploadRemind();
        uploadDay();
    }

    /**
     * 单击天数
     */
    private void clickDay() {
        //隐藏键盘
        KeyboardUtils.hideKeyboard(this);

        // Rows are added in days order, so a popup position is used directly as an index into
        // days.
        ListViewPopupWindow popupWindow = new ListViewPopupWindow(this, DisplayUtil.dip2px(this, 200));
        List<String> data = new ArrayList<>();
        for (Day day : days) {
            data.add(MyUtil.TranslateChar(day.text, this));
        }
        popupWindow.setData(data);
        int[] ints = new int[]{0, 0};
        ll_day.getLocationOnScreen(ints);
        // Screen y of the row's top plus its height puts the popup just under the row, aligned to
        // the right edge.
        popupWindow.showAtLocation(ll_day, Gravity.TOP | Gravity.RIGHT, 0, ints[1] + ll_day.getHeight());
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Day day = days.get(position);
                prayDayTotal = day.day;
                uploadDay();
            }
        });
    }

    /**
     * 单击提示时间
     */
    private void clickRemind() {
        //隐藏键盘
        KeyboardUtils.hideKeyboard(this);
        ListViewPopupWindow popupWindow = new ListViewPopupWindow(this);
        List<String> data = new ArrayList<>();
        for (Remind remind : reminds) {
            data.add(MyUtil.TranslateChar(remind.text, this));
        }
        popupWindow.setData(data);
        int[] ints = new int[]{0, 0};
        ll_remind.getLocationOnScreen(ints);
        popupWindow.showAtLocation(ll_remind, Gravity.TOP | Gravity.RIGHT, 0, ints[1] + ll_remind.getHeight());
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Remind remind = reminds.get(position);
                // Positions follow the reminds order: the last row opens a time picker, row 0
                // turns the reminder off, and the rows between copy their preset time.
                if (position == reminds.size() - 1) {
                    DateSelectorTimeHour calendarForTime = new DateSelectorTimeHour(AcWorshipSetting.this);
                    calendarForTime.setOnSelectTimeListener(new DateSelectorTimeHour.OnSelectTimeListener() {
                        @Override
                        public void onTime(int hour, int minute, Date date) {
                            remindTime = date;
                            uploadRemind();
                        }
                    });
                    calendarForTime.show();
                } else if (position == 0) {
                    remindTime = null;
                    uploadRemind();
                } else {
                    remindTime = remind.date;
                    uploadRemind();
                }
            }
        });
    }

    /**
     * 拜拜总天数
     */
    private void uploadDay() {
        // Scans days for an exact match; a stored total that is not offered, such as 5, leaves the
        // label empty.
        if (prayDayTotal < 0) {
            prayDayTotal = 0;
        }
        String text = "";
        for (Day day : days) {
            if (day.day == prayDayTotal) {
                text = day.text;
                break;
            }
        }
        tv_day.setText(MyUtil.TranslateChar(text, this));
    }

    /**
     * 显示提示时间
     */
    private void uploadRemind() {
        if (remindTime != null) {
            // Reminder labels embed their time, so a stored 09:00 finds the morning preset by
            // substring. A time with no preset, such as 10:30, is shown as the custom label with
            // the time appended.
            String remindStr = sdfHHmm.format(remindTime);
            String title = null;
            for (Remind remind : reminds) {
                if (remind.text.contains(remindStr)) {
                    title = remind.text;
                    break;
                }
            }
            if (title == null) {
                tv_remind.setText(MyUtil.TranslateChar("自定义" + remindStr, this));
            } else {
                tv_remind.setText(MyUtil.TranslateChar(title, this));
            }
        } else {
            // A null time shows the first entry, the off label.
            tv_remind.setText(MyUtil.TranslateChar(reminds.get(0).text, this));
        }
    }

    /**
     * Declared above reminds so it is already set when the reminds initializer parses its preset
     * times.
     */
    private SimpleDateFormat sdfHHmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * The unlimited entry with day 0 must stay last, because the filter in onCreate always keeps
     * the final index.
     */
    private List<Day> days = new ArrayList<Day>() {
        private static final long serialVersionUID = 1;

        {
            add(new Day("1天(适用于小愿望)", 1));
            add(new Day("3天(适用于小愿望)", 3));
            add(new Day("7天(适用于中愿望)", 7));
            add(new Day("49天(适用于大愿望)", 49));
            add(new Day("不限天数", 0));
        }
    };
    /**
     * Order matters to clickRemind: index 0 is off with no date, the last is custom with no date,
     * and the middle entries each carry a parsed preset time.
     */
    private List<Remind> reminds = new ArrayList<Remind>() {
        private static final long serialVersionUID = 1;

        {
            try {
                add(new Remind("关闭", null));
                Date date = sdfHHmm.parse("09:00");
                add(new Remind("早上" + "09:00", date));
                date = sdfHHmm.parse("14:00");
                add(new Remind("中午" + "14:00", date));
                date = sdfHHmm.parse("17:00");
                add(new Remind("下午" + "17:00", date));
                date = sdfHHmm.parse("21:00");
                add(new Remind("晚上" + "21:00", date));
                add(new Remind("自定义", null));
            } catch (Exception e) {
            }
        }
    };

    /**
     * One day option: the label shown in the popup and the total it stands for.
     */
    private class Day {
        public String text;
        public int day;

        public Day(String text, int day) {
            this.text = text;
            this.day = day;
        }
    }

    private class Remind {
        public String text;
        public Date date;

        public Remind(String text, Date date) {
            this.text = text;
            this.date = date;
        }
    }
}
