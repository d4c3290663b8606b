/*
 * Hosts ConsultFragment in a plain FragmentActivity, taps its add button and starts
 * TypeConsultActivity from the recorded intent. It then compares the editor's mine grid with the
 * topic list ParseConsultModel builds and checks that the first entry is marked checked.
 */
package predictor.calendar.ui.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class TypeConsultActivityTest {

    /** The topics page's add button opens the topic editor on the topics the page shows, its current one checked. */
    @Test
    public void theEditorListsThePagesTopics() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist for the lookup on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConsultFragment()).commitNow();
        host.findViewById(R.id.btn_add).performClick();

        TypeConsultActivity editor = Robolectric.buildActivity(TypeConsultActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        EtGridViewAdapter mine = (EtGridViewAdapter) ((GridView) editor.findViewById(R.id.mine_grid_view)).getAdapter();
        // The grid must hold as many entries as ParseConsultModel.GetList returns for the editor.
        assertEquals(ParseConsultModel.GetList(editor).size(), mine.getCount());
        assertTrue(mine.getData().get(0).isChecked);
    }
}
