/*
 * Builds calendar grids of MyRow/MyCell objects, seven cells per row. getData places one month's
 * days, shifts the starting column by the week-start setting from ShareConfig, and marks each day
 * as an ordinary day, a weekend day or today. getMonthAllCell flattens that grid into one list.
 * getYearDate repeats the same layout for all twelve months, but it leaves cell times unchanged
 * and does not preselect today.
 */
package predictor.calendar.data;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.ui.CalendarFragment;
import predictor.myview.MyCell;
import predictor.myview.MyRow;
import predictor.util.CustomDate;
import predictor.util.DateUtil;

public class CalendarViewData {


    /**
     * getData and getYearDate treat only the values 2 and 7 as shifts; 1 or any other value leaves
     * the start column unchanged.
     */
    public static int getState(Context context){
        return ShareConfig.getWeekFirstDay(context);//日历界面设置 周第一天
    }

    /**
     * 根据年 月 获取对应的月份 日历
     * @param year
     * @param month
     * @return
     */
    public static List<MyCell> getMonthAllCell(Activity context, int year, int month){
        // Cells are added row by row, so a cell's list index is row*7 + column; the leading and
        // trailing slots are the ones getData never assigns.
        List<MyCell> allMyCell = new ArrayList<>();
        for (MyRow row : getData(context,year,month)) {
            for (int i=0;i<7;i++){
                allMyCell.add(row.cells[i]);
            }
        }

        return allMyCell;
    }
    public static MyRow[] getData(Activity context, int year, int month){
        // The month is anchored on its first day, and each cell's date is later derived from this
        // object with modifiDayForObject.
        CustomDate date = new CustomDate(year,month,1,context);

        int currentMonthDay = DateUtil.getCurrentMonthDay();  // today
        /** 当前月的天数 */		int monthDay  = DateUtil.getMonthDays(date.year, date.month);
        /** 当前月的第一天 是星期几 和周第一天选择 有关 以日 一 为第一项 从0-6*/		int  currentFirstDay= DateUtil.getWeekDayFromDate(date.year, date.month)  ;
        // Shift example: with state 2, a first day at index 0 wraps to 6 and index 3 becomes 2;
        // with state 7, index 6 wraps to 0 and index 3 becomes 4.
        int state = getState(context);
        if (state!=1){
            if (state==2){
                currentFirstDay=currentFirstDay-1;
                if (currentFirstDay<0){
                    currentFirstDay=6;
                }
            }else if (state==7){
                currentFirstDay=currentFirstDay+1;
                if (currentFirstDay>=7){
                    currentFirstDay=0;
                }
            }
        }

        /** 当前视图的行数 */		int rows=((monthDay+currentFirstDay)/7) + ((((monthDay+currentFirstDay)%7)==0)?0:1);
        // Rows are the ceiling of (monthDay+currentFirstDay)/7. Example: 31 days starting at
        // column 5 gives 36, which is 5 full rows plus 1 partial row, so 6 rows.
        MyRow[] rowDatas=new MyRow[rows];
        boolean isCurrentMonth = DateUtil.isCurrentMonth(date);//当前日历显示的月份是否是实际的月份

        //填充数据
        int day = 0;//记录日期
        for (int i =0;i<rows;i++){
            rowDatas[i] = new MyRow(i);
            for (int j=0;j<7;j++ ){
                // Only positions in [currentFirstDay, currentFirstDay+monthDay) receive a day, so
                // day runs from 1 to monthDay in order.
                int positionForDay = j+i*7;
                if (positionForDay >= currentFirstDay && positionForDay < currentFirstDay+monthDay){
                    day ++;
                    CustomDate d =  CustomDate.modifiDayForObject(date, day,context);
                    d.date = toCurTime(d.date);
                    rowDatas[i].cells[j] = new MyCell(d,CalendarFragment.State.CURRENT_MONTH_DAY,i,j);
                    // When getWeek returns 1 or 7, the cell is replaced by a WEEK_DAY cell. The
                    // today check runs afterwards, so TODAY overrides both the weekend and
                    // ordinary states.
                    int week = d.getWeek();
                    if (week==1||week==7){
                        d.date = toCurTime(d.date);
                        rowDatas[i].cells[j] = new MyCell(d,CalendarFragment.State.WEEK_DAY,i,j);
                    }
                    // currentMonthDay is only a day of the month, so isCurrentMonth keeps the same
                    // day number in other months from being marked; the today cell also starts
                    // selected.
                    if (isCurrentMonth && day == currentMonthDay){
                        CustomDate  dd =  CustomDate.modifiDayForObject(date, day,context);
                        dd.date = toCurTime(dd.date);
                        rowDatas[i].cells[j] = new MyCell(dd,CalendarFragment.State.TODAY,i,j);
                        rowDatas[i].cells[j].isSelect=true;
                    }
                }
            }
        }
        return rowDatas;
    }

