/*
 * Opens the face reading result with "from" set to "measure" and a bean parsed from JSON holding
 * gender, age and four text fields. It checks the labels and texts shown, and that the marriage
 * section is hidden. Pressing collect must store the reading, counted as one row through a new
 * FaceDao on the same context.
 */
package predictor.calendar.ui.facemeasure.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.bean.MeasureBean;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;

@RunWith(RobolectricTestRunner.class)
public class AcCheckResultClassTest {

    /** Opened as the face history opens a kept face reading. */
    @Test
    public void aFaceReadingShowsItsPartsAndCanBeKept() {
        MeasureBean bean = new Gson().fromJson("{\"type\":1,\"rows\":{\"face_num\":1,\"gender\":[1],\"age\":[30]},"
                + "\"character\":\"天庭饱满，为人忠厚\",\"plifeCareer\":\"中年事业有成\",\"plifeMoney\":\"正财稳定\","
                + "\"plifeLove\":\"桃花平稳\",\"familyFace\":\"夫妻宫平满\"}", MeasureBean.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcCheckResultClass.class);
        intent.putExtra("from", "measure");
        intent.putExtra("bean", bean);

        AcCheckResultClass screen = Robolectric.buildActivity(AcCheckResultClass.class, intent).setup().get();

        // Gender 1 reads as 男 and age 30 as 30岁, each after its label.
        assertEquals("性别：男", ((TextView) screen.findViewById(R.id.sex)).getText().toString());
        assertEquals("年龄：30岁", ((TextView) screen.findViewById(R.id.age)).getText().toString());
        assertEquals("天庭饱满，为人忠厚", ((TextView) screen.findViewById(R.id.character_content_tv)).getText().toString());
        assertEquals("正财稳定", ((TextView) screen.findViewById(R.id.money_content_tv)).getText().toString());
        // The bean carries no marriage field, and the section is hidden rather than shown empty.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_marriage).getVisibility());

        screen.findViewById(R.id.collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new FaceDao(screen).getAllFaces().size());
    }
}
