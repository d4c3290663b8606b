/*
 * Edits or creates one calendar note whose kind comes from the static DATA_FROM_WHICH_PAGE: 0 is a
 * reminder, 1 a countdown, 2 a birthday and 4 a plain note. initView reads the optional "data"
 * bean from the intent, hides the rows the kind does not use and decodes the bean's setUpTime
 * string into the date, isLunar flag and the list indices checkUp and checkDown. The row clicks,
 * list dialogs and the DateSelectorMinuteView callback isOK then change that state. Save encodes
 * the state back into setUpTime, writes it through MyNoteDataHelper, flags a server sync,
 * broadcasts a widget update and closes the screen.
 */
package predictor.calendar.ui.note.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DateSelectorMinuteView;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.utils.CalendarInstence;
import predictor.calendar.ui.note.utils.CalendarTimeSetAlertDialogUtil;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.util.ConfigId;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

/**
 * 用于设定记事的时间信息
 */
public class CalendarTimeSetFragmentActivity extends BaseFragmentActivity implements DateSelectorMinuteView.CalenderListner {

    /**
     * Row containers; initView hides the ones the current kind does not use, so a hidden row
     * cannot be clicked.
     */
    RelativeLayout calendar_set_time_birth_title_layout;
    RelativeLayout calendar_set_time_time_layout;
    RelativeLayout calendar_set_time_remind_layout;
    RelativeLayout calendar_set_time_repeat_layout;
    RelativeLayout calendar_set_time_timing_layout;

    LinearLayout calendar_note_birth_set_time_back;
    TextView calendar_note_set_time_save_img;
    ImageView calendar_set_time_cancel;
    TextView calendar_note_set_time_title;
    TextView calendar_set_time_date_tv;
    TextView calendar_set_time_remind_time_tv;
    TextView calendar_set_time_repeat_time_tv;
    TextView calendar_set_time_timing_time_tv;
    TextView time_tv;
    EditText calendar_set_time_birth_title_ed;
    /**
     * Date picker shown inside dateSelectDialog; it reports the chosen time back through isOK or
     * isCancel.
     */
    private DateSelectorMinuteView dateSelectorView;
    /**
     * Date the picker opens on; it is kept equal to saveDate after each load or pick.
     */
    private Date startDate;
    private MyDialog dateSelectDialog;
    /**
     * Chosen note time; null only after the cancel icon clears it, and then reminders and
     * countdowns save a null setUpTime.
     */
    private Date saveDate = null;

    /**
     * Static and shared by every instance, so the caller must set it before starting this screen;
     * initView and every save, dialog and calendar-mark branch switch on it.
     */
    public static int DATA_FROM_WHICH_PAGE = -1;

    /**
     * Array sizes here are only placeholders, since initView replaces every array with its string
     * resource.
     */
    private String[] item_remind_remind = new String[5];
    private String[] item_remind_birth = new String[7];
    private String[] item_repeat = new String[5];
    /**
     * Extra labels passed to the repeat dialog; the repeat-row click rebuilds slots 1 to 4 from
     * the shown date each time.
     */
    private String[] item_repeat_more = new String[5];
    private String[] item = new String[4];
    private Resources res;
    /**
     * List indices whose meaning depends on the kind: reminder uses checkUp for the remind option
     * and checkDown for repeat, countdown uses checkUp for repeat and checkDown for the time unit,
     * and birthday uses only checkUp.
     */
    private int checkUp = 0;
    private int checkDown = 0;

    private String dateSet = "";
    /**
     * True when the date row shows and saves the lunar form of saveDate.
     */
    private boolean isLunar = false;

    RelativeLayout birth_delete;
    /**
     * Static folder for new notes; empty means no folder. onDestroy resets it so it does not carry
     * over to the next note.
     */
    public static String folderName = "";
    /**
     * Bean being edited; null for a new note, except that a new birthday creates one at save time.
     */
    private CalendarNoteDataBean data = null;
    /**
     * Fixed from the intent in initView and never changed; it decides between insert and update
     * even after a new birthday bean is assigned to data.
     */
    private boolean dataIsNull = true;

