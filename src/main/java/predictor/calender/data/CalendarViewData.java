/*
 * Builds a month grid as rows of seven cells: the leading-blank count is adjusted for the
 * week-start setting, then each day of the month gets a cell whose state marks it as a plain day,
 * marked festival, weekend or today.
 */
package predictor.calender.data;

import android.app.Activity;
import android.content.Context;

import predictor.calendar.ui.AcAppMain;
import predictor.calender.docket.MyFestival;
import predictor.myview.MyCell;
import predictor.myview.MyRow;
import predictor.util.CustomDate;
import predictor.util.DateUtil;

/**
 * 日历数据类
 * 
 */
public class CalendarViewData{
	public static int getState(Context c){//自动识别周一开始还是周日开始
		return ShareConfig.getWeekFirstDay(c);
	}
	//获得当前日期数据
	public static MyRow[] getData(Activity ac,int year,int month){
		CustomDate mShowDate=new CustomDate(year,month,1,ac);
		int monthDay = DateUtil.getCurrentMonthDay(); 		// 今日
	    int currentMonthDays = DateUtil.getMonthDays(mShowDate.year,mShowDate.month);// 当月天数
		int firstDayWeek = DateUtil.getWeekDayFromDate(mShowDate.year, mShowDate.month);//当月第一天前面空出的天数
		int state=CalendarViewData.getState(ac);
		// State 2 shifts the blanks one left, wrapping 0 to 6; state 7 shifts them one right,
		// wrapping 6 to 0; any other value keeps them.
		if(state==2)firstDayWeek=firstDayWeek-1<0?6:(firstDayWeek-1);
		else if(state==7){
			firstDayWeek=firstDayWeek+1>=7?0:(firstDayWeek+1);
		}
		// Rows round up: 31 days after 5 blanks fill 36 positions, which is five full rows and one
		// more, so 6.
		int rs=(currentMonthDays+firstDayWeek)/7+((currentMonthDays+firstDayWeek)%7==0?0:1);
		MyRow[] re=new MyRow[rs];//定义行数组
		boolean isCurrentMonth=false;
		int day=0;
		if (DateUtil.isCurrentMonth(mShowDate)){isCurrentMonth=true;}//判断传进来的日期的月份是不是今月
		for(int j=0;j<re.length;j++){
			re[j]=new MyRow(j);
			for(int i=0;i<7;i++){
				int pos=i+j*7;
				// Positions before the 1st or after the last day get no cell here.
				if(pos>=firstDayWeek&&pos<(firstDayWeek+currentMonthDays))//判断是否在当月之内
				{
					day++;
					//左上角为1号的第一个
					CustomDate date=CustomDate.modifiDayForObject(mShowDate,day,ac);
					//默认每个为 当月的某一天
					re[j].cells[i]=new MyCell(date,AcAppMain.State.CURRENT_MONTH_DAY,j,i);
					// Later checks replace the cell, so weekend outranks a festival image and
					// today outranks both.
					if(re[j].cells[i]!=null&&re[j].cells[i].date.fess!=null)
						for(MyFestival fes:re[j].cells[i].date.fess){//判断是否有marked
							if(fes.image!=null&&(!"".equals(fes.image)))
								re[j].cells[i]=new MyCell(date,AcAppMain.State.RED,j,i);
						}
					//判断是否为周末
					int week=date.getWeek();
					if(week==1||week==7)
						re[j].cells[i]=new MyCell(date,AcAppMain.State.WEEK_DAY,j,i);
					if(isCurrentMonth){
						//当月,再 标记出今天是哪一天
						if(day==monthDay){
							date = CustomDate.modifiDayForObject(mShowDate,day,ac);
							re[j].cells[i]=new MyCell(date,AcAppMain.State.TODAY,j,i);
						}
					}
				}
			}
		}
		return re;
	}
}
