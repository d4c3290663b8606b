/*
 * Robolectric tests of the splash start. agreeAndWait builds SplashActivity, ticks and confirms
 * the agreement dialog, and polls until the splash starts its next activity. Before each test,
 * predictor.server points at a loopback port, and the shared SPUtils store loses its saved city
 * and today's weather. After each test, WeatherServerStandIn is stopped and predictor.location is
 * cleared. One test expects CalendarTab with no default city. Another sets a location and expects
 * the city id, cached weather and a TodayReceiver alarm. The last two save yearly docket entries,
 * run SplashActivity.initDocket, and check the date-keyed marks in AcApp's point map.
 */
package predictor.calendar.ui.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.TodayReceiver;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import standin.WeatherServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void noRemoteServer() {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        // the store is a singleton that outlives a test: start with no city saved
        SPUtils.getInstance().put("isMyCityID", "");
        // Both keys are reset because SPUtils outlives a test. The first test expects the empty
        // city id back, and the weather poll waits for the null entry to be replaced.
        SPUtils.getInstance().put("WEATHER_CITY_TODAY", (String) null);
    }

    @After
    public void clear() {
        WeatherServerStandIn.stop();
        // Only the located-city test sets this property. Clearing it keeps later tests on the path
        // with no location.
        System.clearProperty("predictor.location");
    }

    /** Agrees to the terms of a first start and waits for the splash to hand on. */
    private static Intent agreeAndWait() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // First start: the user agreement dialog; tick "agree", then OK.
        DialogFragment terms = null;
        // The last DialogFragment in the fragment list is taken as the agreement dialog. The
        // assert below fails if none is showing.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) terms = (DialogFragment) f;
        }
        assertNotNull(terms);
        // The agree box is ticked before OK is pressed.
        terms.getDialog().findViewById(R.id.img_agree).performClick();
        terms.getDialog().findViewById(R.id.tv_ok).performClick();
        // No ad and no VIP: the slogan shows, then the splash hands on to the main tabs.
        // The database copy runs on its own thread; its message hands on.
        Intent next = null;
        // At most 100 rounds. Each round advances the looper clock 500 ms and, while nothing has
        // started, sleeps 200 ms of real time, which gives the database-copy thread time to post.
        // That is up to 50 s of looper time and 20 s of wall time, after which next stays null.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(200);
        }
        return next;
    }

    @Test
    public void agreeingToTheTermsOpensTheMainTabs() throws InterruptedException {
        Intent next = agreeAndWait();
        assertNotNull(next);
        assertEquals(CalendarTab.class.getName(), next.getComponent().getClassName());
        // no place from the location setting: no default city
        assertEquals("", SPUtils.getInstance().getString("isMyCityID"));
    }

    @Test
    public void theLocatedCityBecomesTheDefaultCityWithItsWeatherAndTheAlarmsAreSet() throws Exception {
        WeatherServerStandIn.start();
        // The location is given as province and city, separated by a comma. Hangzhou must resolve
        // to the city id asserted below.
        System.setProperty("predictor.location", "浙江省,杭州市");
        assertNotNull(agreeAndWait());
        String weather = null;
        // Weather is saved after the hand-off, so it is polled on its own in the same way.
        for (int i = 0; i < 100 && weather == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            weather = SPUtils.getInstance().getString("WEATHER_CITY_TODAY", null);
            if (weather == null) Thread.sleep(100);
        }
        assertEquals("CN101210101", SPUtils.getInstance().getString("isMyCityID"));
        // The saved weather is raw JSON. The check looks for a city field equal to 杭州.
        assertTrue(weather, weather.contains("\"city\":\"杭州\""));
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        boolean today = false;
        // today is OR-ed over every scheduled alarm, so it becomes true if any alarm's
        // PendingIntent targets TodayReceiver.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms())
            today |= shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(TodayReceiver.class.getName());
        assertTrue(today);
    }

    /** Saves a birthday on 2024-02-29 and a lunar anniversary on 2024-03-05 (正月廿五). */
    public static void saveYearlyEntries(Context context) {
        Calendar c = Calendar.getInstance();
        DocRecord birthday = new DocRecord("1");
        // clear() resets every field, including the time of day, so both dates fall at local
        // midnight. c is reused for the second date and keeps those cleared fields.
        c.clear();
        c.set(2024, Calendar.FEBRUARY, 29);
        birthday.startDate = c.getTime();
        birthday.eventKind = new EventKind("生日");
        DocketDataBaseUtil.SaveOrUpdateRecord(context, birthday);
        DocRecord anniversary = new DocRecord("2");
        c.set(2024, Calendar.MARCH, 5);
        anniversary.startDate = c.getTime();
        anniversary.eventKind = new EventKind("纪念日");
        anniversary.isLunar = true;
        DocketDataBaseUtil.SaveOrUpdateRecord(context, anniversary);
    }

    /** Each year's mark of a yearly entry is filed under that year's day and holds that day. */
    public static void assertEachYearHasItsOwnMark() {
        // Every mark must sit under the key equal to its own dateStr. Two keys are then checked.
        // The lunar anniversary on 正月廿五 recurs on 2025-02-22, since 正月 of that year began on
        // 2025-01-29. The birthday of 2024-02-29 appears on 2028-02-29, the next leap day.
        Map<String, List<CalendarCardPoint>> map = AcApp.getAcApp().getMapPoint();
        for (Map.Entry<String, List<CalendarCardPoint>> e : map.entrySet())
            for (CalendarCardPoint p : e.getValue()) assertEquals(e.getKey(), p.dateStr);
        assertEquals("2", map.get("2025-02-22").get(0).id);
        assertEquals("1", map.get("2028-02-29").get(0).id);
    }

    @Test
    public void yearlyEntriesAreMarkedOnEachYearsOwnDay() {
        saveYearlyEntries(RuntimeEnvironment.getApplication());
        // initDocket is called directly on the application context, without building
        // SplashActivity. The point map is read after it returns.
        SplashActivity.initDocket(RuntimeEnvironment.getApplication());
        assertEachYearHasItsOwnMark();
    }

    /** A lunar birthday on 腊月三十 (2024-02-09) is marked on the 29th of a year whose 腊月 has 29 days. */
    @Test
    public void aLunarThirtiethIsMarkedOnTheLastDayOfAShortMonth() {
        Calendar c = Calendar.getInstance();
        DocRecord birthday = new DocRecord("3");
        c.clear();
        c.set(2024, Calendar.FEBRUARY, 9);
        birthday.startDate = c.getTime();
        birthday.eventKind = new EventKind("生日");
        birthday.isLunar = true;
        DocketDataBaseUtil.SaveOrUpdateRecord(RuntimeEnvironment.getApplication(), birthday);
        SplashActivity.initDocket(RuntimeEnvironment.getApplication());
        // The lunar year that ends in 2025 has a 腊月 of 29 days, so the 腊月三十 birthday is marked on
        // that month's last day, 2025-01-28.
        assertEquals("3", AcApp.getAcApp().getMapPoint().get("2025-01-28").get(0).id);
    }
}
