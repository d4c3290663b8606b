/*
 * Works out which computed or movable festivals fall on one given day and returns them as
 * MyFestival entries. getSpecialFestival is the entry point: it reads the lunar month and day from
 * the XDate it is passed and the solar year, month and day from the Date. It then runs a fixed
 * series of checks, most of them private helpers that build an entry and append it to the shared
 * result list when the date matches. Weekday-of-month holidays go through getCalendar, Easter uses
 * an arithmetic formula, and the hot-season dates come from solar terms and are cached per year in
 * sanfuMap.
 */
package predictor.calendar.data;

import android.content.Context;
import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.dockets.MyFestival;
import predictor.util.DateUtils;

public class SpecialFestival {

	/**
	 * Shared formatter that gives month-day text with no year. It fills the solar field of
	 * entries, and it is the only key compared for the cold-food day, so that comparison ignores
	 * the year.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());

	/**
	 * Per-year cache of the four hot-season entries, keyed by solar year and created on first use.
	 * A year whose solar terms could not be found maps to an empty list, so it is not tried again.
	 */
	private static SparseArray<List<MyFestival>> sanfuMap;

	/**
	 * Both date forms must describe the same day, because the lunar checks read xdate and the
	 * solar checks read date. sday is copied unchanged into the lunar field of the lunar entries.
	 * Entries are appended in the order of the checks, so several festivals on one day come out
	 * with the eve first and the cold-food day last. An empty list means nothing matched.
	 */
	public static List<MyFestival> getSpecialFestival(Date date, XDate xdate, String sday, Context context) {
		List<MyFestival> alist = new ArrayList<MyFestival>();
		// Only the twelfth lunar month can hold the eve. The month's length decides whether day 29
		// or day 30 is its last day, and only that day yields the entry.
		if (xdate.getMonth() == 12) {// 12月29，30日筛选
			// 判断该农历月大小
			if (XDate.isLunarMonth30(xdate.getYear(), xdate.getMonth(), xdate.isLeapMonth())) {
				// 如果30天，30日为除夕
				if (xdate.getDay() == 30) {
					MyFestival mf = new MyFestival();
					mf.name = "除夕";
					// The solar text is formatted from xdate's own solar value rather than from
					// the date parameter.
					mf.solar = sdf.format(xdate.getSolarCalendar());
					mf.lunar = sday;
					mf.image = "jieri_chuxi";
					mf.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
					mf.kind = 2;
					mf.common = "AL";
					alist.add(mf);
				}
			} else {// 如果29天，29日为除夕
				if (xdate.getDay() == 29) {
					MyFestival mf = new MyFestival();
					mf.name = "除夕";
					mf.solar = sdf.format(xdate.getSolarCalendar());
					mf.lunar = sday;
					mf.image = "jieri_chuxi";
					mf.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
					mf.kind = 2;
					mf.common = "AL";
					alist.add(mf);
				}
			}
		}

		// A short seventh month has no day 30, so this observance is shown on day 29 instead. In a
		// long month this block adds nothing, and no other check here covers day 30.
		if (xdate.getMonth() == 7 && !XDate.isLunarMonth30(xdate.getYear(), xdate.getMonth(), xdate.isLeapMonth())) {
			if (xdate.getDay() == 29) {
				MyFestival mf = new MyFestival();
				mf.name = "地藏菩萨圣诞";
				mf.solar = sdf.format(xdate.getSolarCalendar());
				mf.lunar = sday;
				mf.elseStr = "旧俗七月三十为“地藏王诞辰”，此夜点燃地香，地上支放瓦片，成灯形，内置油膏、香屑之类，大街小巷遍地皆是，点燃后形同白昼。民间一说“地藏香”是祀地藏王；另一说“烧九四香”，是为元末的张士诚烧香。";
				mf.kind = 3;
				mf.common = "AL";
				alist.add(mf);
			}
		}

		// Only the year of this calendar is used. Mother's day and father's day are recomputed for
		// that year on every call, then compared with the date by full year, month and day.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// 母亲节
		MyFestival mFestival = getMother(calendar.get(Calendar.YEAR));
		if (isEqualsDate(date, mFestival.solarDate))
			alist.add(mFestival);
		// 父亲节
		MyFestival fFestival = getFather(calendar.get(Calendar.YEAR));
		if (isEqualsDate(date, fFestival.solarDate))
			alist.add(fFestival);

		// The shared list is passed in so that this helper can append at most one hot-season
		// entry, and only for July or August dates.
		getSanfu(alist, date, context);
		// 感恩节
		getGanen(alist, date);
		// 劳动节
		getLaodongjieUS(alist, date);
		// 马丁-路德金日
		getMadingludejin(alist, date);
		// 郁金香花节
		getYujinxianghua(alist, date);
		// 成人节
		getChengren(alist, date);
		// 敬老节
		getJinglaoJP(alist, date);
		// 体育日
		getTiyuriJP(alist, date);
		// 复活节
		getFuhuojie(alist, date);
		// 寒食节
		MyFestival hFestival = FestivalData.getHanShiJie(calendar.get(Calendar.YEAR));
		// The comparison uses month-day text only. Because the entry was computed for the date's
		// own year, it still matches a single day.
		if (hFestival.solar.equals(sdf.format(date)))
			alist.add(hFestival);
		return alist;
	}

