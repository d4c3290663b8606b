/*
 * Opens the age and beauty result screen in the two ways it is started. With "from" set to "age"
 * and a parsed MeasureBean, the age is shown and explained from the age table. With "beauty" plus
 * text and score extras, a score of 0 must still appear as "0". Both tests read view texts right
 * after setup.
 */
package predictor.calendar.ui.facemeasure.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;

@RunWith(RobolectricTestRunner.class)
public class AcAgeBeautyClassTest {

    /** Opened as the face history opens a kept age test of one face. */
    @Test
    public void theFaceAgeIsExplainedFromTheAgeTable() {
        // Type 4 with one face whose age is 35; the gender array holds 1.
        MeasureBean bean = new Gson().fromJson("{\"type\":4,\"rows\":{\"face_num\":1,\"gender\":[1],\"age\":[35]}}", MeasureBean.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcAgeBeautyClass.class);
        intent.putExtra("from", "age");
        intent.putExtra("bean", bean);

        AcAgeBeautyClass screen = Robolectric.buildActivity(AcAgeBeautyClass.class, intent).setup().get();

        assertEquals("35", ((TextView) screen.findViewById(R.id.face_one_score)).getText().toString());
        assertEquals("三十而立，沉稳干练，正是成家立业之时。", ((TextView) screen.findViewById(R.id.face_one_description)).getText().toString());
    }

    /** Opened as a tapped face of the ranked list opens it, for a face whose beauty score is 0. */
    @Test
    public void aRankedFaceScoredZeroShowsItsScore() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcAgeBeautyClass.class);
        intent.putExtra("from", "beauty");
        intent.putExtra("text", "五官端正");
        // Zero is the edge case here: it equals an int extra's usual default, yet the screen must
        // still show it.
        intent.putExtra("score", 0);

        AcAgeBeautyClass screen = Robolectric.buildActivity(AcAgeBeautyClass.class, intent).setup().get();

        assertEquals("0", ((TextView) screen.findViewById(R.id.face_one_score)).getText().toString());
    }
}
