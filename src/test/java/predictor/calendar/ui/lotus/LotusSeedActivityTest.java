package predictor.calendar.ui.lotus;

import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class LotusSeedActivityTest {

    /** The seeds were still loading when their screen went (the phone turned); opening the seeds again works. */
    @Test
    public void theSeedsOpenAfterAScreenClosedWhileLoading() {
        UserInfo user = new UserInfo(); // the seeds load only signed in
        user.User = "13800000000";
        user.Password = "abc12345";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        ActivityController<LotusSeedActivity> first = Robolectric.buildActivity(LotusSeedActivity.class).setup();
        NetWorkLoadDialog.show(first.get()); // the loading dialog its request leaves up until the answer
        first.pause().stop().destroy();

        LotusSeedActivity again = Robolectric.buildActivity(LotusSeedActivity.class).setup().get();
        assertFalse(again.isFinishing());
    }
}
