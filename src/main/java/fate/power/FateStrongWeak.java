/*
 * Scores the day master's strength from four pillar strings, each a stem plus a branch, and
 * answers which merged group suits the chart.
 */
package fate.power;

/**
 * 日主强弱（扶抑法）：除日干外，三个天干与四个地支本气各计一分，月令（月支）计三分，共九分；
 * 生扶日主者（比劫、印星）之分减去克泄耗日主者（食伤、财星、官杀）之分，大于零为身强，小于零为身弱
 */
public class FateStrongWeak {
	private final int[] weights = new int[5];
	private final int strongWeak;

	public FateStrongWeak(String year, String month, String day, String hour) {
		String me = day.substring(0, 1);
		String all = year + month + day + hour;
		// all holds eight characters: index 4 is the day stem, and index 3 is the month branch,
		// which counts 3, so the weights total 9.
		for (int i = 0; i < all.length(); i++) {
			if (i == 4)
				continue; // 日干本身不计
			ShiShengType t = ReUtils.GetShiSheng(me, all.substring(i, i + 1), true);
			// Merged types follow the ten single ones, so subtracting BI_JIE's ordinal maps them
			// to 0 to 4; getWeight needs a merged type for the same reason.
			weights[t.ordinal() - ShiShengType.BI_JIE.ordinal()] += i == 3 ? 3 : 1;
		}
		int support = getWeight(ShiShengType.BI_JIE) + getWeight(ShiShengType.YIN_XING);
		// Support plus the rest is 9, so this is support minus the rest; it is always odd and
		// never 0, e.g. support 6 gives 3.
		strongWeak = support * 2 - 9;
	}

	/** 身强为正，身弱为负，绝对值越大越偏 */
	public int getStrongWeak() {
		return strongWeak;
	}

	/** 合并后的一类十神（比劫、食伤、财星、官杀、印星）在八字中的分数，0到9 */
	public int getWeight(ShiShengType group) {
		return weights[group.ordinal() - ShiShengType.BI_JIE.ordinal()];
	}

	/** 扶抑取喜忌：身强喜食伤、财星、官杀克泄耗，身弱喜印星、比劫生扶 */
	public boolean isFavorable(ShiShengType group) {
		boolean support = group == ShiShengType.BI_JIE || group == ShiShengType.YIN_XING;
		return strongWeak > 0 != support;
	}
}
