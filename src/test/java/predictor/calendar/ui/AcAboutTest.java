/*
 * Opens AcAbout, taps its tv_user view and checks that the recorded intent names AcUserProtocol.
 * It then builds that activity from the same intent and reads the tvLeft text inside its title
 * view.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcAboutTest {
    /** The about screen opens the user agreement; its page comes from a server, the title is the agreement's. */
    @Test
    public void opensTheUserAgreement() {
        AcAbout about = Robolectric.buildActivity(AcAbout.class).setup().get();
        about.findViewById(R.id.tv_user).performClick();
        // Robolectric does not start the next activity itself. The shadow only records the intent,
        // so the test builds AcUserProtocol from it by hand.
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(AcUserProtocol.class.getName(), next.getComponent().getClassName());
        AcUserProtocol protocol = Robolectric.buildActivity(AcUserProtocol.class, next).setup().get();
        TextView title = protocol.findViewById(R.id.title).findViewById(R.id.tvLeft);
        assertEquals("用户协议", title.getText().toString());
    }
}
