/*
 * Shows DialogDreamDetails for a dream with State 1 and a single related word. It taps report and
 * feeds RESULT_OK for the started report screen back to the host activity. The flex box must still
 * hold exactly one word view.
 */
package predictor.calendar.ui.new_dream.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;

/** 梦境详情：举报成功后，相关词仍各只一个 */
@RunWith(RobolectricTestRunner.class)
public class DialogDreamDetailsTest {
    @Test
    public void aReportDoesNotRepeatTheRelatedWords() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DreamDetailsModel dream = new DreamDetailsModel();
        dream.Content = "梦见一条蛇";
        dream.State = 1;
        // Relation is an inner class, so it is created through the dream instance it belongs to.
        DreamDetailsModel.Relation snake = dream.new Relation();
        snake.Key = "蛇";
        dream.Relations = new ArrayList<>();
        dream.Relations.add(snake);
        DialogDreamDetails details = DialogDreamDetails.getInstance(dream, null);
        details.show(ac.getSupportFragmentManager(), "");
        // Idling completes the dialog's show transaction, so getView() is non-null below.
        shadowOf(Looper.getMainLooper()).idle();

        details.getView().findViewById(R.id.img_report).performClick();
        // The result goes to the host activity, which routes it to the dialog that started the
        // report screen. A successful report must not add the related word a second time.
        shadowOf(ac).receiveResult(shadowOf(ac).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals(1, ((ViewGroup) details.getView().findViewById(R.id.flex_box)).getChildCount());
    }
}
