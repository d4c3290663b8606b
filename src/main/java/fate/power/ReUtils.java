/*
 * Maps stems and branches to stem indexes, to elements and to ten-god relations with a day stem; a
 * branch always stands in through its main stem.
 */
package fate.power;

/**
 * 天干地支的五行与十神关系
 */
public class ReUtils {
	private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
	// 地支取本气所藏的天干：子癸、丑己、寅甲、卯乙、辰戊、巳丙、午丁、未己、申庚、酉辛、戌戊、亥壬
	private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
	private static final String ZHI_GAN = "癸己甲乙戊丙丁己庚辛戊壬";

	/** 天干或地支对应的天干（地支取本气） */
	private static int ganIndex(String s) {
		int i = GAN.indexOf(s);
		// A branch goes to its main stem through ZHI_GAN at the same position, e.g. 寅 to 甲, index
		// 0.
		return i >= 0 ? i : GAN.indexOf(ZHI_GAN.charAt(ZHI.indexOf(s)));
	}

	private static ElementType element(int gan) {
		// Stems come in pairs per element, so index / 2 gives the element: 丙 (2) and 丁 (3) both
		// give FIRE.
		return ElementType.values()[gan / 2];
	}

	public static ElementType GetElementType(String ganOrZhi) {
		return element(ganIndex(ganOrZhi));
	}

	public static ShiShengType GetShiSheng(char day, char other) {
		return GetShiSheng(String.valueOf(day), String.valueOf(other), false);
	}

	/**
	 * 以日干看另一干（或地支本气）的十神；merge为true时合并为比劫、食伤、财星、官杀、印星五类
	 */
	public static ShiShengType GetShiSheng(String day, String other, boolean merge) {
		int me = ganIndex(day), it = ganIndex(other);
		// Equal parity of the two stem indexes means the same yin-yang, which picks one god out of
		// each pair.
		boolean same = me % 2 == it % 2;
		ElementType e = element(me), o = element(it);
		if (e == o)
			return merge ? ShiShengType.BI_JIE : same ? ShiShengType.BI_JIAN : ShiShengType.JIE_CAI;
		if (e.generates() == o)
			return merge ? ShiShengType.SHI_SHANG : same ? ShiShengType.SHI_SHEN : ShiShengType.SHANG_GUAN;
		if (e.controls() == o)
			return merge ? ShiShengType.CAI_XING : same ? ShiShengType.PIAN_CAI : ShiShengType.ZHENG_CAI;
		// For example, day 甲 against 庚: metal controls wood and both indexes are even, so QI_SHA;
		// against 辛 the result is ZHENG_GUAN.
		if (o.controls() == e)
			return merge ? ShiShengType.GUAN_SHA : same ? ShiShengType.QI_SHA : ShiShengType.ZHENG_GUAN;
		return merge ? ShiShengType.YIN_XING : same ? ShiShengType.PIAN_YIN : ShiShengType.ZHENG_YIN;
	}
}
