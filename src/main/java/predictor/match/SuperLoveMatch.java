/*
 * Combines five matches into one score for a couple. The constructor only stores the inputs and
 * fixes the weights, and getConclusionInfo does the work. It fills the part results that the
 * getters return, so the getters give null until it has run. Each part score is multiplied by its
 * weight, the weights sum to 100, and the weighted sum over 100 is the overall mark. That mark
 * picks the conclusion text from the conclusion table.
 */
package predictor.match;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import fate.power.ElementType;
import fate.power.ReUtils;
import predictor.calendar.AnimalUtils;
import predictor.calendar.RawItems;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.love.LoveMatch;

/**
 * 综合合婚：八字、生肖、姓名、星座、血型五项各自打分，按比重合成综合分，综合分所在的档读结论。
 * 任一方血型不清楚时不测血型，其比重分给八字与姓名。
 */
public class SuperLoveMatch {
	/**
	 * UNKNOW on either side takes blood out of the weighting.
	 */
	public enum BloodType {
		A, B, O, AB, UNKNOW
	}

	public static class ConclusionInfo {
		public int mark;
		public String explain;
	}

	private Date maleBirthday, femaleBirthday;
	private String maleName, femaleName;
	private BloodType maleBlood, femaleBlood;

	/**
	 * Weights in percent; they sum to 100 both with and without blood.
	 */
	public int eightPer, animalPer, namePer, starPer, bloodPer;

	private LoveMatch.ResultInfo eightInfo;
	private AnimalInfo animalInfo;
	private NameInfo nameInfo;
	private StarInfo starInfo;
	/**
	 * Stays null when blood is skipped or the blood table has no row for the pair.
	 */
	public BloodInfo bloodInfo;

	public SuperLoveMatch(Date maleBirthday, Date femaleBirthday, String maleName, String femaleName,
			BloodType maleBlood, BloodType femaleBlood) {
		this.maleBirthday = maleBirthday;
		this.femaleBirthday = femaleBirthday;
		this.maleName = maleName;
		this.femaleName = femaleName;
		this.maleBlood = maleBlood;
		this.femaleBlood = femaleBlood;
		// Example: male A with female UNKNOW gives weights 45, 20, 20, 15 and 0.
		boolean hasBlood = maleBlood != BloodType.UNKNOW && femaleBlood != BloodType.UNKNOW;
		eightPer = hasBlood ? 40 : 45;
		animalPer = 20;
		namePer = hasBlood ? 15 : 20;
		starPer = 15;
		bloodPer = hasBlood ? 10 : 0;
	}

	public ConclusionInfo getConclusionInfo(int conclusionRes, int bloodRes, int starRes, int animalRes, int fanRes,
			int jianRes, int nameRes, Context con) {
		// Each birth time becomes four pillars (year, month, day, hour); later steps read
		// character 0 of a pillar as its stem and character 1 as its branch.
		XDate male = new XDate(maleBirthday), female = new XDate(femaleBirthday);
		String[] m = { XEightUtils.getChineseYear(male, con), XEightUtils.getChineseMonth(male, con),
				XEightUtils.getChineseDay(male), XEightUtils.getChineseHour(male) };
		String[] f = { XEightUtils.getChineseYear(female, con), XEightUtils.getChineseMonth(female, con),
				XEightUtils.getChineseDay(female), XEightUtils.getChineseHour(female) };
		eightInfo = getEightResult(m, f);
		// The year branch names each animal, and the sex prefixes are the ones GetAnimalResult
		// strips.
		animalInfo = Matcher.GetAnimalResult("男" + AnimalUtils.getAnimal(m[0].substring(1)),
				"女" + AnimalUtils.getAnimal(f[0].substring(1)), animalRes, con);
		nameInfo = Matcher.GetNameResult(maleName, femaleName, fanRes, jianRes, nameRes, con);
		starInfo = Matcher.GetStarResult(getStar(maleBirthday), getStar(femaleBirthday), starRes, con);
		// Blood is looked up only when both types are known; otherwise bloodInfo stays null and
		// adds 0.
		if (bloodPer > 0)
			bloodInfo = Matcher.GetBloodResult("男" + maleBlood, "女" + femaleBlood, bloodRes, con);
		// Example with blood: 70*40 + 80*20 + 60*15 + 50*15 + 90*10 = 6950.
		int sum = eightInfo.mark * eightPer + animalInfo.attraction * animalPer + nameInfo.attraction * namePer
				+ starInfo.attraction * starPer + (bloodInfo == null ? 0 : bloodInfo.attraction * bloodPer);
		ConclusionInfo info = new ConclusionInfo();
		// 6950 / 100 = 69.5, which Math.round turns into 70.
		info.mark = Math.round(sum / 100f);
		// Every band is checked, so when bands overlap the last matching row sets the text;
		// explain stays null when none matches.
		for (Map<String, String> item : RawItems.get(con, conclusionRes)) {
			if (info.mark >= Integer.parseInt(item.get("min")) && info.mark <= Integer.parseInt(item.get("max")))
				info.explain = item.get("explain");
		}
		return info;
	}

