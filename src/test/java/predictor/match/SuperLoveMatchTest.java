/*
 * Robolectric tests for the combined love match. It scores one couple on bazi, animal, star sign,
 * name and, when known, blood type, then blends the part scores into one weighted mark. The same
 * births and names are used throughout and only the blood types change. Each test calls
 * getConclusionInfo before it reads the part results.
 */
package predictor.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class SuperLoveMatchTest {
    private final Context con = RuntimeEnvironment.getApplication();

    private SuperLoveMatch match(SuperLoveMatch.BloodType male, SuperLoveMatch.BloodType female) throws Exception {
        // The hour matters because it fixes the hour pillar: 10 falls in 巳 and 20 in 戌.
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        return new SuperLoveMatch(sim.parse("1990-12-27 10"), sim.parse("1989-01-22 20"), "陈明", "王玲", male, female);
    }

    private SuperLoveMatch.ConclusionInfo conclude(SuperLoveMatch m) {
        // Every table the parts need is passed here at once, so the conclusion can score all of
        // the parts.
        return m.getConclusionInfo(R.raw.love_match_conclusion, R.raw.blood_list, R.raw.star_list,
                R.raw.animal_list, R.raw.fan, R.raw.jian, R.raw.name_list, con);
    }

    @Test
    public void withoutBloodTheOtherFourMakeTheMark() throws Exception {
        // UNKNOW for the woman leaves blood out of the blend, and the bloodInfo field stays null.
        SuperLoveMatch m = match(SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.UNKNOW);
        SuperLoveMatch.ConclusionInfo info = conclude(m);
        // 男 庚午 戊子 丙寅 癸巳，女 戊辰 乙丑 壬午 庚戌（立春前仍属龙年）
        assertTrue(m.getEightInfo().des.startsWith("男命八字庚午 戊子 丙寅 癸巳，女命八字戊辰 乙丑 壬午 庚戌"));
        assertTrue(m.getEightInfo().des.contains("日支寅午三合"));
        assertEquals(60, m.getEightInfo().mark);      // 60 − 日干丙壬相克5 + 日支三合5
        assertEquals(65, m.getAnimalInfo().attraction); // 马与龙无合无冲
        assertEquals(60, m.getStarInfo().attraction);   // 摩羯与水瓶相邻
        assertEquals(75, m.getNameInfo().attraction);
        assertNull(m.bloodInfo);
        // (60×45 + 65×20 + 75×20 + 60×15) / 100
        assertEquals(64, info.mark);
        assertTrue(info.explain.contains("一般"));
    }

    @Test
    public void bloodTakesItsShare() throws Exception {
        SuperLoveMatch m = match(SuperLoveMatch.BloodType.A, SuperLoveMatch.BloodType.O);
        // (60×40 + 65×20 + 75×15 + 60×15 + 88×10) / 100 = 66.05
        assertEquals(66, conclude(m).mark);
        assertEquals(88, m.getBloodInfo().attraction);
    }
}
