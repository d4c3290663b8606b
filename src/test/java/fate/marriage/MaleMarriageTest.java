/*
 * Checks MaleMarriage.GetWifeInfo for a man born 2000-01-01 08:00, whose date is first turned into
 * a lunar date. The expected scores and description follow from the chart in the comment.
 */
package fate.marriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

import predictor.util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class MaleMarriageTest {
	@Test
	public void wifeFromWifeStarAndSpousePalace() throws Exception {
		// 2000-01-01 08:00：己卯 丙子 戊午 丙辰。戊土身强（生扶五分），以水为妻星而不透；
		// 妻宫午为正印又是桃花，与月支子相冲
		FutureMateInfo wife = MaleMarriage.GetWifeInfo(DateUtils.toLunarDate(
				new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2000-01-01 08:00")), RuntimeEnvironment.getApplication());
		// The expected values are written as sums: beauty 70 + 8 + 6 = 84, and below it gentleness
		// 84 - 10 = 74.
		assertEquals(70 + 8 + 6, wife.Beauty);
		assertEquals(84 - 10, wife.Gentle);
		assertEquals(68, wife.Skin);
		assertTrue(wife.Des.startsWith("你的日主为戊土，以水为妻星。妻星不透天干"));
		assertTrue(wife.Des.contains("日支午逢子相冲"));
	}
}
