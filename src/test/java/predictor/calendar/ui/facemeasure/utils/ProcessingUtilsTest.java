/*
 * Guards the enlarged-face picture against the default locale. With German set, decimals are
 * written with a comma, and getTrans_Point_Bmp must still return a bitmap. The input is a one-face
 * bean with a 300 x 400 rectangle, drawn at 600 x 800.
 */
package predictor.calendar.ui.facemeasure.utils;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;

@RunWith(RobolectricTestRunner.class)
public class ProcessingUtilsTest {

    /** On a phone set to German, where 2.0 is written 2,0, a tapped face still gets its enlarged picture. */
    @Test
    public void theEnlargedFaceIsMadeWhereTheDecimalMarkIsAComma() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            MeasureBean bean = new Gson().fromJson("{\"type\":1,\"rows\":{\"face_num\":1,\"face_rect\":[0,0,300,400],\"landmark\":[]}}", MeasureBean.class);
            Context context = ApplicationProvider.getApplicationContext();
            assertNotNull(ProcessingUtils.getInstance(context).getTrans_Point_Bmp(context, bean, 0, 600, 800, false));
        } finally {
            // Restored in finally, so later tests in the same JVM don't format with commas even
            // when the assertion fails.
            Locale.setDefault(before);
        }
    }
}
