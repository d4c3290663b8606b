/*
 * Opens AcCommonQuestion, checks that it lists six questions and what the first one says, then
 * taps the first row. AcCommonQuestionDetails is built from the started intent, and its content
 * must begin with the answer indented by two full-width spaces.
 */
package predictor.calendar.ui.new_dream.bbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcCommonQuestionTest {
    @Test
    public void aQuestionFromTheListOpensItsAnswer() {
        AcCommonQuestion list = Robolectric.buildActivity(AcCommonQuestion.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recycle_view);
        assertEquals(6, rv.getAdapter().getItemCount());
        // The holder is read straight after setup, with no manual layout, so the list must already
        // be laid out by then.
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_question);
        assertEquals("人为什么会做梦？", first.getText().toString());

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        AcCommonQuestionDetails details = Robolectric.buildActivity(AcCommonQuestionDetails.class, next).setup().get();
        TextView content = details.findViewById(R.id.tv_content);
        // The two full-width spaces at the start are the paragraph indent the details screen adds.
        assertEquals(true, content.getText().toString().startsWith("　　做梦是睡眠中大脑的正常活动"));
    }
}
