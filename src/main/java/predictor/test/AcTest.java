/*
 * An Android activity that serves as a hand-run test bench for the app's calendar, fate,
 * numerology, matching and user libraries. On creation it passes a fixed array of resource
 * identifiers and itself to Utilities.CopyDB, then runs only TestE. The other routines are invoked
 * from within the class only where one calls another as a helper. Most routines parse a fixed date
 * with SimpleDateFormat, step a Calendar in a loop, build one library object per step and print
 * its fields to standard output. The only shared state is the TextView tv, which Println appends
 * to. Println therefore works only after onCreate has assigned tv.
 */
package predictor.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import fate.power.ElementType;
import fate.power.FateKeyInfo;
import fate.power.FateStrongWeak;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import fate.power.XKeyElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import past.love.IdentityUtils;
import past.love.MixCharacter;
import past.love.Relationship;

import predictor.LZCalendar.Lunar;
import predictor.calendar.AnimalUtils;
import predictor.calendar.HourUtils;
import predictor.calendar.JinFuJing;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.Moon;
import predictor.calendar.NameExplainUtils;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.RiLu;
import predictor.calendar.ShareCard;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.WuHou72;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.YellowBlack;
import predictor.chooseday.ChooseCommonHour;
import predictor.dream.ParseBaidu;
import predictor.fate.BigDataUtils;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.love.LoveMatch;
import predictor.love.LoveMatchInfo;
import predictor.love.LoveMatchServer;
import predictor.match.AnimalInfo;
import predictor.match.BloodInfo;
import predictor.match.Matcher;
import predictor.match.NameInfo;
import predictor.match.StarInfo;
import predictor.match.SuperLoveMatch;
import predictor.nick.name.NickName;
import predictor.questions.AnswerUtils;
import predictor.questions.XQuestion;
import predictor.supernumber.CultureNumber;
import predictor.supernumber.NumberElement;
import predictor.supernumber.NumberLife;
import predictor.supernumber.NumberMarkUtils;
import predictor.today.MinuteNumbers;
import predictor.today.ModernYiJi;
import predictor.today.TodayColor;
import predictor.today.TodayNumbers;
import predictor.today.ValueType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.utilies.ConstantData;
import predictor.utilies.CryptLib;
import predictor.utilies.Utilities;
import predictor.web.EightCareer;
import predictor.web.EightCharacter;
import predictor.web.EightCharacterGoodBad;
import predictor.web.EightData;
import predictor.web.EightElementAdvice;
import predictor.web.EightFuture;
import predictor.web.EightLove;
import predictor.web.EightMoney;

import three.life.CareerInfo;
import three.life.CurrentLifeInfo;
import three.life.FutureLifeInfo;
import three.life.LifeTimeInfo;
import three.life.PastLifeInfo;
import three.life.ThreeLife;
import three.life.ThreeLifeAnimalInfo;

/**
 * Extends the plain Activity, so the activity itself is the Context that every library call below
 * receives.
 */
public class AcTest extends Activity {

	/**
	 * Runs setup in a fixed order: content view and tv first, then CopyDB, then TestE. TestE, and
	 * any later Println, therefore find the layout and the field in place. No other routine is
	 * called here. To exercise one, add its call after CopyDB so that it runs after CopyDB
	 * returns.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.array.WheelArrayDefault);
		// tv is looked up in the view set just above. If findViewById returns null, the first
		// Println call throws NullPointerException.
		tv = (TextView) this.findViewById(com.hjq.shape.R.bool.abc_action_bar_embed_tabs);

		// Twenty attribute identifiers taken from the app's R class and from the shape and cropper
		// libraries' R classes. CopyDB receives them as one positional array, so the order is kept
		// exactly as written.
		int[] ids = new int[] {
				com.hjq.shape.R.attr.arrowShaftLength,
				com.hjq.shape.R.attr.autoSizePresetSizes,
				com.hjq.shape.R.attr.autoSizeTextType,
				R.attr.autoTransition,
				R.attr.auto_show,
				R.attr.backColor,
				R.attr.backHandlingEnabled,
				R.attr.backWidth,
				com.hjq.shape.R.attr.background,
				com.edmodo.cropper.R.attr.aspectRatioX,
				com.edmodo.cropper.R.attr.aspectRatioY,
				R.attr.attributeName,
				R.attr.autoAdjustToWithinGrandparentBounds,
				R.attr.autoCompleteMode,
				com.hjq.shape.R.attr.autoCompleteTextViewStyle,
				R.attr.autoScrollMode,
				R.attr.autoShowKeyboard,
				com.hjq.shape.R.attr.autoSizeMaxTextSize,
				com.hjq.shape.R.attr.autoSizeMinTextSize,
				com.hjq.shape.R.attr.autoSizeStepGranularity, };
		// Called on the UI thread before any test routine, so TestE starts only after this
		// returns. An exception thrown here is not caught and would end onCreate.
		Utilities.CopyDB(ids, this);

		TestE();

	}

	/**
	 * Output view shared by Println. It is assigned once in onCreate and read on every Println
	 * call, so it is still null if a routine runs before onCreate.
	 */
	private TextView tv;

