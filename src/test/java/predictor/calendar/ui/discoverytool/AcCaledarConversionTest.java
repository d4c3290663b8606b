/*
 * Enters dates into the three fields of the calendar conversion screen, taps a direction button
 * and reads the converted date from the result text. Two cases go from the solar calendar to the
 * lunar one and two go back. One case also checks that the day field caps what is typed and that a
 * date beyond the month is refused with a toast. Each test opens the click gate first so that its
 * taps reach their handlers.
 */
package predictor.calendar.ui.discoverytool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.ClickGate;
import predictor.calendar.R;

/**
 * The calendar conversion as the find tab opens it: 2024-02-10 turns into the first day of the first lunar
 * month, and lunar 2026-1-1 into 2026-02-17.
 */
@RunWith(RobolectricTestRunner.class)
public class AcCaledarConversionTest {

    @Before
    public void openClicks() {
        ClickGate.open();
    }

    @Test
    public void solarDateTurnsIntoItsLunarDate() {
        // No qualifier is set here, so the default Robolectric screen is used; only the reach test
        // fixes a 360×640 dp window.
        AcCaledarConversion screen = Robolectric.buildActivity(AcCaledarConversion.class).setup().get();
        ((EditText) screen.findViewById(R.id.year_input_edt)).setText("2024");
        ((EditText) screen.findViewById(R.id.month_input_edt)).setText("2");
        ((EditText) screen.findViewById(R.id.day_input_edt)).setText("10");
        screen.findViewById(R.id.g_to_l_btn).performClick();
        assertTrue(((TextView) screen.findViewById(R.id.g_tv)).getText().toString().contains("2024年2月10日"));
        String lunar = ((TextView) screen.findViewById(R.id.l_tv)).getText().toString();
        // Passing the text as the assertion message puts the actual result in the failure output.
        assertTrue(lunar, lunar.contains("2024年一月初一"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void lunarNewYearTurnsIntoItsSolarDateWithEveryFieldInReach() {
        AcCaledarConversion screen = Robolectric.buildActivity(AcCaledarConversion.class).setup().get();
        // Runs any start-up work posted to the main looper before the fields are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.year_input_edt)).setText("2026");
        ((EditText) screen.findViewById(R.id.month_input_edt)).setText("1");
        ((EditText) screen.findViewById(R.id.day_input_edt)).setText("1");
        screen.findViewById(R.id.l_to_g_btn).performClick();
        ShadowLooper.idleMainLooper();
        String solar = ((TextView) screen.findViewById(R.id.l_tv)).getText().toString();
        assertTrue(solar, solar.contains("2026年2月17日"));
        // Every control from the year field to the copy button is passed in, so none of them may
        // fall out of reach in this window.
        assertReachable(screen.findViewById(R.id.year_input_edt), screen.findViewById(R.id.month_input_edt), screen.findViewById(R.id.day_input_edt),
                screen.findViewById(R.id.select_year_button), screen.findViewById(R.id.select_month_button), screen.findViewById(R.id.select_day_button),
                screen.findViewById(R.id.leap_month_checkbox), screen.findViewById(R.id.g_to_l_btn), screen.findViewById(R.id.l_to_g_btn),
                screen.findViewById(R.id.g_tv), screen.findViewById(R.id.l_tv), screen.findViewById(R.id.copy_btn));
    }

    @Test
    public void leapDayConvertsAndLongerDaysAreRefused() {
        AcCaledarConversion screen = Robolectric.buildActivity(AcCaledarConversion.class).setup().get();
        ((EditText) screen.findViewById(R.id.year_input_edt)).setText("2024");
        ((EditText) screen.findViewById(R.id.month_input_edt)).setText("2");
        ((EditText) screen.findViewById(R.id.day_input_edt)).setText("29");
        screen.findViewById(R.id.g_to_l_btn).performClick();
        String lunar = ((TextView) screen.findViewById(R.id.l_tv)).getText().toString();
        // 2024-02-10 is the first day of the lunar year, so the 29th, nineteen days later, is the
        // twentieth day: 1 + 19 = 20.
        assertTrue(lunar, lunar.contains("2024年一月二十"));
        // the field stops at the 30 days of the lunar second month of 2024; February has no 30th
        ((EditText) screen.findViewById(R.id.day_input_edt)).setText("31");
        // The field itself rewrites 31 to 30, so the date tapped next is February 30, not 31.
        assertTrue(((EditText) screen.findViewById(R.id.day_input_edt)).getText().toString().equals("30"));
        ShadowLooper.idleMainLooper(); // lets the first tap's gate open again
        // February 2024 has 29 days, so 2024-02-30 is refused with a toast and the lunar text
        // stays empty.
        screen.findViewById(R.id.g_to_l_btn).performClick();
        assertEquals("请输入正确日期", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) screen.findViewById(R.id.l_tv)).getText().toString());
    }

    @Test
    public void lunarSecondMonthThirtiethTurnsIntoItsSolarDate() {
        AcCaledarConversion screen = Robolectric.buildActivity(AcCaledarConversion.class).setup().get();
        ((EditText) screen.findViewById(R.id.year_input_edt)).setText("2023");
        ((EditText) screen.findViewById(R.id.month_input_edt)).setText("2");
        ((EditText) screen.findViewById(R.id.day_input_edt)).setText("30");
        screen.findViewById(R.id.l_to_g_btn).performClick();
        String solar = ((TextView) screen.findViewById(R.id.l_tv)).getText().toString();
        // The leap box is left untouched and the result is the ordinary second month of 2023,
        // which began on 2023-02-20; its 30th day, 29 days later, is 2023-03-21.
        assertTrue(solar, solar.contains("2023年3月21日"));
    }
}
