/*
 * Classifies pairs of earthly branches by their positions on a ring of twelve, and triples as
 * three-harmony frames.
 */
package fate.power;

/**
 * 地支之间的冲、害、合
 */
public class TDReUtils {
	private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
	// 六合按地支序数从子起：子丑土、寅亥木、卯戌火、辰酉金、巳申水、午未土
	private static final TDRelationType[] LIU_HE = { TDRelationType.ZLiuhe_Earth, TDRelationType.ZLiuhe_Earth,
			TDRelationType.ZLiuhe_Wood, TDRelationType.ZLiuhe_Fire, TDRelationType.ZLiuhe_Golden,
			TDRelationType.ZLiuhe_Water, TDRelationType.ZLiuhe_Earth, TDRelationType.ZLiuhe_Earth,
			TDRelationType.ZLiuhe_Water, TDRelationType.ZLiuhe_Golden, TDRelationType.ZLiuhe_Fire,
			TDRelationType.ZLiuhe_Wood };
	// 三合局按 序数%4：申子辰水、巳酉丑金、寅午戌火、亥卯未木
	private static final TDRelationType[] SAN_HE = { TDRelationType.ZShanhe_Water, TDRelationType.ZShanhe_Golden,
			TDRelationType.ZShanhe_Fire, TDRelationType.ZShanhe_Wood };

	/** 两支的六合、六冲、六害，其他关系为null */
	public static TDRelationType GetDiziType(String a, String b) {
		int i = ZHI.indexOf(a), j = ZHI.indexOf(b);
		// Combining pairs sum to 1 modulo 12, e.g. 子 (0) with 丑 (1); LIU_HE lists both members of
		// a pair, so either order gives the same type.
		if ((i + j) % 12 == 1)
			return LIU_HE[i];
		if ((i + 6) % 12 == j)
			return TDRelationType.ZCong;
		// Harm pairs sum to 7 modulo 12, e.g. 子 (0) with 未 (7); combine is tested first, then
		// clash, then harm.
		if ((i + j) % 12 == 7)
			return TDRelationType.Zhai;
		return null;
	}

	/** 三支两两相隔四位组成三合局时返回其局，否则为null */
	public static TDRelationType GetDiziType(String a, String b, String c) {
		int i = ZHI.indexOf(a), j = ZHI.indexOf(b), k = ZHI.indexOf(c);
		// Three distinct branches with equal index modulo 4 form a frame, e.g. 申 8, 子 0 and 辰 4
		// all give 0, so Water.
		if (i == j || j == k || i == k || i % 4 != j % 4 || j % 4 != k % 4)
			return null;
		return SAN_HE[i % 4];
	}
}
