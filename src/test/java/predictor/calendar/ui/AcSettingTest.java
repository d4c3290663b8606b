/*
 * Each test starts from the CalendarTab built in @Before, opens AcSetting the way the 我的 tab does,
 * changes one setting and checks the effect in the tabs after coming back. The return is simulated
 * by pausing the tabs, pressing back on the settings screen and resuming the tabs, so the tabs
 * pick up changes on their resume path. pick clicks a row and then an item in the latest popup
 * window, and cell reads the text a month cell would show. The area test first passes through
 * SplashActivity and rebuilds the tabs from the splash's next intent.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.Date;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.util.CustomDate;

/** 我的 → 设置: each setting, and what the tabs show when the user comes back to them. */
@RunWith(RobolectricTestRunner.class)
public class AcSettingTest {
    /**
     * openThroughTheSplash replaces this controller. Every helper reads the current one, so later
     * calls see the splash-built tabs.
     */
    private ActivityController<CalendarTab> tabs;

    @Before
    public void openTheTabs() {
        // Set before setup so it is in place while the tabs build. clear() removes it so it does
        // not carry into other test classes in the same JVM.
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        tabs = Robolectric.buildActivity(CalendarTab.class).setup();
        idle();
    }

    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    private static void idle() {
        // Two seconds of looper time let delayed work run without any real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The tabs as a first start reaches them: the splash loads the festivals, the terms are agreed. */
    private void openThroughTheSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Any dialog fragment here is treated as the terms dialog. img_agree is clicked before
        // tv_ok, and the idle above lets the dialog appear first.
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).getDialog().findViewById(R.id.img_agree).performClick();
                ((DialogFragment) f).getDialog().findViewById(R.id.tv_ok).performClick();
            }
        }
        Intent next = null;
        // Up to 100 rounds of 500 ms looper time plus a 200 ms sleep, while the splash finishes
        // loading before it starts the tabs.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(200);
        }
        tabs = Robolectric.buildActivity(CalendarTab.class, next).setup();
        idle();
    }

    /** The 我的 tab's 设置, opened as it opens it. */
    private AcSetting openSettings() {
        // rb_my switches to the 我的 tab first, so tv_setting is on screen when it is clicked.
        tabs.get().findViewById(R.id.rb_my).performClick();
        tabs.get().findViewById(R.id.tv_setting).performClick();
        Intent next = shadowOf(tabs.get()).getNextStartedActivity();
        // A fresh AcSetting is built on each call, so what it shows on a second open comes from
        // the stored settings rather than a reused screen.
        return Robolectric.buildActivity(AcSetting.class, next).setup().get();
    }

    /** Taps a row, then an item of the list it pops up. */
    private static void pick(AcSetting settings, int row, int item) {
        settings.findViewById(row).performClick();
        // item is looked up with findViewById, so it must be the id the popup's items carry, for
        // example 2 for 星期一 in mondayFirstReordersTheWeekBar.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    private void backToTheTabs(AcSetting settings) {
        // Pausing before back and resuming after it follows a real return, so the tabs' resume
        // sees the saved change.
        tabs.pause();
        settings.onBackPressed();
        tabs.resume();
        idle();
    }

    /** What a month cell shows for the day. */
    private String cell(int y, int m, int d) {
        // Months here count from 1, as cell(2026, 12, 22) and the Date built for the same day
        // below show.
        CustomDate date = new CustomDate(y, m, d, tabs.get());
        // Gives a festival or solar-term name when one applies, else the lunar day, as the 植树节/初五
        // and 冬至/十四 pairs show.
        return date.getLuanrOrFestival(tabs.get(), date.date, date.getXDate());
    }

    @Test
    public void mondayFirstReordersTheWeekBar() {
        AcSetting settings = openSettings();
        pick(settings, R.id.rlFirstDayOfWeek, 2);
        assertEquals("星期一", ((TextView) settings.findViewById(R.id.tvFirstDayOfWeek)).getText().toString());
        backToTheTabs(settings);
        LinearLayout bar = tabs.get().findViewById(R.id.llWeekBar);
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) days.append(((TextView) bar.getChildAt(i)).getText());
        // Seven labels, beginning with 一 once Monday is first.
        assertEquals("一二三四五六日", days.toString());
    }

    @Test
    public void theAreaDecidesItsOwnFestivals() throws InterruptedException {
        openThroughTheSplash();
        AcSetting settings = openSettings();
        pick(settings, R.id.rlAreaList, 0);
        backToTheTabs(settings);
        // Item 0 is 中国大陆, whose cell shows 植树节 on this day. Switching to item 1 leaves only the
        // lunar day 初五.
        assertEquals("植树节", cell(2027, 3, 12));
        settings = openSettings();
        // Reopening shows the stored choice, not a default.
        assertEquals("中国大陆", ((TextView) settings.findViewById(R.id.tvCurArea)).getText().toString());
        pick(settings, R.id.rlAreaList, 1);
        backToTheTabs(settings);
        assertEquals("初五", cell(2027, 3, 12));
    }

    @Test
    public void traditionalTurnsTheAlmanacTabTraditional() {
        // The same TextView is read before and after, so the tab must update this view in place
        // rather than replace it.
        TextView chong = tabs.get().findViewById(R.id.tv_animal_chongsha);
        assertTrue(chong.getText().toString(), chong.getText().toString().contains("冲"));
        AcSetting settings = openSettings();
        pick(settings, R.id.rlLanguageList, 1);
        backToTheTabs(settings);
        // Item 1 of the language popup switches the text so that 冲 appears as 沖.
        assertTrue(chong.getText().toString(), chong.getText().toString().contains("沖"));
    }

    @Test
    public void theFontSizeOpensAndSticks() {
        AcSetting settings = openSettings();
        settings.findViewById(R.id.rlFontScale).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AcFontScale.class.getName(), next.getComponent().getClassName());
        // what its OK stores before it ends the process, so that the app starts again in that size
        AcFontScale.setIsFontScale(settings, true);
        AcFontScale.setFontScale(settings, 1.2f);
        AcSetting reopened = openSettings();
        // The newly built AcSetting already runs at 1.2, so the stored scale is applied when a
        // screen starts.
        assertEquals(1.2f, reopened.getResources().getConfiguration().fontScale, 0.001f);
        reopened.findViewById(R.id.rlFontScale).performClick();
        AcFontScale scale = Robolectric.buildActivity(AcFontScale.class, shadowOf(reopened).getNextStartedActivity()).setup().get();
        assertEquals("字体大小：1.2", ((TextView) scale.findViewById(R.id.tv_fontScale)).getText().toString());
    }

    @Test
    public void untickingSolarTermsTakesWinterSolsticeOff() {
        assertEquals("冬至", cell(2026, 12, 22));
        // The deprecated Date constructor adds 1900 to the year and counts months from 0, so this
        // is the day cell(2026, 12, 22) reads, at 10:00.
        Date solstice = new Date(126, 11, 22, 10, 0);
        assertTrue(CalendarInfo.getCalendarInfo(tabs.get(), solstice).festivals.get(0).name.startsWith("冬至"));
        AcSetting settings = openSettings();
        // rlFestival24 toggles on a plain click with no popup. It starts ticked, as the 冬至 checks
        // above show.
        settings.findViewById(R.id.rlFestival24).performClick();
        backToTheTabs(settings);
        // With the terms off, the cell falls back to the lunar day 十四 and the day's festival list
        // is empty.
        assertEquals("十四", cell(2026, 12, 22));
        assertTrue(CalendarInfo.getCalendarInfo(tabs.get(), solstice).festivals.isEmpty());
    }

    @Test
    public void theWeatherSwitchPostsTheOngoingNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        AcSetting settings = openSettings();
        settings.findViewById(R.id.rlWeather).performClick();
        // The click posts notification 1028 at once and a second click cancels it, so no looper
        // idle is needed between them. FLAG_ONGOING_EVENT marks it as ongoing.
        Notification weather = shadowOf(manager).getNotification(1028);
        assertTrue((weather.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        settings.findViewById(R.id.rlWeather).performClick();
        assertNull(shadowOf(manager).getNotification(1028));
    }
}
