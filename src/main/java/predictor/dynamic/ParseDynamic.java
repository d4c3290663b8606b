/*
 * Builds horoscope records for a star sign, mostly by downloading pages and scraping them with
 * plain indexOf and substring searches. GetWeekInfo, GetMonthInfo and GetYearInfo each get a URL
 * from GetUrl and fetch the page through Internet.GetStringFromServer. They then fill Item
 * sections with two values: a percentage rating from GetCount1, and paragraph text from GetCount2.
 * GetDayInfo instead takes its record from ParseToday, then adds a lucky-colour text from
 * getColorExplain, which caches its colour table in the static colorList.
 */
package predictor.dynamic;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.fate.CalUtils;
import predictor.utilies.Internet;
import predictor.utilies.X;

public class ParseDynamic
{
	/**
	 * Period selectors for GetUrl; only DAY puts a date into the address.
	 */
	public static final int DAY = 0;
	public static final int WEEK = 1;
	public static final int MONTH = 2;
	public static final int YEAR = 3;

	/**
	 * Colour table shared by every caller once getColorExplain has loaded it.
	 */
	public static List<ColorInfo> colorList;

	/**
	 * Uses the month of day to pick the season for the lucky-colour explanation.
	 */
	public static DayInfo GetDayInfo( String star,boolean female,
			Date day, int colorSeasonRawResourceId,Context context )
	{
		// The fixed locale keeps the eight-digit date string independent of device settings.
		String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(day);
		DayInfo dayInfo = new ParseToday(star, date, context).getDayInfo();
		dayInfo.colorExplain = getColorExplain(dayInfo.luckyColor, female,
				CalUtils.getMonth(day), colorSeasonRawResourceId, context);
		return dayInfo;
	}

	
	/**
	 * Returns the female or male text of the first row matching both colour and season, or "无"
	 * when no row matches.
	 */
	public static String getColorExplain( String color ,boolean female,
			int month,int rawResourceId,Context context )
	{
		// Month must be 1 to 12; any other value keeps the winter default. For example month 7
		// matches m3[1] and gives summer.
		int m1[] = { 1, 2, 12 };
		int m2[] = { 3, 4, 5 };
		int m3[] = { 6, 7, 8 };
		int m4[] = { 9, 10, 11 };
		String season = "winter";
		for (int i = 0; i < 3; i++)
		{
			if (month == m1[i])
				season = "winter";
			if (month == m2[i])
				season = "spring";
			if (month == m3[i])
				season = "summer";
			if (month == m4[i])
				season = "autumn";
		}

		// The table loads only when it is absent or empty, so later calls reuse it even if they
		// pass a different rawResourceId.
		if (colorList == null || colorList.size() == 0)
		{
			ParseColorList pcl = new ParseColorList(X.Decode(
					context.getResources().openRawResource(rawResourceId),
					context));
			colorList = pcl.GetList();
		}
		// Duplicate rows after the first match are never reached.
		for (int i = 0; i < colorList.size(); i++)
		{
			if (colorList.get(i).Color.equals(color)
					&& colorList.get(i).Season.equals(season))
			{
				if (female)
					return colorList.get(i).Female;
				else
					return colorList.get(i).Male;
			}
		}
		return "无";
	}

