/*
 * Exercises the 日历 tab's month calendar and day cards as a user reaches them from the splash
 * screen. Before each test the predictor.server property is set to a loopback address and the
 * splash is set up. Any dialog fragment's agree and OK buttons are pressed, and the activity the
 * splash starts is polled for and launched as the CalendarTab; settle then lets looper and
 * background work run before the vpCal pager is kept. Tests turn the pager to a month by position
 * and click day cells through the adapter's card map. They open the cards' screens and dialogs and
 * check texts, reachability and window positions. The last tests reach the wallpaper pane's
 * fragment and AppGetData directly.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.logo.SplashActivity;
import predictor.myview.CardChongshaView;
import predictor.myview.CardLuckTimeView;
import predictor.myview.CardYellowBlackDialogView;
import predictor.myview.CardYiJiView;
import predictor.myview.MyCalendarCard;
import predictor.myview.MyCell;

/** The month calendar of the 日历 tab, as a user turns months and picks a day, in a 720x1280 window. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarFragmentTest {
    /**
     * Both fields are set in openFromTheSplash before every test and used by the helpers; JUnit
     * makes a new instance for each test.
     */
    private CalendarTab tab;
    private ViewPager pager;

    @Before
    public void openFromTheSplash() throws InterruptedException {
        // The property is cleared in clear after each test, so it does not carry over to other
        // tests in the same JVM.
        System.setProperty("predictor.server", "http://127.0.0.1:9");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Every dialog fragment the splash holds gets img_agree pressed and then tv_ok; if the
        // splash has none, this step does nothing.
        for (Fragment f : splash.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment) {
                ((DialogFragment) f).getDialog().findViewById(R.id.img_agree).performClick();
                ((DialogFragment) f).getDialog().findViewById(R.id.tv_ok).performClick();
            }
        Intent next = null;
        // Polls up to 100 times, advancing 500 ms of looper time and sleeping 200 ms of real time
        // between tries, until the splash has started its next activity. That intent then launches
        // the CalendarTab.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            next = shadowOf(splash).getNextStartedActivity();
            if (next == null) Thread.sleep(200);
        }
        tab = Robolectric.buildActivity(CalendarTab.class, next).setup().get();
        settle();
        pager = tab.findViewById(R.id.vpCal);
    }

    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    private void settle() {
        // Eight rounds of 300 ms of looper time, 2.4 s in all, each followed by 100 ms of real
        // sleep so work on other threads can post back before the next idle.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /**
     * Joins the text of every TextView under v, depth first, each followed by "|". Labels in two
     * views read as "出行|安葬|", so a contains check on "出行  安葬" holds only when both words sit in
     * one view.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void swipingToAMonthShowsItsTitleAndPicksADay() {
        // Pager positions count months from January 1905, so (2027 - 1905) * 12 = 1464 is January
        // 2027. The smooth scroll is followed by settle so that the page and its titles update.
        pager.setCurrentItem((2027 - 1905) * 12, true);
        settle();
        // The title is split over two views, the year in tvDate and the month in
        // calendar_calendar_text_month, and they are joined here.
        assertEquals("2027年01月", text(R.id.tvDate) + text(R.id.calendar_calendar_text_month));
        // 2027-01-01 is the 24th day of the eleventh lunar month of 丙午
        assertEquals("丙午年十一月廿四", text(R.id.tvLunal));
    }

    /** Turns to December 2026 and taps the day's cell, as a finger does. */
    private void pickDecember2026(int day) {
        // (2026 - 1905) * 12 + 11 = 1463 is December 2026, one position before the January 2027
        // page above.
        pager.setCurrentItem((2026 - 1905) * 12 + 11, true);
        settle();
        // cardMap is keyed by page position as a string, so the current page's card is looked up
        // with "" + getCurrentItem().
        Map<String, MyCalendarCard> cards = ((predictor.calendar.adapter.ViewpagerAdapter) pager.getAdapter()).cardMap;
        MyCalendarCard card = cards.get("" + pager.getCurrentItem());
        for (int r = 0; r < card.rows.length; r++)
            for (int c = 0; c < card.rows[r].cells.length; c++) {
                MyCell cell = card.rows[r].cells[c];
                // Null cells are skipped, and the month check (12 on cell.date for December)
                // limits clicks to December's own cells. clickCell takes the column first and then
                // the row.
                if (cell != null && cell.date.getMonth() == 12 && cell.date.getDay() == day) card.clickCell(c, r);
            }
        settle();
    }

    /**
     * Returns the first child of cardParent of the given class, or fails with that class's name
     * when there is none.
     */
    private View card(Class<?> type) {
        ViewGroup parent = tab.findViewById(R.id.cardParent);
        for (int i = 0; i < parent.getChildCount(); i++)
            if (type.isInstance(parent.getChildAt(i))) return parent.getChildAt(i);
        throw new AssertionError("no " + type.getSimpleName() + " in the card list");
    }

    /**
     * The view's top as a y position in the window, used to compare vertical order.
     */
    private static int top(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return xy[1];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingChristmas2026ShowsItsDayInTheCards() {
        pickDecember2026(25);
        assertEquals("丙午年十一月十七", text(R.id.tvLunal));
        String shown = texts(tab.findViewById(R.id.cardParent));
        // The whole joined text is the failure message, so a failed match shows what the cards
        // held.
        assertTrue(shown, shown.contains("癸酉日") && shown.contains("农历十七") && shown.contains("出行  安葬")
                && shown.contains("纳财  纳畜") && shown.contains("圣诞节"));
    }

    @Test
    public void theDayCardsOpenScreensThatShowTheDayWithinReach() {
        pickDecember2026(25);

        card(CardChongshaView.class).findViewById(R.id.llClick).performClick();
        // The 冲煞 card starts AcChongSha with the day's SuperDay as a serializable extra, and its
        // date must be the tapped 2026-12-25.
        Intent opened = shadowOf(tab).getNextStartedActivity();
        SuperDay day = (SuperDay) opened.getSerializableExtra("predictor.calendar.SuperDay");
        assertEquals("2026-12-25", new SimpleDateFormat("yyyy-MM-dd").format(day.getDate()));
        Activity chongSha = Robolectric.buildActivity(AcChongSha.class, opened).setup().get();
        settle();
        assertEquals("鸡日冲兔", text(chongSha, R.id.tv_chong_title));
        assertEquals("煞东", text(chongSha, R.id.tv_sha_title));
        assertReachable(chongSha.findViewById(R.id.title), chongSha.findViewById(R.id.gv_Animal), chongSha.findViewById(R.id.tv_chong_title),
                chongSha.findViewById(R.id.tv_sha_content), chongSha.findViewById(R.id.tv_sha_age), chongSha.findViewById(R.id.tv_sanhe_content));
        // each animal's name shows under its picture, not drawn over it
        View pig = ((GridView) chongSha.findViewById(R.id.gv_Animal)).getChildAt(11);
        assertEquals("猪", ((TextView) pig.findViewById(R.id.name)).getText().toString());
        assertReachable(pig.findViewById(R.id.name));
        // The name's top must be at or below the picture's bottom (its top plus its height), so
        // the name cannot lie over the picture.
        assertTrue(top(pig.findViewById(R.id.name)) >= top(pig.findViewById(R.id.imageview)) + pig.findViewById(R.id.imageview).getHeight());

        card(CardLuckTimeView.class).findViewById(R.id.llClick).performClick();
        // Each card's started intent is taken from the tab and used unchanged to build the screen
        // it opens.
        Activity timeLuck = Robolectric.buildActivity(AcTimeLuck.class, shadowOf(tab).getNextStartedActivity()).setup().get();
        settle();
        GridView hours = timeLuck.findViewById(R.id.gvTime);
        // There are twelve hour cells, so getChildAt(11) below is the last one.
        assertEquals(12, hours.getAdapter().getCount());
        assertTrue(text(timeLuck, R.id.tvTime), text(timeLuck, R.id.tvTime).contains("时  ("));
        assertReachable(timeLuck.findViewById(R.id.title), hours.getChildAt(11), timeLuck.findViewById(R.id.tvTime));
        // the picked hour heads its details: 宜 and 彭祖百忌 follow it
        assertTrue(top(timeLuck.findViewById(R.id.tvTime)) < top(timeLuck.findViewById(R.id.tv_shiyi)));
        assertTrue(top(timeLuck.findViewById(R.id.tv_shiyi)) < top(timeLuck.findViewById(R.id.tv_pengzu)));

        card(CardYiJiView.class).findViewById(R.id.llClick).performClick();
        settle();
        // The 宜忌 card opens a dialog rather than a screen, so it is read through ShadowDialog
        // after settle.
        Dialog yiJi = ShadowDialog.getLatestDialog();
        assertTrue(yiJi.isShowing());
        assertTrue(texts(yiJi.findViewById(R.id.vpTwoTab)).contains("纳财"));
        assertReachable(yiJi.findViewById(R.id.tvTip), yiJi.findViewById(R.id.btnClose), yiJi.findViewById(R.id.btnFirst),
                yiJi.findViewById(R.id.btnSecond), yiJi.findViewById(R.id.vpTwoTab));
    }

    /** The 黄黑道 dialog's second tab lists the day's 凶煞, after the first tab's 吉神. */
    @Test
    public void theYellowBlackDialogsSecondTabListsTheDaysBadGods() {
        // The SuperDay for 2024-08-08 09:00 is built directly, with the tab as its Context, so
        // this check does not depend on a tapped day. Calendar.AUGUST is the zero-based month
        // constant.
        SuperDay day = new SuperDay(new GregorianCalendar(2024, Calendar.AUGUST, 8, 9, 0).getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji,
                R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, tab);
        CardYellowBlackDialogView dialog = new CardYellowBlackDialogView(tab);
        dialog.loadDataView(day, true);
        ViewPager pages = dialog.findViewById(R.id.yb_vpTwoTab);
        // 申月甲辰日: 吉神 天喜, 凶煞 月厌
        assertEquals("[天喜]", tips((View) pages.getAdapter().instantiateItem(pages, 0)).toString());
        assertEquals("[月厌]", tips((View) pages.getAdapter().instantiateItem(pages, 1)).toString());
    }

    /**
     * Collects, depth first, the text of every view with id tvTip under page, page itself
     * included.
     */
    private static List<String> tips(View page) {
        List<String> tips = new ArrayList<>();
        if (page.getId() == R.id.tvTip) tips.add(((TextView) page).getText().toString());
        if (page instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) tips.addAll(tips(((ViewGroup) page).getChildAt(i)));
        return tips;
    }

    @Test
    public void theCardManagerNamesEachCardBesideItsRemoveMark() {
        tab.findViewById(R.id.btnManage).performClick();
        // The manager is opened for a result, so its intent comes from
        // getNextStartedActivityForResult.
        Activity manager = Robolectric.buildActivity(AcContentManager.class,
                shadowOf(tab).getNextStartedActivityForResult().intent).setup().get();
        settle();
        ListView cards = manager.findViewById(R.id.list);
        // Row 1 of the list is the 宜忌 card, and its label and its remove mark must both be
        // reachable.
        View yiJi = cards.getChildAt(1);
        assertEquals("宜忌", ((TextView) yiJi.findViewById(R.id.text)).getText().toString());
        assertReachable(yiJi.findViewById(R.id.text), yiJi.findViewById(R.id.click_remove), manager.findViewById(R.id.btnLeft),
                manager.findViewById(R.id.btnSort), manager.findViewById(R.id.btnOk));
    }

    @Test
    public void theMoreMenuLabelsTheFestivalToggleAndSettings() {
        tab.findViewById(R.id.btnMore).performClick();
        settle();
        View menu = shadowOf(tab.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's rows are looked up by the numeric ids 0, 3 and 4. Row 4 may read 显示全部节日 or
        // 显示常用节日, depending on the current festival setting.
        assertEquals("设置", ((TextView) menu.findViewById(3)).getText().toString());
        assertTrue(((TextView) menu.findViewById(4)).getText().toString().matches("显示(全部|常用)节日"));
        // the rows lie on the menu's own ground, not straight over the month grid
        assertNotNull(menu.getBackground());
        assertReachable(menu.findViewById(0), menu.findViewById(4));
    }

    /** With no wallpaper from the server, the pulled-down wallpaper pane's 更多壁纸 still opens the wallpaper list. */
    @Test
    public void theWallpaperPaneWithNoWallpaperStillOpensMoreWallpapers() {
        Fragment top = null;
        // Searches each top-level fragment's child fragments; if more than one CalendarTopFragment
        // is found, the last one is used.
        for (Fragment f : tab.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof predictor.calendar.ui.calendar_tab.CalendarTopFragment) top = c;
        assertNotNull(top);
        // img_more is pressed before tv_more_wallpaper, matching the pane being pulled down before
        // its link is used.
        top.getView().findViewById(R.id.img_more).performClick();
        top.getView().findViewById(R.id.tv_more_wallpaper).performClick();
        Intent more = shadowOf(tab).getNextStartedActivity();
        assertEquals(predictor.calendar.ui.calendar_tab.AcMoreWallpaper.class.getName(), more.getComponent().getClassName());
    }

    /** With no wallpaper from the server, a touch on the pulled-down wallpaper pane is taken without a crash. */
    @Test
    public void aTouchOnTheWallpaperPaneWithNoWallpaperIsTaken() {
        Fragment top = null;
        for (Fragment f : tab.getSupportFragmentManager().getFragments())
            for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof predictor.calendar.ui.calendar_tab.CalendarTopFragment) top = c;
        // The first child of the ViewPager2 is cast to RecyclerView below to read its adapter's
        // item count.
        View pages = ((ViewGroup) top.getView().findViewById(R.id.view_pager2)).getChildAt(0);
        // A single down event at (100, 100). The check passes when dispatch returns without
        // throwing and the list holds zero items.
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) pages).getAdapter().getItemCount());
    }

    /** Christmas of two years shares one festival entry; its note keeps a single indent. */
    @Test
    public void aFestivalNoteKeepsOneIndentInEveryYear() {
        int seen = 0;
        // Looks up 25 December in 2030 and 2031 and counts the 圣诞节 entries; seen must end at 2,
        // one for each year.
        for (int year = 2030; year <= 2031; year++) {
            Date day = new GregorianCalendar(year, Calendar.DECEMBER, 25).getTime();
            for (MyFestival f : AppGetData.getFestivalByDate(day, new XDate(day), tab, false))
                if ("圣诞节".equals(f.name)) {
                    seen++;
                    // A note that starts with three full-width spaces fails. Checking a second
                    // year catches an indent that is added again when the shared entry is looked
                    // up a second time.
                    assertFalse(f.elseStr, f.elseStr.startsWith("　　　"));
                }
        }
        assertEquals(2, seen);
    }
}
