/*
 * Robolectric tests for bone-weight fate reading and for picking the useful element of a chart
 * from its four pillars.
 */
package predictor.fate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fate.power.ElementType;
import fate.power.XKeyElement;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class FateWeightTest {
	private final Context c = RuntimeEnvironment.getApplication();

	@Test
	public void boneWeightOfABirth() {
		// 庚午年九钱、正月六钱、初一五钱、子时一两六钱，共三两六钱
		WeightFateResultInfo info = new FateWeight(1990, 1, 1, 0).GetResult(true, R.raw.fate_weight_result_list, c);
		assertTrue(info.mark.startsWith("年骨（庚午年）九钱#月骨（正月）六钱#日骨（初一）五钱#时骨（子时）一两六钱#共计三两六钱"));
		assertTrue(info.conclusion.startsWith("不须劳碌过平生"));
		// 最轻二两一钱无人更轻，最重七两一钱
		assertEquals(0, new FateWeight(1989, 5, 1, 2).GetResult(true, R.raw.fate_weight_result_list, c).top);
		// Weights are counted in 钱, so 二两一钱 is 21, and the 三两六钱 above would be 36.
		assertEquals(21, new FateWeight(1989, 5, 1, 2).getWeight());
		assertEquals(71, new FateWeight(1999, 3, 18, 0).getWeight());
	}

	@Test
	public void usefulElementOfAStrongAndAWeakDayMaster() {
		// 甲木生于寅卯月、多木水：身强，用克木之金
		assertEquals(ElementType.GOLDEN, XKeyElement.GetFateKeyInfo("壬子", "丙寅", "甲寅", "乙亥").VitalElement);
		// 甲木生于申月、多金火：身弱，用生木之水
		assertEquals(ElementType.WATER, XKeyElement.GetFateKeyInfo("庚申", "甲申", "甲午", "丙午").VitalElement);
	}
}