	private static DayInfo GetDayInfo( String star, Date day, Context context )
	{
		try
		{
			String url = GetUrl(star, DAY, day);
			String html = Internet.GetStringFromServer(url, context);
			if (html == null)
				return null;
			int health = Integer.parseInt(GetCount2(html, "健康指数").substring(0,
					2));
			int bussiness = Integer.parseInt(GetCount2(html, "商谈指数")
					.substring(0, 2));
			String luckyColor = GetCount2(html, "幸运颜色");
			int luckyNumber = Integer.parseInt(GetCount2(html, "幸运数字"));
			String lover = GetCount2(html, "速配星座");
			DayInfo dayInfo = new DayInfo();
			dayInfo.star = star;
			dayInfo.date = day;
			dayInfo.conclusion = GetCount1(html, "</div>", "综合运势");
			dayInfo.conclusion = (int) ((double) dayInfo.conclusion / 5.0 * 100.0);
			dayInfo.love = GetCount1(html, "</div>", "爱情运势");
			dayInfo.love = (int) ((double) dayInfo.love / 5.0 * 100.0);
			dayInfo.job = GetCount1(html, "</div>", "工作状况");
			dayInfo.job = (int) ((double) dayInfo.job / 5.0 * 100.0);
			dayInfo.money = GetCount1(html, "</div>", "理财投资");
			dayInfo.money = (int) ((double) dayInfo.money / 5.0 * 100.0);
			dayInfo.health = health;
			dayInfo.bussiness = bussiness;
			dayInfo.luckyColor = luckyColor;
			dayInfo.luckyNumber = luckyNumber;
			dayInfo.lover = lover;
			dayInfo.explain = GetDayExplain(html);
			dayInfo.explain = dayInfo.explain.replace("\n", "");
			dayInfo.explain = dayInfo.explain.replace("\r", "");
			return dayInfo;
		}
		catch (Exception e)
		{
			System.out.println("获取日信息出错");
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * The week is not part of the URL; firstDay is only stored. A null download or any exception
	 * while parsing gives null.
	 */
	public static WeekInfo GetWeekInfo( String star, Date firstDay,
			Context context )
	{
		try
		{
			String html = Internet.GetStringFromServer(GetUrl(star, WEEK, null),
					context);
			if (html == null)
				return null;
			WeekInfo weekInfo = new WeekInfo();
			weekInfo.star = star;
			weekInfo.date = firstDay;
			weekInfo.conclusion = new Item();
			// A rating counts "<img" tags between the label and the next end tag, as a percentage
			// of five: 3 images give 3 / 5.0 * 100 = 60.
			weekInfo.conclusion.number = GetCount1(html, "</div>", "整体运势");
			weekInfo.conclusion.number = (int) ((double) weekInfo.conclusion.number / 5.0 * 100.0);
			weekInfo.conclusion.explain = GetCount2(html, "整体运势");
			weekInfo.goodLove = new Item();
			// Love ratings end at the next </em> rather than </div>.
			weekInfo.goodLove.number = GetCount1(html, "</em>", "爱情运势");
			weekInfo.goodLove.number = (int) ((double) weekInfo.goodLove.number / 5.0 * 100.0);
			weekInfo.goodLove.explain = GetCount2(html, "有对象");
			weekInfo.badLove = new Item();
			weekInfo.badLove.number = GetCount1(html, "</em>", "爱情运势");
			weekInfo.badLove.number = (int) ((double) weekInfo.badLove.number / 5.0 * 100.0);
			weekInfo.badLove.explain = GetCount2(html, "没对象").replace("<br />", "");
			weekInfo.health = new Item();
			weekInfo.health.number = GetCount1(html, "</div>", "健康运势");
			weekInfo.health.number = (int) ((double) weekInfo.health.number / 5.0 * 100.0);
			weekInfo.health.explain = GetCount2(html, "健康运势");
			weekInfo.job = new Item();
			weekInfo.job.number = GetCount1(html, "</div>", "工作学业运");
			weekInfo.job.number = (int) ((double) weekInfo.job.number / 5.0 * 100.0);
			weekInfo.job.explain = GetCount2(html, "工作学业运");
			weekInfo.sex = new Item();
			weekInfo.sex.number = GetCount1(html, "</div>", "性欲指数");
			weekInfo.sex.number = (int) ((double) weekInfo.sex.number / 5.0 * 100.0);
			weekInfo.sex.explain = GetCount2(html, "性欲指数");
			// Each day becomes a number plus the text that follows it; see GetWeekGoodBadDay.
			weekInfo.goodDay = GetWeekGoodBadDay(html, "红心日");
			weekInfo.badDay = GetWeekGoodBadDay(html, "黑梅日");
			return weekInfo;
		}
		catch (Exception e)
		{
			System.out.println("获取周信息出错");
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Same scraping pattern as GetWeekInfo, with three sections; day is only stored.
	 */
	public static MonthInfo GetMonthInfo( String star, Date day, Context context )
	{
		try
		{
			String html = Internet.GetStringFromServer(GetUrl(star, MONTH, null),
					context);
			if (html == null)
				return null;
			MonthInfo monthInfo = new MonthInfo();
			monthInfo.star = star;
			monthInfo.date = day;
			monthInfo.conclusion = new Item();
			monthInfo.conclusion.number = GetCount1(html, "</div>", "整体运势");
			monthInfo.conclusion.number = (int) ((double) monthInfo.conclusion.number / 5.0 * 100.0);
			monthInfo.conclusion.explain = GetCount2(html, "整体运势");
			monthInfo.love = new Item();
			monthInfo.love.number = GetCount1(html, "</div>", "爱情运势");
			monthInfo.love.number = (int) ((double) monthInfo.love.number / 5.0 * 100.0);
			monthInfo.love.explain = GetCount2(html, "爱情运势");
			monthInfo.money = new Item();
			monthInfo.money.number = GetCount1(html, "</div>", "投资理财运");
			monthInfo.money.number = (int) ((double) monthInfo.money.number / 5.0 * 100.0);
			monthInfo.money.explain = GetCount2(html, "投资理财运");
			return monthInfo;
		}
		catch (Exception e)
		{
			System.out.println("获取月信息出错");
			e.printStackTrace();
		}
		return null;
	}

	public static YearInfo GetYearInfo( String star, Date day, Context context )
	{
		try
		{
			String html = Internet.GetStringFromServer(GetUrl(star, YEAR, null),
					context);
			YearInfo yearInfo = new YearInfo();
			yearInfo.conclusion = new Item();
			yearInfo.conclusion.number = GetCount1(html, "</div>", "整体概况");
			yearInfo.conclusion.number = (int) ((double) yearInfo.conclusion.number / 5.0 * 100.0);
			yearInfo.conclusion.explain = GetCount2(html, "整体概况");
			yearInfo.love = new Item();
			yearInfo.love.number = GetCount1(html, "</div>", "恋爱婚姻");
			yearInfo.love.number = (int) ((double) yearInfo.love.number / 5.0 * 100.0);
			yearInfo.love.explain = GetCount2(html, "恋爱婚姻");
			yearInfo.money = new Item();
			yearInfo.money.number = GetCount1(html, "</div>", "金钱理财");
			yearInfo.money.number = (int) ((double) yearInfo.money.number / 5.0 * 100.0);
			yearInfo.money.explain = GetCount2(html, "金钱理财");
			yearInfo.study = new Item();
			yearInfo.study.number = GetCount1(html, "</div>", "功课学业");
			yearInfo.study.number = (int) ((double) yearInfo.study.number / 5.0 * 100.0);
			yearInfo.study.explain = GetCount2(html, "功课学业");
			yearInfo.job = new Item();
			yearInfo.job.number = GetCount1(html, "</div>", "工作职场");
			yearInfo.job.number = (int) ((double) yearInfo.job.number / 5.0 * 100.0);
			yearInfo.job.explain = GetCount2(html, "工作职场");
			return yearInfo;
		}
		catch (Exception e)
		{
			System.out.println("获取年信息出错");
			e.printStackTrace();
		}
		return null;
	}

	/********************************
	 * 非主要函数
	 * 
	 ********************************/

	private static String GetUrl( String star, int type, Date day )
	{
		// DAY needs a non-null day and appends it as yyyyMMdd; the other periods ignore day, and
		// an unknown type leaves the result null.
		String url = null;
		if (type == DAY)
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			String strDay = sdf.format(day);
			url = "http://vip.astro.sina.com.cn/astro/view/" + star + "/day/"
					+ strDay;
		}
		else if (type == WEEK)
			url = "http://vip.astro.sina.com.cn/astro/view/" + star
					+ "/weekly/";
		else if (type == MONTH)
			url = "http://vip.astro.sina.com.cn/astro/view/" + star
					+ "/monthly/";
		else if (type == YEAR)
			url = "http://vip.astro.sina.com.cn/astro/view/" + star + "/year/";
		System.out.println("请求URL：" + url);
		return url;
	}

	/**
	 * Counts non-overlapping matches that begin at an index from start to end inclusive. With tags
	 * at 20 and 40, start 10 and end 40 give 2; an end of -1 gives 0.
	 */
	private static int GetTagCount( String content, String tag, int start,
			int end )
	{
		int result = 0;
		for (int i = start; i <= end;)
		{
			int k = content.indexOf(tag, i);
			if (k == -1)
				return result;
			else if (k > end)
				return result;
			else
				result++;
			i = k + tag.length();
		}
		return result;
	}

	private static int GetNearDivEndTag( String content, String divEndTag,
			int start )
	{
		return content.indexOf(divEndTag, start);
	}

	public static int GetCount1( String content, String divEndTag,
			String keyName )
	{
		// A missing keyName gives k = -1, which indexOf treats as 0, so the search starts at the
		// top of the page.
		int k = content.indexOf(keyName);
		int n = GetNearDivEndTag(content, divEndTag, k);
		return GetTagCount(content, "<img", k, n);
	}

	public static String GetCount2( String content, String keyName )
	{
		int k = content.indexOf(keyName);
		int begin = content.indexOf("<p>", k);
		int end = content.indexOf("</p>", begin);
		// Adding 3 skips the "<p>" tag; when a tag is missing the indices may make substring
		// throw, which the Get*Info callers catch.
		return content.substring(begin + 3, end);
	}

	public static String GetDayExplain( String content )
	{
		int k = content.indexOf("<div class=\"lotconts\">");
		int k2 = content.indexOf("</div>", k);
		// 22 is the length of the searched opening div string, so the text starts right after that
		// tag.
		return content.substring(k + 22, k2);
	}

	/**
	 * Takes the first four characters as the number and the rest as text. If those four do not
	 * parse, characters 1 to 3 are tried instead; a second failure reaches the caller.
	 */
	private static Item GetWeekGoodBadDay( String content, String keyword )//本周
	{
		Item item = new Item();
		String s = GetCount2(content, keyword).replace("<br />", "").replace(
				"\r\n", "");
		try
		{
			item.number = Integer.parseInt(s.substring(0, 4));
		}
		catch (Exception e)
		{
			item.number = Integer.parseInt(s.substring(1, 4));
		}
		item.explain = s.substring(4);
		return item;
	}
}
