/*
 * Builds a wedding share card from the almanac tables for a woman born 1992-05-20 08h, a man born
 * 1990-11-02 14h and a wedding on 2026-10-18. It then checks the chosen dates and details on the
 * card. The gift day must fall in the 30 days before the wedding, with the asking day before it.
 * The wedding day's clash animal and direction are fixed, and the gift day's animal must differ
 * from the woman's.
 */
package predictor.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import predictor.chooseday.ChooseCommonHour;
import predictor.utilies.ConstantData;

@RunWith(RobolectricTestRunner.class)
public class ShareCardTest {

    @Test
    public void betrothalAndGiftDaysComeBeforeTheWeddingAndSpareTheCouple() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH");
        // The pattern carries hours only and uses the default time zone, so the wedding is at
        // midnight.
        Date woman = f.parse("1992-05-20 08"), man = f.parse("1990-11-02 14"), wedding = f.parse("2026-10-18 00");
        // An empty list of ChooseHourInfo is passed in.
        ShareCard.MarryCardInfo info = new ShareCard(woman, man, wedding, new ArrayList<ChooseCommonHour.ChooseHourInfo>(),
                R.raw.choose_common_day_standare, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.god12,
                R.raw.yellow_black_day, R.raw.choose_common_hour_standare, R.raw.yellow_black_hour, R.raw.na_yin,
                R.raw.sky_gate, R.raw.hour_yi_ji, R.raw.ji_shen_direction, c).getMarryCardInfo();

        long day = 24L * 3600 * 1000;
        // The gift day must be before the wedding and no more than 30 days earlier. For 2026-10-18
        // 00:00 the earliest allowed is 2026-09-18 00:00, and day is a long so 30 * day does not
        // overflow.
        assertTrue(info.giftDate.before(wedding) && !info.giftDate.before(new Date(wedding.getTime() - 30 * day)));
        assertTrue(info.askDate.before(info.giftDate));
        // 2026-10-18 is an 乙丑 day: it clashes with the goat, and 乙's joy god sits north-west
        assertEquals("羊", info.marryAnimal);
        assertEquals("西北", info.carDirection);
        // The second character of the woman's year pillar is its branch. Its index in DI_ZI picks
        // her animal in ANIMALS, for example index 8 (申) gives 猴.
        String womanAnimal = ConstantData.ANIMALS[ConstantData.indexOf(ConstantData.DI_ZI,
                String.valueOf(XEightUtils.getChineseYear(new XDate(woman), c).charAt(1)))];
        assertNotEquals(womanAnimal, info.giftAnimal);
        // The wedding hour is given as a single character.
        assertEquals(1, info.marryHour.length());
    }
}
