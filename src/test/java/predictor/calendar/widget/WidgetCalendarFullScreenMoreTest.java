package predictor.calendar.widget;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.util.Utilities;

/** The second full-screen almanac widget pages itself: its 前一天 reaches its own provider. */
@RunWith(RobolectricTestRunner.class)
public class WidgetCalendarFullScreenMoreTest {

    @Test
    public void previousDayButtonPagesThisWidget() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The app database, which the splash screen copies out of the raw parts.
        try (InputStream in = context.getResources().openRawResource(R.raw.one_calendar1)) {
            Files.copy(in, new File(context.getFilesDir().getParent(), "one" + Utilities.GetVersionCode(context)).toPath());
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(WidgetCalendarFullScreenMore.class, R.layout.widget_calendar_fullscreen);
        ShadowLooper.idleMainLooper();
        View view = widgets.getViewFor(id);
        String today = ((TextView) view.findViewById(R.id.tvTianGanVal)).getText() + "" + ((TextView) view.findViewById(R.id.tvDizhiVal)).getText();

        view.findViewById(R.id.btn_left).performClick();
        ShadowLooper.idleMainLooper();
        view = widgets.getViewFor(id);
        String shown = ((TextView) view.findViewById(R.id.tvTianGanVal)).getText() + "" + ((TextView) view.findViewById(R.id.tvDizhiVal)).getText();
        assertNotEquals(today, shown);
    }
}
