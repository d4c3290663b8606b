/*
 * Keeps members as one Gson JSON list in the dailyLuckData preferences and caches each computed
 * day under a key made of cache_, the id and the yyyy-MM-dd day. compute reduces the birth day
 * stem, the birth-year branch and the target day's stem and branch to a five-way relation and a
 * branch bonus. Those two set the seven aspect scores and pick the lucky number, color, direction,
 * clothing text and partner sign. Member.getDailyLuckInfo computes days and writes them to the
 * cache, while the getCache methods only read it. Add, update, remove and the daily update each
 * drop cache entries that no longer hold.
 */
package predictor.calendar.ui.dailyluck;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.utilies.ConstantData;

/**
 * 每日运势：成员的保存，以及按成员生日推算某日的运势（无须联网）。
 * 推算以出生日的日干为日主，看当天日干与日主的五行生克（比劫、食伤、财、官杀、印），
 * 再看当天日支与出生年支（生肖）的合、冲、害，得出各项分数和幸运数字、颜色、方位。
 */
public class DailyLuckData {

	private static final String SP_NAME = "dailyLuckData";
	private static final String KEY_MEMBERS = "members";
	private static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	private static final Gson gson = new Gson();

	/** 天干、地支的五行：0木 1火 2土 3金 4水 */
	private static final int[] BRANCH_ELEMENT = { 4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4 };
	private static final String[] ELEMENT = { "木", "火", "土", "金", "水" };
	private static final String[] ELEMENT_COLOR = { "绿色", "红色", "黄色", "白色", "蓝色" };
	private static final String[] ELEMENT_DIRECTION = { "东方", "南方", "西南方", "西方", "北方" };
	/**
	 * Two candidate numbers per element, indexed like ELEMENT; compute picks one by the parity of
	 * the day branch.
	 */
	private static final int[][] ELEMENT_NUMBER = { { 3, 8 }, { 2, 7 }, { 5, 0 }, { 4, 9 }, { 1, 6 } };
	private static final String[] ELEMENT_CLOTHES = { "款式宜清爽自然，棉麻质地为佳。", "款式宜明快大方，可添一件亮眼的配饰。",
			"款式宜稳重简洁，素色搭配更显可靠。", "款式宜干练利落，线条分明为佳。", "款式宜柔和舒适，深浅搭配更显灵动。" };
	private static final String[] SIGNS = { "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座",
			"摩羯座", "水瓶座", "双鱼座" };
	/** 各星座的起始日（月*100+日），白羊座起 */
	private static final int[] SIGN_START = { 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222, 120, 219 };

	/** 日干与日主的关系：比劫、食伤、财、官杀、印 */
	private static final String[] RELATION = { "比劫", "食伤", "财星", "官杀", "印星" };
	/** 各关系对 money study career love sex safe health 的加减分 */
	private static final int[][] RELATION_WEIGHT = {
			{ -10, 5, 5, -5, 0, 5, 15 },
			{ 5, 10, -5, 15, 15, -5, 0 },
			{ 25, -10, 5, 10, 5, 0, -5 },
			{ 0, 5, 25, 0, -5, -15, -10 },
			{ -5, 25, 5, 0, -10, 10, 10 } };
	private static final String[] RELATION_EXPLAIN = {
			"今日与日主同气，精力充沛，做事有干劲，但易与人争利，花钱宜谨慎。",
			"今日才思敏捷，表达欲强，适合社交和展示自己，言语间需留有余地。",
			"今日财星当值，求财顺利，宜把握机会，但不宜过度操劳。",
			"今日压力较大，事业上有表现的机会，出行和健康方面要多加注意。",
			"今日贵人相助，适合学习、思考和计划，行动上不宜冒进。" };
	/**
	 * These are the gradeMap keys and the column order of RELATION_WEIGHT; ASPECT_TEXT holds the
	 * display name at the same index.
	 */
	private static final String[] ASPECTS = { "money", "study", "career", "love", "sex", "safe", "health" };
	private static final String[] ASPECT_TEXT = { "财运", "学业", "事业", "爱情", "桃花", "出行", "健康" };

	public static class DailyLuckInfo implements Serializable {
		public Date date;
		public Date birthday;
		public int gender;
		/** 按 AcDailyLuck.attribute 的名字存各项分数（0~100） */
		public Map<String, Float> gradeMap = new HashMap<String, Float>();
		/** 贵人星座 */
		public String lover;
		public int number;
		public String location;
		public String color;
		public String clothes;
		public String explain;
	}

