/*
 * Picks candidate wedding dates between a start and an end date for a couple, using the earthly
 * branch of each partner's birth year. getGoodDay runs a fixed chain of filters. It first drops
 * days whose branch clashes with or harms either partner, then applies the female-branch bad-day
 * table and the good-day raw resource, then great and small favourable months, then bad years. The
 * later stages fall back to their input when a filter would leave nothing, so the list narrows
 * only while some date survives. The tables are built once in the constructor and read by every
 * stage; getChooseGoodDay then scores each surviving date through ChooseCommonDate.
 */
package predictor.chooseday;

import android.content.Context;

import fate.power.TDReUtils;
import fate.power.TDRelationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.RawItems;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

public class ChooseMarryDate implements Serializable
{
	/**
	 * Month classes returned by getMonthType: GREAT for a great favourable month of the female
	 * branch, SMALL for a small one, NONE otherwise.
	 */
	public static final int GREAT=1,SMALL=2,NONE=3;
	private Date startDate,endDate,femaleDate,maleDate;
	private String femaleDizi,maleDizi;
	private List<GoodMonthInfo> smallGoodMonths,greatGoodMonths;
	private List<BadDayInfo> badDays;
	private List<BadYearInfo> badYears;
	private List<Date> people;
	/**
	 * Raw resource id of the scoring table, passed on to ChooseCommonDate and RawItems.
	 */
	private int standare;
	
	/**
	 * 
	 * @param start
	 * @param end
	 * @param femaleDate
	 * @param maleDate
	 * @param people 双方父母等需避冲的人，可为null
	 * @param standare 评分标准表
	 * @param c 调用者上下文
	 */
	public ChooseMarryDate(Date start,Date end,Date femaleDate,Date maleDate,List<Date> people,int standare,Context c)
	{
		this.people=people;
		this.standare=standare;
		startDate=start;
		endDate=end;
		this.femaleDate=femaleDate;
		this.maleDate=maleDate;
		// The second character of the year string is used as the dizi, so getChineseYear must return
		// at least two characters. Only the female dizi feeds the month, bad-day and bad-year
		// tables; the male dizi is used only in the clash check.
		femaleDizi=String.valueOf(XEightUtils.getChineseYear(new XDate(this.femaleDate), c).charAt(1));
		maleDizi=String.valueOf(XEightUtils.getChineseYear(new XDate(this.maleDate), c).charAt(1));
		//初始化吉月、坏日子、坏年数据
		InitGoodMonth();
		InitBadDays();
		InitBadYears();
	}
	
	/**
	 * 开始选取吉日
	 * @return 备选吉日
	 */
	public List<Date> getGoodDay(Context c)
	{
		List<Date> goodDates;
		// Order matters because each step narrows the previous result. The good-day, month and
		// year steps keep a narrower list only when it is non-empty.
		goodDates=getDateWithoutCongHai();
		goodDates = getLuckyDays(goodDates, c);
		goodDates = getDateInGoodMonth(goodDates);
		goodDates = getGoodYear(goodDates);
		System.out.println("============结果=============");
		for(int i=0;i<goodDates.size();i++)
			System.out.println("最终日期："+goodDates.get(i).toLocaleString());
		return goodDates;
	}
	
	/**
	 * 选出的吉日逐项打分：黄历宜忌、建除、黄黑道、冲不冲双方及家人，再加是否大利月、小利月
	 */
	public List<ChooseCommonDate.ChooseDayInfo> getChooseGoodDay(int god12,int yellow_black_day,int yi_ji_content,int new_yi_ji,Context c)
	{
		List<Date> all=new ArrayList<Date>();
		all.add(femaleDate);
		all.add(maleDate);
		if(people!=null)
			all.addAll(people);
		List<ChooseCommonDate.ChooseDayInfo> list=new ArrayList<ChooseCommonDate.ChooseDayInfo>();
		// getGoodDay reruns the whole filter chain here, including parsing the good-day resource
		// again.
		for(Date d:getGoodDay(c))
		{
			ChooseCommonDate.ChooseDayInfo info=ChooseCommonDate.getDayInfo(d,"嫁娶",all,standare,god12,yellow_black_day,yi_ji_content,new_yi_ji,c);
			// Dates that fail the CONG check are dropped entirely rather than scored low.
			if(!info.fits("CONG"))
				continue;
			Map<String,String> item=RawItems.find(c,standare,"Type","MONTH");
			if(item!=null)
			{
				int type=getMonthType(d,femaleDate,c);
				// The month item passes when the month is great or small. The label reads 大利月 only
				// for GREAT, so both SMALL and NONE carry 小利月, with NONE as a failed mark.
				info.standareList.add(ChooseCommonDate.mark(item,type!=NONE,type==GREAT?"大利月":"小利月"));
			}
			list.add(info);
		}
		return list;
	}

