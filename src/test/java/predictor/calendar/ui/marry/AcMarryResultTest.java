package predictor.calendar.ui.marry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Locale;

import predictor.calendar.R;
import predictor.match.SuperLoveMatch;

@RunWith(RobolectricTestRunner.class)
public class AcMarryResultTest {

    /** In a 720x1280 window the mark, its reading and every row's reading and 查看全部 lie where a finger scrolls to them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheCombinedMarkOfTheCouple() throws Exception {
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AcMarryResult.class);
        i.putExtra("maleName", "陈明");
        i.putExtra("femaleName", "王玲");
        i.putExtra("maleBirthday", sim.parse("1990-12-27 10"));
        i.putExtra("femaleBirthday", sim.parse("1989-01-22 20"));
        i.putExtra("maleBloodType", SuperLoveMatch.BloodType.A);
        i.putExtra("femaleBloodType", SuperLoveMatch.BloodType.O);
        AcMarryResult ac = Robolectric.buildActivity(AcMarryResult.class, i).setup().get();
        assertEquals("综合评分：66分", ((TextView) ac.findViewById(R.id.tv_synthesize_grade)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertReachable(ac.findViewById(R.id.tv_synthesize_grade), ac.findViewById(R.id.tv_synthesize_explain));
        LinearLayout rows = ac.findViewById(R.id.ll_result);
        assertEquals(5, rows.getChildCount());
        for (int r = 0; r < rows.getChildCount(); r++) {
            View row = rows.getChildAt(r);
            assertReachable(row, row.findViewById(R.id.lp_progress), row.findViewById(R.id.tv_des), row.findViewById(R.id.tv_look));
        }
    }
}