	/**
	 * 八字合婚：以60分为底，看年支（属相）、日干、日支（夫妻宫）的合冲，再看五行能否互补。
	 */
	private static LoveMatch.ResultInfo getEightResult(String[] m, String[] f) {
		// Starts from 60. The year branch adds 15 or 10 or takes off 15 or 10, the day stems +15,
		// +5 or -5, the day branch +10, +5, -10 or -5, and each element one side supplies +5. The
		// total is then clamped to 0..100.
		int mark = 60;
		StringBuilder des = new StringBuilder();
		des.append("男命八字").append(m[0]).append(" ").append(m[1]).append(" ").append(m[2]).append(" ").append(m[3])
				.append("，女命八字").append(f[0]).append(" ").append(f[1]).append(" ").append(f[2]).append(" ")
				.append(f[3]).append("。");
		String mYear = AnimalUtils.getAnimal(m[0].substring(1)), fYear = AnimalUtils.getAnimal(f[0].substring(1));
		if (AnimalUtils.getLiuHe(mYear).equals(fYear)) {
			mark += 15;
			des.append("年支").append(m[0].charAt(1)).append(f[0].charAt(1)).append("六合，两家和睦，长辈支持。");
		} else if (AnimalUtils.getSanHe(mYear).contains(fYear)) {
			mark += 10;
			des.append("年支").append(m[0].charAt(1)).append(f[0].charAt(1)).append("三合，志趣相投。");
		} else if (AnimalUtils.getCong(mYear).equals(fYear)) {
			mark -= 15;
			des.append("年支").append(m[0].charAt(1)).append(f[0].charAt(1)).append("相冲，性情易起冲突，需多包容。");
		} else if (AnimalUtils.getHai(mYear).equals(fYear)) {
			mark -= 10;
			des.append("年支").append(m[0].charAt(1)).append(f[0].charAt(1)).append("相害，易生猜疑，贵在坦诚。");
		}
		// The day stem is the first character of the day pillar.
		String mGan = m[2].substring(0, 1), fGan = f[2].substring(0, 1);
		ElementType me = ReUtils.GetElementType(mGan), fe = ReUtils.GetElementType(fGan);
		// Stems five apart in the ten-stem order pair up, as 甲 (0) with 己 (5). This test runs
		// first, so a paired stem never also scores as generating or controlling.
		if (Math.abs("甲乙丙丁戊己庚辛壬癸".indexOf(mGan) - "甲乙丙丁戊己庚辛壬癸".indexOf(fGan)) == 5) {
			mark += 15;
			des.append("日干").append(mGan).append(fGan).append("相合，夫妻同心，感情深厚。");
		} else if (me.generates() == fe || fe.generates() == me) {
			mark += 5;
			des.append("日干").append(mGan).append(me).append("与").append(fGan).append(fe).append("相生，彼此扶持。");
		} else if (me.controls() == fe || fe.controls() == me) {
			mark -= 5;
			des.append("日干").append(mGan).append(me).append("与").append(fGan).append(fe).append("相克，相处需多忍让。");
		}
		// The day branch is tested with the same four animal relations as the year, at smaller
		// weights.
		String mDay = AnimalUtils.getAnimal(m[2].substring(1)), fDay = AnimalUtils.getAnimal(f[2].substring(1));
		if (AnimalUtils.getLiuHe(mDay).equals(fDay)) {
			mark += 10;
			des.append("日支").append(m[2].charAt(1)).append(f[2].charAt(1)).append("六合，夫妻宫和合，婚后恩爱。");
		} else if (AnimalUtils.getSanHe(mDay).contains(fDay)) {
			mark += 5;
			des.append("日支").append(m[2].charAt(1)).append(f[2].charAt(1)).append("三合，夫妻宫相助。");
		} else if (AnimalUtils.getCong(mDay).equals(fDay)) {
			mark -= 10;
			des.append("日支").append(m[2].charAt(1)).append(f[2].charAt(1)).append("相冲，夫妻宫受冲，婚后易有口角。");
		} else if (AnimalUtils.getHai(mDay).equals(fDay)) {
			mark -= 5;
			des.append("日支").append(m[2].charAt(1)).append(f[2].charAt(1)).append("相害，夫妻宫不宁。");
		}
		int[] mCount = countElements(m), fCount = countElements(f);
		// For each element, if one side has none and the other has at least two, 5 points are
		// added. The two cases exclude each other. Example: no 水 in the male chart and two in the
		// female chart gives +5.
		for (ElementType e : ElementType.values()) {
			if (mCount[e.ordinal()] == 0 && fCount[e.ordinal()] >= 2) {
				mark += 5;
				des.append("男命缺").append(e).append("，女命").append(e).append("旺，正可补足。");
			} else if (fCount[e.ordinal()] == 0 && mCount[e.ordinal()] >= 2) {
				mark += 5;
				des.append("女命缺").append(e).append("，男命").append(e).append("旺，正可补足。");
			}
		}
		LoveMatch.ResultInfo info = new LoveMatch.ResultInfo();
		info.mark = Math.max(0, Math.min(100, mark));
		info.des = des.toString();
		return info;
	}

