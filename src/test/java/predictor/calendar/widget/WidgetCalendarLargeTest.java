/*
 * Tests the month widget against the almanac database copied from a raw resource. The first test
 * pages the widget forward until its sixth week row is visible, then opens the settings screen as
 * the launcher does. It checks that this row's first day has text and lies inside the preview
 * page's padded bounds, and that the custom colours and ok button can be reached after scrolling.
 * The second test taps the third cell of rows two and four and checks that the started activity's
 * date extra falls on the day shown in that cell.
 */
package predictor.calendar.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.UserCanReach;
import predictor.util.Utilities;

/** The month widget's settings screen, opened by the launcher when the widget is placed. */
@RunWith(RobolectricTestRunner.class)
public class WidgetCalendarLargeTest {

    /**
     * The widget paged on to a month of six weeks: its settings preview shows the sixth week whole, inside the page
     * that draws it, and on 自定义 a finger reaches the background colours and 确定 below the preview.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void settingsPreviewShowsTheSixthWeekOfAMonth() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Each test copies the database itself; Files.copy with no options throws if the target
        // already exists.
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(WidgetCalendarLarge.class, R.layout.widget_calendar_large);
        ShadowLooper.idleMainLooper();
        // Pages forward until row 6 is visible, or stops after 14 pages.
        for (int month = 0; month < 14 && widgets.getViewFor(id).findViewById(R.id.ll_row_6).getVisibility() != View.VISIBLE; month++) {
            widgets.getViewFor(id).findViewById(R.id.btn_right).performClick(); // 下一月
            ShadowLooper.idleMainLooper();
        }
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(context, AcWidgetCalendarLarge.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        // The configure intent carries the same widget id, so the settings preview starts from the
        // month the widget was paged to.
        AcWidgetCalendarLarge settings = Robolectric.buildActivity(AcWidgetCalendarLarge.class, configure).setup().get();
        ShadowLooper.idleMainLooper();

        View sixthWeek = settings.findViewById(R.id.ll_row_6);
        TextView firstDay = sixthWeek.findViewById(R.id.tv_solar_1);
        // The first cell of row 6 must show a day number.
        assertFalse("a day in the sixth week", firstDay.getText().toString().isEmpty());
        UserCanReach.assertReachable(firstDay);
        // Walks up from the week row to the direct child of vp_view, the page whose bounds clip
        // it.
        View page = sixthWeek;
        while (page.getParent() != settings.findViewById(R.id.vp_view)) page = (View) page.getParent();
        int[] week = new int[2], shown = new int[2];
        sixthWeek.getLocationInWindow(week);
        page.getLocationInWindow(shown);
        // The week's bottom edge in window coordinates must not pass the page's bottom minus its
        // bottom padding; for example, a page at y 100 that is 500 tall with 20 of padding clips
        // at 580.
        assertTrue("the sixth week ends at " + (week[1] + sixthWeek.getHeight()) + ", the page clips at " + (shown[1] + page.getHeight() - page.getPaddingBottom()),
                week[1] + sixthWeek.getHeight() <= shown[1] + page.getHeight() - page.getPaddingBottom());

        Finger.tap(settings.findViewById(R.id.tv_custom));
        CheckBox black = settings.findViewById(R.id.cb_backgroundBlack);
        // Scrolling by the child's full height reaches the bottom, because ScrollView clamps the
        // offset to its range.
        ScrollView scroller = (ScrollView) settings.findViewById(R.id.ll_setting).getParent().getParent();
        scroller.scrollTo(0, scroller.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        UserCanReach.assertReachable(black, settings.findViewById(R.id.btn_ok));
        Finger.tap(black);
        assertTrue(black.isChecked());
    }

    /** A tap on a day of the month opens the calendar on that day. */
    @Test
    public void tappedDayOpensTheCalendarOnThatDay() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(WidgetCalendarLarge.class, R.layout.widget_calendar_large);
        ShadowLooper.idleMainLooper();
        // Each cell's day text is read before its click, and a started activity is expected after
        // each of the two clicks.
        for (int row : new int[] {R.id.ll_row_2, R.id.ll_row_4}) {
            View cell = widgets.getViewFor(id).findViewById(row).findViewById(R.id.fl_cell_3);
            String day = ((TextView) cell.findViewById(R.id.tv_solar_3)).getText().toString();
            cell.performClick();
            Calendar opened = Calendar.getInstance();
            // The date extra is a Date; its day of month must equal the number the cell showed.
            opened.setTime((Date) shadowOf((Application) context).getNextStartedActivity().getSerializableExtra("date"));
            assertEquals(day, String.valueOf(opened.get(Calendar.DAY_OF_MONTH)));
        }
    }
}
