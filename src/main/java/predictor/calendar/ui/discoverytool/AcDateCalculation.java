/*
 * Computes, for a chosen date range, the inclusive day count, the Saturday and Sunday count, and
 * the working days left after regional holidays are removed and make-up workdays added back.
 * DateSelector reports each picked date through isOK, which clears the earlier result. queryDate
 * fills the day and weekend lines, then getFestivalForLocal caches the parsed holiday table and
 * hands a copy to filterHoliday on a worker thread. filterHoliday groups consecutive holiday days
 * into MyHoliday runs, counts make-up days into classDays, and posts showQueryDate to the UI
 * thread to refresh the list and the working-day line.
 */
package predictor.calendar.ui.discoverytool;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ParseHolidayList;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelector;
import predictor.calendar.ui.discoverytool.adapter.QueryHolidaysAdapter;
import predictor.calendar.ui.discoverytool.entry.MyHoliday;
import predictor.calendar.ui.discoverytool.widget.AutoLayoutManager;
import predictor.calendar.ui.faceRecognition.myview.LoadingDialog;
import predictor.util.ToasUtils;
import predictor.utilies.Internet;

/**
 * Description: 日期计算
 */

public class AcDateCalculation extends BaseActivity implements DateSelector.CalenderListner{
    /**
     * Toggled by showMoreAndHide. It drives the weekend line, the holiday panel, the arrow icon
     * and whether copied day text includes the weekend line.
     */
    private boolean showOrHide = false;//显示与隐藏节假日，默认隐藏
    /**
     * Each flag is taken from DateSelector.isLunar() when a date is picked, so that field shows
     * the lunar description and its picker reopens in the same mode.
     */
    private boolean startDateIsLunar,endDateIsLunar;//标识开始和结束日期是否是农历

    /**
     * Holds the numeric code set by setArea, compared as a string with HolidayInfo.area; empty
     * means the region has no holiday data.
     */
    private String area;//存储地区编号
    private Date startDate,endDate;//起止日期
    /**
     * The years of the range, walked by showQueryDate to list years that have no holiday records
     * for the area.
     */
    private int startYear,endYear;//起止年份

    /**
     * Inclusive day count set in queryDate and reused by showQueryDate.
     */
    private int daysInterval;//天数间隔
    /**
     * Count of non-holiday records inside the range, added back to the working-day total; reset to
     * zero on each filter run.
     */
    private int classDays;//调休上课
    private DateSelector dateSelector;
    private SimpleDateFormat sdf;
    /**
     * Parsed once from the raw resource and then cached; filterHoliday gets a copy of it while
     * isContain reads this list.
     */
    private List<HolidayInfo> holidayListForServer;//节假日数据
    private List<MyHoliday> myHolidays;
    private QueryHolidaysAdapter adapter;
    private Dialog loaddingDialog;
    /**
     * True until a query has run, and set true again whenever a date changes, so the show-more
     * toggle only works while a result is shown.
     */
    private boolean isok = true;

    @BindView(R.id.start_time_textview) TextView startTimeTv;
    @BindView(R.id.end_time_textview) TextView endTimeTv;
    @BindView(R.id.days_interval_textview)  TextView daysIntervalTv;
    @BindView(R.id.total_days_textview) TextView totalDaysTv;
    @BindView(R.id.working_days_textview) TextView workingDaysTv;
    @BindView(R.id.weekend_textview) TextView weekendTv;
    @BindView(R.id.ps_query_holiday_textview) TextView psTv;
    @BindView(R.id.point_textview) TextView pointTv;
    @BindView(R.id.holidays_rv) RecyclerView recyclerView;
    @BindView(R.id.show_or_hide_rl)RelativeLayout showOrHideRl;
    @BindView(R.id.show_more_btn) Button showMoreBtn;
    @BindView(R.id.copy_days_btn)Button copyDaysBtn;
    @BindView(R.id.copy_holidays_btn)Button copyHolidaysBtn;
    @BindView(R.id.days_rl) RelativeLayout days_rl;
    @BindView(R.id.holidays_scrollview) ScrollView scrollView;