	/**
	 * 剔除坏年的日期，若全部为坏年则保留原列表
	 * @param goodDates
	 * @return
	 */
	public List<Date> getGoodYear(List<Date> goodDates)
	{
		List<Date> temp=new ArrayList<Date>();
		
		for(int i=0;i<goodDates.size();i++)
		{
			if(!IsBadYear(goodDates.get(i)))
			{
				temp.add(goodDates.get(i));
			}
		}
		
		// When every date falls in a bad year, the input list is returned unchanged instead of an
		// empty one.
		if(temp.size()!=0)
			goodDates=temp;
		return goodDates;
	}
	
	/**
	 * 移除坏日子
	 * @param goodDates
	 * @return
	 */
	private List<Date> RemoveBadDay(List<Date> goodDates)
	{
		List<Date> temp=new ArrayList<Date>();
		for(int i=0;i<goodDates.size();i++)
		{
			if(!IsBadDay(goodDates.get(i)))
			{
				temp.add(goodDates.get(i));
			}
		}
		return temp;
	}
	
	/**
	 * 查找吉日列表
	 * @param dates
	 * @param c
	 * @return
	 */
	private List<Date> getLuckyDays(List<Date> dates,Context c)
	{
		// The good-day table is parsed from the raw resource on every call.
		List<ParseGoodMarryDay.GoodDayInfo> luckySuits=new ParseGoodMarryDay(c.getResources().openRawResource(R.raw.good_marry_day)).GetList();
		// Bad days are removed first and are never restored, even when the good-day match below
		// finds nothing.
		List<Date> temp=RemoveBadDay(dates);
		List<Date> result=new ArrayList<Date>();
		for(int i=0;i<temp.size();i++)
		{
			if(IsGoodMarryDay(temp.get(i),luckySuits))
			{
				result.add(temp.get(i));
			}
		}
		XDate xdd=null;
		for(int i=0;i<result.size();i++)
		{
			xdd=new XDate(result.get(i));
		}
		// With no table match the list stays the bad-day-free one; otherwise only the matched
		// dates survive.
		if(result.size()!=0)
			temp=result;
		return temp;
	}
	
