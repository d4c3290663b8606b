/*
 * Ten single gods, then five merged groups; code elsewhere indexes tables by these ordinals.
 */
package fate.power;

/**
 * 十神，及合并后的五类（比劫、食伤、财星、官杀、印星）
 */
public enum ShiShengType {
	BI_JIAN, JIE_CAI, SHI_SHEN, SHANG_GUAN, PIAN_CAI, ZHENG_CAI, QI_SHA, ZHENG_GUAN, PIAN_YIN, ZHENG_YIN,
	BI_JIE, SHI_SHANG, CAI_XING, GUAN_SHA, YIN_XING
}
