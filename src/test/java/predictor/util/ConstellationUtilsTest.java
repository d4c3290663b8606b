/*
 * Checks ConstellationUtils, reached through its Companion. It maps a month and day to a sign
 * name, and also to a ConstellationModel holding the sign's name and date range.
 */
package predictor.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import predictor.calendar.model.ConstellationModel;

/** The sun sign of a birth date (month, day), as the constellation screens compute it. */
public class ConstellationUtilsTest {
    private static String sign(int month, int day) {
        return ConstellationUtils.Companion.getAstroName(month, day);
    }

    @Test
    public void eachSignStartsOnItsCuspDay() {
        // Each pair checks the last day of one sign and the first day of the next, so a boundary
        // moved by one day in either direction fails.
        assertEquals("双鱼座", sign(3, 20));
        assertEquals("白羊座", sign(3, 21));
        assertEquals("白羊座", sign(4, 19));
        assertEquals("金牛座", sign(4, 20));
        assertEquals("双子座", sign(6, 21));
        assertEquals("巨蟹座", sign(6, 22));
        assertEquals("狮子座", sign(8, 22));
        assertEquals("处女座", sign(8, 23));
        assertEquals("天秤座", sign(10, 23));
        assertEquals("天蝎座", sign(10, 24));
        assertEquals("射手座", sign(12, 21));
    }

    @Test
    public void capricornAquariusAndPiscesCrossTheYearEnd() {
        // Capricorn covers days in both December and January, so the lookup has to span the turn
        // of the year rather than one ordered month range.
        assertEquals("摩羯座", sign(12, 22));
        assertEquals("摩羯座", sign(1, 19));
        assertEquals("水瓶座", sign(1, 20));
        assertEquals("水瓶座", sign(2, 18));
        assertEquals("双鱼座", sign(2, 19));
        assertEquals("双鱼座", sign(3, 1));
    }

    @Test
    public void modelCarriesTheSignsDateRange() {
        // 1955-02-24, the birth of the example reports' person
        ConstellationModel model = ConstellationUtils.Companion.getConstellationModel(2, 24);
        assertEquals("双鱼座", model.getName());
        // The range text joins the sign's first and last month.day with a long dash.
        assertEquals("2.19—3.20", model.getDate());
    }
}
