/*
 * Robolectric tests that read palace, house, career and health text from raw tables for one birth,
 * 1990-05-15 12:30. The palace lookups take that birth converted to a lunar date, while the house
 * and illness lookups take the solar date. Most assertions check only how the returned text
 * begins, or how two scores compare.
 */
package predictor.fate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.R;
import predictor.util.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class GongUtilsTest {
	private final Context c = RuntimeEnvironment.getApplication();

	@Test
	public void lifePalaceHouseAndJobOfABirth() throws Exception {
		// 1990-05-15 12:30 为庚午年四月廿一午时，八字庚午 辛巳 庚辰 壬午
		Date solar = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("1990-05-15 12:30");
		// toLunarDate turns the solar birth into a Date that carries the lunar date, and the
		// palace lookups below are given that Date.
		Date lunar = DateUtils.toLunarDate(solar);
		// 寅宫起正月数到四月在巳，巳宫起子时逆数到午时在亥
		GongInfoDetail detail = GongUtils.getGongInfoDetail(lunar, R.raw.gong_detail, c);
		assertTrue(detail.Money.startsWith("命宫在亥，亥水润下"));
		// 庚金身弱，财星（木）为忌而无，官杀（火）为忌而旺
		assertTrue(detail.MoneyTop > detail.CareerTop);
		// 田宅宫在命宫逆数第九宫：亥逆数九宫为寅
		assertTrue(HouseUtils.getHouseInfo(solar, R.raw.house, R.raw.house_table, c).explain.startsWith("田宅宫在寅"));
		// 身弱用印，庚金之印为土
		assertTrue(GongUtils.getGongInfoSimple(lunar, R.raw.gong_simple, c).Job.startsWith("用神为土"));
	}

	@Test
	public void healthReadsTheMostUnbalancedElement() throws Exception {
		// 庚午 辛巳 庚辰 壬午：木0、火3、土1、金3、水1，缺木，留意肝胆
		Date solar = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("1990-05-15 12:30");
		ParseIllList.IllInfo ill = IllUtils.getIllInfo(solar, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, c);
		assertEquals("肝胆", ill.detail);
		assertTrue(ill.ill.startsWith("八字五行木偏弱，肝胆之气不足"));
		// top is held only to an open range, between 20 and 100.
		assertTrue(ill.top > 20 && ill.top < 100);
		// The five counts add up to 8, one for each character of the four pillars, and are listed
		// as wood, fire, earth, metal, water.
		assertTrue(IllUtils.getTopDes(solar, R.raw.ill_list, c).startsWith("你的八字五行：木0、火3、土1、金3、水1。五行之中木最弱"));
	}
}
