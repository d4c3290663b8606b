package predictor.calendar.ui.new_question;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import predictor.calendar.R;

/** 问事：梦境词典的“AI解梦”以类型5打开，输入框改问梦境；未登录不取历史 */
@RunWith(RobolectricTestRunner.class)
public class QuestionMainActivityTest {
    @Test
    public void theDreamTypeAsksForADream() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), QuestionMainActivity.class).putExtra("type", 5);
        QuestionMainActivity q = Robolectric.buildActivity(QuestionMainActivity.class, in).setup().get();
        assertEquals("请描述梦境", ((EditText) q.findViewById(R.id.edt_question)).getHint().toString());
        assertEquals(View.VISIBLE, q.findViewById(R.id.tv_dream_head).getVisibility());
        q.findViewById(R.id.tv_touzi).performClick();
        assertEquals("请输入想问的事", ((EditText) q.findViewById(R.id.edt_question)).getHint().toString());
        assertEquals(0, q.getHistoryList().size());
    }

    @Test
    public void helpInTheMentorChatBeforeItsHistoryLoadsShowsTheHelpRow() {
        QuestionChatActivity chat = Robolectric.buildActivity(QuestionChatActivity.class).setup().get();
        chat.findViewById(R.id.img_help).performClick();
        assertEquals(1, chat.getHistoryList().size());
    }
}
