/*
 * Branch relations returned by TDReUtils; the combine names share the ZLiuhe prefix that MateChart
 * tests for.
 */
package fate.power;

/**
 * 地支关系：六冲、六害、三合局、六合
 */
public enum TDRelationType {
	ZCong, Zhai, ZShanhe_Wood, ZShanhe_Fire, ZShanhe_Earth, ZShanhe_Golden, ZShanhe_Water, ZLiuhe_Wood,
	ZLiuhe_Fire, ZLiuhe_Earth, ZLiuhe_Golden, ZLiuhe_Water
}