	/**
	 * Converts one fixed instant to XDate and prints XDate's text form and the year string from
	 * XEightUtils.getChineseYear. The pattern uses hh, the 1 to 12 hour field, and the default
	 * Locale, unlike the HH patterns with Locale.US elsewhere. The catch block is empty, so a
	 * parse failure or library exception ends the method with no output.
	 */
	public void TestE() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd hh");
			Date date = sim.parse("2008-12-31 00");
			XDate xd = new XDate(date);
			System.out.println(xd.toString(true));
			System.out.println(XEightUtils.getChineseYear(xd,this));
		} catch (Exception ex) {

		}
	}

	/**
	 * Scores seven candidate nicknames against the same birth time. Each NickName is built from
	 * the birth date, the name, two attribute identifiers and the Context. Its element, calm mark
	 * and clever mark are then printed, each prefixed with the name. The loop bound is
	 * names.length, so entries can be added to the array without other changes.
	 */
	public void TestNickName() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			// The text carries a trailing " 00" beyond the HH pattern. DateFormat.parse(String)
			// stops once the pattern is satisfied and does not need to consume the whole string.
			// The result is therefore 2019-01-21 02:00, and the extra digits are ignored.
			Date birth = sim.parse("2019-01-21 02 00");
			String[] names = new String[] { "小明", "贝贝", "小番茄", "风儿", "小芒果",
					"小热狗", "笑笑" };
			for (int i = 0; i < names.length; i++) {
				NickName nk = new NickName(birth, names[i],
						com.hjq.shape.R.attr.actionModeSplitBackground,
						com.hjq.shape.R.attr.alertDialogButtonGroupStyle,this);
				System.out
						.println(names[i] + "--->" + nk.getNickNameElement());
				System.out.println(names[i] + "--->" + "(不哭闹)"
						+ nk.getCalmMark());
				System.out.println(names[i] + "--->" + "(聪明)"
						+ nk.getCleverMark());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Calls XQuestion.getQuestionNumber twice in a row and prints both results on one line.
	 * Repeated runs show whether consecutive calls return equal or different numbers.
	 */
	public void TestQuestions() {
		Date date = new Date();
		int N1 = XQuestion.getQuestionNumber();
		int N2 = XQuestion.getQuestionNumber();
		System.out.println("N=" + N1 + "," + N2);
	}

	/**
	 * Traces the key-element pipeline for one birth time: Date to XDate, XDate to the four Chinese
	 * strings, and the strings to a FateKeyInfo. That info then yields the lists of all good and
	 * all bad elements, plus its vital and positive elements. Only getChineseYear and
	 * getChineseMonth take the Context; the day and hour calls do not.
	 */
	public void TestXkeyElement() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("2019-01-21 02 00");
			Calendar c = Calendar.getInstance();
			c.setTime(birth_Date);
			Date date = c.getTime();
			System.out.println("-----" + sim.format(date) + "------");
			XDate xd = new XDate(date);
			String cYear = XEightUtils.getChineseYear(xd,this);
			String cMonth = XEightUtils.getChineseMonth(xd,this);
			String cDay = XEightUtils.getChineseDay(xd);
			String cHour = XEightUtils.getChineseHour(xd);
			System.out.println("年：" + cYear);
			System.out.println("月：" + cMonth);
			System.out.println("日：" + cDay);
			System.out.println("时：" + cHour);
			FateKeyInfo fateKeyInfo = XKeyElement.GetFateKeyInfo(cYear, cMonth,
					cDay, cHour);
			// getAllGoodElements is held in a raw List, so its elements are printed through
			// toString. The same variable is reused for getAllBadElements below.
			List allElements = XKeyElement
					.getAllGoodElements(fateKeyInfo);
			for (int i = 0; i < allElements.size(); i++) {
				System.out.println("全部好：" + allElements.get(i));
			}
			allElements = XKeyElement.getAllBadElements(fateKeyInfo);
			for (int i = 0; i < allElements.size(); i++) {
				System.out.println("全部坏：" + allElements.get(i));
			}
			// VitalElement is dereferenced directly. If GetFateKeyInfo leaves it null, the
			// NullPointerException lands in the catch and the positive elements are not printed.
			System.out.println("用神："
					+ fateKeyInfo.VitalElement.toString());
			for (int i = 0; i < fateKeyInfo.PositiveElements.size(); i++) {
				System.out.println("喜神：" + fateKeyInfo.PositiveElements.get(i));
			}
			c.add(Calendar.HOUR_OF_DAY, 2);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Uses the same date preparation as TestXkeyElement. Here the four strings go to
	 * FateStrongWeak, and the only result printed is the integer from getStrongWeak.
	 */
	public void TestStrongWeak(){
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("2019-01-21 02 00");
			Calendar c = Calendar.getInstance();
			c.setTime(birth_Date);
			Date date = c.getTime();
			System.out.println("-----" + sim.format(date) + "------");
			XDate xd = new XDate(date);
			String cYear = XEightUtils.getChineseYear(xd,this);
			String cMonth = XEightUtils.getChineseMonth(xd,this);
			String cDay = XEightUtils.getChineseDay(xd);
			String cHour = XEightUtils.getChineseHour(xd);
			System.out.println("年：" + cYear);
			System.out.println("月：" + cMonth);
			System.out.println("日：" + cDay);
			System.out.println("时：" + cHour);

			FateStrongWeak strong=new FateStrongWeak(cYear,cMonth,cDay,cHour);
			int weak=strong.getStrongWeak();
			System.out.println(weak);

			c.add(Calendar.HOUR_OF_DAY, 2);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Passes one fixed dream phrase and the Context to ParseBaidu.getExplain. This method prints
	 * nothing itself.
	 */
	public void TestDream() {
		ParseBaidu.getExplain("梦见杨幂", this);
	}

	/**
	 * Runs the three-part analysis for each fixed number: folk meaning via CultureNumber, element
	 * balance via NumberElement and life influence via NumberLife. Each part produces a mark. The
	 * three marks are then combined by NumberMarkUtils.getTotalMark, and NumberLife's one-line
	 * conclusion is printed. The array mixes strings containing letters with pure digit strings.
	 */
	public void NumberTestAll() {
		String[] numbers = new String[] { "13900001111", "1111111111",
				"999999999999999", "88888888", "A686EJ", "B74110", "L88999",
				"ETF521", "88", "6690868", "41", "81234", "8123", "675338312","15000002222" };
		// Captured once before the loop, so every NumberElement below is scored against this same
		// instant. NumberLife, by contrast, gets a fresh new Date() for each number.
		Date date=new Date();
		// The bound 15 is written out and equals the array length. A sixteenth entry added without
		// raising the bound is never reached. An array shorter than 15 throws
		// ArrayIndexOutOfBoundsException, which this method does not catch.
		for (int j = 0; j < 15; j++) {
			String number = numbers[j];
			System.out
					.println("------------以下为" + number + "的详细分析--------------");
			System.out.println("--------民俗寓意-------");
			CultureNumber cl = new CultureNumber(number);
			// The folk mark comes from the static getCodesMark, while the per-code explanations
			// come from the instance's getExplainList. Both calls receive the same attribute
			// identifier and Context.
			int mark1 = CultureNumber.getCodesMark(number, R.attr.arcMode, this);
			System.out.println("得分：" + mark1);
			List<CultureNumber.NumberInfo> infos = cl.getExplainList(R.attr.arcMode, this);
			for (int i = 0; i < infos.size(); i++) {
				CultureNumber.NumberInfo info = infos.get(i);
				System.out
						.println(info.code + "-->" + "次数：" + info.count + " 解释："
								+ info.explain);
			}
			System.out.println("--------五行分析-------");
			// NumberElement takes the shared date, the number, one attribute identifier and the
			// Context. Its element list, yang and yin counts, explanation and mark are read from
			// the same instance.
			NumberElement nb=new NumberElement(date,number, R.attr.applyMotionScene,this);
			List<NumberElement.ElementInfo> einfos=nb.getElementList();
			int mark2 =nb.getCodesMark();
			for(int i=0;i<einfos.size();i++){
				NumberElement.ElementInfo einfo=einfos.get(i);
				System.out.println(einfo.type.toString()+"个数："+einfo.count);
			}
			System.out.println("阳的个数："+nb.getYangCount());
			System.out.println("阴的个数："+nb.getYinCount());
			System.out.println("五行的解释："+nb.getExplain());
			System.out.println("得分：" + mark2);
			System.out.println("--------人生影响-------");
			NumberLife lf=new NumberLife(new Date(),number, com.hjq.shape.R.attr.arrowHeadLength,this);
			int mark3 =lf.getCodesMark();
			System.out.println("得分：" + mark3);
			List<NumberLife.LifeInfo> lInfos= lf.getLifeInfoList();
			for(int i=0;i<lInfos.size();i++){
				NumberLife.LifeInfo lInfo=lInfos.get(i);
				System.out.println("类型:"+lInfo.life.toString()+"-->得分："+lInfo.per+"分--->解释："+lInfo.explain);
			}
			// The marks go in the order folk, element, life, which matches the section order
			// printed above.
			int lastValue=NumberMarkUtils.getTotalMark(mark1, mark2, mark3);
			System.out.println(number+"总的得分为："+lastValue);
			System.out.println(number+"这个号码的一句点评是："+lf.getConclusion());			
		}
	}
	
	/**
	 * Element-only version of the number analysis. For each fixed number it lists each element
	 * type with its count, then prints the explanation and the total mark. Each NumberElement gets
	 * its own new Date(), unlike NumberTestAll, where all share one.
	 */
	public void NumberElementTest(){
		String[] numbers = new String[] { "13900001111", "1111111111",
				"999999999999999", "88888888", "A686EJ", "B74110", "L88999",
				"ETF521", "88", "6690868", "41", "81234", "8123", "675338312","15000002222" };
		for(int i=0;i<15;i++){
			String number=numbers[i];
			NumberElement nb=new NumberElement(new Date(),number, R.attr.applyMotionScene,this);
			List<NumberElement.ElementInfo> einfos=nb.getElementList();
			System.out.println("------"+number+"-------");
			for(int j=0;j<einfos.size();j++){
				NumberElement.ElementInfo einfo=einfos.get(j);
				System.out.println(einfo.type.toString()+"--->"+einfo.count);
			}
			System.out.println("五行的解释："+nb.getExplain());
			System.out.println("总分："+nb.getCodesMark());
		}
	}
	/**
	 * Life-influence-only version. For each number it prints the mark and conclusion, then each
	 * LifeInfo's life type, per value and explanation. As in the other number tests, the literal
	 * bound 15 must match the array.
	 */
	public void NumberLifeTest(){
		String[] numbers = new String[] { "13900001111", "1111111111",
				"999999999999999", "88888888", "A686EJ", "B74110", "L88999",
				"ETF521", "88", "6690868", "41", "81234", "8123", "675338312","15000002222" };
		for(int i=0;i<15;i++){
			String number=numbers[i];
			NumberLife lf=new NumberLife(new Date(),number, com.hjq.shape.R.attr.arrowHeadLength, this);
			System.out.println("------"+number+"-------");
			System.out.println("得分："+lf.getCodesMark());
			System.out.println("结论："+lf.getConclusion());
			List<NumberLife.LifeInfo> lInfos= lf.getLifeInfoList();
			for(int j=0;j<lInfos.size();j++){
				NumberLife.LifeInfo lInfo=lInfos.get(j);
				System.out.println(lInfo.life+"-->"+lInfo.per+"--->"+lInfo.explain);
			}
		}
	}
	/**
	 * Folk-meaning-only version over a shorter list. The bound 10 equals this array's length, so
	 * the two must change together.
	 */
	public void NumberTest() {
		String[] numbers = new String[] { "88888888", "13900001111", "11111",
				"88", "6690868", "41", "81234", "8123", "675338312" ,"15000002222"};
		for (int i = 0; i < 10; i++) {
			String number = numbers[i];
			CultureNumber cl = new CultureNumber(number);
			System.out.println(number + "  总分："
					+ CultureNumber.getCodesMark(number, R.attr.arcMode, this));
			List<CultureNumber.NumberInfo> infos = cl.getExplainList(R.attr.arcMode, this);
			for (int j = 0; j < infos.size(); j++) {
				CultureNumber.NumberInfo info = infos.get(j);
				System.out.println(info.code + "-->" + "次数：" + info.count
						+ " 解释：" + info.explain);
			}
		}
	}

	/**
	 * Walks 1000 consecutive minutes starting from the current time. For each minute it prints the
	 * money, career and love values from MinuteNumbers and the yi and ji lists from ModernYiJi,
	 * all for one fixed birth time. 1000 one-minute steps cover 16 hours and 40 minutes. The catch
	 * prints only the message, so a failure's stack trace is not shown.
	 */
	public void MinuteTest() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date now = new Date();
			Date birth_Date = sim.parse("1987-12-15 10");
			Calendar presentCalendar = Calendar.getInstance();
			presentCalendar.setTime(now);
			for (int i = 0; i < 1000; i++) {
				// Rebuilt every minute although its constructor arguments never change. Only the
				// present moment passed to getNowValue and getYiJi differs between iterations.
				MinuteNumbers minute = new MinuteNumbers(birth_Date, false,
						this);
				System.out
						.println("--------" + presentCalendar.getTime()
								+ "-----------");
				Date present = presentCalendar.getTime();
				System.out.println("财运：" + minute.getNowValue(
						present, ValueType.money));
				System.out.println("事业："
						+ minute.getNowValue(present,
								ValueType.career));
				System.out.println("桃花："
						+ minute.getNowValue(present,
								ValueType.love));
				// getYiJi takes the same birth date and flag plus the present moment. Each yi and
				// ji entry is printed followed by a separator, so every list line ends with one,
				// and an empty list prints a header followed by a blank line.
				ModernYiJi.YiJiInfo info = ModernYiJi.getYiJi(birth_Date,false,present,R.attr.animateMenuItems,this);
				System.out.println("----宜----");
				for(int j=0;j<info.yi.size();j++){
					System.out.print(info.yi.get(j)+"、");
				}
				System.out.println();
				System.out.println("----忌----");
				for(int j=0;j<info.ji.size();j++){
					System.out.print(info.ji.get(j)+"、");
				}
				System.out.println();
				// Moves the present forward one minute, carrying into the next hour or day as
				// needed.
				presentCalendar.add(Calendar.MINUTE, 1);
			}
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Runs for three consecutive days from a fixed birth time. Each day it prints the EightData
	 * chart and counts how many characters of the joined four-pillar strings fall under each
	 * element. It then reports whether the vital element from KeyElement is strong or weak, along
	 * with the elements NameGetNeedElement returns. Iterations share only birthCalendar, which
	 * advances one day at the end of each.
	 */
	public void NameEightTest() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1988-04-04 10");
			Calendar birthCalendar = Calendar.getInstance();
			birthCalendar.setTime(birth_Date);
			for (int i = 0; i < 3; i++) {
				EightData data = new EightData(birthCalendar.getTime(), false,
						com.baidu.location.R.attr.animationMode,
						com.hjq.shape.R.attr.actionMenuTextColor, this);
				// The leap marker is inserted after the month number only when lunar.isLeapMonth()
				// returns true.
				System.out.println("农历："+data.lunar.getYear()+"年"+data.lunar.getMonth()+(data.lunar.isLeapMonth()?"闰":"")+"月"+data.lunar.getDay()+"日"+data.lunar.getHour()+"时");
				System.out.println("------年份------");
				// Each of years, months, days and hours is read at indexes 0 through 6, so
				// EightData must fill at least seven entries per array. A shorter array throws
				// into the catch and ends the loop.
				System.out.println("十神：" + data.years[0]);
				System.out.println("天干：" + data.years[1]);
				System.out.println("地支：" + data.years[2]);
				System.out.println("藏干：" + data.years[3]);
				System.out.println("支神：" + data.years[4]);
				System.out.println("纳音：" + data.years[5]);
				System.out.println("地势：" + data.years[6]);

				System.out.println("------月份------");
				System.out.println("十神：" + data.months[0]);
				System.out.println("天干：" + data.months[1]);
				System.out.println("地支：" + data.months[2]);
				System.out.println("藏干：" + data.months[3]);
				System.out.println("支神：" + data.months[4]);
				System.out.println("纳音：" + data.months[5]);
				System.out.println("地势：" + data.months[6]);

				System.out.println("------日------");
				System.out.println("十神：" + data.days[0]);
				System.out.println("天干：" + data.days[1]);
				System.out.println("地支：" + data.days[2]);
				System.out.println("藏干：" + data.days[3]);
				System.out.println("支神：" + data.days[4]);
				System.out.println("纳音：" + data.days[5]);
				System.out.println("地势：" + data.days[6]);

				System.out.println("------时------");
				System.out.println("十神：" + data.hours[0]);
				System.out.println("天干：" + data.hours[1]);
				System.out.println("地支：" + data.hours[2]);
				System.out.println("藏干：" + data.hours[3]);
				System.out.println("支神：" + data.hours[4]);
				System.out.println("纳音：" + data.hours[5]);
				System.out.println("地势：" + data.hours[6]);
				System.out.println("喜用神：" + data.keyElement);
				
				// The four strings are recomputed from the same time through XEightUtils. Counting
				// then works on plain strings rather than on EightData's arrays.
				XDate nowDate=new XDate(birthCalendar.getTime());
				String y = XEightUtils
						.getChineseYear(nowDate,this);
				String m = XEightUtils
						.getChineseMonth(nowDate,this);
				String d = XEightUtils.getChineseDay(nowDate);
				String h = XEightUtils.getChineseHour(nowDate);
				// ystr joins the four strings with no separator, so NameGetElementCount visits
				// every character of all four in turn.
				String ystr = y + m + d + h;
				int jincount = NameGetElementCount(ystr, ElementType.GOLDEN);
				int mucount = NameGetElementCount(ystr, ElementType.WOOD);
				int shuicount = NameGetElementCount(ystr, ElementType.WATER);
				int huocount = NameGetElementCount(ystr, ElementType.FIRE);
				int tucount = NameGetElementCount(ystr, ElementType.EARTH);

				// The share uses a fixed divisor of 8 rather than ystr's length. With jincount 2
				// it prints 2/8*100 = 25.0%. The double casts keep the fraction; integer division
				// would give 0 for any count below 8.
				System.out.println("金所占比例："
						+ (double) jincount / (double) 8 * 100 + "%");
				System.out.println(String.format(
						"五行统计：%s金，%s木,%s水,%s火,%s土", jincount, mucount,
						shuicount, huocount, tucount));

				// KeyElement supplies Level and VitalElement here, whereas TestXkeyElement uses
				// XKeyElement.
				FateKeyInfo KeyInfo = KeyElement.GetFateKeyInfo(y, m, d, h);
				// Level 0 counts as strong. Only negative levels take the weak branch, which
				// selects the YIN_XING and BI_JIE relations.
				boolean isStrong = KeyInfo.Level >= 0;
				List<ElementType> needEle = NameGetNeedElement(isStrong,
						KeyInfo.VitalElement);
				// Element names are concatenated with no separator. An empty need list leaves
				// nothing after the final label.
				String needString = "";
				for (int j = 0; j < needEle.size(); j++) {
					needString += needEle.get(j).toString();
				}
				if (isStrong) {
					System.out.println(String.format("此命五行%s强，缺少%s",
							KeyInfo.VitalElement.toString(), needString));
				} else {
					System.out.println(String.format("此命五行%s弱，缺少%s",
							KeyInfo.VitalElement.toString(), needString));
				}
				
				
				// Calendar.DATE is the same field as DAY_OF_MONTH, so this steps one day, rolling
				// into the next month or year when needed.
				birthCalendar.add(Calendar.DATE, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 获取需要的五行
	 * 
	 * @param isVitalStrong 用神是否偏强
	 * @param vitalElement 用神五行
	 * @return 需要的五行
	 */
	public List<ElementType> NameGetNeedElement(boolean isVitalStrong,
			ElementType vitalElement) {
		// Candidates are checked in this fixed order, and needs keeps that order. For example, a
		// strong chart whose matches are WATER and EARTH returns [WATER, EARTH].
		ElementType[] types = new ElementType[] { ElementType.GOLDEN,
				ElementType.WOOD, ElementType.WATER, ElementType.FIRE,
				ElementType.EARTH };
		List<ElementType> needs = new ArrayList<ElementType>();
		// The bound 5 equals types.length. Each element is classified exactly once, so no element
		// can be added twice.
		for (int i = 0; i < 5; i++) {
			ElementType elementType = types[i];
			// GetShiSheng relates the vital element to the candidate. The strong branch keeps
			// three relation types and the weak branch two, and no type appears in both.
			ShiShengType type = ReUtils.GetShiSheng(vitalElement,
					elementType);
			if (isVitalStrong) {
				if (type == ShiShengType.SHI_SHANG
						|| type == ShiShengType.GUAN_SHA
						|| type == ShiShengType.CAI_XING) {
					needs.add(elementType);
				}
			} else {
				if (type == ShiShengType.YIN_XING
						|| type == ShiShengType.BI_JIE) {
					needs.add(elementType);
				}
			}
		}
		// May be empty when no candidate matches. NameEightTest then prints an empty string after
		// its label.
		return needs;
	}

	/**
	 * Counts the characters of name whose ReUtils.GetElementType result is elementType, comparing
	 * enum values by identity. An empty name gives 0, and a null name throws NullPointerException
	 * at toCharArray. Each char becomes its own one-character String, so a character outside the
	 * Basic Multilingual Plane is looked up as two separate surrogate halves.
	 */
	public int NameGetElementCount(String name, ElementType elementType) {
		int count = 0;
		char[] chars = name.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			ElementType type = ReUtils.GetElementType(String
					.valueOf(chars[i]));
			if (type == elementType) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Prints FaceAge's entry for every age from 1 to 100 inclusive, always with the first flag set
	 * to true.
	 */
	public void TestFaceAge() {
		for (int i = 1; i <= 100; i++) {
			FaceAge.FaceAgeInfo info = FaceAge.getFaceAgeInfo(true, i,
					com.hjq.shape.R.attr.actionModeShareDrawable, this);
			System.out.println(info.age + "-->" + info.explain);
		}
	}

	/**
	 * Encrypts a fixed phrase with CryptLib and, on success, prints the result twice. b starts as
	 * an empty string, so when encrypt throws, the stack trace and message are printed and the
	 * final println outputs an empty line.
	 */
	public void TestEncrypt() {
		String b = "";
		try {
			b = new CryptLib().encrypt("世界和平",
                    "KEY_PLACEHOLDER", "IV_PLACEHOLDER");
			System.out.println(b);
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("出错：" + ex.getMessage());
		}
		System.out.println(b);
	}

	/**
	 * Matches two fixed sign labels through Matcher.GetAnimalResult and prints both targets, the
	 * attraction value and the explanation on one line. There is no try, so any failure propagates
	 * to the caller.
	 */
	public void AnimalMatchTest() {
		AnimalInfo info = Matcher.GetAnimalResult("男羊", "女猪", R.attr.HorizontalProgresTextOffset, this);
		System.out.println(info.target1 + " " + info.target2 + "  "
				+ info.attraction + "  " + info.explain);
	}

	/**
	 * Writes a line both to standard output and to tv. Each call rebuilds the view's whole text
	 * from the old content, so the cost grows with the number of lines already shown. Because a
	 * newline is prepended to every str, the view's first line is empty. As with any View, it must
	 * run on the thread that created tv, and only after onCreate has assigned it.
	 */
	public void Println(String str) {
		String oldstr = "";
		// getText is checked for null before toString, so a view without text starts from an empty
		// string instead of throwing.
		if (tv.getText() != null) {
			oldstr = tv.getText().toString();
		}
		tv.setText(oldstr + "\n" + str);
		System.out.println(str);
	}

	/**
	 * Samples ten dates five days apart, starting 2017-08-07. For each it prints WuHou72's solar
	 * term, index and hou, plus the hou's explanation from NameExplainUtils.getTermExplain. The
	 * last sample falls 45 days after the start, on 2017-09-21.
	 */
	public void TestWuHou72() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date date = sim.parse("2017-08-07 00");
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			for (int i = 0; i < 10; i++) {
				Date nowDate = c.getTime();
				WuHou72.WuHouInfo info = WuHou72.getWuHou72(nowDate,
						R.attr.blur_corner_radius_top_left, this);
				System.out.println(sim.format(nowDate)
						+ ":" + info.solarTerm + "--->" + info.index);
				// getTermExplain's result is dereferenced at once. If it returned null, the catch
				// would end the loop, skipping the remaining dates.
				System.out.println(info.hou + "--->"
						+ NameExplainUtils.getTermExplain(info.hou,this).explain);
				c.add(Calendar.DAY_OF_MONTH, 5);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Scores two fixed name strings with Matcher.GetNameResult and prints attraction, conclusion
	 * and explanation. The three attribute identifiers passed here also appear, in the same order,
	 * among the arguments to getConclusionInfo in TestAllLoveMatch.
	 */
	public void TestNameMatch() {
		NameInfo info = Matcher.GetNameResult("林书", "测试",
				com.hjq.shape.R.attr.actionModeSplitBackground,
				com.hjq.shape.R.attr.alertDialogButtonGroupStyle, R.attr.animation_enabled, this);
		System.out.println(info.attraction);
		System.out.println(info.conclustion);
		System.out.println(info.explain);
	}

	/**
	 * Builds a three-part love story for a fixed pair of dates, and the loop runs once. The past
	 * section computes both identities and descriptions with the third flag true, then the
	 * relationship type and getPastRelationshipDes. The present section mixes the two dates. The
	 * future section repeats the identity and relationship calls with that flag false and passes
	 * only the relationship to getFutureRelationshipDes.
	 */
	public void TestPastLove() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date baseDate = sim.parse("1990-08-01 00");
			Calendar c = Calendar.getInstance();
			c.setTime(baseDate);
			for (int i = 0; i < 1; i++) {
				System.out.println("-----------前世---------------");
				Date now = c.getTime();

				Date maleFuture = sim.parse("1990-01-10 10");
				Date femaleFuture = sim.parse("1990-11-10 10");

				// In these calls the second flag is false for the male date and true for the
				// female date. Each description call repeats the flags of the matching type call.
				String maleIdentity = IdentityUtils.getIdentityType(maleFuture,
						false, true,this);
				String intro = IdentityUtils.getIdentityDes(maleFuture, false,
						true, R.attr.badgeText,this);
				System.out.println("男身份：" + maleIdentity);
				System.out.println("男身份介绍：" + intro);

				String femaleIdentity = IdentityUtils.getIdentityType(
						femaleFuture, true, true,this);
				intro = IdentityUtils.getIdentityDes(femaleFuture, true,
						true, R.attr.badgeText,this);
				System.out.println("女身份：" + femaleIdentity);
				System.out.println("女身份介绍：" + intro);

				String relation = Relationship.getRelationshipType(maleFuture,
						femaleFuture, true,this);

				System.out.println("关系：" + relation);

				// The female identity comes first, then the male identity, then the relation: the
				// reverse of the order in which the identities were computed.
				String pastdes = Relationship.getPastRelationshipDes(
						femaleIdentity, maleIdentity, relation,
						R.attr.badgeTextAppearance, true,this);

				System.out.println("前世姻缘描述：" + pastdes);

				System.out.println("-----------今生---------------");
				// getMixCharacter also takes the female date first.
				String currentMix = MixCharacter.getMixCharacter(femaleFuture,
						maleFuture, R.attr.badgeShapeAppearanceOverlay,this);
				System.out.println("今生缘份：" + currentMix);

				System.out.println("-----------来世---------------");
				maleIdentity = IdentityUtils.getIdentityType(maleFuture, false,
						false,this);
				System.out.println("男身份：" + maleIdentity);
				System.out.println("男身份介绍："
						+ IdentityUtils.getIdentityDes(maleFuture, false,
								false, R.attr.badgeText,this));

				femaleIdentity = IdentityUtils.getIdentityType(femaleFuture,
						true, false,this);
				System.out.println("女身份：" + femaleIdentity);
				System.out.println("女身份介绍："
						+ IdentityUtils.getIdentityDes(femaleFuture, true,
								false, R.attr.badgeText,this));
				relation = Relationship.getRelationshipType(maleFuture,
						femaleFuture, false,this);
				System.out.println("关系：" + relation);
				pastdes = Relationship.getFutureRelationshipDes(relation,
						com.baidu.location.R.attr.badgeStyle,this);
				System.out.println("来世姻缘描述：" + pastdes);

				c.add(Calendar.MONTH, 1);
				c.add(Calendar.YEAR, 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * For three birth dates, builds one ThreeLife each and prints its past, present and future
	 * poems with explanations. It also prints past and present careers, past and present
	 * lifetimes, and the animal poem. Each getter receives its own fixed pair of attribute
	 * identifiers, except getAnimalInfo, which takes one.
	 */
	public void TestThreeLifeGong() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date baseDate = sim.parse("1988-08-01 00");
			Calendar c = Calendar.getInstance();
			c.setTime(baseDate);
			for (int i = 0; i < 3; i++) {
				Date now = c.getTime();
				ThreeLife threeLife = new ThreeLife(now, this);
				System.out.println("------------前世------------");
				PastLifeInfo info = threeLife
						.getPastLife(com.hjq.shape.R.attr.behavior_peekHeight,
								com.baidu.location.R.attr.behavior_saveFlags);
				System.out.println("诗：" + info.poem + "\n解释：" + info.explain);
				System.out.println("------------今生------------");
				CurrentLifeInfo currentInfo = threeLife
						.getCurrentLife(R.attr.behavior_draggable,
								com.baidu.location.R.attr.behavior_autoShrink);
				System.out.println("诗：" + currentInfo.poem + "\n解释："
						+ currentInfo.explain);
				System.out.println("------------来世------------");
				FutureLifeInfo futureInfo = threeLife
						.getFutureLife(com.baidu.location.R.attr.behavior_expandedOffset,
								com.baidu.location.R.attr.behavior_fitToContents);
				System.out.println("诗：" + futureInfo.poem + "\n解释："
						+ futureInfo.explain);
				System.out.println("------------前世职业------------");
				CareerInfo careerInfo = threeLife
						.getCareer(R.attr.barrierMargin,
								com.hjq.shape.R.attr.behavior_autoHide);
				System.out
						.println("前世职业：" + careerInfo.pastPoem + "\n解释："
								+ careerInfo.pastExplain);
				System.out.println("------------今生职业------------");
				System.out.println("今生职业："
						+ careerInfo.currentPoem + "\n解释："
						+ careerInfo.currentExplain);
				System.out.println("------------前世寿命------------");
				LifeTimeInfo lifeInfo = threeLife.getLifeTimeInfo(
						com.hjq.shape.R.attr.behavior_overlapTop,
						com.hjq.shape.R.attr.behavior_hideable);
				// isYang selects which past lifetime is printed: pastYang when true, pastYin
				// otherwise. The present lifetime is the single current field.
				System.out.println("前世寿命："
						+ (lifeInfo.isYang ? lifeInfo.pastYang
								: lifeInfo.pastYin));
				System.out.println("------------前世寿命------------");
				System.out.println("今生寿命：" + lifeInfo.current);
				System.out.println("------------生肖托化------------");
				ThreeLifeAnimalInfo animalInfo = threeLife
						.getAnimalInfo(R.attr.barrierDirection);
				System.out.println("诗：" + animalInfo.poem + "\n解释："
						+ animalInfo.explain);
				// Adds one month and one year, a 13-month step, so the three samples are
				// 1988-08-01, 1989-09-01 and 1990-10-01.
				c.add(Calendar.MONTH, 1);
				c.add(Calendar.YEAR, 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Round-trips a nickname change for account 10001: fetch, edit NickName, send with ModifyUser,
	 * fetch again, write that copy locally with UserLocal.WriteUser, then read it back. The local
	 * write uses the refetched user, not the edited object, so the last line shows what the second
	 * fetch returned after the write and read.
	 */
	public void TestUserNickName() {
		UserInfo user = UserUtils.GetUserInfo("10001", "PASSWORD_PLACEHOLDER", this).userInfo;
		System.out.println(user.User + " | " + user.NickName);
		user.NickName = "张三";
		UserUtils.ModifyUser(null, user,this);
		UserInfo newUser = UserUtils.GetUserInfo("10001", "PASSWORD_PLACEHOLDER", this).userInfo;
		System.out.println(newUser.User + " | " + newUser.NickName);
		UserLocal.WriteUser(newUser,this);
		UserInfo Readuser = UserLocal.ReadUser(this);
		System.out.println("写入的昵称：" + Readuser.NickName);
	}

	/**
	 * Requests a match list for account 10001 with the integer 5 and two lists of equal length,
	 * one of names and one of star codes. Only the size of the returned list is printed.
	 */
	public void TestServerLoveMatch() {
		List<String> controlNames = new ArrayList<String>();
		controlNames.add("用户甲");
		controlNames.add("用户乙");
		List<String> controlStars = new ArrayList<String>();
		controlStars.add("340");
		controlStars.add("257");
		List<LoveMatchInfo> infos = LoveMatchServer.getMatchListPower("10001",
				5, controlNames, controlStars,this);
		System.out.println(infos.size());
	}

	/**
	 * Updates birthday, address and mobile for account 10001 through ModifyUser and refetches it.
	 * It then prints both the refetched user and the copy written to and read back from UserLocal,
	 * so the two printouts can be compared field by field. A birthday parse failure is swallowed,
	 * leaving solarBirthday as fetched.
	 */
	public void TestUser() {
		SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
				Locale.US);
		UserInfo user = UserUtils.GetUserInfo("10001", "PASSWORD_PLACEHOLDER", this).userInfo;
		try {
			user.solarBirthday = sim.parse("1987-08-08 00");
		} catch (Exception ex) {

		}
		user.Address = "深圳布吉";
		user.Mobile = "13900001111";
		UserUtils.ModifyUser(null, user,this);
		UserInfo newUser = UserUtils.GetUserInfo("10001", "PASSWORD_PLACEHOLDER", this).userInfo;
		PrintUserInfo(newUser);
		UserLocal.WriteUser(newUser,this);
		UserInfo localUser = UserLocal.ReadUser(this);
		PrintUserInfo(localUser);
	}

	/**
	 * Prints one UserInfo's fields in a fixed order. The password field is never read; a constant
	 * mask is printed in its place. Gender 0 selects the first label and any other value the
	 * second; Marriage 1 selects the first label and any other value the second. Birthday and
	 * solarBirthday go through SimpleDateFormat.format, which throws NullPointerException for a
	 * null Date, and nothing here catches it.
	 */
	public void PrintUserInfo(UserInfo user) {
		SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
				Locale.US);
		System.out.println("用户名：" + user.User);
		System.out.println("密码：" + "******");
		System.out.println("真名：" + user.RealName);
		System.out.println("性别：" + (user.Gender == 0 ? "女" : "男"));
		System.out.println("农历生日：" + sim.format(user.Birthday));
		System.out.println("阳历生日：" + sim.format(user.solarBirthday));
		System.out.println("感情：" + (user.Marriage == 1 ? "单身" : "非单身"));
		System.out.println("QQ:" + user.QQ);
		System.out.println("邮箱：" + user.Email);
		System.out.println("地址：" + user.Address);
		System.out.println("手机：" + user.Mobile);
	}

	/**
	 * Gets the GongInfoDetail for one fixed birth time and prints its Gong value. Any failure is
	 * swallowed by the empty catch. TestGong makes the same calls.
	 */
	public void TestIOS() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date nDate = sim.parse("1987-08-18 10");
			GongInfoDetail detail = GongUtils.getGongInfoDetail(nDate,
					com.hjq.shape.R.attr.activityChooserViewStyle,this);

			System.out.println("宫度：" + detail.Gong);
		} catch (Exception e) {

		}
	}

	/**
	 * Prints 40 consecutive days from 2018-02-01. Each line shows XDate's traditional description,
	 * the solar date and the four Chinese strings, so day-to-day changes in each string can be
	 * read off directly.
	 */
	public void TestChineseMonth() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date date = sim.parse("2018-02-01 00");
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			for (int i = 0; i < 40; i++) {
				XDate xd = new XDate(c.getTime());
				String cYear = XEightUtils.getChineseYear(xd,this);
				String cMonth = XEightUtils.getChineseMonth(xd,this);
				String cDay = XEightUtils.getChineseDay(xd);
				String cHour = XEightUtils.getChineseHour(xd);
				String lunar = cYear + "  " + cMonth + "  " + cDay + "  "
						+ cHour;
				String gcString = xd.getTraditionalDes();
				System.out.println(gcString + "(" + sim.format(c.getTime())
						+ ")" + "--->" + lunar);
				c.add(Calendar.DAY_OF_MONTH, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Same calls as TestIOS: one fixed time, print Gong, and print nothing on failure.
	 */
	public void TestGong() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date nDate = sim.parse("1987-08-18 10");
			GongInfoDetail detail = GongUtils.getGongInfoDetail(nDate,
					com.hjq.shape.R.attr.activityChooserViewStyle,this);

			System.out.println("宫度：" + detail.Gong);
		} catch (Exception e) {

		}
	}

	/**
	 * Builds a ShareCard for fixed man, woman and reference dates, with an empty hour list and
	 * eleven attribute identifiers. It then prints, from getMarryCardInfo, three dates, each with
	 * its hour and animal, plus the carriage direction. sim1 uses unpadded M and d, so 2017-01-05
	 * prints as 2017年1月5日.
	 */
	public void TestCard() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			SimpleDateFormat sim1 = new SimpleDateFormat("yyyy年M月d日",
					Locale.US);
			Date man = sim.parse("1990-12-03 22");
			Date woman = sim.parse("1989-03-09 12");
			Date today = sim.parse("2016-12-29 00");
			Calendar c = Calendar.getInstance();
			c.setTime(today);

			ArrayList<ChooseCommonHour.ChooseHourInfo> hourList = new ArrayList<ChooseCommonHour.ChooseHourInfo>();
			ShareCard sc = new ShareCard(man, woman, today, hourList,
					com.airbnb.lottie.R.attr.actionModeCloseContentDescription,
					R.attr.blur_mode,
					com.baidu.location.R.attr.appBarLayoutStyle,
					com.hjq.shape.R.attr.actionProviderClass,
					R.attr.blur_corner_radius_top_right,
					com.hjq.shape.R.attr.actionModeCloseDrawable,
					R.attr.blur_down_sample,
					com.baidu.location.R.attr.animationMode,
					R.attr.badgeWithTextShapeAppearanceOverlay,
					R.attr.ad_marker_width,
					R.attr.addElevationShadow, this);
			List<Date> days = new ArrayList<Date>();
			for (int i = 0; i < 10; i++) {
				days.add(c.getTime());
				c.add(Calendar.DAY_OF_MONTH, i);
			}
			ShareCard.MarryCardInfo info = sc.getMarryCardInfo();
			System.out.println("纳采时间(订婚)：" + sim1.format(info.askDate)
					+ info.askHour + "时，属相" + info.askAnimal + "回避");
			System.out.println("纳征时间(送聘)：" + sim1.format(info.giftDate)
					+ info.giftHour + "时，属相" + info.giftAnimal + "回避");
			System.out.println("亲迎时间(迎亲)：" + sim1.format(info.marryDate)
					+ info.marryHour + "时，车轿方向:" + info.carDirection
					+ ",生肖" + info.marryAnimal + "勿挡轿前。");
			c.add(Calendar.DAY_OF_MONTH, new Random().nextInt(100));
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Runs SuperLoveMatch 120 times on two birth dates that each drift by an independent random 0
	 * to 999 days per iteration, so no two runs see the same inputs. Each run prints the combined
	 * mark and explanation, then the eight, animal, name, star and blood parts with their weight
	 * fields. The blood part is skipped when bloodInfo is null.
	 */
	public void TestAllLoveMatch() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date male = sim.parse("1990-12-27 10");
			Date female = sim.parse("1989-01-22 20");
			Calendar malec = Calendar.getInstance();
			malec.setTime(male);

			Calendar femalec = Calendar.getInstance();
			femalec.setTime(female);

			for (int i = 0; i < 120; i++) {
				Date mDate = malec.getTime();
				Date fDate = femalec.getTime();
				// The two blood types passed are A and UNKNOW. Apart from these, the inputs are
				// the two dates and two fixed names.
				SuperLoveMatch superlove = new SuperLoveMatch(mDate, fDate,
						"张海王", "李芬红", SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.UNKNOW);
				// getConclusionInfo is called first with seven attribute identifiers and the
				// Context. The part getters are read afterwards and printed alongside eightPer,
				// animalPer, namePer, starPer and bloodPer.
				SuperLoveMatch.ConclusionInfo info = superlove.getConclusionInfo(R.attr.altSrc,
						com.hjq.shape.R.attr.actionBarTabTextStyle,
						com.hjq.shape.R.attr.barLength,
						R.attr.HorizontalProgresTextOffset,
						com.hjq.shape.R.attr.actionModeSplitBackground,
						com.hjq.shape.R.attr.alertDialogButtonGroupStyle,
						R.attr.animation_enabled, this);
				LoveMatch.ResultInfo eight = superlove.getEightInfo();
				AnimalInfo animal = superlove.getAnimalInfo();
				NameInfo name = superlove.getNameInfo();
				StarInfo star = superlove.getStarInfo();
				BloodInfo blood = superlove.getBloodInfo();
				System.out.println("-------综合得分：" + info.mark + "--------\n"
						+ info.explain);
				System.out.println("-------八字得分：" + eight.mark + "(占综合分数比重"
						+ superlove.eightPer + "%)--------\n" + eight.des);
				System.out.println("-------生肖得分：" + animal.attraction
						+ "(占综合分数比重" + superlove.animalPer + "%)--------\n"
						+ animal.explain);
				System.out.println("-------名字得分：" + name.attraction + "(占综合分数比重"
						+ superlove.namePer + "%)--------\n" + name.explain);
				System.out.println("-------星座得分：" + star.attraction + "(占综合分数比重"
						+ superlove.starPer + "%)--------\n" + star.explain);
				// The check reads the bloodInfo field, while the printed values come from the
				// blood object returned by getBloodInfo. The else branch prints a notice instead.
				if (superlove.bloodInfo != null) {
					System.out.println("-------血型得分："
							+ blood.attraction
							+ "(比重"
							+ superlove.bloodPer + "%)--------\n" + blood.explain);
				} else {
					System.out.println("没有血型检测这一项");
				}
				// A new unseeded Random is created each iteration. nextInt(1000) returns 0 to 999,
				// so each date moves forward by at most 999 days and may not move at all.
				Random r = new Random();
				malec.add(Calendar.DAY_OF_MONTH, r.nextInt(1000));
				femalec.add(Calendar.DAY_OF_MONTH, r.nextInt(1000));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Initialises fate data once through ConstantData.InitFateData, then computes several results
	 * for the same time in each iteration. These are a lunar calendar string, a GongInfoDetail
	 * from that string, a FateWeight result, illness information and house information.
	 * detail.MoneyTop feeds both HouseUtils.getTopDes and HouseUtils.getTop, tying the house
	 * section to the gong computation. Each iteration ends with a progress line counted from 1.
	 */
	public void TestBigData() {
		try {
			ConstantData.InitFateData(com.airbnb.lottie.R.attr.actionModeTheme,this);
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date baseDate = sim.parse("1910-10-10 10");
			Calendar c = Calendar.getInstance();
			c.setTime(baseDate);
			for (int i = 0; i < 120; i++) {

				Date parseDate = c.getTime();
				// The string from Lunar.getChineseCalendar goes to the String overload of
				// getGongInfoDetail. TestGong uses the Date overload instead.
				Lunar lunar = new Lunar(parseDate);
				String luncalString = lunar.getChineseCalendar();
				GongInfoDetail detail = GongUtils
						.getGongInfoDetail(luncalString,
								com.hjq.shape.R.attr.activityChooserViewStyle, this);
				XDate xd = new XDate(parseDate);
				// FateWeight is built from XDate's year, month, day and hour values, and GetResult
				// is called with false, an attribute identifier and the Context.
				FateWeight weight = new FateWeight(xd.getYear(),
						xd.getMonth(), xd.getDay(), xd.getHour());
				weight.GetResult(false,com.airbnb.lottie.R.attr.actionModeTheme,this);
				ParseIllList.IllInfo illInfo = IllUtils.getIllInfo(
						parseDate, R.attr.addButtonIsHorizontal,
						R.attr.HorizontalProgresReachColor,
						R.attr.HorizontalProgresReachHeight, this);
				System.out.println("-------------------健康----------------");
				System.out.println("发病概率：" + illInfo.top + "%");
				System.out.println(illInfo.ill);
				System.out.println("具体疾病：" + illInfo.detail);
				System.out.println("大数据分析："
						+ IllUtils.getTopDes(parseDate,
								R.attr.addButtonIsHorizontal,this));
				System.out.println("-------------------房屋----------------");
				HouseUtils.HouseInfo houseInfo = HouseUtils.getHouseInfo(parseDate,
						R.attr.addButtonColorNormal,
						R.attr.addButtonColorPressed,this);
				String houseDes = HouseUtils.getTopDes(detail.MoneyTop,
						com.hjq.shape.R.attr.actionBarSplitStyle,this);
				System.out.println("高于全国："
						+ HouseUtils.getTop(detail.MoneyTop));
				System.out.println("大数据分析：" + houseDes);
				System.out.println("内容描述：" + houseInfo.explain);
				
				System.out.println("运行到第" + (i + 1) + "条");

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Prints one big-data section headed by name. It shows the friendly percentage from
	 * BigDataUtils.getFriendlyTop beside the raw top value, then the explanation from
	 * getGongBigDataExplain for that top, gender flag and animal, and finally bigInfo as given.
	 */
	public void ShowBigData(String name, int top, String bigInfo,
			boolean isMale, int animal,Context context) {
		System.out.println("-------------------" + name
				+ "----------------");
		// Both percentages are printed so the adjusted value can be compared with the input top on
		// the same line.
		System.out.println("高于全国："
				+ BigDataUtils.getFriendlyTop(top) + "%"
				+ "(真实数据是" + top + "%)");
		System.out.println("大数据分析："
				+ BigDataUtils.getGongBigDataExplain(top,
						isMale, animal,context));
		System.out.println(bigInfo);

	}

	/**
	 * Stress test for TodayNumbers over 500 iterations. Each iteration builds a new TodayNumbers
	 * from a birthday string that shifts every time and computes all seven values for a date that
	 * moves one day per iteration. It also fetches the explanation. Total elapsed wall time is
	 * printed in seconds at the end.
	 */
	public void TestToday2() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("2019-01-10 13");
			// Kept as a string because TodayNumbers takes the formatted birthday. It is reparsed
			// and reformatted every iteration in order to advance it.
			String birthday = "1990-01-01 00";
			Calendar nowCalendar = Calendar.getInstance();
			nowCalendar.setTime(birth_Date);
			Date nDate = new Date();
			long oldTime = nDate.getTime();
			for (int i = 0; i < 500; i++) {
				TodayNumbers todayNumbers = new TodayNumbers(birthday, false,
						this);
				Calendar birthCalendar = Calendar.getInstance();
				// Advances by one day, then one hour, then one month. From 1990-01-01 00 this
				// gives 1990-01-02 00, then 1990-01-02 01, then 1990-02-02 01. The header prints
				// this new value, while todayNumbers was built from the previous one.
				birthCalendar.setTime(sim.parse(birthday));
				birthCalendar.add(Calendar.DAY_OF_MONTH, 1);
				birthCalendar.add(Calendar.HOUR_OF_DAY, 1);
				birthCalendar.add(Calendar.MONTH, 1);
				birthday=sim.format(birthCalendar.getTime());
				Date now = nowCalendar.getTime();
				System.out.println("-------------"+birthday+"--->" + sim.format(now) + "------------");
				int[] results=new int[] {
				todayNumbers.getTodayValue(now, ValueType.money),
				todayNumbers.getTodayValue(now, ValueType.career),
				todayNumbers.getTodayValue(now, ValueType.health),
				todayNumbers.getTodayValue(now, ValueType.love),
				todayNumbers.getTodayValue(now, ValueType.safe),
				todayNumbers.getTodayValue(now, ValueType.sex),
				todayNumbers.getTodayValue(now, ValueType.study), };
				
				String explain = todayNumbers.getExplain(now);
				if (explain == null || explain.equals("")) {
					System.out.println(sim.format(now) + "每日运势分析："
							+ explain);
				}
				nowCalendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			Date nnDate = new Date();
			long newTime = nnDate.getTime();
			// Elapsed milliseconds divided by 1000.0 give fractional seconds; for example, 2350 ms
			// prints 2.35.
			System.out.println("总共花费时间：" + (newTime - oldTime) / 1000.0 + "秒");
		} catch (Exception ex) {
			System.out.println("出错" + ex.getMessage());
		}

	}

	/**
	 * Prints a ten-day forecast from 2019-01-10 13 for one fixed birthday. Each day shows the
	 * combined conclusion from the seven values and each value again. It also shows the matching
	 * star sign, lucky color and clothes, lucky number, money location and the daily explanation.
	 * The elapsed time follows at the end.
	 */
	public void TestToday() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("2019-01-10 13");
			Calendar nowCalendar = Calendar.getInstance();
			nowCalendar.setTime(birth_Date);
			// Built once before the loop, so all ten days share one instance and only the date
			// argument changes.
			TodayNumbers todayNumbers = new TodayNumbers("1980-02-05 17",
					false, this);
			Date nDate = new Date();
			long oldTime = nDate.getTime();
			for (int i = 0; i < 10; i++) {
				Date now = nowCalendar.getTime();
				System.out.println("-------------" + sim.format(now)
						+ "------------");
				int moneyValue = todayNumbers.getTodayValue(now, ValueType.money);
				// This array, in the order money, career, health, love, safe, sex, study, is what
				// getConlusion receives. The printed lines below call getTodayValue again for
				// every type except money rather than reading the array.
				int[] results=new int[] {moneyValue,
				todayNumbers.getTodayValue(now, ValueType.career),
				todayNumbers.getTodayValue(now, ValueType.health),
				todayNumbers.getTodayValue(now, ValueType.love),
				todayNumbers.getTodayValue(now, ValueType.safe),
				todayNumbers.getTodayValue(now, ValueType.sex),
				todayNumbers.getTodayValue(now, ValueType.study), };
				
				System.out.println("综合："+todayNumbers.getConlusion(results));
				System.out.println("财运："+moneyValue);
				System.out.println("事业："
						+ todayNumbers.getTodayValue(now, ValueType.career));
				System.out.println("健康："
						+ todayNumbers.getTodayValue(now, ValueType.health));
				System.out.println("桃花："
						+ todayNumbers.getTodayValue(now, ValueType.love));
				System.out.println("安全："
						+ todayNumbers.getTodayValue(now, ValueType.safe));
				System.out.println("情欲："
						+ todayNumbers.getTodayValue(now, ValueType.sex));
				System.out.println("学业："
						+ todayNumbers.getTodayValue(now, ValueType.study));
				System.out.println("速配星座："
						+ todayNumbers.getLover(now));

				// getColorInfo takes the date and one attribute identifier, and both color and
				// clothes come from the returned ColorInfo.
				TodayColor.ColorInfo info=todayNumbers.getColorInfo(now, R.attr.blur_corner_radius);
				System.out.println("幸运颜色："+info.color);
				System.out.println("幸运衣着："+info.clothes);
				System.out.println("幸运数字："+todayNumbers.getLuckyNumber(now));
				System.out.println("财运方位："+todayNumbers.getLocation(now));
				
				String explain = todayNumbers.getExplain(now);
				System.out.println(sim.format(now) + "每日运势分析："
						+ explain);
				nowCalendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			Date nnDate = new Date();
			long newTime = nnDate.getTime();
			System.out.println("总共花费时间：" + (newTime - oldTime) / 1000.0 + "秒");
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Prints the four Chinese strings for one fixed time on a single line, separated by two
	 * spaces.
	 */
	public void TestEight() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("2016-12-29 00");
			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			XDate xd = new XDate(cc.getTime());
			String cYear = XEightUtils.getChineseYear(xd,this);
			String cMonth = XEightUtils.getChineseMonth(xd,this);
			String cDay = XEightUtils.getChineseDay(xd);
			String cHour = XEightUtils.getChineseHour(xd);
			System.out.println(cYear + "  " + cMonth + "  " + cDay + "  "
					+ cHour);
			cc.add(Calendar.DATE, 1);
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("出错啦");
		}

	}

	/**
	 * For 1000 consecutive days, prints the PengZu entries keyed by three values. These are the
	 * day's getGod12 name, the first character of the day string and the second character of the
	 * hour string. The single try wraps the loop, so the first exception ends all remaining days.
	 */
	public void TestPengZu() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 1000; i++) {
				// SuperDay takes the date, fourteen attribute identifiers in a fixed positional
				// order and the Context. Every SuperDay constructed in this class receives this
				// same argument list.
				SuperDay superDay = new SuperDay(cc.getTime(),
						R.attr.blur_mode, com.baidu.location.R.attr.appBarLayoutStyle,
						R.attr.TipStr, com.hjq.shape.R.attr.actionBarDivider,
						R.attr.addElevationShadow, com.baidu.location.R.attr.animationMode,
						R.attr.blur_corner_radius_top_right,
						com.hjq.shape.R.attr.actionProviderClass, R.attr.badgeWithTextWidth,
						R.attr.ad_marker_width,
						R.attr.blur_corner_radius_top_left,
						com.openaphid.flip.R.attr.animationBitmapFormat,
						com.hjq.shape.R.attr.actionViewClass, com.hjq.shape.R.attr.alertDialogStyle,
						this);
				String str12 = superDay.getGod12(this);
				System.out.println("建除十二神中的彭祖百忌：" + PengZu.getPengZu(str12,com.baidu.location.R.attr.badgeTextColor,this));
				String day = superDay.getChineseDay();
				// charAt(0) throws StringIndexOutOfBoundsException on an empty day string, and
				// charAt(1) does the same on an hour string shorter than two characters.
				String day1 = String.valueOf(day.charAt(0));
				System.out.println("日天干中的彭祖百忌："
						+ PengZu.getPengZu(day1,com.baidu.location.R.attr.badgeTextColor,this));
				String time = superDay.getChineseHour();
				String time1 = String.valueOf(time.charAt(1));
				System.out.println("时地支中的彭祖百忌："
						+ PengZu.getPengZu(time1,com.baidu.location.R.attr.badgeTextColor,this));
				cc.add(Calendar.DATE, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("出错啦");
		}

	}

	/**
	 * Exercises every EightData-based report for one fixed birth time with the flag true. It
	 * prints the chart, the start of the decade cycle and the decade list. It then builds the
	 * character, money, love, career, element advice and future objects, each from the same Date
	 * and Context.
	 */
	public void EightAllTest() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1960-02-04 07");
			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			EightData data = new EightData(cc.getTime(), true,
					com.baidu.location.R.attr.animationMode,
					com.hjq.shape.R.attr.actionMenuTextColor,this);
			System.out.println("农历："+data.lunar.getYear()+"年"+data.lunar.getMonth()+(data.lunar.isLeapMonth()?"闰":"")+"月"+data.lunar.getDay()+"日"+data.lunar.getHour()+"时");
			System.out.println("------年份------");
			System.out.println("十神：" + data.years[0]);
			System.out.println("天干：" + data.years[1]);
			System.out.println("地支：" + data.years[2]);
			System.out.println("藏干：" + data.years[3]);
			System.out.println("支神：" + data.years[4]);
			System.out.println("纳音：" + data.years[5]);
			System.out.println("地势：" + data.years[6]);

			System.out.println("------月份------");
			System.out.println("十神：" + data.months[0]);
			System.out.println("天干：" + data.months[1]);
			System.out.println("地支：" + data.months[2]);
			System.out.println("藏干：" + data.months[3]);
			System.out.println("支神：" + data.months[4]);
			System.out.println("纳音：" + data.months[5]);
			System.out.println("地势：" + data.months[6]);

			System.out.println("------日------");
			System.out.println("十神：" + data.days[0]);
			System.out.println("天干：" + data.days[1]);
			System.out.println("地支：" + data.days[2]);
			System.out.println("藏干：" + data.days[3]);
			System.out.println("支神：" + data.days[4]);
			System.out.println("纳音：" + data.days[5]);
			System.out.println("地势：" + data.days[6]);

			System.out.println("------时------");
			System.out.println("十神：" + data.hours[0]);
			System.out.println("天干：" + data.hours[1]);
			System.out.println("地支：" + data.hours[2]);
			System.out.println("藏干：" + data.hours[3]);
			System.out.println("支神：" + data.hours[4]);
			System.out.println("纳音：" + data.hours[5]);
			System.out.println("地势：" + data.hours[6]);
			System.out.println("喜用神：" + data.keyElement);

			// startTime is read at indexes 0, 1 and 2, printed as years, months and days after
			// birth. simpleStartTime is the age printed alongside them.
			int[] startTime = data.startTime;
			int age = data.simpleStartTime;

			System.out.println("命主从出生后" + startTime[0] + "年" + startTime[1]
					+ "月" + startTime[2] + "日开始起大运,即" + age + "岁开始走大运");

			EightData.DecadeInfo info = data.decadeInfo;
			// The loop bound comes from decadeAges alone, so decadeNames and decadeYears must have
			// at least as many entries.
			for (int i = 0; i < info.decadeAges.length; i++) {
				System.out.println("年龄：" + info.decadeAges[i] + ",大运名字："
						+ info.decadeNames[i] + ",年份（农历）："
						+ info.decadeYears[i]);
			}

			EightCharacter character = new EightCharacter(cc.getTime(),this);
			System.out.println(character
					.getMainCharacter(com.hjq.shape.R.attr.actionModeCloseButtonStyle,this));
			EightCharacterGoodBad.CharacterGoodBadInfo cinfo = character
					.getGoodBadCharacter(com.hjq.shape.R.attr.actionModeBackground,this);
			System.out.println("优点：" + cinfo.good);
			System.out.println("缺点：" + cinfo.bad);

			EightMoney moneyObj = new EightMoney(cc.getTime(), this);
			System.out.println(moneyObj.getAnimalMoneyConceptInfo(R.attr.animateNavigationIcon).concept);
			System.out.println(moneyObj.getAnimalMoneyCurrentInfo(R.attr.animateRelativeTo).current);
			System.out.println(moneyObj.getMoneyAdvice());

			EightLove loveObj = new EightLove(cc.getTime(), true,this);
			System.out.println(loveObj.getLoveConcetp(butterknife.R.attr.alpha));
			System.out
					.println(loveObj.getLoveCurrent(com.hjq.shape.R.attr.alphabeticModifiers));
			System.out.println(loveObj.getLoveAdvice());

			EightCareer careerObj = new EightCareer(cc.getTime(), this);
			System.out.println("今年事业运分析:"
					+ careerObj.getAnimalCareerInfo(com.hjq.shape.R.attr.actionMenuTextAppearance).career);
			System.out.println("建议从事行业:" + careerObj.getGoodJob());
			System.out.println("建议从事行业:" + careerObj.getWorkDirection());
			System.out.println("建议从事行业:" + careerObj.getHelper());
			// getCareerQuestionInfo takes the birth date again, the gender flag and nine attribute
			// identifiers. Eight of them, actionModeStyle through bar_gravity, also appear in the
			// same order in the getAnswer calls of TestSuccess.
			List<EightCareer.CareerQuestionInfo> qinfos = careerObj
					.getCareerQuestionInfo(cc.getTime(),
							true, com.hjq.shape.R.attr.actionModeStyle,
							R.attr.bigEmojiconRows, R.attr.blur_border_color,
							com.hjq.shape.R.attr.behavior_skipCollapsed,
							R.attr.blur_border_width, R.attr.bigEmojiconRows1,
							R.attr.blendSrc, R.attr.bar_gravity,
							com.hjq.shape.R.attr.actionModePopupWindowStyle, this);
			for (int i = 0; i < qinfos.size(); i++) {
				System.out.println(qinfos.get(i).question + "---->"
						+ qinfos.get(i).answer);
			}

			EightElementAdvice adviceObj = new EightElementAdvice(cc.getTime(), this);
			System.out.println("命理中五行重要性" + adviceObj.getElementImportance());
			System.out.println("补其所缺五行的方法:"
					+ adviceObj.getAdvice(com.hjq.shape.R.attr.actionModeSelectAllDrawable));

			// getAnimalFutureInfo returns one entry per item, each printed as month and
			// description.
			EightFuture futureObj = new EightFuture(cc.getTime(), this);
			List<EightFuture.AnimalFutureInfo> fList = futureObj.getAnimalFutureInfo(R.attr.HorizontalProgresTextColor);
			for (int i = 0; i < fList.size(); i++) {
				System.out
						.println(fList.get(i).month + ":" + fList.get(i).des);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Prints element advice for ten birth dates one year apart, starting 1990-01-13 10.
	 */
	public void TestAdvice() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 10; i++) {
				EightElementAdvice service = new EightElementAdvice(
						cc.getTime(), this);
				System.out.println(service.getAdvice(com.hjq.shape.R.attr.actionModeSelectAllDrawable));
				cc.add(Calendar.YEAR, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Prints the current-money text from EightMoney for ten birth dates one year apart.
	 */
	public void TestMoney() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 10; i++) {
				EightMoney money = new EightMoney(cc.getTime(), this);
				System.out.println(money.getAnimalMoneyCurrentInfo(R.attr.animateRelativeTo).current);
				cc.add(Calendar.YEAR, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Prints getHelper from EightCareer for ten birth dates one year apart.
	 */
	public void TestCareer() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 10; i++) {
				EightCareer service = new EightCareer(cc.getTime(), this);
				System.out.println(service.getHelper());
				cc.add(Calendar.YEAR, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * For 100 birth dates one year apart, prints every AnimalFutureInfo entry's animal, month and
	 * description.
	 */
	public void TestFuture() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 100; i++) {
				EightFuture service = new EightFuture(cc.getTime(), this);
				List<EightFuture.AnimalFutureInfo> infos = service.getAnimalFutureInfo(R.attr.HorizontalProgresTextColor);
				for (int j = 0; j < infos.size(); j++) {
					System.out.println("生肖：" + infos.get(j).animal);
					System.out.println("月份：" + infos.get(j).month);
					System.out.println("描述：" + infos.get(j).des);
				}
				cc.add(Calendar.YEAR, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Prints the love concept and current love text for 100 birth dates one year apart, building
	 * EightLove with flag false, whereas EightAllTest passes true.
	 */
	public void TestLoveConcept() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 100; i++) {
				EightLove service = new EightLove(cc.getTime(), false,this);
				System.out
						.println("主要爱情观：" + service.getLoveConcetp(butterknife.R.attr.alpha));
				System.out.println("今年爱情运势："
						+ service.getLoveCurrent(com.hjq.shape.R.attr.alphabeticModifiers));
				cc.add(Calendar.YEAR, 1);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Derives today's animal from the second character of the day string. It prints that animal's
	 * three-harmony pair, six-harmony partner, clash and harm animals, then every age pair from
	 * getAges. There is no try, so a short string or short list throws to the caller.
	 */
	public void TestAnimal() {
		Date now = new Date();
		XDate now1 = new XDate(now);
		String animalday = XEightUtils.getChineseDay(now1);
		String day = String.valueOf(animalday.charAt(1));
		String animal = AnimalUtils.getAnimal(day);
		System.out.println("今日生肖：" + animal);
		List<String> sanhe = AnimalUtils.getSanHe(animal);
		// sanhe must hold at least two entries, and both are printed back to back with no
		// separator.
		System.out.println("三合生肖:" + animal + "VS" + sanhe.get(0)
				+ sanhe.get(1));
		String liuhe = AnimalUtils.getLiuHe(animal);
		System.out.println("六合生肖:" + animal + "VS" + liuhe);
		String chong = AnimalUtils.getCong(animal);
		System.out.println("生肖相冲:" + animal + "VS" + chong);
		String hai = AnimalUtils.getHai(animal);
		System.out.println("生肖相害:" + animal + "VS" + hai);

		// Each Integer[] is read at indexes 0 and 1 and printed with print, so all pairs land on
		// one line, which the empty println below ends.
		List<Integer[]> ages = AnimalUtils.getAges(animal);
		System.out.println("属" + animal + "的生肖岁数（周岁）：");
		for (int i = 0; i < ages.size(); i++) {
			System.out.print(ages.get(i)[0] + "  " + ages.get(i)[1]);
		}
		System.out.println("");
	}

	/**
	 * Chooses hours on 2016-05-12 for one fixed activity string and a single birth date.
	 * ChooseCommonHour receives the date, the birth list, the activity, five attribute identifiers
	 * and the Context. getAllHours then returns one entry per hour, whose standareList items are
	 * printed as type, mark and explanation.
	 */
	public void TestHour() {
		try {
			 SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",Locale.US);
			 Date baseDate = sim.parse("1987-10-01 00");
			 List<Date> birthList = new ArrayList<Date>();
			 birthList.add(baseDate);
			Date nDate = sim.parse("2016-05-12 00");
			ChooseCommonHour choose = new ChooseCommonHour(nDate, birthList,
					 "剪发", com.hjq.shape.R.attr.actionModeCloseDrawable,
					 R.attr.blur_down_sample, com.baidu.location.R.attr.animationMode,
					 R.attr.badgeWithTextShapeAppearanceOverlay,
					 R.attr.ad_marker_width, this);

			Calendar c = Calendar.getInstance();
			c.setTime(nDate);
			List<ChooseCommonHour.ChooseHourInfo> list = choose.getAllHours(this);
			for (int i = 0; i < list.size(); i++) {
				ChooseCommonHour.ChooseHourInfo info = list.get(i);
				System.out.println(info.hour);
				for (int j = 0; j < info.standareList.size(); j++) {
					System.out.println(info.standareList.get(j).type
							+ "  "
							+ info.standareList.get(j).mark
							+ "  "
							+ info.standareList.get(j).explain);
				}
			}
			c.add(Calendar.DAY_OF_MONTH, 1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * For 100 consecutive days, asks AnswerUtils.getAnswer six questions that differ only in the
	 * key suffix, 001 to 006. Every call uses the same count 8, gender flag and ten attribute
	 * identifiers, and each answer is printed indented by four spaces.
	 */
	public void TestSuccess() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1991-03-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 100; i++) {
				boolean isMale = true;
				String separate = "    ";
				String request1 = separate
						+ AnswerUtils.getAnswer(cc.getTime(), isMale,
								"question_success_001", 8, com.hjq.shape.R.attr.actionViewClass,
								R.attr.activeIndicatorLabelPadding,
								com.hjq.shape.R.attr.actionModeStyle,
								R.attr.bigEmojiconRows,
								R.attr.blur_border_color,
								com.hjq.shape.R.attr.behavior_skipCollapsed,
								R.attr.blur_border_width,
								R.attr.bigEmojiconRows1, R.attr.blendSrc,
								R.attr.bar_gravity,this);

				String request2 = separate
						+ AnswerUtils.getAnswer(cc.getTime(), isMale,
								"question_success_002", 8, com.hjq.shape.R.attr.actionViewClass,
								R.attr.activeIndicatorLabelPadding,
								com.hjq.shape.R.attr.actionModeStyle,
								R.attr.bigEmojiconRows,
								R.attr.blur_border_color,
								com.hjq.shape.R.attr.behavior_skipCollapsed,
								R.attr.blur_border_width,
								R.attr.bigEmojiconRows1, R.attr.blendSrc,
								R.attr.bar_gravity,this);

				String request3 = separate
						+ AnswerUtils.getAnswer(cc.getTime(), isMale,
								"question_success_003", 8, com.hjq.shape.R.attr.actionViewClass,
								R.attr.activeIndicatorLabelPadding,
								com.hjq.shape.R.attr.actionModeStyle,
								R.attr.bigEmojiconRows,
								R.attr.blur_border_color,
								com.hjq.shape.R.attr.behavior_skipCollapsed,
								R.attr.blur_border_width,
								R.attr.bigEmojiconRows1, R.attr.blendSrc,
								R.attr.bar_gravity,this);

				String request4 = separate
						+ AnswerUtils.getAnswer(cc.getTime(), isMale,
								"question_success_004", 8, com.hjq.shape.R.attr.actionViewClass,
								R.attr.activeIndicatorLabelPadding,
								com.hjq.shape.R.attr.actionModeStyle,
								R.attr.bigEmojiconRows,
								R.attr.blur_border_color,
								com.hjq.shape.R.attr.behavior_skipCollapsed,
								R.attr.blur_border_width,
								R.attr.bigEmojiconRows1, R.attr.blendSrc,
								R.attr.bar_gravity,this);

				String request5 = separate
						+ AnswerUtils.getAnswer(cc.getTime(), isMale,
								"question_success_005", 8, com.hjq.shape.R.attr.actionViewClass,
								R.attr.activeIndicatorLabelPadding,
								com.hjq.shape.R.attr.actionModeStyle,
								R.attr.bigEmojiconRows,
								R.attr.blur_border_color,
								com.hjq.shape.R.attr.behavior_skipCollapsed,
								R.attr.blur_border_width,
								R.attr.bigEmojiconRows1, R.attr.blendSrc,
								R.attr.bar_gravity,this);

				String request6 = separate
						+ AnswerUtils.getAnswer(cc.getTime(), isMale,
								"question_success_006", 8, com.hjq.shape.R.attr.actionViewClass,
								R.attr.activeIndicatorLabelPadding,
								com.hjq.shape.R.attr.actionModeStyle,
								R.attr.bigEmojiconRows,
								R.attr.blur_border_color,
								com.hjq.shape.R.attr.behavior_skipCollapsed,
								R.attr.blur_border_width,
								R.attr.bigEmojiconRows1, R.attr.blendSrc,
								R.attr.bar_gravity,this);

				System.out.println(request1);
				System.out.println(request2);
				System.out.println(request3);
				System.out.println(request4);
				System.out.println(request5);
				System.out.println(request6);
				cc.add(Calendar.DATE, 1);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Checks EightCharacter output for 1000 consecutive days. It prints the main character text,
	 * then the good and bad traits for the day's ShiShengType.
	 */
	public void TestCharacter() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");
			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 1000; i++) {
				XDate cx = new XDate(cc.getTime());
				EightCharacter obj = new EightCharacter(cc.getTime(), this);
				System.out.println("主要性格："
						+ obj.getMainCharacter(com.hjq.shape.R.attr.actionModeCloseButtonStyle,this));
				ShiShengType type = obj.getShiShengType();
				// A null type skips getCharacterGoodBadInfo and prints the date instead, so such
				// days are reported and the loop continues.
				if (type != null) {
					EightCharacterGoodBad.CharacterGoodBadInfo info = EightCharacterGoodBad
							.getCharacterGoodBadInfo(type, this,com.hjq.shape.R.attr.actionModeBackground);
					System.out.println("优点：" + info.good);
					System.out.println("缺点：" + info.bad);
				} else {
					System.out.println("不正常" + cc.getTime());
				}
				cc.add(Calendar.DAY_OF_MONTH, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Produces the same chart printout as EightAllTest for a single time. The lunar header here
	 * comes from a separate XDate built from the same Date rather than from EightData.lunar, so
	 * the two conversions can be compared.
	 */
	public void TestEightData() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("2016-03-02 03");
			XDate cc = new XDate(birth_Date);
			EightData data = new EightData(birth_Date, true,
					com.baidu.location.R.attr.animationMode,
					com.hjq.shape.R.attr.actionMenuTextColor,this);
			System.out.println("农历："+cc.getYear()+"年"+cc.getMonth()+(cc.isLeapMonth()?"闰":"")+"月"+cc.getDay()+"日"+cc.getHour()+"时");
			System.out.println("------年份------");
			System.out.println("十神：" + data.years[0]);
			System.out.println("天干：" + data.years[1]);
			System.out.println("地支：" + data.years[2]);
			System.out.println("藏干：" + data.years[3]);
			System.out.println("支神：" + data.years[4]);
			System.out.println("纳音：" + data.years[5]);
			System.out.println("地势：" + data.years[6]);

			System.out.println("------月份------");
			System.out.println("十神：" + data.months[0]);
			System.out.println("天干：" + data.months[1]);
			System.out.println("地支：" + data.months[2]);
			System.out.println("藏干：" + data.months[3]);
			System.out.println("支神：" + data.months[4]);
			System.out.println("纳音：" + data.months[5]);
			System.out.println("地势：" + data.months[6]);

			System.out.println("------日------");
			System.out.println("十神：" + data.days[0]);
			System.out.println("天干：" + data.days[1]);
			System.out.println("地支：" + data.days[2]);
			System.out.println("藏干：" + data.days[3]);
			System.out.println("支神：" + data.days[4]);
			System.out.println("纳音：" + data.days[5]);
			System.out.println("地势：" + data.days[6]);

			System.out.println("------时------");
			System.out.println("十神：" + data.hours[0]);
			System.out.println("天干：" + data.hours[1]);
			System.out.println("地支：" + data.hours[2]);
			System.out.println("藏干：" + data.hours[3]);
			System.out.println("支神：" + data.hours[4]);
			System.out.println("纳音：" + data.hours[5]);
			System.out.println("地势：" + data.hours[6]);
			System.out.println("喜用神：" + data.keyElement);

			int[] startTime = data.startTime;
			int age = data.simpleStartTime;

			System.out.println("命主从出生后" + startTime[0] + "年" + startTime[1]
					+ "月" + startTime[2] + "日开始起大运,即" + age + "岁开始走大运");

			EightData.DecadeInfo info = data.decadeInfo;
			for (int i = 0; i < info.decadeAges.length; i++) {
				System.out.println("年龄：" + info.decadeAges[i] + ",大运名字："
						+ info.decadeNames[i] + ",年份（农历）："
						+ info.decadeYears[i]);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Times three SuperDay constructions, each followed by a getHours call, on consecutive days.
	 * Each duration in milliseconds and the mean are printed through Println, so the figures also
	 * appear in tv.
	 */
	public void TestSuperDayTime() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("1990-01-13 10");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);

			List<Long> times = new ArrayList<Long>();
			for (int i = 0; i < 3; i++) {
				Date now = new Date();
				long oldtime = now.getTime();
				SuperDay superDay = new SuperDay(cc.getTime(),
						R.attr.blur_mode, com.baidu.location.R.attr.appBarLayoutStyle,
						R.attr.TipStr, com.hjq.shape.R.attr.actionBarDivider,
						R.attr.addElevationShadow, com.baidu.location.R.attr.animationMode,
						R.attr.blur_corner_radius_top_right,
						com.hjq.shape.R.attr.actionProviderClass, R.attr.badgeWithTextWidth,
						R.attr.ad_marker_width,
						R.attr.blur_corner_radius_top_left,
						com.openaphid.flip.R.attr.animationBitmapFormat,
						com.hjq.shape.R.attr.actionViewClass, com.hjq.shape.R.attr.alertDialogStyle,
						this);
				superDay.getHours(this);
				Date nnow = new Date();
				long newtime = nnow.getTime();
				long time = (newtime - oldtime);
				times.add(time);
				Println("单个时间： " + time);
				cc.add(Calendar.DAY_OF_MONTH, 1);
			}
			// 计算平均值
			long total = 0;
			for (int i = 0; i < times.size(); i++) {
				total += times.get(i);
			}
			// The divisor is the literal 3 as a double, matching the loop count. For durations of
			// 120, 90 and 60 ms the mean prints as 90.0.
			Println("平均每个初始化消耗时间:" + (total / (3
					* 1.0)));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Prints the JinFuJing value for 20 dates, passing each date's lunar month from XDate and its
	 * day string.
	 */
	public void TestJinFuJing() {
		try {

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			Date birth_Date = sim.parse("2017-10-14 00");

			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 20; i++) {
				Date now = cc.getTime();
				XDate xd = new XDate(now);
				String day = XEightUtils.getChineseDay(xd);
				// This is XDate's month value, not the zero-based Calendar month.
				int month = xd.getMonth();
				String goodGod = JinFuJing.getJinFuJing(month, day,com.hjq.shape.R.attr.alertDialogStyle,this);
				Println(month + "-->" + day + "--->" + goodGod);
				cc.add(Calendar.DAY_OF_MONTH, 1);
				// Each step adds one day and then one month, so 2017-10-14 becomes 2017-11-15 and
				// then 2017-12-16.
				cc.add(Calendar.MONTH, 1);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Lists RiLu name and explanation entries for 20 consecutive days from 2017-09-24. Output goes
	 * through Println, so it also shows in tv.
	 */
	public void TestRiLu() {
		try {
			 SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",Locale.US);
			 Date birth_Date = sim.parse("2017-09-24 00");
			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 20; i++) {
				Date now = cc.getTime();
				XDate xd = new XDate(now);
				String day = XEightUtils.getChineseDay(xd);
				List<RiLu.RiLuInfo> list = RiLu.getRiLuInfo(day, com.hjq.shape.R.attr.actionViewClass,this);
				Println("=====" + sim.format(now) + "======");
				for (int j = 0; j < list.size(); j++) {
					Println(list.get(j).name + "--->" + list.get(j).explain);
				}
				cc.add(Calendar.DAY_OF_MONTH, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Prints Moon.getMoon for day numbers 1 to 30 inclusive.
	 */
	public void TestMoon() {
		for (int i = 1; i <= 30; i++) {
			String moon = Moon.getMoon(i, com.openaphid.flip.R.attr.animationBitmapFormat,this);
			System.out.println(moon);
		}
	}

	/**
	 * Prints SuperDay.getLiuYao for January 1 of ten consecutive years from 2017, through Println.
	 */
	public void TestLiuYao() {
		try {
			 SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",Locale.US);
			 Date birth_Date = sim.parse("2017-01-01 00");
			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 10; i++) {
				Date now = cc.getTime();
				SuperDay superDay = new SuperDay(now, R.attr.blur_mode,
						com.baidu.location.R.attr.appBarLayoutStyle, R.attr.TipStr,
						com.hjq.shape.R.attr.actionBarDivider, R.attr.addElevationShadow,
						com.baidu.location.R.attr.animationMode, R.attr.blur_corner_radius_top_right,
						com.hjq.shape.R.attr.actionProviderClass, R.attr.badgeWithTextWidth,
						R.attr.ad_marker_width,
						R.attr.blur_corner_radius_top_left,
						com.openaphid.flip.R.attr.animationBitmapFormat,
						com.hjq.shape.R.attr.actionViewClass, com.hjq.shape.R.attr.alertDialogStyle,
						this);
				String liuYao = superDay.getLiuYao();
				Println(sim.format(now) + "今日六曜：" + liuYao);
				cc.add(Calendar.YEAR, 1);

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * For January 1 of 100 consecutive years from 1950, prints the day's getZhenCong text followed
	 * by the ages from getShaAge.
	 */
	public void TestCongAge() {
		try {
			 SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",Locale.US);
			 Date birth_Date = sim.parse("1950-01-01 00");
			Calendar cc = Calendar.getInstance();
			cc.setTime(birth_Date);
			for (int i = 0; i < 100; i++) {
				Date now = cc.getTime();
				SuperDay superDay = new SuperDay(now, R.attr.blur_mode,
						com.baidu.location.R.attr.appBarLayoutStyle, R.attr.TipStr,
						com.hjq.shape.R.attr.actionBarDivider, R.attr.addElevationShadow,
						com.baidu.location.R.attr.animationMode, R.attr.blur_corner_radius_top_right,
						com.hjq.shape.R.attr.actionProviderClass, R.attr.badgeWithTextWidth,
						R.attr.ad_marker_width,
						R.attr.blur_corner_radius_top_left,
						com.openaphid.flip.R.attr.animationBitmapFormat,
						com.hjq.shape.R.attr.actionViewClass, com.hjq.shape.R.attr.alertDialogStyle,
						this);
				int[] ages = superDay.getShaAge();
				String ageStr = "";
				for (int j = 0; j < ages.length; j++) {
					ageStr += ages[j] + "虚岁与";
				}
				// Removes the final character. Ages {5, 17} build "5虚岁与17虚岁与" and print as
				// "5虚岁与17虚岁". An empty array makes the end index -1, so substring throws; the
				// catch reports it and the loop ends.
				ageStr = ageStr.substring(0, ageStr.length() - 1);
				Println(sim.format(now) + "今日正冲：" + superDay.getZhenCong() + ageStr);
				cc.add(Calendar.YEAR, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Starts four threads, each running TestSuperDayDB with its own index, so SuperDay
	 * construction runs concurrently against the same activity Context. This method returns as
	 * soon as the threads have started. Their output interleaves, and the index prefix tells the
	 * lines apart.
	 */
	public void TestSuperDayDBThread() {

		for (int i = 0; i < 4; i++) {
			System.out.println("线程" + i + "开始了……");
			new MySuperDayThread(i).start();
		}
	}

	/**
	 * A non-static inner class, so each thread holds an implicit reference to the enclosing AcTest
	 * and calls TestSuperDayDB on it.
	 */
	class MySuperDayThread extends Thread {
		/**
		 * Index passed through to TestSuperDayDB, where it only prefixes output.
		 */
		public int x;

		public MySuperDayThread(int x) {
			this.x = x;
		}

		@Override
		public void run() {
			TestSuperDayDB(x);
		}
	}

	/**
	 * Builds a SuperDay for ten consecutive days starting now and prints the size of its yi list,
	 * prefixed with the caller's index. It writes only to standard output and never touches tv.
	 */
	public void TestSuperDayDB(int x) {
		Calendar now = Calendar.getInstance();
		Date birthdate = new Date();
		now.setTime(birthdate);
		for (int i = 0; i < 10; i++) {
			// The try sits inside the loop, so a failing day is printed and the loop continues
			// with the next day. In most routines above, the try wraps the whole loop instead.
			try {
				Date now1 = now.getTime();
				SuperDay superDay = new SuperDay(now1,
						R.attr.blur_mode, com.baidu.location.R.attr.appBarLayoutStyle,
						R.attr.TipStr, com.hjq.shape.R.attr.actionBarDivider,
						R.attr.addElevationShadow, com.baidu.location.R.attr.animationMode,
						R.attr.blur_corner_radius_top_right,
						com.hjq.shape.R.attr.actionProviderClass, R.attr.badgeWithTextWidth,
						R.attr.ad_marker_width,
						R.attr.blur_corner_radius_top_left,
						com.openaphid.flip.R.attr.animationBitmapFormat,
						com.hjq.shape.R.attr.actionViewClass, com.hjq.shape.R.attr.alertDialogStyle,
						this);
				List<String> yiList = superDay.getYiList();
				System.out.println(x + "-------------今日宜" + yiList.size()
						+ "----------------");
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			now.add(Calendar.DAY_OF_MONTH, 1);
		}
	}

	/**
	 * Drives the Date overload below for 100 consecutive days from 2017-12-13.
	 */
	public void TestSuperDay() {
		try {
			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);

			Date date = sim.parse("2017-12-13 00");
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			for (int i = 0; i < 100; i++) {
				Date now = calendar.getTime();
				// The overload has its own catch, so a failing day is reported there and this loop
				// moves on.
				TestSuperDay(now);
				calendar.add(Calendar.DAY_OF_MONTH, 1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Prints a full report for one date. It first runs fixed lunar-to-solar conversion checks and
	 * prints now's XDate fields and the year's leap month. It then builds a SuperDay and prints
	 * its animals, pillars, getShaAge text, directions, getGod12, getAnimal28, yellow-black,
	 * baby-god and nayin values, the Star9 grid and lucky god directions. After that come
	 * HourUtils' per-hour lists, the day's yi, ji and god lists, and explained terms for getMoon,
	 * getWuHou72 and getJinFuJing.
	 */
	public void TestSuperDay(Date now) {
		try {

			// These conversions take fixed arguments and run on every call regardless of now.
			// date1 and date2 differ only in the final boolean.
			Date date1 = XDate.getSolarDate(2014, 9, 7, 0, true);
			Date date2 = XDate.getSolarDate(2014, 9, 7, 0, false);

			System.out.println("有闰月转换后阳历：" + date1.toLocaleString());
			System.out.println("没闰月转换后阳历：" + date2.toLocaleString());

			Date date3 = XDate.getSolarDate(2014, 9, 31, 0, false);
			// Only a null result is checked; a non-null date3 prints nothing.
			if (date3 == null) {
				System.out.println("这一天的农历不存在");
			}

			SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH",
					Locale.US);
			System.out.println("#================" + sim.format(now)
					+ "===============");
			XDate lunarDate = new XDate(now);
			System.out.println("阳历：" + lunarDate.getSolarCalendar().toGMTString());
			System.out.println("农历：" + lunarDate.getYear() + "年"
					+ (lunarDate.isLeapMonth() ? "闰" : "") + lunarDate.getMonth()
					+ "月" + lunarDate.getDay() + "日" + lunarDate.getHour()
					+ "时");
			// isLunarMonth30 is asked about fixed values, not about now.
			System.out.println("是否农历大月份(月份30天算大，其他算小)："
					+ XDate.isLunarMonth30(2015, 6, false));

			SuperDay superDay = new SuperDay(now, R.attr.blur_mode,
					com.baidu.location.R.attr.appBarLayoutStyle, R.attr.TipStr,
					com.hjq.shape.R.attr.actionBarDivider, R.attr.addElevationShadow,
					com.baidu.location.R.attr.animationMode, R.attr.blur_corner_radius_top_right,
					com.hjq.shape.R.attr.actionProviderClass, R.attr.badgeWithTextWidth,
					R.attr.ad_marker_width,
					R.attr.blur_corner_radius_top_left,
					com.openaphid.flip.R.attr.animationBitmapFormat,
					com.hjq.shape.R.attr.actionViewClass, com.hjq.shape.R.attr.alertDialogStyle,
					this);

			Intent out = new Intent();
			// The putExtra overload taking an object compiles only if SuperDay implements
			// Serializable or Parcelable.
			out.putExtra("superDay", superDay);

			// A result of 0 prints the no-leap text; any other value is printed as the month
			// number.
			int month = XDate.getLeapMonth(lunarDate.getYear());

			System.out.println(lunarDate.getYear() + "闰月："
					+ (month == 0 ? "无" : month));
			// getLuckyAnimal3 is called twice, and its result must have at least two entries.
			System.out.println("今日幸运生肖:" + superDay.getLuckyAnimal6() + "(六合),"
					+ superDay.getLuckyAnimal3()[0]
					+ superDay.getLuckyAnimal3()[1] + "(后两个是三合)");
			System.out.println("当前时辰：" + superDay.getCurrentHour());
			System.out.println("今日八字：" + superDay.getChineseYear() + " "
					+ superDay.getChineseMonth() + " "
					+ superDay.getChineseDay() + " "
					+ superDay.getChineseHour());

			int[] ages = superDay.getShaAge();
			String ageStr = "";
			for (int i = 0; i < ages.length; i++) {
				ageStr += ages[i] + "虚岁与";
			}
			// Same trimming as TestCongAge. Here an empty ages array throws into this method's
			// catch, which ends only the current day's printout.
			ageStr = ageStr.substring(0, ageStr.length() - 1);
			System.out.println("今日正冲：" + superDay.getZhenCong() + ageStr);
			System.out.println("今日煞方向：" + superDay.getShaDirection());
			System.out.println("今日：" + superDay.getCongAnimal1() + "冲"
					+ superDay.getCongAnimal2());
			System.out.println("今日建除十二神：" + superDay.getGod12(this));
			System.out.println("廿八宿：" + superDay.getAnimal28());
			String dayBlack = superDay.getDayYellowBlack(this);
			System.out.println("今日黄黑道(今日星神)：" + dayBlack + "("
					+ (YellowBlack.IsGoodYellowBlack(dayBlack) ? "吉" : "凶")
					+ ")");
			System.out.println("今日胎神位置：" + superDay.getBabyGodLocation(this));
			System.out.println("今日胎神方向：" + superDay.getBabyGodDirection(this));
			System.out.println("今日胎神描述："
					+ superDay.getBabyGodDes(com.hjq.shape.R.attr.actionBarDivider, this));
			System.out.println("今日纳音五行：" + superDay.getNaYin(this));
			System.out.println("九宫飞星图如下：");
			// The grid is printed row by row using each row's own length, so rows of differing
			// lengths print without error.
			Star9.StarInfo[][] stars = superDay.getStar9(this);
			for (int i = 0; i < stars.length; i++) {
				for (int j = 0; j < stars[i].length; j++) {
					System.out.print(stars[i][j].name + "("
							+ stars[i][j].value + ")【"
							+ (stars[i][j].isGood ? "吉" : "凶") + "】，");
				}
				System.out.println();
			}

			// =======测试吉神方位
			System.out.println("今日吉神方位:");
			LuckyGodDirection.GoodGodExplainInfo[] infos = superDay
					.getLuckyGodInfo(this);
			for (int i = 0; i < infos.length; i++) {
				System.out.println(infos[i].name + ":" + infos[i].direction);
			}

			// ==测试时辰宜忌神吉凶等
			List<HourUtils.HourInfo> hours = HourUtils.getHours(now,
					R.attr.blur_down_sample, com.baidu.location.R.attr.animationMode,
					R.attr.ad_marker_width,this);
			// For each hour entry, the four lists are printed with print, so each list sits on one
			// line after its header.
			for (int i = 0; i < hours.size(); i++) {
				HourUtils.HourInfo hinfo = hours.get(i);
				System.out.println("***" + hinfo.chineseHour + ":" + (hinfo.isGoodTime ? "吉" : "凶") + "***");
				System.out.println("\n时辰吉如下：");
				for (int j = 0; j < hinfo.yiList.size(); j++) {
					System.out.print(hinfo.yiList.get(j) + " ");
				}
				System.out.println("\n时辰忌如下：");
				for (int j = 0; j < hinfo.jiList.size(); j++) {
					System.out.print(hinfo.jiList.get(j) + " ");
				}
				System.out.println("\n时辰吉神如下：");
				for (int j = 0; j < hinfo.goodGodList.size(); j++) {
					System.out.print(hinfo.goodGodList.get(j) + " ");
				}
				System.out.println("\n时辰凶神如下：");
				for (int j = 0; j < hinfo.badGodList.size(); j++) {
					System.out.print(hinfo.badGodList.get(j) + " ");
				}
				System.out.println();
			}

			System.out.println();
			System.out.println("今日宜：");
			// getYiList, like the other list getters below, is called again on every loop check
			// and element read.
			for (int i = 0; i < superDay.getYiList().size(); i++) {
				System.out.print(superDay.getYiList().get(i)
						+ "  ");
			}
			System.out.println();
			System.out.println("今日忌：");
			for (int i = 0; i < superDay.getJiList().size(); i++) {
				System.out.print(superDay.getJiList().get(i)
						+ "  ");
			}
			System.out.println();
			System.out.println("吉神：");
			for (int i = 0; i < superDay.getGoodGodList().size(); i++) {
				System.out.print(superDay.getGoodGodList().get(
						i)
						+ "  ");
			}
			System.out.println();
			System.out.println("凶神：");
			for (int i = 0; i < superDay.getBadGodList().size(); i++) {
				System.out.print(superDay.getBadGodList().get(
						i)
						+ "  ");
			}
			System.out.println();
			// Each term string is fetched twice, once to print and once for getTermExplain, whose
			// result is dereferenced directly.
			System.out.println("#月相：" + superDay.getMoon() + "-->"
					+ NameExplainUtils.getTermExplain(superDay.getMoon(),this).explain);
			System.out.println("#72物候：" + superDay.getWuHou72() + "-->"
					+ NameExplainUtils.getTermExplain(superDay.getWuHou72(),this).explain);
			System.out.println("#金符经：" + superDay.getJinFuJing() + "-->"
					+ NameExplainUtils.getTermExplain(superDay.getJinFuJing(),this).explain);
			// Each RiLu entry is printed with its name and explanation under the same label.
			List<RiLu.RiLuInfo> riLus = superDay.getRiLuList();
			for (int i = 0; i < riLus.size(); i++) {
				System.out.println("#日禄1："
						+ riLus.get(i).name + "-->"
						+ riLus.get(i).explain);
			}
		} catch (Exception ex) {
			// Prints the message and then the stack trace and returns normally, so TestSuperDay()
			// continues with its next day.
			System.out.println("出错了：" + ex.getMessage());
			ex.printStackTrace();
		}

	}
}
