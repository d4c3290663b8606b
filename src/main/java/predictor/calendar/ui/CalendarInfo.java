/*
 * Builds one date's display data: solar and lunar date fields, the weekday, holiday details,
 * almanac values computed by SuperDay and HourUtils, and a filtered, ordered festival list. The
 * constructor reads the user's area code and festival-category switches from ShareConfig, so the
 * festival list and the red flag depend on the settings at construction time. getCalendarInfo
 * caches instances by date and hour, and clear empties that cache. getAnimalBitmap loads zodiac
 * drawables, mirrors them when needed and caches them.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.RiLu;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.data.FestivalData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;

public class CalendarInfo {

	public Calendar calendar = Calendar.getInstance();

	public Date date;// 日期
	public SuperDay superDay;
	public XDate xDate;

	// 阳历
	public int solarYear;
	public int solarMonth;
	public int solarDay;

	public int week;

	/**
	 * String.</br> 农历</br> 初二</br>初三</br>十五</br> etc...
	 */
	public String lunarDayString;

	/**
	 * String.</br> 农历</br> 一</br> etc... 如:一月</br>二月</br>三月</br>十一月</br>atc...
	 */
	public String lunarMonthString;

	public int[] ages;

	public Holiday holiday;
	/**
	 * boolean.</br> true:红色</br> false:绿色
	 */
	public boolean isRed;
	/**
	 * String.</br> etc...</br>鼠</br>牛</br>虎
	 */
	public String animalYear;
	/**
	 * boolean.</br> true:闰月 </br> false:非闰月 </br>
	 */
	public boolean isLeapMonth;

	/**
	 * 农历
	 */
	public int lunarYear;
	public int lunarMonth;
	public int lunarDay;

	public boolean isLunarMonth30;// true：闰月30天 普通月30天 显示大 false：闰月29天，普通月29天，显示小

	/**
	 * String</br> etc ... </br>星期日</br>星期一</br>星期二</br>
	 */
	public String weekString;

	/**
	 * 时辰信息
	 */
	public List<HourUtils.HourInfo> hourInfos;

	/**
	 * 当前时辰
	 */
	public String currentHour;

	public List<String> jishens;

	public List<String> xiongshens;

	/**
	 * 胎神信息；
	 */
	public String bodyLocation;
	public String bodyDirection;

	public String chineseYear;
	public String chineseMonth;
	public String chineseDay;
	public String chineseHour;

	public String huanghei;
	public String[] luckyAnimal;
	public List<String> yiList;
	public List<String> jiList;

	public LuckyGodDirection.GoodGodExplainInfo[] luckyGodInfo;
	public String congAnimal1, congAnimal2;// 正冲，副冲；
	public String shaDirection;

	/***
	 * 九星
	 */
	public Star9.StarInfo[][] stars;

	/***
	 * 月亮
	 ***/
	public String Moon;

	/***
	 * 七十二候
	 ***/
	public String WuHou72;

	/***
	 * 今日进福经
	 ***/
	public String JinFuJing;

	/***
	 * 日禄
	 ***/
	public List<RiLu.RiLuInfo> riLuList;

	public ArrayList<MyFestival> festivals = new ArrayList<MyFestival>();
	/**
	 * 节日类别的排序顺序，靠前的类别排在前面
	 * */
	int[] kinds = new int[] { 5, 2, 1, 4, 3, 0 };
	/**
	 * The index of a zodiac character in this string selects the SXImg entry at the same position,
	 * so animalYear passed to getAnimalBitmap must be one of these twelve characters.
	 */
	private static String shengXiao = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
	/**
	 * Indexed by DAY_OF_WEEK - 1; Calendar.SUNDAY is 1, so Sunday maps to index 0.
	 */
	private static String[] weeks = { "星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期天" };
	private static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	/**
	 * Used only inside the synchronized getCalendarInfo; because it includes the hour, the same
	 * day at 09 and 10 gives two separate cached instances.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
	/** 农历日期个位 **/
	public static String[] ge;
	/** 农历日期十位 **/
	public static String[] shi;
	/**
	 * Key is the zodiac index followed by both flags, e.g. tiger, red, right-facing gives
	 * "2truefalse"; entries are kept until the process ends.
	 */
	private static final Map<String, Bitmap> animalBitmaps = new HashMap<String, Bitmap>();
	/**
	 * Cached instances are only removed by clear().
	 */
	private static final Map<String, CalendarInfo> data = new HashMap<String, CalendarInfo>();

	/**
	 * 生肖图片
	 */
	private static String[] SXImg = { "l_ic_rat", "r_ic_ox", "r_ic_tiger",
		"r_ic_rabbit", "r_ic_dragon", "r_ic_snake", "r_ic_horse",
		"r_ic_sheep", "r_ic_monkey", "r_ic_rooster", "r_ic_dog", "l_ic_pig" };

	/**
	 * Drawable id of the first festival in final order whose image resolves, or 0 when none does.
	 */
	public int festivalImage;

	/**
	 * All fields are computed eagerly here; ge and shi are loaded once and then shared by every
	 * instance.
	 */
	public CalendarInfo(Context context, Date date) {
		if (ge == null) {
			ge = context.getResources().getStringArray(R.array.lunar_days_ge);
		}
		if (shi == null) {
			shi = context.getResources().getStringArray(R.array.lunar_days_shi);
		}
		String areaCode = ShareConfig.getAreaCode(context);
		boolean isTraditionCheck = ShareConfig.getTraditionCheck(context);
		boolean isChinaCheck = ShareConfig.getChinaCheck(context);
		boolean is24termCheck = ShareConfig.getFes24Check(context);
		boolean isWordCheck = ShareConfig.getWordCheck(context);
		boolean isTaoismCheck = ShareConfig.getTaoismCheck(context);
		boolean isBuddhaCheck = ShareConfig.getBuddhaCheck(context);
		this.date = date;
		calendar.setTime(date);

		superDay = new SuperDay(date, R.raw.yi_ji_content,
				R.raw.new_yi_ji, R.raw.baby_god_direction,
				R.raw.baby_god_location, R.raw.ji_shen_direction,
				R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
				R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72,
				R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing,
				context);

		xDate = superDay.getXdate();

		solarYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so January becomes 1.
		solarMonth = calendar.get(Calendar.MONTH) + 1;
		solarDay = calendar.get(Calendar.DAY_OF_MONTH);

		lunarYear = xDate.getYear();
		lunarMonth = xDate.getMonth();
		lunarDay = xDate.getDay();

		week = calendar.get(Calendar.DAY_OF_WEEK);
		weekString = weeks[week - 1];

		// The lunar key is zero-padded, e.g. lunar year 2020, month 3, day 7 gives "2020-03-07".
		holiday = PreShareHoliday.getHoliday(context,
				sdfYMD.format(date), lunarYear + "-"
				+ (lunarMonth < 10 ? "0" + lunarMonth : lunarMonth)
				+ "-"
				+ (lunarDay < 10 ? "0" + lunarDay : lunarDay),
				areaCode);
		// Weekends start red; a festival with a resolvable image later forces red as well.
		if (week == Calendar.SUNDAY || week == Calendar.SATURDAY) {
			isRed = true;
		} else {
			isRed = false;
		}
		// Days 1 to 10 use shi[0] plus ge[day], so ge needs an entry at index 10. Day 23 gives
		// shi[2] + ge[3]; days 20 and 30 read 二十 and 三十.
		if (lunarDay <= 10) {
			lunarDayString = shi[0] + ge[lunarDay];
		} else if (lunarDay % 10 == 0) {
			lunarDayString = ge[lunarDay / 10] + ge[10];
		} else {
			lunarDayString = shi[lunarDay / 10] + ge[lunarDay % 10];
		}
		animalYear = superDay.getAnimalYear();
		isLeapMonth = xDate.isLeapMonth();
		isLunarMonth30 = XDate.isLunarMonth30(lunarYear, lunarMonth,
				xDate.isLeapMonth());
		// Calendar.JANUARY + 1 is 1, so only lunar month 1 gets "正". Month 11 gives shi[1] +
		// ge[1]; months 2 to 10 use ge[month].
		if (lunarMonth == Calendar.JANUARY + 1) {
			lunarMonthString = "正";
		} else {
			if (lunarMonth > 10) {
				lunarMonthString = shi[1] + ge[lunarMonth % 10];
			} else {
				lunarMonthString = ge[lunarMonth];
			}
		}

		hourInfos = HourUtils.getHours(date, R.raw.yellow_black_hour,
				R.raw.na_yin, R.raw.hour_yi_ji,
				context);
		currentHour = superDay.getCurrentHour();
		jishens = superDay.getGoodGodList();
		xiongshens = superDay.getBadGodList();

		bodyLocation = superDay.getBabyGodLocation(context);
		bodyDirection = superDay.getBabyGodDirection(context);
		chineseYear = superDay.getChineseYear();
		chineseMonth = superDay.getChineseMonth();
		chineseDay = superDay.getChineseDay();
		chineseHour = superDay.getChineseHour();
		huanghei = superDay.getDayYellowBlack(context);
		luckyAnimal = superDay.getLuckyAnimal3();
		yiList = superDay.getYiList();
		jiList = superDay.getJiList();
		// Set Lucky god in detail..
		luckyGodInfo = superDay.getLuckyGodInfo(context);
		congAnimal1 = superDay.getCongAnimal1();
		congAnimal2 = superDay.getCongAnimal2();
		shaDirection = superDay.getShaDirection();
		stars = superDay.getStar9(context);
		Moon = superDay.getMoon();
		WuHou72 = superDay.getWuHou72();
		JinFuJing = superDay.getJinFuJing();
		riLuList = superDay.getRiLuList();
		ages = superDay.getShaAge();
		List<MyFestival> fs = FestivalData.getFestivalByDate(context,
				date, xDate);
		// include is recomputed for each festival: true for an empty area, "AL", or the user's
		// area code.
		boolean include = false;
		for (MyFestival fes : fs) {
			if (fes.area == null || "".equals(fes.area)
					|| fes.area.equalsIgnoreCase("AL")) {
				include = true;
			} else if (fes.area.equalsIgnoreCase(areaCode)) {
				include = true;
			} else {
				include = false;
			}

			// 类别：1 中国，5 二十四节气，0 世界，4 道教，3 佛教，2 传统
			if (isChinaCheck && fes.kind == 1) {
				if (include) {
					this.festivals.add(fes);
				}
			} else if (is24termCheck && fes.kind == 5) {
				this.festivals.add(fes);
			} else if (isWordCheck && fes.kind == 0) {
				this.festivals.add(fes);
			} else if (isTaoismCheck && fes.kind == 4) {
				this.festivals.add(fes);
			} else if (isBuddhaCheck && fes.kind == 3) {
				this.festivals.add(fes);
			} else if (isTraditionCheck
					&& fes.kind == 2) {
				if (include) {
					this.festivals.add(fes);
				}
			}
		}
		if (festivals != null)
			Collections.sort(festivals, new Comparator<MyFestival>() {

				@Override
				public int compare(MyFestival lhs, MyFestival rhs) {
					return getFestivalWeight(lhs.kind) > getFestivalWeight(rhs.kind) ? 1
							: (getFestivalWeight(lhs.kind) < getFestivalWeight(rhs.kind) ? -1
									: 0);
				}
			});
		// Moves festivals whose common field names the user's area or "AL", or whose name contains
		// 清明 or 冬至, to the front, keeping their sorted order among themselves.
		ArrayList<MyFestival> aLLs = new ArrayList<MyFestival>();
		for (int i = 0; i < festivals.size(); i++) {
			MyFestival fes = festivals.get(i);
			if ((fes.common != null && (fes.common.contains(areaCode) || fes.common
					.contains("AL")))
					|| fes.name.contains("清明") || fes.name.contains("冬至")) {
				festivals.remove(fes);
				aLLs.add(fes);
				// Removal shifts the next element into slot i, so i is stepped back to examine it.
				i--;
			}
		}
		festivals.addAll(0, aLLs);

		// The first festival in the reordered list with a non-zero drawable id supplies the image.
		for (int i = 0; i < festivals.size(); i++) {
			MyFestival fes = festivals.get(i);
			int festivalImage = getImage(context, fes.image);
			if (festivalImage != 0) {
				this.festivalImage = festivalImage;
				isRed = true;
				break;
			}
		}
	}

	/**
	 * Returns the kind's position in kinds, e.g. kind 5 gives 0 and kind 0 gives 5; unknown kinds
	 * get the last weight, the same as world festivals.
	 */
	private int getFestivalWeight(int kind) {
		for (int i = 0; i < kinds.length; i++) {
			if (kinds[i] == kind)
				return i;
		}
		return kinds.length - 1;
	}

	/**
	 * The resource name is the SXImg entry plus "_re" or "_gr", e.g. tiger in red gives
	 * "r_ic_tiger_re". Entries starting with "l" are mirrored when left is true, the others when
	 * left is false. Each result is cached by index and flags, so later calls return the same
	 * Bitmap object.
	 */
	public static Bitmap getAnimalBitmap(Context context, String animalYear,
			boolean red, boolean left) {
		int i = shengXiao.indexOf(animalYear);
		String key = i + "" + red + left;
		Bitmap animal = animalBitmaps.get(key);
		int animalId;
		if (animal == null) {
			boolean needReverse = SXImg[i].startsWith("l");
			if (needReverse) {
				animalId = context.getResources().getIdentifier(
						SXImg[i] + (red ? "_re" : "_gr"), "drawable",
						context.getPackageName());
				Bitmap animalTmp = BitmapFactory.decodeResource(
						context.getResources(), animalId);
				if (left) {
					animal = convert(animalTmp, animalTmp.getWidth(),
							animalTmp.getHeight());
					animalBitmaps.put(key, animal);
				} else {
					animal = animalTmp;
					animalBitmaps.put(key, animal);
				}
			} else {
				animalId = context.getResources().getIdentifier(
						SXImg[i] + (red ? "_re" : "_gr"), "drawable",
						context.getPackageName());
				Bitmap animalTmp = BitmapFactory.decodeResource(
						context.getResources(), animalId);
				if (left) {
					animal = animalTmp;
					animalBitmaps.put(key, animal);
				} else {
					animal = convert(animalTmp, animalTmp.getWidth(),
							animalTmp.getHeight());
					animalBitmaps.put(key, animal);
				}
			}
		}
		return animal;
	}

	/**
	 * A horizontal scale of -1 mirrors the image left to right; the final true turns on filtering
	 * while the bitmap is transformed.
	 */
	private static Bitmap convert(Bitmap a, int w, int h) {
		Matrix m = new Matrix();
		m.postScale(-1, 1); // 镜像水平翻转
		Bitmap newbm = Bitmap.createBitmap(a, 0, 0, w, h, m, true);
		return newbm;
	}

	/**
	 * Callers for the same date and hour share one instance, so changes to its public fields are
	 * seen by later callers.
	 */
	public static final synchronized CalendarInfo getCalendarInfo(Context context,
			Date date) {
		String key = sdf.format(date);
		CalendarInfo info = data.get(key);
		if (info == null) {
			info = new CalendarInfo(context, date);
			data.put(key, info);
		}
		return info;
	}

	/**
	 * The ShareConfig settings are read only in the constructor, so clearing makes later lookups
	 * rebuild with the current settings.
	 */
	public static final synchronized void clear() {
		data.clear();
	}

	/**
	 * Returns 0 for a null or empty name, and getIdentifier also returns 0 when no drawable has
	 * that name.
	 */
	private int getImage(Context context, String drawable) {
		if (drawable == null || "".equals(drawable)) {
			return 0;
		}
		int id = context.getResources().getIdentifier(drawable, "drawable",
				context.getPackageName());
		return id;
	}
}
