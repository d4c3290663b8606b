/*
 * Moves notes out of the older docket store into the newer note store, and seeds a first-run set
 * of sample notes. AddDefaultData is the entry point: it calls setIsfirst, inserts five default
 * notes with orderNum 0 to 4, then calls MoveOldData, which converts each DocRecord into a
 * CalendarNoteDataBean. DataCopy is separate and rewrites notes saved under "default_note_user_id"
 * in place. Schedules are held in setUpTime as three '*'-separated parts: the solar date text, a
 * "true"/"false" lunar flag joined by '&' to the lunar date text, and a '#'-coded setting.
 */
package predictor.calendar.db.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.util.MyUtil;

public class CalendarMoveOldDatabaseUtils {

    /**
     * Each record is added to the new store and then deleted from the old one by id, one record at
     * a time, so a run that stops midway leaves only the unmoved records in the old store.
     */
    public static void MoveOldData(Context context){
        SimpleDateFormat dateSdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        SimpleDateFormat MinuteSdf = new SimpleDateFormat("HH时mm分");
        CalendarNoteDataBean calendarNoteDataBean;
        List<DocRecord> docRecords=new ArrayList<>();
        try {
            // If reading the old store fails, the list is left empty and nothing is moved.
            docRecords = DocketDataBaseUtil.getRecords(context);
        } catch (Exception e) {
            docRecords = new ArrayList<>();
        }

        for (int i = 0; i < docRecords.size(); i++) {
            calendarNoteDataBean = new CalendarNoteDataBean();
            DocRecord docRecord = docRecords.get(i);
            calendarNoteDataBean.setTip(docRecord.tip);
            calendarNoteDataBean.setMark(docRecord.mark);//备注
            // The old record id is kept as the note's createTime.
            calendarNoteDataBean.setCreateTime(docRecord.id);//createTime
            calendarNoteDataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());

            String time="";
            XDate xDate = new XDate(docRecord.startDate);
            // The two outer branches differ only in the "true"/"false" flag after the first '*'.
            // Within each, "日" is appended only when the lunar day text has no "初", so a day such
            // as 初五 is written without it.
            if (docRecord.isLunar){
                if (xDate.getLunarDay().contains("初")) {
                    time = dateSdf.format(docRecord.startDate) + "*" + "true" + '&' +
                            MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + MinuteSdf.format(docRecord.startDate), context);
                } else {
                    time = dateSdf.format(docRecord.startDate) + "*" + "true" + '&' +
                            MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + "日" + MinuteSdf.format(docRecord.startDate), context);
                }
            }else{
                if (xDate.getLunarDay().contains("初")) {
                    time = dateSdf.format(docRecord.startDate) + "*" + "false" + '&' +
                            MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + MinuteSdf.format(docRecord.startDate), context);
                } else {
                    time = dateSdf.format(docRecord.startDate) + "*" + "false" + '&' +
                            MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" + xDate.getLunarDay() + "日" + MinuteSdf.format(docRecord.startDate), context);
                }
            }

            // Only kinds 1, 3, 4 and 5 get a setUpTime. Any other kind is stored with no schedule.
            switch (docRecord.eventKind.id){
                case 1:
                    // Birthday notes replace the copied mark with the date text.
                    calendarNoteDataBean.setMark(time);
                    calendarNoteDataBean.setSetUpTime(time+"*"+"2#0#0#0");
                    //设置生日背景
                    calendarNoteDataBean.setFolderName("birthday");
                    calendarNoteDataBean.setFileType("DetailFile");
                    break;
                case 5:
                    //倒计时
                    calendarNoteDataBean.setSetUpTime(time+"*"+"0#0#0");
                    break;
                case 3:
                case 4:
                    //提醒内容
                    int i1=0;
                    // For example, a unit of "周" gives i1 = 1, so the suffix is "1#0#1#0". A unit
                    // name outside the four cases leaves i1 at 0, the same as days.
                    switch(docRecord.unit.unitName)  {
                        case "天":
                            i1=0;
                            break;
                        case "周":
                            i1=1;
                            break;
                        case "月":
                            i1=2;
                            break;
                        case "年":
                            i1=3;
                            break;
                    }
                    //提醒设置1#0#单位#0，单位：天0，周1，月2，年3
                    calendarNoteDataBean.setSetUpTime(time+"*"+"1#0#"+i1+"#0");
                    break;

                default:break;
            }

            MyNoteDataHelper.newinstance(context).addNote(calendarNoteDataBean);
            DocketDataBaseUtil.delDocRecorde(context,docRecord.id);
        }
    }

    /**
     * Each note needs a non-null fileType and folderName. A non-null setUpTime must have at least
     * three '*'-separated parts, because split[2] is read.
     */
    public static void DataCopy(Context context){
        List<CalendarNoteDataBean> CalendarNoteDataBeans = MyNoteDataHelper.newinstance(context).QueryAllNoteData("default_note_user_id");
        for (int i = 0; i < CalendarNoteDataBeans.size(); i++) {
            CalendarNoteDataBean calendarNoteDataBean = CalendarNoteDataBeans.get(i);
            calendarNoteDataBean.setRecordUserID("basicUser");
            calendarNoteDataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
            // Every note leaves with one of two file types: "homePage" (in any case) becomes
            // "basic_Name", and any other value becomes "DetailFile".
            if (calendarNoteDataBean.getFileType().equalsIgnoreCase("homePage")){
                calendarNoteDataBean.setFileType("basic_Name");
            }else{
                calendarNoteDataBean.setFileType("DetailFile");
            }
            if (calendarNoteDataBean.getFolderName().equalsIgnoreCase("basicFolder")){
                calendarNoteDataBean.setFolderName("basic_Name");
            }

            if (calendarNoteDataBean.getSetUpTime()!=null) {
                String[] split = calendarNoteDataBean.getSetUpTime().split("\\*");
                // Only the first two parts go through ReplaceDateStr, and the '#'-coded setting in
                // split[2] is kept as it is. Any part after the third is dropped.
                calendarNoteDataBean.setSetUpTime(DateNoteCalculateUtils.ReplaceDateStr(split[0]) + "*" + DateNoteCalculateUtils.ReplaceDateStr(split[1]) + "*" + split[2]);
            }
            MyNoteDataHelper.newinstance(context).updateNote(calendarNoteDataBean);
        }
    }

    public static void AddDefaultData(Context context){
        // Everything here, including the migration, runs only while getIsfirst returns true.
        if (PreferenceUtils.getInstance(context).getIsfirst()) {
            PreferenceUtils.getInstance(context).setIsfirst();
            MyNoteDataHelper.newinstance(context).addNote(AddDefault("顶部输入框可添加事项","0",0));
            MyNoteDataHelper.newinstance(context).addNote(AddDefault("点击□或者右划可以完成事项","0",1));
            MyNoteDataHelper.newinstance(context).addNote(AddDefault("长按可移动事项","0",2));
            MyNoteDataHelper.newinstance(context).addNote(AddDefault("点击事项，可将事项设置为提醒或者倒计时","0",3));
            MyNoteDataHelper.newinstance(context).addNote(AddDefaultTiming(context,"2018元旦示例",4));

            CalendarMoveOldDatabaseUtils.MoveOldData(context);
        }
    }
    /**
     * The time parameter is stored as the tip, not as a schedule. createTime is the current epoch
     * milliseconds as text, and date is the Date's toString form.
     */
    private static CalendarNoteDataBean AddDefault(String time, String isFinish, int orderNum) {
        CalendarNoteDataBean calendarNoteDataBean = new CalendarNoteDataBean();
        calendarNoteDataBean.setCreateTime(new Date().getTime() + "");
        calendarNoteDataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        calendarNoteDataBean.setDate(new Date()+"");
        calendarNoteDataBean.setIsFinish(isFinish);
        calendarNoteDataBean.setTip(time);
        calendarNoteDataBean.setOrderNum(orderNum);
        return calendarNoteDataBean;
    }

    /**
     * Builds the sample reminder for 1 January 2018. Its setUpTime ends in "1#0#3#0", which uses
     * the same layout as the reminder code in MoveOldData, with unit 3 (year).
     */
    private static CalendarNoteDataBean AddDefaultTiming(Context context, String time, int orderNum) {
        Date dateFromSimpledate = DateNoteCalculateUtils.getDateFromSimpledate("2018年01月01日00:00");
        XDate xDate = new XDate(dateFromSimpledate);
        String dateYMD = SimpleDateFormatUtils.dateSdf.format(dateFromSimpledate);
        // The lunar text is built with the same "初" rule as MoveOldData.
        String lunarData = MyUtil.TranslateChar(xDate.getYear() + "年" + xDate.getLunarMonth() + "月" +xDate.getLunarDay() + (xDate.getLunarDay().contains("初") ? "" : "日") + SimpleDateFormatUtils.MinuteSdf.format(dateFromSimpledate), context);
        lunarData=dateYMD+"*"+"false"+'&'+lunarData;
        CalendarNoteDataBean calendarNoteDataBean = new CalendarNoteDataBean();
        calendarNoteDataBean.setCreateTime(new Date().getTime() + "");
        calendarNoteDataBean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
        calendarNoteDataBean.setDate(new Date()+"");
        calendarNoteDataBean.setIsFinish("0");
        calendarNoteDataBean.setSetUpTime(lunarData+"*1#0#3#0");
        calendarNoteDataBean.setTip(time);
        calendarNoteDataBean.setOrderNum(orderNum);
        return calendarNoteDataBean;
    }
}
