package predictor.calendar.ui.sharecard;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SuperDay;

@RunWith(RobolectricTestRunner.class)
public class AcShareCardTest {

    /** As the chosen-day result screen shares a day: its program, the day and the people. */
    @Test
    public void theDaysCardNamesTheDayAndItsHours() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2024-02-10 09:00");
        SuperDay sd = new SuperDay(d, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12,
                R.raw.star9, R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, c);
        Intent i = new Intent(c, AcShareCard.class);
        i.putExtra("type", "祭祀");
        i.putExtra("superDay", sd);
        i.putExtra("date", d);
        i.putExtra("people", new ArrayList<Date>());
        i.putExtra("kind", "");
        AcShareCard ac = Robolectric.buildActivity(AcShareCard.class, i).setup().visible().get();
        ShadowLooper.idleMainLooper();
        String text = ((TextView) ac.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("祭祀宜选于农历") && text.contains("即公元2024年2月10日行事"));
        assertTrue(text, text.contains("时 "));
    }
}