    EditText title_edit;
    EditText mark_edit;
    RelativeLayout calendar_set_time_title_layout;
    RelativeLayout calendar_set_time_mark_layout;
    LinearLayout no_note_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_time_set_view);
        initView();

        dateSelectDialog = new MyDialog(this);
        dateSelectorView = new DateSelectorMinuteView(this);
        dateSelectorView.setCalenderListner(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        folderName = "";
    }

    /**
     * Binds the views, loads the option labels, reads the intent bean and sets up the rows and
     * stored values for the current kind.
     */
    private void initView() {
        calendar_set_time_birth_title_layout = (RelativeLayout) findViewById(R.id.calendar_set_time_birth_title_layout);
        calendar_set_time_time_layout = (RelativeLayout) findViewById(R.id.calendar_set_time_time_layout);
        calendar_set_time_remind_layout = (RelativeLayout) findViewById(R.id.calendar_set_time_remind_layout);
        calendar_set_time_repeat_layout = (RelativeLayout) findViewById(R.id.calendar_set_time_repeat_layout);
        calendar_set_time_timing_layout = (RelativeLayout) findViewById(R.id.calendar_set_time_timing_layout);

        calendar_note_birth_set_time_back = (LinearLayout) findViewById(R.id.calendar_note_birth_set_time_back);
        calendar_note_birth_set_time_back.setOnClickListener(new onclick());
        calendar_set_time_cancel = (ImageView) findViewById(R.id.calendar_set_time_cancel);
        calendar_note_set_time_save_img = (TextView) findViewById(R.id.calendar_note_set_time_save_img);
        calendar_note_set_time_save_img.setOnClickListener(new onclick());
        calendar_note_set_time_title = (TextView) findViewById(R.id.calendar_note_set_time_title);
        calendar_set_time_birth_title_ed = (EditText) findViewById(R.id.calendar_set_time_birth_title_ed);
        calendar_set_time_date_tv = (TextView) findViewById(R.id.calendar_set_time_date_tv);
        calendar_set_time_remind_time_tv = (TextView) findViewById(R.id.calendar_set_time_remind_time_tv);
        calendar_set_time_repeat_time_tv = (TextView) findViewById(R.id.calendar_set_time_repeat_time_tv);
        calendar_set_time_timing_time_tv = (TextView) findViewById(R.id.calendar_set_time_timing_time_tv);
        time_tv = (TextView) findViewById(R.id.time_tv);
        birth_delete = (RelativeLayout) findViewById(R.id.birth_delete);
        title_edit = (EditText) findViewById(R.id.title_edit);
        mark_edit = (EditText) findViewById(R.id.mark_edit);
        calendar_set_time_title_layout = (RelativeLayout) findViewById(R.id.calendar_set_time_title_layout);
        calendar_set_time_mark_layout = (RelativeLayout) findViewById(R.id.calendar_set_time_mark_layout);
        no_note_layout = (LinearLayout) findViewById(R.id.no_note_layout);
        calendar_set_time_time_layout.setOnClickListener(new onclick());
        calendar_set_time_remind_layout.setOnClickListener(new onclick());
        calendar_set_time_repeat_layout.setOnClickListener(new onclick());
        calendar_set_time_timing_layout.setOnClickListener(new onclick());
        birth_delete.setOnClickListener(new onclick());
        calendar_set_time_cancel.setOnClickListener(new onclick());
        // Adjust-resize lets the window shrink when the keyboard opens, so the title and mark
        // fields stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        res = getResources();
        item_remind_remind = res.getStringArray(R.array.set_time_remind);
        item_remind_birth = res.getStringArray(R.array.set_time_birthday);
        item_repeat = res.getStringArray(R.array.set_time_repeat);
        item_repeat_more = res.getStringArray(R.array.set_time_repeat_more);
        item = res.getStringArray(R.array.set_time_time_unit);

        // The bean is optional; without it every kind starts as a new note.
        Parcelable dataBean = getIntent().getParcelableExtra("data");
        if (dataBean != null) {
            data = (CalendarNoteDataBean) dataBean;
            dataIsNull = false;
        }

        //定义时间
        startDate = new Date();
        // The default time is the current hour with minutes and seconds cleared, for example
        // 14:37:52 becomes 14:00:00; birthdays also clear the hour and start at 00:00.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(startDate);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        if (DATA_FROM_WHICH_PAGE == 2) {
            // 该天的零点整
            cal1.set(Calendar.HOUR_OF_DAY, 0);
        }
        startDate = cal1.getTime();
        saveDate = startDate;

        calendar_set_time_date_tv.setText(SimpleDateFormatUtils.dateSdf.format(saveDate));

        // setUpTime has three parts split on '*': the formatted date, then "true&" or "false&"
        // followed by the lunar text, then the option codes. The length and prefix of the third
        // part tell the kinds apart.
        switch (DATA_FROM_WHICH_PAGE) {
            case 1:
                // 倒计时
                calendar_note_set_time_title.setText(getResources().getString(R.string.note_item_timing));
                calendar_set_time_birth_title_layout.setVisibility(View.GONE);
                calendar_set_time_remind_layout.setVisibility(View.GONE);

                if (data != null && data.getSetUpTime() != null) {
                    // 有值， 解析
                    String setUpTime = data.getSetUpTime();
                    // Only codes longer than 6 characters count as a countdown: a countdown saves
                    // "1#x#y#0", 7 characters, while a reminder saves "x#y#0", 5 characters.
                    if (setUpTime.split("\\*")[2].length() > 6) {
                        // Birthdays also save 7 characters, "2#x#0#0", so the "2#" prefix keeps
                        // them out of this branch.
                        if (!setUpTime.split("\\*")[2].startsWith("2#")) {
                            String[] split = setUpTime.split("\\*");

                            String timeNow = split[0];
                            if (split[1].split("&")[0].equalsIgnoreCase("true")) {
                                // 日期显示和保存的时间是农历的
                                calendar_set_time_date_tv.setText(split[1].split("&")[1]);
                                isLunar = true;
                            } else {
                                calendar_set_time_date_tv.setText(timeNow);
                                isLunar = false;
                            }

                            Date now = null;
                            try {
                                // If the date text does not parse, the stack trace is printed and
                                // the default time is kept, but the codes below are still read.
                                now = SimpleDateFormatUtils.dateSdf.parse(split[0]);
                                saveDate = now;
                                startDate = saveDate;
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            String mStr2 = split[2];
                            // Each index takes one character. For "1#3#1#0", characters 2 and 4
                            // give checkUp 3 (repeat) and checkDown 1 (time unit).
                            int x = Integer.parseInt(mStr2.substring(2, 3));
                            int y = Integer.parseInt(mStr2.substring(4, 5));
                            checkUp = x;
                            checkDown = y;
                        }
                    }
                }

                // Runs with or without stored data, so a new countdown shows label 0 of each list.
                calendar_set_time_repeat_time_tv.setText(item_repeat[checkUp]);
                calendar_set_time_timing_time_tv.setText(item[checkDown]);
                break;
            case 0:
                // Default remind option for a new reminder is index 1; stored data below overrides
                // it.
                checkUp = 1;
                calendar_note_set_time_title.setText(getResources().getString(R.string.note_item_remind));
                calendar_set_time_birth_title_layout.setVisibility(View.GONE);
                calendar_set_time_timing_layout.setVisibility(View.GONE);

                if (data != null && data.getSetUpTime() != null) {
                    String setUpTime = data.getSetUpTime();
                    // Under 6 characters means reminder codes "x#y#0". A longer countdown or
                    // birthday code is ignored, and the defaults stay.
                    if (setUpTime.split("\\*")[2].length() < 6) {
                        // 这里不可能是生日
                        String[] split = setUpTime.split("\\*");

                        String timeNow = split[0];
                        if (split[1].split("&")[0].equalsIgnoreCase("true")) {
                            // 日期显示和保存的时间是农历的
                            calendar_set_time_date_tv.setText(split[1].split("&")[1]);
                            isLunar = true;
                        } else {
                            calendar_set_time_date_tv.setText(timeNow);
                            isLunar = false;
                        }

                        Date now = null;
                        try {
                            now = SimpleDateFormatUtils.dateSdf.parse(split[0]);
                            saveDate = now;
                            startDate = saveDate;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        String mStr2 = split[2];
                        // For "1#2#0", characters 0 and 2 give checkUp 1 (remind) and checkDown 2
                        // (repeat).
                        int x = Integer.parseInt(mStr2.substring(0, 1));
                        int y = Integer.parseInt(mStr2.substring(2, 3));
                        checkUp = x;
                        checkDown = y;
                    }
                }

                calendar_set_time_remind_time_tv.setText(item_remind_remind[checkUp]);
                calendar_set_time_repeat_time_tv.setText(item_repeat[checkDown]);
                break;
            case 2:
                // The delete row is only offered when an existing birthday was passed in.
                if (data != null) {
                    birth_delete.setVisibility(View.VISIBLE);
                }
                calendar_note_set_time_title.setText(getResources().getString(R.string.birthday));
                time_tv.setText(getResources().getString(R.string.note_birth_time));
                calendar_set_time_repeat_layout.setVisibility(View.GONE);
                calendar_set_time_timing_layout.setVisibility(View.GONE);

                calendar_set_time_title_layout.setVisibility(View.GONE);
                calendar_set_time_mark_layout.setVisibility(View.GONE);
                calendar_set_time_cancel.setVisibility(View.GONE);
                // Replaces the title row's layout params with full width, wrapped height and zero
                // margins.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);

                calendar_set_time_title_layout.setLayoutParams(params);

                if (data != null) {
                    // 更新
                    calendar_set_time_birth_title_ed.setText(data.getTip().toString());
                    // A saved birthday's mark holds its encoded date string, so an empty mark
                    // means there is no date to decode and the defaults remain.
                    if (!data.getMark().equalsIgnoreCase("")) {
                        String setUpTime = data.getSetUpTime();
                        String[] split = setUpTime.split("\\*");
                        String timeNow = split[0];
                        if (split[1].split("&")[0].equalsIgnoreCase("true")) {
                            // 日期显示和保存的时间是农历的
                            calendar_set_time_date_tv.setText(split[1].split("&")[1]);
                            isLunar = true;
                        } else {
                            calendar_set_time_date_tv.setText(timeNow);
                            isLunar = false;
                        }

                        Date now = null;
                        try {
                            now = SimpleDateFormatUtils.dateSdf.parse(split[0]);
                            saveDate = now;
                            startDate = saveDate;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        String mStr2 = split[2];
                        // Birthday codes "2#x#0#0" keep the remind option at character 2; for
                        // "2#4#0#0" checkUp becomes 4.
                        int x = Integer.parseInt(mStr2.substring(2, 3));
                        checkUp = x;
                    }
                }

                calendar_set_time_remind_time_tv.setText(item_remind_birth[checkUp]);
                break;
            // A plain note has no time rows to fill in; it only gets its title and hides
            // no_note_layout.
            case 4:
                calendar_note_set_time_title.setText(getResources().getString(R.string.note_note));

                no_note_layout.setVisibility(View.GONE);
                break;
        }

        // Title and mark are prefilled for every kind; for a birthday those fields are hidden.
        if (data != null) {
            title_edit.setText(UIUtil.getText(data.getTip()));
            mark_edit.setText(data.getMark());
        }

    }

    /**
     * One listener class handles every clickable row and button, routing by view id.
     */
    private class onclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Builds the encoded date prefix on every click, including back. It stays empty when
            // saveDate is null.
            String date = "";
            if (saveDate != null) {
                XDate xDate = new XDate(saveDate);
                // Gives "<dateSdf text>*true&" or "*false&", then the lunar text passed through
                // MyUtil.TranslateChar. "日" is added only when the lunar day lacks "初", matching
                // the text isOK displays.
                date = SimpleDateFormatUtils.dateSdf.format(saveDate) + (isLunar ? "*true&" : "*false&")
                        + MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() +
                        (xDate.getLunarDay().contains("初") ? "" : "日") + SimpleDateFormatUtils.MinuteSdf.format(saveDate), CalendarTimeSetFragmentActivity.this);
            }

            switch (view.getId()) {
                case R.id.calendar_note_birth_set_time_back:
                    finish();
                    break;
                case R.id.calendar_note_set_time_save_img:
                    // Every kind except birthday needs a title, and an empty one stops the save
                    // with a toast.
                    if (DATA_FROM_WHICH_PAGE != 2) {
                        if (TextUtils.isEmpty(title_edit.getText().toString())) {
                            ToasUtils.show(CalendarTimeSetFragmentActivity.this,
                                    getResources().getString(R.string.input_title));
                            return;
                        }
                    }
                    switch (DATA_FROM_WHICH_PAGE) {
                        case 0:
                            // 提醒的记事
                            if (dataIsNull) {
                                saveNewData(CalendarTimeSetFragmentActivity.this, UIUtil.getEdtext(title_edit),
                                        saveDate != null ? (date + "*" + checkUp + "#" + checkDown + "#0")
                                                : null,
                                        UIUtil.getEdtext(mark_edit));
                            } else {
                                // 更新
                                data.setSetUpTime(saveDate != null ? (date + "*" + checkUp + "#" + checkDown + "#0")
                                        : null);
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                data.setTip(title_edit.getText().toString());
                                data.setMark(mark_edit.getText().toString());
                                UpdData(data);
                            }
                            break;
                        case 1:
                            // 倒计时的记事
                            if (dataIsNull) {
                                saveNewData(CalendarTimeSetFragmentActivity.this, UIUtil.getEdtext(title_edit),
                                        saveDate != null ? (date + "*1#" + checkUp + "#" + checkDown + "#0")
                                                : null,
                                        UIUtil.getEdtext(mark_edit));
                            } else {
                                // 更新
                                data.setSetUpTime(saveDate != null ? (date + "*1#" + checkUp + "#" + checkDown + "#0")
                                        : null);
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                data.setTip(title_edit.getText().toString());
                                data.setMark(mark_edit.getText().toString());
                                UpdData(data);
                            }
                            break;
                        case 2:
                            // 生日
                            if (TextUtils.isEmpty(calendar_set_time_birth_title_ed.getText().toString())) {
                                ToasUtils.show(CalendarTimeSetFragmentActivity.this,
                                        getResources().getString(R.string.note_birth_input_title));
                                return;
                            }
                            if (dataIsNull) {
                                // A new birthday gets its bean here and is inserted by UpdData,
                                // because dataIsNull stays true.
                                data = new CalendarNoteDataBean();
                                // RecordUserID
                                if (!PreferenceUtils.getInstance(CalendarTimeSetFragmentActivity.this).getUserId().equalsIgnoreCase("")) {
                                    data.setRecordUserID(PreferenceUtils.getInstance(CalendarTimeSetFragmentActivity.this).getUserId());
                                }

                                data.setTip(calendar_set_time_birth_title_ed.getText().toString().trim());
                                // The mark copies the encoded date; initView checks that mark is
                                // not empty before decoding setUpTime.
                                data.setMark(date);
                                // Birthday codes start with "2#" and keep only the remind index,
                                // for example "…*2#4#0#0".
                                data.setSetUpTime(date + "*2#" + checkUp + "#0#0");
                                data.setCreateTime(new Date().getTime() + "");
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                // New birthdays always go to the "birthday" folder, whatever
                                // folderName is.
                                data.setFolderName("birthday");
                                data.setFileType("DetailFile");
                            } else {
                                // 更新
                                data.setTip(calendar_set_time_birth_title_ed.getText().toString().trim());
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                data.setMark(date);
                                data.setSetUpTime(date + "*2#" + checkUp + "#0#0");
                            }
                            UpdData(data);
                            break;
                        case 4:
                            if (dataIsNull) {
                                // Plain notes are saved with no setUpTime at all.
                                saveNewData(CalendarTimeSetFragmentActivity.this, UIUtil.getEdtext(title_edit),
                                        null,
                                        UIUtil.getEdtext(mark_edit));
                            } else {
                                // 更新
                                data.setTip(title_edit.getText().toString());
                                data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                data.setMark(mark_edit.getText().toString());
                                UpdData(data);
                            }
                            break;
                    }
                    // 新记事在日历上标出
                    if (dataIsNull) {
                        SetCalendarMark(saveDate, DATA_FROM_WHICH_PAGE == 2 ? UIUtil.getEdtext(calendar_set_time_birth_title_ed) : UIUtil.getEdtext(title_edit));
                    }
                    break;
                case R.id.calendar_set_time_time_layout:
                    // Opens the picker on startDate with R.id.rlStartDate as its request code. The
                    // last argument is 1 when the date is currently lunar and 2 otherwise.
                    dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate,
                            R.id.rlStartDate, isLunar ? 1 : 2));
                    dateSelectDialog.show();

                    break;
                case R.id.calendar_set_time_remind_layout:
                    // Reminder and birthday share the remind row but show different option lists;
                    // the pick goes into checkUp in both cases.
                    if (DATA_FROM_WHICH_PAGE == 0) {
                        showSingleListDialog(0, calendar_set_time_remind_time_tv, checkUp, item_remind_remind, null);
                    } else if (DATA_FROM_WHICH_PAGE == 2) {
                        showSingleListDialog(0, calendar_set_time_remind_time_tv, checkUp, item_remind_birth, null);
                    }
                    break;
                case R.id.calendar_set_time_repeat_layout:
                    // Builds the repeat labels from the shown date text. Solar text is sliced at
                    // fixed positions: 11–16 is used as the time of day, 8–16 as day and time, and
                    // 5–16 as month through time.
                    String trim = calendar_set_time_date_tv.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (!isLunar) {
                            // 公历
                            item_repeat_more[1] = "每日" + trim.substring(11, 16) + "提醒";
                            item_repeat_more[2] = getResources().getString(R.string.note_week_remind) + CalendarInstence.getWeekDay(CalendarTimeSetFragmentActivity.this, saveDate) + trim.substring(11, 16) + "提醒";
                            item_repeat_more[3] = "每月" + trim.substring(8, 16) + "提醒";
                            item_repeat_more[4] = "每年" + trim.substring(5, 16) + "提醒";
                        } else {
                            // 农历
                            item_repeat_more[1] = "每日" + trim.substring(trim.length() - 5, trim.length()) + "提醒";
                            item_repeat_more[2] = getResources().getString(R.string.note_week_remind) + trim.substring(trim.length() - 5, trim.length()) + "提醒";
                            item_repeat_more[3] = "每月" + trim.split("月")[1] + "提醒";
                            item_repeat_more[4] = "每年" + trim.split("年")[1] + "提醒";
                        }

                    }

                    // The current repeat choice is read from checkDown for reminders but from
                    // checkUp for countdowns, matching where each kind stores it.
                    if (DATA_FROM_WHICH_PAGE == 0) {
                        showSingleListDialog(1, calendar_set_time_repeat_time_tv, checkDown, item_repeat, item_repeat_more);
                    } else if (DATA_FROM_WHICH_PAGE == 1) {
                        showSingleListDialog(1, calendar_set_time_repeat_time_tv, checkUp, item_repeat, item_repeat_more);
                    }
                    break;
                case R.id.calendar_set_time_timing_layout:
                    // Only countdowns show this row, so the time unit always lands in checkDown.
                    showSingleListDialog(2, calendar_set_time_timing_time_tv, checkDown, item, null);
                    break;
                case R.id.calendar_set_time_cancel:
                    // Clearing the date makes reminders and countdowns save with a null setUpTime.
                    // The calendar mark then falls back to the current time.
                    saveDate = null;
                    calendar_set_time_date_tv.setText(null);
                    break;
                case R.id.birth_delete:
                    // Deletion is handed off with the current bean; this row is only visible when
                    // a bean exists.
                    DialogUtils.DeleteBirthDialog(CalendarTimeSetFragmentActivity.this, data);
                    break;
            }
        }
    }

    /**
     * Records the new note in the app's calendar map so the day shows a marker. The record is
     * keyed by the current time in milliseconds and labelled with the note title and a kind name
     * chosen by page.
     */
    private void SetCalendarMark(Date date, String discription) {
        DocRecord docRecord = new DocRecord(System.currentTimeMillis());
        // When saveDate is null the marker goes on the current time instead.
        if (saveDate != null) {
            docRecord.startDate = date;
        } else {
            docRecord.startDate = new Date();
        }
        docRecord.tip = discription;
        // Any page value other than 0, 1, 2 or 4 leaves eventKind unset.
        switch (DATA_FROM_WHICH_PAGE) {
            case 1:
                // 倒计时的记事
                docRecord.eventKind = new EventKind("倒计时");
                break;
            case 0:
                // 提醒的记事
                docRecord.eventKind = new EventKind("日程记事");
                break;
            case 2:
                // 生日
                docRecord.eventKind = new EventKind("纪念日");
                break;
            case 4:
                docRecord.eventKind = new EventKind("备忘录");
                break;
        }

        AppGetData.putDateToMapPoint(this, docRecord);
    }

    /**
     * 往数据库里面注入新的数据
     */
    private void saveNewData(Context context, String tag, String settime, String mark) {
        // Inserts a new note and then renumbers the visible list's order numbers. It flags the
        // data for a server send, tells the note widget to refresh and closes the screen.
        CalendarNoteDataBean mCurrentData = new CalendarNoteDataBean();

        // Folder and DetailFile type are set only when a folder was given; otherwise the note is
        // left without a folder.
        if (!folderName.equalsIgnoreCase("")) {
            mCurrentData.setFolderName(folderName);
            mCurrentData.setFileType("DetailFile");
        }
        mCurrentData.setCreateTime(new Date().getTime() + "");
        mCurrentData.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        mCurrentData.setDate(new Date() + "");
        mCurrentData.setOrderNum(0);
        mCurrentData.setSetUpTime(settime);// 设定时间
        mCurrentData.setMark(mark);// 标签
        mCurrentData.setTip(tag);// 内容

        // RecordUserID
        if (!PreferenceUtils.getInstance(this).getUserId().equalsIgnoreCase("")) {
            mCurrentData.setRecordUserID(PreferenceUtils.getInstance(this).getUserId());
        }

        boolean result = MyNoteDataHelper.newinstance(context).addNote(mCurrentData);

        if (result) {
            List<CalendarNoteDataBean> mData = null;

            // Renumbering needs the open list screen: CalendarNoteActivity.instance without a
            // folder, FolderCalendarNoteFragmentActivity.instance with one.
            if (folderName.equalsIgnoreCase("")) {
                mData = CalendarNoteActivity.instance.dataList;
            } else {
                mData = FolderCalendarNoteFragmentActivity.instance.dataList;
            }

            // Assigns order numbers 1..n by position in that list and writes each entry back. For
            // three entries they become 1, 2 and 3, while the new note keeps 0.
            for (int i = 0, j = mData.size(); i < j; i++) {
                CalendarNoteDataBean date = mData.get(i);
                date.setOrderNum((i + 1));
                MyNoteDataHelper.newinstance(context).updateNote(date);
            }
        }

        // Marks local notes as changed so they are later sent to the server, whether or not the
        // insert succeeded.
        ConfigId.NEEDSENDTOSERVER = true;
        // 提醒修改控件的数据
        Intent updateintent = new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(getPackageName());
        sendBroadcast(updateintent);

        finish();
    }

    /**
     * 更新数据
     */
    private void UpdData(CalendarNoteDataBean mBean) {
        // Inserts when the screen opened without a bean, which only reaches here for a new
        // birthday; otherwise it updates the existing row. Then it raises the sync flag, refreshes
        // the widget and closes.
        if (dataIsNull) {
            MyNoteDataHelper.newinstance(CalendarTimeSetFragmentActivity.this).addNote(mBean);
        } else {
            MyNoteDataHelper.newinstance(CalendarTimeSetFragmentActivity.this).updateNote(mBean);
        }

        ConfigId.NEEDSENDTOSERVER = true;

        // 提醒修改控件的数据
        Intent updateintent = new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(getPackageName());
        sendBroadcast(updateintent);

        finish();
    }

    /**
     * Shows a single-choice list with requireCheckUp preselected and fromMore as optional extra
     * labels. "from" names the row: 0 remind, 1 repeat, 2 time unit. The pick is written to
     * checkUp or checkDown as the current kind expects.
     */
    private void showSingleListDialog(final int from, final TextView textView, int requireCheckUp, String[] itemfrom, String[] fromMore) {
        final CalendarTimeSetAlertDialogUtil.Builder builder = new CalendarTimeSetAlertDialogUtil.Builder(CalendarTimeSetFragmentActivity.this);
        builder.setSingleChoiceItems(1, itemfrom, fromMore, requireCheckUp, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reminder: a remind pick goes to checkUp and a repeat pick to checkDown, the same
                // slots the save encodes as "checkUp#checkDown#0".
                if (DATA_FROM_WHICH_PAGE == 0) {
                    switch (from) {
                        case 0:
                            textView.setText(item_remind_remind[which]);
                            checkUp = which;
                            break;
                        case 1:
                            textView.setText(item_repeat[which]);
                            checkDown = which;
                            break;
                    }
                } else if (DATA_FROM_WHICH_PAGE == 2) {
                    textView.setText(item_remind_birth[which]);
                    checkUp = which;// item_remind_birth
                } else {
                    // Countdown: a repeat pick goes to checkUp and a time-unit pick to checkDown.
                    // Any remind pick falls through unhandled.
                    switch (from) {
                        case 1:
                            textView.setText(item_repeat[which]);
                            checkUp = which;
                            break;
                        case 2:
                            textView.setText(item[which]);
                            checkDown = which;
                            break;
                    }
                }

                dialog.dismiss();
            }
        }, null);

        builder.show();
    }

    @Override
    public void isOK(int requestCode, Date saveDate, boolean isLunar) {
        this.isLunar = isLunar;
        this.saveDate = saveDate;
        startDate = saveDate;

        if (isLunar) {
            XDate xDate = new XDate(saveDate);
            // Lunar days containing "初" are shown without a trailing "日", the same rule onclick
            // uses when it encodes the date.
            if (xDate.getLunarDay().contains("初")) {
                calendar_set_time_date_tv.setText(MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() +
                        "" + SimpleDateFormatUtils.MinuteSdf.format(saveDate), this));
            } else {
                calendar_set_time_date_tv.setText(MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() +
                        "日" + SimpleDateFormatUtils.MinuteSdf.format(saveDate), this));
            }
        } else {
            calendar_set_time_date_tv.setText(SimpleDateFormatUtils.dateSdf.format(saveDate));
        }
        dateSelectDialog.dismiss();
    }

    @Override
    public void isCancel() {
        dateSelectDialog.dismiss();
    }
}
