/*
 * Checks three things on the question screens. Type 5 turns the input into a dream prompt until
 * the dice view is tapped. The mentor chat's help button adds a row even before its history
 * arrives. A history entry of ask type 3 shows its lot fields. No test signs a user in. The last
 * test binds one QuestionHistoryAdapter row directly from a Gson-parsed HistoryModel instead of
 * going through the screen's list.
 */
package predictor.calendar.ui.new_question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;
import predictor.calendar.ui.new_question.adapter.QuestionHistoryAdapter;
import predictor.calendar.ui.new_question.model.HistoryModel;
import predictor.calendar.ui.new_question.model.IndexModel;

/** 问事：梦境词典的“AI解梦”以类型5打开，输入框改问梦境；未登录不取历史 */
@RunWith(RobolectricTestRunner.class)
public class QuestionMainActivityTest {
    @Test
    public void theDreamTypeAsksForADream() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), QuestionMainActivity.class).putExtra("type", 5);
        QuestionMainActivity q = Robolectric.buildActivity(QuestionMainActivity.class, in).setup().get();
        assertEquals("请描述梦境", ((EditText) q.findViewById(R.id.edt_question)).getHint().toString());
        assertEquals(View.VISIBLE, q.findViewById(R.id.tv_dream_head).getVisibility());
        // Tapping tv_touzi leaves the dream mode, so the hint returns to the general question.
        q.findViewById(R.id.tv_touzi).performClick();
        assertEquals("请输入想问的事", ((EditText) q.findViewById(R.id.edt_question)).getHint().toString());
        // With no signed-in user nothing is fetched, so the history list stays empty.
        assertEquals(0, q.getHistoryList().size());
    }

    @Test
    public void helpInTheMentorChatBeforeItsHistoryLoadsShowsTheHelpRow() {
        QuestionChatActivity chat = Robolectric.buildActivity(QuestionChatActivity.class).setup().get();
        chat.findViewById(R.id.img_help).performClick();
        // The help row is the only entry because no history has loaded when the click runs.
        assertEquals(1, chat.getHistoryList().size());
    }

    @Test
    public void aPrayingResultInTheHistoryShowsItsLot() {
        QuestionMainActivity q = Robolectric.buildActivity(QuestionMainActivity.class).setup().get();
        // Ask.Type 3 is the lot entry. Content1, Content2 and Content3 are expected in the number,
        // title and content views.
        HistoryModel pray = new Gson().fromJson("{\"Id\":9,\"Question\":\"今年财运如何\",\"QuestionTime\":\"2023-03-01 10:00:00\","
                + "\"Ask\":{\"Type\":3,\"Content1\":\"第八签\",\"Content2\":\"上签 • 苏秦得志\",\"Content3\":\"时来运转，求财可得\"}}", HistoryModel.class);
        // The adapter gets an empty first list and the lot as its only history entry. The listener
        // does nothing because the test only binds a row.
        QuestionHistoryAdapter adapter = new QuestionHistoryAdapter(q, new ArrayList<>(), Collections.singletonList(pray), new QuestionHistoryAdapter.OnClickListener() {
            public void change() {}
            public void check(HistoryModel model) {}
            public void delete(HistoryModel model) {}
            public void question(IndexModel.CloudModel model) {}
        });
        // Asks for the view type of position 0 so the created row uses the lot layout; a bare
        // FrameLayout serves as its parent.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(q), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        // Only the start of the time text is compared: the date in year, month and day form,
        // followed by more text.
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_time)).getText().toString().startsWith("2023年03月01日"));
        assertEquals("今年财运如何", ((TextView) row.itemView.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("第八签", ((TextView) row.itemView.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("上签 • 苏秦得志", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("时来运转，求财可得", ((TextView) row.itemView.findViewById(R.id.tv_content)).getText().toString());
    }
}
