/*
 * Converts dates between the Gregorian and lunar calendars, using the year, month and day fields
 * typed by the user. Text watchers clamp the month and day as they are typed and hide any earlier
 * result. The two convert buttons check the year with checkYear, then read the fields either as a
 * Gregorian date (gToL) or as a lunar date plus the leap flag (lToG). They show both forms through
 * showConversionResult. crtDate is shared state: the date last converted or picked, which also
 * seeds the DateSelector popup, whose isOK fills the fields back in.
 */
package predictor.calendar.ui.discoverytool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelector;
import predictor.util.ToasUtils;

/**
 *
 * 公历与农历之间的转换
 */
public class AcCaledarConversion extends BaseActivity implements DateSelector.CalenderListner {

    private static final String TAG = "AcCaledarConversion";

    @BindView(R.id.year_input_edt)
    EditText yearEdt;

    @BindView(R.id.month_input_edt)
    EditText monthEdt;

    @BindView(R.id.day_input_edt)
    EditText dayEdt;

    @BindView(R.id.g_tv)
    TextView gCalendarTv;

    @BindView(R.id.l_tv)
    TextView lCalendarTv;

    @BindView(R.id.copy_btn)
    Button copyBtn;

    @BindView(R.id.leap_month_checkbox)
    CheckBox leapMonthCkb;

    /**
     * Starts as today. Conversions and the picker replace it; a failed lunar lookup leaves it
     * null, and showDateSelector then rebuilds it from the fields.
     */
    private Date crtDate;
    /**
     * Follows the checkbox. It is read only when the fields hold a lunar date: the February day
     * cap and lToG.
     */
    private boolean isLeapMonth;
    private DateSelector dateSelector;