    /**将日期置为 当前时间 */
    private static Date  toCurTime(Date date) {
        // Keeps the date's day, minutes and seconds and replaces only the hour of day with the
        // current hour. Example: 00:30 on some day, called at 14:10, becomes 14:30 on that same
        // day.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        Calendar cur = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY,cur.get(Calendar.HOUR_OF_DAY));
        return c.getTime(); 
    }
    /**
     * Runs the getData layout for m = 0..11, which gives months 1..12, and reads the week-start
     * setting again for each month.
     */
    public static List<MyRow[]> getYearDate(Activity context, int year){
        List<MyRow[]> yearDateList=new ArrayList<MyRow[]>();

        for(int m=0;m<12;m++){
            int month=m+1;
            //获得该月数据
            //年月日
            CustomDate date = new CustomDate(year,month,1,context);

            int currentMonthDay = DateUtil.getCurrentMonthDay();  // today
            /** 当前月的天数 */		int monthDay  = DateUtil.getMonthDays(date.year, date.month);
            /** 当前月的第一天 是星期几 和周第一天选择 有关 以日 一 为第一项 从0-6*/	int  currentFirstDay= DateUtil.getWeekDayFromDate(date.year, date.month)   ;
            int state = getState(context);
            if (state!=1){
                if (state==2){
                    currentFirstDay=currentFirstDay-1;
                    if (currentFirstDay<0){
                        currentFirstDay=6;
                    }
                }else if (state==7){
                    currentFirstDay=currentFirstDay+1;
                    if (currentFirstDay>=7){
                        currentFirstDay=0;
                    }
                }
            }
            /** 当前视图的行数 */		int rows=((monthDay+currentFirstDay)/7) + ((((monthDay+currentFirstDay)%7)==0)?0:1);
            MyRow[] rowDatas=new MyRow[rows];
            boolean isCurrentMonth = DateUtil.isCurrentMonth(date);//当前日历显示的月份是否是实际的月份

            //填充本月数据
            int day = 0;//记录日期
            for (int i =0;i<rows;i++){
                rowDatas[i] = new MyRow(i);
                for (int j=0;j<7;j++ ){
                    int positionForDay = j+i*7;
                    if (positionForDay >= currentFirstDay && positionForDay < currentFirstDay+monthDay){
                        day ++;
                        CustomDate d =  CustomDate.modifiDayForObject(date, day,context);
                        rowDatas[i].cells[j] = new MyCell(d,CalendarFragment.State.CURRENT_MONTH_DAY,i,j);
                        int week = d.getWeek();
                        if (week==1||week==7){
                            rowDatas[i].cells[j] = new MyCell(d,CalendarFragment.State.WEEK_DAY,i,j);
                        }
                        if (isCurrentMonth && day == currentMonthDay){

                            CustomDate  dd =  CustomDate.modifiDayForObject(date, day,context);
                            rowDatas[i].cells[j] = new MyCell(dd,CalendarFragment.State.TODAY,i,j);
                        }
                    }
                }
            }
            // The list index m holds the grid for month m+1.
            yearDateList.add(rowDatas);
        }
        return yearDateList;
    }
}
