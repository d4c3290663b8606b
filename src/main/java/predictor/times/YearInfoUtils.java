/*
 * Maps a ten-god power to a level through TimeUtils.toLevel, clamped to 1..5.
 */
package predictor.times;

import fate.power.LuckyLevelType;

public class YearInfoUtils {
	/**
	 * 十神力量（-2..2）换成等级：力量0为Lucky_3，每加减1升降一级
	 */
	public static LuckyLevelType GetLuckyLevelType(int power) {
		return TimeUtils.toLevel(3 + power);
	}
}