    private ClipboardManager cm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_caledar_conversion);
        init();
    }

    private void init(){
        ButterKnife.bind(this);
        crtDate = new Date();
        dateSelector = new DateSelector(this);
        dateSelector.setCalenderListner(this);
        cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        getTitleBar().setTitleLeft(getString(R.string.toolbar_title_calendar_conver));
        // The fields start with today's Gregorian date.
        yearEdt.setText(new SimpleDateFormat("yyyy").format(crtDate));
        monthEdt.setText(new SimpleDateFormat("M").format(crtDate));
        dayEdt.setText(new SimpleDateFormat("d").format(crtDate));
        // Cursors stay hidden until a field is tapped (see onViewClick).
        clearCursor();

    }

    private void clearCursor() {
        yearEdt.setCursorVisible(false);
        monthEdt.setCursorVisible(false);
        dayEdt.setCursorVisible(false);
    }

    /**
     * isGJLC means the input was Gregorian. The input form always goes to the top view
     * (gCalendarTv) and the converted form to the bottom one, so after lToG the view named for
     * Gregorian shows the lunar date. A null date shows the format-error toast and leaves the
     * results hidden.
     */
    private void showConversionResult(Date date,boolean isGJLC){
        if(date == null){
            ToasUtils.show(AcCaledarConversion.this,getString(R.string.toast_date_format_error));
            return;
        }
        XDate xDate = new XDate(date);
        if(isGJLC){
            setTextViewColor(getString(R.string.txt_gregorian_calendar),
                    new SimpleDateFormat("yyyy年M月d日").format(date), gCalendarTv);
            setTextViewColor(getString(R.string.txt_lunar_calendar),
                    String.format("%s年%s月%s",xDate.getYear(),xDate.getLunarMonth(),xDate.getLunarDay()),
                    lCalendarTv);
        }else {
            setTextViewColor(getString(R.string.txt_lunar_calendar),
                    String.format("%s年%s月%s",xDate.getYear(),xDate.getLunarMonth(),xDate.getLunarDay()),
                    gCalendarTv);
            setTextViewColor(getString(R.string.txt_gregorian_calendar),
                    new SimpleDateFormat("yyyy年M月d日").format(date), lCalendarTv);
        }
        showConverData();
    }

    private void setTextViewColor(String left,String right,TextView tv){
        String txt = left + " " + right;
        SpannableString ss = new SpannableString(txt);
        // Text from index 3 to the end is drawn black. With a two-character label plus the space,
        // that is exactly the date part.
        int start = 3;
        int end = ss.length();
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#000000"));
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }


    /**
     * Tapping an input field only brings its cursor back; the three select buttons all open the
     * same picker, with the button id as its tag.
     */
    @OnClick({R.id.l_to_g_btn,R.id.g_to_l_btn,R.id.select_year_button,R.id.select_month_button,R.id.select_day_button
    ,R.id.day_input_edt,R.id.month_input_edt,R.id.year_input_edt,R.id.copy_btn})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.l_to_g_btn:
                lToG();
                break;
            case R.id.g_to_l_btn:
                gToL();
                break;
            case R.id.select_year_button:
            case R.id.select_month_button:
            case R.id.select_day_button:
                showDateSelector(view);
                break;
            case R.id.year_input_edt:
                yearEdt.setCursorVisible(true);
                break;
            case R.id.month_input_edt:
                monthEdt.setCursorVisible(true);
                break;
            case R.id.day_input_edt:
                dayEdt.setCursorVisible(true);
                break;
            case R.id.copy_btn:
                // Copies both result lines, top then bottom, as one two-line text.
                ClipData mClipData = ClipData.newPlainText("Label", gCalendarTv.getText()+"\n"+lCalendarTv.getText());
                cm.setPrimaryClip(mClipData);
                ToasUtils.show(AcCaledarConversion.this, "复制成功");
                break;
        }
    }
    /**
     * Any edit hides the results, so a result never stays on screen next to fields that no longer
     * match it.
     */
    @OnTextChanged(value = R.id.year_input_edt,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onYearTextChanged(CharSequence s, int start, int before, int count) {
        clearConverData();
    }

    /**
     * Keeps the month between 1 and 12 as it is typed, then re-checks the day against the new
     * month.
     */
    @OnTextChanged(value = R.id.month_input_edt,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onMonthTextChanged(CharSequence s, int start, int before, int count) {
        clearConverData();
        if(TextUtils.isEmpty(s))
            return;
        // A leading zero empties the field, so "0" and "05" are never accepted.
        if(s.toString().startsWith("0")){
            monthEdt.setText("");
            return;
        }
        int month = Integer.parseInt(String.valueOf(s));
        // For example, "13" becomes "12". setText fires this watcher again with the new text.
        if(month > 12){
            monthEdt.setText("12");
        }
        monthEdt.setSelection(s.length());
        // Setting the day to its own text re-runs onDayTextChanged. For example, with day 31 and
        // the month changed to 4, the day becomes 30.
        dayEdt.setText(dayEdt.getText());
    }

    /**
     * Day values up to 28 fit every month and pass untouched; larger ones are capped by year and
     * month.
     */
    @OnTextChanged(value = R.id.day_input_edt,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onDayTextChanged(CharSequence s, int start, int before, int count) {
        clearConverData();
        if(TextUtils.isEmpty(s)){
            return;
        }
        int day = Integer.parseInt(String.valueOf(s));
        if(day > 28){
            // Without a year the cap can't be found, so only the first digit is kept. For example,
            // "31" becomes "3", which the re-fired watcher then accepts.
            if(TextUtils.isEmpty(yearEdt.getText())){
                ToasUtils.show(this, getString(R.string.toast_please_input_year));
                dayEdt.setText(String.valueOf(s.toString().charAt(0)));
                return;
            }
            try{
                int year = Integer.parseInt(String.valueOf(yearEdt.getText()));

                if(monthEdt.getText().toString().equals("2")){
                    // The fields also take a lunar date, and the lunar second month (leap or not, as
                    // ticked) has 29 or 30 days, never fewer than a Gregorian February; gToL refuses
                    // a day the Gregorian February lacks.
                    int max = XDate.isLunarMonth30(year, 2, isLeapMonth) ? 30 : 29;
                    if(day > max)
                        dayEdt.setText(String.valueOf(max));
                    return;

                }


            }catch (Exception e){
                // A year that won't parse leaves the day as typed.
                System.out.println(e.getMessage());
                return;
            }

            // The string spells the 31-day months 1, 3, 5, 7, 8, 10 and 12 in a row. For example,
            // "4", "6", "9" and "11" aren't found, so they are capped at 30; "10" is found at
            // index 5. Month "2" never gets here.
            int index = "135781012".indexOf(String.valueOf(monthEdt.getText()));

            if(index == -1){//不包含-属于小月
                if(day > 30){
                    dayEdt.setText("30");
                }
            }else{//包含属于大月
                if(day > 31){
                    dayEdt.setText("31");
                }
            }
        }

        dayEdt.setSelection(s.length());
    }
    @OnCheckedChanged(value = {R.id.leap_month_checkbox})
    public void onViewCheckChaned(CheckBox cb){
        isLeapMonth = cb.isChecked();
    }

    /**
     * The fields are read as a lunar date and looked up as a Gregorian one. The early returns skip
     * clearCursor.
     */
    private void lToG(){
        if(!checkYear()) return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d",Locale.US);
        try {
            Log.d(TAG, "lToG: " + String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            // The lenient parse here only checks that the fields are numeric and supplies the
            // year.
            Date csDate = sdf.parse(String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));

            Calendar cal = Calendar.getInstance();
            cal.setTime(csDate);
            // The typed fields are read back as lunar year, month and day. The month and day come
            // from the fields, since the Gregorian parse rolls a lunar day like 2-30 into March.
            int month = Integer.parseInt(monthEdt.getText().toString());
            int day = Integer.parseInt(dayEdt.getText().toString());
            // Gives null when that lunar date doesn't exist with the chosen leap flag.
            crtDate = XDate.getSolarDate(cal.get(Calendar.YEAR), month, day, 10, isLeapMonth);
            // If the date exists only with the opposite flag, a toast points to the leap-month
            // setting and nothing is shown. If it exists with neither flag, crtDate stays null and
            // showConversionResult shows the format error.
            if (crtDate == null) {
                //只有闰月标志相反时才有对应日期
                crtDate = XDate.getSolarDate(cal.get(Calendar.YEAR), month, day, 10, !isLeapMonth);
                if (crtDate != null) {
                    ToasUtils.show(AcCaledarConversion.this, getString(R.string.toast_not_leapMonth));
                    return;
                }
            }
            showConversionResult(crtDate,false);
        } catch (ParseException e) {
            ToasUtils.show(AcCaledarConversion.this,getString(R.string.toast_date_format_error));
        }
        clearCursor();
    }

    /**
     * Reads the fields as a Gregorian date and shows its lunar form.
     */
    private void gToL(){
        if(!checkYear()) return;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d",Locale.US);
        // A day the Gregorian month lacks, such as 2-30, is refused rather than rolled into March.
        sdf.setLenient(false);
        try {
            Log.d(TAG, "gToL: " + String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            // If parsing fails, crtDate keeps its previous value.
            crtDate = sdf.parse(String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            showConversionResult(crtDate,true);
        } catch (ParseException e) {
            ToasUtils.show(AcCaledarConversion.this,"请输入正确日期");
        }
        clearCursor();
    }

    private boolean checkYear(){
        try{
            int year = Integer.parseInt(yearEdt.getText().toString());
            // Both bounds are exclusive, so 1887 to 2111 pass. Non-numeric text and an
            // out-of-range number both show the supported-range toast.
            if(year > 1886 && year < 2112){
                return true;
            }
            ToasUtils.show(AcCaledarConversion.this,getString(R.string.xdate_support_year_interval));
        }catch (Exception e){
            ToasUtils.show(AcCaledarConversion.this,getString(R.string.xdate_support_year_interval));

        }
        return false;
    }

    /**
     * With no current date, it rebuilds one from the fields using a lenient parse, which rolls an
     * impossible day into the next month, or falls back to today. Dismissing first means the popup
     * is never shown twice at once.
     */
    private void showDateSelector(View view){
        if(crtDate == null){
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d",Locale.US);
            try {
                crtDate = sdf.parse(String.format("%s-%s-%s", yearEdt.getText(), monthEdt.getText(), dayEdt.getText()));
            } catch (ParseException e) {
                crtDate = new Date();
            }
        }
        if(dateSelector != null) {
            dateSelector.dismiss();
            dateSelector.ShowPop(view.getId(), crtDate, true);
        }
    }
    /**
     * The tag is the id of the select button that opened the popup; it isn't used here. Each
     * setText fires the watchers, so the picked values are clamped and the results hidden again.
     */
    @Override
    public void isOK(int tag, Date date) {
        clearConverData();
        clearCursor();

        // The picked date becomes the seed for the next popup.
        crtDate = date;
        yearEdt.setText(new SimpleDateFormat("yyyy").format(crtDate));
        XDate xDate = new XDate(crtDate);
        // In lunar mode the year, month and day fields take the lunar values.
        if(dateSelector.isLunar()){
            yearEdt.setText(String.valueOf(xDate.getYear()));
            monthEdt.setText(String.valueOf(xDate.getMonth()));
            dayEdt.setText(String.valueOf(xDate.getDay()));
        }else{
            monthEdt.setText(new SimpleDateFormat("M").format(crtDate));
            dayEdt.setText(new SimpleDateFormat("d").format(crtDate));
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the layout from shifting while results are hidden.
     */
    private void clearConverData(){
        gCalendarTv.setText("");
        lCalendarTv.setText("");
        gCalendarTv.setVisibility(View.INVISIBLE);
        lCalendarTv.setVisibility(View.INVISIBLE);
        copyBtn.setVisibility(View.INVISIBLE);
    }
    private void showConverData(){
        gCalendarTv.setVisibility(View.VISIBLE);
        lCalendarTv.setVisibility(View.VISIBLE);
        copyBtn.setVisibility(View.VISIBLE);
    }
}
