/*
 * Turns on the daily luck push switch and taps the row holding the third time option. It then
 * checks that the stored push time, formatted as HH:mm, equals that option's label.
 */
package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;

/** The daily luck push time, as AcDailyLuck's menu opens it: each row names the hour it stores. */
@RunWith(RobolectricTestRunner.class)
public class AcDailyLuckNotificationSettingTest {

    @Test
    public void tappingARowStoresTheHourItShows() {
        AcDailyLuckNotificationSetting a = Robolectric.buildActivity(AcDailyLuckNotificationSetting.class).setup().get();
        a.findViewById(R.id.tb_open).performClick();
        TextView third = a.findViewById(R.id.rb_group3);
        ((View) third.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // Locale.US keeps the formatted digits ASCII, as the label's text is compared character
        // for character.
        assertEquals(third.getText().toString(),
                new SimpleDateFormat("HH:mm", Locale.US).format(AcDailyLuckNotificationSetting.getDailyLuckNotification(a)));
    }
}
