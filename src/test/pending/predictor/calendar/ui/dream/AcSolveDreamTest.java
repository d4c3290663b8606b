package predictor.calendar.ui.dream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcSolveDreamTest {
    @Test
    public void theDictionaryOpensOnItsCategoriesAndTheChat() {
        // the almanac tab opens the dream dictionary with a plain intent; no server: the word list stays empty
        AcSolveDream screen = Robolectric.buildActivity(AcSolveDream.class, new Intent()).setup().get();
        GridView dirs = screen.findViewById(R.id.gvDir);
        assertEquals(10, dirs.getAdapter().getCount());
        TextView first = dirs.getAdapter().getView(0, null, dirs).findViewById(R.id.tvKind);
        assertEquals("人物类", first.getText().toString());

        ((EditText) screen.findViewById(R.id.txtSearch)).setText("蛇");
        GridView words = screen.findViewById(R.id.gv);
        assertEquals(View.VISIBLE, words.getVisibility());
        assertEquals(0, words.getAdapter().getCount());
        ((EditText) screen.findViewById(R.id.txtSearch)).setText("");
        assertEquals(View.VISIBLE, dirs.getVisibility());

        screen.findViewById(R.id.reXiaolingSpeak).performClick();
        assertEquals(AcMainDream.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
