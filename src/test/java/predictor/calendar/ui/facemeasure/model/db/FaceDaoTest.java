/*
 * Adds two face readings through FaceDao, one per time id, and reads them back with
 * getAllFaces(true). The asserts require the smaller id, "1700000000100", to come first. That
 * entry is then deleted, and the no-argument form must count one row left.
 */
package predictor.calendar.ui.facemeasure.model.db;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceDaoTest {

    @Test
    public void keptReadingsComeBackByTimeAndCanBeDeleted() {
        FaceDao dao = new FaceDao(ApplicationProvider.getApplicationContext());
        dao.addFace(new faceDbBean("1700000000900", 1, "{\"type\":1}"));
        dao.addFace(new faceDbBean("1700000000100", 1, "{\"type\":3}"));

        List<faceDbBean> byTime = dao.getAllFaces(true);
        assertEquals("1700000000100", byTime.get(0).getId());
        assertEquals("{\"type\":1}", byTime.get(1).getJson());

        dao.deleteFace(byTime.get(0));
        assertEquals(1, dao.getAllFaces().size());
    }
}
