/*
 * Holds one week's horoscope: the sign, its start date and eight Item sections, which toString
 * renders as labelled display text.
 */
package predictor.dynamic;

import java.util.Date;

public class WeekInfo
{
	public String star;
	public Date date;
	public Item conclusion = null;
	public Item goodLove = null;
	public Item badLove = null;
	public Item health = null;
	public Item job = null;
	public Item sex = null;
	public Item goodDay = null;
	public Item badDay = null;

	/**
	 * Creating every Item here means toString never meets a null section, even when no parser has
	 * filled the record.
	 */
	public WeekInfo()
	{
		conclusion = new Item();
		goodLove = new Item();
		badLove = new Item();
		health = new Item();
		job = new Item();
		sex = new Item();
		goodDay = new Item();
		badDay = new Item();
	}

	@Override
	public String toString()
	{
		String result = "整体运势："+conclusion.number+"%\n";
		result += "   "+conclusion.explain+"\n\n";
		result += "爱情运势：\n";
		result += "   有对象："+goodLove.number+"%\n";
		result += "   "+goodLove.explain+"\n\n";
		result += "   没对象："+badLove.number+"%\n";
		result += "   "+badLove.explain+"\n\n";
		result += "健康指数："+health.number+"%\n";
		result += "   "+health.explain+"\n\n";
		result += "工作学业："+job.number+"%\n";
		result += "   "+job.explain+"\n\n";
		result += "性欲指数："+sex.number+"%\n";
		result += "   "+sex.explain+"\n\n";
		// Good and bad days show their number as a date through NumberToString, not as a
		// percentage.
		result += "红心日："+NumberToString(goodDay.number)+"\n";
		result += "   "+goodDay.explain+"\n\n";
		result += "黑梅日："+NumberToString(badDay.number)+"\n";
		result += "   "+badDay.explain+"\n\n";
		return result;
	}

	/**
	 * For three or four digits, inserts "月" after the first one or two and appends "日": 315 gives
	 * 3月15日 and 1225 gives 12月25日. Any other length comes back unchanged.
	 */
	public String NumberToString( int number )
	{
		String s = String.valueOf(number);
		if (s.length() == 3)
			s = s.substring(0, 1) + "月" + s.substring(1) + "日";
		else if (s.length() == 4)
			s = s.substring(0, 2) + "月" + s.substring(2) + "日";
		return s;
	}
}
