/*
 * Seeds the face database with one saved reading, opens the face main screen, and checks both
 * pages of its pager. The first page has five children, and clicking the second one starts a
 * screen with "from" set to "measure". The second page is a list whose only row shows the seeded
 * reading's familyFace text, and tapping that row starts AcAgeBeautyClass.
 */
package predictor.calendar.ui.facemeasure.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.model.db.FaceDao;
import predictor.calendar.ui.facemeasure.model.db.faceDbBean;

@RunWith(RobolectricTestRunner.class)
public class AcFaceMainClassTest {

    /** Opened as the "my" tab opens it: the tests, and a kept beauty reading under "收藏". */
    @Test
    public void theTestsAndTheKeptReadingsAreListed() {
        // The row is written before the activity is built, so the list filled during setup can
        // find it; the JSON's familyFace value is the text the row must show.
        new FaceDao(ApplicationProvider.getApplicationContext())
                .addFace(new faceDbBean("1700000000000", 1, "{\"type\":3,\"familyFace\":\"五官端正\"}"));
        AcFaceMainClass main = Robolectric.buildActivity(AcFaceMainClass.class).setup().get();

        ViewPager pager = main.findViewById(R.id.vp_view);
        // The pager's children are its page views in order: index 0 is the tests page and index 1
        // is the kept list.
        LinearLayout tests = (LinearLayout) pager.getChildAt(0);
        assertEquals(5, tests.getChildCount());
        // The click only records the started intent on the shadow activity, and the intent is read
        // back without the next screen running.
        tests.getChildAt(1).performClick();
        Intent toChoose = shadowOf(main).getNextStartedActivity();
        assertEquals("measure", toChoose.getStringExtra("from"));

        ListView kept = (ListView) pager.getChildAt(1);
        assertEquals(1, kept.getAdapter().getCount());
        // getView with a null convertView inflates and binds a fresh row, so the text can be
        // checked without laying out the ListView.
        TextView explain = kept.getAdapter().getView(0, null, kept).findViewById(R.id.collect_explain);
        assertEquals("五官端正", explain.getText().toString());
        // A null view and id 0 still reach the list's item-click listener for position 0.
        kept.performItemClick(null, 0, 0);
        assertEquals(AcAgeBeautyClass.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
