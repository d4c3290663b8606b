/*
 * An activity whose methods feed fixed or current dates into the calendar helpers and print the
 * results to standard output. onCreate shows the logo layout, passes thirteen raw resource ids to
 * Utilities.CopyDB and then runs testFestival. TestAnimal, TestHour, TestCharacter and
 * TestSuperDay each build their own inputs and catch or print their own results, so they share no
 * fields. None of them returns a value: the only output is console text.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AnimalUtils;
import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.YellowBlack;
import predictor.calendar.data.FestivalData;
import predictor.calendar.dockets.MyFestival;
import predictor.chooseday.ChooseCommonHour;
import predictor.util.NameExplainUtils;
import predictor.util.Utilities;
import predictor.utilies.Internet;
import predictor.web.EightCharacter;

public class AcTest extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_logo);
		// CopyDB gets the thirteen raw resource ids in this order, with the activity as context,
		// and it runs before testFestival reads festival data.
		Utilities.CopyDB(new int[] { R.raw.one_calendar1, R.raw.one_calendar2,
				R.raw.one_calendar3, R.raw.one_calendar4, R.raw.one_calendar5,
				R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8,
				R.raw.one_calendar9, R.raw.one_calendar10, R.raw.one_calendar11,
				R.raw.one_calendar12, R.raw.one_calendar13 }, this);
		testFestival();
	}
	/**
	 * Converts today to an XDate and takes the character at index 1 of its Chinese day string as
	 * the key for the zodiac animal. The string therefore needs at least two characters. The
	 * method then prints that animal's three-way, six-way, clash and harm partners and its age
	 * pairs.
	 */
	public void TestAnimal(){
		Date date=new Date();
		XDate xDate=new XDate(date);
		String cyear = XEightUtils.getChineseDay(xDate);
		cyear = String.valueOf(cyear.charAt(1));
		String animal=AnimalUtils.getAnimal(cyear);
		System.out.println("今日生肖："+animal);
		List<String> sanhe = AnimalUtils.getSanHe(animal);
		// Reads entries 0 and 1 of the getSanHe result, so the list must hold at least two
		// animals.
		System.out.println("三合生肖:"+animal+"VS"+sanhe.get(0)+sanhe.get(1));
		System.out.println("六合生肖:"+animal+"VS"+AnimalUtils.getLiuHe(animal));
		System.out.println("生肖相冲:"+animal+"VS"+AnimalUtils.getCong(animal));
		System.out.println("生肖相害:"+animal+"VS"+AnimalUtils.getHai(animal));
		List<Integer[]> ages=AnimalUtils.getAges(animal);
		System.out.println("属"+animal+"的生肖岁数（周岁）：");
		// Prints elements 0 and 1 of each Integer[] on one shared line; the println after the loop
		// ends that line.
		for (int i = 0; i < ages.size(); i++) {
			System.out.print(ages.get(i)[0]+"  "+ages.get(i)[1]);
		}
		System.out.println("");
	}
	
	/**
	 * Regroups this year's festival map into an insertion-ordered map keyed by the same date
	 * strings. It then fetches a statutory-holiday listing on a worker thread and prints it.
	 */
	public void testFestival(){
		Map<String, List<MyFestival>> map1=new LinkedHashMap<String, List<MyFestival>>();
		
		Map<String,List<MyFestival>> map=FestivalData.getYearFestivalMap(AcTest.this, Calendar.getInstance().get(Calendar.YEAR));
		for (Map.Entry<String, List<MyFestival>> e : map.entrySet()) {
			String date=e.getKey();
			for (MyFestival f:e.getValue()) {
				// Creates a date's list only when its first festival arrives. Keys come from a map
				// and are unique, so each list ends up with the same festivals in the same order
				// as the source.
				List<MyFestival> list=map1.get(date);
				if(list==null){
					list=new ArrayList<MyFestival>();
					map1.put(date, list);
				}
				list.add(f);
			}
		}
	
		// The server request runs on a separate thread because Android rejects network I/O on the
		// main thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				String url="http://calendar-server.example/XmlSource/GetFestivalImage.aspx?Area=1";
				String content=Internet.GetStringFromServer(url, getApplicationContext());
				System.out.println("法定节假日\n\n"+content);
			}
		}).start();
		
		
	}
	
	
	/**
	 * Parses dates with the pattern "yyyy-MM-dd HH" in Locale.US and computes common hour
	 * selection for 2016-05-09 at 14:00. It prints every hour, followed by each of that hour's
	 * standard entries as type, mark and explanation.
	 */
	public void TestHour(){
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
			
			Date date = format.parse("1991-03-28 10");
			Date date1 = format.parse("1999-04-18 18");
			List<Date> dates = new ArrayList<Date>();
			dates.add(date);
			dates.add(date1);
			date = format.parse("2016-05-09 14");
			// 通用的选时，任何场景适用
			ChooseCommonHour chooseCommonHour = new ChooseCommonHour(date, null, "剪发", R.raw.choose_common_hour_standare, R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate,
					R.raw.hour_yi_ji, this);
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			List<ChooseCommonHour.ChooseHourInfo> infos = chooseCommonHour.getAllHours(this);
			for (int i = 0; i < infos.size(); i++) {
				ChooseCommonHour.ChooseHourInfo info=infos.get(i);
				System.out.println(info.hour);
				for (int j = 0; j < info.standareList.size(); j++) {
					System.out.println(info.standareList.get(j).type+"  "+info.standareList.get(j).mark+"  "+info.standareList.get(j).explain);
				}
			}
			c.add(Calendar.DATE, 1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds an EightCharacter for each of 1000 consecutive days starting at 1990-01-13 10:00. It
	 * prints each date whose getShiShengType result is null.
	 */
	public void TestCharacter() {
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
			// 连续测试1000天
			Date date = format.parse("1990-01-13 10");
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			for (int i = 0; i < 1000; i++) {
				EightCharacter character = new EightCharacter(c.getTime(), this);
				if(character.getShiShengType()==null){
					System.out.println("不正常"+c.getTime());
				}
				// Only the date is advanced, so the hour stays 10. For example, i = 1 is
				// 1990-01-14 10:00 and i = 999 is 999 days after the start.
				c.add(Calendar.DATE, 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void TestSuperDay() {

		try {
			// The fifth argument is the leap-month flag. The same lunar 2014-9-7 is converted once
			// with the flag and once without, and both solar dates are printed.
			Date solar = XDate.getSolarDate(2014, 9, 7, 0, true);
			Date solar1 = XDate.getSolarDate(2014, 9, 7, 0, false);
			System.out.println("有闰月转换后阳历：" + solar.toLocaleString());
			System.out.println("没闰月转换后阳历：" + solar1.toLocaleString());

			// A null result is reported as a lunar date that does not exist; day 31 is passed
			// here.
			if (XDate.getSolarDate(2014, 9, 31, 0, false) == null) {
				System.out.println("这一天的农历不存在");
			}

			Date date = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US).parse("2015-11-05 00");

			XDate xdate = new XDate(date);
			// toGMTString prints in GMT. On a UTC+8 device, local 2015-11-05 00:00 therefore
			// prints as 4 Nov 2015 16:00:00 GMT.
			System.out.println("阳历：" + xdate.getSolarCalendar().toGMTString());
			System.out.println("农历：" + xdate.getYear() + "年" + (xdate.isLeapMonth() ? "闰" : "") + xdate.getMonth() + "月" + xdate.getDay() + "日" + xdate.getHour() + "时");
			System.out.println("是否农历大月份(月份30天算大，其他算小)：" + XDate.isLunarMonth30(2015, 6, false));

			SuperDay superDay = new SuperDay(date, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction,
					R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, this);
			// A return of 0 is printed as "无"; any other value is printed as the month number.
			int month = XDate.getLeapMonth(xdate.getYear());
			System.out.println(xdate.getYear() + "闰月：" + (month == 0 ? "无" : month));

			// getLuckyAnimal3 is read at indexes 0 and 1, so it must return at least two entries.
			System.out.println("今日幸运生肖:" + superDay.getLuckyAnimal6() + "(六合)," + superDay.getLuckyAnimal3()[0] + superDay.getLuckyAnimal3()[1] + "(后两个是三合)");
			System.out.println("当前时辰：" + superDay.getCurrentHour());
			System.out.println("今日八字：" + superDay.getChineseYear() + " " + superDay.getChineseMonth() + " " + superDay.getChineseDay() + " " + superDay.getChineseHour());
			System.out.println("今日煞岁数：" + superDay.getShaAge());
			System.out.println("今日煞方向：" + superDay.getShaDirection());
			System.out.println("今日：" + superDay.getCongAnimal1() + "冲" + superDay.getCongAnimal2());
			System.out.println("今日建除十二神：" + superDay.getGod12(this));
			System.out.println("廿八宿：" + superDay.getAnimal28());
			String yellowblack = superDay.getDayYellowBlack(this);
			System.out.println("今日黄黑道(今日星神)：" + yellowblack + "(" + (YellowBlack.IsGoodYellowBlack(yellowblack) ? "吉" : "凶") + ")");
			System.out.println("今日胎神位置：" + superDay.getBabyGodLocation(this));
			System.out.println("今日胎神方向：" + superDay.getBabyGodDirection(this));
			System.out.println("今日胎神描述：" + superDay.getBabyGodDes(R.raw.baby_god_location, this));
			System.out.println("今日纳音五行：" + superDay.getNaYin(this));
			System.out.println("九宫飞星图如下：");
			// The grid is printed one row per line, each cell as name, value and a good or bad
			// mark.
			Star9.StarInfo[][] infos = superDay.getStar9(this);
			for (int i = 0; i < infos.length; i++) {
				for (int j = 0; j < infos[i].length; j++) {
					System.out.print(infos[i][j].name + "(" + infos[i][j].value + ")【" + (infos[i][j].isGood ? "吉" : "凶") + "】，");
				}
				System.out.println();
			}
			System.out.println("今日吉神方位:");
			LuckyGodDirection.GoodGodExplainInfo[] luckyHomeDirectionInfos = superDay.getLuckyGodInfo(this);
			for (int i = 0; i < luckyHomeDirectionInfos.length; i++) {
				System.out.println(luckyHomeDirectionInfos[i].name + ":" + luckyHomeDirectionInfos[i].direction);
			}

			// For each hour, prints whether the hour is good, then its suitable, unsuitable,
			// good-god and bad-god lists.
			List<HourUtils.HourInfo> hourInfos = HourUtils.getHours(date, R.raw.yellow_black_hour, R.raw.na_yin, R.raw.hour_yi_ji, this);
			for (int i = 0; i < hourInfos.size(); i++) {
				HourUtils.HourInfo hourInfo = hourInfos.get(i);
				System.out.println(hourInfo.chineseHour + ":" + (hourInfo.isGoodTime ? "吉" : "凶"));
				System.out.println("\n吉如下：");
				for (int j = 0; j < hourInfo.yiList.size(); j++) {
					System.out.print(hourInfo.yiList.get(j) + " ");
				}

				System.out.println("\n忌如下：");
				for (int j = 0; j < hourInfo.jiList.size(); j++) {
					System.out.print(hourInfo.jiList.get(j) + " ");
				}

				System.out.println("\n吉神如下：");
				for (int j = 0; j < hourInfo.goodGodList.size(); j++) {
					System.out.print(hourInfo.goodGodList.get(j) + " ");
				}
				System.out.println("\n凶神如下：");
				for (int j = 0; j < hourInfo.badGodList.size(); j++) {
					System.out.print(hourInfo.badGodList.get(j) + " ");
				}

			}

			System.out.println("宜：");
			// getYiList and the other getters are called again on every loop pass, so they are
			// evaluated once per element plus once more.
			for (int i = 0; i < superDay.getYiList().size(); i++) {
				System.out.print(superDay.getYiList().get(i) + "  ");
			}
			System.out.println();
			System.out.println("忌：");
			for (int i = 0; i < superDay.getJiList().size(); i++) {
				System.out.print(superDay.getJiList().get(i) + "  ");
			}
			System.out.println();
			System.out.println("吉神：");
			for (int i = 0; i < superDay.getGoodGodList().size(); i++) {
				System.out.print(superDay.getGoodGodList().get(i) + "  ");
			}
			System.out.println();
			System.out.println("凶神：");
			for (int i = 0; i < superDay.getBadGodList().size(); i++) {
				System.out.print(superDay.getBadGodList().get(i) + "  ");
			}
			System.out.println();

			// Lists every entry of the yi/ji table loaded from R.raw.new_yi_ji with its category.
			List<NameExplainUtils.YiJiInfo> list = NameExplainUtils.getYiJiList(R.raw.new_yi_ji, this);
			for (int i = 0; i < list.size(); i++) {
				System.out.println(list.get(i).shortName + ":分类" + list.get(i).category);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
