/*
 * Robolectric tests for the four pairing matchers: zodiac animal, blood type, star sign and name.
 * Each reads its rules from a raw resource and returns an object whose attraction field is the
 * score. Animal and blood arguments are prefixed with 男 or 女 for the man and the woman, while
 * signs and names are passed bare.
 */
package predictor.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class MatcherTest {
    private final Context con = RuntimeEnvironment.getApplication();

    private int animal(String a, String b) {
        // The man's animal gets the 男 prefix and the woman's gets 女, and only the attraction score
        // is returned.
        return Matcher.GetAnimalResult("男" + a, "女" + b, R.raw.animal_list, con).attraction;
    }

    @Test
    public void zodiacRelations() {
        assertEquals(92, animal("虎", "猪"));  // 寅亥六合
        assertEquals(85, animal("猴", "龙"));  // 申子辰三合
        assertEquals(35, animal("马", "鼠"));  // 子午相冲
        assertEquals(45, animal("鸡", "狗"));  // 酉戌相害
        // Two of the same animal score 70, which is above the 65 of a pair with no listed
        // relation.
        assertEquals(70, animal("羊", "羊"));
        assertEquals(65, animal("鼠", "虎"));
    }

    @Test
    public void bloodPairsReadEitherWay() {
        // Swapping A and O between the man and the woman gives the same 88, so the pair is found
        // in either order.
        assertEquals(88, Matcher.GetBloodResult("男A", "女O", R.raw.blood_list, con).attraction);
        assertEquals(88, Matcher.GetBloodResult("男O", "女A", R.raw.blood_list, con).attraction);
        assertEquals(76, Matcher.GetBloodResult("男AB", "女AB", R.raw.blood_list, con).attraction);
    }

    @Test
    public void signsByTheirDistanceOnTheZodiac() {
        // 白羊 and 射手 are four signs apart, the 120° trine, so the score is 92 and the explanation
        // names it.
        StarInfo trine = Matcher.GetStarResult("白羊座", "射手座", R.raw.star_list, con);
        assertEquals(92, trine.attraction);
        assertTrue(trine.explain.contains("三分相"));
        assertEquals(45, Matcher.GetStarResult("巨蟹座", "白羊座", R.raw.star_list, con).attraction);  // 刑相
        assertEquals(70, Matcher.GetStarResult("双鱼座", "处女座", R.raw.star_list, con).attraction);  // 对分相
        // 双鱼 is the last sign and 白羊 the first, so counting them as neighbours requires the
        // distance to wrap past the end of the year.
        assertEquals(60, Matcher.GetStarResult("双鱼座", "白羊座", R.raw.star_list, con).attraction);  // 跨年相邻
    }

    @Test
    public void nameStrokesAddUpToTheIndex() {
        // 张7 华6 陈7 红6 → 7 6 7 6 → 3 3 3 → 6 6
        NameInfo info = Matcher.GetNameResult("张华", "陈红", R.raw.fan, R.raw.jian, R.raw.name_list, con);
        // The strokes are added pairwise and only the last digit is kept: 7+6=13→3, 6+7=13→3,
        // 7+6=13→3, then 3+3=6 twice, which reads as 66.
        assertEquals(66, info.attraction);
        assertEquals("缘分一般", info.conclustion);
        // 繁体字先转简体再查笔画
        assertEquals(66, Matcher.GetNameResult("张华", "陈紅", R.raw.fan, R.raw.jian, R.raw.name_list, con).attraction);
    }
}
