package predictor.calendar.ui.marry;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import predictor.calendar.R;
import predictor.match.SuperLoveMatch;

@RunWith(RobolectricTestRunner.class)
public class AcMarryResultTest {

    @Test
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
    }
}
