/*
 * Counts the elements of the eight birth characters and picks the element farthest from the mean
 * to build health texts. getIllInfo also works out the age and adds weight to each element whose
 * decline age is reached, to give the picked element's share. It also picks an age text from a
 * table. getTopDes lists the five counts and names the picked element and its advice.
 */
package predictor.fate;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import fate.power.ElementType;
import fate.power.ReUtils;
import predictor.calendar.RawItems;

/**
 * 健康：数八字八个字（地支取本气）的五行，五行各主脏腑（木肝胆、火心、土脾胃、金肺、水肾）；
 * 离平均（八字五行各一点六个）最远的五行，偏少为不足、偏多为太过，即最需留意的脏腑。
 * 按《灵枢·天年》，年过某岁某脏之气始衰，此脏的分量随之加重
 */
public class IllUtils {
	private static int[] count(Date birthday, Context c) {
		int[] n = new int[5];
		for (String p : GongUtils.getPillars(birthday, c))
			for (int i = 0; i < p.length(); i++)
				n[ReUtils.GetElementType(p.substring(i, i + 1)).ordinal()]++;
		return n;
	}

	/** 离平均最远者，一样远时取偏少者 */
	private static int pick(int[] n) {
		int best = 0;
		for (int e = 1; e < 5; e++) {
			// n*5-8 compares a count with the mean 1.6, scaled by 5: count 0 gives 8, 1 gives 3, 2
			// gives 2, 3 gives 7. Example: counts {3,2,1,2,0} pick index 4.
			int d = Math.abs(n[e] * 5 - 8), bd = Math.abs(n[best] * 5 - 8);
			if (d > bd || d == bd && n[e] < n[best])
				best = e;
		}
		return best;
	}

	public static ParseIllList.IllInfo getIllInfo(Date birthday, int ill_list, int age_ill, int age_ill_table, Context c) {
		int[] n = count(birthday, c);
		int e = pick(n);
		Calendar now = Calendar.getInstance(), birth = Calendar.getInstance();
		birth.setTime(birthday);
		int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
				- (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR) ? 1 : 0);
		int sum = 0, mine = 0;
		for (int i = 0; i < 5; i++) {
			Map<String, String> decline = RawItems.find(c, age_ill_table, "Element", ElementType.values()[i].toString());
			// Example: counts {3,2,1,2,0} with no decline age reached give distances 7, 2, 3, 2,
			// 8.
			int d = Math.abs(n[i] * 5 - 8) + (age >= Integer.parseInt(decline.get("Age")) ? 5 : 0);
			sum += d;
			if (i == e)
				mine = d;
		}
		String text = null;
		for (Map<String, String> item : RawItems.get(c, age_ill))
			if (text == null || Integer.parseInt(item.get("Age")) <= age)
				text = item.get("Explain");
		// lack holds for counts 0 and 1.
		boolean lack = n[e] * 5 < 8;
		Map<String, String> item = RawItems.find(c, ill_list, "Element", ElementType.values()[e].toString());
		ParseIllList.IllInfo info = new ParseIllList.IllInfo();
		info.detail = item.get("Detail");
		// Example: distances 7, 2, 3, 2, 8 sum to 22, and the picked 8 gives round(36.4) = 36.
		info.top = Math.round(100f * mine / sum);
		info.ill = "八字五行" + ElementType.values()[e] + (lack ? "偏弱" : "偏旺") + "，" + item.get(lack ? "Lack" : "Excess")
				+ "。" + item.get("Advice") + "。《灵枢·天年》：" + text + "。";
		return info;
	}

	public static String getTopDes(Date birthday, int ill_list, Context c) {
		int[] n = count(birthday, c);
		int e = pick(n);
		StringBuilder s = new StringBuilder("你的八字五行：");
		for (int i = 0; i < 5; i++)
			s.append(ElementType.values()[i]).append(n[i]).append(i < 4 ? "、" : "。");
		Map<String, String> item = RawItems.find(c, ill_list, "Element", ElementType.values()[e].toString());
		s.append("五行之中").append(ElementType.values()[e]).append(n[e] * 5 < 8 ? "最弱" : "最旺").append("，")
				.append(ElementType.values()[e]).append("主").append(item.get("Detail")).append("，此类疾病最需留意。")
				.append(item.get("Advice")).append("。");
		return s.toString();
	}
}