	/** 八个字各自的五行计数，按ElementType序 */
	private static int[] countElements(String[] pillars) {
		// Counts every character of all four pillars, eight in all, and each character must map to
		// an element through ReUtils.GetElementType.
		int[] count = new int[5];
		for (String p : pillars)
			for (int i = 0; i < p.length(); i++)
				count[ReUtils.GetElementType(p.substring(i, i + 1)).ordinal()]++;
		return count;
	}

	/** 公历生日所在的星座 */
	private static String getStar(Date birthday) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(birthday);
		int month = cal.get(Calendar.MONTH) + 1, day = cal.get(Calendar.DAY_OF_MONTH);
		// 每月此日起进入下一星座：1月20日水瓶，2月19日双鱼，3月21日白羊……
		int[] start = { 20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22 };
		// month + 8 lines January up just before 水瓶座. January 10 gives (1+8)%12 = 9, 摩羯座; January
		// 25 gives 10, 水瓶座; December 25 gives 21%12 = 9, 摩羯座.
		int index = (month + 8 + (day >= start[month - 1] ? 1 : 0)) % 12;
		return Matcher.STARS[index];
	}

	/**
	 * These getters return null until getConclusionInfo has run.
	 */
	public LoveMatch.ResultInfo getEightInfo() {
		return eightInfo;
	}

	public AnimalInfo getAnimalInfo() {
		return animalInfo;
	}

	public NameInfo getNameInfo() {
		return nameInfo;
	}

	public StarInfo getStarInfo() {
		return starInfo;
	}

	public BloodInfo getBloodInfo() {
		return bloodInfo;
	}
}
