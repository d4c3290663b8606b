package fate.power;

/**
 * 由四柱定日主强弱与用神：天干与地支本气各计一分，月支计三分；生扶日主者（比劫、印星）过半为身强，
 * 身强取克日主之五行为用神，身弱取生日主之五行为用神
 */
public class XKeyElement {
	public static FateKeyInfo GetFateKeyInfo(String year, String month, String day, String hour) {
		String me = String.valueOf(day.charAt(0));
		String all = year + month + day + hour;
		int support = 0, total = 0;
		for (int i = 0; i < all.length(); i++) {
			if (i == 4)
				continue; // 日干本身不计
			int w = i == 3 ? 3 : 1;
			ShiShengType t = ReUtils.GetShiSheng(me, String.valueOf(all.charAt(i)), true);
			if (t == ShiShengType.BI_JIE || t == ShiShengType.YIN_XING)
				support += w;
			total += w;
		}
		ElementType self = ReUtils.GetElementType(me);
		FateKeyInfo info = new FateKeyInfo();
		if (support * 2 > total) {
			// 克我者：五行中隔二位生我者之前，即 (self + 3) % 5
			info.VitalElement = ElementType.values()[(self.ordinal() + 3) % 5];
		} else {
			// 生我者
			info.VitalElement = ElementType.values()[(self.ordinal() + 4) % 5];
		}
		return info;
	}
}
