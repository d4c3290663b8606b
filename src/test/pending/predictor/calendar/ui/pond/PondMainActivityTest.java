package predictor.calendar.ui.pond;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class PondMainActivityTest {

    @Before
    public void openClicks() {
        butterknife.internal.ClickGate.open();
    }

    /** A coin picked for the pond opens the wish form, which throws no coin without a wish. */
    @Test
    public void aCoinWithoutAWishIsNotThrown() {
        UserInfo user = new UserInfo(); // throwing a coin is done signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        PondMainActivity pond = Robolectric.buildActivity(PondMainActivity.class).setup().get();
        pond.findViewById(R.id.btn_set_pond).performClick();
        PondSetActivity coins = Robolectric.buildActivity(PondSetActivity.class, shadowOf(pond).getNextStartedActivity()).setup().get();
        RecyclerView list = coins.findViewById(R.id.pond_type_rv);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.btn_item).performClick();
        PondWriteActivity write = Robolectric.buildActivity(PondWriteActivity.class, shadowOf(coins).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        write.findViewById(R.id.btn_write_pond).performClick();
        assertEquals("请填写上您的愿望", ShadowToast.getTextOfLatestToast());
    }
}
