/*
 * Pins FateStrongWeak's strength score and favoured types on two charts, one strong 甲 day master
 * and one weak. Each chart is explained in the comment above it, and the test runs as plain JUnit
 * without Robolectric.
 */
package fate.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FateStrongWeakTest {
	@Test
	public void dayMasterStrengthAndWhatItFavours() {
		// 甲木生寅月，年月时透水木：比劫印星八分、克泄耗一分，身强，喜财官食伤
		FateStrongWeak strong = new FateStrongWeak("壬子", "丙寅", "甲寅", "乙亥");
		assertEquals(7, strong.getStrongWeak());
		assertTrue(strong.isFavorable(ShiShengType.CAI_XING));
		assertFalse(strong.isFavorable(ShiShengType.YIN_XING));
		// 甲木生申月，金火围身：只有月干甲木一分生扶，身弱，喜印比
		FateStrongWeak weak = new FateStrongWeak("庚申", "甲申", "甲午", "丙午");
		// The two charts score symmetrically: 7 for the strong one and -7 for the weak one.
		assertEquals(-7, weak.getStrongWeak());
		assertEquals(5, weak.getWeight(ShiShengType.GUAN_SHA));
		assertTrue(weak.isFavorable(ShiShengType.YIN_XING));
	}
}
