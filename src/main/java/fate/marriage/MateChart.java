/*
 * Derives spouse scores and a description from the four pillars of a lunar birth time. The
 * constructor converts the date, takes the day stem as self and the day branch as the spouse
 * palace, and precomputes whether the star shows on another stem and which other branch clashes or
 * combines with the palace. beauty, gentle, money, skin and describe only read those final fields.
 * Each score is a fixed base plus or minus fixed bonuses, so every score has a bounded range.
 */
package fate.marriage;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import fate.power.ElementType;
import fate.power.FateStrongWeak;
import fate.power.ReUtils;
import fate.power.ShiShengType;
import fate.power.TDRelationType;
import fate.power.TDReUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;

/**
 * 合婚看配偶星与夫妻宫：男命以财星为妻星，女命以官杀为夫星；日支为夫妻宫，
 * 配偶星透出天干者配偶条件好，夫妻宫坐配偶星或桃花（子午卯酉）者配偶出众，
 * 夫妻宫坐正财、正官、正印、食神者配偶性情温和，逢冲多争执，逢六合和睦
 */
class MateChart {
	// 夫妻宫所坐十神（比肩起，依ShiShengType之序）对配偶的描述
	private static final String[] PALACE = { "配偶独立自主，夫妻相处如朋友般平等", "配偶个性好强，夫妻易因钱财意见不合",
			"配偶性情开朗随和，懂得生活情趣", "配偶聪明伶俐，口才好但言语犀利", "配偶大方豪爽，善于交际",
			"配偶勤俭持家，踏实可靠", "配偶性格刚强，有魄力，脾气较急", "配偶端庄正直，重视家庭与名誉", "配偶心思细密，喜独处，性情略显孤僻",
			"配偶慈爱稳重，对你照顾周到" };

	final FateStrongWeak strong;
	final ShiShengType star;
	final String me, palace;
	/** 配偶星是否透出年、月、时干 */
	final boolean shown;
	final ShiShengType palaceType;
	final String clash, combine;

	MateChart(Date lunar, ShiShengType star, Context c) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(lunar);
		// Calendar months are 0-based, hence +1 before the lunar fields go to XDate.getSolarDate.
		XDate x = new XDate(XDate.getSolarDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
				cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), false));
		// p holds the year, month, day and hour pillars in that order; the code reads character 0
		// of each as the stem and the rest as the branch.
		String[] p = { XEightUtils.getChineseYear(x, c), XEightUtils.getChineseMonth(x, c), XEightUtils.getChineseDay(x),
				XEightUtils.getChineseHour(x) };
		this.star = star;
		strong = new FateStrongWeak(p[0], p[1], p[2], p[3]);
		me = p[2].substring(0, 1);
		palace = p[2].substring(1);
		palaceType = ReUtils.GetShiSheng(me, palace, false);
		boolean s = false;
		String cl = null, co = null;
		// Only the year, month and hour pillars are scanned, the day pillar being self and palace;
		// when several branches clash or combine with the palace, the last one scanned wins, hour
		// over month over year.
		for (int i : new int[] { 0, 1, 3 }) {
			// star is a merged group, so the stem is classified with merge on.
			s |= ReUtils.GetShiSheng(me, p[i].substring(0, 1), true) == star;
			String b = p[i].substring(1);
			TDRelationType t = TDReUtils.GetDiziType(palace, b);
			if (t == TDRelationType.ZCong)
				cl = b;
			else if (t != null && t.name().startsWith("ZLiuhe"))
				co = b;
		}
		shown = s;
		clash = cl;
		combine = co;
	}

	/** 相貌：配偶星透干、夫妻宫坐桃花、夫妻宫坐配偶星、配偶星为喜神 */
	int beauty() {
		// Range 70 to 98; for example, a shown star and a palace on 子午卯酉 with neither other bonus
		// gives 86.
		return 70 + (shown ? 8 : 0) + ("子午卯酉".contains(palace) ? 8 : 0)
				+ (ReUtils.GetShiSheng(me, palace, true) == star ? 6 : 0) + (strong.isFavorable(star) ? 6 : 0);
	}

	/** 性情：夫妻宫所坐十神，及其冲合、喜忌 */
	int gentle() {
		int base;
		switch (palaceType) {
		case ZHENG_CAI: case ZHENG_GUAN: case ZHENG_YIN: case SHI_SHEN:
			base = 84;
			break;
		case PIAN_CAI: case BI_JIAN:
			base = 78;
			break;
		default:
			base = 72;
		}
		boolean good = strong.isFavorable(ReUtils.GetShiSheng(me, palace, true));
		// Range 62 to 96; for example, base 84 with a clash and no other bonus gives 74.
		return base + (combine != null ? 6 : 0) - (clash != null ? 10 : 0) + (good ? 6 : 0);
	}

	/** 财富：财星越旺、财为喜神，配偶星透干，则家境越好 */
	int money() {
		// The wealth weight is capped at 5, so it adds at most 20 and the score runs 66 to 98.
		return 66 + 4 * Math.min(strong.getWeight(ShiShengType.CAI_XING), 5) + (shown ? 6 : 0)
				+ (strong.isFavorable(ShiShengType.CAI_XING) ? 6 : 0);
	}

	/** 肤色：夫妻宫五行，金白、水润、木青、土黄、火赤 */
	int skin() {
		int[] bySkin = { 78, 68, 72, 90, 84 };
		// The table follows ElementType order WOOD, FIRE, EARTH, GOLDEN, WATER, so a metal palace
		// gives 90, plus 4 when the star shows.
		return bySkin[ReUtils.GetElementType(palace).ordinal()] + (shown ? 4 : 0);
	}

	String describe(String starName) {
		ElementType self = ReUtils.GetElementType(me);
		// Wealth is the element self controls; otherwise the star is the element three steps
		// ahead, which is the one controlling self, e.g. WOOD gives GOLDEN.
		ElementType starElement = star == ShiShengType.CAI_XING ? self.controls()
				: ElementType.values()[(self.ordinal() + 3) % 5];
		String s = "你的日主为" + me + self + "，以" + starElement + "为" + starName + "。" + starName
				+ (shown ? "透出天干，配偶条件较好。" : "不透天干，配偶为人低调。") + "夫妻宫坐" + palace
				+ ReUtils.GetElementType(palace) + "，" + PALACE[palaceType.ordinal()] + "。";
		if (clash != null)
			s += "日支" + palace + "逢" + clash + "相冲，夫妻易有争执或聚少离多，宜多包容。";
		if (combine != null)
			s += "日支" + palace + "与" + combine + "六合，夫妻感情融洽。";
		return s;
	}
}