	/**
	 *  判断某一天是否为吉日
	 */
	private boolean IsGoodMarryDay(Date date,List<ParseGoodMarryDay.GoodDayInfo> luckySuits)
	{
		XDate xdd=new XDate(date);
		String chineseDate=XEightUtils.getChineseDay(xdd);
		for(int i=0;i<luckySuits.size();i++)
		{
			//如果月份等于查询月份
			if(luckySuits.get(i).month.equals(String.valueOf(xdd.getMonth())))
			{
				List<String> days=luckySuits.get(i).days;
				for(int k=0;k< days.size();k++)
				{
					//日期一样
					if(days.get(k).equals(chineseDate))
						return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 查找起止日期之间与男女双方都不冲不害的所有日期
	 * @return
	 */
	private List<Date> getDateWithoutCongHai()
	{
		List<Date> res=new ArrayList<Date>();
		Calendar cal=Calendar.getInstance();
		cal.setTime(startDate);
		// The end date is inclusive, and the walk steps one day at a time from startDate's time of
		// day. A start after the end gives an empty list.
		while(cal.getTime().getTime()<=endDate.getTime())
		{
			Date temp=cal.getTime();
			XDate xd=new XDate(temp);
			String chineseDay=XEightUtils.getChineseDay(xd);
			String dayDizi=String.valueOf(chineseDay.charAt(1));
			//判断男女双方是否和所选的日子相冲或相害
			boolean HuaiNv=false,HuaiNan=false;
			// A day is dropped when its branch stands in a clash (ZCong) or harm (Zhai) relation
			// with either partner's year branch.
			if(TDReUtils.GetDiziType(dayDizi, femaleDizi)==TDRelationType.ZCong||TDReUtils.GetDiziType(dayDizi, femaleDizi)==TDRelationType.Zhai)
				HuaiNv=true;
			if(TDReUtils.GetDiziType(dayDizi, maleDizi)==TDRelationType.ZCong||TDReUtils.GetDiziType(dayDizi, maleDizi)==TDRelationType.Zhai)
				HuaiNan=true;
			//如果女方没冲男方也没冲
			if(!HuaiNv&&!HuaiNan)
				res.add(temp);
			//往后
			cal.add(Calendar.DATE, 1);
		}
		return res;
	}

	/**
	 * 查找得到吉月的时间
	 * @param pre
	 * @return
	 */
	private List<Date> getDateInGoodMonth(List<Date> pre)
	{
		List<Date> result=new ArrayList<Date>();
		for(int i=0;i<pre.size();i++)
		{
			// Great months are tried first. Small months are used only when no date falls in a
			// great one, and the unfiltered list is returned when neither matches.
			if(getMonthType(pre.get(i), femaleDizi)==GREAT)
				result.add(pre.get(i));
		}
		if(result.size()>0)
			return result;
		else
		{
			for(int i=0;i<pre.size();i++)
			{
				if(getMonthType(pre.get(i),femaleDizi)==SMALL)
					result.add(pre.get(i));
			}
			if(result.size()==0)
				result=pre;
			return result;
		}
	}
	
	/**
	 * 得到当前日期是属于大吉，小吉，还是普通时间
	 * @param date
	 * @return 
	 */
	public int getMonthType(Date date, Date luckyDate, Context context)
	{
		// Here the dizi comes from the year of luckyDate rather than from the stored female dizi.
		XDate luckyXDate = new XDate(luckyDate);
		String dizi = String.valueOf(XEightUtils.getChineseYear(luckyXDate, context).charAt(1));
		return getMonthType(date, dizi);
	}

	/**
	 * 得到当前日期是属于大吉，小吉，还是普通时间
	 * @param date1
	 * @param femaleDizi2
	 * @return
	 */
	private int getMonthType(Date date1, String femaleDizi2) 
	{
		XDate xd=new XDate(date1);
		//判断是否为大吉月，再判断是否为小吉月，都不是就是普通月
		int MonthType=NONE;
		// Each branch appears in exactly one row of each table, and a row's great and small months
		// never overlap, so at most one loop can match. For female branch 子, months 6 and 12 give
		// GREAT, 1 and 7 give SMALL, and any other month gives NONE.
		for(int i=0;i<greatGoodMonths.size();i++)
		{
			if((greatGoodMonths.get(i).dizi1.equals(femaleDizi2)||greatGoodMonths.get(i).dizi2.equals(femaleDizi2))
				&&
			   (greatGoodMonths.get(i).month1==xd.getMonth()||greatGoodMonths.get(i).month2==xd.getMonth()))
			{
				MonthType=GREAT;
				break;
			}
		}
		for(int i=0;i<smallGoodMonths.size();i++)
		{
			if((smallGoodMonths.get(i).dizi1.equals(femaleDizi2)||smallGoodMonths.get(i).dizi2.equals(femaleDizi2))
					&&
			   (smallGoodMonths.get(i).month1==xd.getMonth()||smallGoodMonths.get(i).month2==xd.getMonth()))
			{
				MonthType=SMALL;
				break;
			}
		}
		return MonthType;
	}

	public void InitGoodMonth()
	{
		greatGoodMonths=new ArrayList<GoodMonthInfo>();
		smallGoodMonths=new ArrayList<GoodMonthInfo>();
		greatGoodMonths.add(new GoodMonthInfo("子","午",6,12));
		greatGoodMonths.add(new GoodMonthInfo("丑","未",5,11));
		greatGoodMonths.add(new GoodMonthInfo("寅","申",2,8));
		greatGoodMonths.add(new GoodMonthInfo("卯","酉",1,7));
		greatGoodMonths.add(new GoodMonthInfo("辰","戌",4,10));
		greatGoodMonths.add(new GoodMonthInfo("巳","亥",3,9));
		
		smallGoodMonths.add(new GoodMonthInfo("子","午",1,7));
		smallGoodMonths.add(new GoodMonthInfo("丑","未",4,10));
		smallGoodMonths.add(new GoodMonthInfo("寅","申",3,9));
		smallGoodMonths.add(new GoodMonthInfo("卯","酉",6,12));
		smallGoodMonths.add(new GoodMonthInfo("辰","戌",5,11));
		smallGoodMonths.add(new GoodMonthInfo("巳","亥",2,8));
	}
	
	/**
	 * 判断一个日期是不是坏日子
	 * @param date
	 * @return
	 */
	private boolean IsBadDay(Date date)
	{
		boolean IsBadDay=false;
		XDate xdd= new XDate(date);
		String dizi=String.valueOf(XEightUtils.getChineseDay(xdd).charAt(1));
		// Each branch keys exactly one row, so for female branch 子 every day whose branch is 卯 or
		// 酉 counts as bad.
		for(int i=0;i<badDays.size();i++)
		{
			if(badDays.get(i).dizi.equals(femaleDizi))
			{
				if(badDays.get(i).day1.equals(dizi)||badDays.get(i).day2.equals(dizi))
				{
					IsBadDay=true;
					break;
				}
			}
		}
		return IsBadDay;
	}
	
	/**
	 * 判断某一年是否是坏年
	 * @param date
	 * @return
	 */
	private boolean IsBadYear(Date date)
	{
		boolean result=false;
		XDate xd=new XDate(date);
		String dizi=String.valueOf(XEightUtils.getChineseYear(xd, null).charAt(1));
		// Each female branch is dizi1 of exactly one row, so exactly one year branch is bad for
		// it. For example, female 卯 rules out 子 years and female 子 rules out 卯 years.
		for(int i=0;i<badYears.size();i++)
		{
			// A date matches when the female dizi is dizi1 and the dizi taken from getChineseYear
			// is dizi2.
			if(badYears.get(i).dizi1.equals(femaleDizi)&&badYears.get(i).dizi2.equals(dizi))
			{
				result=true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * 初始化坏日子列表
	 */
	private void InitBadDays()
	{
		badDays=new ArrayList<BadDayInfo>();
		badDays.add(new BadDayInfo("子","卯","酉"));
		badDays.add(new BadDayInfo("丑","辰","戌"));
		badDays.add(new BadDayInfo("寅","巳","亥"));
		badDays.add(new BadDayInfo("卯","子","午"));
		badDays.add(new BadDayInfo("辰","丑","未"));
		badDays.add(new BadDayInfo("巳","寅","申"));
		
		badDays.add(new BadDayInfo("午","卯","酉"));
		badDays.add(new BadDayInfo("未","辰","戌"));
		badDays.add(new BadDayInfo("申","巳","亥"));
		badDays.add(new BadDayInfo("酉","子","午"));
		badDays.add(new BadDayInfo("戌","丑","未"));
		badDays.add(new BadDayInfo("亥","寅","申"));
	}
	
	private void InitBadYears()
	{
		badYears=new ArrayList<BadYearInfo>();
		badYears.add(new BadYearInfo("卯","子"));
		badYears.add(new BadYearInfo("寅","丑"));
		badYears.add(new BadYearInfo("丑","寅"));
		badYears.add(new BadYearInfo("子","卯"));
		
		badYears.add(new BadYearInfo("亥","辰"));
		badYears.add(new BadYearInfo("戌","巳"));
		badYears.add(new BadYearInfo("酉","午"));
		badYears.add(new BadYearInfo("申","未"));
		
		badYears.add(new BadYearInfo("未","申"));
		badYears.add(new BadYearInfo("午","酉"));
		badYears.add(new BadYearInfo("巳","戌"));
		badYears.add(new BadYearInfo("辰","亥"));
	}
	
	/**
	 * 吉月对象
	 *
	 */
	private class GoodMonthInfo implements Serializable
	{
		String dizi1,dizi2;
		int month1,month2;
		public GoodMonthInfo(String d1,String d2,int m1,int m2)
		{
			dizi1=d1;
			dizi2=d2;
			month1=m1;
			month2=m2;
		}
	}
	
	/**
	 * 坏日子对象
	 *
	 */
	private class BadDayInfo implements Serializable
	{
		String dizi;
		String day1,day2;
		public BadDayInfo(String d,String d1,String d2)
		{
			dizi=d;
			day1=d1;
			day2=d2;
		}
	}
	
	private class BadYearInfo implements Serializable
	{
		String dizi1,dizi2;
		public BadYearInfo(String d1,String d2)
		{
			dizi1=d1;
			dizi2=d2;
		}
	}
}