	public static class Member implements Serializable {
		public String id;
		public String name;
		public int gender = 1;
		/** 公历生日 */
		public Date birthday;
		public boolean isLunar;
		public boolean isPush = true;
		public String portraitUrl;

		/** 从date起dayLength天的运势，算好后存入缓存 */
		public List<DailyLuckInfo> getDailyLuckInfo(Context context, Date date, int dayLength) {
			List<DailyLuckInfo> list = new ArrayList<DailyLuckInfo>();
			SharedPreferences.Editor editor = sp(context).edit();
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			for (int i = 0; i < dayLength; i++) {
				DailyLuckInfo info = compute(this, c.getTime());
				list.add(info);
				// Only members with a non-empty id are cached. The sample member from
				// getDefaultMember has an empty id, so its days are computed afresh on every call.
				if (id != null && !id.equals("")) {
					editor.putString(cacheKey(id, c.getTime()), gson.toJson(info));
				}
				c.add(Calendar.DAY_OF_MONTH, 1);
			}
			editor.commit();
			return list;
		}

		public DailyLuckInfo getTodayDailyLuck(Context context) {
			// This computes today and writes it to the cache rather than reading it;
			// getCacheTodayDailyLuck is the read-only form.
			return getDailyLuckInfo(context, new Date(), 1).get(0);
		}

		/** 只读缓存：从date起连续缓存着的天数，第一天没有缓存时返回空表 */
		public List<DailyLuckInfo> getCacheDailyLuckData(Context context, Date date, int dayLength) {
			List<DailyLuckInfo> list = new ArrayList<DailyLuckInfo>();
			SharedPreferences sp = sp(context);
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			for (int i = 0; i < dayLength; i++) {
				String json = sp.getString(cacheKey(id, c.getTime()), null);
				if (json == null) {
					break;
				}
				list.add(gson.fromJson(json, DailyLuckInfo.class));
				c.add(Calendar.DAY_OF_MONTH, 1);
			}
			return list;
		}

		public DailyLuckInfo getCacheTodayDailyLuck(Context context) {
			List<DailyLuckInfo> list = getCacheDailyLuckData(context, new Date(), 1);
			return list.size() > 0 ? list.get(0) : null;
		}
	}

	private static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	private static String cacheKey(String id, Date date) {
		// Only the calendar day of date goes into the key, so any time on one day maps to the same
		// entry; updateDailyLuck depends on the fixed 10-character date suffix.
		return "cache_" + id + "_" + dayFormat.format(date);
	}

	/**
	 * Each call parses a fresh list, so callers may edit it; their changes persist only when the
	 * list is saved back.
	 */
	public static synchronized List<Member> getMemberAll(Context context) {
		String json = sp(context).getString(KEY_MEMBERS, null);
		if (json == null) {
			return new ArrayList<Member>();
		}
		List<Member> list = gson.fromJson(json, new TypeToken<List<Member>>() {
		}.getType());
		return list == null ? new ArrayList<Member>() : list;
	}

	/** 全部成员，登录用户本人排在最前 */
	public static List<Member> getDefaultUserAll(Context context) {
		List<Member> list = getMemberAll(context);
		if (UserLocal.IsLogin(context)) {
			UserInfo user = UserLocal.ReadUser(context);
			for (int i = 0; user != null && i < list.size(); i++) {
				if (list.get(i).id.equals(user.User)) {
					list.add(0, list.remove(i));
					break;
				}
			}
		}
		return list;
	}

	private static synchronized void saveMembers(Context context, List<Member> list) {
		sp(context).edit().putString(KEY_MEMBERS, gson.toJson(list)).commit();
	}

