/*
 * Checks that on several star forms the chosen 男 or 女 shows in a different colour as well as being
 * selected. With NATIVE graphics a view is drawn into a bitmap and one pixel near its right edge
 * is read. pickShows taps the option that is not selected, expects it to become selected, and
 * expects its pixel to differ from the other option's. Three forms use tv_male and tv_female, and
 * MarksChartMainActivity uses tv_your_male and tv_your_female. MarksChartResultActivity is started
 * with a Gson-parsed ResultModel and gender 1, and each of its two tabs is opened and checked.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.astrolabe_analysis.AstrolabeAnalysisMainActivity;
import predictor.calendar.ui.firdaria.FirdariaMainActivity;
import predictor.calendar.ui.marks_chart.MarksChartMainActivity;
import predictor.calendar.ui.marks_chart.MarksChartResultActivity;
import predictor.calendar.ui.marks_chart.model.ResultModel;
import predictor.calendar.ui.marriage_object.MarriageObjectMainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarGenderChoiceTest {

    @Before
    public void noServer() {
        System.setProperty("predictor.server", "http://127.0.0.1:9");
    }

    @After
    public void clear() {
        System.clearProperty("predictor.server");
    }

    /** The colour drawn at the view's right end, clear of its word. */
    private static int ground(View v) {
        // The bitmap takes the view's current size, so the view must already be laid out with a
        // nonzero width and height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // The pixel is 8 px in from the right edge at half height.
        return b.getPixel(v.getWidth() - 8, v.getHeight() / 2);
    }

    /** A finger on the one not chosen picks it, and the chosen one shows in another colour than the other. */
    private static void pickShows(View root, int male, int female) {
        View m = root.findViewById(male), f = root.findViewById(female);
        // Whichever option is not selected gets tapped, so the check works from either starting
        // gender; other is then the remaining option.
        View tap = m.isSelected() ? f : m, other = tap == m ? f : m;
        Finger.tap(tap);
        assertTrue(tap.isSelected());
        // The failure message names the tapped view by its resource entry name, such as tv_female.
        assertNotEquals(root.getResources().getResourceEntryName(tap.getId()) + " chosen looks as the other", ground(other), ground(tap));
    }

    /** 星盘研究, 星座年轮, 结婚对象 and 恋爱合盘 from the 星座 grid, and 恋爱合盘's result (她的想法 and 欲望深处): the 男/女 picked shows. */
    @Test
    public void theChosenGenderShowsOnEachForm() {
        for (Class<? extends Activity> form : new Class[] {AstrolabeAnalysisMainActivity.class, FirdariaMainActivity.class, MarriageObjectMainActivity.class}) {
            // visible() attaches each activity's window, so its decor view is laid out and can be
            // drawn.
            pickShows(Robolectric.buildActivity(form).setup().visible().get().getWindow().getDecorView(), R.id.tv_male, R.id.tv_female);
        }
        pickShows(Robolectric.buildActivity(MarksChartMainActivity.class).setup().visible().get().getWindow().getDecorView(), R.id.tv_your_male, R.id.tv_your_female);

        // 开始合盘 opens the result with the server's answer, read by Gson, and the user's gender
        ResultModel result = new Gson().fromJson("{\"Male\":{\"Birthday\":\"1995-10-10 00:00:00\"},\"Female\":{\"Birthday\":\"2005-06-01 00:00:00\"},"
                + "\"LoveYou\":{\"Socre\":80,\"Content\":\"\"},\"Feeling\":{\"Socre\":70,\"Content\":\"\"}}", ResultModel.class);
        Intent intent = new Intent().putExtra("resultModel", result).putExtra("gender", 1);
        FragmentActivity page = Robolectric.buildActivity(MarksChartResultActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int tab = 0; tab < 2; tab++) {
            // getTitleView returns the title view for tab index 0 or 1, and that view is tapped.
            Finger.tap(((SlidingTabLayout) page.findViewById(R.id.tab_layout)).getTitleView(tab));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ground(page.getWindow().getDecorView()); // a frame drawn lets the pager finish turning
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                // Only fragments that are resumed and have a view are checked, so any fragment not
                // yet resumed is skipped.
                if (f.isResumed() && f.getView() != null) pickShows(f.getView(), R.id.tv_male, R.id.tv_female);
            }
        }
    }
}
