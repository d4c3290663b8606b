/*
 * Checks that tapping the chat entry on the dream screen starts AcMainDream even without the word
 * list. The started intent is read from Robolectric's record of launched activities, so the chat
 * screen itself is not run.
 */
package predictor.calendar.ui.dream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

/** 周公解梦：词表来自服务器，这里没有；“小灵说梦”打开本地解梦聊天 */
@RunWith(RobolectricTestRunner.class)
public class AcSolveDreamTest {
    @Test
    public void withoutTheWordListTheChatStillOpens() {
        AcSolveDream solve = Robolectric.buildActivity(AcSolveDream.class).setup().get();
        solve.findViewById(R.id.reXiaolingSpeak).performClick();
        assertEquals(AcMainDream.class.getName(), shadowOf(solve).getNextStartedActivity().getComponent().getClassName());
    }
}
