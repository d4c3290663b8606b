/*
 * Drives BlessingLampUtils directly. One test saves a lamp cache and looks up today's lamp by
 * name; the other walks the lamp-animation rule through the stored show date and the ad-purchase
 * flag. The second test's steps build on one another, since each call reads the preferences state
 * the previous one left.
 */
package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.ui.lamp.model.MyLampItemEntity;

@RunWith(RobolectricTestRunner.class)
public class BlessingLampUtilsTest {
    /**
     * One day in milliseconds, used to shift dates by whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    private MyLampItemEntity lamp(String name, long startMillis) {
        MyLampItemEntity entity = new MyLampItemEntity();
        entity.setMyLampName(name);
        // The start time is fixed at 08:00:00, so only the date part separates today's lamp from
        // yesterday's.
        entity.setMyLampStartDate(format.format(new Date(startMillis)) + " 08:00:00");
        return entity;
    }

    @Test
    public void onlyALampLitTodayUnderThatNameCounts() {
        long now = System.currentTimeMillis();
        MyLampItemEntity today = lamp("文昌灯", now);
        // 财神灯 is dated one day back, so it must not count as today's even though it is cached.
        BlessingLampUtils.saveLampCache(Arrays.asList(lamp("财神灯", now - DAY), today));

        assertEquals(today, BlessingLampUtils.getTodayLampForName("文昌灯"));
        assertNull(BlessingLampUtils.getTodayLampForName("财神灯"));
    }

    @Test
    public void theLampAnimationComesBackAfterSevenDaysOrThreeForAnAdLamp() {
        assertTrue(BlessingLampUtils.isNeedShowLampAnimation());
        BlessingLampUtils.setShowAnimationDate();
        assertFalse(BlessingLampUtils.isNeedShowLampAnimation());

        RuntimeEnvironment.getApplication().getSharedPreferences("blessing_lamp", Context.MODE_PRIVATE).edit()
                .putString("show_animation_date", format.format(new Date(System.currentTimeMillis() - 5 * DAY))).commit();
        assertFalse(BlessingLampUtils.isNeedShowLampAnimation());
        BlessingLampUtils.setIsAdBuy(true);
        assertTrue(BlessingLampUtils.isNeedShowLampAnimation());
    }
}