    private ClipboardManager cm;//剪切板


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_date_calculation);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();
        // The time of day is cleared, so both defaults fall at midnight and differ by whole days.
        // In a 31-day month that is 30 days.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The first day of the current month, then its last day, so the default range covers the
        // whole month.
        calendar.set(Calendar.DATE , calendar.getActualMinimum(Calendar.DATE));
        startDate = calendar.getTime();
        calendar.set(Calendar.DATE , calendar.getActualMaximum(Calendar.DATE));
        endDate = calendar.getTime();

        // The same day-only pattern formats the labels and, in isOK, is used to parse the start
        // date back to midnight.
        sdf = new SimpleDateFormat("yyyy年MM月dd日");
        getTitleBar().setTitleLeft(getString(R.string.toolbar_title_date_calculation));

        dateSelector = new DateSelector(this);
        dateSelector.setCalenderListner(this);

        startTimeTv.setText(sdf.format(startDate));
        endTimeTv.setText(sdf.format(endDate));

        myHolidays = new ArrayList<>();
        adapter = new QueryHolidaysAdapter(myHolidays);
        recyclerView.setLayoutManager(new AutoLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the enclosing ScrollView instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);


        cm = (ClipboardManager)getSystemService(AcDateCalculation.this.CLIPBOARD_SERVICE);

        // Must run before any query, since filterHoliday and showQueryDate read area.
        setArea();

        // Sets the initial down arrow, as showOrHide starts false.
        setBtnIcon();
    }

    /**
     * 设置存储当前地址码
     */
    private void setArea() {
        // Region codes map to the numeric area strings stored in the holiday table, e.g. "TW"
        // becomes "2". Any other code leaves area empty, so filterHoliday skips every record and
        // showQueryDate shows the weekend-only note.
        area = ShareConfig.getAreaCode(this);
        if(area.equals("CN"))
            area = "1";
        else if(area.equals("TW"))
            area = "2";
        else if(area.equals("HK"))
            area = "3";
        else if(area.equals("MY"))
            area = "5";
        else if(area.equals("SG"))
            area = "4";
        else {
            area = "";
        }
    }

    /**
     * One handler for all six bound views, dispatched on the view id.
     */
    @OnClick({R.id.start_rl,R.id.end_rl,R.id.query_btn,R.id.show_more_btn,R.id.copy_days_btn,R.id.copy_holidays_btn}) public void onViewClick(View v){
        switch (v.getId()){
            case R.id.start_rl:
                showDateSelector(v,startDate);//选择开始日期
                break;
            case R.id.end_rl:
                showDateSelector(v,endDate);//选择结束日期
                break;
            case R.id.query_btn:
                queryDate();//查询
                break;
            case R.id.show_more_btn:
                // isok is false only after queryDate has produced a result; before that the button
                // just shows a hint.
                if (!isok){
                    showMoreAndHide();//显示与隐藏节假日
                }else {
                    ToasUtils.show(this,getString(R.string.toast_query_date));
                }
                break;
            case R.id.copy_days_btn:
                //复制天数
                ClipData myClip;
                // The weekend line is copied only while the expanded section is showing.
                String text = totalDaysTv.getText()+"\n"+workingDaysTv.getText()+(showOrHide?"\n"+weekendTv.getText():"");
                myClip = ClipData.newPlainText("Label", text);
                cm.setPrimaryClip(myClip);

                ToasUtils.show(this,"复制成功");
                break;
            case R.id.copy_holidays_btn:
                //复制假期详情
                ClipData myClip2;
                String text2 = adapter.getAllHolidaysDes();
                myClip2 = ClipData.newPlainText("Label", text2);
                cm.setPrimaryClip(myClip2);
                ToasUtils.show(this,"复制成功");
                break;
        }
    }

    /**
     * 显示与隐藏节假日
     */
    private void showMoreAndHide() {
        // The holiday panel fades in only when the adapter has items, so an empty list never opens
        // an empty panel.
        showOrHide = !showOrHide;
        startAlphaAnimation(weekendTv,showOrHide);
        startAlphaAnimation(showOrHideRl,showOrHide && adapter.getItemCount() > 0);
        showMoreBtn.setText(getString(showOrHide?R.string.txt_hidden:R.string.txt_show_more));

        setBtnIcon();
    }

    /**
     * 设置箭头icon
     */
    private void setBtnIcon() {
        // 24dp converted to pixels for the screen density, e.g. 48px at density 2.0.
        // setCompoundDrawables uses the drawable's bounds, so they are set first.
        int ps = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        Drawable drawable;
        // An up arrow while expanded and a down arrow while collapsed, placed on the right of the
        // button.
        if (showOrHide){
            drawable = getResources().getDrawable(R.drawable.ic_up_red);
            drawable.setBounds(0,0,ps,ps);
            showMoreBtn.setCompoundDrawables(null,null,drawable,null);
        }else {
            drawable = getResources().getDrawable(R.drawable.ic_down_red);
            drawable.setBounds(0,0,ps,ps);
            showMoreBtn.setCompoundDrawables(null,null,drawable,null);
        }
    }


    /**
     * 检查日期进行查询
     */
    private void queryDate() {
        // A range that ends before it starts is rejected before any field or view is changed.
        if (endDate.getTime() < startDate.getTime()){
            ToasUtils.show(this,getString(R.string.query_input_date_fail));
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        startYear = calendar.get(Calendar.YEAR);
        calendar.setTime(endDate);
        endYear = calendar.get(Calendar.YEAR);

        // Enables the show-more toggle now that a result exists.
        isok = false;

        // Whole days between the two times, plus one so both ends count: from the 1st to the 31st
        // at midnight gives 30 + 1 = 31. Integer division drops any partial day.
        daysInterval = (int)((endDate.getTime() - startDate.getTime())/(1000*60*60*24)) + 1;
        daysIntervalTv.setText(String.format("%s"+getString(R.string.format_date_interval),startTimeTv.getText(),endTimeTv.getText()));
        totalDaysTv.setText(String.format(getString(R.string.special_characters)+getString(R.string.format_total_days),daysInterval));
        // The weekend count needs only startDate and the day count, not holiday data, so it is
        // shown at once.
        weekendTv.setText(String.format(getString(R.string.special_characters)+getString(R.string.format_weekdays),getWeekendDays(daysInterval)));

        days_rl.setVisibility(View.VISIBLE);
        //获取节假日信息
        getFestivalForLocal();
    }

    /**
     * Counts Saturdays and Sundays in the daysInterval days starting at startDate. DAY_OF_WEEK
     * runs from Sunday = 1 to Saturday = 7, so 8 - dayOfWeek is the number of days from the start
     * through the first Saturday. Example: a Wednesday start (4) over 10 days gives firstWeekDays
     * 4 and one weekend day for that Saturday. That leaves 6 rest days, which make no full week,
     * and the partial week adds its Sunday, giving 2.
     */
    private int getWeekendDays(int daysInterval) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        System.out.println(dayOfWeek);
        int firstWeekDays = 8 - dayOfWeek;//从开始日期到周六的天数
        // The whole range lies within the first week. A 7-day range here must start on Sunday, so
        // it holds both Sunday and Saturday. A shorter one holds one weekend day if it starts on
        // Sunday or ends on the Saturday, and none otherwise.
        if (firstWeekDays >= daysInterval){
            if (daysInterval == 7){
                return 2;//只有开始日为周日，天数为7返回2
            }
            return dayOfWeek == Calendar.SUNDAY || firstWeekDays == daysInterval?1:0;
        }
        // firstWeekDays / 7 is 1 only for a Sunday start, which adds that Sunday to the first
        // Saturday.
        int weekendDays = firstWeekDays/7 + 1;
        // The remaining days begin on a Sunday, so each full week adds two weekend days and a
        // partial week adds just its Sunday.
        int restDays = daysInterval - firstWeekDays;
        return (weekendDays + restDays/7*2 +(restDays % 7 != 0 ? 1:0));
    }

    /**
     * 过滤节假日
     */
    private void filterHoliday(List<HolidayInfo> holidays){
        // Runs on a worker thread. Results go into a local list, and myHolidays, which the adapter
        // reads, is only replaced on the UI thread.
        List<MyHoliday> myHolidayList = new ArrayList<>();
        // Sorts the given list in place. The break on endDate below relies on the records being
        // in ascending day order.
        Collections.sort(holidays);
        classDays = 0;
        for (HolidayInfo holiday : holidays) {
            // Records for another area or dated before startDate are skipped; an empty area skips
            // them all.
            if (TextUtils.isEmpty(area) || !holiday.area.equals(area) || holiday.getDayTime() < startDate.getTime()){
                continue;
            }
            if (holiday.getDayTime() > endDate.getTime()){
                break;
            }
            // A non-holiday record inside the range is a make-up workday, counted into classDays
            // rather than listed.
            if (!holiday.isHoliday){
                classDays++;
                System.out.println(sdf.format(new Date(holiday.getDayTime())));
                continue;
            }

            if (myHolidayList.size() > 0){
                MyHoliday myHoliday = myHolidayList.get(myHolidayList.size() - 1);
                // A holiday at most one day after the last date of the previous run extends that
                // run, so days 1, 2 and 3 of a month become one entry. A duplicate day (gap 0)
                // joins the same run, and a longer gap starts a new MyHoliday.
                if (holiday.getDayTime() - myHoliday.getLastDateTime() <= 1000L * 60 * 60 * 24){
                    myHoliday.addDateTime(holiday.getDayTime());
                    continue;
                }
            }
            // holiday.area equals the numeric area code at this point, so parseInt receives a
            // number.
            MyHoliday myHoliday = new MyHoliday(holiday.name,holiday.getDayTime(),Integer.parseInt(holiday.area),holiday.getHolidayDateTime());
            myHolidayList.add(myHoliday);
        }
        // Replacing the list and updating the views in showQueryDate have to happen on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myHolidays.clear();
                myHolidays.addAll(myHolidayList);//更新list
                showQueryDate();
            }
        });
    }

    private void showQueryDate() {
        adapter.notifyDataSetChanged();
        showOrHideRl.setVisibility(showOrHide && adapter.getItemCount() > 0?View.VISIBLE:View.GONE);

        // Working days = days - weekend days - holiday days the adapter counts as weekdays +
        // make-up days, e.g. 31 - 8 - 3 + 1 = 21.
        workingDaysTv.setText(String.format(getString(R.string.special_characters)+"工作日%s天",daysInterval - getWeekendDays(daysInterval) - adapter.getHolidaysDaysNotWeekend() + classDays));

        // With no region only weekend arithmetic applies, so a note is shown instead of the list
        // of missing years.
        if (TextUtils.isEmpty(area)){
            pointTv.setVisibility(View.INVISIBLE);
            psTv.setVisibility(View.VISIBLE);
            psTv.setText(getString(R.string.txt_only_calclation_week));
            return;
        }
        StringBuffer text = new StringBuffer();
        // Each year of the range with no record for this area is appended as "year,"; the last
        // comma is removed before the message is added.
        for (int i = startYear ; i <= endYear ; i ++){
            if (!isContain(i)){
                text.append(i + ",");
            }
        }

        if (TextUtils.isEmpty(text)){
            pointTv.setVisibility(View.GONE);
            psTv.setVisibility(View.GONE);
        }else{
            text.deleteCharAt(text.length() - 1);
            psTv.setText(text.append(getString(R.string.txt_not_find_holiday)));
            pointTv.setVisibility(View.INVISIBLE);
            psTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据存储的历年节假日判断 year 该地区是否存在
     */
    private boolean isContain(int year){
        // A year counts as present when any record for the area has that year's digits in its
        // solar text. The list must already be loaded, which getFestivalForLocal ensures before
        // filtering.
        for(HolidayInfo holiday : holidayListForServer) {
            if(holiday.solar.contains(""+year) && holiday.area.equals(area))
                return true;
        }
        return false;
    }

    /**
     * 获取服务器的节假日数据
     */
    public void getFestival() {
        // The table is loaded only once; later calls pass the cached list itself to filterHoliday,
        // which sorts it in place on the calling thread.
        if (holidayListForServer == null){
            loaddingDialog = LoadingDialog.createLoadingDialog(this, "");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // With no connection the dialog is closed and a toast shown on the UI thread,
                    // and the list stays unloaded so a later call tries again.
                    if (!FlipViewData.isNetworkConnected(getApplicationContext())){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.closeDialog(loaddingDialog);
                                ToasUtils.show(getApplicationContext(),getString(R.string.prophecy_network_unavailable));
                            }
                        });
                        return;
                    }
                    String url = "http://ol.holiday-data.example/XmlSource/GetFestivalImage.aspx";
                    String info = Internet.GetStringFromServer(url,getApplicationContext());
                    // On a non-empty reply the list is parsed from the raw resource
                    // table_holiday_query, the dialog is closed, and filtering runs on this worker
                    // thread.
                    if (info != null && !"".equals(info))
                    {
                        holidayListForServer = new ParseHolidayList(getApplicationContext(), getResources().openRawResource(R.raw.table_holiday_query)).GetList();
                        LoadingDialog.closeDialog(loaddingDialog);
                        filterHoliday(holidayListForServer);
                    }
                }
            }).start();
        }else{
            filterHoliday(holidayListForServer);
        }
    }

    /**
     * 获取本地的节假日数据
     */
    private void getFestivalForLocal(){
        // Parsed once per activity instance; later queries reuse the cached list.
        if (holidayListForServer == null){
            holidayListForServer = new ParseHolidayList(getApplicationContext(), getResources().openRawResource(R.raw.table_holiday_query),true).GetList();
        }
        // filterHoliday sorts its argument in place, so the worker gets a copy and the cached list
        // that isContain walks is not reordered.
        final List<HolidayInfo> holidaysCopy = new ArrayList<>(holidayListForServer);
        new Thread(new Runnable() {
            @Override
            public void run() {
                filterHoliday(holidaysCopy);
            }
        }).start();
    }

    private void showDateSelector(View v,Date date){
        if (dateSelector != null){
            // Any open picker is dismissed first. The view id goes with the popup and comes back
            // in isOK to choose the field.
            dateSelector.dismiss();
            dateSelector.ShowPop(v.getId(),date,false,v.getId() == R.id.start_rl?startDateIsLunar:endDateIsLunar);
        }
    }

    @Override
    public void isOK(int id, Date date) {
        // Any date change invalidates the result on screen.
        clearDate();
        pointTv.setVisibility(View.GONE);
        psTv.setVisibility(View.GONE);
        XDate xDate = new XDate(date);
        switch (id){
            case R.id.start_rl:
                startDateIsLunar = dateSelector.isLunar();
                startTimeTv.setText(startDateIsLunar?xDate.getTraditionalDes():sdf.format(date));
                try {
                    // Formatting and then parsing with the day-only pattern drops the time of day,
                    // keeping the start at midnight; if parsing fails the raw date is kept.
                    startDate = sdf.parse(sdf.format(date));
                    System.out.println(sdf.format(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                    startDate = date;
                }
                break;
            case R.id.end_rl:
                endDateIsLunar = dateSelector.isLunar();
                // The end date is stored as picked, with whatever time of day it carries.
                endDate = date;
                endTimeTv.setText(endDateIsLunar?xDate.getTraditionalDes():sdf.format(date));
                break;
        }
    }

    /**
     * 一旦改动选择的日期，需要清除上次结果
     */
    private void clearDate() {
        isok = true;
        adapter.initPage();
        daysIntervalTv.setText("");
        days_rl.setVisibility(View.INVISIBLE);
        // clearAnimation drops a fade that setFillAfter would otherwise hold, so setting INVISIBLE
        // hides the panel at once.
        showOrHideRl.clearAnimation();
        showOrHideRl.setVisibility(View.INVISIBLE);
    }
    public void startAlphaAnimation(View img, boolean visible) {
        // If the view already shows the target state, only its visibility is set and no fade
        // plays.
        if ((img.getVisibility() == View.GONE && !visible) || (img.getVisibility() == View.VISIBLE && visible)){
            img.setVisibility(visible?View.VISIBLE:View.GONE);
            return;
        }
        // The final visibility is set before the fade starts, and setFillAfter keeps the end alpha
        // after the 500 ms animation.
        img.setVisibility(visible?View.VISIBLE:View.GONE);
        AlphaAnimation animation;
        if (visible) {
            animation = new AlphaAnimation(0.0f, 1.0f);
        } else {
            animation = new AlphaAnimation(1.0f, 0.0f);
        }
        animation.setDuration(500);
        animation.setFillAfter(true);
        img.startAnimation(animation);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