	/** 同id的成员替换并清掉其缓存，否则加在最后 */
	public static synchronized void addOrUpdateMember(Context context, Member member) {
		List<Member> list = getMemberAll(context);
		boolean found = false;
		// The loop does not stop at the first match, so every entry with that id is replaced.
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).id.equals(member.id)) {
				list.set(i, member);
				found = true;
			}
		}
		if (!found) {
			list.add(member);
		}
		saveMembers(context, list);
		// Cached days were computed from the old birthday, so this member's cache is dropped.
		clearCache(context, member.id);
	}

	public static synchronized void removeMember(Context context, Member member) {
		List<Member> list = getMemberAll(context);
		for (int i = list.size() - 1; i >= 0; i--) {
			if (list.get(i).id.equals(member.id)) {
				list.remove(i);
			}
		}
		saveMembers(context, list);
		clearCache(context, member.id);
	}

	private static void clearCache(Context context, String id) {
		SharedPreferences sp = sp(context);
		SharedPreferences.Editor editor = sp.edit();
		// Only this member's per-day keys match the prefix, so the members key is kept.
		for (String key : sp.getAll().keySet()) {
			if (key.startsWith("cache_" + id + "_")) {
				editor.remove(key);
			}
		}
		editor.commit();
	}

	/** 没有成员时显示的示例成员（无id） */
	public static Member getDefaultMember() {
		Member member = new Member();
		member.id = "";
		member.name = "示例";
		member.gender = 1;
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(1990, Calendar.JANUARY, 1, 8, 0);
		member.birthday = c.getTime();
		member.isLunar = false;
		member.isPush = false;
		return member;
	}

	/** 示例成员从今天起七天的运势 */
	public static List<DailyLuckInfo> getDefaultData(Context context) {
		return getDefaultMember().getDailyLuckInfo(context, new Date(), 7);
	}

	/** 第一次启动时，已登录的用户加为第一个成员 */
	public static void initFirstMember(Context context) {
		// Runs only when no members are stored and a user is logged in, so an existing list is
		// never overwritten.
		if (getMemberAll(context).size() > 0 || !UserLocal.IsLogin(context)) {
			return;
		}
		UserInfo user = UserLocal.ReadUser(context);
		if (user == null || user.User == null || user.User.equals("")) {
			return;
		}
		Member member = new Member();
		member.id = user.User;
		member.name = user.NickName == null || user.NickName.equals("") ? user.User : user.NickName;
		member.gender = user.Gender;
		// solarBirthday is preferred when set; a user with no birthday at all is not added.
		member.birthday = user.solarBirthday != null ? user.solarBirthday : user.Birthday;
		member.portraitUrl = user.PortraitUrl;
		member.isLunar = true;
		member.isPush = true;
		if (member.birthday != null) {
			addOrUpdateMember(context, member);
		}
	}

	/** 每天更新：为每个成员算好今天起七天的运势，并删掉今天以前的缓存 */
	public static void updateDailyLuck(Context context) {
		// Keys end in a zero-padded yyyy-MM-dd, so a string comparison of their last 10 characters
		// follows date order.
		String today = dayFormat.format(new Date());
		SharedPreferences sp = sp(context);
		SharedPreferences.Editor editor = sp.edit();
		for (String key : sp.getAll().keySet()) {
			if (key.startsWith("cache_") && key.substring(key.length() - 10).compareTo(today) < 0) {
				editor.remove(key);
			}
		}
		editor.commit();
		for (Member member : getMemberAll(context)) {
			member.getDailyLuckInfo(context, new Date(), 7);
		}
	}

	private static int indexOf(String[] array, char c) {
		for (int i = 0; i < array.length; i++) {
			if (array[i].charAt(0) == c) {
				return i;
			}
		}
		// A character that is not found maps to index 0, the first entry.
		return 0;
	}

	/** 推算member在date这一天的运势 */
	static DailyLuckInfo compute(Member member, Date date) {
		// charAt(0) of each XEightUtils string is looked up in TIAN_GAN and charAt(1) in DI_ZI.
		String birthDay = XEightUtils.getChineseDay(new XDate(member.birthday));
		String birthYear = XEightUtils.getChineseYear(new XDate(member.birthday), null);
		String day = XEightUtils.getChineseDay(new XDate(date));
		// Halving the TIAN_GAN index puts each pair of consecutive entries on one element index;
		// master is the birth day's element and dayElement is the target day's.
		int master = indexOf(ConstantData.TIAN_GAN, birthDay.charAt(0)) / 2;
		int dayElement = indexOf(ConstantData.TIAN_GAN, day.charAt(0)) / 2;
		int dayBranch = indexOf(ConstantData.DI_ZI, day.charAt(1));
		int yearBranch = indexOf(ConstantData.DI_ZI, birthYear.charAt(1));

		int relation;
		// Together these branches make relation equal (dayElement - master + 5) % 5; for example,
		// master 3 and dayElement 1 match (1 + 2) % 5 == 3 and give relation 3.
		if (dayElement == master) {
			relation = 0;
		} else if ((master + 1) % 5 == dayElement) {
			relation = 1;
		} else if ((master + 2) % 5 == dayElement) {
			relation = 2;
		} else if ((dayElement + 2) % 5 == master) {
			relation = 3;
		} else {
			relation = 4;
		}

		// 日支与生肖：六合、三合加分，冲、害减分
		int branchBonus = 0;
		String branchText = "";
		// The four tests exclude one another: sums of 1 or 7 are odd, a pair with equal remainders
		// mod 4 or a difference of 6 sums to an even number, and 6 is not a multiple of 4. Their
		// order therefore does not matter. For example, day branch 2 with year branch 11 sums to
		// 13, which gives +8.
		if ((dayBranch + yearBranch) % 12 == 1) {
			branchBonus = 8;
			branchText = "今日日支与生肖六合，人缘较好，易得助力。";
		} else if (dayBranch != yearBranch && dayBranch % 4 == yearBranch % 4) {
			branchBonus = 5;
			branchText = "今日日支与生肖三合，做事较为顺遂。";
		} else if ((dayBranch - yearBranch + 12) % 12 == 6) {
			branchBonus = -12;
			branchText = "今日日支与生肖相冲，凡事宜稳，避免冒险。";
		} else if ((dayBranch + yearBranch) % 12 == 7) {
			branchBonus = -6;
			branchText = "今日日支与生肖相害，与人相处多些包容。";
		}

		DailyLuckInfo info = new DailyLuckInfo();
		info.date = date;
		info.birthday = member.birthday;
		info.gender = member.gender;
		float sum = 0;
		int best = 0, worst = 0;
		int[] grades = new int[ASPECTS.length];
		for (int i = 0; i < ASPECTS.length; i++) {
			// Each score is 60 plus the relation weight plus the branch bonus, clamped to 20–98;
			// relation 0 with no bonus gives 50, 65, 65, 55, 60, 65, 75.
			int g = 60 + RELATION_WEIGHT[relation][i] + branchBonus;
			// Index 5 is safe. A negative bonus takes a further 8 off it, so relation 2 with a
			// clash gives 60 + 0 - 12 - 8 = 40.
			if (i == 5 && branchBonus < 0) {
				g -= 8;
			}
			g = Math.max(20, Math.min(98, g));
			grades[i] = g;
			info.gradeMap.put(ASPECTS[i], (float) g);
			sum += g;
			// Only a strictly higher or lower score moves best or worst, so ties keep the earliest
			// index; in the relation-0 example, best is health and worst is money.
			if (g > grades[best]) {
				best = i;
			}
			if (g < grades[worst]) {
				worst = i;
			}
		}
		// The rounded mean of the seven clamped scores: 435 / 7 in the relation-0 example, which
		// rounds to 62.
		info.gradeMap.put("conclusion", (float) Math.round(sum / ASPECTS.length));

		// 日主被泄、被克、耗财时用生扶日主的五行，日主旺时用日主所生的五行
		int lucky = relation == 0 || relation == 4 ? (master + 1) % 5 : (master + 4) % 5;
		// Even day branches take the first number of the pair and odd ones the second. For
		// example, master 3 with relation 1 gives lucky (3 + 4) % 5 = 2, so the number is 5 or 0
		// and the color 黄色.
		info.number = ELEMENT_NUMBER[lucky][dayBranch % 2];
		info.color = ELEMENT_COLOR[lucky];
		info.location = ELEMENT_DIRECTION[lucky];
		info.clothes = "今日宜穿" + ELEMENT_COLOR[lucky] + "系（属" + ELEMENT[lucky] + "）的衣服，" + ELEMENT_CLOTHES[lucky];
		int[] partner = { 4, 8, 2, 10 };
		// The partner offset is chosen by dayBranch % 4; for example, a birth sign of 9 with day
		// branch 0 adds 4, giving (9 + 4) % 12 = 1.
		info.lover = SIGNS[(signOf(member.birthday) + partner[dayBranch % 4]) % 12];
		info.explain = "今日" + day + "日，逢" + RELATION[relation] + "。" + RELATION_EXPLAIN[relation] + branchText
				+ (best == worst ? "" : ASPECT_TEXT[best] + "最佳，" + ASPECT_TEXT[worst] + "稍弱。");
		return info;
	}

	private static int signOf(Date birthday) {
		Calendar c = Calendar.getInstance();
		c.setTime(birthday);
		int md = (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
		for (int i = SIGN_START.length - 1; i >= 0; i--) {
			int start = SIGN_START[i];
			int end = SIGN_START[(i + 1) % 12];
			// md is month * 100 + day, and each sign covers [start, next start). The range of sign
			// 9 runs from 1222 past the year end to 120, which the second form handles: md 101 is
			// below 120, so sign 9 is returned.
			if (start < end ? (md >= start && md < end) : (md >= start || md < end)) {
				return i;
			}
		}
		return 0;
	}
}
