/*
 * Opens several almanac screens under Robolectric with the extras their callers pass, most of them
 * for the day built by day(). Each test checks what the screen shows and that its controls can be
 * reached. open() builds an intent with one keyed extra plus "isred", runs setup and drains the
 * main looper. superDay() builds a SuperDay from the raw resource tables for that date. The
 * screen-size qualifier fixes the layout wherever positions are compared or reachability is
 * checked. The compass test feeds orientation events by hand, and the last test only counts the
 * more screen's tools.
 */
package predictor.calendar.ui.main_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import butterknife.internal.ClickGate;
import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcNineNumber;
import predictor.calendar.ui.AcNineNumberNew;
import predictor.calendar.ui.AcUserRegist;

/** Screens of the almanac that crashed on open, opened with their callers' extras for 2024-01-01 (甲子日). */
@RunWith(RobolectricTestRunner.class)
public class NineStarAndAlmanacScreensTest {

    /**
     * Only year through minute are set, to 10:00 on 2024-01-01 in the default zone; the seconds
     * and milliseconds keep their current values.
     */
    private static Calendar day() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.JANUARY, 1, 10, 0);
        return c;
    }

    /**
     * Every table is handed over by raw resource id, with the application as the context, for the
     * date from day().
     */
    private static SuperDay superDay() {
        return new SuperDay(day().getTime(), R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing,
                RuntimeEnvironment.getApplication());
    }

    /**
     * Every screen opened this way also gets "isred" set to true. idleMainLooper runs the work
     * that setup posted, so the views are filled before the test reads them.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, java.io.Serializable value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value).putExtra("isred", true);
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void nineStarCardScreenShowsTheDayAndTurnsItsTabs() {
        SuperDay sd = superDay();
        AcNineNumber a = open(AcNineNumber.class, "date", sd);
        // the day's palaces three a row above the tabs, and every star of the first page down to the last (it scrolls)
        ViewGroup stars = (ViewGroup) ((ViewGroup) a.findViewById(R.id.llMain)).getChildAt(0);
        View last = stars.getChildAt(stars.getChildCount() - 1);
        // Equal tops for tvStar1 and tvStar2 mean the two stars share one row.
        assertEquals(a.findViewById(R.id.tvStar1).getTop(), a.findViewById(R.id.tvStar2).getTop());
        // Views from both the top and the bottom of the scrolling page are passed, so both ends
        // must be reachable.
        assertReachable(a.findViewById(R.id.tvStar5), a.findViewById(R.id.tvStar9), a.findViewById(R.id.btn_jiuxing),
                last.findViewById(R.id.tvTip), last.findViewById(R.id.tvContent));
        // The expected texts come from the same SuperDay that was passed in, not from fixed
        // strings.
        assertEquals(sd.getLiuYao(), text(a, R.id.current_ly));
        assertEquals(sd.getWuHou72(), text(a, R.id.current_wuhou));
        a.findViewById(R.id.btn_wuhou).performClick();
        ShadowLooper.idleMainLooper();
        // After btn_wuhou is tapped, the nine_view pager is expected to show page 4.
        assertEquals(4, ((ViewPager) a.findViewById(R.id.nine_view)).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void almanacNineStarScreenDrawsItsPalaces() {
        AcNineNumberNew a = open(AcNineNumberNew.class, "date", superDay());
        RecyclerView grid = a.findViewById(R.id.recycle_view_jiugong);
        // Nine items, one per palace. Child 0 is expected to read 东南, and the centre child, index
        // 4, must show a number.
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("东南", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_location)).getText().toString());
        assertTrue(((TextView) grid.getChildAt(4).findViewById(R.id.tv_number)).getText().length() > 0);
        // 返回 above the palaces, and every star's name and meaning under them (the page scrolls)
        assertTrue(text(a, R.id.tv_title_9).startsWith("九紫"));
        // The first title's bottom lies at or above its content's top, so the name sits over its
        // meaning without overlapping it.
        assertTrue(a.findViewById(R.id.tv_title_1).getBottom() <= a.findViewById(R.id.tv_content_1).getTop());
        assertReachable(a.findViewById(R.id.img_back), grid.getChildAt(8), a.findViewById(R.id.tv_title_1), a.findViewById(R.id.tv_title_9),
                a.findViewById(R.id.tv_content_9));
    }

    @Test
    public void almanacPageOpensForTheLuckyDay() {
        // The almanac page gets a java.util.Date under "date" rather than a SuperDay.
        NewAlmanacActivity a = open(NewAlmanacActivity.class, "date", day().getTime());
        assertEquals("2024年1月1日", text(a, R.id.tv_tongyong_solar));
        TextView caishen = a.findViewById(R.id.tv_caishenwei);
        assertTrue(caishen.getText().length() > 0);
        // The 财神 text must sit directly inside ll_caishen.
        assertEquals(R.id.ll_caishen, ((android.view.View) caishen.getParent()).getId());
    }

    /** A guest on the lucky day's almanac finds the 注册领星币 banner under the day, and a finger on it opens the sign-up screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void luckyDayAlmanacsRegisterBannerOpensSignUp() {
        NewAlmanacActivity a = open(NewAlmanacActivity.class, "date", day().getTime());
        assertEquals("2024年1月1日", text(a, R.id.tv_tongyong_solar));
        ClickGate.open();
        // tv_know is tapped before the banner is checked and scrolled to.
        Finger.tap(a.findViewById(R.id.tv_know));
        View register = a.findViewById(R.id.img_register_yibi);
        Finger.assertReachable(register);
        ((NestedScrollView) a.findViewById(R.id.scroll_view)).scrollTo(0, register.getTop() - 400);
        ShadowLooper.idleMainLooper();
        ClickGate.open();
        Finger.tap(register);
        assertEquals(AcUserRegist.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The almanac pane's 农历 cell opens its explanation dialog, and 吉神方位 opens the gods' compass, for the page's day. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void almanacPaneExplainsTheLunarDateAndShowsTheGodsDirections() {
        NewAlmanacActivity a = open(NewAlmanacActivity.class, "date", day().getTime());
        View lunar = a.findViewById(R.id.lunar_layout);
        lunar.performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the one the click on the lunar cell opened.
        Dialog explain = ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) ((ViewGroup) explain.findViewById(R.id.llMain)).getChildAt(0);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        // At least four rows are expected, and the first one explains 农历.
        assertTrue(rows.getChildCount() >= 4);
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.tvContent)).getText().toString().startsWith("农历是"));
        // the title and 关闭 on top, each row's term and explanation below them, down to the last row (the rows scroll)
        assertReachable(explain.findViewById(R.id.tvTip), explain.findViewById(R.id.btnClose), rows.getChildAt(0).findViewById(R.id.tvTip),
                rows.getChildAt(0).findViewById(R.id.tvContent), last.findViewById(R.id.tvTip));
        explain.dismiss();

        a.findViewById(R.id.horizontal_calendar_tv_jishen_direction).performClick();
        // The intent started by the 吉神方位 click builds AcJiShenDirection, so that screen gets the
        // extras the almanac page set.
        AcJiShenDirection gods = Robolectric.buildActivity(AcJiShenDirection.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(text(gods, R.id.tvJiShen).startsWith("喜神方位："));
        gods.findViewById(R.id.imgJishen3).performClick();
        // After the third god's icon is tapped, tvJiShen must begin with tvJishen3's name followed
        // by "方位：". The current text is the failure message.
        assertTrue(text(gods, R.id.tvJiShen), text(gods, R.id.tvJiShen).startsWith(text(gods, R.id.tvJishen3) + "方位："));
        assertReachable(gods.findViewById(R.id.btnLeft), gods.findViewById(R.id.imgJishen1), gods.findViewById(R.id.imgJishen5),
                gods.findViewById(R.id.tvJishen5), gods.findViewById(R.id.tvJiShen), gods.findViewById(R.id.tvJishenExplain));
    }

    /** A god picked while the phone faces east stands as the compass keeps it on its next turn. */
    @Test
    public void aGodPickedWhileTurnedStandsAsTheCompassKeepsIt() {
        // This screen takes its SuperDay under the key "SuperDay" rather than "date".
        AcJiShenDirection gods = open(AcJiShenDirection.class, "SuperDay", superDay());
        // An orientation event with an azimuth of 90 degrees, which faces east, stamped at time 1.
        SensorEvent east = SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION))
                .setValues(new float[] {90f, 0f, 0f}).setTimestamp(1).build();
        // Calling onSensorChanged directly delivers the event without going through a sensor
        // manager.
        gods.onSensorChanged(east);
        gods.findViewById(R.id.imgJishen2).performClick();
        ViewGroup slots = gods.findViewById(R.id.rlJishenViews);
        View marker = null;
        // Keeps the last visible child of rlJishenViews as the marker of the picked god. If no
        // child is visible, marker stays null and getRotation throws.
        for (int i = 0; i < slots.getChildCount(); i++) {
            if (slots.getChildAt(i).getVisibility() == View.VISIBLE) marker = slots.getChildAt(i);
        }
        float picked = marker.getRotation();
        // The same east reading arrives again, and the marker's rotation must match the picked
        // value exactly, with a delta of 0.
        gods.onSensorChanged(east);
        assertEquals(marker.getRotation(), picked, 0f);
    }

    @Test
    public void moreScreenListsTheTools() {
        ItemMainMoreActivity a = Robolectric.buildActivity(ItemMainMoreActivity.class).setup().get();
        // The tool list is expected to hold more than ten items.
        assertTrue(((RecyclerView) a.findViewById(R.id.rv_more)).getAdapter().getItemCount() > 10);
    }
}
