/*
 * Robolectric tests for two pickers: one for a solar date with a time, and one for an hour and
 * minute on a given day. Each test shows a picker at a known date, moves one wheel by a single
 * step, presses OK and checks what the listener receives. The listener is the only way a result
 * comes back, so each test stores its arguments in a final array that the anonymous class can
 * write to.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DateSelectorTimeTest {

    /**
     * No locale or time zone is set, so parsing and formatting share the defaults and give back
     * the same text.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /** A finger turning the wheel one step on: the picker sets the value and notifies its listener. */
    private static void scrollOneStep(NumberPicker picker) {
        // setValueInternal is a hidden NumberPicker method reached by reflection. Passing true
        // makes the picker notify its value-change listener, which setValue does not do.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, picker.getValue() + 1),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Idling the main looper runs any work the listener posted, so the other wheels are up to
        // date before OK is pressed.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedSolarDayIsReturned() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Index 0 takes the view id that was passed to show, and index 1 takes the date.
        final Object[] result = new Object[2];
        DateSelectorTime selector = new DateSelectorTime(activity);
        selector.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
            @Override
            public void onCalender(int viewId, Date date) {
                result[0] = viewId;
                result[1] = date;
            }
        });
        // show takes the id of the view that asked, the starting date and a flag; false is solar
        // mode, as isLunar confirms later.
        selector.show(R.id.tv_date, format.parse("2020-03-10 08:00"), false);
        scrollOneStep((NumberPicker) selector.findViewById(R.id.pv_day));
        selector.findViewById(R.id.btn_ok).performClick();
        assertEquals(R.id.tv_date, result[0]);
        // One step on the day wheel moves 10 March to 11 March and keeps the time at 08:00.
        assertEquals("2020-03-11 08:00", format.format((Date) result[1]));
        assertFalse(selector.isLunar());
    }

    @Test
    public void pickedHourAndMinuteAreReturnedOnTheGivenDay() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final String[] result = new String[1];
        DateSelectorTimeHour selector = new DateSelectorTimeHour(activity);
        selector.setOnSelectTimeListener(new DateSelectorTimeHour.OnSelectTimeListener() {
            @Override
            public void onTime(int hour, int minute, Date date) {
                // Hour and minute arrive as ints, so 9 and 0 print without padding as "9:0".
                result[0] = hour + ":" + minute + " " + format.format(date);
            }
        });
        selector.show(format.parse("2024-05-01 08:00"));
        scrollOneStep((NumberPicker) selector.findViewById(R.id.pv_hour));
        selector.findViewById(R.id.btn_ok).performClick();
        // One step on the hour wheel moves 08:00 to 9:00 on the same day.
        assertEquals("9:0 2024-05-01 09:00", result[0]);
    }

    @Test
    public void leapDayMovedToAnOrdinaryYearStaysInFebruary() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final Object[] result = new Object[1];
        DateSelectorTime selector = new DateSelectorTime(activity);
        selector.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
            @Override
            public void onCalender(int viewId, Date date) {
                result[0] = date;
            }
        });
        selector.show(R.id.tv_date, format.parse("2020-02-29 08:00"), false);
        // One step on the year wheel moves 2020 to 2021, a year with no 29 February.
        scrollOneStep((NumberPicker) selector.findViewById(R.id.pv_year));
        selector.findViewById(R.id.btn_ok).performClick();
        // The day is held to the 28th instead of rolling over into March.
        assertEquals("2021-02-28 08:00", format.format((Date) result[0]));
    }
}
