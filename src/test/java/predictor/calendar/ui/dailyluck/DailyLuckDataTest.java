package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day's stem against the birth day stem and the day's branch against the birth year decide the grades. */
@RunWith(RobolectricTestRunner.class)
public class DailyLuckDataTest {

    private static Date day(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, 12, 0);
        return c.getTime();
    }

    private static DailyLuckData.Member member() {
        DailyLuckData.Member m = new DailyLuckData.Member();
        m.id = "m1";
        m.name = "张三";
        m.gender = 1;
        m.birthday = day(2000, 1, 1); // 戊午日，己卯年（立春前）
        return m;
    }

    @Test
    public void gradesFollowTheDaysStemAndBranch() {
        // 2024-01-01 is 甲子日; 戊土 born, 甲木 controls 戊: 官杀 day. 子 and 卯 (birth year 己卯) are 相刑, not combined.
        DailyLuckData.DailyLuckInfo official = DailyLuckData.compute(member(), day(2024, 1, 1));
        assertEquals(85f, official.gradeMap.get("career"), 0f);
        assertEquals(45f, official.gradeMap.get("safe"), 0f);
        // 2024-01-09 is 壬申日: 戊 controls 壬, a wealth day; 申 and 卯 are neither combined nor clashing.
        DailyLuckData.DailyLuckInfo wealth = DailyLuckData.compute(member(), day(2024, 1, 9));
        assertEquals(85f, wealth.gradeMap.get("money"), 0f);
        assertTrue(wealth.explain.startsWith("今日壬申日，逢财星。"));
        // 2024-01-10 is 癸酉日: another wealth day, but 酉 clashes with 卯; fire helps the weakened 戊.
        DailyLuckData.DailyLuckInfo clash = DailyLuckData.compute(member(), day(2024, 1, 10));
        assertEquals(73f, clash.gradeMap.get("money"), 0f);
        assertEquals(40f, clash.gradeMap.get("safe"), 0f);
        assertEquals("火", clash.clothes.substring(clash.clothes.indexOf("属") + 1, clash.clothes.indexOf("属") + 2));
    }

    @Test
    public void membersAreStoredAndTheirWeekIsCachedUntilEdited() {
        Context context = ApplicationProvider.getApplicationContext();
        DailyLuckData.Member m = member();
        DailyLuckData.addOrUpdateMember(context, m);
        assertEquals(1, DailyLuckData.getMemberAll(context).size());
        assertEquals(0, m.getCacheDailyLuckData(context, day(2024, 1, 1), 7).size());

        List<DailyLuckData.DailyLuckInfo> week = m.getDailyLuckInfo(context, day(2024, 1, 1), 7);
        List<DailyLuckData.DailyLuckInfo> cached = m.getCacheDailyLuckData(context, day(2024, 1, 1), 7);
        assertEquals(7, cached.size());
        assertEquals(week.get(3).explain, cached.get(3).explain);

        m.name = "张三丰";
        DailyLuckData.addOrUpdateMember(context, m);
        assertEquals("张三丰", DailyLuckData.getMemberAll(context).get(0).name);
        assertEquals(0, m.getCacheDailyLuckData(context, day(2024, 1, 1), 7).size());
        DailyLuckData.removeMember(context, m);
        assertEquals(0, DailyLuckData.getMemberAll(context).size());
        assertNull(m.getCacheTodayDailyLuck(context));
    }
}
