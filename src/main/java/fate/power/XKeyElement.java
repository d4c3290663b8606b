/*
 * Picks the useful element from the sign of FateStrongWeak's score, stepping around ElementType's
 * ring from the day stem's element.
 */
package fate.power;

/**
 * 由四柱定用神：日主强弱见FateStrongWeak，身强取克日主之五行为用神，身弱取生日主之五行为用神
 */
public class XKeyElement {
	public static FateKeyInfo GetFateKeyInfo(String year, String month, String day, String hour) {
		ElementType self = ReUtils.GetElementType(day.substring(0, 1));
		FateKeyInfo info = new FateKeyInfo();
		// The score is never 0, so every chart is either strong or weak; e.g. a weak WOOD day
		// master gives (0 + 4) % 5, WATER, which generates wood.
		if (new FateStrongWeak(year, month, day, hour).getStrongWeak() > 0) {
			// 克我者：五行中隔二位生我者之前，即 (self + 3) % 5
			info.VitalElement = ElementType.values()[(self.ordinal() + 3) % 5];
		} else {
			// 生我者
			info.VitalElement = ElementType.values()[(self.ordinal() + 4) % 5];
		}
		return info;
	}
}
