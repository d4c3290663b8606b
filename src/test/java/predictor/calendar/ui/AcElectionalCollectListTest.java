/*
 * Walks the 择吉日 flow with the extras 搬家, 常用 and 移徙. AcQueryDate's btnQuery starts AcLuckDays,
 * whose grid fills in the background, and tapping ib_collect on the first day makes a fresh
 * AcElectionalCollectList show exactly one row titled 移徙. The second test works the 参与人 panel of
 * the same form and inspects the ElectionalData attached to the next intent. settle is the shared
 * wait for background loading.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;

/** 择日收藏: a day collected from the lucky-days list (opened as 择吉日's 搬家 item opens it) is listed in the collection. */
@RunWith(RobolectricTestRunner.class)
public class AcElectionalCollectListTest {

    /**
     * Sleeps 50 ms and then idles the main looper, for up to 200 rounds (about 10 seconds),
     * stopping once done is true. It returns quietly on timeout, so the assertion that follows is
     * what fails.
     */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void collectedDayIsListed() throws Exception {
        Intent query = new Intent(RuntimeEnvironment.getApplication(), AcQueryDate.class)
                .putExtra("name", "搬家").putExtra("kind", "常用").putExtra("program", "移徙");
        Activity form = Robolectric.buildActivity(AcQueryDate.class, query).setup().get();
        form.findViewById(R.id.btnQuery).performClick();
        Activity days = Robolectric.buildActivity(AcLuckDays.class, shadowOf(form).getNextStartedActivity()).setup().get();
        GridView grid = days.findViewById(R.id.gvLuckDays);
        // The adapter is set only after loading, so both a null and an empty adapter mean not
        // ready yet.
        settle(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // The row is built straight from the adapter, so the test does not depend on the grid
        // having been laid out.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ib_collect).performClick();

        Activity collection = Robolectric.buildActivity(AcElectionalCollectList.class).setup().get();
        ListView list = collection.findViewById(R.id.listView);
        settle(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title);
        // The title shows the program extra 移徙, not the name 搬家.
        assertEquals("移徙", title.getText().toString());
    }

    /** 参与人: two added, the second removed, the first's birth year changed and then removed too: no one is sent with the query. */
    @Test
    public void removedParticipantsAreNotQueried() {
        Intent query = new Intent(RuntimeEnvironment.getApplication(), AcQueryDate.class)
                .putExtra("name", "搬家").putExtra("kind", "常用").putExtra("program", "移徙");
        Activity form = Robolectric.buildActivity(AcQueryDate.class, query).setup().get();
        form.findViewById(R.id.tbPlayPeople).performClick();
        // Each btnAdd adds one child to llPlayPeople, so children 0 and 1 are the two added here.
        form.findViewById(R.id.btnAdd).performClick();
        form.findViewById(R.id.btnAdd).performClick();
        ViewGroup people = form.findViewById(R.id.llPlayPeople);
        // Both views are held before any removal, because removing a child shifts the indexes of
        // the rest.
        View first = people.getChildAt(0), second = people.getChildAt(1);
        second.findViewById(R.id.btnRemove).performClick();
        first.performClick();
        View pop = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker year = pop.findViewById(R.id.pvYear);
        // NumberPicker.setValue does not notify the listener, so the test calls it by hand with
        // old value 1987 - 1905 = 82 and new value 1990 - 1905 = 85.
        year.setValue(1990 - 1905);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 1987 - 1905, 1990 - 1905);
        pop.findViewById(R.id.btnOk).performClick();
        first.findViewById(R.id.btnRemove).performClick();

        form.findViewById(R.id.btnQuery).performClick();
        ElectionalData sent = (ElectionalData) shadowOf(form).getNextStartedActivity().getSerializableExtra("electionalData");
        // Zero shows that removing a participant after an edit drops it from the data the query
        // sends, not just from the screen.
        assertEquals(0, sent.peoples.size());
    }
}