	/** 十斋日 */
	private static void getShizhairi(List<MyFestival> alist, Date date) {
		// mf stays null unless the lunar day of the date is one of ten listed days: 1, 8, 14, 15,
		// 18, 23, 24, 28, 29 or 30. Each branch builds the same entry shape and differs only in
		// that day's text. The lunar day is derived here from date rather than passed in, and
		// distance counts days from the current moment to the date.
		MyFestival mf = null;
		XDate xdate = new XDate(date);
		if (xdate.getDay() == 1) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "初一日此日四天王太子下降，按行人间，比校善恶。若念定光佛名号，则灭一切罪，增一切福。(四天王者：东方持国天王，南方增长天王，西方广目天王，北方多闻天王也。)";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 8) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "初八日此日摩醯首罗天王下降，按临人间，观察善恶。若念药师琉璃光佛中号，则灭一切罪，增一切福。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 14) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "十四日此日摩醯首罗天王下降，按临人间，观察善恶。若念贤劫千佛名号，则灭一切恶，生一切善。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 15) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "十五日此日四天王太子下降，按临人间，观察善恶。若念阿弥陀佛名号，则灭生死罪，得寂灭乐。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 18) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "十八日此日四天王太子使者下降，观察人间，比校善恶。若念地藏菩萨名号，则灭除罪业，增延福寿。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 23) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "二十三日此日摩醯首罗天王下降，按察人间，比校善恶。若念大势至菩萨名号，则增长福利，灭除罪。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 24) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "二十四日此日四天王太子下降，按行八间，观察善恶。若念卢舍那佛名号，则灭烦恼罪，得智慧乐。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 28) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "二十八日帝释下界 念南无阿弥陀佛(1000遍) 不堕铁锯地狱 持斋除罪九十劫。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 29) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "二十九日此日摩醯首罗天王下降，亲临人间，比校善恶。若念药王菩萨名号，则灭一切恶，生一切善。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		} else if (xdate.getDay() == 30) {
			mf = new MyFestival();
			mf.name = "十斋日";
			mf.solarDate = date;
			 mf.solar = sdf.format(date);
			mf.lunarDate = xdate;
			mf.image = "";
			mf.elseStr = "三十日此日四天王使者下降，按行人间，观察善恶。若念释迦牟尼佛名号，则增长福利，成就菩提。";
			mf.kind = 3;
			mf.distance = DateUtils.daysBetween(new Date(), date);
			mf.area = "AL";
			mf.common = "";
		}
		// Every matching day gets the same long shared text appended, with '#' separators
		// splitting it into paragraphs. With no match, nothing is added to the list.
		if(mf!=null){
			mf.elseStr+="#十斋日（即于每月初一、八、十四、十五、十八、二十三、二十四、二十八、二十九、三十(小月二十八日、二十九日)此十日受持斋戒。《地藏菩萨本愿经》卷上〈如来赞叹品〉云：复次普广，若未来世众生，于月一日、八日、十四日、十五日、十八日、二十三、二十四、二十八、二十九日乃至三十日，是诸日等诸罪结集定其轻重。南阎浮提众生举止动念，无不是业，无不是罪，何况恣情杀害、窃盗、邪淫、妄语百千罪状，能于是十斋日，对佛菩萨、诸贤圣像前读是经一遍，东西南北百由旬内无诸灾难。当此居家若长若幼，现在未来百千岁中永离恶趣。#依《地藏菩萨发心因缘十王经》所述，于此十斋日依次供养定光如来（一日）、药师如来（八日）、贤劫千佛（十四日）、阿弥陀如来（十五日）、地藏菩萨（十八日）、大势至菩萨（二十三日）、观世音菩萨（二十四日）、毗卢遮那如来（二十八日）、药王菩萨（二十九日）、释迦如来（三十日），则能除病延年，命终得生佛国。中国自唐末以来即行此法，如《佛祖统纪》卷三十三云（大正49•320c）︰每月十斋日持佛菩萨号，乞福灭罪。又，近时所行的十斋日本尊，略有更动，即改十四日贤劫千佛为普贤菩萨，十八日地藏菩萨改为观世音菩萨，二十四日观世音菩萨改为地藏菩萨。#六斋日又称作六斋。指每个月的初八日、十四日、十五日、二十三日、二十九日、三十日(小月二十八日、二十九日)。僧众每月于此六日集会一处，布萨说戒，在家二众乃于此六日受持一日一夜八关斋戒，持斋布施，则令诸天欢喜，小鬼不得其便，利益行者。#【六斋日】 [出《四天王经》并《增一阿含经》] 六斋日者，据《毗婆沙论》所说，凡遇持斋之日，则过午不食。# (一)帝释敕四天王各治一方。每月初八日，四王遣辅臣观察世间人民善恶。(帝释，梵语释提桓因，华言能天主。言帝释者，华梵双举也。四天王者，东方持国天王、南方增长天王、西方广目天王、北方多闻天王也。)#(二)每月十四日，四天王遣太子按行天下，伺察人民善恶。#(三)每月十五日，四天王亲自按行天下，有慈教父母、恭敬三宝及尊长者，并修六度、持八戒斋者，诸天相庆，则降善福，注禄增算。如不修善持斋，唯造恶业，诸天忧戚，降以不祥，减禄除算。(六度者:一布施、二持戒、三忍辱、四精进、五禅定、六智慧也。八戒者:不杀生、不偷盗、不邪淫、不妄语、不饮酒、不坐高广大床、不着华鬘璎珞、不习歌舞戏乐也。斋者，过午不食也。)#(四)每月二十三日，四天王遣辅臣观察。与初八日同。#(五)每月二十九日，四天王遣太子观察。与十四日同。#(六)每月三十日，四天王躬自按行观察。与十五日同。";
			alist.add(mf);
		}
	}

	/**
	 * 复活节
	 */
	private static void getFuhuojie(List<MyFestival> alist, Date date) {
		// Only the solar year, zero-based month and day of the date are used. The Easter day is
		// computed for that year and compared with them.
		Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);
		// 复活节,主复活日
		// 在春分月圆之后的第一个星期日
		// --复活节计算
		int g, uDate, i, j, h, dDate;
		final int year = cSolar.get(Calendar.YEAR);
		final int month = cSolar.get(Calendar.MONTH);
		final int day = cSolar.get(Calendar.DAY_OF_MONTH);
		// The formula is applied only for years 1900 to 2099, so outside that range no Easter
		// entry is ever produced.
		if (year >= 1900 && year <= 2099) {
			// g, i and j are the year's remainders modulo 19, 4 and 7, and h combines g with the
			// constant 24, modulo 30.
			g = year % 19;
			i = year % 4;
			j = year % 7;
			h = (19 * g + 24) % 30;
			// dDate counts days from the start of March, and values above 31 roll into April.
			// Example 2024: g=10, i=0, j=1, h=4, so dDate=(0+4+24+5)%7+4+22=31, which gives March
			// 31. Example 2025: g=11, i=1, j=2, h=23, so dDate=6+23+22=51, which gives April 20.
			dDate = (2 * i + 4 * j + 6 * h + 5) % 7 + h + 22;
			uDate = 3;
			if (dDate > 31) {
				dDate = dDate - 31;
				uDate = 4;
				// Two exception cases pull late April results back a week. 26 always becomes 19,
				// and 25 becomes 18 only when h is 28 and g exceeds 10.
				if (dDate == 26) {
					dDate = 19;
				} else if (dDate == 25 && h == 28 && g > 10) {
					dDate = 18;
				}
			}
			/** 复活节月份-1,与Calendar的月份对应 */
			uDate--;
			if (uDate == month && dDate == day) {
				MyFestival eFestival = new MyFestival();
				eFestival.name = "复活节";
				// The entry reuses the matched date itself, so its solar, lunar and distance
				// fields all describe the queried day.
				eFestival.solarDate = cSolar.getTime();
				eFestival.solar = sdf.format(cSolar.getTime());
				eFestival.lunarDate = new XDate(cSolar.getTime());
				eFestival.image = "jieri_fuhuojie";
				eFestival.elseStr = "复活节(主复活日)是一个西方的重要节日，在每年春分月圆之后第一个星期日。基督徒认为，复活节象征着重生与希望，为纪念耶稣基督于公元30到33年之间被钉死在十字架之后第三天复活的日子，世界各地的基督徒每年都要举行庆祝。";
				eFestival.kind = 0;
				eFestival.distance = DateUtils.daysBetween(new Date(), cSolar.getTime());
				eFestival.area = "AL";
				eFestival.common = "AL";
				alist.add(eFestival);
			}
		}
	}

	/**
	 * 体育日
	 */
	private static void getTiyuriJP(List<MyFestival> alist, Date date) {
		// The entry is built before the date test and is simply dropped when neither rule matches.
		Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);
		// 体育日,1964年在东京举行的奥林匹克运动会开幕于10月10日
		MyFestival tFestival = new MyFestival();
		tFestival.name = "体育节";
		tFestival.solarDate = cSolar.getTime();
		tFestival.solar = sdf.format(cSolar.getTime());
		tFestival.lunarDate = new XDate(cSolar.getTime());
		tFestival.image = "jieri_tiyuri";
		tFestival.elseStr = "体育节（体育の日）纪念1964年在东京举行的奥林匹克运动会开幕式的日子。此节在2000年（平成12年）前的日期为10月10日。";
		tFestival.kind = 1;
		tFestival.distance = DateUtils.daysBetween(new Date(), cSolar.getTime());
		tFestival.area = "JP";
		tFestival.common = "JP";
		try {
			// Years before 2000 match a fixed October 10 (Calendar month 9 is October). From 2000,
			// the date must equal the Monday that getCalendar finds for the second week of
			// October. Example 2024: October 1 is a Tuesday, so the week index rises to 3, and
			// that week's Monday is October 14.
			if (cSolar.get(Calendar.YEAR) < 2000 && cSolar.get(Calendar.MONTH) == 9
					&& cSolar.get(Calendar.DAY_OF_MONTH) == 10) {
				alist.add(tFestival);
			} else if (cSolar.get(Calendar.YEAR) >= 2000
					&& isEqualsDate(date, getCalendar(cSolar.get(Calendar.YEAR), 10, 2, 2).getTime())) {
				// 2000年起为10月第二个星期一
				alist.add(tFestival);
			}
		} catch (Exception e) {
			// getCalendar 可能返回 null
		}
	}

	/**
	 * 敬老节
	 */
	private static void getJinglaoJP(List<MyFestival> alist, Date date) {
		// Same shape as the sports-day check: a fixed September 15 (Calendar month 8) before 2003,
		// and the third Monday of September from 2003 on.
		Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);
		MyFestival jFestival = new MyFestival();
		jFestival.name = "敬老节";
		jFestival.solarDate = cSolar.getTime();
		jFestival.solar = sdf.format(cSolar.getTime());
		jFestival.lunarDate = new XDate(cSolar.getTime());
		jFestival.image = "jieri_jinglaori";
		jFestival.elseStr = "敬老节（敬老の日）以尊敬老人、感谢老人为宗旨，在1966年补制的节日。此节在2003年（平成15年）前的日期为9月15日。";
		jFestival.kind = 1;
		jFestival.distance = DateUtils.daysBetween(new Date(), cSolar.getTime());
		jFestival.area = "JP";
		jFestival.common = "JP";
		// Example 2024: September 1 is a Sunday, which is not after Monday, so week 3 is kept.
		// That week runs from the 15th to the 21st, and its Monday is the 16th.
		try {
			if (cSolar.get(Calendar.YEAR) < 2003 && cSolar.get(Calendar.MONTH) == 8
					&& cSolar.get(Calendar.DAY_OF_MONTH) == 15) {
				alist.add(jFestival);
			} else if (cSolar.get(Calendar.YEAR) >= 2003
					&& isEqualsDate(date, getCalendar(cSolar.get(Calendar.YEAR), 9, 3, 2).getTime())) {
				// 2003年起为9月第三个星期一
				alist.add(jFestival);
			}
		} catch (Exception e) {
			// getCalendar 可能返回 null
		}
	}

	/**
	 * 成人节
	 */
	private static void getChengren(List<MyFestival> alist, Date date) {
		// 当月一号
		Calendar cSolar = Calendar.getInstance();
		// cSolar is moved to the first of the date's month only to read that day's weekday.
		// ccSolar keeps the date itself and supplies both the entry's fields and the tested
		// values.
		cSolar.setTime(date);
		cSolar.set(Calendar.DAY_OF_MONTH, 1);
		Calendar ccSolar = Calendar.getInstance();
		ccSolar.setTime(date);
		MyFestival cFestival = new MyFestival();
		cFestival.name = "成人节";
		cFestival.solarDate = ccSolar.getTime();
		cFestival.solar = sdf.format(ccSolar.getTime());
		cFestival.lunarDate = new XDate(ccSolar.getTime());
		cFestival.image = "jieri_chengrenjie";
		cFestival.elseStr = "成人节（成人の日）是庆祝年满20岁的青年男女成人自立的节日，有各市、镇、村的行政机关举行成人仪式的典礼。此节2000年（平成12年）前为1月15日。";
		cFestival.kind = 1;
		cFestival.distance = DateUtils.daysBetween(new Date(), ccSolar.getTime());
		cFestival.area = "JP";
		cFestival.common = "JP";
		// Before 2000 only January 15 matches (Calendar month 0 is January). From 2000 the date
		// must be a Monday in the week that holds January's second Monday. That is week 2 when
		// January 1 is a Sunday or Monday and week 3 otherwise, with weeks starting on Sunday.
		// Example: if January 1 is a Tuesday, the first Monday is the 7th in week 2, so the second
		// Monday, the 14th, sits in week 3.
		if (ccSolar.get(Calendar.YEAR) < 2000 && ccSolar.get(Calendar.MONTH) == 0
				&& ccSolar.get(Calendar.DAY_OF_MONTH) == 15) {
			alist.add(cFestival);
		} else if (ccSolar.get(Calendar.YEAR) >= 2000 && ccSolar.get(Calendar.MONTH) == 0
				&& ccSolar.get(Calendar.WEEK_OF_MONTH) == ((cSolar.get(Calendar.DAY_OF_WEEK) <= 2) ? 2 : 3)
				&& ccSolar.get(Calendar.DAY_OF_WEEK) == 2) {
			// 2000年起为1月第二个星期一
			alist.add(cFestival);
		}
	}

	/**
	 * 郁金香花节
	 */
	private static void getYujinxianghua(List<MyFestival> alist, Date date) {
		// Matches a Sunday in May whose week index is one less than the month's highest week
		// index. Example May 2024, with weeks starting Sunday: the weeks run 1-4, 5-11, 12-18,
		// 19-25 and 26-31. The maximum is 5, so the Sunday of week 4, May 19, matches.
		Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);
		// 5月倒数第二周的星期日
		if (cSolar.get(Calendar.MONTH) == 4
				&& cSolar.get(Calendar.WEEK_OF_MONTH) == (cSolar.getActualMaximum(Calendar.WEEK_OF_MONTH) - 1)) {
			// Calendar day-of-week 1 is Sunday.
			if (cSolar.get(Calendar.DAY_OF_WEEK) == 1) {
				MyFestival yjxf = new MyFestival();
				yjxf.name = "郁金香花节";
				yjxf.solarDate = cSolar.getTime();
				yjxf.solar = sdf.format(cSolar.getTime());
				yjxf.lunarDate = new XDate(cSolar.getTime());
				yjxf.image = "jieri_yujinhuajie";
				yjxf.elseStr = "郁金香花节（CanadianTulipFestival）在5月的最后两周，是首都渥太华的盛大节日，庆祝活动以各种彩车游行最为隆重，丽都河上有化过妆的小船成串驶过，全城被300多万株荷兰女王赠送的郁金香装扮得花海一般。此节日始于二战中加拿大军队对荷兰的解放。";
				yjxf.kind = 1;
				yjxf.distance = DateUtils.daysBetween(new Date(), cSolar.getTime());
				yjxf.area = "CA";
				yjxf.common = "CA";
				alist.add(yjxf);
			}
		}
	}

	/**
	 * 马丁-路德金日
	 */
	private static void getMadingludejin(List<MyFestival> alist, Date date) {
		// Tests against the third Monday of January. Example 2024: January 1 is a Monday, so week
		// 3 is kept, and its Monday is January 15. If getCalendar returns null, calling getTime
		// throws, the catch swallows it, and nothing is added.
		Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);
		try {
			if (isEqualsDate(date, getCalendar(cSolar.get(Calendar.YEAR), 1, 3, 2).getTime())) {
				MyFestival mlFestival = new MyFestival();
				mlFestival.name = "马丁·路德·金日";
				mlFestival.solarDate = cSolar.getTime();
				mlFestival.solar = sdf.format(cSolar.getTime());
				mlFestival.lunarDate = new XDate(cSolar.getTime());
				mlFestival.image = "jieri_madingludejinjinianri";
				mlFestival.elseStr = "1986年1月20日，星期一，全国各地的人们都在庆祝第一个官方的马丁·路德·金日，这是唯一一个纪念美国黑人的联邦假日。马丁·路德·金，将“非暴力”和“直接行动” 作为社会变革方法的最为突出的倡导者之一。马丁·路德·金为黑人谋求平等，发动了美国的民权运动，功绩卓著，闻名于世。金在成为民权运动积极分子之前，是黑人社区必有的浸礼会的牧师。民权运动是美国黑人教会的产物，本文记叙金的第一次民权演说，揭示了民权运动与黑人教会的关系。";
				mlFestival.kind = 1;
				mlFestival.distance = DateUtils.daysBetween(new Date(), cSolar.getTime());
				mlFestival.area = "US";
				mlFestival.common = "US";
				alist.add(mlFestival);
			}
		} catch (Exception e) {
			// getCalendar 可能返回 null
		}
	}

	/**
	 * Compares two instants by their year-month-day text in the default time zone. Times of day
	 * are ignored, so any two instants on the same local day are equal. A new formatter is made on
	 * each call, and this local one hides the static month-day field.
	 */
	public static boolean isEqualsDate(Date date1, Date date2) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		return sdf.format(date1).equals(sdf.format(date2));
	}

	/**
	 * 劳动节
	 */
	private static void getLaodongjieUS(List<MyFestival> alist, Date date) {
		// First Monday of September: if September 1 falls after Monday, the week index becomes 2.
		// Example 2024: September 1 is a Sunday, so week 1 stays, and its Monday is September 2.
		Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);
		try {
			if (isEqualsDate(date, getCalendar(cSolar.get(Calendar.YEAR), 9, 1, 2).getTime())) {
				MyFestival lFestival = new MyFestival();
				lFestival.name = "劳动节";
				lFestival.solarDate = cSolar.getTime();
				lFestival.solar = sdf.format(cSolar.getTime());
				lFestival.lunarDate = new XDate(cSolar.getTime());
				lFestival.image = "jieri_laodongjieus";
				lFestival.elseStr = "劳动节是美国全国性节日，为9月的第一个星期一，放假一天，以示对劳工的尊重。";
				lFestival.kind = 1;
				lFestival.distance = DateUtils.daysBetween(new Date(), cSolar.getTime());
				lFestival.area = "US";
				lFestival.common = "US";
				alist.add(lFestival);
			}

		} catch (Exception e) {
			// getCalendar 可能返回 null
		}
	}

	/**
	 * 感恩节
	 */
	private static void getGanen(List<MyFestival> alist, Date date) {
		// Uses day_week 5 (Thursday) in the fourth counted week of November. Example 2024:
		// November 1 is a Friday (6 > 5), so week 5 is used, whose Thursday is November 28.
		Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);
		try {
			if (isEqualsDate(date, getCalendar(cSolar.get(Calendar.YEAR), 11, 4, 5).getTime())) {
				MyFestival mlFestival = new MyFestival();
				mlFestival.name = "感恩节";
				mlFestival.solarDate = cSolar.getTime();
				mlFestival.solar = sdf.format(cSolar.getTime());
				mlFestival.lunarDate = new XDate(cSolar.getTime());
				mlFestival.image = "jieri_ganenjie";
				mlFestival.elseStr = "感恩节（Thanksgiving Day）是美国人民独创的一个古老节日，也是美国人合家欢聚的节日。 初时感恩节没有固定日期，由美国各州临时决定。直到美国独立后的1863年，林肯总统宣布感恩节为全国性节日。1941年，美国国会正式将每年11月第四个星期四定为“感恩节”。感恩节假期一般会从星期四持续到星期天。";
				mlFestival.kind = 0;
				mlFestival.distance = DateUtils.daysBetween(new Date(), cSolar.getTime());
				mlFestival.common = "AL";
				alist.add(mlFestival);
			}

		} catch (Exception e) {
			// getCalendar 可能返回 null
		}
	}

	/**
	 * 求几月的第几个星期
	 * 
	 * @param year
	 *            阳历年
	 * @param month
	 *            阳历月
	 * @param week
	 *            第几个星期
	 * @param day_week
	 *            星期日到星期六即1-7
	 * @return 相应的阳历，不在该月时返回 null
	 */
	synchronized private static Calendar getCalendar(int year, int month, int week, int day_week) {
		// Starts from the current instant, so the time of day is kept; callers compare only the
		// date part. As a static synchronized method it locks on the class.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		// 如果一号是比day_week大，则首周周数增一
		int zw = week;
		// 注意星期天算第一天
		int rw = cal.get(Calendar.DAY_OF_WEEK);
		// When the 1st falls after the wanted weekday, week 1 has no such day, so the first
		// occurrence is in week 2 and the requested index shifts by one. Example: November 2024
		// starts on Friday (6), so for Thursday (5) the fourth occurrence is looked up in week 5.
		if (rw > day_week) {
			zw++;
		}
		// Setting the week and weekday last makes Calendar resolve the date from them instead of
		// from the day of month set above.
		cal.set(Calendar.WEEK_OF_MONTH, zw);
		cal.set(Calendar.DAY_OF_WEEK, day_week);
		// A week index past the month's end rolls into the next month. That case is reported as
		// null rather than as a date in the wrong month.
		if (cal.get(Calendar.MONTH) != month - 1) {
			return null;
		}
		return cal;
	}

	/** 三伏 */
	private static void getSanfu(List<MyFestival> alist, Date date, Context context) {
		// cm is the one-based month. Only July and August dates are checked, and any other month
		// returns before the cached list is built.
		final Calendar cSolar = Calendar.getInstance();
		cSolar.setTime(date);

		int cm = cSolar.get(Calendar.MONTH) + 1;
		if (cm < 7 || cm > 8)
			return;

		List<MyFestival> list = getSanfu(cSolar.get(Calendar.YEAR));

		// Matches on month and day only, since the list belongs to the date's own year. The
		// matched cached entry has its distance rewritten in place and is added itself, and the
		// loop stops at the first hit.
		for (MyFestival mi : list) {
			Calendar c = Calendar.getInstance();
			c.setTime(mi.solarDate);
			if (cSolar.get(Calendar.MONTH) + 1 == c.get(Calendar.MONTH) + 1
					&& cSolar.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
				mi.distance = DateUtils.daysBetween(new Date(), mi.solarDate);
				alist.add(mi);
				break;
			}
		}
	}

	private static List<MyFestival> getSanfu(int year) {
		// The map is created lazily. After that, each year is computed once and then served from
		// the map.
		if (sanfuMap == null) {
			sanfuMap = new SparseArray<List<MyFestival>>();
		}
		List<MyFestival> list = sanfuMap.get(year);
		if (list != null)
			return list;

		list = new ArrayList<MyFestival>();
		// The empty list is stored before the solar terms are looked up, so a year with a missing
		// term stays cached as empty.
		sanfuMap.put(year, list);

		Date xiaZi = getXiazi(year);
		Date liQiu = getLiqiu(year);

		if (xiaZi == null || liQiu == null)
			return list;
		
		
		// builder collects a shared explanation, including the three computed ranges, that is
		// appended to the text of all four entries.
		SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
		StringBuilder builder = new StringBuilder();
		builder.append("\n\n入伏时间：\n");
		builder.append("每年从夏至后第三个“庚”日算起，初伏（10天）、中伏（10或20天）、末伏（立秋后的第一个庚日算起，10天），是一年中天气最热的时间。");
		builder.append("\n\n今年三伏天时间：");
		
		Date xuZi = new Date();
		
		// 初伏：夏至后第三个庚日
		Calendar c = Calendar.getInstance();
		c.setTime(xiaZi);
		// Only the first character of the solstice day's name is used, looked up in tiangan.
		// getDistanceGeng turns it into the days to the first 庚 day on or after the solstice, and
		// 20 more days give the third such day. Example: a solstice on a 辛 day gives 9, so the
		// first period starts 29 days later.
		char zgan = XEightUtils.getChineseDay(new XDate(xiaZi)).charAt(0);
		c.add(Calendar.DATE, 20+getDistanceGeng(String.valueOf(zgan)));
		Date chuFuDate = c.getTime();
		
		Date zhongFuDate,moFuDate,endFuDate;
		String msg;
		// The middle period starts 10 days after the first. c is then reused for the autumn
		// computations.
		c.add(Calendar.DATE, 10);
		zhongFuDate = c.getTime();
		msg =""+format.format(chuFuDate)+"-"+format.format(addDate(chuFuDate, 10))+"为初伏10天";
		builder.append("\n"+msg);
		
		// 末伏：立秋后第一个庚日
		c.setTime(liQiu);
		// The last period starts on the first 庚 day on or after the start-of-autumn date, which is
		// that date itself when it already is a 庚 day. It lasts 10 days, and its end gives the
		// exit entry.
		char zgan2 = XEightUtils.getChineseDay(new XDate(liQiu)).charAt(0);
		c.add(Calendar.DATE, getDistanceGeng(String.valueOf(zgan2)));
		moFuDate = c.getTime();
		c.add(Calendar.DAY_OF_YEAR, 10);
		endFuDate = c.getTime();
		// The middle period's length is not fixed: jl is the day count between its start and the
		// last period's start.
		int jl = DateUtils.daysBetween(zhongFuDate, moFuDate);
		msg = ""+format.format(zhongFuDate)+"-"+format.format(addDate(zhongFuDate, jl))+"为中伏"+jl+"天";
		builder.append("\n"+msg);
		msg = ""+format.format(moFuDate)+"-"+format.format(addDate(moFuDate, 10))+"为末伏10天";
		builder.append("\n"+msg);
		
		// Four entries are built in order: first, middle, last and exit period. Each has the same
		// kind, region and appended shared text.
		MyFestival mf = new MyFestival();
		mf.name = "初伏";
		mf.solar = sdf.format(chuFuDate);
		mf.solarDate = chuFuDate;
		mf.lunarDate = new XDate(chuFuDate);
		mf.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n初伏，按中国的日历法来说，是真正暑天的开始。初伏固定为10天， 初伏从夏至日后第三个庚日始（称入伏）。"+builder.toString();
		mf.kind = 2;
		mf.common = "CN";
		// distance is measured from the moment this year's list is first built. Cached entries
		// have it measured again from the current moment each time one is returned.
		mf.distance = DateUtils.daysBetween(xuZi, chuFuDate);
		list.add(mf);
		
		mf = new MyFestival();
		mf.name = "中伏";
		mf.solar = sdf.format(zhongFuDate);
		mf.solarDate = zhongFuDate;
		mf.lunarDate = new XDate(zhongFuDate);
		mf.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n中伏通常也指从夏至后第四个庚日起到立秋后第一个庚日前一天的一段时间。也叫二伏。"+builder.toString();
		mf.kind = 2;
		mf.common = "CN";
		mf.distance = DateUtils.daysBetween(xuZi, zhongFuDate);
		list.add(mf);
		
		mf = new MyFestival();
		mf.name = "末伏";
		mf.solar = sdf.format(moFuDate);
		mf.solarDate = moFuDate;
		mf.lunarDate = new XDate(moFuDate);
		mf.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n末伏是立秋后的第一个庚日，是三伏天中的最后一伏，俗称秋老虎。末伏早晚较凉快，白天阳光依然剧烈。"+builder.toString();
		mf.kind = 2;
		mf.common = "CN";
		mf.distance = DateUtils.daysBetween(xuZi, moFuDate);
		list.add(mf);
		
		mf = new MyFestival();
		mf.name = "出伏";
		mf.solar = sdf.format(endFuDate);
		mf.solarDate = endFuDate;
		mf.lunarDate = new XDate(endFuDate);
		mf.elseStr =  "过了伏天，伏天结束。"+builder.toString();
		mf.kind = 2;
		mf.common = "CN";
		mf.distance = DateUtils.daysBetween(xuZi, endFuDate);
		list.add(mf);

		return list;
	}
	
	/**
	 * Returns a new Date shifted by dd calendar days; a negative dd moves back.
	 */
	private static Date addDate(Date date,int dd){
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DATE, dd);
		return cal.getTime();
	}
	
	//距离下一个庚日相差几天
	private static int getDistanceGeng(String s){
		// Counts days from the given stem forward to the next 庚 day, using tiangan's order
		// starting at 庚. Index k yields 10-k, so 辛 (1) gives 9 and 己 (9) gives 1. A 庚 day gives 0,
		// and so does any text not in the table, because index stays 0.
		int index = 0;
		for (int i = 0; i < tiangan.length; i++) {
			if(s.equals(tiangan[i])){
				index = i;
				break;
			}
		}
		if(index==0)return 0;
		return tiangan.length-index;
	}
	
	/**
	 * The ten stems in their cyclic order, rotated to begin at 庚, so an index equals the days
	 * elapsed since the last 庚 day.
	 */
	private static String[] tiangan = {"庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己"}; 
	

	/**
	 * Scans the solar-term table from the year's start index and returns the first entry whose
	 * name starts with the summer solstice. It returns null when the table ends first. getLiqiu
	 * and getDongzi use the same scan for other terms.
	 */
	private static Date getXiazi(int year) {
		int yearIndex = SolarTermsUtils.getStartIndex(year);
		for (int i = yearIndex; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
			if (SolarTermsData.X_SOLARTERM_ARRAY[i].name.startsWith("夏至"))
				return SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
		}
		return null;
	}

	private static Date getLiqiu(int year) {
		int yearIndex = SolarTermsUtils.getStartIndex(year);
		for (int i = yearIndex; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
			if (SolarTermsData.X_SOLARTERM_ARRAY[i].name.startsWith("立秋"))
				return SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
		}
		return null;
	}

	/**
	 * Same scan for the winter solstice; within this class only getJiuhan uses it.
	 */
	private static Date getDongzi(int year) {
		int yearIndex = SolarTermsUtils.getStartIndex(year);
		for (int i = yearIndex; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
			if (SolarTermsData.X_SOLARTERM_ARRAY[i].name.startsWith("冬至"))
				return SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
		}
		return null;
	}

	/**
	 * Returns ten entries spaced nine days apart, starting from the winter solstice. 一九 falls on
	 * the solstice day, each later 九 nine days on, and 出九 at index 9, 81 days after it. If no
	 * solstice is found, the list is empty.
	 */
	public static List<MyFestival> getJiuhan(int year) {
		List<MyFestival> mflist = new ArrayList<MyFestival>();
		Date dz = getDongzi(year);
		if (dz == null)
			return mflist;

		// 九九消寒开始
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.setTime(dz);
		final String[] ss = new String[] { "一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九", "出九" };
		String sday;
		final String def = "从冬至之日起，中国即进入了数九寒天。"
				+ "天文专家介绍说，“九九”是我国北方特别是黄河中下游地区更为适用的一种杂节气。"
				+ "它从冬至那一天开始算起，进入“数九”，俗称“交九”，以后每九天为一个单位，谓之“九”，"
				+ "过了九个“九”，刚好八十一天，即为“出九”，那时就春暖花开了。";
		for (int i = 0; i < ss.length; i++) {
			sday = ss[i];
			MyFestival mf;
			mf = new MyFestival();
			mf.name = sday + "天";
			mf.solar = sdf.format(calendarStart.getTime());
			mf.solarDate = calendarStart.getTime();
			mf.lunarDate = new XDate(calendarStart.getTime());
			mf.elseStr = def;
			mf.kind = 2;
			mflist.add(mf);
			// The advance happens after the entry is recorded, so the first entry keeps the
			// solstice date.
			calendarStart.add(Calendar.DATE, 9);
		}

		return mflist;
	}

	/**
	 * @param year
	 * @return 6月第三个星期日的父亲节
	 */
	private static MyFestival getFather(int year) {
		// Walks June (Calendar month 5) from the 1st. At each Sunday the counter grows and i jumps
		// six, so the next iteration lands a week later. The loop breaks on the third Sunday,
		// leaving calendar on that day. Example June 2024: Sundays fall on the 2nd, 9th and 16th,
		// so the 16th is returned.
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, 5, 1);
		final int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int p = 0;
		for (int i = 0; i < max; i++) {
			calendar.set(Calendar.DAY_OF_MONTH, i + 1);
			if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
				// 这里3是第三个
				p++;
				if (p == 3) {
					break;
				}
				i += 6;
			}
		}

		MyFestival fatherF = new MyFestival();
		fatherF.name = "父亲节";
		fatherF.solarDate = calendar.getTime();
		fatherF.solar = sdf.format(calendar.getTime());
		fatherF.lunarDate = new XDate(calendar.getTime());
		fatherF.image = "jieri_fuqinjie";
		fatherF.elseStr = "世界上的第一个父亲节，1910年诞生在美国。1909年，华盛顿一位叫布鲁斯-多德的夫人，在庆贺母亲节的时候突然产生了一个念头：既然有母亲节，为什么不能有父亲节呢?多德夫人和她的5个弟弟早年丧母，他们由慈爱的父亲一手养大的。姐弟6人时常回想起父亲含辛茹苦养家的情景。于是，她提笔给州政府写了一封措辞恳切的信，呼吁建立父亲节。州政府采纳了她的建议，将父亲节定为6月第3个星期日。1972年，尼克松总统正式签署了建立父亲节的议会决议。这个节日终于以法律的形式确定了下来，并一直沿用至今。";
		fatherF.kind = 0;
		fatherF.common = "AL";
		return fatherF;
	}

	/**
	 * @param year
	 * @return 5月第二个星期日的母亲节
	 */
	private static MyFestival getMother(int year) {
		// Same walk over May (Calendar month 4), stopping at the second Sunday. Example May 2024:
		// the 1st is a Wednesday and Sundays fall on the 5th and 12th, so the 12th is returned.
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, 4, 1);
		final int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int p = 0;
		for (int i = 0; i < max; i++) {
			calendar.set(Calendar.DAY_OF_MONTH, i + 1);
			if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
				// 这里2是第二个
				p++;
				if (p == 2) {
					break;
				}
				i += 6;
			}
		}

		MyFestival motherF = new MyFestival();
		motherF.name = "母亲节";
		motherF.solar = sdf.format(calendar.getTime());
		motherF.solarDate = calendar.getTime();
		motherF.lunarDate = new XDate(calendar.getTime());
		motherF.image = "jieri_muqinjie";
		motherF.elseStr = "母亲节是一个感谢母亲的节日，这个节日最早出现在古希腊；而现代的母亲节起源于美国，是每年5月的第二个星期日。母亲们在这一天通常会收到礼物，康乃馨被视为献给母亲的花，而中国的母亲花是萱草花，又叫忘忧草。";
		motherF.kind = 0;
		motherF.common = "AL";
		return motherF;
	}

	/**
	 * The eve is one day before the solar date that XDate.getSolarDate gives for lunar new year's
	 * day of the given year. The leap flag passed is true only when the year's leap month is month
	 * 1.
	 */
	public static MyFestival getChuxi(int year) {
		MyFestival chuxi = new MyFestival();
		chuxi.name = "除夕";
		chuxi.image = "jieri_chuxi";
		chuxi.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
		chuxi.kind = 2;
		// 春节-1天
		Calendar c = Calendar.getInstance();
		Date chunjieDate = XDate.getSolarDate(year, 1, 1, 0, XDate.getLeapMonth(year) == 1);
		c.setTime(chunjieDate);
		// Subtracting through Calendar handles month and year rollover. For example, a new year on
		// February 10 gives February 9, and one on January 1 gives December 31 of the previous
		// year.
		c.add(Calendar.DAY_OF_MONTH, -1);
		chuxi.solarDate = c.getTime();
		chuxi.lunarDate = new XDate(c.getTime());
		chuxi.common = "AL";
		return chuxi;
	}

}
