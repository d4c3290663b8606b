/*
 * Tests the second full-screen almanac widget against the almanac database copied from a raw
 * resource. Its previous-day button must change the shown day, its settings screen must lay out
 * all twelve hours and let a tap reach the colour choices, and the full-screen widget's update
 * must address this provider too. Widgets are placed through the shadow widget manager, and their
 * views are read back after each drain of the main looper.
 */
package predictor.calendar.widget;

import static org.junit.Assert.assertNotEquals;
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

/** The second full-screen almanac widget pages itself: its 前一天 reaches its own provider. */
@RunWith(RobolectricTestRunner.class)
public class WidgetCalendarFullScreenMoreTest {

    /** The app database, which the splash screen copies out of the raw parts. */
    private static Context withDatabase() throws Exception {
        // Copies the raw database into the app's data directory, the parent of files, under "one"
        // plus the version code; Files.copy with no options throws if the target already exists.
        Context context = ApplicationProvider.getApplicationContext();
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        return context;
    }

    @Test
    public void previousDayButtonPagesThisWidget() throws Exception {
        Context context = withDatabase();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(WidgetCalendarFullScreenMore.class, R.layout.widget_calendar_fullscreen);
        ShadowLooper.idleMainLooper();
        View view = widgets.getViewFor(id);
        // Joins the two texts into one string that is compared after the click.
        String today = ((TextView) view.findViewById(R.id.tvTianGanVal)).getText() + "" + ((TextView) view.findViewById(R.id.tvDizhiVal)).getText();

        // Clicking the view built by the widget manager fires its pending intent to the provider;
        // the view is fetched again because the update replaces it.
        view.findViewById(R.id.btn_left).performClick();
        ShadowLooper.idleMainLooper();
        view = widgets.getViewFor(id);
        String shown = ((TextView) view.findViewById(R.id.tvTianGanVal)).getText() + "" + ((TextView) view.findViewById(R.id.tvDizhiVal)).getText();
        assertNotEquals(today, shown);
    }

    /**
     * Placing the widget opens its settings as the launcher does: the preview shows the whole day down to its twelve
     * hours, and on 自定义 a finger reaches the background colours below it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void settingsPreviewShowsTheWholeDayAndItsColours() throws Exception {
        Context context = withDatabase();
        int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(WidgetCalendarFullScreenMore.class, R.layout.widget_calendar_fullscreen);
        // Builds the configure intent the launcher sends, carrying the new widget's id.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(context, AcWidgetCalendarFullScreenMore.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        AcWidgetCalendarFullScreenMore settings = Robolectric.buildActivity(AcWidgetCalendarFullScreenMore.class, configure).setup().get();
        ShadowLooper.idleMainLooper();

        TextView lastHour = settings.findViewById(R.id.tv_time12);
        // The last hour cell must hold four lines: one character from the class of ten, 亥, a bar,
        // and 吉 or 凶; the message shows the actual text on failure.
        assertTrue(lastHour.getText().toString(), lastHour.getText().toString().matches("[甲乙丙丁戊己庚辛壬癸]\n亥\n\\|\n[吉凶]"));
        // Reachability is checked at the screen size fixed by the Config qualifiers.
        UserCanReach.assertReachable(settings.findViewById(R.id.tvGod12Val), settings.findViewById(R.id.tv_taishen), lastHour);

        Finger.tap(settings.findViewById(R.id.tv_custom));
        CheckBox black = settings.findViewById(R.id.cb_backgroundBlack);
        // The scroll view sits two levels above ll_setting; scrolling by the child's full height
        // reaches the bottom, because ScrollView clamps the offset to its range.
        ScrollView page = (ScrollView) settings.findViewById(R.id.ll_setting).getParent().getParent();
        page.scrollTo(0, page.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        UserCanReach.assertReachable(black, settings.findViewById(R.id.btn_ok));
        Finger.tap(black);
        assertTrue(black.isChecked());
    }

    /** The clock's update, which each minute tick sends, reaches this widget's own provider too. */
    @Test
    public void clockUpdateReachesThisWidget() {
        Context context = ApplicationProvider.getApplicationContext();
        // Any sent broadcast whose explicit component names this provider class counts as reaching
        // it.
        WidgetCalendarFullScreen.update(context);
        boolean reached = false;
        for (Intent sent : shadowOf((Application) context).getBroadcastIntents()) {
            reached |= sent.getComponent() != null
                    && WidgetCalendarFullScreenMore.class.getName().equals(sent.getComponent().getClassName());
        }
        assertTrue(reached);
    }
}
