package predictor.calendar.ui.question;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcCategoryQuestionTest {
    @Test
    public void theMoneyCategoryListsItsQuestionsAndKeepsTheAnswersLocked() {
        AcCategoryQuestion categories = Robolectric.buildActivity(AcCategoryQuestion.class, new Intent()).setup().get();
        GridView grid = categories.findViewById(R.id.gv_grid);
        assertEquals(9, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("type", 0));

        AcQuestionResult result = Robolectric.buildActivity(AcQuestionResult.class, next).setup().get();
        ExpandableListView lv = result.findViewById(R.id.lvQuestion);
        assertEquals(8, lv.getExpandableListAdapter().getGroupCount());
        TextView q = lv.getExpandableListAdapter().getGroupView(0, false, null, lv).findViewById(R.id.tvQuestion);
        assertEquals("1.今年我的财运怎么样？", q.getText().toString());
        // a guest sees the price and the pay button, never the answer
        TextView tip = lv.getExpandableListAdapter().getChildView(0, 0, true, null, lv).findViewById(R.id.tvTip);
        assertEquals("查看答案需消耗10星币", tip.getText().toString());
    }
}
